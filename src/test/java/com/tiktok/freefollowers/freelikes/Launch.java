package com.tiktok.freefollowers.freelikes;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** Opens the app's screens in Robolectric as the app chains them, with "lis" in the extras. */
final class Launch {

    /** The list that the launcher builds from the shipped config. */
    static ArrayList<String> configList() {
        // Runs the real launcher on the shipped config.json and takes the list it hands to wait.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return shadowOf(main).getNextStartedActivity().getStringArrayListExtra("lis");
    }

    /** A list in the launcher's field order, with the given ad mode at index 6. */
    static ArrayList<String> list(String mode) {
        // Indexes 0 to 5 follow MainActivity's order: perm, intr, bnr, image url, image link,
        // StartApp.
        return new ArrayList<>(Arrays.asList("1", "intr unit", "bnr-unit", "file:///android_asset/fkbnr.png",
                "https://example.com/ad", "0", mode));
    }

    static Intent intent(Class<?> activity, ArrayList<String> lis) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("lis", lis);
        // Naming the class by string with the app package needs no Context.
        return new Intent().setClassName("com.tiktok.freefollowers.freelikes", activity.getName()).putExtras(bundle);
    }

    /** nolin as the menu's button opens it. */
    static nolin reader(ArrayList<String> lis) {
        // Picasso.get() takes its context from this provider. Without it the image banner cannot
        // load.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.tiktok.freefollowers.freelikes.com.squareup.picasso");
        ButtonsActivity menu = Robolectric.buildActivity(ButtonsActivity.class, intent(ButtonsActivity.class, lis)).setup().get();
        // Going through the menu's button gives nolin exactly the intent the app builds.
        menu.findViewById(R.id.read).performClick();
        return Robolectric.buildActivity(nolin.class, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    /** Clicks Start the given number of times, each time waiting out its 1.5 s. */
    static void turnPages(nolin reader, int clicks) {
        for (int click = 0; click < clicks; click++) {
            reader.start.performClick();
            // 1500 ms is how long Start stays disabled after each click, as ReaderTest pins down.
            idle(1500);
        }
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
