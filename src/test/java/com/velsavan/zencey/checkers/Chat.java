package com.velsavan.zencey.checkers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import android.content.Intent;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.Fragments.xundSymptomateChecker.xundSdk.xundActivity.XundSdkActivity;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.function.Consumer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The symptom checker's chat as a user goes through it: each step waits for the next question the
 * server sends to show as the chat's last row, then answers it there.
 */
final class Chat {

    private final ActivityController<HomeBottomActivity> controller;
    private final FragmentActivity home;
    private String answeredQuestion = "";

    private Chat(ActivityController<HomeBottomActivity> controller) {
        this.controller = controller;
        this.home = controller.get();
    }

    /** From the home dashboard's "Self care" tile: picks the check, accepts its terms. */
    static Chat open(ActivityController<HomeBottomActivity> controller, String check) {
        FragmentActivity home = controller.get();
        CheckerScreens.tapHomeTile(home, home.getString(R.string.selfCare));
        CheckerScreens.waitFor(home, "the symptom checker chat", R.id.xundChatFragment);
        AppRun.waitUntil("the choice of check", () -> CheckerScreens.view(home, R.id.llTopLayout).getVisibility() == View.VISIBLE);
        int button = check.equals(home.getString(R.string.symptom_checker)) ? R.id.btnSmChecker : R.id.btnIllnessChecker;
        assertEquals(check, CheckerScreens.text(home, button));
        CheckerScreens.click(home, button);
        CheckerScreens.waitFor(home, "the terms", R.id.termsNPolicyXundSymptomateFragment);
        // Scrolled to its end, the terms screen shows its last button, Continue, inside the window.
        TextView next = (TextView) CheckerScreens.view(home, R.id.btn_medical_check);
        assertEquals(home.getString(R.string.continueSmall), next.getText().toString());
        View terms = CheckerScreens.screen(home).getView();
        AppRun.waitUntil("the terms laid out", () -> terms.getHeight() > 0);
        for (ViewParent parent = next.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof NestedScrollView) {
                ((NestedScrollView) parent).scrollTo(0, ((NestedScrollView) parent).getChildAt(0).getHeight());
            }
        }
        int[] at = new int[2];
        next.getLocationInWindow(at);
        assertTrue("Continue inside the window", next.getHeight() > 0
                && at[1] + next.getHeight() <= home.getWindow().getDecorView().getHeight());
        CheckerScreens.click(home, R.id.btnAccept);
        CheckerScreens.waitFor(home, "the chat again", R.id.xundChatFragment);
        return new Chat(controller);
    }

    /** The question the chat shows now, once it is shown and not the one answered last. */
    String question() {
        AppRun.waitUntil("the next question", () -> {
            String text = lastQuestion();
            return text != null && !text.equals(answeredQuestion)
                    && CheckerScreens.view(home, R.id.gettingResponseProgress).getVisibility() != View.VISIBLE;
        });
        return lastQuestion();
    }

    /** Types the answer into the question's text field. */
    void type(String text) {
        String question = question();
        EditText field = lastRow().findViewById(R.id.etEditText);
        assertTrue("a text question", field.isShown());
        answeredQuestion = question;
        field.setText(text);
        CheckerScreens.idle();
    }

    /** Taps the option with this text. */
    void pick(String option) {
        String question = question();
        TextView button = option(option);
        answeredQuestion = question;
        button.performClick();
        CheckerScreens.idle();
    }

    /** Ticks the option with this text on a multiple-choice question (it stays the question). */
    void tick(String option) {
        question();
        option(option).performClick();
        CheckerScreens.idle();
        settle();
    }

    /**
     * Waits until the chat has shown no request running for ten polls in a row: an untick sends its
     * request without showing the progress bar, then fetches the question again with it.
     */
    void settle() {
        int[] quiet = {0};
        AppRun.waitUntil("the chat to settle", () -> {
            boolean busy = CheckerScreens.view(home, R.id.gettingResponseProgress).getVisibility() == View.VISIBLE;
            quiet[0] = busy ? 0 : quiet[0] + 1;
            return quiet[0] >= 10;
        });
    }

    /**
     * The current question opens the selector screen (XundSdkActivity): the user answers there,
     * the screen closes and the chat comes back to the front.
     */
    XundSdkActivity answerOnSelectorScreen(Consumer<XundSdkActivity> answer) {
        String question = question();
        AppRun.waitUntil("the selector screen", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(XundSdkActivity.class.getName());
        });
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(question, intent.getStringExtra("heading"));
        ActivityController<XundSdkActivity> selector = Robolectric.buildActivity(XundSdkActivity.class, intent);
        controller.pause();
        selector.setup();
        CheckerScreens.idle();
        answeredQuestion = question;
        answer.accept(selector.get());
        AppRun.waitUntil("the selector screen to close", () -> selector.get().isFinishing());
        selector.pause().stop().destroy();
        controller.resume();
        CheckerScreens.idle();
        return selector.get();
    }

    /** Waits until the button under the chat reads this label. */
    void waitForButton(String label) {
        AppRun.waitUntil("the button " + label, () -> {
            View skip = CheckerScreens.view(home, R.id.tvSkip);
            return skip.getVisibility() == View.VISIBLE && label.contentEquals(((TextView) skip).getText())
                    && CheckerScreens.view(home, R.id.gettingResponseProgress).getVisibility() != View.VISIBLE;
        });
    }

    /** Taps the button under the chat (skip, okay, continue or confirm) as it reads now. */
    void tapButton(String label) {
        waitForButton(label);
        String question = lastQuestion();
        if (question != null) {
            answeredQuestion = question;
        }
        CheckerScreens.click(home, R.id.tvSkip);
    }

    /** The texts the chat shows now, the user's answers included. */
    String shownText() {
        RecyclerView list = list();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            for (int id : new int[]{R.id.tvQuestionText, R.id.tvSentContent}) {
                TextView view = row.findViewById(id);
                if (view != null && view.getText().length() > 0) {
                    text.append(view.getText()).append('\n');
                }
            }
        }
        return text.toString();
    }

    /** How many views of the chat show exactly this text. */
    int shown(String text) {
        return CheckerScreens.textViews(list(), text).size();
    }

    private TextView option(String option) {
        List<TextView> found = CheckerScreens.textViews(lastRow(), option);
        assertTrue("option " + option + " in " + shownText(), !found.isEmpty());
        return found.get(0);
    }

    private RecyclerView list() {
        RecyclerView list = (RecyclerView) CheckerScreens.view(home, R.id.rvSymptomsChecker);
        CheckerScreens.layout(list);
        return list;
    }

    private View lastRow() {
        RecyclerView list = list();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
        return holder == null ? null : holder.itemView;
    }

    private String lastQuestion() {
        View row = lastRow();
        if (row == null) {
            return null;
        }
        TextView question = row.findViewById(R.id.tvQuestionText);
        TextView sent = row.findViewById(R.id.tvSentContent);
        if (question == null || question.getText().length() == 0 || (sent != null && sent.getText().length() > 0)) {
            return null;
        }
        return question.getText().toString();
    }
}
