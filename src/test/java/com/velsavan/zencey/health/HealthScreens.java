package com.velsavan.zencey.health;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ApiClient;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import stubserver.StubServer;

/** The signed-in patient (id 1, with bookings with doctor 2) on the screens of HomeBottomActivity. */
final class HealthScreens {

    static final String PATIENT_PHONE = "+2250700000001";
    static final String PATIENT_ID = "1";

    private HealthScreens() {
    }

    /** The patient signs in; the program opens HomeBottomActivity on the home dashboard. */
    static FragmentActivity openHome() {
        FragmentActivity home = AppRun.startSignedIn(PATIENT_PHONE, "1234", false);
        waitFor(home, "the home dashboard", R.id.homeFragment);
        return home;
    }

    /** The patient's bottom navigation tab "My Health". */
    static FragmentActivity openMyHealth() {
        FragmentActivity home = openHome();
        BottomNavigationView navigation = home.findViewById(R.id.navigation);
        navigation.setSelectedItemId(R.id.myHealthNewFragment);
        waitFor(home, "my health", R.id.myHealthNewFragment);
        return home;
    }

    /** The destination the home container (nav_home_fragment) shows, whichever graph it holds. */
    static int destination(FragmentActivity activity) {
        return AppRun.homeDestination(activity);
    }

    static Fragment screen(FragmentActivity activity) {
        return AppRun.homeScreen(activity);
    }

    static void waitFor(FragmentActivity activity, String what, int destinationId) {
        AppRun.waitUntil(what, () -> destination(activity) == destinationId
                && screen(activity) != null && screen(activity).getView() != null);
        idle();
    }

    static View screenView(FragmentActivity activity) {
        return screen(activity).getView();
    }

    static <T extends View> T view(View root, int id) {
        T view = root.findViewById(id);
        assertNotNull("view " + root.getResources().getResourceEntryName(id), view);
        return view;
    }

    static <T extends View> T view(FragmentActivity activity, int id) {
        return view(screenView(activity), id);
    }

    static String text(View root, int id) {
        return ((TextView) view(root, id)).getText().toString();
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static void click(FragmentActivity activity, int id) {
        click(view(activity, id));
    }

    static void click(View root, int id) {
        click(view(root, id));
    }

    static void type(View root, int id, String text) {
        ((TextView) view(root, id)).setText(text);
        idle();
    }

    /** The list's rows after laying it out tall enough for all of them. */
    static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** Waits until the list has an adapter with at least one row, and returns the rows' texts. */
    static List<String> rowTexts(View root, int listId) {
        RecyclerView list = view(root, listId);
        AppRun.waitUntil("rows in " + root.getResources().getResourceEntryName(listId),
                () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        idle();
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            texts.add(texts(row));
        }
        return texts;
    }

    /** The row of the list that shows this text (waiting for it). */
    static View row(View root, int listId, String text) {
        RecyclerView list = view(root, listId);
        View[] found = new View[1];
        AppRun.waitUntil("a row with \"" + text + "\"", () -> {
            if (list.getAdapter() == null) {
                return false;
            }
            for (View row : rows(list)) {
                if (texts(row).contains(text)) {
                    found[0] = row;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Every text the view and its children show, one per line. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static Dialog dialog() {
        AppRun.waitUntil("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    static void waitForToast(String text) {
        try {
            AppRun.waitUntil("the toast \"" + text + "\"", () -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; the last toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The next activity the program started (waiting for it). */
    static Intent nextStarted() {
        AppRun.waitUntil("an activity to start",
                () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static JsonObject appointment(String id) {
        return StubServer.store().byId("appointments", id);
    }

    /**
     * What Google Play services does for a device: it gives the app's sender a push token, which
     * firebase-iid keeps in its store (as account/PushTest does; no Play services run here).
     */
    static void issuePushToken(String token) {
        FirebaseInstanceId.getInstance();
        try {
            Field storeField = FirebaseInstanceId.class.getDeclaredField("store");
            storeField.setAccessible(true);
            Object store = storeField.get(null);
            Method saveToken = store.getClass().getDeclaredMethod("saveToken",
                    String.class, String.class, String.class, String.class, String.class);
            saveToken.setAccessible(true);
            saveToken.invoke(store, "", string(R.string.gcm_defaultSenderId), "*", token, "1");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Lets the requests still going to the server finish and their answers reach the screens,
     * so that none arrives after the test, in the next one.
     */
    static void settle() {
        OkHttpClient client;
        try {
            Field field = ApiClient.class.getDeclaredField("client");
            field.setAccessible(true);
            client = (OkHttpClient) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        if (client != null) {
            AppRun.waitUntil("the requests to finish", () -> client.dispatcher().runningCallsCount() == 0
                    && client.dispatcher().queuedCallsCount() == 0);
        }
        idle();
    }

    static void idle() {
        // The answers to the requests made so far arrive first.
        AppRun.settle();
    }
}
