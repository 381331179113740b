/*
 * Renders cart lines with a localized product name, a converted price followed by the currency,
 * the quantity and an image loaded by Glide, and lets the user step the quantity or remove the
 * line. The quantity is stored as a string on each item: the holder parses it, changes it by one,
 * writes it back to the item and the row text, then reports the position, item id and new quantity
 * to Select.onCLick. Removal is only reported through Select.remove; the list is not changed here,
 * so the caller must drop the item and notify the adapter.
 */
package com.velsavan.zencey.Adapter.pharmacyAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.CartMedPojo;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;

import java.util.List;

public class AdapterCart extends RecyclerView.Adapter<AdapterCart.ViewHolder> {
    private Context context;
    private List<CartMedPojo.Datum> list;
    private Select select;

    public AdapterCart(Context context, List<CartMedPojo.Datum> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }


    @NonNull
    @Override
    public AdapterCart.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_med_cart, parent, false);
        return new AdapterCart.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final AdapterCart.ViewHolder holder, final int position) {
        // A stored language of "fr", in any case, picks the French product name; any other value
        // picks the English one.
        if (App.getAppPreference().GetString("Language").equalsIgnoreCase("fr"))
            holder.tvNAme.setText(list.get(position).getProduct().getNameFr());
        else
            holder.tvNAme.setText(list.get(position).getProduct().getNameEn());

        // The retail price passes through CommonUtils.getPriceConversion, then the currency is
        // appended after a space.
        holder.tvPrice.setText(CommonUtils.getPriceConversion(list.get(position).getProduct().getRetailPrice())+" "+CommonUtils.getCurrency());
        // getQuantity is a String, so setText shows it as text rather than treating it as a
        // resource id.
        holder.tvQnty.setText(list.get(position).getQuantity());

        // Any exception while building the URL or starting the load is printed, and the row is
        // shown without an image.
        try {
            if (list.get(position).getProduct().getImage() != null && !list.get(position).getProduct().getImage().equalsIgnoreCase("")) {
                String imgg = list.get(position).getProduct().getImage();
                // relative image paths are resolved against the server base URL
                if (imgg.startsWith("/")) imgg = imgg.substring(1);
                // For example, "/img/a.png" becomes "img/a.png" and is then prefixed with the
                // pharmacy image base URL, while a path already containing "http" is loaded
                // unchanged.
                if (!imgg.contains("http"))
                    imgg = context.getString(R.string.base_url_pharmacy_images) + imgg;
                Glide.with(context).load(imgg).into(holder.ivImage);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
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
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvNAme, tvQntyInfo, tvPrice, tvQnty;
        ImageView ivSubQnty, ivPlusQnty, ivRemoveItemCart;
        ImageView ivImage;

        public ViewHolder(View itemView) {
            super(itemView);

            tvNAme = itemView.findViewById(R.id.tvNAme);
            tvQntyInfo = itemView.findViewById(R.id.tvQntyInfo);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvQnty = itemView.findViewById(R.id.tvQnty);
            ivSubQnty = itemView.findViewById(R.id.ivSubQnty);
            ivPlusQnty = itemView.findViewById(R.id.ivPlusQnty);
            ivRemoveItemCart = itemView.findViewById(R.id.ivRemoveItemCart);
            ivImage = itemView.findViewById(R.id.imageView);

            ivSubQnty.setOnClickListener(this);
            ivPlusQnty.setOnClickListener(this);
            ivRemoveItemCart.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ivSubQnty:
                    // The stored quantity must parse as an integer, or parseInt throws. At 1 the
                    // minus button does nothing and no callback fires; "3" becomes 2, the item and
                    // the text are set to "2", and "2" is reported.
                    int quantityDown = Integer.parseInt(list.get(getAdapterPosition()).getQuantity());
                    if (quantityDown != 1) {
                        quantityDown -= 1;

                        list.get(getAdapterPosition()).setQuantity(quantityDown + "");
                        tvQnty.setText(quantityDown + "");

                        select.onCLick(getAdapterPosition(), list.get(getAdapterPosition()).getId(), quantityDown + "");

                    }
                    break;
                case R.id.ivPlusQnty:
                    // There is no upper bound here: "3" becomes "4", is written back and is
                    // reported.
                    int quantityUp = Integer.parseInt(list.get(getAdapterPosition()).getQuantity());
                    ++quantityUp;

                    list.get(getAdapterPosition()).setQuantity(quantityUp + "");
                    tvQnty.setText(quantityUp + "");

                    select.onCLick(getAdapterPosition(), list.get(getAdapterPosition()).getId(), quantityUp + "");
                    break;
                case R.id.ivRemoveItemCart:
                    // Only the position is reported; the adapter does not remove the item or send
                    // a change notice itself.
                    select.remove(getAdapterPosition());

                    break;
            }
        }
    }

    public interface Select {
        /**
         * Receives the position, the cart item's id from getId, and the new quantity as a string.
         */
        void onCLick(int position, String medId, String qnty);

        void remove(int position);
    }

}
