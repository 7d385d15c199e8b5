/*
 * Checks the reader built from the shipped config: twelve tips, where each Start click shows the
 * next tip at once, locks the button for 1.5 s, then ticks that page's mark, with Rate Us on the
 * last page, and the skip button's delayed dialog. Every test starts from the launcher's own list,
 * so its ad mode is the shipped one.
 */
package com.tiktok.freefollowers.freelikes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

    @Test
    public void opensOnFirstPage() {
        nolin reader = Launch.reader(Launch.configList());
        assertTrue(reader.output.getText().toString().startsWith("Tip 1: "));
        assertEquals("1/12", reader.ordertip.getText().toString());
    }

    @Test
    public void startShowsNextPageThenTicksItsMarkAndEndsOnRateUs() {
        nolin reader = Launch.reader(Launch.configList());
        reader.start.performClick();
        assertTrue(reader.output.getText().toString().startsWith("Tip 2: "));
        assertEquals("Reading...", reader.start.getText().toString());
        assertFalse(reader.start.isEnabled());
        // Idling 1499 ms and then 1 ms pins the lock to exactly 1500 ms.
        Launch.idle(1499);
        assertFalse(reader.start.isEnabled());
        Launch.idle(1);
        assertTrue(reader.start.isEnabled());
        assertEquals("Start", reader.start.getText().toString());
        // After page 2 its mark v2 is ticked while v3 still shows unticked.
        assertEquals(R.drawable.validb, shadowOf(reader.v2.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.novalid, shadowOf(reader.v3.getDrawable()).getCreatedFromResId());
        assertEquals("2/12", reader.ordertip.getText().toString());

        // Ten more turns go from page 2 to page 12, the last one.
        Launch.turnPages(reader, 10);
        assertTrue(reader.output.getText().toString().startsWith("Tip 12: "));
        assertEquals("Rate Us", reader.start.getText().toString());
        assertEquals(R.drawable.btnrate, shadowOf(reader.start.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.validb, shadowOf(reader.v12.getDrawable()).getCreatedFromResId());
        assertEquals("12/12", reader.ordertip.getText().toString());
    }

    @Test
    public void rateUsOpensStoreListingOrWebListing() {
        nolin reader = Launch.reader(Launch.configList());
        Launch.turnPages(reader, 11);
        // Drains any start queued during the turns, so the next read sees only the Rate Us click.
        shadowOf(reader).getNextStartedActivity();
        reader.start.performClick();
        // With no activity check, the store's market link is started directly.
        assertEquals(Uri.parse("market://details?id=com.tiktok.freefollowers.freelikes"),
                shadowOf(reader).getNextStartedActivity().getData());

        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.tiktok.freefollowers.freelikes"));
        // Only the web link gets a handler and checkActivities is turned on, so the market link
        // has no taker and the click must use the web link.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Puts the rtus text back on the button so the second click acts as Rate Us again.
        reader.start.setText(new StringBuilder(reader.rtus));
        reader.start.performClick();
        assertEquals(web.getData(), shadowOf(reader).getNextStartedActivity().getData());
    }

    @Test
    public void skipShowsDialogUntilLastPage() {
        nolin reader = Launch.reader(Launch.configList());
        reader.skip.performClick();
        // Skip is disabled and relabelled for the same 1.5 s as Start, and the dialog appears only
        // when it ends.
        assertEquals("skipping...", reader.skip.getText().toString());
        assertFalse(reader.skip.isEnabled());
        Launch.idle(1500);
        assertTrue(reader.skip.isEnabled());
        assertEquals("skip", reader.skip.getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.txtclose).performClick();
        assertFalse(dialog.isShowing());

        reader.skip.performClick();
        Launch.idle(1500);
        assertTrue(dialog.isShowing());
        // Closing through the store button also posts the reading toast.
        dialog.findViewById(R.id.cstostore).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Reading is the key", ShadowToast.getTextOfLatestToast());

        // Eleven turns reach the last page, where skip no longer shows the dialog.
        Launch.turnPages(reader, 11);
        reader.skip.performClick();
        Launch.idle(1500);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void skipShowsNoDialogOnceTheReaderIsLeft() {
        nolin reader = Launch.reader(Launch.configList());
        reader.skip.performClick();
        // Finishing the reader before the 1.5 s delay runs out keeps the dialog from showing.
        reader.finish();
        Launch.idle(1500);
        assertFalse(reader.myDialog.isShowing());
    }
}
