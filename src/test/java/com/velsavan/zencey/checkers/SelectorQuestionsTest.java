/*
 * Answers symptom-check questions that open a separate selector screen: a body map, abdominal
 * zones, a temperature scale and an intensity scale. Each test starts a check with startWith and
 * answers on that screen with touch events or scale drags. It then checks the answer text echoed
 * in the chat and the option ids stored under the check's answers in the stub server. touch
 * converts fractions of a target view into coordinates relative to the view that receives the
 * events, and drag scrolls a scale in small steps until a condition holds.
 */
package com.velsavan.zencey.checkers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.Fragments.xundSymptomateChecker.xundSdk.xundActivity.XundSdkActivity;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.R;

import ai.pelbetra.sdk.android.visual.abdominalzoneselector.XundAbdominalClickArea;
import ai.pelbetra.sdk.android.visual.abdominalzoneselector.XundAbdominalClickAreaPoint;
import ai.pelbetra.sdk.android.visual.abdominalzoneselector.XundAbdominalClickAreas;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * B1a: questions of the body-map, abdominal-zone, temperature and scale kinds are answered on the
 * selector screen with the visual library's views, and the answer goes back into the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectorQuestionsTest {

    @Before
    public void resetStore() {
        // The answers are read back under the check id "check-1" on a freshly reset store.
        StubServer.store().reset();
    }

    @Test
    public void bodyMapAndScaleAnswerTheHeadacheQuestionsInTheChat() {
        ActivityController<HomeBottomActivity> controller = CheckerScreens.patientHome();
        FragmentActivity home = controller.get();
        Chat chat = startWith(controller, "Headache");

        assertEquals("Where exactly do you feel it?", chat.question());
        chat.answerOnSelectorScreen(selector -> {
            View body = selector.findViewById(R.id.xundSydaRaBodyPart);
            View clickField = body.findViewById(R.id.sydaRaClickField);
            // A tap near the top centre of the click field zooms the map in and brings up the
            // labels of the body parts there.
            touch(body, clickField, 0.5f, 0.06f);
            View labels = body.findViewById(R.id.bodyPartPointerLabels);
            // The zoom takes 300 ms, then the labels fade in for 400 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The female front view labels the eyes at (0.2525, 0.4522), the text starting there.
            touch(body, labels, 0.2525f + 3f / labels.getWidth(), 0.4522f);
        });
        // The chosen label is echoed once in the chat as the answer.
        assertEquals(1, chat.shown("Eyes"));

        assertEquals("How strong is it?", chat.question());
        String[] shownValue = new String[1];
        chat.answerOnSelectorScreen(selector -> {
            TextView shown = selector.findViewById(R.id.XundScaleSelectorViewTV);
            // The drag stops as soon as the shown value passes 6.0, so the value that is submitted
            // lies only just past it.
            drag(selector.findViewById(R.id.XundScaleSelectorView), () -> Double.parseDouble(shown.getText().toString()) > 6.0);
            shownValue[0] = shown.getText().toString();
            selector.findViewById(R.id.btnSubmit).performClick();
        });
        double value = Double.parseDouble(shownValue[0]);
        // The shown value is read back as a double; for example, "6.1" gives 6.1, which passes
        // this check.
        assertTrue("a value past the middle: " + value, value > 5.5);
        // The answer word depends on where the drag stopped: 6.4 falls at or under 7.0 and gives
        // "Moderate", while 7.2 gives "Severe".
        String expected = value <= 7.0 ? "Moderate" : "Severe";
        assertEquals(1, chat.shown(expected));

        // Both answers are stored as arrays of option ids, keyed by question id.
        JsonObject answers = StubServer.store().find("xund_checks", "checkId", "check-1").getAsJsonObject("answers");
        assertEquals("[\"o-eyes\"]", answers.get("q-where-head").toString());
        assertEquals(value <= 7.0 ? "[\"o-moderate\"]" : "[\"o-severe\"]", answers.get("q-intensity").toString());
        // After the two selector answers, the chat moves on to the follow-up complaints question.
        assertEquals("Do you also have any of these complaints?", chat.question());
    }

    @Test
    public void afterTheFigureSwitchTheBodyMapAnswersOnTheMaleFigure() {
        ActivityController<HomeBottomActivity> controller = CheckerScreens.patientHome();
        Chat chat = startWith(controller, "Headache");

        assertEquals("Where exactly do you feel it?", chat.question());
        chat.answerOnSelectorScreen(selector -> {
            // This toggle switches the body map from the female figure to the male one before any
            // part is picked.
            selector.findViewById(R.id.gender).performClick();
            CheckerScreens.idle();
            View body = selector.findViewById(R.id.xundSydaRaBodyPart);
            // At 0.135 of the height the male figure has its head, the female one her chest.
            touch(body, body.findViewById(R.id.sydaRaClickField), 0.5f, 0.135f);
            View labels = body.findViewById(R.id.bodyPartPointerLabels);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The male front view labels the eyes at (0.2362, 0.4388), the text starting there.
            touch(body, labels, 0.2362f + 3f / labels.getWidth(), 0.4388f);
            // Picking a part closes the selector screen, which returns the answer to the chat.
            assertTrue("the eyes picked on the male head", selector.isFinishing());
        });
        assertEquals(1, chat.shown("Eyes"));
    }

    @Test
    public void backBeforeAnyPickAsksFirstAndNoKeepsTheBodyMapAsItWas() {
        ActivityController<HomeBottomActivity> controller = CheckerScreens.patientHome();
        Chat chat = startWith(controller, "Headache");

        assertEquals("Where exactly do you feel it?", chat.question());
        chat.answerOnSelectorScreen(selector -> {
            selector.findViewById(R.id.gender).performClick();
            CheckerScreens.idle();
            View body = selector.findViewById(R.id.xundSydaRaBodyPart);
            // Back is pressed before anything has been picked, which raises a confirmation dialog.
            selector.findViewById(R.id.back).performClick();
            CheckerScreens.idle();
            // The button with this id acts as the "No" in that dialog, as the following assertions
            // show.
            CheckerScreens.dialogWith(R.id.continue_btn_directPay).findViewById(R.id.continue_btn_directPay).performClick();
            CheckerScreens.idle();
            assertFalse("No keeps the selector screen open", selector.isFinishing());
            // The same view instance shows that choosing No did not rebuild the map, so the switch
            // to the male figure still holds.
            assertSame("No keeps the body map with the male figure", body, selector.findViewById(R.id.xundSydaRaBodyPart));
            // The same pick as in the previous test must still work after the dialog.
            touch(body, body.findViewById(R.id.sydaRaClickField), 0.5f, 0.135f);
            View labels = body.findViewById(R.id.bodyPartPointerLabels);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            touch(body, labels, 0.2362f + 3f / labels.getWidth(), 0.4388f);
        });
        assertEquals(1, chat.shown("Eyes"));
    }

    @Test
    public void abdominalZoneAnswersAndSkipOnTheSelectorScreenSkipsTheQuestion() {
        ActivityController<HomeBottomActivity> controller = CheckerScreens.patientHome();
        Chat chat = startWith(controller, "Stomach ache");

        assertEquals("Where in the belly does it hurt?", chat.question());
        chat.answerOnSelectorScreen(selector -> {
            View zones = selector.findViewById(R.id.XundAbdominalZoneSelectorView);
            // Area 2 of the library's female areas is the zone the chat should echo as "Upper
            // right abdomen".
            XundAbdominalClickArea area = XundAbdominalClickAreas.Companion.getFemaleAreas().get(2);
            // The mean of the path's relative points lies inside this zone; for a square with
            // corners (0,0), (1,0), (1,1) and (0,1) the mean is (0.5, 0.5).
            float x = 0;
            float y = 0;
            for (XundAbdominalClickAreaPoint point : area.getClickAreaPathRelativePoints()) {
                x += point.getX() / area.getClickAreaPathRelativePoints().size();
                y += point.getY() / area.getClickAreaPathRelativePoints().size();
            }
            // The view is both the root and the target, so the fractions apply directly to its own
            // size.
            touch(zones, zones, x, y);
        });
        assertEquals(1, chat.shown("Upper right abdomen"));

        assertEquals("How strong is it?", chat.question());
        // Skip on the selector screen answers the question with no option.
        chat.answerOnSelectorScreen(selector -> selector.findViewById(R.id.tvSkip).performClick());
        assertEquals("Do you also have any of these complaints?", chat.question());
        JsonObject answers = StubServer.store().find("xund_checks", "checkId", "check-1").getAsJsonObject("answers");
        assertEquals("[\"o-ab-upper-right\"]", answers.get("q-where-abdomen").toString());
        // A skipped question is stored as an empty array, not left out.
        assertEquals("[]", answers.get("q-intensity").toString());
    }

    @Test
    public void temperaturePickedOnTheScaleAnswersTheFeverQuestion() {
        ActivityController<HomeBottomActivity> controller = CheckerScreens.patientHome();
        Chat chat = startWith(controller, "Fever");

        assertEquals("What is your body temperature?", chat.question());
        String[] shown = new String[1];
        chat.answerOnSelectorScreen(selector -> {
            // Submitting before any value is picked must leave the screen open.
            selector.findViewById(R.id.btnSubmit).performClick();
            assertTrue("nothing picked yet: the screen stays", !selector.isFinishing());
            TextView value = selector.findViewById(R.id.XundScaleSelectorViewTV);
            drag(selector.findViewById(R.id.XundTemperatureSelectorView),
                    () -> value.length() > 0 && Double.parseDouble(value.getText().toString().replaceAll("[^0-9.]", "")) > 40.5);
            shown[0] = value.getText().toString();
            selector.findViewById(R.id.btnSubmit).performClick();
        });
        double degrees = Double.parseDouble(shown[0].replaceAll("[^0-9.]", ""));
        assertTrue("a high temperature: " + shown[0], degrees > 40.0);
        // The chat echoes the parsed value with "°c", so 40.6 appears as "40.6°c".
        assertEquals(1, chat.shown(degrees + "°c"));
        JsonObject answers = StubServer.store().find("xund_checks", "checkId", "check-1").getAsJsonObject("answers");
        // A value above 40.5 maps to the very-high temperature option.
        assertEquals("[\"o-temp-very-high\"]", answers.get("q-temperature").toString());
    }

    /** A symptom check up to the complaint, answered with this one. */
    private static Chat startWith(ActivityController<HomeBottomActivity> controller, String complaint) {
        FragmentActivity home = controller.get();
        // A birth year and sex go first; the complaint picked next decides which selector
        // questions follow.
        Chat chat = Chat.open(controller, home.getString(R.string.symptom_checker));
        chat.type("1985");
        chat.pick("Female");
        chat.pick(complaint);
        return chat;
    }

    /** Drags the scale to the left a little at a time until the value it shows is far enough. */
    private static void drag(RecyclerView scale, BooleanSupplier farEnough) {
        // At most 400 steps of 10 pixels, which is 4000 pixels in all; each step idles so that the
        // shown value can update.
        for (int step = 0; step < 400 && !farEnough.getAsBoolean(); step++) {
            scale.scrollBy(10, 0);
            CheckerScreens.idle();
        }
        // If the loop ran out before the condition held, this fails with the message instead of
        // returning a wrong value.
        assertTrue("the scale moved far enough", farEnough.getAsBoolean());
    }

    /** A tap (down, then up) on target, at fractions of target's size, sent to root. */
    private static void touch(View root, View target, float xFraction, float yFraction) {
        int[] rootAt = new int[2];
        int[] targetAt = new int[2];
        root.getLocationInWindow(rootAt);
        target.getLocationInWindow(targetAt);
        // Coordinates are relative to root because the events are dispatched to root; a target 100
        // px right of root and 200 px wide, at fraction 0.5, gives x = 100 + 100 = 200.
        float x = targetAt[0] - rootAt[0] + xFraction * target.getWidth();
        float y = targetAt[1] - rootAt[1] + yFraction * target.getHeight();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // Up is timed 50 ms after down, so that the pair reads as a tap.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        // Obtained events come from a pool and are handed back once they have been dispatched.
        down.recycle();
        up.recycle();
        // Idling lets any click handling and screen changes finish before the caller checks the
        // result.
        CheckerScreens.idle();
    }
}
