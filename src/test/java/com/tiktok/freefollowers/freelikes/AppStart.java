/*
 * Each screen is printed and given five seconds of looper time, enough for the splash's delayed
 * start, before the intent it started builds the next screen; that intent keeps its extras, and
 * the first screen that starts nothing ends the loop.
 */
package com.tiktok.freefollowers.freelikes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command, not part of the test suite: runs the app as a phone would, doing only
 * the host's part (the manifest's providers, the launcher, time passing, each started activity), and
 * prints every screen reached with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        // Builds each provider the package declares, by class name and authority, so they exist
        // before the first screen is created.
        for (ProviderInfo provider : packages.getPackageInfo("com.tiktok.freefollowers.freelikes", PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(provider.name), provider.authority);
        }
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        while (screen != null) {
            // "(finished)" marks screens that called finish, such as the launcher once it has
            // started the splash.
            System.out.println("== " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (finished)" : ""));
            print(screen.getWindow().getDecorView());
            Launch.idle(5000);
            Intent next = shadowOf(screen).getNextStartedActivity();
            // The started intent's component gives the next class, and passing the intent itself
            // keeps its "lis" extra.
            screen = next == null ? null : Robolectric.buildActivity(
                    (Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        }
    }

    private static void print(View view) {
        // Only text views that are on screen and not empty are printed; hidden ad views are
        // skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        // The instanceof test sits in the loop condition, so a view that is not a group simply has
        // no children to visit.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
