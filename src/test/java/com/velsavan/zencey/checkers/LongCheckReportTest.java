/*
 * Runs a seven-question symptom check that ends on the packs screen, then follows one of two
 * paths. With an unexpired type "3" pack, the check goes straight on to the full report, saved as
 * paid and linked to that pack. Without a pack, pressing back on the packs screen and confirming
 * the dialog saves the report unpaid and returns to the home dashboard. Both tests share the
 * question path in longCoughCheck and read the saved rows by check id through reports().
 */
package com.velsavan.zencey.checkers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import stubserver.StubServer;

/**
 * A long check (seven questions or more) gets its report after the packs screen: shown in full
 * with a symptom-checker pack, saved unpaid and not shown when the user leaves the packs.
 */
@RunWith(RobolectricTestRunner.class)
public class LongCheckReportTest {

    @Before
    public void resetStore() {
        // The tests assert exact row counts, so every run must begin from a reset store.
        StubServer.store().reset();
    }

    @Test
    public void withASymptomCheckerPackTheLongCheckShowsItsReport() {
        // The pack row has to exist before patientHome starts the app. Its id, which insert
        // assigns, is compared later with the report's planId.
        JsonObject pack = StubServer.store().insert("user_packs", new JsonObject());
        pack.addProperty("user_id", "1");
        // Type "3" with a far expiry is what counts here as a current symptom-checker pack;
        // without it the check stops on the packs screen, as the second test shows.
        pack.addProperty("type", "3");
        pack.addProperty("expiry_date", "2099-12-31");
        ActivityController<HomeBottomActivity> controller = CheckerScreens.patientHome();
        FragmentActivity home = controller.get();
        longCoughCheck(controller);

        CheckerScreens.waitFor(home, "the report", R.id.xundReportFragment);
        AppRun.waitUntil("the filled report", () -> CheckerScreens.view(home, R.id.llBlurrLayout).getVisibility() == View.GONE);
        assertEquals(home.getString(R.string.based_on_your_check_the_following_causes_are_possibleSym),
                CheckerScreens.text(home, R.id.tvSymHeading));
        RecyclerView categories = (RecyclerView) CheckerScreens.view(home, R.id.rvResults);
        CheckerScreens.layout(categories);
        // Cold and flu both list a cough among their symptoms, so the airways category should be
        // among the results for a cough-only check.
        assertTrue("the airways first (cold and flu share the cough)",
                !CheckerScreens.textViews(categories, "Common cold").isEmpty());
        AppRun.waitUntil("the saved report", () -> reports().size() == 1);
        // A symptom check stores isIllness "2", where an illness check stores "1"; with the pack,
        // the report is saved as paid.
        assertEquals("1", reports().get(0).get("isPaymentDone").getAsString());
        assertEquals("2", reports().get(0).get("isIllness").getAsString());
        assertEquals(pack.get("id").getAsString(), reports().get(0).get("planId").getAsString());
    }

    @Test
    public void leavingThePacksSavesTheReportUnpaidAndGoesHome() {
        ActivityController<HomeBottomActivity> controller = CheckerScreens.patientHome();
        FragmentActivity home = controller.get();
        longCoughCheck(controller);

        CheckerScreens.waitFor(home, "the packs", R.id.packsComboFragment);
        // Back goes through the dispatcher so that any callback the packs screen registered runs;
        // that callback raises the close dialog instead of leaving at once.
        home.getOnBackPressedDispatcher().onBackPressed();
        // Idling lets the dialog show before dialogWith starts polling for it.
        CheckerScreens.idle();
        Dialog close = CheckerScreens.dialogWith(R.id.continue_btn_dialog);
        close.findViewById(R.id.continue_btn_dialog).performClick();
        CheckerScreens.idle();

        // Leaving saves the report first; the dashboard only follows after that, so both
        // conditions are awaited in turn.
        AppRun.waitUntil("the unpaid report saved", () -> reports().size() == 1);
        CheckerScreens.waitFor(home, "the home dashboard", R.id.homeFragment);
        // "0" marks the report as unpaid, yet its full category data is still kept in reportValue.
        assertEquals("0", reports().get(0).get("isPaymentDone").getAsString());
        assertTrue(reports().get(0).get("reportValue").getAsString().contains("\"illnessCategories\""));
    }

    /** A symptom check of seven questions: a cough, the rest skipped, the overview confirmed. */
    private static void longCoughCheck(ActivityController<HomeBottomActivity> controller) {
        FragmentActivity home = controller.get();
        // The symptom checker tile opens the chat; a birth year of 1979 and the sex come before
        // the complaint.
        Chat chat = Chat.open(controller, home.getString(R.string.symptom_checker));
        chat.type("1979");
        chat.pick("Male");
        chat.pick("Cough");
        // Skipping and confirming the remaining questions brings the count to seven, which makes
        // this a long check.
        chat.tapButton(home.getString(R.string.skip1));
        chat.tapButton("Continue");
        chat.tapButton(home.getString(R.string.okay));
        chat.tapButton(home.getString(R.string.confirm));
    }

    private static List<JsonObject> reports() {
        // Reports are matched by the check id "check-1" rather than by user.
        return StubServer.store().findAll("symptom_reports", "checkId", "check-1");
    }
}
