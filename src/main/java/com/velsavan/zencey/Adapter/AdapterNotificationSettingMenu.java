/*
 * Shows notification settings, each a map holding a "menu" label and a "value" string that sets
 * the row's switch. Toggling a switch saves the new value in app preferences under the label and
 * puts a fresh map into the list at that position. Later binds then show the toggled state without
 * reading preferences again.
 */
package com.velsavan.zencey.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdapterNotificationSettingMenu extends RecyclerView.Adapter<AdapterNotificationSettingMenu.ViewHolder> {
    private Context context;
    /**
     * Each map is expected to hold "menu" and "value" keys. The list is both read and written by
     * this adapter.
     */
    private List<Map<String, String>> list;


    public AdapterNotificationSettingMenu(Context context, List<Map<String, String>> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public AdapterNotificationSettingMenu.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_notification_menu, parent, false);
        AdapterNotificationSettingMenu.ViewHolder viewHolderClass = new AdapterNotificationSettingMenu.ViewHolder(view);
        return viewHolderClass;
    }

    @Override
    public void onBindViewHolder(AdapterNotificationSettingMenu.ViewHolder holder, final int position) {
        holder.tvMenu.setText(list.get(position).get("menu"));
        // Boolean.parseBoolean gives true only for "true" in any case; a missing value or any
        // other text leaves the switch off.
        holder.switchNoti.setChecked(Boolean.parseBoolean(list.get(position).get("value")));
        holder.switchNoti.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Map<String, String> hashMapMenuNotification = new HashMap<>();
                hashMapMenuNotification.put("menu", list.get(position).get("menu"));
                hashMapMenuNotification.put("value", isChecked + "");
                // The preference key is the menu label itself, so two rows with the same label
                // share one stored setting.
                App.getAppPreference().SaveString(list.get(position).get("menu"), isChecked + "");

                // Replaces the entry rather than editing the old map, so the list must support
                // set; an unmodifiable list throws UnsupportedOperationException here.
                list.set(position, hashMapMenuNotification);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps each holder tied to a single row.
        return position;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMenu;
        Switch switchNoti;

        public ViewHolder(View itemView) {
            super(itemView);
            tvMenu = (TextView) itemView.findViewById(R.id.tvMenu);
            switchNoti = (Switch) itemView.findViewById(R.id.switchNoti);

        }
    }
}
