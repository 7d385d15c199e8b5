/*
 * Follows the list from the launcher through the splash to the menu. The launcher must send the
 * config values in field order, the splash must forward its list after exactly five seconds and
 * turn a null list into an empty one, and the menu's button must pass the list to the reader
 * unchanged.
 */
package com.tiktok.freefollowers.freelikes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherStartsSplashWithConfigInFieldOrder() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(wait.class.getName(), next.getComponent().getClassName());
        // Seven entries in field order; the last, "3", is the ad mode.
        assertEquals(Arrays.asList("1", "ca-app-pub-3940256099942544/1033173712", "ca-app-pub-3940256099942544/6300978111",
                "file:///android_asset/fkbnr.png", "https://example.com/", "200000000", "3"), next.getStringArrayListExtra("lis"));
    }

    @Test
    public void splashOpensMenuWithSameListAfterFiveSeconds() {
        ArrayList<String> lis = Launch.list("2");
        // Only create() runs, which is enough for the five-second start to be scheduled.
        wait splash = Robolectric.buildActivity(wait.class, Launch.intent(wait.class, lis)).create().get();
        // Idling 4999 ms and then 1 ms pins the delay to exactly 5000 ms.
        Launch.idle(4999);
        assertNull(shadowOf(splash).getNextStartedActivity());
        Launch.idle(1);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ButtonsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(lis, next.getStringArrayListExtra("lis"));

        // A null list given to the splash reaches the menu as an empty list.
        wait bare = Robolectric.buildActivity(wait.class, Launch.intent(wait.class, null)).create().get();
        Launch.idle(5000);
        assertEquals(new ArrayList<String>(), shadowOf(bare).getNextStartedActivity().getStringArrayListExtra("lis"));
    }

    @Test
    public void menuButtonOpensReaderWithList() {
        ArrayList<String> lis = Launch.list("2");
        ButtonsActivity menu = Robolectric.buildActivity(ButtonsActivity.class, Launch.intent(ButtonsActivity.class, lis)).setup().get();
        // The read button is the one that calls openreader.
        menu.findViewById(R.id.read).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(nolin.class.getName(), next.getComponent().getClassName());
        assertEquals(lis, next.getStringArrayListExtra("lis"));
    }
}
