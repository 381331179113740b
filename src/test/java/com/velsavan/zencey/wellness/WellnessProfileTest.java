/*
 * Seeds five saved answers for user 1 and opens my wellness profile, which must list them and show
 * the BMI from the stored height and weight. It then answers every question again with new
 * choices, a height of 180 and a weight of 100. It checks that the profile returns with a
 * confirmation toast, the new first answer and a new BMI, and that the last prompt stored for the
 * user ends with the new weight.
 */
package com.velsavan.zencey.wellness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

/** My wellness profile shows the saved answers and the BMI; changed answers are kept and shown. */
@RunWith(RobolectricTestRunner.class)
public class WellnessProfileTest {

    @Before
    public void resetStore() {
        StubServer.store().reset();
        // Arguments are question id, question type and answer; questions 4 and 5 are type 3 and
        // hold the typed height in cm and weight in kg.
        saveAnswer("1", "2", "3");
        saveAnswer("2", "1", "6");
        saveAnswer("3", "2", "9");
        saveAnswer("4", "3", "170");
        saveAnswer("5", "3", "65");
    }

    @Test
    public void profileShowsAnswersAndBmiThenTheChangedOnes() {
        FragmentActivity home = WellnessScreens.openHome();
        WellnessScreens.openWellnessFromHome(home);
        WellnessScreens.click(home, R.id.rlWellnessProfile);
        WellnessScreens.waitFor(home, "my wellness profile", R.id.myQuestionProfileFragment);
        WellnessScreens.waitForRows(home, R.id.rvAnswers, 5);
        assertEquals("My goal is to eat healthier.", WellnessScreens.rowText(home, R.id.rvAnswers, 0, R.id.btnAnswerValue));
        // 65 / 1.70² ≈ 22.49, shown as 22.
        assertEquals(home.getString(R.string.body_mass_index_bmi) + " 22", WellnessScreens.text(home, R.id.tvBmi));
        assertEquals(home.getString(R.string.normal), WellnessScreens.text(home, R.id.tvBmiResult));

        WellnessScreens.click(home, R.id.btnContinue);
        WellnessScreens.waitFor(home, "the questions", R.id.aboutYouFragment);
        choose(home, "What is your main goal?", 0);
        choose(home, "Which foods do you avoid?", 0, 1);
        choose(home, "How active are you?", 2);
        type(home, "Your height in cm", "180");
        type(home, "Your weight in kg", "100");

        WellnessScreens.waitFor(home, "the profile again", R.id.myQuestionProfileFragment);
        assertEquals(home.getString(R.string.profile_updated), ShadowToast.getTextOfLatestToast());
        AppRun.waitUntil("the new BMI", () -> WellnessScreens.text(home, R.id.tvBmiResult).equals(home.getString(R.string.obese)));
        WellnessScreens.waitForRows(home, R.id.rvAnswers, 5);
        assertEquals("My goal is to lose weight.", WellnessScreens.rowText(home, R.id.rvAnswers, 0, R.id.btnAnswerValue));
        // 100 / 1.80² = 100 / 3.24 ≈ 30.86, shown as 31, so the BMI is rounded rather than cut
        // down, and it falls in the obese band checked above.
        assertEquals(home.getString(R.string.body_mass_index_bmi) + " 31", WellnessScreens.text(home, R.id.tvBmi));
        List<JsonObject> prompts = StubServer.store().findAll("chat_gpt_prompts", "user_id", "1");
        // Only the latest prompt for the user is checked; trim drops trailing whitespace, while
        // the double space before 100 is part of the expected text.
        assertTrue(prompts.get(prompts.size() - 1).get("prompt").getAsString().trim().endsWith("My weight in kg is  100"));
    }

    private static void saveAnswer(String question, String type, String answer) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", "1");
        row.addProperty("ques_id", question);
        row.addProperty("ques_type", type);
        row.addProperty("ans", answer);
        StubServer.store().insert("chat_gpt_answers", row);
    }

    /**
     * Waits for the question text and for all of its rows, then taps the given rows in order;
     * tapping a row twice would clear it.
     */
    private static void choose(FragmentActivity home, String question, int... rows) {
        AppRun.waitUntil(question, () -> WellnessScreens.text(home, R.id.questions).equals(question));
        WellnessScreens.waitForRows(home, R.id.questionRecyclerView,
                WellnessScreens.list(home, R.id.questionRecyclerView).getAdapter().getItemCount());
        for (int row : rows) {
            WellnessScreens.clickRow(home, R.id.questionRecyclerView, row);
        }
        WellnessScreens.click(home, R.id.btnSubmit);
    }

    private static void type(FragmentActivity home, String question, String value) {
        AppRun.waitUntil(question, () -> WellnessScreens.text(home, R.id.questions).equals(question));
        // On this path height and weight are both typed into the heighCm field and sent with
        // btnSubmit.
        WellnessScreens.type(home, R.id.heighCm, value);
        WellnessScreens.click(home, R.id.btnSubmit);
    }
}
