package com.tiktok.freefollowers.freelikes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.Gson;
import com.tiktok.freefollowers.freelikes.apps.shjsclass;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Launcher: reads the config asset into a shjsclass, lists its values in field order and starts
 * wait with that list under "lis". An unreadable config gives an empty list, which means no ads.
 */
public class MainActivity extends AppCompatActivity {
    public ArrayList<String> nets = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing asset, bad JSON or a null result from Gson lands in the catch and leaves nets
        // empty. wait is still started below.
        try (InputStreamReader reader = new InputStreamReader(getAssets().open("config.json"))) {
            shjsclass config = new Gson().fromJson(reader, shjsclass.class);
            // This order fixes the indexes that later screens and the tests read: 3 is the image
            // banner, 4 its link, 6 the ad mode.
            nets = new ArrayList<>(Arrays.asList(config.getPerm(), config.getIntr(), config.getBnr(),
                    config.getFkbnrimg(), config.getFkbnrlink(), config.getStrapp(), config.getStatut()));
        }
        catch (Exception e){
            e.printStackTrace();
        }

        Intent intent = new Intent(MainActivity.this, wait.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("lis", nets);
        intent.putExtras(bundle);
        startActivity(intent);
        // Finishing drops the launcher, so Back from wait does not rerun the config read.
        finish();
    }
}
