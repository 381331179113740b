/*
 * Runs the rating flow of a consulted visit end to end. openConsultedVisit reaches the completed
 * visit's detail. The test checks the doctor's notes, submits an empty rating and then a full one,
 * and checks the stored rating and the visit's ratingStatus. Each later screen comes from an
 * activity the program starts: rating restarts the home, and booking again from the visit starts
 * another home on the doctor's profile. Each of these is built from the next started intent.
 * Finally the rate link has gone and the new review appears on the profile.
 */
package com.velsavan.zencey.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.Fragments.myHealth.AppointmentCompletedFragment;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Json;
import stubserver.StubServer;

/**
 * After a consultation the patient reads the doctor's notes and rates the doctor; the server
 * keeps the rating, and the doctor's profile (reached by booking again from the visit) shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class RateTheDoctorTest {

    @Before
    public void resetStore() {
        StubServer.store().reset();
    }

    @After
    public void settle() {
        HealthScreens.settle();
    }

    @Test
    public void consultedVisitShowsNotesAndItsRatingReachesTheDoctorsProfile() {
        FragmentActivity home = HealthScreens.openHome();
        View detail = openConsultedVisit(home);
        // The notes block shows only after the detail loads, so it is polled before its fields are
        // read.
        AppRun.waitUntil("the doctor's notes", () -> HealthScreens.view(detail, R.id.doc_notes_lay_apD).getVisibility() == View.VISIBLE);
        assertEquals("Controlled hypertension", HealthScreens.text(detail, R.id.tv_clinicalDaignostic));
        assertTrue(HealthScreens.rowTexts(detail, R.id.rc_medication).get(0).contains("Amlodipine 5 mg"));
        assertEquals(View.VISIBLE, HealthScreens.view(detail, R.id.tv_rateDoctor).getVisibility());

        HealthScreens.click(detail, R.id.tv_rateDoctor);
        HealthScreens.waitFor(home, "rating the doctor", R.id.rateTheDoctorFragment2);
        View rating = HealthScreens.screenView(home);
        // Waiting on the doctor's name means the rating screen has loaded before its submit is
        // tried.
        AppRun.waitUntil("the doctor's name", () -> HealthScreens.text(rating, R.id.tv_docName).equals(HealthScreens.string(R.string.dr) + " Yao Kouassi"));
        HealthScreens.click(rating, R.id.btn_submit);
        // Submitting before any star is set is refused with this toast.
        HealthScreens.waitForToast(HealthScreens.string(R.string.pleaseAddRating));
        ((RatingBar) HealthScreens.view(rating, R.id.ratingBarFriendly)).setRating(5);
        // A tap in the middle of the 4th star gives 4 stars.
        RatingBar compassionate = (RatingBar) HealthScreens.view(rating, R.id.ratingBarCompassionate);
        // The x offset is three full star widths plus half of the fourth, measured from the left
        // padding; the y is the bar's vertical middle.
        float tapX = compassionate.getPaddingLeft() + 3.5f * compassionate.getProgressDrawable().getIntrinsicWidth();
        float tapY = compassionate.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point 50 ms apart read as a tap, not a drag, so the bar takes
        // its rating from that point.
        compassionate.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, tapX, tapY, 0));
        compassionate.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, tapX, tapY, 0));
        // A zero delta makes a reading such as 3.5 or 4.5 fail.
        assertEquals(4f, compassionate.getRating(), 0f);
        ((RatingBar) HealthScreens.view(rating, R.id.ratingBarCompetent)).setRating(4);
        HealthScreens.type(rating, R.id.tv_comment, "Clear advice on my blood pressure");
        HealthScreens.click(rating, R.id.btn_submit);
        HealthScreens.waitForToast("Thank you for rating the doctor");
        JsonObject kept = StubServer.store().find("ratings", "review", "Clear advice on my blood pressure");
        // The bars stand at 5, 4 and 4; their mean is 13/3, or 4.33, which matches the kept 4.3 to
        // one decimal.
        assertEquals("4.3", Json.text(kept, "rating"));
        assertEquals("3", Json.text(kept, "bookingId"));
        // The visit is now marked as rated in the store; below, its detail no longer offers the
        // rate link.
        assertEquals("1", Json.text(HealthScreens.appointment("3"), "ratingStatus"));

        // The program restarts its home; the visit no longer offers a rating, and booking again
        // from it opens the doctor's profile, whose reviews show the new one.
        FragmentActivity restarted = Robolectric.buildActivity(HomeBottomActivity.class, HealthScreens.nextStarted()).setup().get();
        // Rating ends by starting a new home, which is built from that intent so the test
        // continues where the program went.
        HealthScreens.waitFor(restarted, "the home dashboard", R.id.homeFragment);
        View again = openConsultedVisit(restarted);
        assertEquals(View.GONE, HealthScreens.view(again, R.id.tv_rateDoctor).getVisibility());
        // A rated visit offers booking again through the same view that a missed visit uses for
        // rescheduling.
        assertEquals(HealthScreens.string(R.string.bookNewAppoinment), HealthScreens.text(again, R.id.schedule_follow_up_tv));
        HealthScreens.click(again, R.id.schedule_follow_up_tv);
        FragmentActivity profileHome = Robolectric.buildActivity(HomeBottomActivity.class, HealthScreens.nextStarted()).setup().get();
        HealthScreens.waitFor(profileHome, "the doctor's profile", R.id.doctorDetailFragment);
        View profile = HealthScreens.screenView(profileHome);
        HealthScreens.click(profile, R.id.tv_checkRating);
        // The review row is found by its text and must also carry the reviewer's name.
        assertTrue(HealthScreens.texts(HealthScreens.row(profile, R.id.rv_comments, "Clear advice on my blood pressure"))
                .contains("Awa Kone"));
    }

    /** Appointments, the completed tab, the visit of 20 February 2024 (booking 3 of the seed). */
    private static View openConsultedVisit(FragmentActivity home) {
        // The upcoming link opens the appointments screen, whose pager holds the completed tab at
        // index 2.
        HealthScreens.click(home, R.id.tv_upcoming);
        HealthScreens.waitFor(home, "the appointments", R.id.appointmentDHistoryFragment);
        ((ViewPager) HealthScreens.view(home, R.id.viewpager)).setCurrentItem(2);
        HealthScreens.idle();
        // The completed row is found by the visit's date as the list shows it, in dd MMM yy form.
        View completed = MyAppointmentsTest.page(home, AppointmentCompletedFragment.class);
        HealthScreens.click(HealthScreens.row(completed, R.id.rc_allappointment, "20 Feb 24"));
        HealthScreens.waitFor(home, "the appointment detail", R.id.appointmentDetailFragment2);
        View detail = HealthScreens.screenView(home);
        // The status text is polled because the detail fills in after its request returns.
        AppRun.waitUntil("the detail filled in", () -> HealthScreens.text(detail, R.id.tv_status).equals(HealthScreens.string(R.string.completed2)));
        return detail;
    }
}
