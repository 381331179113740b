package com.velsavan.zencey.doctor;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonObject;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.MainActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ApiClient;
import com.velsavan.zencey.Retrofit.ApiInterface;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.ViewModel.RegisterModel;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** What a doctor (or the patient at the other end) does on the screens: tap, type, read (also used by the call tests). */
public final class DoctorScreens {

    public static final String DOCTOR_PHONE = "+2250700000002";
    public static final String PATIENT_PHONE = "+2250700000001";
    public static final String PASSWORD = "1234";

    private DoctorScreens() {
    }

    /** The doctor signed in: the program started on the doctor home. */
    public static MainActivity doctorHome() {
        return (MainActivity) AppRun.startSignedIn(DOCTOR_PHONE, PASSWORD, true);
    }

    /**
     * The doctor signed in as AppRun.startSignedIn does, with the program's controller, so that a
     * test can pause and resume it as another screen comes in front and goes.
     */
    public static ActivityController<MainActivity> doctorHomeController(String phone) {
        StubServer.start();
        RegisterModel model;
        try {
            model = ApiClient.apiClient().create(ApiInterface.class)
                    .doctorLogin(phone, PASSWORD, "", "Android", "test-device").execute().body();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        App.getAppPreference().SaveString("Token", "2");
        App.getAppPreference().saveUserDetails("login_detail", model);
        ActivityController<MainActivity> controller = AppRun.startMainActivity();
        AppRun.waitUntil("the doctor home", () -> AppRun.destination(controller.get()) == R.id.appointmentDocFragment);
        return controller;
    }

    public static void click(Activity activity, int id) {
        click(view(activity.getWindow().getDecorView(), id));
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static void type(View root, int id, String text) {
        ((EditText) view(root, id)).setText(text);
        idle();
    }

    public static <T extends View> T view(View root, int id) {
        T view = root.findViewById(id);
        assertNotNull("no view " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id), view);
        return view;
    }

    /** The fragment of this class among the fragments the activity holds (at any depth), once it has a view. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        AppRun.waitUntil("the screen " + type.getSimpleName(), () -> find(activity.getSupportFragmentManager().getFragments(), type) != null);
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
            if (fragment.isAdded()) {
                T child = find(fragment.getChildFragmentManager().getFragments(), type);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    /** Waits until the list shows a row with this text, and returns that row. */
    public static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        AppRun.waitUntil("a row with \"" + text + "\"", () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The texts of the rows the list shows now. */
    public static List<String> rowTexts(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    /** Every text shown in the view tree, joined by " | ". */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The dialog that shows this view, once it shows. */
    public static Dialog dialog(int id) {
        AppRun.waitUntil("a dialog with " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id),
                () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                        && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Waits until the app has the server's answer: its progress dialog is gone. */
    public static void waitForAnswer() {
        // Every request the screens made is answered and its callback has run, then any progress
        // dialog that a callback left is gone.
        StubServer.awaitQuiet(150);
        idle();
        AppRun.waitUntil("the server's answer", () -> !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog)
                || !ShadowDialog.getLatestDialog().isShowing());
    }

    public static void waitForToast(String text) {
        AppRun.waitUntil("the toast \"" + text + "\" (last: " + ShadowToast.getTextOfLatestToast() + ")",
                () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    public static Intent nextStarted() {
        AppRun.waitUntil("an activity to start",
                () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next start of this activity (other intents started meanwhile, such as permission requests, are passed over). */
    public static Intent started(Class<?> activity) {
        Intent[] found = new Intent[1];
        AppRun.waitUntil(activity.getSimpleName() + " to start", () -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(activity.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    public static void waitForScreen(FragmentActivity activity, int destination) {
        AppRun.waitUntil(RuntimeEnvironment.getApplication().getResources().getResourceEntryName(destination)
                + " (now " + AppRun.destination(activity) + ")", () -> AppRun.destination(activity) == destination);
    }

    /** The stand-in server's appointment whose reason is this. */
    public static JsonObject appointment(String reason) {
        JsonObject row = StubServer.store().find("appointments", "reason", reason);
        assertNotNull("no appointment " + reason, row);
        return row;
    }

    /** The realtime database's value at this path now (null when there is none). */
    public static Object firebase(String path) {
        Object[] value = new Object[1];
        boolean[] read = new boolean[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
                read[0] = true;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        AppRun.waitUntil("the database at " + path, () -> read[0]);
        return value[0];
    }

    /** Empties these branches of the realtime database (it lives as long as the JVM). */
    public static void clearFirebase(String... roots) {
        for (String root : roots) {
            FirebaseDatabase.getInstance().getReference(root).setValue(null);
        }
    }

    /** The pushes the server has sent to this user's device, oldest first. */
    public static List<JsonObject> pushes(String userId) {
        return StubServer.store().findAll("pushes", "userId", userId);
    }

    public static void idle() {
        // The answers to the requests made so far arrive first.
        AppRun.settle();
    }
}
