/*
 * Shows an array of time strings as selectable slots, formatting each one through
 * CommonUtils.utcTime. A slot is highlighted when its raw string matches, ignoring case, any entry
 * in the list of selected slots the caller passes in. A tap reports the raw time to the caller and
 * then rebinds every row, so the highlight follows whatever the caller now holds in that same
 * list.
 */
package com.velsavan.zencey.Adapter.Doctor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.CommonUtils;

import java.util.List;

public class AdapterAvailTimeDoc extends RecyclerView.Adapter<AdapterAvailTimeDoc.ViewHolder> {
    private Context context;
    private String[] time;
    private Select select;
    List<String> listSlotsSelcted;

    public AdapterAvailTimeDoc(Context context, String[] time, List<String> listSlotsSelcted, Select select) {
        this.context = context;
        this.time = time;
        this.listSlotsSelcted = listSlotsSelcted;
        this.select = select;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_time_select, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Every bind first resets the text colour and background to the unselected style, so a row
        // that has just been deselected loses its highlight on the rebind that
        // notifyDataSetChanged triggers.
        viewHolder.list_time_tv.setText(CommonUtils.utcTime(time[position]));
        viewHolder.list_time_tv.setTextColor(context.getResources().getColor(R.color.black));
        viewHolder.lay_time_list.setBackgroundResource(R.drawable.border_box_bg);
        viewHolder.lay_time_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first argument is always 1 and the second is the unformatted time string.
                // The redraw that follows relies on the caller having updated listSlotsSelcted,
                // since the adapter only keeps a reference to it.
                select.click(1, time[position]);
                notifyDataSetChanged();
            }
        });
        // A slot is selected when any list entry equals it ignoring case; a match swaps in the
        // filled background and white text. An empty list leaves every row unselected.
        if (listSlotsSelcted.size()>0){
            for (int i=0;i<listSlotsSelcted.size();i++){
                if (time[position].equalsIgnoreCase(listSlotsSelcted.get(i))){
                    viewHolder.lay_time_list.setBackgroundResource(R.drawable.button_bg);
                    viewHolder.list_time_tv.setTextColor(context.getResources().getColor(R.color.white));
                }
            }
        }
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
        return time.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout lay_time_list;
        private TextView list_time_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            lay_time_list = itemView.findViewById(R.id.lay_time_list);
            list_time_tv = itemView.findViewById(R.id.list_time_tv);
        }
    }

    public interface Select {

        void click(int i, String id);
    }
}
