/*
 * Walks a signed-in patient from the home dashboard to the history of appointments, opens the
 * first completed visit and taps its book-again button. It then checks that a new
 * HomeBottomActivity opens on that doctor's profile. Every step first waits, through CareScreens
 * and AppRun, for the screen or data it needs, because the stub server's answers arrive
 * asynchronously. The store is reset before each test so that earlier tests don't change what the
 * screens show.
 */
package com.velsavan.zencey.care;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** From a past appointment, book a new one with the same doctor: the doctor's profile opens. */
@RunWith(RobolectricTestRunner.class)
public class BookAgainTest {

    /**
     * Restores the stub server's data before each test, so that bookings or edits made by another
     * test can't change the visits listed here.
     */
    @Before
    public void resetStore() {
        StubServer.store().reset();
    }

    @Test
    public void bookNewAppointmentFromACompletedVisitOpensThatDoctor() {
        FragmentActivity home = CareScreens.openHome();
        CareScreens.click(home, R.id.tv_upcoming);
        CareScreens.waitFor(home, "my appointments", R.id.appointmentDHistoryFragment);
        ViewPager tabs = (ViewPager) CareScreens.view(home, R.id.viewpager);
        // Index 2 is the tab that the wait below reads as the completed visits.
        tabs.setCurrentItem(2);
        CareScreens.idle();
        Fragment completed = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(2);
        // Polls until the tab has a view, its list has an adapter and that adapter holds at least
        // one row; rows() would throw if the view were still null.
        AppRun.waitUntil("the completed visits", () -> completed.getView() != null
                && rows(completed).getAdapter() != null && rows(completed).getAdapter().getItemCount() > 0);
        RecyclerView list = rows(completed);
        // A RecyclerView creates row views only when it is laid out, so an exact 1080 by 3000
        // layout is forced to make getChildAt(0) non-null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        list.getChildAt(0).performClick();
        CareScreens.idle();
        CareScreens.waitFor(home, "the visit's detail", R.id.appointmentDetailFragment2);

        // The status text fills in once the visit's detail has loaded, and only then is the
        // button's label compared.
        AppRun.waitUntil("the visit's status", () -> !CareScreens.text(home, R.id.tv_status).isEmpty());
        Button bookAgain = (Button) CareScreens.view(home, R.id.schedule_follow_up_tv);
        assertEquals(home.getString(R.string.bookNewAppoinment), bookAgain.getText().toString());
        bookAgain.performClick();
        // Book again starts HomeBottomActivity anew instead of navigating in place, so the test
        // polls the application's started intents; peek leaves the intent queued.
        AppRun.waitUntil("the home restarted", () -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return started != null && started.getComponent().getClassName().equals(HomeBottomActivity.class.getName());
        });
        // getNextStartedActivity removes that intent from the queue, and setup() creates, starts
        // and resumes a fresh activity from it, whose navigation must reach the doctor's profile.
        FragmentActivity again = Robolectric.buildActivity(HomeBottomActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        CareScreens.waitFor(again, "the doctor's profile", R.id.doctorDetailFragment);
        assertEquals("Yao Kouassi", CareScreens.text(again, R.id.tv_docName));
    }

    /**
     * Looks the list up inside the tab's own view; this throws NullPointerException while the
     * tab's view is still null.
     */
    private static RecyclerView rows(Fragment tab) {
        return tab.getView().findViewById(R.id.rc_allappointment);
    }
}
