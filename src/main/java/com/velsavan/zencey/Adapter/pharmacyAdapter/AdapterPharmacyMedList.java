/*
 * Binds medicine details into RecyclerView rows showing an image, a localized name, a converted
 * offer price and a pack-size line. Row taps and add-to-cart taps go to the Select callback
 * supplied by the caller. The list is kept by reference, so each bind reads whatever item is at
 * the bound position when it runs. Add-to-cart also passes the item id and a quantity of "1".
 */
package com.velsavan.zencey.Adapter.pharmacyAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.MedicinePojo;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;

import java.util.List;

public class AdapterPharmacyMedList extends RecyclerView.Adapter<AdapterPharmacyMedList.ViewHolder> {

    private Context context;
    private List<MedicinePojo.Detail> list;
    private Select select;

    public AdapterPharmacyMedList(Context context, List<MedicinePojo.Detail> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_medicine, parent, false);
        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        try {
            // Images load only for a non-null, non-empty path. Any exception while building the
            // URL or starting Glide is caught and printed, so the text fields below still bind.
            if (list.get(position).getImage() != null && !list.get(position).getImage().equalsIgnoreCase("")){
                String url = list.get(position).getImage();
                // Stripping a leading slash means "/img/a.png" is appended to the base as
                // "img/a.png".
                if (url.startsWith("/")){
                    url = url.substring(1);
                }
                // Relative image paths are served from the admin host
                if (!url.contains("http")){
                    url = context.getString(R.string.base_url_shop_images) + url;
                }
                Glide.with(context).load(url).into(holder.ivImage);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // The stored "Language" preference picks the French name when it equals "fr" in any case.
        // Any other value shows the default name.
        if (App.getAppPreference().GetString("Language").equalsIgnoreCase("fr")) {
            holder.tvMedName.setText(list.get(position).getNameFrn());
        }else{
            holder.tvMedName.setText(list.get(position).getName());
        }
        // The offer price goes through the app's conversion helper and gets the currency text and
        // a space in front.
        holder.tvPrice.setText(CommonUtils.getCurrency() + " " + CommonUtils.getPriceConversion(list.get(position).getOfferPrice()));
        // Builds size, form, a slash, then unit value and unit: size 10, form "tablets", unit
        // value 500 and unit "mg" give "10 tablets / 500 mg".
        holder.tvQnty.setText(list.get(position).getSize() + " " + list.get(position).getForm() + " / " + list.get(position).getUnitValue() + " " + list.get(position).getUnit());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v) {
                // The callback gets the position this row was bound at.
                select.onClick(position);
            }
        });

        holder.btnAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v) {
                // This button always asks for a quantity of "1".
                select.addToCart(position, list.get(position).getId(), "1");
            }
        });


    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so they change if items move.
        return position;
    }

    /**
     * Each position gets its own view type, so a holder is only reused for the same position. The
     * layout inflated is the same for every type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's views once per inflated row and listens for taps on the quantity icons.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        ImageView  ivImage, ivPlusQnty, ivSubQnty;
        TextView tvPrice, tvMedName, tvQnty, tvQntyCount;
        Button btnAddToCart;

        public ViewHolder( View itemView) {
            super(itemView);
            this.ivImage = itemView.findViewById(R.id.ivImage);
            this.tvMedName = itemView.findViewById(R.id.tvMedName);
            this.tvQnty = itemView.findViewById(R.id.tvQnty);
            this.tvPrice = itemView.findViewById(R.id.tvPrice);
            this.btnAddToCart = itemView.findViewById(R.id.btnAddToCart);
            this.tvQntyCount = itemView.findViewById(R.id.tvQntyCount);
            this.tvQnty = itemView.findViewById(R.id.tvQnty);
            this.ivSubQnty = itemView.findViewById(R.id.ivSubQnty);
            this.ivPlusQnty = itemView.findViewById(R.id.ivPlusQnty);
            ivSubQnty.setOnClickListener(this);
            ivPlusQnty.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ivSubQnty:
                    break;
                case R.id.ivPlusQnty:
                    break;
            }
        }
    }

    /**
     * Implemented by the caller to react to row taps and add-to-cart requests by position.
     */
    public interface Select{
        void onClick(int pos);
        void addToCart(int pos, String prodId, String qnty);
    }
}
