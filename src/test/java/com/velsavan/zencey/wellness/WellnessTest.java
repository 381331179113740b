/*
 * Enters wellness from the Nutrition home tile and opens one item from each of its three lists
 * (specialities, health tips and the patient's live programs), each time going back to wellness
 * first. It checks what each tap leaves in the App singleton. Before each test the store is reset,
 * and user 1 is enrolled in program 1 so that exactly one program is listed.
 */
package com.velsavan.zencey.wellness;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Wellness from the home tile: its specialities, its health tips and the patient's live programs. */
@RunWith(RobolectricTestRunner.class)
public class WellnessTest {

    @Before
    public void resetStore() {
        StubServer.store().reset();
        JsonObject member = new JsonObject();
        member.addProperty("user_id", "1");
        member.addProperty("program_id", "1");
        // This membership is what makes rv_programs show the single row that is tapped later.
        StubServer.store().insert("live_program_members", member);
    }

    @Test
    public void specialityTipAndProgramEachOpenTheirScreen() {
        FragmentActivity home = WellnessScreens.openHome();
        WellnessScreens.openWellnessFromHome(home);

        WellnessScreens.waitForRows(home, R.id.rv_wellnesstitle, 3);
        // Row 1 is the second speciality; opening it must store that speciality's id and name in
        // the singleton used by the doctor list.
        WellnessScreens.clickRow(home, R.id.rv_wellnesstitle, 1);
        WellnessScreens.waitFor(home, "the doctors of the speciality", R.id.doctorSelectVer2Fragment);
        assertEquals("102", App.getSinltonPojo().getSpecialityId());
        assertEquals("Psychology", App.getSinltonPojo().getSpecialityName());

        // Going back recreates the wellness screen, so each list is waited for again before its
        // row is tapped.
        WellnessScreens.nav(home).popBackStack();
        WellnessScreens.waitFor(home, "wellness again", R.id.wellnessFragment);
        WellnessScreens.waitForRows(home, R.id.rvHealthTips, 2);
        WellnessScreens.clickRow(home, R.id.rvHealthTips, 0);
        WellnessScreens.waitFor(home, "the health tip", R.id.healthTipDetailsFragment);
        assertEquals("Five portions of fruit and vegetables a day",
                App.getSinltonPojo().getGetHealthTipsDetails().getPostTitle());

        WellnessScreens.nav(home).popBackStack();
        WellnessScreens.waitFor(home, "wellness again", R.id.wellnessFragment);
        WellnessScreens.waitForRows(home, R.id.rv_programs, 1);
        WellnessScreens.clickRow(home, R.id.rv_programs, 0);
        WellnessScreens.waitFor(home, "the program", R.id.programDetailsFragment);
        // The program opened is the one the patient was enrolled in before the test.
        assertEquals("1", App.getSinltonPojo().getDetailProgram().getId());
    }
}
