/*
 * Plays both sides of a doctor-patient chat through the realtime database. OtherDevice writes the
 * other party's messages and presence, while the app runs as the doctor in MainActivity or as the
 * patient in HomeBottomActivity. Messages are checked on screen through DoctorScreens and in the
 * database under conversation/chats, where message finds one by its content. Before each test the
 * server is reset and the conversation and call-status nodes are cleared. Screens added to Opened
 * are closed after each test, and in the booking test also between the doctor's turn and the
 * patient's.
 */
package com.velsavan.zencey.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.ContentShowActivity;
import com.velsavan.zencey.Fragments.Doctor.AppointmentDocFragment;
import com.velsavan.zencey.Fragments.HomeFragment;
import com.velsavan.zencey.Fragments.conversation.ChatFragment;
import com.velsavan.zencey.Fragments.conversation.RecentChatFragment;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.MainActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.doctor.DoctorScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Map;

import stubserver.Json;
import stubserver.StubServer;

/**
 * The conversations of a doctor and of a patient, each opening its room; texts and a photo
 * between the two, read marks and the online dot. The doctor asks the patient to book.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * The room both sides share. Its messages live under conversation/chats, and its latest entry
     * under conversation/recents/1-2.
     */
    private static final String ROOM = "1-2";
    private final Opened opened = new Opened();

    @Before
    public void reset() {
        StubServer.start();
        StubServer.store().reset();
        // Both nodes are cleared so that no message or status left by another test shows up.
        DoctorScreens.clearFirebase("conversation", "doctorCallStatus");
    }

    @After
    public void closeScreens() {
        opened.closeAll();
    }

    /** A chat plan bought by the patient (the pack the chat checks for). */
    private static void patientHasAChatPlan() {
        // The expiry is today in UTC plus 30 days, so the pack is active whenever the test runs.
        // Type "2" marks it as the chat pack.
        StubServer.store().insert("user_packs", Json.obj("user_id", "1", "type", "2", "plan_name_en", "Chat with a doctor",
                "expiry_date", LocalDate.now(ZoneOffset.UTC).plusDays(30).toString(), "count_normal", "0", "count_emergency", "0"));
    }

    /** The room's messages in the realtime database, by message id. */
    private static Map<?, ?> chats() {
        Object chats = DoctorScreens.firebase("conversation/chats");
        // An empty node reads as null, so it becomes an empty map and callers can iterate at once.
        return chats == null ? java.util.Collections.emptyMap() : (Map<?, ?>) chats;
    }

    /**
     * Returns the first stored message whose content matches, or null when none does. Callers
     * either wait for a non-null result or, as in the no-plan test, assert null.
     */
    private static Map<?, ?> message(String content) {
        for (Object message : chats().values()) {
            if (content.equals(((Map<?, ?>) message).get("messageContent"))) {
                return (Map<?, ?>) message;
            }
        }
        return null;
    }

    /**
     * Types into the room's field and taps send. Whether the message reaches the database depends
     * on the screen's checks, as the no-plan test shows.
     */
    private static void send(View chat, String text) {
        DoctorScreens.type(chat, R.id.et_msg, text);
        DoctorScreens.click(chat.findViewById(R.id.btn_send));
    }

    /** The doctor's side opens its conversations from the home's chat icon and opens the patient's room. */
    private View doctorOpensThePatientsRoom(MainActivity main) {
        // The doctor's home is AppointmentDocFragment inside MainActivity, and its iv_profile view
        // opens the recent conversations.
        AppointmentDocFragment home = DoctorScreens.fragment(main, AppointmentDocFragment.class);
        DoctorScreens.click(home.getView().findViewById(R.id.iv_profile));
        DoctorScreens.waitForScreen(main, R.id.recentChatFragment2);
        RecyclerView rooms = DoctorScreens.view(DoctorScreens.fragment(main, RecentChatFragment.class).getView(), R.id.rv_recentChat);
        // The room row is found by the patient's name shown in it.
        DoctorScreens.click(DoctorScreens.row(rooms, "Awa"));
        DoctorScreens.waitForScreen(main, R.id.chatFragment2);
        return DoctorScreens.fragment(main, ChatFragment.class).getView();
    }

    @Test
    public void backFromARoomTheListShowsEachRoomOnce() {
        new OtherDevice("1", "1").sendMessage(ROOM, "2", "text", "Hello doctor", "Awa", "Yao");
        // The doctor's side runs in MainActivity, and Opened keeps its controller so it can be
        // closed after the test.
        MainActivity main = opened.add(DoctorScreens.doctorHomeController(DoctorScreens.DOCTOR_PHONE)).get();
        View chat = doctorOpensThePatientsRoom(main);
        // Leaving the room and returning reloads the list, so the list is checked again after
        // coming back.
        DoctorScreens.click(chat.findViewById(R.id.iv_back));
        DoctorScreens.waitForScreen(main, R.id.recentChatFragment2);
        RecyclerView rooms = DoctorScreens.view(DoctorScreens.fragment(main, RecentChatFragment.class).getView(), R.id.rv_recentChat);
        DoctorScreens.row(rooms, "Awa");

        // Another patient writes to the doctor while the list is open.
        new OtherDevice("3", "1").sendMessage("3-2", "2", "text", "Are you free today?", "Fatou", "Yao");
        // A room that receives its first message while the list is open is added as a new row.
        DoctorScreens.row(rooms, "Fatou");
        // Exactly two items: neither the return nor the new message duplicates the first room.
        assertEquals(2, rooms.getAdapter().getItemCount());
    }

    @Test
    public void theDoctorReadsThePatientsMessageAndAnswersWithTextAndAPhoto() throws IOException {
        OtherDevice patient = new OtherDevice("1", "1");
        patient.sendMessage(ROOM, "2", "text", "Good morning doctor, the rash is spreading.", "Awa", "Yao");
        // online(0) marks the patient as present now, which the room later shows as the online
        // text.
        patient.online(0);

        MainActivity main = opened.add(DoctorScreens.doctorHomeController(DoctorScreens.DOCTOR_PHONE)).get();
        TextView badge = main.findViewById(R.id.badge_text_view);
        // The unread badge must show 1 for the single unread message before the list is opened.
        AppRun.waitUntil("the unread badge", () -> badge.getVisibility() == View.VISIBLE && badge.getText().toString().equals("1"));
        AppointmentDocFragment home = DoctorScreens.fragment(main, AppointmentDocFragment.class);
        DoctorScreens.click(home.getView().findViewById(R.id.iv_profile));
        RecyclerView rooms = DoctorScreens.view(DoctorScreens.fragment(main, RecentChatFragment.class).getView(), R.id.rv_recentChat);
        View room = DoctorScreens.row(rooms, "Good morning doctor, the rash is spreading.");
        // ivMsgDot marks the room as holding unread messages.
        assertEquals(View.VISIBLE, room.findViewById(R.id.ivMsgDot).getVisibility());
        DoctorScreens.click(room);

        DoctorScreens.waitForScreen(main, R.id.chatFragment2);
        View chat = DoctorScreens.fragment(main, ChatFragment.class).getView();
        RecyclerView messages = DoctorScreens.view(chat, R.id.rv_chat);
        DoctorScreens.row(messages, "Good morning doctor, the rash is spreading.");
        // Opening the room sets readStatus to "1" on the stored message. The test waits because
        // that write is asynchronous.
        AppRun.waitUntil("the message read", () -> "1".equals(message("Good morning doctor, the rash is spreading.").get("readStatus")));
        assertEquals("Awa", ((TextView) chat.findViewById(R.id.tv_heading)).getText().toString());
        // Presence recorded zero seconds ago makes the header show the online text.
        AppRun.waitUntil("the online dot", () -> ((TextView) chat.findViewById(R.id.tv_onOffText)).getText().toString()
                .equals(DoctorScreens.string(R.string.online)));

        send(chat, "Please send me a photo of it.");
        AppRun.waitUntil("the answer sent", () -> message("Please send me a photo of it.") != null);
        // The doctor's message is stored with sendBy "doctor" and patientId "1".
        assertEquals("doctor", message("Please send me a photo of it.").get("sendBy"));
        assertEquals("1", message("Please send me a photo of it.").get("patientId"));
        DoctorScreens.row(messages, "Please send me a photo of it.");

        // A photo: the field's attach icon opens the choices, the camera returns its file.
        EditText field = chat.findViewById(R.id.et_msg);
        // The attach icon sits at the right end of the field. The field is laid out at 800 by 100
        // and touched down and up at x 790, y 50, ten pixels from its right edge; performClick
        // would carry no position.
        long now = SystemClock.uptimeMillis();
        field.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        field.layout(0, 0, 800, 100);
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 790, 50, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 790, 50, 0));
        // The choices are a bottom sheet. The camera option is tapped only once the sheet is fully
        // expanded.
        BottomSheetBehavior<View> choices = BottomSheetBehavior.from(chat.findViewById(R.id.bottom_sheet));
        AppRun.waitUntil("the attachment choices", () -> choices.getState() == BottomSheetBehavior.STATE_EXPANDED);
        DoctorScreens.click(chat.findViewById(R.id.llCameraCapture));
        // The camera is started as an activity. Its result is later delivered to MainActivity with
        // the photo's file URI.
        Intent camera = DoctorScreens.nextStarted();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera result needs a real file to point at, so the test writes a few fixed bytes to
        // rash.jpg in the cache directory.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "rash.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 16, 'J', 'F', 'I', 'F'});
        }
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The photo is sent asynchronously. A stored message of type image shows the send
        // completed.
        AppRun.waitUntil("the photo sent", () -> {
            for (Object sent : chats().values()) {
                if ("image".equals(((Map<?, ?>) sent).get("messageType"))) {
                    return true;
                }
            }
            return false;
        });

        // The photo opens full screen.
        View photoRow = null;
        // Three items: the patient's message, the text answer and the photo.
        AppRun.waitUntil("the photo in the chat", () -> messages.getAdapter().getItemCount() == 3);
        DoctorScreens.rowTexts(messages);
        // The photo row is the one whose image view is visible; text rows keep it hidden.
        for (int i = 0; i < messages.getChildCount(); i++) {
            if (messages.getChildAt(i).findViewById(R.id.iv_image).getVisibility() == View.VISIBLE) {
                photoRow = messages.getChildAt(i);
            }
        }
        DoctorScreens.click(photoRow);
        // The viewer's intent must carry the type "image" and a path ending in the photo's file
        // name.
        Intent shown = DoctorScreens.started(ContentShowActivity.class);
        assertEquals("image", shown.getStringExtra("type"));
        assertTrue(shown.getStringExtra("path").endsWith("rash.jpg"));
        // Replaying that intent opens the full-screen viewer, which shows the image view and hides
        // the video player.
        ContentShowActivity full = opened.open(ContentShowActivity.class, shown);
        assertEquals(View.VISIBLE, full.findViewById(R.id.ivImage).getVisibility());
        assertEquals(View.GONE, full.findViewById(R.id.videoPlayer).getVisibility());
    }

    /** The patient's side: the home's chat icon, the doctor's room, a reply. */
    private View patientOpensTheDoctorsRoom() {
        // The patient signs in from scratch, so the doctor's unread message is already waiting in
        // the list.
        HomeBottomActivity patientHome = (HomeBottomActivity) AppRun.startSignedIn(DoctorScreens.PATIENT_PHONE, DoctorScreens.PASSWORD, false);
        HomeFragment homeScreen = DoctorScreens.fragment(patientHome, HomeFragment.class);
        // On the patient's home, the notification view opens the conversations list.
        DoctorScreens.click(homeScreen.getView().findViewById(R.id.notification));
        RecyclerView rooms = DoctorScreens.view(DoctorScreens.fragment(patientHome, RecentChatFragment.class).getView(), R.id.rv_recentChat);
        View room = DoctorScreens.row(rooms, "Your results are fine.");
        // The room row shows the doctor's name and the unread dot.
        assertTrue(DoctorScreens.texts(room).contains("Yao"));
        assertEquals(View.VISIBLE, room.findViewById(R.id.ivMsgDot).getVisibility());
        DoctorScreens.click(room);
        return DoctorScreens.fragment(patientHome, ChatFragment.class).getView();
    }

    @Test
    public void thePatientOpensTheDoctorsRoomFromTheListAndReplies() {
        patientHasAChatPlan();
        OtherDevice doctor = new OtherDevice("2", "2");
        doctor.sendMessage(ROOM, "1", "text", "Your results are fine.", "Yao", "Awa");
        // The doctor's app was last in front a minute ago.
        doctor.online(60);

        View chat = patientOpensTheDoctorsRoom();
        RecyclerView messages = DoctorScreens.view(chat, R.id.rv_chat);
        DoctorScreens.row(messages, "Your results are fine.");
        AppRun.waitUntil("the message read", () -> "1".equals(message("Your results are fine.").get("readStatus")));
        // Presence a minute old shows the offline text, unlike the zero seconds used on the
        // doctor's side.
        AppRun.waitUntil("the offline dot", () -> ((TextView) chat.findViewById(R.id.tv_onOffText)).getText().toString()
                .equals(DoctorScreens.string(R.string.offline)));
        // The Book button shows in the patient's room.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.btnBook).getVisibility());
        DoctorScreens.waitForAnswer();

        send(chat, "Thank you doctor!");
        AppRun.waitUntil("the reply on the doctor's side", () -> message("Thank you doctor!") != null);
        // The patient's message is stored with sendBy "user" and also becomes the room's latest
        // entry under recents.
        assertEquals("user", message("Thank you doctor!").get("sendBy"));
        assertEquals("Thank you doctor!", ((Map<?, ?>) DoctorScreens.firebase("conversation/recents/" + ROOM)).get("messageContent"));
    }

    @Test
    public void withoutAChatPlanThePatientIsSentToThePacks() {
        OtherDevice doctor = new OtherDevice("2", "2");
        doctor.sendMessage(ROOM, "1", "text", "Your results are fine.", "Yao", "Awa");

        View chat = patientOpensTheDoctorsRoom();
        DoctorScreens.waitForAnswer();
        send(chat, "Can I ask one more thing?");
        // Without a pack, the send is refused with a toast asking the patient to buy one.
        DoctorScreens.waitForToast(DoctorScreens.string(R.string.please_buy_a_subscription_pack_to_continue_chat_with_doctor));
        // The refused message never reaches the database.
        assertEquals(null, message("Can I ask one more thing?"));
    }

    @Test
    public void theDoctorAsksToBookAndThePatientIsOfferedTheBooking() {
        patientHasAChatPlan();
        new OtherDevice("1", "1").sendMessage(ROOM, "2", "text", "Hello doctor", "Awa", "Yao");
        MainActivity main = opened.add(DoctorScreens.doctorHomeController(DoctorScreens.DOCTOR_PHONE)).get();
        View chat = doctorOpensThePatientsRoom(main);
        TextView ask = chat.findViewById(R.id.tvAsk);
        // The ask-to-book link is shown on the doctor's side of the room.
        assertEquals(View.VISIBLE, ask.getVisibility());
        DoctorScreens.click(ask);
        DoctorScreens.waitForToast(DoctorScreens.string(R.string.reqquestHasBeenSent));
        // The request is kept as bookingRequest "1" under the room's msgQuota node.
        AppRun.waitUntil("the request kept", () -> DoctorScreens.firebase("conversation/msgQuota/" + ROOM) != null
                && "1".equals(((Map<?, ?>) DoctorScreens.firebase("conversation/msgQuota/" + ROOM)).get("bookingRequest")));
        // The doctor's screens are closed before the patient signs in, so the two sides never run
        // at once.
        opened.closeAll();

        // The patient opens the room and is asked to book with this doctor.
        new OtherDevice("2", "2").sendMessage(ROOM, "1", "text", "Your results are fine.", "Yao", "Awa");
        View patientChat = patientOpensTheDoctorsRoom();
        // Opening the room while a request is pending shows a dialog asking the patient to book an
        // appointment.
        android.app.Dialog offer = DoctorScreens.dialog(R.id.continue_btn_dialog);
        assertEquals(DoctorScreens.string(R.string.please_book_an_appointment),
                ((TextView) offer.findViewById(R.id.tv_text)).getText().toString());
        // Showing the offer sets bookingRequest back to "0".
        AppRun.waitUntil("the request answered", () -> "0".equals(((Map<?, ?>) DoctorScreens.firebase("conversation/msgQuota/" + ROOM)).get("bookingRequest")));
        DoctorScreens.click(offer.findViewById(R.id.continue_btn_dialog));
        // Continue starts HomeBottomActivity, and the shared singleton then holds checkScreen "4"
        // and the room's doctor with id "2".
        DoctorScreens.started(HomeBottomActivity.class);
        assertEquals("4", App.getSinltonPojo().getCheckScreen());
        assertEquals("2", App.getSinltonPojo().getDetailDoctor().getId());
    }
}
