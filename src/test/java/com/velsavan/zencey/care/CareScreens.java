package com.velsavan.zencey.care;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.JsonObject;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.R;

import stubserver.StubServer;

/** A signed-in patient on the home screens: where the home graph is, taps, texts. */
final class CareScreens {

    static final String PATIENT_PHONE = "+2250700000001";

    private CareScreens() {
    }

    /** The patient signs in; the program opens HomeBottomActivity on the home dashboard. */
    static FragmentActivity openHome() {
        FragmentActivity home = AppRun.startSignedIn(PATIENT_PHONE, "1234", false);
        AppRun.waitUntil("the home dashboard", () -> destination(home) == R.id.homeFragment
                && screen(home) != null && screen(home).getView() != null);
        idle();
        return home;
    }

    static NavController nav(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_home_fragment);
        return ((NavHostFragment) host).getNavController();
    }

    static int destination(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_home_fragment);
        if (!(host instanceof NavHostFragment) || ((NavHostFragment) host).getNavController().getCurrentDestination() == null) {
            return 0;
        }
        return ((NavHostFragment) host).getNavController().getCurrentDestination().getId();
    }

    /** The screen the home container shows now. */
    static Fragment screen(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_home_fragment);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void waitFor(FragmentActivity activity, String what, int destinationId) {
        AppRun.waitUntil(what, () -> destination(activity) == destinationId
                && screen(activity) != null && screen(activity).getView() != null);
        idle();
    }

    static View view(FragmentActivity activity, int id) {
        View view = activity.getWindow().getDecorView().findViewById(id);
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

    /** Lays the list out as on a tall screen, so that each of its rows has a view. */
    static androidx.recyclerview.widget.RecyclerView laidOut(FragmentActivity activity, int listId) {
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view(activity, listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    /** The texts of the view {@code id} in each row of the list. */
    static java.util.List<String> rowTexts(FragmentActivity activity, int listId, int id) {
        androidx.recyclerview.widget.RecyclerView list = laidOut(activity, listId);
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Taps the view {@code id} of row {@code position} of the list. */
    static void clickRow(FragmentActivity activity, int listId, int position, int id) {
        laidOut(activity, listId).getChildAt(position).findViewById(id).performClick();
        idle();
    }

    /** The dialog on screen that holds the view {@code id}. */
    static android.app.Dialog shownDialogWith(int id) {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        throw new AssertionError("no dialog on screen holds " + id);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Test-only: the gateway reports this payment as made (the stand-in never does). */
    static void markPaid(String reference, String status) {
        JsonObject transaction = StubServer.store().find("gateway_transactions", "reference", reference);
        assertNotNull("payment " + reference, transaction);
        transaction.addProperty("status", status);
    }
}
