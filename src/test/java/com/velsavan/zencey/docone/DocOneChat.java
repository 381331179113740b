/*
 * Gathers the helpers the DocOne tests share: static ones that sign the patient in, find the
 * current home screen and its views, tap home tiles and wait for destinations, and an instance
 * bound to one home activity that reads and answers the assistant chat. Most steps end in idle(),
 * which calls AppRun.settle before the next check. Every chat read goes through lastRow(), which
 * lays out the chat list and returns the newest item's view, so the waits and picks act on the
 * most recent message. payWithCardGateway runs the card gateway activity by hand, between pausing
 * and resuming the home activity.
 */
package com.velsavan.zencey.docone;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.paymentMethod.paystack.PayStackPaymentGateActivity;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** A signed-in patient on the home screens and the DocOne chat as the user goes through it. */
final class DocOneChat {

    /**
     * patientHome() passes this phone number to AppRun.startPatientHome along with the code.
     */
    static final String PATIENT_PHONE = "+2250700000001";

    /**
     * Every instance lookup searches this activity's current screen.
     */
    private final FragmentActivity home;

    DocOneChat(FragmentActivity home) {
        this.home = home;
    }

    /** The patient signs in and the program opens HomeBottomActivity on the home dashboard. */
    static ActivityController<HomeBottomActivity> patientHome() {
        return AppRun.startPatientHome(PATIENT_PHONE, "1234");
    }

    static int destination(FragmentActivity activity) {
        return AppRun.homeDestination(activity);
    }

    static Fragment screen(FragmentActivity activity) {
        return AppRun.homeScreen(activity);
    }

    static void waitFor(FragmentActivity activity, String what, int destinationId) {
        // The destination id alone is not enough: the screen's fragment must also have created its
        // view before any lookup can succeed.
        AppRun.waitUntil(what, () -> destination(activity) == destinationId
                && screen(activity) != null && screen(activity).getView() != null);
        idle();
    }

    static View view(FragmentActivity activity, int id) {
        // Only the current screen's view is searched, so ids inside dialogs or other fragments are
        // not found; a missing id fails with its resource name.
        View view = screen(activity).getView().findViewById(id);
        assertNotNull("view " + activity.getResources().getResourceEntryName(id), view);
        return view;
    }

    static void click(FragmentActivity activity, int id) {
        view(activity, id).performClick();
        idle();
    }

    /** Taps the home dashboard's menu tile with this title. */
    static void tapHomeTile(FragmentActivity home, String title) {
        RecyclerView menu = (RecyclerView) view(home, R.id.rv_homeMenu);
        // Measuring 1080 pixels wide and up to 4000 high makes the RecyclerView create rows for
        // the tiles; without a layout pass it has no children to search.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        menu.layout(0, 0, menu.getMeasuredWidth(), menu.getMeasuredHeight());
        View tile = null;
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            // If several rows carry the title, the last one wins; if none does, the assert below
            // fails.
            if (title.equals(((TextView) row.findViewById(R.id.tv_mainHeaidng)).getText().toString())) {
                tile = row;
            }
        }
        assertNotNull("home tile " + title, tile);
        tile.performClick();
        idle();
    }

    /** Accepts the disclaimer and waits for the assistant's greeting. */
    static DocOneChat acceptDisclaimer(FragmentActivity home) {
        // The card tap lands on the disclaimer, and Continue then Accept must come in that order
        // before the assistant screen appears.
        waitFor(home, "the disclaimer", R.id.disclaimerDocOneFragment);
        click(home, R.id.btnContinue);
        click(home, R.id.btnAccept);
        waitFor(home, "the assistant", R.id.docOneHomeFragment);
        DocOneChat chat = new DocOneChat(home);
        chat.waitForAssistant(home.getString(R.string.hello_how_can_i_assist_you_today));
        return chat;
    }

    /** Types the message and sends it. */
    void send(String message) {
        ((EditText) view(home, R.id.et_msgField)).setText(message);
        click(home, R.id.btn_send);
    }

    /** Waits until the assistant's newest bubble reads this text, and returns the chat. */
    DocOneChat waitForAssistant(String text) {
        // The label is built once, before waiting, so on a timeout it shows the bubble text as it
        // was when the wait began.
        AppRun.waitUntil("the assistant saying: " + text + " (shown: " + lastAssistant() + ")", () -> text.equals(lastAssistant()));
        return this;
    }

    /** The text of the assistant's newest bubble. */
    String lastAssistant() {
        View row = lastRow();
        if (row == null) {
            return null;
        }
        TextView assistant = row.findViewById(R.id.tvAssitant);
        TextView user = row.findViewById(R.id.tvUserMsg);
        // A row counts as the assistant's only when its user text is empty and its assistant text
        // is not; otherwise null keeps the caller's wait going.
        if (user.getText().length() > 0 || assistant.getText().length() == 0) {
            return null;
        }
        return assistant.getText().toString();
    }

    /** Taps the option with this text under the assistant's newest bubble. */
    void pick(String option) {
        // The wait ends when the option is visible in the newest row, and the first match is then
        // tapped.
        AppRun.waitUntil("the option " + option, () -> lastRow() != null && !textViews(lastRow(), option).isEmpty());
        textViews(lastRow(), option).get(0).performClick();
        idle();
    }

    View lastRow() {
        RecyclerView list = (RecyclerView) view(home, R.id.rvChatBot);
        // A height of up to 20000 lets a long chat lay out fully; if the last item still has no
        // holder, null is returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        if (list.getAdapter() == null || list.getAdapter().getItemCount() == 0) {
            return null;
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
        return holder == null ? null : holder.itemView;
    }

    static List<TextView> textViews(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        return found;
    }

    private static void collect(View view, String text, List<TextView> found) {
        // Only views that are shown and whose text equals the target exactly are matched, so
        // hidden views with the same text are skipped.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    /**
     * The app has started the card gateway on top of the home activity: it runs, the stand-in
     * gateway's page redirects to the app's success address (test-only: after the payment was
     * marked made when {@code paid}), the gateway closes and the home activity comes back.
     */
    static void payWithCardGateway(ActivityController<HomeBottomActivity> home, boolean paid) {
        // getNextStartedActivity consumes the intent, so a later peek sees only activities started
        // after the gateway.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(intent.getComponent().getClassName(),
                intent.getComponent().getClassName().equals(PayStackPaymentGateActivity.class.getName()));
        // The home activity is paused while the gateway runs and resumed only after the gateway is
        // torn down.
        home.pause();
        ActivityController<PayStackPaymentGateActivity> gateway = Robolectric.buildActivity(PayStackPaymentGateActivity.class, intent).setup();
        WebView page = gateway.get().findViewById(R.id.paystackWebview);
        AppRun.waitUntil("the gateway's payment page", () -> shadowOf(page).getLastLoadedUrl() != null);
        String url = shadowOf(page).getLastLoadedUrl();
        // The reference is the last path segment of the loaded URL: a URL ending in /abc gives
        // abc.
        String reference = url.substring(url.lastIndexOf('/') + 1);
        if (paid) {
            // When paid, the matching transaction in the store is set to success before the
            // redirect; otherwise it is left as stored.
            JsonObject transaction = StubServer.store().find("gateway_transactions", "reference", reference);
            assertNotNull("payment " + reference, transaction);
            transaction.addProperty("status", "success");
        }
        // The page's WebViewClient is called directly with the success address, as a redirect from
        // the page would trigger it.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "https://prod.app-admin.example/payment-success?trxref=" + reference + "&reference=" + reference);
        // The gateway must finish itself after the redirect; the controller then runs it through
        // pause, stop and destroy.
        AppRun.waitUntil("the gateway to close", () -> gateway.get().isFinishing());
        gateway.pause().stop().destroy();
        home.resume();
        idle();
    }

    static void idle() {
        // The answers to the requests made so far arrive first.
        AppRun.settle();
    }

    static void assertShows(View root, String text) {
        assertTrue("shows " + text, !textViews(root, text).isEmpty());
    }
}
