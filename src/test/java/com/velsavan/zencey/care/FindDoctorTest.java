/*
 * Opens the specialities from home and checks that there are three with General medicine first. It
 * then opens General medicine and checks its two doctors in order. Finally it applies the
 * visit-type filter and waits for the list to shrink to the in-person doctor. The waits compare
 * exact sizes, so the assertions run on fully loaded lists.
 */
package com.velsavan.zencey.care;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;

import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/** Find a doctor by speciality, then narrow the list with the filters. */
@RunWith(RobolectricTestRunner.class)
public class FindDoctorTest {

    @Before
    public void resetStore() {
        StubServer.store().reset();
    }

    @Test
    public void specialityListsItsDoctorsAndVisitTypeFilterNarrowsThem() {
        FragmentActivity home = CareScreens.openHome();
        CareScreens.click(home, R.id.connectWithExpert);
        CareScreens.waitFor(home, "the specialities", R.id.specialityFragment);
        AppRun.waitUntil("the specialities from the server",
                () -> CareScreens.rowTexts(home, R.id.rv_speciality, R.id.tv_speicality).size() == 3);
        assertEquals("General medicine", CareScreens.rowTexts(home, R.id.rv_speciality, R.id.tv_speicality).get(0));

        CareScreens.clickRow(home, R.id.rv_speciality, 0, R.id.ll_layout);
        CareScreens.waitFor(home, "the doctor list", R.id.doctorSelectVer2Fragment);
        assertEquals("General medicine", CareScreens.text(home, R.id.tv_specialty_heading));
        AppRun.waitUntil("the doctors of general medicine",
                () -> CareScreens.rowTexts(home, R.id.rv_doctorList, R.id.tv_dr_name).size() == 2);
        List<String> doctors = CareScreens.rowTexts(home, R.id.rv_doctorList, R.id.tv_dr_name);
        // The online doctor of the patient's country comes first.
        assertEquals(Arrays.asList("Yao Kouassi", "Fatou Traore"), doctors);

        CareScreens.click(home, R.id.ll_filters);
        ((Spinner) CareScreens.view(home, R.id.spinner_vistTYpe)).setSelection(2);
        CareScreens.click(home, R.id.btn_apply);
        // The filtered list is awaited rather than asserted at once, since it can change after the
        // apply tap returns.
        AppRun.waitUntil("the in-person doctors only",
                () -> CareScreens.rowTexts(home, R.id.rv_doctorList, R.id.tv_dr_name).equals(List.of("Fatou Traore")));
    }
}
