/*
 * Books a doctor's slot end to end through the patient's screens, then checks the record the stub
 * server kept. The test opens a doctor through DoctorProfileTest, picks the one free time and
 * redeems the first pack card. It then fills the reason, duration, symptoms and medications steps
 * in that order. Each step is gated by waitFor on the navigation destination before its views are
 * touched. The package-private helpers lay out the pack pager so that its cards exist, and
 * openFreeSlots is also used by CareErrorPathsTest.
 */
package com.velsavan.zencey.care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.Json;
import stubserver.StubServer;

/**
 * Book a free slot of a doctor with the free first-consultation pack: date and time,
 * reason, how long, symptoms, medications; the review shows the visit and the server holds it.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {

    /**
     * Each test starts from the stub server's initial data, so the booked 09:00 slot and the
     * unused free pack are as expected.
     */
    @Before
    public void resetStore() {
        StubServer.store().reset();
    }

    @Test
    public void bookingWithTheFreePackIsKeptAndItsSlotIsNoLongerOffered() {
        FragmentActivity home = DoctorProfileTest.openDoctorOfGeneralMedicine(0);
        openFreeSlots(home);
        // 09:00 of the doctor's first day is booked already: only 09:20 is offered.
        assertEquals(List.of("09:20"), CareScreens.rowTexts(home, R.id.rc_time, R.id.list_time_tv));
        // Row 0 is the only offered time, 09:20, which the saved booking later shows as
        // "09:20:00".
        CareScreens.clickRow(home, R.id.rc_time, 0, R.id.list_time_tv);
        CareScreens.click(home, R.id.confirm_booking_button);

        // No consultation pack yet: the packs on offer; the free one is redeemed.
        CareScreens.waitFor(home, "the packs", R.id.packsComboFragment);
        // Waits until both pack cards are bound; card 0 is redeemed, and afterwards its user_packs
        // record reads used_normal "1".
        AppRun.waitUntil("the packs on offer", () -> pagerCards(home) == 2);
        clickCard(home, 0);

        CareScreens.waitFor(home, "the reason for the visit", R.id.reasonForVisitFragment);
        ((EditText) CareScreens.view(home, R.id.tv_reason)).setText("Headache since Monday");
        CareScreens.click(home, R.id.continue_btn_reason_visit);

        CareScreens.waitFor(home, "how long", R.id.longFeltWayFragment);
        ((Spinner) CareScreens.view(home, R.id.spinner)).setSelection(2);
        // Spinner selection is delivered to its listener through the main looper, so idle() runs
        // it before continue is tapped; index 2 is saved as "1-3 Days".
        CareScreens.idle();
        CareScreens.click(home, R.id.continue_felt_way);

        CareScreens.waitFor(home, "the symptoms", R.id.symptomsTheseFragment);
        // The symptoms step is submitted with nothing picked.
        CareScreens.click(home, R.id.sumit_btn_symptoms);
        CareScreens.waitFor(home, "the medications", R.id.medicationsFragment);
        addMedication(home, "Paracetamol");
        addMedication(home, "Ibuprofen");
        assertEquals(2, ((RecyclerView) CareScreens.view(home, R.id.rc_medication)).getAdapter().getItemCount());
        CareScreens.click(home, R.id.next_btn_medication);
        CareScreens.waitFor(home, "the booked visit", R.id.appointmentBookedReviewFragment);
        assertEquals("Yao Kouassi", CareScreens.text(home, R.id.doctor_name_id));

        // The reason text is unique to this test, so it finds exactly this booking.
        JsonObject booking = StubServer.store().find("appointments", "reason", "Headache since Monday");
        assertNotNull(booking);
        assertEquals("2", Json.text(booking, "doctorId"));
        assertEquals("1", Json.text(booking, "patientId"));
        // The date and time come from the slot picked above, the duration from the spinner, and
        // the medications are joined by a comma in the order they were added.
        assertEquals("2099-03-10", Json.text(booking, "date"));
        assertEquals("09:20:00", Json.text(booking, "time"));
        assertEquals("1-3 Days", Json.text(booking, "duration"));
        assertEquals("1", Json.text(booking, "bookingFor"));
        assertEquals("Paracetamol,Ibuprofen", Json.text(booking, "medication"));
        // planId links the booking to the redeemed pack, and slotId links it to its slot, whose
        // bookingStatus "1" is what keeps the slot from being offered again.
        JsonObject pack = StubServer.store().byId("user_packs", Json.text(booking, "planId"));
        assertEquals("1", Json.text(pack, "used_normal"));
        assertEquals("1", Json.text(StubServer.store().byId("slots", Json.text(booking, "slotId")), "bookingStatus"));
    }

    /** Types a medication and taps the field's end icon, which adds it to the list. */
    private static void addMedication(FragmentActivity home, String name) {
        EditText field = (EditText) CareScreens.view(home, R.id.et_medication);
        field.setText(name);
        // A single ACTION_UP one pixel in from the field's right edge, at half its height, lands
        // on the end icon; the event is recycled back to its pool afterwards.
        MotionEvent tap = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, field.getRight() - 1, field.getHeight() / 2f, 0);
        field.dispatchTouchEvent(tap);
        tap.recycle();
        CareScreens.idle();
        // The field is emptied once the name has been added to the list.
        assertEquals("", field.getText().toString());
    }

    /** On the doctor's profile: schedule, once the nearest free day is known. */
    static void openFreeSlots(FragmentActivity home) {
        // The shared singleton's check-date flag reads 1 once the nearest free day is known, and
        // the schedule entry is tapped only after that.
        AppRun.waitUntil("the doctor's nearest free day", () -> App.getSinltonPojo().getChaeckDate() == 1);
        CareScreens.click(home, R.id.schedule_lay_id);
        CareScreens.waitFor(home, "the date and time", R.id.selectDateSelctedFragment);
        // Rows are read only once the list is visible and holds at least one row.
        AppRun.waitUntil("the free times",
                () -> CareScreens.view(home, R.id.rc_time).getVisibility() == View.VISIBLE
                        && !CareScreens.rowTexts(home, R.id.rc_time, R.id.list_time_tv).isEmpty());
    }

    static RecyclerView pager(FragmentActivity home) {
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child, which is laid
        // out at 1080 by 1800 on each call so that card view holders exist.
        ViewPager2 pager = (ViewPager2) CareScreens.view(home, R.id.viewPagerImageSlider);
        RecyclerView cards = (RecyclerView) pager.getChildAt(0);
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 1800);
        return cards;
    }

    static int pagerCards(FragmentActivity home) {
        RecyclerView.Adapter<?> adapter = pager(home).getAdapter();
        // Returns 0 before an adapter is set, so a poll can call it early without throwing.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Taps the button of a pack card. */
    static void clickCard(FragmentActivity home, int position) {
        RecyclerView cards = pager(home);
        // findViewHolderForAdapterPosition returns null for a card without a bound holder, and the
        // tap then throws.
        cards.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btn_submit).performClick();
        CareScreens.idle();
    }
}
