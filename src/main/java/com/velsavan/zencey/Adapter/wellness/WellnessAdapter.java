/*
 * Shows wellness speciality tiles, each with an image, a title chosen by the app language and an
 * optional background color taken from the item. Tapping the tile or its image reports the
 * holder's current layout position to the caller's Select callback. Those listeners are set once
 * per inflated row in the ViewHolder, not on each bind. The color string sits in one adapter field
 * that every bind overwrites.
 */
package com.velsavan.zencey.Adapter.wellness;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.SpecialityListPojo;

import java.util.List;

public class WellnessAdapter extends RecyclerView.Adapter<WellnessAdapter.ViewHolder> {

    private Context context;
    private List<SpecialityListPojo.Detail> list;
    private Select select;
    private String color;

    public WellnessAdapter(Context context, List<SpecialityListPojo.Detail> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.wellness_con_items, parent, false);
        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Both branches load the same image; only the title differs. The French title is used when
        // the language is "fr" in any case, otherwise the default title.
        if (CommonUtils.getLanguage().equalsIgnoreCase("fr")) {
            Glide.with(holder.itemView.getContext())
                    .load(list.get(position).getImage())
                    .into(holder.image);
            holder.mainHeading.setText(list.get(position).getFrenchTitle());

        }else{
            Glide.with(holder.itemView.getContext())
                    .load(list.get(position).getImage())
                    .into(holder.image);
            holder.mainHeading.setText(list.get(position).getTitle());
        }

        // If getBgColor() returns null, trim throws and the catch resets color to empty, so no
        // background is applied.
        try {
            color = list.get(position).getBgColor().trim();
        } catch (Exception e) {
            color = "";
        }

        // Color.parseColor accepts values such as "#FF8800" and throws on anything it cannot
        // parse. That exception is caught so the row still binds without a new background.
        if (!color.isEmpty()) {
            try {
                holder.imageIayout.setBackgroundColor(Color.parseColor(color));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Logs each item's id at error level on every bind.
        Log.e("Nut_ID",list.get(position).getId());
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, not speciality ids.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are only reused for the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView image;
        private TextView mainHeading,subHeading;
        private RelativeLayout imageIayout;
        public ViewHolder( View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_images);
            mainHeading = itemView.findViewById(R.id.tv_mainHeaidng);
            subHeading = itemView.findViewById(R.id.tv_subMainHeading);
            imageIayout = itemView.findViewById(R.id.bg_lay);
            // A clickable child takes its own taps, so the image needs its own listener to report
            // the same position as the row.
            image.setOnClickListener(this);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getLayoutPosition is read at tap time, so it reflects the row's current
                    // place in the layout, not a value captured at bind.
                    select.onClick(getLayoutPosition());

                }
            });

        }

        @Override
        public void onClick(View view) {
            // Only the image id is handled here; taps elsewhere on the row go through the
            // anonymous listener.
            if (view.getId() == R.id.iv_images)
                select.onClick(getLayoutPosition());
        }


    }

    public interface Select{
        void onClick(int pos);
    }
}
