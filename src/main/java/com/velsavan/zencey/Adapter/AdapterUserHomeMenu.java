/*
 * Shows the home screen menu as a list of cards built from parallel arrays, with an icon and a
 * heading per position. The number of rows comes from the icon array, so the heading array must be
 * at least as long or binding throws ArrayIndexOutOfBoundsException. A tap anywhere on a card
 * reports its position to the Select callback, which decides what to open.
 */
package com.velsavan.zencey.Adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.R;

public class AdapterUserHomeMenu extends RecyclerView.Adapter<AdapterUserHomeMenu.ViewHolder> {
    private Context context;
    private String[] homeMainMenu, homeSubMainMenu;
    private int[] homeMenuImages;
    private Select select;

    /**
     * The arrays are kept as given and read by position at bind time.
     */
    public AdapterUserHomeMenu(Context context, int[] homeMenuImages, String[] homeMainMenu, String[] homeSubMainMenu, Select select) {
        this.context = context;
        this.homeMenuImages = homeMenuImages;
        this.homeMainMenu = homeMainMenu;
        this.homeSubMainMenu = homeSubMainMenu;
        this.select = select;
    }


    @Override
    public AdapterUserHomeMenu.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_home_menu, parent, false);
        return new AdapterUserHomeMenu.ViewHolder(layoutView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView image;
        private TextView mainHeading, subHeading;
        private RelativeLayout imageIayout;
        /**
         * Each holder wires the icon, both headings and the whole card to report the same
         * position, so a tap on any of them ends in one Select.onClick call.
         */
        public ViewHolder(View v) {
            super(v);
            image = v.findViewById(R.id.iv_images);
            mainHeading = v.findViewById(R.id.tv_mainHeaidng);
            subHeading = v.findViewById(R.id.tv_subMainHeading);
            imageIayout = v.findViewById(R.id.bg_lay);
            image.setOnClickListener(this);
            mainHeading.setOnClickListener(this);
            subHeading.setOnClickListener(this);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getLayoutPosition is read at tap time rather than captured when the holder
                    // is built, so it matches the row the holder currently shows.
                    select.onClick(getLayoutPosition());
                }
            });
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Only the three child ids report a tap; any other view routed here is ignored.
            if (id == R.id.iv_images || id == R.id.tv_mainHeaidng || id == R.id.tv_subMainHeading) {
                select.onClick(getLayoutPosition());
            }
        }
    }

    @Override
    public int getItemCount() {
        return homeMenuImages.length;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.image.setImageResource(homeMenuImages[position]);
        holder.mainHeading.setText(homeMainMenu[position]);

        // The card tint is picked by comparing the heading text with localized strings, so the
        // colours follow the language the headings and resources share. A heading that matches
        // none of them leaves the layout's background untouched.
        if (homeMainMenu[position].equalsIgnoreCase(context.getString(R.string.consult_a_doctor))) {
            holder.imageIayout.getBackground().setTint(context.getResources().getColor(R.color.lightpink));
        } else if (homeMainMenu[position].equalsIgnoreCase(context.getString(R.string.selfCare))) {
            holder.imageIayout.getBackground().setTint(context.getResources().getColor(R.color.lightsky));
            // Self care also paints its icon white through SRC_IN, which keeps the icon's shape
            // but replaces its colours.
            holder.image.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN);
        } else if (homeMainMenu[position].equalsIgnoreCase(context.getString(R.string.nutrition))) {
            holder.imageIayout.getBackground().setTint(context.getResources().getColor(R.color.lightgreen));
        } else if (homeMainMenu[position].equalsIgnoreCase(context.getString(R.string.liveSessions))) {
            holder.imageIayout.getBackground().setTint(context.getResources().getColor(R.color.lightcream));
        }
    }

    /**
     * Callback for card taps, receiving the adapter position of the tapped card.
     */
    public interface Select {
        void onClick(int pos);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so a card's tint and colour filter are never reused by a
     * different menu item.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
