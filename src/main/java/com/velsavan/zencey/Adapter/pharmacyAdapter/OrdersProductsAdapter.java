/*
 * Shows the products of one order as read-only rows in the cart item layout. Each product is read
 * from the caller's list by position, and the app language chooses its English or French name. The
 * cart editing controls in that layout are hidden on every bind.
 */
package com.velsavan.zencey.Adapter.pharmacyAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.OrdersPojo;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.CommonUtils;

import java.util.List;

public class OrdersProductsAdapter extends RecyclerView.Adapter<OrdersProductsAdapter.ViewHolder> {

    private Context context;
    private List<OrdersPojo.Datum.Product> list;
    private Select select;

    public OrdersProductsAdapter(Context context, List<OrdersPojo.Datum.Product> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_med_cart, parent, false);
        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Only "en" in any case shows the English name. Every other language value falls back to
        // the French name.
        if (CommonUtils.getLanguage().equalsIgnoreCase("en")) {
            holder.tvTitle.setText(list.get(position).getNameEn());
        }else{
            holder.tvTitle.setText(list.get(position).getNameFr());
        }
        // The converted retail price comes before the currency here, the reverse order of the
        // medicine list.
        holder.tvPrice.setText(CommonUtils.getPriceConversion(list.get(position).getRetailPrice()) + " " + CommonUtils.getCurrency());
        // A localized label, then ": ", then the ordered quantity, for example the label followed
        // by ": 3".
        holder.tvQnty.setText(context.getString(R.string.quantity) + ": " +list.get(position).getQuantity());
        holder.tvQnty.setVisibility(View.VISIBLE);
        // An empty image string skips loading. The URL goes to Glide as given, without the
        // base-URL prefixing used for medicine images.
        if (!list.get(position).getImage().equalsIgnoreCase("")){
            Glide.with(context).load(list.get(position).getImage()).into(holder.ivImage);
        }

        // Ordered items are read-only: hide the cart editing controls
        holder.itemView.findViewById(R.id.ivRemoveItemCart).setVisibility(View.GONE);
        holder.itemView.findViewById(R.id.llIncreaseQnty).setVisibility(View.GONE);

    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, not product ids.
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

    /**
     * Maps the cart layout's ids; the quantity text goes into that layout's count view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle, tvPrice, tvQnty, tvBrand;
        ImageView ivImage;

        public ViewHolder( View itemView) {
            super(itemView);
            this.tvTitle = itemView.findViewById(R.id.tvNAme);
            this.tvQnty = itemView.findViewById(R.id.tvQntyCount);
            this.tvBrand = itemView.findViewById(R.id.tvBrand);
            this.ivImage = itemView.findViewById(R.id.ivImage);
            this.tvPrice = itemView.findViewById(R.id.tvPrice);
        }

    }

    public interface Select{
        void onClick(int pos);
    }
}
