/*
 * Opens the health-tips library from the home dashboard in two ways and checks what each one
 * lists, then opens a tip's detail and posts a comment. The latest-article card leads to a library
 * with the speciality filter hidden and one default article. "View all" lists as many rows as the
 * store's health_tips table and offers a speciality spinner whose choice narrows the list. The
 * comment test stores a device push token before signing in. It then checks that the posted
 * comment shows up with the patient's name, that the input is cleared and that the heading keeps
 * its label.
 */
package com.velsavan.zencey.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;

import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;

/**
 * The health-tips library as the home screen opens it (the default articles from the
 * latest-article card, every article from "view all"), a tip's detail, and commenting on it.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthTipsTest {

    @Before
    public void resetStore() {
        // Row counts and positions asserted below depend on the seed data being restored for every
        // test.
        StubServer.store().reset();
    }

    @After
    public void settle() {
        // Lets requests still in flight finish so none answers into the next test.
        HealthScreens.settle();
    }

    @Test
    public void latestArticleCardOpensTheDefaultArticlesAndATip() {
        FragmentActivity home = HealthScreens.openHome();
        HealthScreens.click(home, R.id.latestArticel);
        HealthScreens.waitFor(home, "the library", R.id.allHealthTipsFragment);
        View library = HealthScreens.screenView(home);
        // On this route the filter spinner is gone; the "view all" route below shows it.
        assertEquals(View.GONE, HealthScreens.view(library, R.id.spinnerSpeciality).getVisibility());
        List<String> tips = HealthScreens.rowTexts(library, R.id.rvHealthTips);
        assertEquals(1, tips.size());
        assertTrue(tips.get(0), tips.get(0).contains("Drink enough water in the heat"));

        // The row is matched on part of its title, since the row's text also holds other fields.
        HealthScreens.click(HealthScreens.row(library, R.id.rvHealthTips, "Drink enough water"));
        HealthScreens.waitFor(home, "the tip", R.id.healthTipDetailsFragment);
        View tip = HealthScreens.screenView(home);
        assertEquals("Drink enough water in the heat", HealthScreens.text(tip, R.id.tvPostHeading));
        assertTrue(HealthScreens.text(tip, R.id.tv_desc).startsWith("Adults need about two litres of water"));
        assertEquals("Zencey", HealthScreens.text(tip, R.id.tvDocName));
        assertEquals("01-03-24", HealthScreens.text(tip, R.id.tv_date));
    }

    @Test
    public void viewAllListsEveryArticleAndFiltersBySpeciality() {
        FragmentActivity home = HealthScreens.openHome();
        HealthScreens.click(home, R.id.tv_viewAll);
        HealthScreens.waitFor(home, "the library", R.id.allHealthTipsFragment);
        View library = HealthScreens.screenView(home);
        List<String> all = HealthScreens.rowTexts(library, R.id.rvHealthTips);
        // Compared with the store's table size rather than a fixed number, so the expected count
        // follows the seed data.
        assertEquals(StubServer.store().table("health_tips").size(), all.size());
        assertTrue(all.get(0), all.get(0).contains("Drink enough water"));
        // Row positions follow the order in which the server lists the tips; the first and third
        // rows are checked.
        assertTrue(all.get(2), all.get(2).contains("vaccination calendar"));

        Spinner specialities = HealthScreens.view(library, R.id.spinnerSpeciality);
        // Exactly four entries are awaited, and position 2 is confirmed to be "Cardiology" before
        // it is chosen.
        AppRun.waitUntil("the specialities", () -> specialities.getAdapter() != null && specialities.getAdapter().getCount() == 4);
        assertEquals("Cardiology", specialities.getAdapter().getItem(2));
        specialities.setSelection(2);
        // Calling the listener directly makes the filter run now; the idle call after it lets the
        // filtered answer reach the list.
        specialities.getOnItemSelectedListener().onItemSelected(specialities, null, 2, 2);
        HealthScreens.idle();
        List<String> cardiology = HealthScreens.rowTexts(library, R.id.rvHealthTips);
        assertEquals(1, cardiology.size());
        assertTrue(cardiology.get(0), cardiology.get(0).contains("Know your blood pressure"));
    }

    @Test
    public void commentOnATipIsKeptAndShown() {
        // Only this test stores a push token, and it does so before the app starts; issuePushToken
        // writes the token into the messaging library's store by reflection.
        HealthScreens.issuePushToken("token-of-this-device");
        FragmentActivity home = HealthScreens.openHome();
        HealthScreens.click(home, R.id.tv_viewAll);
        HealthScreens.waitFor(home, "the library", R.id.allHealthTipsFragment);
        HealthScreens.click(HealthScreens.row(HealthScreens.screenView(home), R.id.rvHealthTips, "Know your blood pressure"));
        HealthScreens.waitFor(home, "the tip", R.id.healthTipDetailsFragment);
        View tip = HealthScreens.screenView(home);
        // The discussion block must be visible for the message field and the send button used
        // below to be reachable.
        assertEquals(View.VISIBLE, HealthScreens.view(tip, R.id.llDiscussion).getVisibility());

        // System.nanoTime makes the text unique, so the row lookup cannot match a comment left by
        // an earlier run.
        String comment = "Measured mine today, thanks " + System.nanoTime();
        HealthScreens.type(tip, R.id.et_msgField, comment);
        HealthScreens.click(tip, R.id.vSendChatImg);
        View row = HealthScreens.row(tip, R.id.rvComments, comment);
        assertTrue(HealthScreens.texts(row), HealthScreens.texts(row).contains("Awa Kone"));
        assertEquals("", HealthScreens.text(tip, R.id.et_msgField));
        // Only the heading's prefix, the comments label followed by " (", is checked, not what
        // comes after it.
        assertTrue(HealthScreens.text(tip, R.id.tvCommentHeading).startsWith(HealthScreens.string(R.string.comments12) + " ("));
    }
}
