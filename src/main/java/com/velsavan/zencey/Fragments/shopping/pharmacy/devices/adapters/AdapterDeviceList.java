/*
 * Binds device products into rows that show an image, a localized name and brand, a converted
 * price with currency, and an add/remove cart button. Row taps and cart-button taps are only
 * forwarded to Select. The adapter never changes the list or any cart flag itself, so the button
 * label flips only after the owner updates isIn_cart and rebinds. The action sent for the cart
 * button comes from the label shown at that moment.
 */
package com.velsavan.zencey.Fragments.shopping.pharmacy.devices.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.DevicesPojo;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;

import java.util.List;

public class AdapterDeviceList extends RecyclerView.Adapter<AdapterDeviceList.ViewHolder> {
    private Context context;
    private List<DevicesPojo.Datum> list;
    private Select select;

    public AdapterDeviceList(Context context, List<DevicesPojo.Datum> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }

    @Override
    public AdapterDeviceList.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_medicine, parent, false);
        return new AdapterDeviceList.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdapterDeviceList.ViewHolder holder, final int position) {
        // The image loads only when the URL is non-null and non-empty; any exception from the
        // lookup or from Glide is printed and binding continues with the text fields.
        try {
            if (list.get(position).getImage()!=null&&!list.get(position).getImage().equalsIgnoreCase("")) {
                String image = list.get(position).getImage();

                Glide.with(context).load(image).into(holder.ivImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The language is read from the "Language" preference, and only "fr" selects the French
        // fields; the brand text goes into tvQnty.
        if (App.getAppPreference().GetString("Language").equalsIgnoreCase("fr")) {
            holder.tvMedName.setText(list.get(position).getNameFr());
            holder.tvQnty.setText(list.get(position).getBrandFr());
        } else {
            holder.tvMedName.setText(list.get(position).getNameEn());
            holder.tvQnty.setText(list.get(position).getBrandEn());
        }
        // The retail price goes through CommonUtils.getPriceConversion, followed by a space and
        // the currency string.
        holder.tvPrice.setText( CommonUtils.getPriceConversion(list.get(position).getRetailPrice())+" " + CommonUtils.getCurrency());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select.onClick(position);
            }
        });
        holder.btnAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action is "1" (add) when the button currently reads R.string.add1 and "0"
                // (remove) otherwise. Because the label is set from isIn_cart at bind time, an
                // item that is already in the cart sends "0".
                if (holder.btnAddToCart.getText().toString().equalsIgnoreCase(context.getString(R.string.add1))) {
                    select.addToCart(position, list.get(position).getId(), "1");
                } else {
                    select.addToCart(position, list.get(position).getId(), "0");
                }
            }
        });
        // The label is set after the listeners and reflects the item's cart flag: in cart shows
        // remove, otherwise add.
        if (list.get(position).isIn_cart()) {
            holder.btnAddToCart.setText(context.getString(R.string.remove));
        } else {
            holder.btnAddToCart.setText(context.getString(R.string.add1));
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are only reused for the same row.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * onClick reports a tapped row; addToCart reports the position, the item id and an action of
     * "1" or "0".
     */
    public interface Select {
        void onClick(int pos);

        void addToCart(int pos, String id, String action);
    }

    /**
     * Holds the row's views and listens to the plus and minus quantity icons itself.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView ivSubQnty, ivPlusQnty, ivImage;
        TextView tvQnty, tvMedName, tvPrice, btnAddToCart;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = (ImageView) itemView.findViewById(R.id.ivImage);
            tvMedName = (TextView) itemView.findViewById(R.id.tvMedName);
            tvQnty = (TextView) itemView.findViewById(R.id.tvQnty);
            tvPrice = (TextView) itemView.findViewById(R.id.tvPrice);
            btnAddToCart = (TextView) itemView.findViewById(R.id.btnAddToCart);
            ivSubQnty = (ImageView) itemView.findViewById(R.id.ivSubQnty);
            ivPlusQnty = (ImageView) itemView.findViewById(R.id.ivPlusQnty);
            ivSubQnty.setOnClickListener(this);
            ivPlusQnty.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // quantity buttons have no action yet
            switch (v.getId()) {
                case R.id.ivPlusQnty:
                    break;
                case R.id.ivSubQnty:
                    break;
            }
        }
    }
}
