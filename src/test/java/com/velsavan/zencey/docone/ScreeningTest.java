/*
 * Tests the DocOne screening chat entered from the home symptom card. After the disclaimer, each
 * message the patient sends is answered by the next assistant question, and the last answer offers
 * the report. The first test opens the report screen and checks it against the answers and against
 * the row stored in StubServer's symptom_reports table. The second test sets the app language to
 * French before sign-in and checks that the same questions still come back.
 */
package com.velsavan.zencey.docone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;

/**
 * From the home card, the patient accepts the disclaimer, answers the assistant's screening
 * questions one at a time and opens the screening report, which the server keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreeningTest {

    @Before
    public void resetStore() {
        // The store is cleared so the count of stored reports below starts from zero.
        StubServer.store().reset();
    }

    @Test
    public void screeningFromTheHomeCardAsksOneQuestionAtATimeAndSavesTheReport() {
        FragmentActivity home = DocOneChat.patientHome().get();
        DocOneChat.click(home, R.id.symptomCardHome);
        DocOneChat chat = DocOneChat.acceptDisclaimer(home);

        // Each answer is sent only after its question shows, so it replies to that question and
        // not to an earlier one.
        chat.send("I have a headache and a fever since yesterday");
        chat.waitForAssistant("How severe is your headache on a scale of 1 to 10?");
        chat.send("6");
        chat.waitForAssistant("When did it start?");
        chat.send("yesterday evening");
        chat.waitForAssistant("Do you have any medical conditions?");
        chat.send("asthma");
        chat.waitForAssistant("Do you have any allergies?");
        chat.send("penicillin");
        chat.waitForAssistant("Are you taking any medications?");
        // "metformin" holds the administrative keyword "form" inside a longer word: the screening goes on.
        chat.send("metformin");
        // After the medication answer, the report option is expected under the newest bubble.
        chat.pick(home.getString(R.string.screeningReport));

        chat.waitForAssistant("Your screening report is ready. You can view it and share it with your doctor.");
        assertEquals(View.VISIBLE, chat.lastRow().findViewById(R.id.tvViewReport).getVisibility());
        chat.lastRow().findViewById(R.id.tvViewReport).performClick();
        DocOneChat.waitFor(home, "the screening report", R.id.docOneReportFragment);
        RecyclerView conditions = (RecyclerView) DocOneChat.view(home, R.id.rvPresentConditions);
        // There are two rows, one for each complaint named in the opening message.
        assertEquals(2, conditions.getAdapter().getItemCount());
        // The history fills in after the screen opens, so the test waits for non-empty text before
        // reading it.
        AppRun.waitUntil("the medical history", () -> ((TextView) DocOneChat.view(home, R.id.tvMedicalHistoryContent)).length() > 0);
        String history = ((TextView) DocOneChat.view(home, R.id.tvMedicalHistoryContent)).getText().toString();
        assertTrue(history, history.contains("asthma") && history.contains("penicillin") && history.contains("metformin"));

        // The rows are filtered by isIllness equal to "3", and exactly one must exist.
        List<JsonObject> reports = StubServer.store().findAll("symptom_reports", "isIllness", "3");
        assertEquals(1, reports.size());
        String report = reports.get(0).get("reportValue").getAsString();
        // The stored report is JSON text, with the severity as the number 6 and the onset as the
        // typed string.
        assertTrue(report, report.contains("\"severity_level\":6") && report.contains("\"onset\":\"yesterday evening\""));
    }

    @Test
    public void inFrenchTheMessagesGoThroughTheTranslator() {
        // The language is saved before the home screen starts, so the activity is created with the
        // French locale, as the assertion below checks.
        App.getAppPreference().SaveString("Language", "fr");
        FragmentActivity home = DocOneChat.patientHome().get();
        DocOneChat.click(home, R.id.symptomCardHome);
        DocOneChat chat = DocOneChat.acceptDisclaimer(home);
        assertEquals("fr", home.getResources().getConfiguration().getLocales().get(0).getLanguage());

        // The translation stand-in gives the text back as it is, so the French complaint reaches
        // the assistant as typed and its English questions show as sent.
        chat.send("J'ai mal de tête et de la fièvre");
        chat.waitForAssistant("How severe is your headache on a scale of 1 to 10?");
        chat.send("7");
        chat.waitForAssistant("When did it start?");
    }
}
