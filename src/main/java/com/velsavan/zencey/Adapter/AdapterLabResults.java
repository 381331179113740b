/*
 * Lists lab results with a picture, a title prefixed by the localized test1 string, and a date.
 * Row taps go to Select with the current layout position. The date is the raw first ten characters
 * of created and is not reformatted. The picture URL follows the shared rule: the leading slash is
 * dropped, and the media host is prefixed unless "http" appears.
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
import com.velsavan.zencey.ViewModel.GetlabResultsPojo;

import java.util.List;

public class AdapterLabResults extends RecyclerView.Adapter<AdapterLabResults.ViewHolder> {

    private Context context;
    private List<GetlabResultsPojo.Detail> list;
    private Select select;

    public AdapterLabResults(Context context, List<GetlabResultsPojo.Detail> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }

    @Override
    public AdapterLabResults.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_lab_results, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        // getPicture must be non-null. An empty value skips the load.
        if (!list.get(position).getPicture().equalsIgnoreCase("")) {

            String img = list.get(position).getPicture();

            if (img.startsWith("/")) {
                img = img.substring(1);
            }

            String url = img;

            if (!img.contains("http")) {
                url = "http://media.example/" + img;
            }
            Glide.with(context).load(url).into(holder.iv_labResultsImage);

        }
        // The title is set only when non-empty, as the localized string, a space, and the title.
        // An empty title leaves the text view unchanged.
        if (!list.get(position).getTitle().equalsIgnoreCase("")){
            holder.tv_title.setText(context.getString(R.string.test1)+" "+list.get(position).getTitle());
        }
        // created must have at least ten characters, or substring throws.
        holder.tv_date.setText(list.get(position).getCreated().substring(0,10));

    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_labResultsImage;
        TextView tv_title,tv_date;

        public ViewHolder(View itemView) {
            super(itemView);

            iv_labResultsImage=itemView.findViewById(R.id.iv_labResultsImage);
            tv_title=itemView.findViewById(R.id.tv_title);
            tv_date=itemView.findViewById(R.id.tv_date);

            // The position is read at tap time through getLayoutPosition, so it reflects the row
            // currently shown.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    select.onClick(getLayoutPosition());

                }
            });

        }
    }

    public interface Select {
        void onClick(int position);

    }
}
