/*
 * Starts from an empty store, so the patient has no saved wellness answers. Checks that the
 * profile screen offers to create one, and that the questions never move on without an answer:
 * nothing picked, a single row tapped twice, or an empty height. Nothing reaches the answers
 * table, because the questions are never completed.
 */
package com.velsavan.zencey.wellness;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The wellness questions: no saved profile yet, and a question is not passed without its answer. */
@RunWith(RobolectricTestRunner.class)
public class QuestionsTest {

    @Before
    public void resetStore() {
        StubServer.store().reset();
    }

    @Test
    public void noProfileYetThenEachQuestionWantsItsAnswer() {
        FragmentActivity home = WellnessScreens.openHome();
        WellnessScreens.openWellnessFromHome(home);
        WellnessScreens.click(home, R.id.rlWellnessProfile);
        WellnessScreens.waitFor(home, "my wellness profile", R.id.myQuestionProfileFragment);
        // tvresponse0 becomes visible only when no answers are stored, and the button then reads
        // as creating a new profile.
        AppRun.waitUntil("no profile", () -> WellnessScreens.view(home, R.id.tvresponse0).getVisibility() == View.VISIBLE);
        assertEquals(home.getString(R.string.create_new_profile), WellnessScreens.text(home, R.id.btnContinue));

        WellnessScreens.click(home, R.id.btnContinue);
        WellnessScreens.waitFor(home, "the questions", R.id.aboutYouFragment);
        AppRun.waitUntil("the first question", () -> WellnessScreens.text(home, R.id.questions).equals("What is your main goal?"));
        // Submitting with no option chosen must show a toast and leave the same question on
        // screen.
        WellnessScreens.click(home, R.id.btnSubmit);
        assertEquals(home.getString(R.string.please_select_your_answer), ShadowToast.getTextOfLatestToast());
        assertEquals("What is your main goal?", WellnessScreens.text(home, R.id.questions));

        WellnessScreens.waitForRows(home, R.id.questionRecyclerView, 3);
        WellnessScreens.clickRow(home, R.id.questionRecyclerView, 2);
        WellnessScreens.click(home, R.id.btnSubmit);
        AppRun.waitUntil("the second question", () -> WellnessScreens.text(home, R.id.questions).equals("Which foods do you avoid?"));
        WellnessScreens.waitForRows(home, R.id.questionRecyclerView, 5);
        // The second tap on row 3 clears the first, so no option is chosen and submitting must
        // stay on this question.
        WellnessScreens.clickRow(home, R.id.questionRecyclerView, 3);
        WellnessScreens.clickRow(home, R.id.questionRecyclerView, 3);
        WellnessScreens.click(home, R.id.btnSubmit);
        assertEquals("Which foods do you avoid?", WellnessScreens.text(home, R.id.questions));

        // Row 4 alone is a valid answer and moves on to the next question, which has three
        // options.
        WellnessScreens.clickRow(home, R.id.questionRecyclerView, 4);
        WellnessScreens.click(home, R.id.btnSubmit);
        WellnessScreens.waitForRows(home, R.id.questionRecyclerView, 3);
        WellnessScreens.clickRow(home, R.id.questionRecyclerView, 0);
        WellnessScreens.click(home, R.id.btnSubmit);
        AppRun.waitUntil("the height question", () -> WellnessScreens.text(home, R.id.questions).equals("Your height in cm"));
        // With the height empty, btnSubmit marks the field as required, while continueBtn shows a
        // toast instead; neither moves on.
        WellnessScreens.click(home, R.id.btnSubmit);
        assertEquals(home.getString(R.string.fieldRequired), ((EditText) WellnessScreens.view(home, R.id.heighCm)).getError().toString());
        WellnessScreens.click(home, R.id.continueBtn);
        assertEquals(home.getString(R.string.enter_height_please_in_cm), ShadowToast.getTextOfLatestToast());
        assertEquals("Your height in cm", WellnessScreens.text(home, R.id.questions));
        // The questions were abandoned at height, so no answer may have been stored for user 1.
        assertEquals(0, StubServer.store().findAll("chat_gpt_answers", "userId", "1").size());
    }
}
