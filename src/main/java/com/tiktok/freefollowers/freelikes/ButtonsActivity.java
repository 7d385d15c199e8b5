/*
 * Holds the list received at creation and forwards it when openreader runs, so the list's contents
 * never matter here.
 */
package com.tiktok.freefollowers.freelikes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import java.util.ArrayList;

/**
 * Menu opened by wait: its button opens nolin and passes the "lis" list on unchanged.
 */
public class ButtonsActivity extends AppCompatActivity {
    public ArrayList<String> nets = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buttons);

        try {
            Bundle extras = getIntent().getExtras();
            // Without extras the caught exception leaves nets empty; extras that lack "lis" make
            // it null, and openreader then forwards that null.
            nets = extras.getStringArrayList("lis");
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    public void openreader(View view) {
        Intent intent = new Intent(ButtonsActivity.this, nolin.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("lis", nets);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
