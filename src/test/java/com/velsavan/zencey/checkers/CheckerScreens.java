package com.velsavan.zencey.checkers;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;


/** A signed-in patient on the home screens, and the taps the symptom checkers take. */
final class CheckerScreens {

    static final String PATIENT_PHONE = "+2250700000001";
    static final String PATIENT_ID = "1";

    private CheckerScreens() {
    }

    /**
     * The patient signs in as the login screen does and starts the program; the splash opens
     * HomeBottomActivity, returned with its controller so that a test can pause and resume it
     * around an activity it opens.
     */
    static ActivityController<HomeBottomActivity> patientHome() {
        return AppRun.startPatientHome(PATIENT_PHONE, "1234");
    }

    static int destination(FragmentActivity activity) {
        return AppRun.homeDestination(activity);
    }

    /** The screen the home container shows now. */
    static Fragment screen(FragmentActivity activity) {
        return AppRun.homeScreen(activity);
    }

    static void waitFor(FragmentActivity activity, String what, int destinationId) {
        AppRun.waitUntil(what, () -> destination(activity) == destinationId
                && screen(activity) != null && screen(activity).getView() != null);
        idle();
    }

    /** A view of the screen shown now. */
    static View view(FragmentActivity activity, int id) {
        View view = screen(activity).getView().findViewById(id);
        assertNotNull("view " + activity.getResources().getResourceEntryName(id), view);
        return view;
    }

    static String text(FragmentActivity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    static void click(FragmentActivity activity, int id) {
        view(activity, id).performClick();
        idle();
    }

    /** Taps the home dashboard's menu tile with this title. */
    static void tapHomeTile(FragmentActivity home, String title) {
        RecyclerView menu = (RecyclerView) view(home, R.id.rv_homeMenu);
        layout(menu);
        View tile = null;
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.tv_mainHeaidng)).getText().toString())) {
                tile = row;
            }
        }
        assertNotNull("home tile " + title, tile);
        tile.performClick();
        idle();
    }

    /** Lays the list out so that its rows exist as views. */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /** Every view under root (itself included) whose text is exactly this text. */
    static List<TextView> textViews(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        return found;
    }

    private static void collect(View view, String text, List<TextView> found) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    /** The fragment of this class the activity holds, at any depth, once it has a view. */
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
        AppRun.waitUntil("a row with " + text, () -> {
            layout(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (!textViews(list.getChildAt(i), text).isEmpty()) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Waits for a dialog on screen that holds the view {@code id}, and returns it. */
    static android.app.Dialog dialogWith(int id) {
        android.app.Dialog[] found = new android.app.Dialog[1];
        AppRun.waitUntil("a dialog with " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id), () -> {
            for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(id) != null) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    static void idle() {
        // The answers to the requests made so far arrive first.
        AppRun.settle();
    }
}
