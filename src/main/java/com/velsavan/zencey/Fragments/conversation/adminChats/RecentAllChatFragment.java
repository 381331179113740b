/*
 * Loads recent conversation records from the Firebase Realtime Database through FirebaseUtils and
 * shows them newest first in a RecyclerView; tapping a row opens the chat screen for that room.
 * onCreateView inflates the layout once, then findIds wires the views and setFirebase starts the
 * first query through callFirebase. Results arrive in recentChatChildEventListener11, which adds
 * rows to listRecentTemp, sorts them by their date and time strings, points listRecent at the same
 * list and rebuilds the adapter. The load-more button doubles limit, resets listRecentTemp and
 * queries again, using scrollPos to restore the scroll position.
 */
package com.velsavan.zencey.Fragments.conversation.adminChats;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.velsavan.zencey.Firebase.FirebaseUtils;
import com.velsavan.zencey.Fragments.conversation.SendMessageModel;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RecentAllChatFragment extends Fragment implements View.OnClickListener {
    private RecyclerView rv_recentChat;
    private View view;
    private TextView tv_response0, heading_top_tv;
    private AdapterAllRecentChats adapterRecentChats;
    /**
     * listRecent is the list handed to the adapter; after the first result it is the same object
     * as listRecentTemp, so changes to one show in the other.
     */
    private List<SendMessageModel> listRecent = new ArrayList<>();
    private List<SendMessageModel> listRecentTemp = new ArrayList<>();
    /**
     * Shared swap slot used by the sorting loops in both listeners.
     */
    private SendMessageModel sendMsgTemp;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is cached in a field, so returning to this fragment reuses the inflated layout
        // and does not start a second query.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_recent_chat, container, false);
            findIds();
            setFirebase();
        }
        return view;
    }

    private void setFirebase() {
        tv_response0.setText(getString(R.string.fetchingChats));
        rv_recentChat.setVisibility(View.GONE);
        tv_response0.setVisibility(View.VISIBLE);
        // After 5 seconds the placeholder text switches to the empty message; if rows arrived
        // earlier, tv_response0 is already hidden, so the change is not seen. The catch covers
        // getString failing once the fragment is no longer attached.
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
        callFirebase();
    }

    /**
     * Maximum number of conversations requested; each load-more press doubles it, so 10, 20, 40
     * and so on.
     */
    int limit = 10;
    /**
     * Passed unchanged to FirebaseUtils with each query and written to the log for each row
     * received.
     */
    String nodeId = "";

    private void callFirebase() {
        // Load more stays hidden and the progress bar visible until onDataChange shows results or
        // onCancelled hides the bar.
        view.findViewById(R.id.btnLoadMore).setVisibility(View.GONE);
        view.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
        FirebaseUtils.getRecentConversations(recentChatChildEventListener11, limit, nodeId);
    }

    @Override
    public void onClick(View view1) {
        // Only the back arrow is routed here; the load-more button has its own listener.
        switch (view1.getId()) {
            case R.id.iv_back:
                getActivity().onBackPressed();
                break;
        }
    }

    private void findIds() {
        rv_recentChat = view.findViewById(R.id.rv_recentChat);
        tv_response0 = view.findViewById(R.id.tv_response0);
        heading_top_tv = view.findViewById(R.id.heading_top_tv);
        heading_top_tv.setText(getString(R.string.chats));
        view.findViewById(R.id.iv_back).setOnClickListener(this);
        view.findViewById(R.id.btnLoadMore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // reload with a doubled limit and keep the current scroll position
                scrollPos = listRecentTemp.size();
                // A fresh list is needed because the reloaded query returns all rows again;
                // appending to the old list would duplicate the first rows.
                listRecentTemp = new ArrayList<>();
                limit = limit + limit;
                callFirebase();
            }
        });
    }

    private void setAdapter() {
        // A new adapter is built on every call, so it always wraps the current listRecent object.
        adapterRecentChats = new AdapterAllRecentChats(getActivity(), listRecent, new AdapterAllRecentChats.Select() {
            @Override
            public void onClick(int pos) {
                String roomId = listRecent.get(pos).getRoomId();
                Bundle bundle = new Bundle();
                bundle.putString("roomId", roomId);
                // The room id is also stored in the App singleton, besides being passed in the
                // bundle.
                App.getSinltonPojo().setRoomId(roomId);
                bundle.putString("receiverId", "");
                bundle.putString("regId", "");
                // Builds the title from the doctor and patient names, for example "D- Ann - P-Bob"
                // for doctor Ann and patient Bob.
                bundle.putString("recipientName", "D- " + listRecent.get(pos).getDocName() + " - P-" + listRecent.get(pos).getPatName());
                bundle.putString("image", listRecent.get(pos).getDocImage());
                bundle.putString("imagePat", listRecent.get(pos).getPatImage());
                Navigation.findNavController(view).navigate(R.id.allChatFragment, bundle);
            }
        });
        rv_recentChat.setAdapter(adapterRecentChats);
        // After load more, scrollPos holds the old row count, so with 10 rows shown the list jumps
        // to position 10, the first newly loaded row.
        rv_recentChat.scrollToPosition(scrollPos);

    }

    /**
     * Parses the joined date and time, such as "2020-01-05 14:30", using the device's default
     * locale and time zone.
     */
    SimpleDateFormat formatNew = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Zero on first load; set by the load-more button before the list is reset.
     */
    int scrollPos = 0;
    private ValueEventListener recentChatChildEventListener11 = new ValueEventListener() {
        @Override
        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
            if (dataSnapshot.exists()) {
                // Views, sort and adapter are updated once per child, so a snapshot of 10 children
                // sorts and rebuilds the adapter 10 times.
                for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                    tv_response0.setVisibility(View.GONE);
                    rv_recentChat.setVisibility(View.VISIBLE);
                    view.findViewById(R.id.btnLoadMore).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.progress_bar).setVisibility(View.GONE);
                    listRecentTemp.add(dataSnapshot1.getValue(SendMessageModel.class));
                    Log.i("TAG", "onChildAdded: " + nodeId);
                    try {
                        Log.i("recentChat", dataSnapshot1.getValue(SendMessageModel.class).getMessageContent());
                        // Pairwise exchange sort: for each i, any later row j whose time is equal
                        // or later is swapped into i, leaving newest first. Example: i at 10:00
                        // and j at 11:00 gives true from substractDates, so 11:00 moves up.
                        for (int i = 0; i < listRecentTemp.size(); i++) {
                            for (int j = i + 1; j < listRecentTemp.size(); j++) {
                                try {
                                    Date date = formatNew.parse(listRecentTemp.get(i).getDate() + " " + listRecentTemp.get(i).getTime());

                                    Date date1 = formatNew.parse(listRecentTemp.get(j).getDate() + " " + listRecentTemp.get(j).getTime());
                                    boolean substractDates = substractDates(date1, date);
                                    Log.i("recentChat", date + " " + date1 + " " + substractDates);
                                    if (substractDates) {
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
                    // Both fields now point to the same list. On load-more listRecentTemp gets a new
                    // list, so the adapter keeps showing the old rows until new data arrives.
                    listRecent = listRecentTemp;
                    Log.i("recentChatList", listRecent.toString());
                    setAdapter();
                    adapterRecentChats.notifyDataSetChanged();

                }
            } else {
                // An empty result only hides the progress bar and sets the empty message; the list
                // and load-more button keep their current visibility.
                view.findViewById(R.id.progress_bar).setVisibility(View.GONE);
                tv_response0.setText(getString(R.string.you_don_t_have_any_converstaion));
            }
        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {
            // A cancelled query hides the progress bar and shows the database error message as a
            // toast.
            view.findViewById(R.id.progress_bar).setVisibility(View.GONE);
            Log.i("recentChat", databaseError.getMessage());
            Toast.makeText(view.getContext(), databaseError.getMessage(), Toast.LENGTH_SHORT).show();
        }
    };
    /**
     * Child-based version of the same loading: onChildAdded handles one child per call with the
     * same sort, and onChildChanged updates rows in place.
     */
    private ChildEventListener recentChatChildEventListener = new ChildEventListener() {

        @Override
        public void onChildAdded(@NonNull DataSnapshot dataSnapshot, String s) {
            if (dataSnapshot.exists()) {
                // Unlike the value listener, this path does not hide the progress bar.
                view.findViewById(R.id.btnLoadMore).setVisibility(View.VISIBLE);
                tv_response0.setVisibility(View.GONE);
                rv_recentChat.setVisibility(View.VISIBLE);
                listRecentTemp.add(dataSnapshot.getValue(SendMessageModel.class));
                Log.i("TAG", "onChildAdded: " + nodeId);
                try {
                    Log.i("recentChat", dataSnapshot.getValue(SendMessageModel.class).getMessageContent());
                    for (int i = 0; i < listRecentTemp.size(); i++) {
                        for (int j = i + 1; j < listRecentTemp.size(); j++) {
                            try {
                                Date date = formatNew.parse(listRecentTemp.get(i).getDate() + " " + listRecentTemp.get(i).getTime());

                                Date date1 = formatNew.parse(listRecentTemp.get(j).getDate() + " " + listRecentTemp.get(j).getTime());
                                boolean substractDates = substractDates(date1, date);
                                Log.i("recentChat", date + " " + date1 + " " + substractDates);
                                if (substractDates) {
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
                Log.i("recentChatList", listRecent.toString());
                setAdapter();
                adapterRecentChats.notifyDataSetChanged();
            } else {
                tv_response0.setText(getString(R.string.you_don_t_have_any_converstaion));
            }
        }

        @Override
        public void onChildChanged(@NonNull DataSnapshot dataSnapshot, String s) {

            if (dataSnapshot.exists()) {
                try {
                    SendMessageModel value = dataSnapshot.getValue(SendMessageModel.class);
                    // Replaces every row whose room id matches the changed record, so a room's
                    // latest message replaces its old entry without adding a row.
                    for (int i = 0; i < listRecentTemp.size(); i++) {

                        if (listRecentTemp.get(i).getRoomId().equals(value.getRoomId()))

                            listRecentTemp.set(i, value);
                    }

                    // The list is sorted again because the changed record may now be the newest
                    // and must move to the top.
                    for (int i = 0; i < listRecentTemp.size(); i++) {
                        for (int j = i + 1; j < listRecentTemp.size(); j++) {
                            try {
                                Date date = formatNew.parse(listRecentTemp.get(i).getDate() + " " + listRecentTemp.get(i).getTime());

                                Date date1 = formatNew.parse(listRecentTemp.get(j).getDate() + " " + listRecentTemp.get(j).getTime());
                                Log.i("recentChat", date + " " + date1 + " " + substractDates(date1, date));
                                if (substractDates(date1, date)) {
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

                // Only notifies the existing adapter, so setAdapter must already have run through
                // onChildAdded; removals and moves are not reflected in the list.
                adapterRecentChats.notifyDataSetChanged();

            }
        }

        @Override
        public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {

        }

        @Override
        public void onChildMoved(@NonNull DataSnapshot dataSnapshot, String s) {

        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {

        }
    };

    /**
     * Returns true when date1 is at or after date2. Example: date1 11:00 and date2 10:00 give a
     * positive difference and true; equal times give zero and also true.
     */
    private boolean substractDates(Date date1, Date date2) {

        long differenceInMillis = date1.getTime() - date2.getTime();

        return differenceInMillis >= 0;
    }


}
