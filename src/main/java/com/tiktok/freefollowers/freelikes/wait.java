package com.tiktok.freefollowers.freelikes;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Splash screen that waits 5 s, then opens ButtonsActivity and passes the "lis" list on unchanged.
 */
public class wait extends AppCompatActivity {
    public ArrayList<String> nets = new ArrayList<>();
    //Splash screen timer
    private final int SPLASH_DISPLAY_LENGTH = 5000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wait);

        // If the lookup throws or finds no list, an empty list is forwarded.
        try {
            Bundle extras = getIntent().getExtras();
            nets = extras.getStringArrayList("lis");
        }
        catch (Exception e){
            e.printStackTrace();
        }
        if (nets == null){
            nets = new ArrayList<>();
        }


        if (nets.isEmpty()){

        }

        // Once ButtonsActivity is started this screen finishes, so back does not return to it.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {
                // Start your app main activity
                Intent intent = new Intent(wait.this,ButtonsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("lis", nets);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }

        }, SPLASH_DISPLAY_LENGTH);


    }
}
