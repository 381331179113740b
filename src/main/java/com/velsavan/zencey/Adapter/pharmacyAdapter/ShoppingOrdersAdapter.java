/*
 * Lists shopping orders with the creation date, the converted total and a status label, and
 * reports row taps to the caller through Select by position. Each row reads its order from the
 * caller's list at bind time.
 */
package com.velsavan.zencey.Adapter.pharmacyAdapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Fragments.shopping.pharmacy.model.OrdersPojo;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.CommonUtils;

import java.util.List;

public class ShoppingOrdersAdapter extends RecyclerView.Adapter<ShoppingOrdersAdapter.ViewHolder> {

    private Context context;
    private List<OrdersPojo.Datum> list;
    private Select select;

    public ShoppingOrdersAdapter(Context context, List<OrdersPojo.Datum> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_shopping_orders, parent, false);
        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The last three characters of the creation timestamp are dropped before the app's UTC
        // date helper formats it. This runs outside the try, so a string shorter than three
        // characters makes substring throw.
        holder.tvDate.setText(CommonUtils.utcDate(list.get(position).getCreatedAt().substring(0, list.get(position).getCreatedAt().length()-3)));
        // If converting the total fails, the error is logged and the total text is left as it was.
        try {
            holder.tvTotal.setText(CommonUtils.getPriceConversion(list.get(position).getTotal()) + " " + CommonUtils.getCurrency());
        } catch (Exception e) {
            Log.i("TAG", "onBindViewHolder: "+e.getMessage());
        }
        // Status codes "0" to "3" map to processed, ready to deliver, out for delivery and
        // delivered. Any other code sets no text.
        switch (list.get(position).getOrderStatus()) {
            case "0" :
                holder.tvStatus.setText(context.getString(R.string.processed));
                break;
            case "1" :
                holder.tvStatus.setText(context.getString(R.string.ready_to_deliver));
                break;
            case "2" :
                holder.tvStatus.setText(context.getString(R.string.out_for_delivery));
                break;
            case "3" :
                holder.tvStatus.setText(context.getString(R.string.delivered));
                break;
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v) {
                // The position captured at bind time is passed on.
                select.onClick(position);
            }
        });

    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, not order ids.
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

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvDate, tvTotal, tvStatus;

        public ViewHolder( View itemView) {
            super(itemView);
            this.tvDate = itemView.findViewById(R.id.tvDate);
            this.tvTotal = itemView.findViewById(R.id.tvTotal);
            this.tvStatus = itemView.findViewById(R.id.tvStatus);
        }
    }

    /**
     * Implemented by the caller to open or handle the tapped order by position.
     */
    public interface Select{
        void onClick(int pos);
    }
}
