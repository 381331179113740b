/*
 * Walks a patient through browsing live coaching, from the home dashboard's entry to the category
 * list, a category's programs and one program's details. It checks the texts and row counts each
 * screen shows, against the stub server's initial data. A second test checks two shortcuts in
 * navigation. A category holding a single program opens its details directly, and Back returns
 * past the list. A program disabled in the store is left out of its category.
 */
package com.velsavan.zencey.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.Fragments.HomeFragment;
import com.velsavan.zencey.Fragments.liveStreaming.fragments.LiveCategoriesFragment;
import com.velsavan.zencey.Fragments.liveStreaming.fragments.ProgramDetailsFragment;
import com.velsavan.zencey.Fragments.liveStreaming.fragments.ProgramsEventsListFragment;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;

/** A patient browses live coaching: categories, their programs, a program's details. */
@RunWith(RobolectricTestRunner.class)
public class LiveProgramsTest {

    @Before
    public void resetServer() {
        StubServer.start();
        StubServer.store().reset();
    }

    @Test
    public void patientBrowsesCategoriesProgramsAndAProgramsDetails() {
        // Session of program 1 starting in two hours (7,200,000 ms) and lasting 45 minutes, so it
        // has not started when the details are shown.
        LiveScreens.session("1", System.currentTimeMillis() + 2 * 3600_000L, 45, 15, "");
        HomeBottomActivity home = LiveScreens.patientHome().get();
        HomeFragment dashboard = LiveScreens.screen(home, HomeFragment.class);
        LiveScreens.click(LiveScreens.view(dashboard.getView(), R.id.ivLiveCoachingSessions));

        LiveCategoriesFragment categories = LiveScreens.screen(home, LiveCategoriesFragment.class);
        // Categories must appear in this order, Fitness then Nutrition.
        List<View> rows = LiveScreens.rows(LiveScreens.view(categories.getView(), R.id.rvLiveCategories), 2);
        assertEquals("Fitness", LiveScreens.text(rows.get(0), R.id.tv_title));
        assertEquals("Nutrition", LiveScreens.text(rows.get(1), R.id.tv_title));
        LiveScreens.click(rows.get(0));

        ProgramsEventsListFragment programs = LiveScreens.screen(home, ProgramsEventsListFragment.class);
        // Fitness holds two programs. The first row's texts must include both its title and its
        // participant count.
        rows = LiveScreens.rows(LiveScreens.view(programs.getView(), R.id.rvPrograms), 2);
        String firstProgram = LiveScreens.texts(rows.get(0));
        assertTrue(firstProgram, firstProgram.contains("30-day fitness challenge") && firstProgram.contains("12 participants"));
        LiveScreens.click(rows.get(0));

        View details = LiveScreens.screen(home, ProgramDetailsFragment.class).getView();
        assertEquals("30-day fitness challenge", LiveScreens.text(details, R.id.tvHeading));
        assertEquals("30 days", LiveScreens.text(details, R.id.tvDuration));
        assertEquals("12 participants", LiveScreens.text(details, R.id.tvParticipants));
        // Details carry three benefit rows and four how-it-works steps, and the list waits need
        // these exact counts.
        List<View> benefits = LiveScreens.rows(LiveScreens.view(details, R.id.rvBenefits), 3);
        assertTrue(LiveScreens.texts(benefits.get(0)), LiveScreens.texts(benefits.get(0)).contains("Yao Kouassi"));
        assertTrue(LiveScreens.texts(benefits.get(1)).contains("A coach every day"));
        List<View> steps = LiveScreens.rows(LiveScreens.view(details, R.id.rvHowItWorks), 4);
        assertTrue(LiveScreens.texts(steps.get(0)), LiveScreens.texts(steps.get(0)).contains(LiveScreens.string(R.string.join_the_challenge)));
        List<View> sessions = LiveScreens.rows(LiveScreens.view(details, R.id.rvLiveSessions), 1);
        assertTrue(LiveScreens.texts(sessions.get(0)), LiveScreens.texts(sessions.get(0)).contains("(45 min)"));
        // Not started yet: the patient cannot join it.
        assertEquals(View.GONE, LiveScreens.view(sessions.get(0), R.id.btnStart).getVisibility());
        // The join button shows because this patient is not yet a member of the program.
        assertEquals(View.VISIBLE, LiveScreens.view(details, R.id.btnSubscribeLive).getVisibility());
    }

    /**
     * A category with one program opens that program at once, and Back skips the one-row list; a
     * program its doctor disabled is not offered.
     */
    @Test
    public void singleProgramOpensAtOnceAndDisabledProgramsAreNotOffered() {
        HomeBottomActivity home = LiveScreens.patientHome().get();
        LiveScreens.click(LiveScreens.view(LiveScreens.screen(home, HomeFragment.class).getView(), R.id.ivLiveCoachingSessions));
        View categories = LiveScreens.screen(home, LiveCategoriesFragment.class).getView();
        // Row 1 is the second category, whose single program opens without a list screen.
        LiveScreens.click(LiveScreens.rows(LiveScreens.view(categories, R.id.rvLiveCategories), 2).get(1));

        View details = LiveScreens.screen(home, ProgramDetailsFragment.class).getView();
        assertEquals("Eat well with diabetes", LiveScreens.text(details, R.id.tvHeading));
        assertEquals("8 participants", LiveScreens.text(details, R.id.tvParticipants));
        // Back from these details lands on the categories screen, not on a one-row list.
        LiveScreens.click(LiveScreens.view(details, R.id.back_top_img));
        categories = LiveScreens.screen(home, LiveCategoriesFragment.class).getView();

        // Program 3 is disabled directly in the store. Reopening the same category then shows the
        // list screen with its plain heading and no adapter at all.
        StubServer.store().byId("live_programs", "3").addProperty("program_enable", "0");
        LiveScreens.click(LiveScreens.rows(LiveScreens.view(categories, R.id.rvLiveCategories), 2).get(1));
        View programs = LiveScreens.screen(home, ProgramsEventsListFragment.class).getView();
        AppRun.waitUntil("the empty list", () -> LiveScreens.string(R.string.programs).equals(LiveScreens.text(programs, R.id.heading_top_tv)));
        assertNull(((RecyclerView) LiveScreens.view(programs, R.id.rvPrograms)).getAdapter());
    }
}
