package com.velsavan.zencey.wellness;

import static org.junit.Assert.assertNotNull;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.R;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;



/**
 * A signed-in patient on the screens of the home graph (wellness, and the shop tests too): taps,
 * texts and list rows.
 */
public final class WellnessScreens {

    public static final String PATIENT_PHONE = "+2250700000001";

    private WellnessScreens() {
    }

    /** The patient signs in; the program opens HomeBottomActivity on the home dashboard. */
    public static FragmentActivity openHome() {
        return patientHome().get();
    }

    /**
     * The patient signs in as the login screen saves it and the program opens HomeBottomActivity,
     * whose controller is returned (a payment screen pauses and resumes it).
     */
    public static ActivityController<HomeBottomActivity> patientHome() {
        return AppRun.startPatientHome(PATIENT_PHONE, "1234");
    }

    /** From the home dashboard, the "Nutrition" tile opens wellness. */
    public static void openWellnessFromHome(FragmentActivity home) {
        RecyclerView menu = (RecyclerView) view(home, R.id.rv_homeMenu);
        String nutrition = home.getString(R.string.nutrition);
        AppRun.waitUntil("the home tiles", () -> menu.getAdapter() != null && layOut(menu).getChildCount() > 0);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View tile = menu.getChildAt(i);
            if (nutrition.equals(((TextView) tile.findViewById(R.id.tv_mainHeaidng)).getText().toString())) {
                tile.performClick();
                waitFor(home, "wellness", R.id.wellnessFragment);
                return;
            }
        }
        throw new AssertionError("no Nutrition tile on the home dashboard");
    }

    public static NavController nav(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_home_fragment);
        return ((NavHostFragment) host).getNavController();
    }

    public static int destination(FragmentActivity activity) {
        return AppRun.homeDestination(activity);
    }

    /** The screen the home container shows now. */
    public static Fragment screen(FragmentActivity activity) {
        return AppRun.homeScreen(activity);
    }

    public static void waitFor(FragmentActivity activity, String what, int destinationId) {
        AppRun.waitUntil(what, () -> destination(activity) == destinationId
                && screen(activity) != null && screen(activity).getView() != null);
        idle();
    }

    /** A view of the screen shown now. */
    public static View view(FragmentActivity activity, int id) {
        View view = screen(activity).requireView().findViewById(id);
        assertNotNull("view " + activity.getResources().getResourceEntryName(id), view);
        return view;
    }

    public static String text(FragmentActivity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    public static void click(FragmentActivity activity, int id) {
        view(activity, id).performClick();
        idle();
    }

    public static void type(FragmentActivity activity, int id, String text) {
        ((EditText) view(activity, id)).setText(text);
        idle();
    }

    public static RecyclerView list(FragmentActivity activity, int id) {
        return (RecyclerView) view(activity, id);
    }

    /** Waits until the list shows {@code count} rows. */
    public static RecyclerView waitForRows(FragmentActivity activity, int id, int count) {
        AppRun.waitUntil(count + " rows in " + activity.getResources().getResourceEntryName(id), () -> {
            RecyclerView list = list(activity, id);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == count && layOut(list).getChildCount() == count;
        });
        return list(activity, id);
    }

    /**
     * Lays the list out at a full screen's width and as tall as its rows need, so that every row
     * has a view to tap (a list below the fold of a screen that does not scroll gets no height).
     */
    public static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list;
    }

    /** Taps a row of a list shown on the screen. */
    public static void clickRow(FragmentActivity activity, int listId, int position) {
        RecyclerView list = layOut(list(activity, listId));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Taps a view inside a row of a list shown on the screen. */
    public static void clickInRow(FragmentActivity activity, int listId, int position, int viewId) {
        RecyclerView list = layOut(list(activity, listId));
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        idle();
    }

    /** The text of a view of a list row. */
    public static String rowText(FragmentActivity activity, int listId, int position, int viewId) {
        RecyclerView list = layOut(list(activity, listId));
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId)).getText().toString();
    }

    /**
     * Waits until no waiting dialog shows: the app's last request has been answered (the dialog is
     * static in the helper library, so one left showing would outlive the test).
     */
    public static void waitForRequests() {
        AppRun.waitUntil("the last request answered", () -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog
                && ShadowDialog.getLatestDialog().isShowing()));
    }

    public static void idle() {
        // The answers to the requests made so far arrive first.
        AppRun.settle();
    }
}
