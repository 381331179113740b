/*
 * Drives a signed-in patient from the home dashboard's Nutrition tile through the wellness
 * questions, the BMI screen and plan creation, then buys the meal-plan pack through the card
 * gateway and checks the plan it unlocks. The first payment is left unmarked and must fail with no
 * pack recorded. The second is marked "success" and must record a pack and open the plan. The plan
 * is then checked by day, by meal and by recipe, and reopened from wellness to prove it was kept.
 * The stub store and the meal-plan state held in SinGleTone are cleared before each test, because
 * both outlive a single test.
 */
package com.velsavan.zencey.wellness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.ChatGptApi.SinGleTone;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.paymentMethod.paystack.PayStackPaymentGateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The questions one at a time, the BMI, the meal-plan pack, then the plan by day and meal, a
 * meal's details; the plan is kept and shown again from wellness.
 */
@RunWith(RobolectricTestRunner.class)
public class MealPlanTest {

    @Before
    public void resetStore() {
        StubServer.store().reset();
        // SinGleTone.INSTANCE keeps the plan id and the answers gathered so far across tests in
        // the same run, so both are emptied here; otherwise a plan from another test could be
        // shown instead of one built from these answers.
        SinGleTone.INSTANCE.setChatGptPlanId("");
        SinGleTone.INSTANCE.setGptanswerUserList(new ArrayList<>());
    }

    @Test
    public void answersGiveAPlanWithoutTheAvoidedFoodsThatIsKept() {
        // The controller is kept, not just the activity, because pay() must pause and resume this
        // activity around the gateway screen.
        ActivityController<HomeBottomActivity> controller = WellnessScreens.patientHome();
        FragmentActivity home = controller.get();
        WellnessScreens.openWellnessFromHome(home);
        WellnessScreens.click(home, R.id.symptomCardHome);
        WellnessScreens.waitFor(home, "healthier habits", R.id.buildHealthierHabitsFragment);
        WellnessScreens.click(home, R.id.getStart);
        WellnessScreens.waitFor(home, "personalise", R.id.personalizeOurPlanFragment);
        WellnessScreens.click(home, R.id.imready);
        WellnessScreens.waitFor(home, "the questions", R.id.aboutYouFragment);

        answer(home, "What is your main goal?", 0);
        // Two rows are tapped on this question, so it takes more than one choice; the meal names
        // are later checked against these avoided foods.
        answer(home, "Which foods do you avoid?", 0, 1);
        answer(home, "How active are you?", 1);
        // Height and weight are typed rather than picked: each goes into its own field and moves
        // on with continueBtn.
        AppRun.waitUntil("the height question", () -> WellnessScreens.text(home, R.id.questions).equals("Your height in cm"));
        WellnessScreens.type(home, R.id.heighCm, "170");
        WellnessScreens.click(home, R.id.continueBtn);
        WellnessScreens.type(home, R.id.weightkg, "65");
        WellnessScreens.click(home, R.id.continueBtn);

        WellnessScreens.waitFor(home, "the BMI", R.id.BMIFragment);
        // 65 kg at 1.70 m gives 65 / 2.89 ≈ 22.5, which the screen must report as the normal band.
        assertEquals(home.getString(R.string.normal), WellnessScreens.text(home, R.id.report));
        WellnessScreens.click(home, R.id.getStart);
        WellnessScreens.waitFor(home, "creating the plan", R.id.creatingYourPlanFragment);
        // getStart only becomes visible once the plan has been built, so tapping it earlier would
        // do nothing.
        AppRun.waitUntil("the plan is ready", () -> WellnessScreens.view(home, R.id.getStart).getVisibility() == View.VISIBLE);
        WellnessScreens.click(home, R.id.getStart);
        WellnessScreens.waitFor(home, "get my plan", R.id.getmyplanFragment);

        WellnessScreens.click(home, R.id.getStart);
        WellnessScreens.waitFor(home, "the meal-plan pack", R.id.packsComboFragment);
        // The pager's first child is taken as the RecyclerView that holds its pages; exactly one
        // pack page is expected.
        RecyclerView pages = (RecyclerView) ((ViewGroup) WellnessScreens.view(home, R.id.viewPagerImageSlider)).getChildAt(0);
        // layOut forces a measure and layout so that a view holder exists for position 0 before
        // its button is tapped.
        AppRun.waitUntil("the pack offered", () -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 1
                && WellnessScreens.layOut(pages).findViewHolderForAdapterPosition(0) != null);
        pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_submit).performClick();
        WellnessScreens.waitFor(home, "the pack", R.id.packComboDetailsFragment);

        // With no status set, the transaction stays unmarked, so the app's check must fail: a
        // failure dialog appears and no pack is stored for user 1.
        pay(controller, null);
        AppRun.waitUntil("the failure dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_text) != null);
        assertEquals(home.getString(R.string.paymentFailed),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_text)).getText().toString());
        assertTrue(StubServer.store().findAll("user_packs", "user_id", "1").isEmpty());
        // The failure dialog is dismissed so that the second attempt starts again from the pack
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.continue_btn_dialog).performClick();

        pay(controller, "success");
        // Both conditions are needed: the pack row proves the purchase was stored, and the
        // dialog's button must exist before it can be tapped.
        AppRun.waitUntil("the pack bought", () -> !StubServer.store().findAll("user_packs", "user_id", "1").isEmpty()
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.continue_btn_dialog) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.continue_btn_dialog).performClick();
        WellnessScreens.waitFor(home, "the plan", R.id.chatGptResponseFragment);
        WellnessScreens.waitForRows(home, R.id.mealPlanRecyclerView, 4);
        List<String> today = mealNames(home);
        // mealNames lowercases each name, so this check ignores case; no meal may name either
        // avoided food.
        for (String meal : today) {
            assertFalse(meal, meal.contains("chicken") || meal.contains("fish"));
        }
        assertTrue(WellnessScreens.rowText(home, R.id.mealPlanRecyclerView, 0, R.id.mealTypeTextView).startsWith("Breakfast: "));
        // Today's four meals are stored under the ISO date form that LocalDate.toString gives
        // (year-month-day).
        assertEquals(4, StubServer.store().findAll("meals", "meal_date", LocalDate.now().toString()).size());
        // Exactly three answer rows must be stored for user 1 before the test goes on.
        AppRun.waitUntil("the answers kept as the wellness profile",
                () -> StubServer.store().findAll("chat_gpt_answers", "userId", "1").size() == 3);

        // Row 1 of the days list is tomorrow; choosing it must create tomorrow's four meals in the
        // store before they are listed.
        WellnessScreens.clickRow(home, R.id.daysOfWeek, 1);
        AppRun.waitUntil("tomorrow's meals", () ->
                StubServer.store().findAll("meals", "meal_date", LocalDate.now().plusDays(1).toString()).size() == 4);
        WellnessScreens.waitForRows(home, R.id.mealPlanRecyclerView, 4);

        WellnessScreens.clickRow(home, R.id.mealPlanRecyclerView, 0);
        WellnessScreens.waitFor(home, "the meal", R.id.mealDetailsFragment);
        AppRun.waitUntil("the recipe", () -> WellnessScreens.text(home, R.id.mealInstructions).startsWith("Ingredients: "));
        // The meal id is read from the singleton once the details screen has opened, so it names
        // the meal whose recipe was just shown.
        String mealId = String.valueOf(SinGleTone.INSTANCE.getMealId());
        AppRun.waitUntil("the recipe kept", () -> StubServer.store().byId("meals", mealId)
                .get("meal_details").getAsString().startsWith("Ingredients: "));

        // Passing false keeps wellness itself on the stack and pops only the screens above it.
        WellnessScreens.nav(home).popBackStack(R.id.wellnessFragment, false);
        WellnessScreens.waitFor(home, "wellness again", R.id.wellnessFragment);
        WellnessScreens.click(home, R.id.symptomCardHome);
        WellnessScreens.waitFor(home, "the kept plan", R.id.chatGptResponseFragment);
        WellnessScreens.waitForRows(home, R.id.mealPlanRecyclerView, 4);
        // Equal names mean that reopening showed the kept plan; a newly generated plan would be
        // unlikely to match.
        assertEquals(today, mealNames(home));
        // 8 = 4 meals for today + 4 for tomorrow, so reopening the plan stored no further meals.
        assertEquals(8, StubServer.store().table("meals").size());
    }

    /**
     * Pay on the pack, then the card gateway's screen: the payment is started, marked
     * {@code status} by the test when given (the stand-in never pays), then checked.
     */
    private static void pay(ActivityController<HomeBottomActivity> controller, String status) {
        // The count before the tap is also the index of the transaction the gateway will append,
        // which the status mark below relies on.
        int before = StubServer.store().table("gateway_transactions").size();
        WellnessScreens.click(controller.get(), R.id.btnPay);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayStackPaymentGateActivity.class.getName(), intent.getComponent().getClassName());
        // The home activity is paused as it would be when the gateway screen covers it, and is
        // resumed once that screen has closed.
        controller.pause();
        // setup() runs create, start and resume, so the gateway begins its payment request at
        // once.
        ActivityController<PayStackPaymentGateActivity> gateway = Robolectric.buildActivity(PayStackPaymentGateActivity.class, intent).setup();
        AppRun.waitUntil("the payment started", () -> StubServer.store().table("gateway_transactions").size() == before + 1);
        if (status != null) {
            // The row at index before is the one just added, as the wait above guarantees; its
            // status is what the app's check reads.
            StubServer.store().table("gateway_transactions").get(before).addProperty("status", status);
        }
        WebView page = gateway.get().findViewById(R.id.paystackWebview);
        AppRun.waitUntil("the checkout page", () -> shadowOf(page).getWebViewClient() != null);
        // Loading the checkout's payment-success address makes the page's client end the checkout,
        // which leads the gateway screen to check the payment and finish.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://dev.app-admin.example/payment-success");
        AppRun.waitUntil("the gateway screen closed", () -> gateway.get().isFinishing());
        // The gateway is taken through the rest of its lifecycle before home resumes, so that only
        // one activity is active.
        gateway.pause().stop().destroy();
        controller.resume();
        // Lets the answers to requests made during resume arrive before the caller checks the
        // screen.
        WellnessScreens.idle();
    }

    /** Taps the options at these rows of the question shown, then submits. */
    private static void answer(FragmentActivity home, String question, int... rows) {
        // Each question replaces the previous one on the same screen, so the text is awaited
        // before any row is tapped.
        AppRun.waitUntil(question, () -> WellnessScreens.text(home, R.id.questions).equals(question));
        // The expected row count is taken from the adapter itself, so this works for any number of
        // options as long as every row gets laid out.
        WellnessScreens.waitForRows(home, R.id.questionRecyclerView,
                WellnessScreens.list(home, R.id.questionRecyclerView).getAdapter().getItemCount());
        for (int row : rows) {
            WellnessScreens.clickRow(home, R.id.questionRecyclerView, row);
        }
        WellnessScreens.click(home, R.id.btnSubmit);
    }

    /**
     * Reads the first four rows of the plan list, lowercased; the caller must have waited for
     * those four rows.
     */
    private static List<String> mealNames(FragmentActivity home) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            names.add(WellnessScreens.rowText(home, R.id.mealPlanRecyclerView, i, R.id.dayTextView).toLowerCase());
        }
        return names;
    }
}
