/*
 * Runs an illness check from start to finish as the signed-in patient. The home tile opens the
 * chat and five answers are given. The test then waits for the report screen, checks its heading,
 * legal note and category list, and polls the stub server's store until the saved report rows
 * appear. The store is reset before each test, so the row counts start from whatever reset leaves.
 */
package com.velsavan.zencey.checkers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

/** A short check (an illness check) ends on the free report, which the server keeps. */
@RunWith(RobolectricTestRunner.class)
public class IllnessReportTest {

    @Before
    public void resetStore() {
        // Each test counts rows in the store, so a report left by an earlier test would change
        // those counts.
        StubServer.store().reset();
    }

    @Test
    public void illnessCheckFromTheHomeTileEndsOnTheFreeReportAndIsSaved() {
        ActivityController<HomeBottomActivity> controller = CheckerScreens.patientHome();
        FragmentActivity home = controller.get();
        Chat chat = Chat.open(controller, home.getString(R.string.illness_checker));

        // The birth year, the sex and the complaint come first; the last two picks answer the
        // follow-up questions that the chat asks for this complaint.
        chat.type("1990");
        chat.pick("Female");
        chat.pick("Malaria");
        chat.pick("Yes");
        chat.pick("No");

        CheckerScreens.waitFor(home, "the report", R.id.xundReportFragment);
        // The report screen shows before its data arrives; the blur layer turning GONE is what
        // marks it as filled, so the text checks must wait for it.
        AppRun.waitUntil("the filled report", () -> CheckerScreens.view(home, R.id.llBlurrLayout).getVisibility() == View.GONE);
        // The "1 of 4" count comes from the server's answer for this check, not from the app.
        assertEquals("Your answers match 1 of 4 typical complaints",
                CheckerScreens.text(home, R.id.tvIllnessHeading));
        assertTrue(CheckerScreens.text(home, R.id.tvLegal).startsWith("This report does not replace"));
        RecyclerView categories = (RecyclerView) CheckerScreens.view(home, R.id.rvResults);
        assertTrue(categories.getAdapter().getItemCount() > 0);

        // The report is saved in the background after the screen shows, so this polls until user
        // "1" has exactly two rows and treats the second one as this run's report.
        AppRun.waitUntil("the saved report", () -> !StubServer.store().findAll("symptom_reports", "userId", "1").isEmpty()
                && StubServer.store().findAll("symptom_reports", "userId", "1").size() == 2);
        JsonObject saved = StubServer.store().findAll("symptom_reports", "userId", "1").get(1);
        assertEquals("1", saved.get("isIllness").getAsString());
        // The stored report keeps the raw JSON text, so a key check on the string is enough to
        // tell that it is an illness report.
        assertTrue(saved.get("reportValue").getAsString().contains("\"checkedIllness\""));
    }
}
