package com.velsavan.zencey;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.velsavan.zencey.Retrofit.ApiClient;
import com.velsavan.zencey.Retrofit.ApiInterface;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.ViewModel.RegisterModel;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Runs the program as it starts: the stand-in server, then MainActivity, then its main looper. */
public final class AppRun {

    /** The activities that this test's app has started through AppRun. */
    private static final List<ActivityController<?>> started = new ArrayList<>();
    private static Application startedIn;

    private AppRun() {
    }

    /**
     * Builds and sets up the activity, after destroying those of this test that have finished, as
     * the system destroys a finished activity (Robolectric leaves that to the test).
     */
    public static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        if (startedIn != RuntimeEnvironment.getApplication()) {
            started.clear();
            startedIn = RuntimeEnvironment.getApplication();
        }
        for (ActivityController<?> controller : new ArrayList<>(started)) {
            Activity activity = controller.get();
            if (activity.isFinishing() && activity instanceof FragmentActivity) {
                Lifecycle.State state = ((FragmentActivity) activity).getLifecycle().getCurrentState();
                if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                    controller.pause();
                }
                if (state.isAtLeast(Lifecycle.State.STARTED)) {
                    controller.stop();
                }
                if (state != Lifecycle.State.DESTROYED) {
                    controller.destroy();
                }
                started.remove(controller);
            }
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller;
    }

    /**
     * Signs in through the app's own API client as the login screen does (it saves Token "1" for a
     * patient, "2" for a doctor, and login_detail), then starts the program. A patient's splash
     * opens HomeBottomActivity, which is returned started; a doctor stays in MainActivity on the
     * doctor home.
     */
    public static FragmentActivity startSignedIn(String phone, String password, boolean doctor) {
        if (!doctor) {
            return startPatientHome(phone, password).get();
        }
        signIn(phone, password, true);
        MainActivity main = startMainActivity().get();
        waitUntil("the doctor home", () -> destination(main) == R.id.appointmentDocFragment);
        settle();
        return main;
    }

    /**
     * A patient signed in as in {@link #startSignedIn}: the HomeBottomActivity that the splash
     * opens, on the home dashboard, with its controller (a test pauses and resumes it around the
     * activities it opens).
     */
    public static ActivityController<HomeBottomActivity> startPatientHome(String phone, String password) {
        signIn(phone, password, false);
        startMainActivity();
        waitUntil("the patient home", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<HomeBottomActivity> controller = launch(HomeBottomActivity.class, home);
        waitUntil("the home dashboard", () -> homeDestination(controller.get()) == R.id.homeFragment
                && homeScreen(controller.get()) != null && homeScreen(controller.get()).getView() != null);
        settle();
        return controller;
    }

    private static void signIn(String phone, String password, boolean doctor) {
        StubServer.start();
        ApiInterface api = ApiClient.apiClient().create(ApiInterface.class);
        RegisterModel model;
        try {
            model = (doctor ? api.doctorLogin(phone, password, "", "Android", "test-device")
                    : api.patientLogin(phone, password, "", "Android", "test-device")).execute().body();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        if (model == null || !"1".equals(model.getSuccess())) {
            throw new AssertionError("sign in failed for " + phone);
        }
        App.getAppPreference().SaveString("Token", doctor ? "2" : "1");
        App.getAppPreference().saveUserDetails("login_detail", model);
    }

    /** Lets every request the screens made be answered and its callback run. */
    public static void settle() {
        StubServer.awaitQuiet(150);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static ActivityController<MainActivity> startMainActivity() {
        StubServer.start();
        return launch(MainActivity.class, null);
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

    /** The destination that HomeBottomActivity's graph shows now (0 before it has one). */
    public static int homeDestination(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_home_fragment);
        if (!(host instanceof NavHostFragment) || ((NavHostFragment) host).getNavController().getCurrentDestination() == null) {
            return 0;
        }
        return ((NavHostFragment) host).getNavController().getCurrentDestination().getId();
    }

    /** The screen that HomeBottomActivity's graph shows now. */
    public static Fragment homeScreen(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_home_fragment);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The screen that the main graph shows now. */
    public static Fragment currentScreen(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
