package com.velsavan.zencey;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Runs the program as it starts: the stand-in server, then MainActivity, then its main looper. */
public final class AppRun {

    private AppRun() {
    }

    public static ActivityController<MainActivity> startMainActivity() {
        StubServer.start();
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Lets the main looper run (timers included) until the condition holds; fails after 20 s. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static NavController mainNav(FragmentActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    public static int destination(FragmentActivity activity) {
        NavController nav = mainNav(activity);
        return nav.getCurrentDestination() == null ? 0 : nav.getCurrentDestination().getId();
    }

    /** The screen that the main graph shows now. */
    public static Fragment currentScreen(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
