// Stand-in for AdMob's AdListener, which no registry here serves.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * AdMob's listener also has other callbacks, such as onAdFailedToLoad.
     */
    public void onAdLoaded() {
    }
}
