/*
 * Shows onboarding slides. Each model supplies an image resource, a heading and a sub-heading,
 * which are bound into one inflated page. The list passed in is stored and read on every bind, so
 * its size is the page count.
 */
package com.velsavan.zencey.Adapter.onboardng;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.R;
import com.velsavan.zencey.ViewModel.SliderGoThroughModel;

import java.util.ArrayList;
import java.util.List;

public class OnboardingAdapter extends RecyclerView.Adapter<OnboardingAdapter.ViewHolder> {
    private List<SliderGoThroughModel> listSliders;
    private Context ctx;

    public OnboardingAdapter(List<SliderGoThroughModel> listSliders) {
        List<SliderGoThroughModel> listSliders1 = new ArrayList<>();
        this.listSliders = listSliders;
    }

    @NonNull
    @Override
    public OnboardingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.onbard_images_holder, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull OnboardingAdapter.ViewHolder holder, int position) {
        // getImage must return a drawable resource id, since setImageResource takes one.
        holder.images.setImageResource(listSliders.get(position).getImage());
        holder.title.setText(listSliders.get(position).getMainHeading());
        holder.disc.setText(listSliders.get(position).getSubHeading());
    }

    @Override
    public int getItemCount() {
        return listSliders.size();
    }

    /**
     * A static holder keeps no reference to the adapter, only the three views, which are looked up
     * once per inflated page.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView images;
        TextView title;
        TextView disc;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            images = itemView.findViewById(R.id.images);
            title = itemView.findViewById(R.id.onvoradtitle);
            disc = itemView.findViewById(R.id.onvoraddis);

        }
    }
}
