/*
 * Writes messages into two rooms of the realtime database from other devices, then signs in an
 * admin account and checks that it can read them. The home's user name opens the list of all
 * recent rooms. Opening one room shows only that room's messages, and the writing bar is hidden.
 * Before each test the stub server is reset and the conversation node cleared, so only the
 * messages sent here exist.
 */
package com.velsavan.zencey.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.Fragments.HomeFragment;
import com.velsavan.zencey.Fragments.conversation.adminChats.AllChatFragment;
import com.velsavan.zencey.Fragments.conversation.adminChats.RecentAllChatFragment;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.doctor.DoctorScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;

/** An admin account reads all conversations and any room, without writing. */
@RunWith(RobolectricTestRunner.class)
public class AdminChatTest {

    @Before
    public void reset() {
        StubServer.start();
        StubServer.store().reset();
        DoctorScreens.clearFirebase("conversation");
    }

    @Test
    public void theAdminReadsEveryConversationAndOpensOne() {
        // Room "1-2" receives one message from each side and room "1-23" receives one. The list
        // must therefore show two rooms, and the opened room two messages.
        OtherDevice awa = new OtherDevice("1", "1");
        awa.sendMessage("1-2", "2", "text", "Is the clinic open on Sunday?", "Awa", "Yao");
        new OtherDevice("2", "2").sendMessage("1-2", "1", "text", "Yes, until noon.", "Yao", "Awa");
        new OtherDevice("23", "2").sendMessage("1-23", "1", "text", "Please bring your last results.", "Fatou", "Awa");

        // For this admin number the sign-in lands on HomeBottomActivity, which is what makes the
        // cast hold.
        HomeBottomActivity admin = (HomeBottomActivity) AppRun.startSignedIn("+15550100001", DoctorScreens.PASSWORD, false);
        HomeFragment home = DoctorScreens.fragment(admin, HomeFragment.class);
        DoctorScreens.click(home.getView().findViewById(R.id.tv_userName));

        RecyclerView rooms = DoctorScreens.view(DoctorScreens.fragment(admin, RecentAllChatFragment.class).getView(), R.id.rv_recentChat);
        // Room titles show the doctor's and the patient's names in this fixed pattern.
        DoctorScreens.row(rooms, "D- Fatou - P-Awa");
        View room = DoctorScreens.row(rooms, "D- Yao - P-Awa");
        // The room's preview is the last message sent into it, the reply.
        assertTrue(DoctorScreens.texts(room), DoctorScreens.texts(room).contains("Yes, until noon."));
        DoctorScreens.click(room);

        View chat = DoctorScreens.fragment(admin, AllChatFragment.class).getView();
        RecyclerView messages = DoctorScreens.view(chat, R.id.rv_chat);
        DoctorScreens.row(messages, "Is the clinic open on Sunday?");
        DoctorScreens.row(messages, "Yes, until noon.");
        List<String> shown = DoctorScreens.rowTexts(messages);
        // Exactly two rows means the room holds only its own messages and none from the other
        // room.
        assertEquals(shown.toString(), 2, shown.size());
        // The message bar is gone, so the admin can read but not write.
        assertEquals(View.GONE, chat.findViewById(R.id.bottom).getVisibility());
    }
}
