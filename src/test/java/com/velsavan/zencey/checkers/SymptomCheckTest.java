/*
 * Drives the patient app under Robolectric through both symptom checkers and checks both the
 * screens and what StubServer's store keeps. The chat test answers one question of each kind,
 * reviews the symptoms and confirms, then reads the stored check. The country test turns one
 * country off before the home screen opens. The last test fills App's singleton directly, then
 * walks the other checker's question screens forward, back and forward again. Each test starts
 * from a reset store, so a row seeded or changed by one test, such as a country flag, does not
 * reach the next.
 */
package com.velsavan.zencey.checkers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.Fragments.symptomate.ModelClass.SearchSymptomePojo;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/** A symptom check in the chat, from the home dashboard's "Self care" tile, and the other checker's question steps. */
@RunWith(RobolectricTestRunner.class)
public class SymptomCheckTest {

    @Before
    public void resetStore() {
        // StubServer.store() is reached statically, so without this reset the rows that one test
        // adds or edits would still be there for the next test.
        StubServer.store().reset();
    }

    @Test
    public void symptomCheckAsksEachKindOfQuestionThenTheOverviewAndEndsOnThePacks() {
        ActivityController<HomeBottomActivity> controller = CheckerScreens.patientHome();
        FragmentActivity home = controller.get();
        Chat chat = Chat.open(controller, home.getString(R.string.symptom_checker));

        assertEquals("In which year were you born?", chat.question());
        // The birth year is typed as free text, and the next question appearing shows that the
        // answer was accepted.
        chat.type("1988");
        assertEquals("What is your sex?", chat.question());
        // This is checked after the next question has appeared, so the typed answer must stay in
        // the transcript and not be replaced.
        assertTrue("the answer shows", chat.shownText().contains("1988"));
        chat.pick("Male");
        // Male and Cough are picked back to back with no question check between them; the duration
        // question that follows is about this main symptom.
        chat.pick("Cough");
        assertEquals("Since when do you have it?", chat.question());
        // Skipping the duration still moves on to the follow-up complaints.
        chat.tapButton(home.getString(R.string.skip1));
        assertEquals("Do you also have any of these complaints?", chat.question());
        chat.tick("Fever");
        chat.tick("Sore throat");
        // Sore throat is ticked twice, so it ends up unticked: the review lists it under Not
        // selected, and the stored symptoms hold only cough and fever.
        chat.tick("Sore throat");
        chat.tapButton("Continue");
        assertTrue(chat.question().startsWith("Thank you. Please review"));
        chat.tapButton(home.getString(R.string.okay));
        // Confirm is awaited rather than tapped at once, because the review is built only after
        // Okay.
        chat.waitForButton(home.getString(R.string.confirm));
        assertTrue(chat.shownText().contains(home.getString(R.string.pleaseReviewYourSymtpoms)));
        // Each symptom must appear exactly once, so a duplicated review row fails here.
        assertEquals(1, chat.shown("Cough"));
        assertEquals(1, chat.shown("Fever"));
        assertEquals(1, chat.shown("Sore throat"));
        // The review reads from top to bottom: each heading above its symptoms, and no answer row
        // shows a text field.
        RecyclerView rows = (RecyclerView) CheckerScreens.view(home, R.id.rvSymptomsChecker);
        // Laying the list out creates its child rows and gives them window positions for top() to
        // read.
        CheckerScreens.layout(rows);
        TextView selected = CheckerScreens.textViews(rows, home.getString(R.string.selected)).get(0);
        TextView notSelected = CheckerScreens.textViews(rows, home.getString(R.string.notSelected)).get(0);
        // The checks compare window y positions, where a smaller top means higher on the screen.
        assertTrue("Selected above Cough", top(selected) < top(CheckerScreens.textViews(rows, "Cough").get(0)));
        assertTrue("Not selected above Sore throat", top(notSelected) < top(CheckerScreens.textViews(rows, "Sore throat").get(0)));
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            TextView answer = row.findViewById(R.id.tvSentContent);
            // Only rows with a non-empty answer are checked, so question rows may still hold the
            // input fields.
            if (answer != null && answer.length() > 0) {
                assertFalse("a text field in an answer row", row.findViewById(R.id.etEditText).isShown()
                        || row.findViewById(R.id.etSearch).isShown());
            }
        }
        chat.tapButton(home.getString(R.string.confirm));

        // The packs screen is where the check ends; the check is then read back from the store by
        // its id.
        CheckerScreens.waitFor(home, "the packs", R.id.packsComboFragment);
        JsonObject check = StubServer.store().find("xund_checks", "checkId", "check-1");
        assertEquals("REPORTING", check.get("state").getAsString());
        // The expected array holds the two symptoms still ticked, cough then fever; sore throat is
        // missing because its second tick undid the first.
        assertEquals("[\"s-cough\",\"s-fever\"]", check.get("symptoms").toString());
    }

    @Test
    public void aCountryWhereTheCheckIsNotOfferedGetsTheNotOfferedDialog() {
        // The country row is turned off before the home screen starts, so the app reads it as not
        // offered from the first request.
        StubServer.store().find("symptom_checker_countries", "countryNameCode", "CI").addProperty("enabled", "0");
        FragmentActivity home = CheckerScreens.patientHome().get();
        CheckerScreens.tapHomeTile(home, home.getString(R.string.selfCare));
        // The chat screen still opens, and the dialog is looked for on top of it.
        CheckerScreens.waitFor(home, "the symptom checker chat", R.id.xundChatFragment);

        Dialog dialog = CheckerScreens.dialogWith(R.id.tvPhoneHint);
        assertTrue(((TextView) dialog.findViewById(R.id.tvPhoneHint)).getText().toString()
                .startsWith(home.getString(R.string.we_are_not_offering_symptom_checker_in_your_currently)));
        // Continue leads back to the home dashboard, and by then the dialog must be gone.
        dialog.findViewById(R.id.continue_btn).performClick();
        CheckerScreens.waitFor(home, "the home dashboard", R.id.homeFragment);
        assertFalse(dialog.isShowing());
    }

    /** The question steps of the other checker: a step left by going back adds nothing to the evidence. */
    @Test
    public void goingBackAQuestionStepAndOnAgainSendsOnlyTheAnsweredEvidence() {
        FragmentActivity home = CheckerScreens.patientHome().get();
        // App's singleton is given a sex, an age and an empty main-symptom list, in place of the
        // chat steps that would otherwise set them.
        App.getSinltonPojo().setGender("male");
        App.getSinltonPojo().setAgeSym(30);
        App.getSinltonPojo().setMainSymptomePojos(new ArrayList<>());
        ((NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_home_fragment))
                .getNavController().navigate(R.id.addSymptomSymFragment);
        CheckerScreens.waitFor(home, "the symptom search", R.id.addSymptomSymFragment);
        AutoCompleteTextView search = (AutoCompleteTextView) CheckerScreens.view(home, R.id.tv_searchSymptoms);
        search.setText("Cough");
        // The test goes on once the item click listener is set, taking that as the sign that
        // suggestions can be picked.
        AppRun.waitUntil("the suggestions", () -> search.getOnItemClickListener() != null);
        // The first suggestion of the dropdown is picked.
        ListView suggestions = new ListView(home);
        // The listener is handed a list backed by the search adapter, so a lookup through the
        // parent at position 0 reaches the first suggestion.
        suggestions.setAdapter(search.getAdapter());
        search.getOnItemClickListener().onItemClick(suggestions, null, 0, 0);
        CheckerScreens.idle();
        CheckerScreens.click(home, R.id.btnConfirm);

        CheckerScreens.waitFor(home, "the first question", R.id.sendSymptomsFragment);
        // This fragment is kept so that later waits can tell, by identity, a new screen from a
        // return to this one.
        Fragment first = CheckerScreens.screen(home);
        RecyclerView items = (RecyclerView) CheckerScreens.view(home, R.id.rv_question);
        CheckerScreens.row(items, "Sore throat").findViewById(R.id.check_box).performClick();
        // The list is laid out again after the tick and before Next is tapped.
        CheckerScreens.layout(items);
        CheckerScreens.click(home, R.id.tv_sayNext);
        AppRun.waitUntil("the second question", () -> CheckerScreens.screen(home) != first && CheckerScreens.screen(home).getView() != null);
        // Fever is only looked for on the second screen and never ticked; leaving that screen must
        // add no evidence.
        CheckerScreens.row((RecyclerView) CheckerScreens.view(home, R.id.rv_question), "Fever");
        CheckerScreens.click(home, R.id.img_back);
        // Back must return to the same fragment instance, not a newly created one.
        AppRun.waitUntil("the first question again", () -> CheckerScreens.screen(home) == first && first.getView() != null);
        CheckerScreens.click(home, R.id.tv_sayNext);
        AppRun.waitUntil("the next question", () -> CheckerScreens.screen(home) != first && CheckerScreens.screen(home).getView() != null);

        assertEquals("Do you have any of the following?", CheckerScreens.text(home, R.id.tv_question));
        List<String> ids = new ArrayList<>();
        for (SearchSymptomePojo evidence : App.getSinltonPojo().getSearchSymptomePojos()) {
            ids.add(evidence.getId());
        }
        // Five ids are expected in this order; any id added by the second screen that was left
        // would lengthen the list.
        assertEquals(Arrays.asList("s_102", "s_20", "s_1193", "s_98", "s_21"), ids);
    }

    /**
     * getLocationInWindow fills the array as [x, y], so index 1 is the view's vertical position in
     * the window.
     */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }
}
