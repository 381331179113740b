/*
 * Lists addresses as one text block per row and reports which row was tapped. Each row shows the
 * address, the street and the phone number on three lines. A tap passes the bound position to
 * Select.onCLick, and the caller looks up the entry in its own list.
 */
package com.velsavan.zencey.Adapter.pharmacyAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Fragments.shopping.pharmacy.model.AddressPojo;
import com.velsavan.zencey.R;

import java.util.List;

public class AdapterAddresses extends RecyclerView.Adapter<AdapterAddresses.ViewHolder> {
    private Context context;
    private List<AddressPojo.Datum> list;
    private Select select;

    public AdapterAddresses(Context context, List<AddressPojo.Datum> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }


    @NonNull
    @Override
    public AdapterAddresses.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_addresses, parent, false);
        return new AdapterAddresses.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final AdapterAddresses.ViewHolder holder, final int position) {
        // The fields are joined by string concatenation, so a null field shows as the text "null".
        holder.tvADdress.setText(list.get(position).getAddress() + "\n" + list.get(position).getStreet() + "\n" + list.get(position).getPhoneNo());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time and indexes the list given to the
                // constructor.
                select.onCLick(position);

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
        // Each position gets its own view type, so a holder is never shared between rows.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvADdress;

        public ViewHolder(View itemView) {
            super(itemView);

            tvADdress = itemView.findViewById(R.id.tvADdress);
        }
    }


    /**
     * Receives the index of the tapped address in the constructor's list.
     */
    public interface Select {
        void onCLick(int position);
    }

}
