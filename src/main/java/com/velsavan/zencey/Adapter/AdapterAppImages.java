/*
 * Binds a list of local file paths to image rows: each path is loaded from disk by Glide into the
 * row's image, and the delete text in each row reports that row's current position through Select.
 * The adapter never changes the list itself; after the caller removes a path, the caller must also
 * notify the adapter before the rows change.
 */
package com.velsavan.zencey.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velsavan.zencey.R;

import java.io.File;
import java.util.List;

/**
 * Photos picked on this device before they are uploaded, each with a delete button that reports
 * the row's position to select; the caller removes the path.
 */
public class AdapterAppImages extends RecyclerView.Adapter<AdapterAppImages.ImageHolder> {
    private Context context;
    private List<String> list;
    private Select select;

    /**
     * The list is kept by reference, so the row count and the bound rows follow whatever the
     * caller later does to it.
     */
    public AdapterAppImages(Context context, List<String> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_images, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        // Each string is taken as a file-system path and wrapped in a File; Glide loads it
        // asynchronously into the row's image.
        Glide.with(holder.itemView.getContext()).load(new File(list.get(position))).into(holder.image);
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
        TextView delete;

        public ImageHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_images);
            delete = itemView.findViewById(R.id.tv_delete);
            // The listener is set once per holder rather than on each bind, and it reads the
            // position only when tapped, so it reports where the row is at that moment.
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select.onClick(getAdapterPosition());
                }
            });
        }
    }
}
