/*
 * Binds appointment photo records to image rows that reuse the photo-list layout with its delete
 * text hidden. Each row treats the record's image name as a URL, puts the media host in front of
 * relative names, and shows a placeholder until Glide has loaded it. A tap on the image reports
 * the row's position through Select.
 */
package com.velsavan.zencey.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velsavan.zencey.R;
import com.velsavan.zencey.ViewModel.AppointmentImagesPojo;

import java.util.List;

/**
 * The photos already attached to an appointment; a tap reports the photo's position to select.
 */
public class AdapterAppointmentImages extends RecyclerView.Adapter<AdapterAppointmentImages.ImageHolder> {
    private Context context;
    private List<AppointmentImagesPojo.Detail> list;
    private Select select;

    public AdapterAppointmentImages(Context context, List<AppointmentImagesPojo.Detail> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_prescription_images, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        // A relative image name is on the media host, as the screens that zoom them add it.
        String image = list.get(position).getImage();
        // Any name that contains "http" anywhere counts as a full URL, so http and https links
        // load unchanged, while a name such as "a/b.jpg" gets the host in front; a null name would
        // throw.
        if (!image.contains("http")) {
            image = "http://media-host.example/" + image;
        }
        Glide.with(holder.itemView.getContext()).load(image).placeholder(R.drawable.zencey).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface Select {
        void onClick(int position);
    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ImageHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_images);
            // The shared layout carries a delete text, and it is hidden here because these rows
            // only open the photo.
            itemView.findViewById(R.id.tv_delete).setVisibility(View.GONE);
            // Only the image view takes the tap, and the position is read when it is tapped, so it
            // follows any moves since binding.
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select.onClick(getAdapterPosition());
                }
            });
        }
    }
}
