/*
 * Builds the notification settings menu from eight fixed labels, pairs each with an on/off value
 * kept in app preferences, and hands the list to the settings adapter. Labels with no stored value
 * are treated as on and written back as "true", so after the first visit every label has an entry.
 * finids must run before the list is built, because the adapter is set on the RecyclerView it
 * looks up.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Adapter.AdapterNotificationSettingMenu;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.ViewModel.RegisterModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the notification settings menu with the saved values
 */
public class NotificationSettingDFragment extends Fragment implements View.OnClickListener {

    private View view;
    private RecyclerView rvNotification;
    private AdapterNotificationSettingMenu adapterNotificationSettingMenu;
    private RegisterModel loginRegisterModel;
    private TextView tv_change_pass, heading_top_tv;
    /**
     * One map per menu row, with key "menu" for the label and key "value" for "true" or "false".
     */
    List<Map<String, String>> list;

    public NotificationSettingDFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_notification, container, false);
        loginRegisterModel = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class);
        finids();
        setups();

        list = new ArrayList<Map<String, String>>();


        // The localized label text also serves as the preference key, so stored values are tied to
        // the string resources in use.
        String[] menu = {getString(R.string.generalNotif),
                getString(R.string.sound),
                getString(R.string.vibrate),
                getString(R.string.incoming_chats),
                getString(R.string.new_Prescriptions),
                getString(R.string.payment1),
                getString(R.string.upcoming_appointments),
                getString(R.string.appUpdate)};

        for (int i = 0; i < menu.length; i++) {
            Map<String, String> datum = new HashMap<String, String>();
            boolean value;
            // An empty stored string means the label has never been saved; any stored text other
            // than "true" (case-insensitive) parses to false.
            if (!App.getAppPreference().GetString(menu[i]).equalsIgnoreCase("")) {
                value = Boolean.parseBoolean(App.getAppPreference().GetString(menu[i]));
            } else {
                value = true;
                App.getAppPreference().SaveString(menu[i], "true");
            }
            datum.put("menu", menu[i]);
            // The boolean is stored as text, e.g. true becomes "true".
            datum.put("value", value + "");
            list.add(datum);
        }

        adapterNotificationSettingMenu = new AdapterNotificationSettingMenu(getActivity(), list);
        rvNotification.setAdapter(adapterNotificationSettingMenu);

        return view;
    }

    /**
     * Routes clicks on tv_change_pass to this fragment's click handler.
     */
    private void setups() {
        tv_change_pass.setOnClickListener(this);
    }

    /**
     * Finds the view ids
     */
    private void finids() {
        rvNotification = view.findViewById(R.id.rvNotification);

        tv_change_pass = view.findViewById(R.id.tv_change_pass);

        heading_top_tv = view.findViewById(R.id.heading_top_tv);
        heading_top_tv.setVisibility(View.VISIBLE);
        heading_top_tv.setText(getString(R.string.settings));

        view.findViewById(R.id.back_icon).setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_icon) {
            getActivity().onBackPressed();
        }
    }
}
