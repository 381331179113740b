/*
 * Shows one shop product read from App.getSinltonPojo().getDeviceDetails() and lets the user
 * choose a quantity and put it in the server-side cart. onCreateView gets the PharmacyVm, then
 * calls findIDs before setData, because setData may write into tvQntyCount, which findIDs assigns.
 * Every click goes through onClick, and each cart action first checks isProfileCompleted. When an
 * add or remove succeeds, the callback updates deviceDetails and stores it back in the singleton.
 * Opening the screen sends a "productDetails" event to both mixPanel and facebookEvent.
 */
package com.velsavan.zencey.Fragments.shopping.pharmacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.velsavan.zencey.Fragments.BaseFragment;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.AddToCartPojo;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.DevicesPojo;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.PharmacyVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.AppConstants;
import com.velsavan.zencey.SharePrefrences.CommonUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MedicineDetailsFragment extends BaseFragment implements View.OnClickListener {
    private View view;
    Button btnAddToCart;
    private TextView tvQntyCount;
    /**
     * Working value only: each +/- click reads it again from tvQntyCount's text, so the TextView
     * holds the real quantity.
     */
    private int countQnty = 0;
    PharmacyVm pharmacyVm;

    /**
     * A field initializer, so the product is read once, when the fragment instance is built; a
     * product the singleton gets later does not reach this instance.
     */
    private DevicesPojo.Datum deviceDetails = App.getSinltonPojo().getDeviceDetails();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_medicine_details, container, false);
        pharmacyVm = ViewModelProviders.of(this).get(PharmacyVm.class);
        // Order matters: setData calls tvQntyCount.setText for products already in the cart, and
        // that field is null until findIDs runs.
        findIDs();
        setData();


        return view;
    }


    private void setData() {
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvMedName = view.findViewById(R.id.tvMedName);
        TextView tvPrice = view.findViewById(R.id.tvPrice);
        TextView tvDesc = view.findViewById(R.id.tvDEsc);
        TextView tvBrand = view.findViewById(R.id.tvBrand);
        ImageView ivImage = view.findViewById(R.id.ivImage);
        btnAddToCart = view.findViewById(R.id.btnAddToCart);
        btnAddToCart.setOnClickListener(this);

        view.findViewById(R.id.btnBuyNow).setOnClickListener(this);


        // The converted retail price, a space, then the currency string from CommonUtils.
        tvPrice.setText(CommonUtils.getPriceConversion(deviceDetails.getRetailPrice()) + " " + CommonUtils.getCurrency());


        // The language test ignores case, so "fr" and "FR" both show the French fields; every
        // other language shows the English fields.
        if (CommonUtils.getLanguage().equalsIgnoreCase("fr")) {
            tvTitle.setText(deviceDetails.getNameFr());
            tvMedName.setText(deviceDetails.getNameFr());
            tvDesc.setText(deviceDetails.getDescriptionFr());
            tvBrand.setText(deviceDetails.getBrandFr());
        } else {
            tvTitle.setText(deviceDetails.getNameEn());
            tvMedName.setText(deviceDetails.getNameEn());
            tvDesc.setText(deviceDetails.getDescriptionEn());
            tvBrand.setText(deviceDetails.getBrandEn());
        }


        try {
            // The image loads only when the URL is non-null and non-empty. Any exception from the
            // load is printed, and the ImageView keeps its layout content.
            if (deviceDetails.getImage() != null && !deviceDetails.getImage().equalsIgnoreCase("")) {
                String image = deviceDetails.getImage();
                Glide.with(getActivity())
                        .load(image)
                        .into(ivImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A product already in the cart gets the update label and its cart quantity; otherwise the
        // quantity text stays as the layout set it.
        if (deviceDetails.isIn_cart()) {
            btnAddToCart.setText(getString(R.string.updateInCart));
            tvQntyCount.setText(deviceDetails.getCartQuantity());
        } else {
            btnAddToCart.setText(getString(R.string.add_to_cart));
        }


        // The analytics payload always uses the English name, whatever the display language. If a
        // put fails, the error is printed and the event is still sent with the keys that were
        // added.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("productId", deviceDetails.getId());
            jsonObject.put("productName", deviceDetails.getNameEn());
            jsonObject.put("productPrice", deviceDetails.getRetailPrice());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CommonUtils.mixPanel("productDetails", jsonObject);
        Bundle params = new Bundle();
        params.putString("productDetails", jsonObject.toString());
        facebookEvent("productDetails", params);

    }

    /**
     * Wires the toolbar. The cart and share icons are always shown. The location icon becomes a
     * shopping bag that opens the orders list only when the profile is complete; otherwise its
     * visibility is whatever the layout gives it.
     */
    private void findIDs() {
        ImageView ivCart = view.findViewById(R.id.ivCart);
        ImageView ivLocation = view.findViewById(R.id.ivLocation);
        ivCart.setOnClickListener(this);
        ivLocation.setOnClickListener(this);
        ivCart.setVisibility(View.VISIBLE);
        ivCart.setImageResource(R.drawable.shopping_cart);
        if (isProfileCompleted()) {
            ivLocation.setVisibility(View.VISIBLE);
            ivLocation.setImageResource(R.drawable.shoppingbag);
        }
        tvQntyCount = view.findViewById(R.id.tvQntyCount);

        view.findViewById(R.id.llBack).setOnClickListener(this);
        view.findViewById(R.id.ivSubtract).setOnClickListener(this);
        view.findViewById(R.id.ivAdd).setOnClickListener(this);
        ImageView ivShare = view.findViewById(R.id.ivShare);
        ivShare.setOnClickListener(this);
        ivShare.setVisibility(View.VISIBLE);
        ivShare.setImageResource(R.drawable.share_ic);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivShare:
                shareItem(getString(R.string.zencey_allows_you_to_order_products_to_improve_your_health_and_have_them_delivered_to_your_home_click_on_this_link_to_download_the_application_and_create_your_free_account), AppConstants.shopSharingLink, "shopShared");
                break;
            case R.id.ivLocation:
                Navigation.findNavController(view).navigate(R.id.shoppingOrdersFragment);
                break;
            case R.id.ivSubtract:
                // Parses the current text, so non-numeric text would throw NumberFormatException.
                // The quantity never goes below 1: "2" becomes 1, and "1" stays 1.
                countQnty = Integer.parseInt(tvQntyCount.getText().toString());
                if (countQnty > 1) {
                    countQnty = countQnty - 1;
                    tvQntyCount.setText("" + countQnty);
                }
                break;
            case R.id.ivAdd:
                // No upper limit: "5" becomes 6.
                countQnty = Integer.parseInt(tvQntyCount.getText().toString());
                countQnty = countQnty + 1;
                tvQntyCount.setText("" + countQnty);

                break;
            // Buy Now and the cart icon both open the cart with isReviewOrder false. Without a
            // completed profile they show the login-or-signup dialog instead.
            case R.id.btnBuyNow:
            case R.id.ivCart:
                if (isProfileCompleted()) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putBoolean("isReviewOrder", false);
                    facebookEvent("cartReview", bundle1);
                    Navigation.findNavController(view).navigate(R.id.cartFragment, bundle1);
                } else
                    dialogCompleteProfile(getString(R.string.loginorsignup) + " " + getString(R.string.to_order_health_products), false);
                break;
            case R.id.btnAddToCart:
                if (isProfileCompleted()) {
                    // The button label picks the action. Both labels this fragment sets send the
                    // quantity shown to the server; any other label calls removeFromCart.
                    if (btnAddToCart.getText().toString().equalsIgnoreCase(getString(R.string.add_to_cart)) || btnAddToCart.getText().toString().equalsIgnoreCase(getString(R.string.updateInCart)))
                        addToCartServer(0, deviceDetails.getId(), tvQntyCount.getText().toString());
                    else
                        removeFromCart();

                } else
                    dialogCompleteProfile(getString(R.string.loginorsignup) + " " + getString(R.string.to_order_health_products), false);
                break;
            case R.id.llBack:
                getActivity().onBackPressed();
                break;
        }
    }


    /**
     * position is not used here. The item is sent with the literal "2" where the list screen sends
     * "1". The observer is bound to the view lifecycle, so it stops receiving results once the
     * view is destroyed.
     */
    private void addToCartServer(int position, String medId, String qnty) {
        pharmacyVm.addToCartResults(getActivity(), CommonUtils.getUserId(), medId, "2", qnty).observe(getViewLifecycleOwner(), new Observer<AddToCartPojo>() {
            @Override
            public void onChanged(AddToCartPojo addToCartPojo) {

                // On success "1", the product is marked in the cart, the cart id from the response
                // is kept for removal, the label changes to update, and an "itemAddedToCart" event
                // is logged. Any other value only shows a toast.
                if (addToCartPojo.getSuccess().equalsIgnoreCase("1")) {

                    // store cartId in the product model and reflect it on the button text
                    deviceDetails.setCart_id(addToCartPojo.getData().getId());
                    deviceDetails.setIn_cart(true);
                    btnAddToCart.setText(getString(R.string.updateInCart));
                    // Stores the changed product back in the singleton so other screens see its
                    // cart state.
                    App.getSinltonPojo().setDeviceDetails(deviceDetails);
                    Bundle params = new Bundle();
                    params.putString("productId", medId);
                    facebookEvent("itemAddedToCart", params);


                } else {
                    Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Removes the item by the cart id stored on the last successful add. The response comes back
     * as a raw Map, and its "success" entry is compared as a string with "1".
     */
    private void removeFromCart() {
        pharmacyVm.removeFromCartResults(getActivity(), deviceDetails.getCart_id()).observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                if (map.get("success").toString().equalsIgnoreCase("1")) {

                    // clear cartId in the product model and reflect it on the button text
                    deviceDetails.setIn_cart(false);
                    // Clearing the id and the in-cart flag returns the product to the same state
                    // as one never added, so the next button press adds it again.
                    deviceDetails.setCart_id("");
                    btnAddToCart.setText(getString(R.string.add_to_cart));
                    App.getSinltonPojo().setDeviceDetails(deviceDetails);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
