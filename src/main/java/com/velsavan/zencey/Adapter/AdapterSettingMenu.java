/*
 * Builds the settings menu from a list of display labels. Each row's icon and extras are chosen by
 * comparing its label, ignoring case, with localized string resources. The language row also shows
 * the saved language code in capitals. The logout row is drawn in red and larger, with its arrow,
 * divider and icon hidden. A tap hands only the row position to the Select callback, so the caller
 * must map positions back to labels itself.
 */
package com.velsavan.zencey.Adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

import java.util.List;

public class AdapterSettingMenu extends RecyclerView.Adapter<AdapterSettingMenu.ViewHolder> {
    private Context context;
    /**
     * Display labels. A row gets special styling only when its label equals the matching string
     * resource in the current locale, apart from case.
     */
    private List<String> list;
    private Select select;

    public AdapterSettingMenu(Context context, List<String> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_setting_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvMenu.setText(list.get(position));
        // The sub-text shows the saved "Language" preference in capitals, so "fr" shows as "FR".
        // When nothing is saved it falls back to "EN".
        if (list.get(position).equalsIgnoreCase(context.getString(R.string.language))) {
            if (!App.getAppPreference().GetString("Language").equalsIgnoreCase("")) {
                holder.tvSubMenu.setText(App.getAppPreference().GetString("Language").toUpperCase());

            } else {
                holder.tvSubMenu.setText("en".toUpperCase());
            }
        }

        // Logout is styled as a red 17sp item with no arrow, separator view or icon. Because view
        // types follow position, these hidden views do not leak into other rows through recycling.
        if (list.get(position).equalsIgnoreCase(context.getString(R.string.logout2))) {
            holder.tvMenu.setTextColor(context.getResources().getColor(R.color.red));
            holder.tvMenu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            holder.itemView.findViewById(R.id.iv_rightArroa).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.settingView).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.setting_img).setVisibility(View.GONE);
        }
        // Each row's icon goes with its label (the list is shorter for guests and incomplete
        // profiles). Subscription and family members share the membership icon.
        if (list.get(position).equalsIgnoreCase(context.getString(R.string.editProfile))) {
            holder.itemView.findViewById(R.id.setting_img).setBackgroundResource(R.drawable.setting_user);

        }
        // A label that matches none of these checks leaves setting_img with the background from
        // the layout.
        if (list.get(position).equalsIgnoreCase(context.getString(R.string.mySubscription))) {
            holder.itemView.findViewById(R.id.setting_img).setBackgroundResource(R.drawable.setting_membership);

        }
        if (list.get(position).equalsIgnoreCase(context.getString(R.string.myOrders))) {
            holder.itemView.findViewById(R.id.setting_img).setBackgroundResource(R.drawable.shoppingbag);

        }

        if (list.get(position).equalsIgnoreCase(context.getString(R.string.family_member))) {
            holder.itemView.findViewById(R.id.setting_img).setBackgroundResource(R.drawable.setting_membership);

        }
        if (list.get(position).equalsIgnoreCase(context.getString(R.string.transactionHistory))) {
            holder.itemView.findViewById(R.id.setting_img).setBackgroundResource(R.drawable.setting_tans);


        }
        if (list.get(position).equalsIgnoreCase(context.getString(R.string.notification))) {
            holder.itemView.findViewById(R.id.setting_img).setBackgroundResource(R.drawable.setting_niotification);


        }
        if (list.get(position).equalsIgnoreCase(context.getString(R.string.security))) {
            holder.itemView.findViewById(R.id.setting_img).setBackgroundResource(R.drawable.setting_security);


        }
        // The language label is matched a second time here, this time only to set its icon.
        if (list.get(position).equalsIgnoreCase(context.getString(R.string.language))) {
            holder.itemView.findViewById(R.id.setting_img).setBackgroundResource(R.drawable.setting_lang);

        }
        if (list.get(position).equalsIgnoreCase(context.getString(R.string.privacyAndPolicy))) {
            holder.itemView.findViewById(R.id.setting_img).setBackgroundResource(R.drawable.setting_privacy);

        }
        if (list.get(position).equalsIgnoreCase(context.getString(R.string.terms_of_service3))) {
            holder.itemView.findViewById(R.id.setting_img).setBackgroundResource(R.drawable.setting_termservice);

        }
        if (list.get(position).equalsIgnoreCase(context.getString(R.string.contactUs))) {
            holder.itemView.findViewById(R.id.setting_img).setBackgroundResource(R.drawable.setting_contact_us);

        }
        if (list.get(position).equalsIgnoreCase(context.getString(R.string.inviteFriends))) {
            holder.itemView.findViewById(R.id.setting_img).setBackgroundResource(R.drawable.setting_invite);

        }

        // A new listener is attached on every bind. It captures the bound position rather than
        // reading the holder's position when the tap happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select.onClick(position);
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
        return position;
    }

    public interface Select {
        void onClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * tvSubMenu is only filled for the language row. Every other row keeps the text from the
         * layout.
         */
        TextView tvMenu, tvSubMenu;

        public ViewHolder(View itemView) {
            super(itemView);
            tvMenu = itemView.findViewById(R.id.tvMenu);
            tvSubMenu = itemView.findViewById(R.id.tvSubMenu);

        }
    }
}
