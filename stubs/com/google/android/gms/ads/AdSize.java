// Stand-in for AdMob's AdSize, which no registry here serves.
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * Carries no size, unlike AdMob's 320x50 BANNER.
     */
    public static final AdSize BANNER = new AdSize();
}
