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

import com.google.gson.JsonObject;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.MainActivity;
import com.velsavan.zencey.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** What a doctor (or the patient at the other end) does on the screens: tap, type, read. */
final class DoctorScreens {

    static final String DOCTOR_PHONE = "+2250700000002";
    static final String PATIENT_PHONE = "+2250700000001";
    static final String PASSWORD = "1234";

    private DoctorScreens() {
    }

    /** The doctor signed in: the program started on the doctor home. */
    static MainActivity doctorHome() {
        return (MainActivity) AppRun.startSignedIn(DOCTOR_PHONE, PASSWORD, true);
    }

    static void click(Activity activity, int id) {
        click(view(activity.getWindow().getDecorView(), id));
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static void type(View root, int id, String text) {
        ((EditText) view(root, id)).setText(text);
        idle();
    }

    static <T extends View> T view(View root, int id) {
        T view = root.findViewById(id);
        assertNotNull("no view " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id), view);
        return view;
    }

    /** The fragment of this class among the fragments the activity holds (at any depth), once it has a view. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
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
    static View row(RecyclerView list, String text) {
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
    static List<String> rowTexts(RecyclerView list) {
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
    static String texts(View view) {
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
    static Dialog dialog(int id) {
        AppRun.waitUntil("a dialog with " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id),
                () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                        && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Waits until the app has the server's answer: its progress dialog is gone. */
    static void waitForAnswer() {
        AppRun.waitUntil("the server's answer", () -> !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog)
                || !ShadowDialog.getLatestDialog().isShowing());
    }

    static void waitForToast(String text) {
        AppRun.waitUntil("the toast \"" + text + "\" (last: " + ShadowToast.getTextOfLatestToast() + ")",
                () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    static Intent nextStarted() {
        AppRun.waitUntil("an activity to start",
                () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void waitForScreen(FragmentActivity activity, int destination) {
        AppRun.waitUntil(RuntimeEnvironment.getApplication().getResources().getResourceEntryName(destination)
                + " (now " + AppRun.destination(activity) + ")", () -> AppRun.destination(activity) == destination);
    }

    /** The stand-in server's appointment whose reason is this. */
    static JsonObject appointment(String reason) {
        JsonObject row = StubServer.store().find("appointments", "reason", reason);
        assertNotNull("no appointment " + reason, row);
        return row;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
