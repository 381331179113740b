/*
 * Drives the patient app under Robolectric from the home dashboard to a general-medicine doctor's
 * profile. It checks the shown rating and comments, then marks and unmarks the doctor as a
 * favourite, checking the stub server's "favourites" table after each tap. Each test starts from a
 * reset stub store, so at first there is no favourite row for doctor "2". The static helpers
 * openDoctorOfGeneralMedicine and openDoctor are also called from EmergencyCallTest and
 * PayPerVisitTest. They must start from the home dashboard, because they first tap the consult
 * entry and then wait for each screen and its server-filled list in turn.
 */
package com.velsavan.zencey.care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;

/** A doctor's profile with ratings and comments; marking and unmarking as favourite. */
@RunWith(RobolectricTestRunner.class)
public class DoctorProfileTest {

    @Before
    public void resetStore() {
        // Resetting before each test gives every test the same seeded data, so a favourite added
        // by an earlier test cannot break the first check on tv_favText.
        StubServer.store().reset();
    }

    @Test
    public void profileShowsRatingAndCommentsAndFavouriteIsKeptByTheServer() {
        FragmentActivity home = openDoctorOfGeneralMedicine(0);
        assertEquals("Yao Kouassi", CareScreens.text(home, R.id.tv_docName));
        assertEquals("(4.5)", CareScreens.text(home, R.id.tvTotalRating));
        // The comments list becomes visible on this tap, before its rows arrive from the server,
        // so the row texts are awaited separately below.
        CareScreens.click(home, R.id.tv_checkRating);
        assertEquals(View.VISIBLE, CareScreens.view(home, R.id.rv_comments).getVisibility());
        // rowTexts is empty while the server reply is pending; waiting until it is non-empty keeps
        // the exact comparison from running against an unfilled list.
        AppRun.waitUntil("the comments", () -> !CareScreens.rowTexts(home, R.id.rv_comments, R.id.tv_comment).isEmpty());
        assertEquals(List.of("Listened carefully and explained everything."),
                CareScreens.rowTexts(home, R.id.rv_comments, R.id.tv_comment));
        assertEquals(List.of("Awa Kone"), CareScreens.rowTexts(home, R.id.rv_comments, R.id.tv_patName));

        assertEquals(home.getString(R.string.add_as_favorite), CareScreens.text(home, R.id.tv_favText));
        CareScreens.click(home, R.id.ll_addFavourite);
        AppRun.waitUntil("marked as favourite",
                () -> CareScreens.text(home, R.id.tv_favText).equals(home.getString(R.string.remove_from_fv)));
        // The favourite must exist in the server store for doctor "2", the first general-medicine
        // doctor, and not only as a changed label.
        assertNotNull(StubServer.store().find("favourites", "doctorId", "2"));

        // Back home and to the doctor again: the server gives the doctor as a favourite.
        for (int screen = 0; screen < 3; screen++) {
            // Three back presses pass back through the profile, the doctor list and the
            // specialities; idling after each lets that navigation finish before the next press.
            home.getOnBackPressedDispatcher().onBackPressed();
            CareScreens.idle();
        }
        CareScreens.waitFor(home, "the home dashboard", R.id.homeFragment);
        openDoctorOfGeneralMedicine(home, 0);
        // The label is read just after the profile opens again, so it reflects favourite state
        // coming back from the server.
        assertEquals(home.getString(R.string.remove_from_fv), CareScreens.text(home, R.id.tv_favText));

        CareScreens.click(home, R.id.ll_addFavourite);
        AppRun.waitUntil("no longer a favourite",
                () -> CareScreens.text(home, R.id.tv_favText).equals(home.getString(R.string.add_as_favorite)));
        // find returns null once the row is gone, so unmarking must delete the favourite on the
        // server.
        assertNull(StubServer.store().find("favourites", "doctorId", "2"));
    }

    /** Home → consult → General medicine → the doctor at that row of the list. */
    static FragmentActivity openDoctorOfGeneralMedicine(int row) {
        // openHome starts a new home activity; the two-argument overload reuses one already open,
        // as the test does after navigating back.
        FragmentActivity home = CareScreens.openHome();
        openDoctorOfGeneralMedicine(home, row);
        return home;
    }

    static void openDoctorOfGeneralMedicine(FragmentActivity home, int row) {
        // General medicine is the speciality at index 0, as FindDoctorTest also asserts.
        openDoctor(home, 0, row);
    }

    /** Home → consult → the speciality at that row → the doctor at that row of its list. */
    static void openDoctor(FragmentActivity home, int speciality, int row) {
        CareScreens.click(home, R.id.connectWithExpert);
        CareScreens.waitFor(home, "the specialities", R.id.specialityFragment);
        AppRun.waitUntil("the specialities from the server",
                () -> !CareScreens.rowTexts(home, R.id.rv_speciality, R.id.tv_speicality).isEmpty());
        // The tap goes to the row's ll_layout child rather than the row itself.
        CareScreens.clickRow(home, R.id.rv_speciality, speciality, R.id.ll_layout);
        CareScreens.waitFor(home, "the doctor list", R.id.doctorSelectVer2Fragment);
        // Waiting until more than row doctors are listed ensures the requested index exists; for
        // example, row 0 needs at least one doctor name.
        AppRun.waitUntil("the doctors", () -> CareScreens.rowTexts(home, R.id.rv_doctorList, R.id.tv_dr_name).size() > row);
        CareScreens.clickRow(home, R.id.rv_doctorList, row);
        CareScreens.waitFor(home, "the doctor's profile", R.id.doctorDetailFragment);
    }
}
