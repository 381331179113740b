package com.velsavan.zencey.live;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The live screens as the patient and the doctor use them: start, find, tap, read. */
final class LiveScreens {

    static final String PATIENT_PHONE = "+2250700000001";
    static final String PATIENT_ID = "1";
    static final String DOCTOR_ID = "2";

    private LiveScreens() {
    }

    /**
     * The patient signs in as the login screen does and starts the program; the splash opens
     * HomeBottomActivity, returned with its controller so that a test can pause and resume it
     * around a screen it opens.
     */
    static ActivityController<HomeBottomActivity> patientHome() {
        return AppRun.startPatientHome(PATIENT_PHONE, "1234");
    }

    /** The doctor signed in: the program stays in MainActivity on the doctor home. */
    static MainActivity doctorHome() {
        return (MainActivity) AppRun.startSignedIn("+2250700000002", "1234", true);
    }

    static int homeDestination(FragmentActivity activity) {
        return AppRun.homeDestination(activity);
    }

    /** The fragment of this class among the fragments the activity holds (at any depth), once it has a view. */
    static <T extends Fragment> T screen(FragmentActivity activity, Class<T> type) {
        AppRun.waitUntil("the screen " + type.getSimpleName(), () -> find(activity.getSupportFragmentManager().getFragments(), type) != null);
        idle();
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment) && fragment.getView() != null && fragment.isResumed()) {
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

    static <T extends View> T view(View root, int id) {
        T view = root.findViewById(id);
        assertNotNull("no view " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id), view);
        return view;
    }

    static <T extends View> T view(Activity activity, int id) {
        return view(activity.getWindow().getDecorView(), id);
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static String text(View root, int id) {
        return ((TextView) view(root, id)).getText().toString();
    }

    /** Waits until the list shows this many rows, and returns their views. */
    static List<View> rows(RecyclerView list, int count) {
        AppRun.waitUntil(count + " rows in the list", () -> {
            layOut(list);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() == count;
        });
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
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

    static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    static void idle() {
        // The answers to the requests made so far arrive first.
        AppRun.settle();
    }

    /** A session of a program in the store, starting at {@code start} (ms) and lasting {@code minutes}. */
    static JsonObject session(String programId, long start, int minutes, int qaMinutes, String token) {
        JsonObject row = new JsonObject();
        row.addProperty("program_id", programId);
        row.addProperty("allow_qa", qaMinutes > 0 ? "1" : "0");
        row.addProperty("session_time", String.valueOf(minutes));
        row.addProperty("qa_time", String.valueOf(qaMinutes));
        row.addProperty("start_timestamp", String.valueOf(start));
        row.addProperty("end_timestamp", String.valueOf(start + minutes * 60_000L));
        row.addProperty("title", "");
        row.addProperty("title_fr", "");
        row.addProperty("token", token);
        row.addProperty("created_at", "2024-02-01 09:00:00");
        return StubServer.store().insert("program_schedules", row);
    }

    /** The patient has joined (or bought) this program. */
    static void member(String programId, String userId) {
        JsonObject row = new JsonObject();
        row.addProperty("program_id", programId);
        row.addProperty("user_id", userId);
        row.addProperty("amount", "0");
        row.addProperty("transactionNo", "0");
        StubServer.store().insert("live_program_members", row);
    }

    /**
     * The intent with which the app started an activity of this class; activities it started
     * before (e.g. the doctor home's settings prompts) are passed over.
     */
    static Intent startedActivity(Class<? extends Activity> type) {
        List<String> others = new ArrayList<>();
        Intent[] found = new Intent[1];
        AppRun.waitUntil("the screen " + type.getSimpleName() + " (started instead: " + others + ")", () -> {
            Intent intent;
            while (found[0] == null && (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                } else {
                    others.add(String.valueOf(intent));
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
