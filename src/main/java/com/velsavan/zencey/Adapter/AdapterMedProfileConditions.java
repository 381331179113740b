/*
 * Shows one row per MedProfileModel and uses the row's heading to pick what fills its inner list.
 * The heading is compared, ignoring case, with three localized string resources: allergies,
 * underlying conditions and lab-result photos. A match either plugs a nested adapter into
 * rvRecycler or reveals tv_response0 with a "none" message. Taps on the heading or the add icon go
 * to the caller through Select, with the row position and heading text. Those taps are wired only
 * when the stored user type is "user".
 */
package com.velsavan.zencey.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.MedProfileModel;

import java.util.List;

public class AdapterMedProfileConditions extends RecyclerView.Adapter<AdapterMedProfileConditions.ViewHolder> {

    private Context context;
    /**
     * Read directly on every bind and in getItemCount, so changes to it show only after the caller
     * notifies the adapter.
     */
    List<MedProfileModel> list;
    private Select select;

    public AdapterMedProfileConditions(Context context, List<MedProfileModel> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }

    @Override
    public AdapterMedProfileConditions.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_med_profile, parent, false);
        AdapterMedProfileConditions.ViewHolder viewHolderClass = new AdapterMedProfileConditions.ViewHolder(view);
        return viewHolderClass;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The heading is both shown and used to choose the branch below, so a null heading would
        // throw at equalsIgnoreCase.
        holder.tvHeading.setText(list.get(position).getHeading());

        // For allergies and underlying conditions, any non-null comma-split list gets an
        // AdaptermedCommaSplit whose click callback does nothing. An empty list still gets an
        // adapter rather than the message, because only null is tested here.
        if(list.get(position).getHeading().equalsIgnoreCase(context.getString(R.string.Allergies))){
            if (list.get(position).getCommaSplit() != null) {
                AdaptermedCommaSplit adapter = new AdaptermedCommaSplit(context, list.get(position).getCommaSplit(), new AdaptermedCommaSplit.Select() {
                    @Override
                    public void onClick(int allergiesId) {
                    }
                });
                holder.rvRecycler.setAdapter(adapter);
            } else {
                // Nothing in this class hides tv_response0 again. Because getItemViewType returns
                // the position, a holder is only reused for the same row.
                holder.tv_response0.setVisibility(View.VISIBLE);
                holder.tv_response0.setText(context.getString(R.string.noAllergiesAdded));
            }
        } else if (list.get(position).getHeading().equalsIgnoreCase(context.getString(R.string.underlyingConditons))) {
            if (list.get(position).getCommaSplit() != null) {
                AdaptermedCommaSplit adapter = new AdaptermedCommaSplit(context, list.get(position).getCommaSplit(), new AdaptermedCommaSplit.Select() {
                    @Override
                    public void onClick(int allergiesId) {
                    }
                });
                holder.rvRecycler.setAdapter(adapter);
            } else {
                holder.tv_response0.setVisibility(View.VISIBLE);
                holder.tv_response0.setText(context.getString(R.string.noMedCondttions));
            }
        }else  if (list.get(position).getHeading().equalsIgnoreCase(context.getString(R.string.labResultsPhotos))) {
            // Lab results show the same message for a null list and an empty one. Only a list with
            // at least one entry gets an AdapterLabResults.
            if (list.get(position).getLabResults() != null){
                if (list.get(position).getLabResults().size() > 0){
                    AdapterLabResults adapter = new AdapterLabResults(context, list.get(position).getLabResults() , new AdapterLabResults.Select() {
                        @Override
                        public void onClick(int allergiesId) {
                        }
                    });
                    holder.rvRecycler.setAdapter(adapter);
                }else {
                    holder.tv_response0.setVisibility(View.VISIBLE);
                    holder.tv_response0.setText(context.getString(R.string.noLabResultsFound));
                }
            }else {
                holder.tv_response0.setVisibility(View.VISIBLE);
                holder.tv_response0.setText(context.getString(R.string.noLabResultsFound));
            }
        }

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
        // Returning the position makes every row its own view type, so RecyclerView never rebinds
        // a holder created for one row onto another row.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView ivAdd;
        TextView tvHeading, tv_response0;
        RecyclerView rvRecycler;

        public ViewHolder(View itemView) {
            super(itemView);

            tvHeading = (TextView) itemView.findViewById(R.id.tvHeading);
            ivAdd = (ImageView) itemView.findViewById(R.id.ivAdd);
            rvRecycler = (RecyclerView) itemView.findViewById(R.id.rvRecycler);
            tv_response0 = (TextView) itemView.findViewById(R.id.tv_response0);

            // Checked once when the holder is created. Any type other than "user" (ignoring case)
            // hides the add icon and attaches no click listeners, so the row cannot be tapped.
            if (!CommonUtils.getUserTyype().equalsIgnoreCase("user")) {
                ivAdd.setVisibility(View.GONE);
            } else {
                tvHeading.setOnClickListener(this);
                ivAdd.setOnClickListener(this);
            }


        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ivAdd:
                case R.id.tvHeading:
                    // Both views report the same thing. The second argument is the heading text,
                    // even though the interface names it allergiesId.
                    select.onClick(getAdapterPosition(), tvHeading.getText().toString());
                    break;
            }
        }
    }

    public interface Select {
        void onClick(int position, String allergiesId);
    }
}
