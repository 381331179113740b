package com.velsavan.zencey.care;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.paymentMethod.BizaoPaymentWebViewFragment;
import com.velsavan.zencey.paymentMethod.paystack.PayStackPaymentGateActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** A signed-in patient on the home screens: where the home graph is, taps, texts. */
final class CareScreens {

    static final String PATIENT_PHONE = "+2250700000001";

    private CareScreens() {
    }

    /** The patient signs in; the program opens HomeBottomActivity on the home dashboard. */
    static FragmentActivity openHome() {
        return openHomeController().get();
    }

    /**
     * As {@link #openHome()}, with the controller of HomeBottomActivity: a test pauses and resumes
     * it around a screen that the app starts on top (a payment gateway).
     */
    static org.robolectric.android.controller.ActivityController<HomeBottomActivity> openHomeController() {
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

    /** The newest dialog on screen that holds the view {@code id}. */
    static android.app.Dialog latestDialogWith(int id) {
        java.util.List<android.app.Dialog> dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) {
                return dialogs.get(i);
            }
        }
        throw new AssertionError("no dialog on screen holds " + id);
    }

    /** The dialog on screen that holds the view {@code id} (the newest, when several do). */
    static android.app.Dialog shownDialogWith(int id) {
        return latestDialogWith(id);
    }

    /** Taps row {@code position} of the list. */
    static void clickRow(FragmentActivity activity, int listId, int position) {
        laidOut(activity, listId).getChildAt(position).performClick();
        idle();
    }

    static void idle() {
        // The answers to the requests made so far arrive first.
        AppRun.settle();
    }

    /**
     * The app has started the card gateway on top of the home activity: it runs, the stand-in
     * gateway's page redirects to the app's success address (test-only: after the payment was
     * marked made when {@code paid}), the gateway closes and the home activity comes back.
     * Returns the payment's reference.
     */
    static String payWithCardGateway(org.robolectric.android.controller.ActivityController<HomeBottomActivity> home, boolean paid) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        org.junit.Assert.assertEquals(PayStackPaymentGateActivity.class.getName(), intent.getComponent().getClassName());
        home.pause();
        org.robolectric.android.controller.ActivityController<PayStackPaymentGateActivity> gateway =
                Robolectric.buildActivity(PayStackPaymentGateActivity.class, intent).setup();
        android.webkit.WebView page = gateway.get().findViewById(R.id.paystackWebview);
        AppRun.waitUntil("the gateway's payment page", () -> shadowOf(page).getLastLoadedUrl() != null);
        String url = shadowOf(page).getLastLoadedUrl();
        String reference = url.substring(url.lastIndexOf('/') + 1);
        if (paid) {
            markPaid(reference, "success");
        }
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "https://prod.app-admin.example/payment-success?trxref=" + reference + "&reference=" + reference);
        AppRun.waitUntil("the gateway to close", () -> gateway.get().isFinishing());
        gateway.pause().stop().destroy();
        home.resume();
        idle();
        return reference;
    }

    /**
     * The app has started the mobile-money gateway: the patient picks Moov, gives the number,
     * confirms on the phone and checks the payment; test-only, the payment is marked made when
     * {@code paid}. The gateway closes and the home activity comes back. Returns the order id.
     */
    static String payWithMobileMoney(org.robolectric.android.controller.ActivityController<HomeBottomActivity> home, boolean paid) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        org.junit.Assert.assertEquals(BizaoPaymentWebViewFragment.class.getName(), intent.getComponent().getClassName());
        home.pause();
        org.robolectric.android.controller.ActivityController<BizaoPaymentWebViewFragment> gateway =
                Robolectric.buildActivity(BizaoPaymentWebViewFragment.class, intent).setup();
        gateway.get().findViewById(R.id.ivMoov).performClick();
        idle();
        android.app.Dialog phone = latestDialogWith(R.id.et_phone);
        String earlierOrder = App.getSinltonPojo().getBizaoOrderId();
        ((android.widget.EditText) phone.findViewById(R.id.et_phone)).setText("0700000001");
        phone.findViewById(R.id.continue_btn_dialog).performClick();
        AppRun.waitUntil("the request to confirm on the phone", () -> App.getSinltonPojo().getBizaoOrderId() != null
                && !App.getSinltonPojo().getBizaoOrderId().equals(earlierOrder)
                && StubServer.store().find("gateway_transactions", "reference", App.getSinltonPojo().getBizaoOrderId()) != null
                && latestDialogWith(R.id.et_phone) != phone);
        String orderId = App.getSinltonPojo().getBizaoOrderId();
        if (paid) {
            markPaid(orderId, "Successful");
        }
        android.app.Dialog verify = latestDialogWith(R.id.et_phone);
        verify.findViewById(R.id.continue_btn_dialog).performClick();
        AppRun.waitUntil("the gateway to close", () -> gateway.get().isFinishing());
        gateway.pause().stop().destroy();
        home.resume();
        idle();
        return orderId;
    }

    /** Test-only: the gateway reports this payment as made (the stand-in never does). */
    static void markPaid(String reference, String status) {
        JsonObject transaction = StubServer.store().find("gateway_transactions", "reference", reference);
        assertNotNull("payment " + reference, transaction);
        transaction.addProperty("status", status);
    }
}
