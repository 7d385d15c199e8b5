// Stand-in for StartApp's StartAppAd, which no registry here serves: an ad is a toast naming StartApp.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.widget.Toast;

public class StartAppAd {

    public static void showAd(Context context) {
        // Shows a toast instead of fetching a StartApp ad.
        Toast.makeText(context, "StartApp ad", Toast.LENGTH_SHORT).show();
    }
}
