/*
 * Shows payment records: when each was paid, the doctor's name, a title, the amount, the
 * transaction number and the doctor's photo. Failed payments show their status in the missed
 * color. Image paths are loaded with Glide, and paths without "http" are prefixed with a fixed
 * host.
 */
package com.velsavan.zencey.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velsavan.zencey.R;
import com.velsavan.zencey.ViewModel.PaymentHistoryPojo;

import java.util.List;

public class AdapterPaymentHistory extends RecyclerView.Adapter<AdapterPaymentHistory.ViewHolder> {
    private Context context;
    private List<PaymentHistoryPojo.Detail> list;

    public AdapterPaymentHistory(Context context, List<PaymentHistoryPojo.Detail> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public AdapterPaymentHistory.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_payment_history, parent, false);
        AdapterPaymentHistory.ViewHolder viewHolderClass = new AdapterPaymentHistory.ViewHolder(view);
        return viewHolderClass;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Cuts the created string at fixed offsets: characters 0–9 as the date and 11–15 as hours
        // and minutes. A value like "YYYY-MM-DD HH:MM:SS" gives "YYYY-MM-DD HH:MM", and anything
        // shorter than 16 characters throws StringIndexOutOfBoundsException.
        holder.prescribedOn.setText(context.getString(R.string.paymentOn) + " " + list.get(position).getCreated().substring(0, 10) + " " + list.get(position).getCreated().substring(11, 16));
        holder.docName.setText(context.getString(R.string.dr) + " " + list.get(position).getDname());
        holder.speciality.setText(list.get(position).getTitle());
        holder.tv_amount.setText(context.getString(R.string.amt) + " " + list.get(position).getAmount());
        holder.tv_txnNum.setText(context.getString(R.string.txn) + " " + list.get(position).getTransactionNo());
        // Only "Failed" (any case) changes tv_status. Other statuses leave whatever text and color
        // the layout gives it.
        if(list.get(position).getPaymentStatus().equalsIgnoreCase("Failed")){
            holder.tv_status.setText(list.get(position).getPaymentStatus());
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.missed));
        }
        // An empty image path skips loading and leaves the ImageView as laid out; a null path
        // would throw here.
        if (!list.get(position).getImage().equalsIgnoreCase("")) {
            String imem = list.get(position).getImage();
            // Drops one leading slash so joining with the host, which ends in a slash, gives a
            // single slash: "/uploads/a.png" becomes "uploads/a.png" and then the host plus that.
            if (imem.startsWith("/")) {
                imem = imem.substring(1);
            }
            // Any path containing "http" anywhere is treated as a full URL and used as is.
            if (!imem.contains("http")) {
                imem = "http://prod.admin-host.example/" + imem;
            }

            Log.i("TAG", "onBindViewHolder: " + imem);
            // The dummy user icon shows while loading and stays if the load fails.
            Glide.with(context)
                    .load(imem)
                    .placeholder(R.drawable.ic_user_dummy)
                    .error(R.drawable.ic_user_dummy).into(holder.doctor_img_list);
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
        // Per-position view types mean a holder is only rebound to its own row.
        return position;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView doctor_img_list;
        TextView docName;
        TextView speciality;
        TextView prescribedOn, tv_amount, tv_txnNum, tv_status;

        public ViewHolder(View itemView) {
            super(itemView);
            doctor_img_list = (ImageView) itemView.findViewById(R.id.doctor_img_list);
            docName = (TextView) itemView.findViewById(R.id.tv_docName);
            speciality = (TextView) itemView.findViewById(R.id.tv_docSpeciality);
            prescribedOn = (TextView) itemView.findViewById(R.id.tv_prescribed);
            tv_amount = (TextView) itemView.findViewById(R.id.tv_amount);
            tv_txnNum = (TextView) itemView.findViewById(R.id.tv_txnNum);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);

        }
    }
}
