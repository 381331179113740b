/*
 * Shows the signed-in user's recent conversations from a Firebase child listener, kept newest
 * first by parsing each entry's date and time strings. onCreateView finds the views and, only when
 * the profile is complete, reads the login type and calls setFirebase, which shows a placeholder
 * and registers the listener. Each added child is appended and the whole list is re-sorted. A
 * changed child replaces the entry with the same room id and is re-sorted. Tapping a row builds a
 * bundle describing the other participant, may mark the last message read, and navigates to the
 * chat screen chosen by login type.
 */
package com.velsavan.zencey.Fragments.conversation;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.velsavan.zencey.Firebase.FirebaseUtils;
import com.velsavan.zencey.Fragments.BaseFragment;
import com.velsavan.zencey.MainActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.RegisterModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RecentChatFragment extends BaseFragment implements View.OnClickListener {
    private View view;
    private TextView heading_top_tv, tv_response0;
    private RecyclerView rv_recentChat;
    /**
     * After the first added child this points to the same object as listRecentTemp, so the adapter
     * and the listener share one list.
     */
    private List<SendMessageModel> listRecent = new ArrayList<>();
    private List<SendMessageModel> listRecentTemp = new ArrayList<>();
    private String typeOfUser;
    private AdapterRecentChats adapterRecentChats;
    /**
     * Swap holder used by both sorting passes.
     */
    private SendMessageModel sendMsgTemp;
    /**
     * Parses date + " " + time, for example "2020-01-05 14:30"; a string not in this shape throws
     * ParseException.
     */
    SimpleDateFormat formatNew = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    boolean isBack = false;
    BottomNavigationView navigation;

    /**
     * Keeps listRecentTemp sorted newest first as conversation nodes arrive or change. It is
     * registered in setFirebase and removed in onDestroyView and onDestroy.
     */
    private ChildEventListener recentChatChildEventListener = new ChildEventListener() {
        @Override
        public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildKey) {
            if (dataSnapshot.exists()) {
                tv_response0.setVisibility(View.GONE);
                rv_recentChat.setVisibility(View.VISIBLE);
                // The new entry goes at the end; the sort below then reorders the whole list on
                // every addition.
                listRecentTemp.add(dataSnapshot.getValue(SendMessageModel.class));
                try {
                    // Sort newest first by date and time
                    for (int i = 0; i < listRecentTemp.size(); i++) {
                        for (int j = i + 1; j < listRecentTemp.size(); j++) {
                            try {
                                Date date1Start = formatNew.parse(listRecentTemp.get(i).getDate() + " " + listRecentTemp.get(i).getTime());
                                Date date2Start = formatNew.parse(listRecentTemp.get(j).getDate() + " " + listRecentTemp.get(j).getTime());
                                // substractDates(j, i) is true when entry j is at the same minute
                                // or later than entry i, so the later one moves into slot i, and
                                // after each i pass slot i holds the newest remaining entry.
                                // Example: 10:00, 12:00, 11:00 becomes 12:00, 10:00, 11:00 at i=0,
                                // then 12:00, 11:00, 10:00 at i=1.
                                boolean gotHit = substractDates(date2Start, date1Start);
                                Log.i("recentChat", date1Start + " " + date2Start + " " + gotHit);


                                if (gotHit) {
                                    sendMsgTemp = listRecentTemp.get(i);
                                    listRecentTemp.set(i, listRecentTemp.get(j));
                                    listRecentTemp.set(j, sendMsgTemp);
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                                Log.i("sorting_error1", e.getMessage());
                            }


                        }


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("sorting_error2", e.getMessage());
                }
                // Aliasing the list means the adapter sees every later change to listRecentTemp
                // once notified.
                listRecent = listRecentTemp;
                Log.i("recentChatList", listRecent.toString());
                // A new adapter is built and attached for every added child, not just the first.
                setAdapter();
                adapterRecentChats.notifyDataSetChanged();
            } else {
                tv_response0.setText(getString(R.string.you_don_t_have_any_converstaion));
            }
        }

        @Override
        public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildKey) {
            if (dataSnapshot.exists()) {
                try {
                    SendMessageModel item = dataSnapshot.getValue(SendMessageModel.class);
                    for (int i = 0; i < listRecentTemp.size(); i++) {
                        // Rooms are matched by room id and only the first match is replaced. With
                        // no match the list is left as is but still re-sorted. A null value fails
                        // here and is caught by the outer handler.
                        if (listRecentTemp.get(i).getRoomId().equals(item.getRoomId())) {
                            listRecentTemp.set(i, item);
                            break;
                        }
                    }

                    for (int i = 0; i < listRecentTemp.size(); i++) {
                        for (int j = i + 1; j < listRecentTemp.size(); j++) {
                            try {
                                Date date1Start = formatNew.parse(listRecentTemp.get(i).getDate() + " " + listRecentTemp.get(i).getTime());
                                Date date2Start = formatNew.parse(listRecentTemp.get(j).getDate() + " " + listRecentTemp.get(j).getTime());
                                boolean gotHit = substractDates(date2Start, date1Start);
                                Log.i("recentChat", date1Start + " " + date2Start + " " + gotHit);


                                if (gotHit) {
                                    sendMsgTemp = listRecentTemp.get(i);
                                    listRecentTemp.set(i, listRecentTemp.get(j));
                                    listRecentTemp.set(j, sendMsgTemp);
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                                Log.i("sorting_error1", e.getMessage());
                            }


                        }


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("sorting_error2", e.getMessage());
                }
                listRecent = listRecentTemp;
                // Uses the adapter created in onChildAdded; Firebase delivers a child's added
                // event before any change event for it.
                adapterRecentChats.notifyDataSetChanged();
            }
        }

        @Override
        public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {


        }

        @Override
        public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_recent_chat, container, false);
        findIds();
        // When the profile is incomplete, the sign-in panel is shown and no listener is
        // registered, so the list stays empty.
        if (isProfileCompleted()) {
            RegisterModel registerModel = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class);
            typeOfUser = registerModel.getDetails().getLoginType();

            setFirebase();

        } else {
            view.findViewById(R.id.rlNotSigninProfile).setVisibility(View.VISIBLE);

        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Account type "3" skips this. Otherwise the "user" type calls setBottomNav with false,
        // and any exception from these calls is rethrown unchecked.
        if (!CommonUtils.getAccountType().equalsIgnoreCase("3")) {

            try {
                if (CommonUtils.getUserTyype().equalsIgnoreCase("user")) {
                    CommonUtils.setBottomNav(navigation, false);
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

    }


    private void setFirebase() {
        tv_response0.setText(getString(R.string.fetchingChats));
        rv_recentChat.setVisibility(View.GONE);
        tv_response0.setVisibility(View.VISIBLE);

        // After 5000 ms the placeholder switches to the no-conversations text. Once a child has
        // arrived, the text view is already GONE, so this text shows only when nothing arrived.
        // getString throws if the fragment has detached by then, which the catch absorbs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    tv_response0.setText(getString(R.string.you_don_t_have_any_converstaion));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 5000);


        facebookEvent("Chat Conversation List");
        // Firebase first hands each existing conversation to onChildAdded, then reports later
        // changes to the same listener.
        FirebaseUtils.getRecentConversations(CommonUtils.getUserId(), recentChatChildEventListener);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The same listener instance must be passed so Firebase can find and detach it.
        FirebaseUtils.removeRecentConversations(CommonUtils.getUserId(), recentChatChildEventListener);
        // The listener added again with the next view is handed every room anew.
        listRecentTemp = new ArrayList<>();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FirebaseUtils.removeRecentConversations(CommonUtils.getUserId(), recentChatChildEventListener);

    }

    private void findIds() {
        rv_recentChat = view.findViewById(R.id.rv_recentChat);
        tv_response0 = view.findViewById(R.id.tv_response0);
        heading_top_tv = view.findViewById(R.id.heading_top_tv);
        heading_top_tv.setText(getString(R.string.chats));
        view.findViewById(R.id.ivBackTtile).setOnClickListener(this);
        // The bottom navigation lives in the hosting activity, not in this fragment's layout;
        // onResume passes it to setBottomNav.
        navigation = getActivity().findViewById(R.id.navigation);


        view.findViewById(R.id.btnLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the session as a guest login with "1" before restarting MainActivity.
                App.getSinltonPojo().setLoginGuest("1");
                startActivity(new Intent(getActivity(), MainActivity.class));
            }
        });
    }

    private void setAdapter() {
        adapterRecentChats = new AdapterRecentChats(getActivity(), listRecent, new AdapterRecentChats.Select() {
            @Override
            public void onClick(int position) {
                // The room id is always patient id, a dash, then doctor id, whichever side is
                // signed in.
                String roomId = listRecent.get(position).getPatientId() + "-" + listRecent.get(position).getDoctorId();


                String userId_db, hmisId_db, userName_db, userImage_db;

                Bundle bundle = new Bundle();
                bundle.putString("roomId", roomId);


                RegisterModel registerModel = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class);
                // A "user" login sees the doctor as the other participant; any other login type
                // sees the patient.
                String user = registerModel.getDetails().getLoginType();
                if ("user".equalsIgnoreCase(user)) {
                    userId_db = listRecent.get(position).getDoctorId();
                    hmisId_db = listRecent.get(position).getDocRegId();
                    userName_db = listRecent.get(position).getDocName();
                    userImage_db = listRecent.get(position).getDocImage();
                } else {
                    userId_db = listRecent.get(position).getPatientId();
                    hmisId_db = listRecent.get(position).getPatRegId();
                    userName_db = listRecent.get(position).getPatName();
                    userImage_db = listRecent.get(position).getPatImage();
                }
                // The message id is what is forwarded under the lastMsgTime key.
                String lastMsgTime = listRecent.get(position).getMsgId();
                App.getSinltonPojo().setRoomId(roomId);
                bundle.putString("receiverId", userId_db);
                bundle.putString("regId", hmisId_db);
                bundle.putString("recipientName", userName_db);
                bundle.putString("image", userImage_db);
                bundle.putString("lastMsgTime", lastMsgTime);


                NotificationManager notificationManager =
                        (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                // This cancels all of the app's notifications, not only those for this room.
                notificationManager.cancelAll();

                // Mark the last message as read when it came from the other side
                if (App.getSinltonPojo().getRoomId().equalsIgnoreCase(roomId)) {
                    // The sender is compared with the signer's own login type, so only messages
                    // sent by the other side qualify.
                    if (!listRecent.get(position).getSendBy().equalsIgnoreCase(App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getLoginType())) {

                        if (!listRecent.get(position).getReadStatus().equalsIgnoreCase("1")) {

                            FirebaseUtils.readMessage(listRecent.get(position));

                        }


                    }
                }


                // "user" logins go through the named action; other login types navigate straight
                // to the chatFragment2 destination.
                if (App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getLoginType().equalsIgnoreCase("user")) {
                    Navigation.findNavController(view).navigate(R.id.action_recentChatFragment_to_chatFragment, bundle);

                } else {
                    Navigation.findNavController(view).navigate(R.id.chatFragment2, bundle);

                }

                // This empties the list shared with the adapter and listRecent before leaving the
                // screen.
                listRecentTemp.clear();

            }
        });
        rv_recentChat.setAdapter(adapterRecentChats);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBackTtile:
                getActivity().onBackPressed();
                break;
        }

    }


    /**
     * Returns true when date1 is at or after date2, so equal minutes count as true and cause a
     * swap in the sort.
     */
    private boolean substractDates(Date date1, Date date2) {
        long dateDiff = date1.getTime() - date2.getTime();

        if (dateDiff >= 0) {
            return true;
        } else {
            return false;
        }


    }

}
