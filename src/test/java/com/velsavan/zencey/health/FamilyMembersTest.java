/*
 * Drives the family-member settings screen against the stub server. It opens the screen from the
 * home settings menu and checks the single row the reset store provides. It then adds a member
 * through the form and edits that member's age. Each step acts on the view of the fragment the
 * home container currently shows, and waits through HealthScreens for the next destination before
 * touching it. Assertions read the stored rows directly, so they check what the form actually sent
 * rather than only what the screen displays.
 */
package com.velsavan.zencey.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.Json;
import stubserver.StubServer;

/** Settings, family members: the list from the server, a member added, then edited. */
@RunWith(RobolectricTestRunner.class)
public class FamilyMembersTest {

    @Before
    public void resetStore() {
        // The counts asserted below depend on the store starting from its seed data: one member at
        // first, two after adding.
        StubServer.store().reset();
    }

    @After
    public void settle() {
        // Drains outstanding requests; otherwise an answer started here could reach the screens
        // while the next test runs.
        HealthScreens.settle();
    }

    @Test
    public void memberIsAddedThenEditedAndListed() {
        FragmentActivity home = openSettingsItem(R.string.family_member, R.id.familyMemberFragment);
        View list = HealthScreens.screenView(home);
        List<String> members = HealthScreens.rowTexts(list, R.id.rv_familyMembers);
        assertEquals(1, members.size());
        assertTrue(members.get(0), members.get(0).contains("Mariam Kone"));

        HealthScreens.click(list, R.id.llAdd);
        HealthScreens.waitFor(home, "the new member form", R.id.addFamilyMemberFragment);
        View form = HealthScreens.screenView(home);
        chooseRelation(form, "Mother");
        ((Spinner) HealthScreens.view(form, R.id.spinner_gender)).setSelection(2);
        HealthScreens.type(form, R.id.etMemberName, "Fanta Kone");
        HealthScreens.type(form, R.id.et_Age, "61");
        HealthScreens.click(form, R.id.btn_save);
        // The toast is the only signal that the save request has returned; the store lookup on the
        // next line relies on it.
        HealthScreens.waitForToast("Family member added successfully");
        JsonObject added = StubServer.store().find("family_members", "name", "Fanta Kone");
        // "1" is HealthScreens.PATIENT_ID, the signed-in patient, so the member must be linked to
        // the account that added it.
        assertEquals("1", Json.text(added, "userId"));
        assertEquals("Mother", Json.text(added, "relation"));
        assertEquals("Female", Json.text(added, "gender"));

        HealthScreens.waitFor(home, "the family members again", R.id.familyMemberFragment);
        View again = HealthScreens.screenView(home);
        // The list reloads asynchronously; waiting for two rows keeps the row lookup from seeing
        // the old one-row list.
        AppRun.waitUntil("two members", () -> HealthScreens.rowTexts(again, R.id.rv_familyMembers).size() == 2);
        HealthScreens.click(HealthScreens.row(again, R.id.rv_familyMembers, "Fanta Kone"), R.id.iv_Pencil);
        HealthScreens.waitFor(home, "the member form", R.id.addFamilyMemberFragment);
        View edit = HealthScreens.screenView(home);
        // The edit form must come prefilled from the stored member; the age 61 shows the right row
        // was opened.
        assertEquals("61", HealthScreens.text(edit, R.id.et_Age));
        chooseRelation(edit, "Mother");
        HealthScreens.type(edit, R.id.et_Age, "62");
        HealthScreens.click(edit, R.id.btn_save);
        HealthScreens.waitForToast("Family member updated successfully");
        // The row is looked up by the id it received when added, so the update must have changed
        // that same row rather than inserted another.
        assertEquals("62", Json.text(StubServer.store().byId("family_members", Json.text(added, "id")), "age"));
        HealthScreens.waitFor(home, "the family members again", R.id.familyMemberFragment);
        assertTrue(HealthScreens.row(HealthScreens.screenView(home), R.id.rv_familyMembers, "Fanta Kone") != null);
    }

    /** Picks the relation of this title once the server's relations are in the spinner. */
    private static void chooseRelation(View form, String title) {
        Spinner relations = HealthScreens.view(form, R.id.spinnerRelation);
        // Both a filled adapter (more than one entry) and a selection listener are required,
        // because the loop below calls the listener directly and it would be null otherwise.
        AppRun.waitUntil("the relations", () -> relations.getAdapter() != null && relations.getAdapter().getCount() > 1
                && relations.getOnItemSelectedListener() != null);
        for (int i = 0; i < relations.getAdapter().getCount(); i++) {
            if (String.valueOf(relations.getAdapter().getItem(i)).equals(title)) {
                relations.setSelection(i);
                // Invoking the listener with the matching position runs the form's handler right
                // away; if titles repeat, each match is selected in turn and the last one wins.
                relations.getOnItemSelectedListener().onItemSelected(relations, null, i, i);
            }
        }
        // Lets any work the selection started finish before the caller goes on.
        HealthScreens.idle();
    }

    /** Home, its settings menu ("more"), then one of the menu's entries. */
    static FragmentActivity openSettingsItem(int label, int destination) {
        FragmentActivity home = HealthScreens.openHome();
        HealthScreens.click(home, R.id.more);
        HealthScreens.waitFor(home, "the settings", R.id.settingMenuFragment);
        // The menu row is matched by the label's resource string, so the lookup follows the
        // current locale's text.
        HealthScreens.click(HealthScreens.row(HealthScreens.screenView(home), R.id.rvSettingMenu, HealthScreens.string(label)));
        HealthScreens.waitFor(home, HealthScreens.string(label), destination);
        return home;
    }
}
