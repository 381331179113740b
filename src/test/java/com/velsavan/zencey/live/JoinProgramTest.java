/*
 * Covers a patient joining live programs under Robolectric. The paid path goes through
 * PayStackPaymentGateActivity. Its transaction row in the stub store is marked as paid by the test
 * only on the second attempt, before the return from the checkout page is simulated. The free path
 * joins with Join now, then opens the session once the session row carries a token. openProgram
 * walks from home to category, to program list, to details. pay makes one trip through the gateway
 * screen, pausing and resuming the home activity around it, and returns the transaction reference.
 */
package com.velsavan.zencey.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.Fragments.HomeFragment;
import com.velsavan.zencey.Fragments.liveStreaming.activities.MultiLiveAudienceActivity;
import com.velsavan.zencey.Fragments.liveStreaming.fragments.LiveCategoriesFragment;
import com.velsavan.zencey.Fragments.liveStreaming.fragments.ProgramDetailsFragment;
import com.velsavan.zencey.Fragments.liveStreaming.fragments.ProgramsEventsListFragment;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.paymentMethod.paystack.PayStackPaymentGateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

/** A patient joins a free program or buys a paid one through the card gateway. */
@RunWith(RobolectricTestRunner.class)
public class JoinProgramTest {

    @Before
    public void resetServer() {
        StubServer.start();
        StubServer.store().reset();
    }

    @Test
    public void paidProgramIsJoinedOnlyOnceTheGatewayReportsThePayment() {
        ActivityController<HomeBottomActivity> home = LiveScreens.patientHome();
        // Category 0 lists two programs, and the first of them is the paid one.
        View details = openProgram(home.get(), 0, 2, 0);
        View subscribe = LiveScreens.view(details, R.id.btnSubscribeLive);
        AppRun.waitUntil("the join button", () -> subscribe.getVisibility() == View.VISIBLE);
        // Button label is the join text followed by the price and currency.
        assertEquals(LiveScreens.string(R.string.join_challenge) + " 5200 XOF", LiveScreens.text(details, R.id.btnSubscribeLive));

        // The gateway declines: nothing is bought.
        String declined = pay(home, subscribe);
        assertNull(StubServer.store().find("live_program_members", "user_id", LiveScreens.PATIENT_ID));
        assertEquals(View.VISIBLE, subscribe.getVisibility());

        // Test-only: the gateway reports the second payment as made.
        String paid = pay(home, subscribe, "success");
        AppRun.waitUntil("the program bought", () -> StubServer.store().find("live_program_members", "user_id", LiveScreens.PATIENT_ID) != null);
        JsonObject member = StubServer.store().find("live_program_members", "user_id", LiveScreens.PATIENT_ID);
        assertEquals("1", member.get("program_id").getAsString());
        // The membership must carry the reference of the paid transaction. A different reference
        // from the declined one shows that each attempt opens a new transaction.
        assertEquals(paid, member.get("transactionNo").getAsString());
        assertNotEquals(declined, paid);
        // The result dialog is recognised by its tv_text view, and its text must not be the
        // payment-failed message.
        AppRun.waitUntil("the success dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_text) != null);
        assertNotEquals(LiveScreens.string(R.string.paymentFailed),
                LiveScreens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_text));
        assertEquals(View.GONE, subscribe.getVisibility());
    }

    /**
     * Join now on a running session of a free program the patient has not joined: the program is
     * joined first; the next tap opens the session once the doctor has started it.
     */
    @Test
    public void joinNowOnAFreeProgramJoinsItThenOpensTheSessionOnceStarted() {
        // Session of program 2 that began a minute ago and has an empty token, so it is running
        // but not started by the doctor.
        JsonObject session = LiveScreens.session("2", System.currentTimeMillis() - 60_000, 30, 10, "");
        ActivityController<HomeBottomActivity> home = LiveScreens.patientHome();
        View details = openProgram(home.get(), 0, 2, 1);
        View row = LiveScreens.rows(LiveScreens.view(details, R.id.rvLiveSessions), 1).get(0);
        assertEquals(LiveScreens.string(R.string.join_now), LiveScreens.text(row, R.id.btnStart));

        // The first tap only joins the program, so a membership row for program 2 appears.
        LiveScreens.click(LiveScreens.view(row, R.id.btnStart));
        AppRun.waitUntil("the program joined", () -> StubServer.store().find("live_program_members", "user_id", LiveScreens.PATIENT_ID) != null);
        assertEquals("2", StubServer.store().find("live_program_members", "user_id", LiveScreens.PATIENT_ID).get("program_id").getAsString());

        // The second tap finds the session without a host and shows the not-started toast.
        LiveScreens.click(LiveScreens.view(row, R.id.btnStart));
        AppRun.waitUntil("the not-started toast", () -> LiveScreens.string(R.string.call_didn_t_start_yet).equals(ShadowToast.getTextOfLatestToast()));

        // Giving the session row a token is how the test marks it as started. The third tap must
        // then open the audience screen.
        session.addProperty("token", "host-token");
        LiveScreens.click(LiveScreens.view(row, R.id.btnStart));
        LiveScreens.startedActivity(MultiLiveAudienceActivity.class);
    }

    /** From the home screen: category {@code category} (of {@code programs}), then program {@code program}. */
    static View openProgram(HomeBottomActivity home, int category, int programs, int program) {
        LiveScreens.click(LiveScreens.view(LiveScreens.screen(home, HomeFragment.class).getView(), R.id.ivLiveCoachingSessions));
        List<View> rows = LiveScreens.rows(LiveScreens.view(LiveScreens.screen(home, LiveCategoriesFragment.class).getView(), R.id.rvLiveCategories), 2);
        LiveScreens.click(rows.get(category));
        // The list wait needs the exact row count, hence the programs argument.
        rows = LiveScreens.rows(LiveScreens.view(LiveScreens.screen(home, ProgramsEventsListFragment.class).getView(), R.id.rvPrograms), programs);
        LiveScreens.click(rows.get(program));
        return LiveScreens.screen(home, ProgramDetailsFragment.class).getView();
    }

    private static String pay(ActivityController<HomeBottomActivity> home, View subscribe) {
        return pay(home, subscribe, null);
    }

    /**
     * Taps the join button and goes through the card gateway's screen: the payment is started,
     * marked {@code status} by the test when given, then checked; back on the program.
     */
    private static String pay(ActivityController<HomeBottomActivity> home, View subscribe, String status) {
        // Counting rows first lets the new transaction be found at index before, whatever earlier
        // payments left in the table.
        int before = StubServer.store().table("gateway_transactions").size();
        LiveScreens.click(subscribe);
        Intent intent = LiveScreens.startedActivity(PayStackPaymentGateActivity.class);
        // Home is paused as the gateway screen covers it. That screen is built by hand because
        // Robolectric only records the start.
        home.pause();
        ActivityController<PayStackPaymentGateActivity> gateway = Robolectric.buildActivity(PayStackPaymentGateActivity.class, intent).setup();
        AppRun.waitUntil("the payment started", () -> StubServer.store().table("gateway_transactions").size() == before + 1);
        JsonObject transaction = StubServer.store().table("gateway_transactions").get(before);
        assertNotNull(transaction);
        // With null the row keeps its initial status, which the app then reads as unpaid.
        if (status != null) {
            transaction.addProperty("status", status);
        }
        WebView page = gateway.get().findViewById(R.id.paystackWebview);
        // A WebViewClient being set shows the checkout page was set up. The success address is
        // then handed to it as the page's redirect would be.
        AppRun.waitUntil("the checkout page", () -> shadowOf(page).getWebViewClient() != null);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://dev.app-admin.example/payment-success");
        AppRun.waitUntil("the gateway screen closed", () -> gateway.get().isFinishing());
        gateway.pause().stop().destroy();
        // Home resumes and idles so the result of the payment check reaches the details screen
        // before the caller asserts.
        home.resume();
        LiveScreens.idle();
        return transaction.get("reference").getAsString();
    }
}
