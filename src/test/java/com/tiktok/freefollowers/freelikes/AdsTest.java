/*
 * Opens the reader screen (nolin) in Robolectric with made-up lists and checks which ad views and
 * toasts each mode value at index 6 gives, on which pages a Start click shows an interstitial, and
 * how the image banner handles clicks and a failed image load. Each ad reports itself as text: a
 * banner shows its unit id, and an interstitial or StartApp ad posts a toast, so the assertions
 * compare strings.
 */
package com.tiktok.freefollowers.freelikes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** The ad views that show once the posted ads ran, in layout order, then the StartApp toast if one came. */
    private static String shown(ArrayList<String> lis) {
        nolin reader = Launch.reader(lis);
        // The count is taken before idling, so only a toast posted while the screen settles is
        // reported, and only the latest one is appended.
        int toasts = ShadowToast.shownToastCount();
        Launch.idle(500);
        LinearLayout ad = reader.findViewById(R.id.ad);
        String shown = "";
        if (reader.bnlin.getVisibility() == View.VISIBLE) {
            // The first child of the ad layout carries the banner text, e.g. "AdMob banner
            // bnr-unit" from the list's index 2.
            shown += ((TextView) ad.getChildAt(0)).getText() + ";";
        }
        if (reader.relat.getVisibility() == View.VISIBLE) {
            shown += "image;";
        }
        if (reader.bnrstatapp.getVisibility() == View.VISIBLE) {
            shown += "StartApp banner;";
        }
        if (ShadowToast.shownToastCount() > toasts) {
            shown += ShadowToast.getTextOfLatestToast();
        }
        return shown;
    }

    @Test
    public void modeChoosesAdViewsOnOpen() {
        // Launch.list puts the mode at index 6; mode 3 shows both the AdMob banner and the image,
        // and modes 4 and 6 also post the StartApp toast.
        assertEquals("AdMob banner bnr-unit;", shown(Launch.list("1")));
        assertEquals("image;", shown(Launch.list("2")));
        assertEquals("AdMob banner bnr-unit;image;", shown(Launch.list("3")));
        assertEquals("StartApp banner;StartApp ad", shown(Launch.list("4")));
        assertEquals("image;StartApp banner;StartApp ad", shown(Launch.list("6")));
        // An unknown mode, an empty list and a null list all leave every ad view hidden and post
        // no toast.
        assertEquals("", shown(Launch.list("9")));
        assertEquals("", shown(new ArrayList<String>()));
        assertEquals("", shown(null));
    }

    /** Whether a Start click that opens the given page shows an interstitial. */
    private static boolean interstitialOnPage(String mode, int page) {
        nolin reader = Launch.reader(Launch.list(mode));
        // The reader opens on page 1, so page - 2 turns reach page - 1 and the click below opens
        // the given page; for page 3 that is one turn first.
        Launch.turnPages(reader, page - 2);
        // Cleared so a toast from the earlier turns cannot pass for this click's interstitial.
        ShadowToast.reset();
        reader.start.performClick();
        Launch.idle(1500);
        return "AdMob interstitial intrunit".equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitialsFollowPageParity() {
        // Mode 1 shows interstitials on even pages and mode 3 on odd ones.
        assertTrue(interstitialOnPage("1", 2));
        assertFalse(interstitialOnPage("1", 3));
        assertFalse(interstitialOnPage("3", 2));
        assertTrue(interstitialOnPage("3", 3));
    }

    @Test
    public void imageBannerClickOpensLinkOnlyWithList() {
        nolin reader = Launch.reader(Launch.list("2"));
        reader.fakebnr.performClick();
        // The click opens the link at the list's index 4.
        assertEquals(Uri.parse("https://example.com/ad"), shadowOf(reader).getNextStartedActivity().getData());

        // With an empty list there is no link, so the click starts nothing.
        nolin bare = Launch.reader(new ArrayList<String>());
        bare.fakebnr.performClick();
        assertNull(shadowOf(bare).getNextStartedActivity());
    }

    private static int bannerImage(String url) throws InterruptedException {
        ArrayList<String> lis = Launch.list("2");
        // Index 3 holds the image banner's address.
        lis.set(3, url);
        nolin reader = Launch.reader(lis);
        // Polls at most 250 times, idling the looper 100 ms and sleeping 20 ms of real time
        // between checks so the image load has time to finish.
        for (int tries = 0; reader.fakebnr.getDrawable() == null && tries < 250; tries++) {
            Launch.idle(100);
            Thread.sleep(20);
        }
        Drawable image = reader.fakebnr.getDrawable();
        return shadowOf(image).getCreatedFromResId();
    }

    @Test
    public void imageBannerFallsBackToLauncherIcon() throws InterruptedException {
        // The shipped asset loads, so the drawable is not the launcher icon, while a missing file
        // falls back to it.
        assertNotEquals(R.mipmap.ic_launcher, bannerImage("file:///android_asset/fkbnr.png"));
        assertEquals(R.mipmap.ic_launcher, bannerImage("file:///android_asset/missing.png"));
    }
}
