/*
 * A twelve-page reader that loads each page's text from an asset file into a text view and moves
 * forward one page per tap on the start button, ticking off twelve progress images and showing ads
 * picked by a mode string. onCreate reads a string list from the "lis" intent extra into nets:
 * element 6 picks the ad mode, 1 and 2 hold ad unit ids, 3 an image URL and 4 a link URL, and an
 * empty list means no ads. The page counter omar is shared by onCreate, strt and the delayed
 * runnable that marks progress. strt raises omar before reading a page, and once omar reaches max
 * the start button becomes a rate button that opens the store listing. skip never changes the
 * page.
 */
package com.tiktok.freefollowers.freelikes;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

public class nolin extends AppCompatActivity {

    public String btnstartxt;

    /**
     * Current page, 1-based. It starts at 1 in onCreate, indexes content, and picks which progress
     * image gets marked.
     */
    public int omar;
    /**
     * Last page number, set to 12 in onCreate. When omar equals it, the start button switches to
     * rate mode.
     */
    public int max;
    /**
     * v1 to v12 are progress markers; strt sets the one matching the current page to validb.
     */
    public ImageView v1;
    public ImageView v2;
    public ImageView v3;
    public ImageView v4;
    public ImageView v5;
    public ImageView v6;
    public ImageView v7;
    public ImageView v8;
    public ImageView v9;
    public ImageView v10;
    public ImageView v11;
    public ImageView v12;
    public TextView titlepage;
    public TextView ordertip;
    public Button start;
    public Button skip;
    public TextView output;
    protected ImageView fakebnr;
    public Banner bnrstatapp;
    /**
     * Asset file names indexed directly by page number, so index 0 is never used.
     */
    String[] content;
    protected LinearLayout 	bnlin;
    protected RelativeLayout relat;
    public AdView mAdView;
    private InterstitialAd interstitialAd;
    private StringBuilder text;

    /**
     * Filled from the "lis" extra. The indexes read from it are 1 (interstitial id), 2 (banner
     * id), 3 (image URL), 4 (click URL) and 6 (ad mode).
     */
    public ArrayList<String> nets = new ArrayList<>();
    public ArrayList<String> nets2 = new ArrayList<>();
    /**
     * Built once in onCreate and reused by every skip, which sets its content view again each
     * time.
     */
    Dialog myDialog;
    private final int STARTAPP_DELAY = 500;

    /**
     * Marks the start button as being in rate mode. Both strt and skip compare the button's text
     * against this value, so changing it changes both checks.
     */
    public String  rtus="Rate Us";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nolin);


        ordertip = findViewById(R.id.ordertip);
        v1 = findViewById(R.id.v1);
        v2 = findViewById(R.id.v2);
        v3 = findViewById(R.id.v3);
        v4= findViewById(R.id.v4);
        v5 = findViewById(R.id.v5);
        v6 = findViewById(R.id.v6);
        v7 = findViewById(R.id.v7);
        v8 = findViewById(R.id.v8);
        v9 = findViewById(R.id.v9);
        v10 = findViewById(R.id.v10);
        v11 = findViewById(R.id.v11);
        v12 = findViewById(R.id.v12);
        output= findViewById(R.id.pal);
        start = findViewById(R.id.start);
        skip = findViewById(R.id.skip);
        fakebnr = findViewById(R.id.fakebnr);
        relat = findViewById(R.id.relt);
        bnlin = findViewById(R.id.linbn);
        bnrstatapp = findViewById(R.id.startAppBanner);

        // Create the Dialog here
        myDialog = new Dialog(this);
              //asset file names of the pages
        omar=1;
        max=12;
        // The array has max+1 = 13 slots, so pages 1 to 12 index straight into it.
        content =new String[max+1];

        content[1] = "tp1.txt";
        content[2] = "tp2.txt";
        content[3] = "tp3.txt";
        content[4] = "tp4.txt";
        content[5] = "tp5.txt";
        content[6] = "tp6.txt";
        content[7] = "tp7.txt";
        content[8] = "tp8.txt";
        content[9] = "tp9.txt";
        content[10] = "tp10.txt";
        content[11] = "tp11.txt";
        content[12] = "tp12.txt";



        // Page 1 shows at once; strt loads each later page.
        readPage(omar);
        showPageNumber(omar);

        //to select which ads
        // gnr is 1 or 2 with equal odds. Modes "5" and "7" use it to decide whether a StartApp ad
        // also shows on open.
        int gnr = new Random().nextInt(2) + 1;


        //Extract data from an Intent

        try {
            // When the lookup throws or finds no list, nets is an empty list, so the isEmpty
            // checks below hide the ad views as well.
            Bundle extras = getIntent().getExtras();
            nets = extras.getStringArrayList("lis");
        } catch (Exception e) {
            e.printStackTrace();
            // If the lookup throws, the assignment never runs and nets stays the initial empty
            // list. The isEmpty block below then hides these views again.
            relat.setVisibility(View.GONE);
            bnlin.setVisibility(View.GONE);
            bnrstatapp.setVisibility(View.GONE);
        }
        // getStringArrayList returns null when the key is missing, so nets is normalised here to
        // keep the later isEmpty calls from failing.
        if (nets == null) {
            nets = new ArrayList<>();
        }

        if (nets.isEmpty()) {
            bnrstatapp.hideBanner();
            bnlin.setVisibility(View.GONE);
            relat.setVisibility(View.GONE);
        }


        if (!nets.isEmpty()) {
            interstitialAd = new InterstitialAd(nolin.this);
            // Spaces are stripped from the unit id. getInterstitial relies on this object, and
            // strt only calls it when nets is non-empty, the same condition that creates it here.
            interstitialAd.setAdUnitId(nets.get(1).replace(" ", ""));
            if (nets.get(6).equals("1") || nets.get(6).equals("3") || nets.get(6).equals("5") || nets.get(6).equals("7")) {
            }

        }

        if (!nets.isEmpty() ) {

            // Open-time mode table. "1" gives the code-built banner only; "2" the image banner
            // only; "3" both. "4" gives a StartApp ad after the delay and no other banners. "5"
            // and "7" add StartApp when gnr is 2. "6" gives StartApp plus the image banner. Any
            // other value hides everything. Modes "4" to "7" leave the StartApp banner view as it
            // is.
            switch (nets.get(6)) {
                case "1":
                    getbnr();
                    relat.setVisibility(View.GONE);
                    bnrstatapp.hideBanner();
                    break;
                case "2":
                    bnlin.setVisibility(View.GONE);
                    relat.setVisibility(View.VISIBLE);
                    bnrstatapp.hideBanner();
                    getfkbnr();
                    break;
                case "3":

                    getbnr();
                    bnrstatapp.hideBanner();
                    relat.setVisibility(View.VISIBLE);
                    getfkbnr();
                    break;

                case "4":
                    bnlin.setVisibility(View.GONE);
                    relat.setVisibility(View.GONE);

                    // Handler() binds to the main looper here, so showAd runs on the UI thread 500
                    // ms after onCreate has returned.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            StartAppAd.showAd(nolin.this);
                        }
                    }, STARTAPP_DELAY);
                    break;
                case "5":
                    relat.setVisibility(View.GONE);
                    if(gnr==2) {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                StartAppAd.showAd(nolin.this);

                            }
                        }, STARTAPP_DELAY);
                    }
                    getbnr();
                    break;
                case "6":
                    bnlin.setVisibility(View.GONE);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            StartAppAd.showAd(nolin.this);

                        }
                    }, STARTAPP_DELAY);
                    relat.setVisibility(View.VISIBLE);
                    getfkbnr();
                    break;

                case "7":
                    relat.setVisibility(View.VISIBLE);
                    getbnr();
                    if(gnr==2) {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                StartAppAd.showAd(nolin.this);
                            }
                        }, STARTAPP_DELAY);
                    }
                    getfkbnr();
                    break;
                default:
                    bnlin.setVisibility(View.GONE);
                    relat.setVisibility(View.GONE);
                    bnrstatapp.hideBanner();
            }

        }

    }

    /**
     * Loads the image at element 3 into fakebnr with Picasso, which shows the launcher icon if the
     * load fails. fkclick opens the matching link from element 4.
     */
    public void getfkbnr() {
        Picasso.get().
                load(nets.get(3)).
                error(R.mipmap.ic_launcher).
                into(fakebnr, new Callback() {
                    @Override
                    public void onSuccess() {
                        // loaded
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });

    }

    /**
     * Builds a Google Mobile Ads banner in code with the unit id from element 2, requests an ad,
     * and appends the view to the ad layout. Each call adds one more banner view.
     */
    public void getbnr () {
        AdView adView = new AdView(nolin.this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(nets.get(2));
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();

        if (adView.getAdSize()!=null || adView.getAdUnitId()!=null){
            adView.loadAd(adRequest);



        }
         LinearLayout adLayout= findViewById(R.id.ad);
         adLayout.addView(adView);

    }

    /**
     * Opens the URL in element 4 with a view intent, and does nothing when no list arrived. Its
     * View parameter lets it serve as a layout click handler.
     */
    public void fkclick (View v){
        if (!nets.isEmpty()) {
              startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(nets.get(4))));

        }
    }

    /**
     * Each call starts a fresh load on the shared interstitial and replaces its listener. The ad
     * shows as soon as loading finishes, so it can appear a moment after the page has already
     * changed.
     */
    public void getInterstitial(){
        final AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                // Checked again inside the callback before show(); if it is not ready, only a
                // debug log is written.
                if (interstitialAd.isLoaded()) {

                    interstitialAd.show();
                } else {
                    // Code to be executed when the ad display request fails.
                    Log.d("MyApp", "No ads");
                }
            }
        });



    }


    //shows the current page number out of 12

    public void showPageNumber(int page) {
        // For example, page 3 gives "3/12".
        ordertip.setText(page + "/" + max );
    };



    /**
     * omar rises at the very start, so the first tap moves from page 1 to page 2. In rate mode the
     * tap opens the store, and omar still rises though no page is read.
     */
    public void strt(View view) {

        // Drawn again on each tap, independent of the value onCreate drew.
        int gnr = new Random().nextInt(2) + 1;
        omar++;

        // Keeps the current label so the delayed runnable can restore it after "Reading..."
        // replaces it.
        btnstartxt = start.getText().toString();

        // Once omar hits max the label becomes rtus, so every later tap takes this branch instead
        // of reading pages.
        if (rtus.equals(start.getText().toString())){
            btnstartxt = start.getText().toString();
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent gotoMarket = new Intent(Intent.ACTION_VIEW, uri);
            // The listing opens in its own task and is not kept in the back stack.
            gotoMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            try {
                startActivity(gotoMarket);
            } catch (ActivityNotFoundException e) {
                // Fallback when nothing handles the market scheme: the web listing opens in a
                // browser instead.
                startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        } else {

            // In this branch omar ranges from 2 to 12. Tapping on page 11 makes it 12, which reads
            // the last page and turns on rate mode below.
            readPage(omar);

            // to start the ads using switch case

            if (!nets.isEmpty()) {
                // Per-tap ads. Mode "1" shows an interstitial on pages 2, 4, 6, 8 and 10. Modes
                // "3", and "5" and "7" when gnr is 1, show it on the other pages: 3, 5, 7, 9, 11
                // and 12. Mode "2" shows nothing. "4" and "6" show StartApp on every tap, as do
                // "5" and "7" when gnr is 2.
                switch (nets.get(6)) {
                    case "1":
                        switch (omar) {
                            case 2:
                            case 4:
                            case 6:
                            case 8:
                            case 10:
                                getInterstitial();
                                break;
                            }
                        break;
                    case "2":
                        break;

                    case "3":
                        switch (omar) {
                            case 2:
                            case 4:
                            case 6:
                            case 8:
                            case 10:
                                break;
                            default:
                                getInterstitial();
                        }
                        break;
                    case "4":
                        StartAppAd.showAd(this);

                        break;

                    case "5":
                        if (gnr == 1) {
                            switch (omar) {
                                case 2:
                                case 4:
                                case 6:
                                case 8:
                                case 10:
                                    break;
                                default:
                                    getInterstitial();
                            }
                        } else if (gnr == 2) {
                            StartAppAd.showAd(this);
                        }
                        break;
                    case "6":
                        StartAppAd.showAd(this);
                        break;
                    case "7":
                        if (gnr == 1) {
                            switch (omar) {
                                case 2:
                                case 4:
                                case 6:
                                case 8:
                                case 10:
                                    break;
                                default:
                                    getInterstitial();
                            }
                        } else if (gnr == 2) {
                            StartAppAd.showAd(this);

                        }
                        break;
                      }
                }

              // after ad we check the myorder number
                //if it hits the maxappcount change the button action
               if (omar == max) {
                   start.setBackgroundResource(R.drawable.btnrate);
                   start.setTextColor(Color.parseColor("#FFFFFF"));
                   start.setText(rtus);
                    v12.setImageResource(R.drawable.validb);
                    ordertip.setText(omar + "/" + max );
                }
                else {

                // The button is disabled for 1.5 s so a second tap cannot raise omar while the
                // runnable is pending. For example, tapping on page 4 makes omar 5: page 5's text
                // shows at once, and after the delay v5 is marked and "5/12" appears.
                start.setText("Reading...");
                start.setEnabled(false);
                start.setBackgroundResource(R.drawable.clickingbtn);

                final int  delay=1500;
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        start.setEnabled(true);
                        start.setBackgroundResource(R.drawable.cstmseek3);
                        start.setText(btnstartxt);
                        // Reads omar when the runnable runs, not when it was posted. This is sound
                        // because the start button stays disabled until this point and skip never
                        // changes omar.
                        switch (omar) {
                            case 2:
                                v2.setImageResource(R.drawable.validb);
                                showPageNumber(omar);
                                break;
                            case 3:
                                v3.setImageResource(R.drawable.validb);
                                showPageNumber(omar);
                                break;
                            case 4:
                                v4.setImageResource(R.drawable.validb);
                                showPageNumber(omar);
                                break;
                            case 5:
                                v5.setImageResource(R.drawable.validb);
                                showPageNumber(omar);
                                break;
                            case 6:
                                v6.setImageResource(R.drawable.validb);
                                showPageNumber(omar);
                                break;
                            case 7:
                                v7.setImageResource(R.drawable.validb);
                                showPageNumber(omar);
                                break;
                            case 8:
                                v8.setImageResource(R.drawable.validb);
                                showPageNumber(omar);
                                break;
                            case 9:
                                v9.setImageResource(R.drawable.validb);
                                showPageNumber(omar);
                                break;
                            case 10:
                                v10.setImageResource(R.drawable.validb);
                                showPageNumber(omar);
                                break;
                            case 11:
                                v11.setImageResource(R.drawable.validb);
                                showPageNumber(omar);
                                break;
                            case 12:
                                v12.setImageResource(R.drawable.validb);
                                showPageNumber(omar);
                                break;
                            default:
                                v1.setImageResource(R.drawable.validb);
                                break;
                        }

                    }
                }, delay);
            }
        }
    }

    //reads the page's text from the assets into the output view
    public void readPage(int numpage ) {
        // Reads the asset named by content[numpage] line by line into text, then puts it in
        // output. If opening fails, text is not reassigned, so the view is filled from whatever
        // the previous call built.
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(
                    new InputStreamReader(getAssets().open(content[numpage])));
            String mLine;
            // A new builder for each page, so one page's text never adds onto the last.
            text = new StringBuilder();
            while ((mLine = reader.readLine()) != null) {
                //process line
                text.append(mLine);
                // readLine strips line endings, so each one is added back, which leaves the text
                // ending in a newline.
                text.append('\n');
            }
        } catch (IOException e) {

            Toast.makeText(getApplicationContext(), "Error reading file!", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    // A failure while closing is ignored; the text has already been read by this
                    // point.
                    reader.close();
                } catch (IOException e) {}
            }
            output.setText(" ");
            output.setText(text );
        }
    }


    /**
     * Does not change the page. Disables skip for 1.5 s, then shows the minpo dialog unless the
     * last page was already reached or the reader was left meanwhile. Both dialog buttons just
     * dismiss it; the store button also shows a toast.
     */
    public void skip(View s) {
        skip.setEnabled(false);
        skip.setText("skipping...");
        skip.setBackgroundResource(R.drawable.clickingbtn);

        final int delay = 1500;
        new Handler().postDelayed(new Runnable() {
            public void run() {
                skip.setEnabled(true);
                skip.setBackgroundResource(R.drawable.csmseek2);
                skip.setText("skip");

                if (!rtus.equals(start.getText().toString()) && !isFinishing()) {


                    // Setting the layout on each skip gives fresh views, so both listeners below
                    // are attached again every time.
                    myDialog.setContentView(R.layout.minpo);

                    TextView txtclose;
                    Button cstostore;

                    txtclose = myDialog.findViewById(R.id.txtclose);
                    cstostore = myDialog.findViewById(R.id.cstostore);
                    txtclose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            myDialog.dismiss();
                        }
                    });

                    cstostore.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Toast.makeText(nolin.this, "Reading is the key", Toast.LENGTH_SHORT).show();
                            myDialog.dismiss();

                        }
                    });

                    // A transparent window background lets only the minpo layout's own drawing
                    // show, without the default dialog frame.
                    myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    myDialog.show();

                }


            }
        }, delay);

    }


}
