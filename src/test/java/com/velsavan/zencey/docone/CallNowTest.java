package com.velsavan.zencey.docone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonObject;
import com.velsavan.zencey.AgoraVideoChatViewActivity;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

/**
 * D3: "Now" in the assistant's booking chat lists the doctors online in the realtime database;
 * with a pack that covers an emergency call, picking one books the call and opens the video call.
 */
@RunWith(RobolectricTestRunner.class)
public class CallNowTest {

    private static final String DOCTOR_STATUS = "doctorCallStatus/docInfo/2";

    @Before
    public void resetStore() {
        StubServer.store().reset();
    }

    @After
    public void doctorGoesOffline() {
        FirebaseDatabase.getInstance().getReference(DOCTOR_STATUS).setValue(null);
    }

    @Test
    public void callNowWithAnOnlineDoctorAndAPackBooksTheCallAndOpensTheVideoCall() {
        JsonObject pack = StubServer.store().insert("user_packs", new JsonObject());
        pack.addProperty("user_id", "1");
        pack.addProperty("pack_id", "2");
        pack.addProperty("type", "1");
        pack.addProperty("expiry_date", "2099-12-31");
        pack.addProperty("count_normal", "4");
        pack.addProperty("count_emergency", "1");
        FragmentActivity home = DocOneChat.patientHome().get();
        DocOneChat.tapHomeTile(home, home.getString(R.string.consult_a_doctor));
        DocOneChat.waitFor(home, "the assistant", R.id.docOneHomeFragment);
        DocOneChat chat = new DocOneChat(home);
        chat.waitForAssistant(home.getString(R.string.when_would_you_like_to_speak_with_a_doctor));

        Map<String, Object> online = new HashMap<>();
        online.put("doctorId", "2");
        online.put("status", "1");
        online.put("lastTime", String.valueOf(System.currentTimeMillis()));
        FirebaseDatabase.getInstance().getReference(DOCTOR_STATUS).setValue(online);
        chat.pick(home.getString(R.string.now));

        chat.waitForAssistant(home.getString(R.string.great_news_below_doctors_are_available_right_now));
        DocOneChat.assertShows(chat.lastRow(), "Yao Kouassi");
        chat.lastRow().findViewById(R.id.btnConnect).performClick();
        DocOneChat.idle();

        AppRun.waitUntil("the video call", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(AgoraVideoChatViewActivity.class.getName());
        });
        JsonObject booking = StubServer.store().byId("appointments", App.getSinltonPojo().getBookingId());
        assertEquals("1", booking.get("patientId").getAsString());
        assertEquals("2", App.getSinltonPojo().getDoctorIdNoti());
        assertEquals("1", StubServer.store().byId("user_packs", pack.get("id").getAsString()).get("used_emergency").getAsString());
    }
}
