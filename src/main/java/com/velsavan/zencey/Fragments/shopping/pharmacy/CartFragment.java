/*
 * Shows the user's pharmacy cart, lets the adapter change quantities or remove rows through server
 * calls, and recomputes the totals after every change. The isReviewOrder argument picks one of two
 * modes. In plain cart mode the delivery and grand-total rows are hidden and the button leads to
 * address selection. In review mode the delivery charges from the arguments are added, and the
 * button starts the payment activity. The checkout amount goes into the App singleton; on resume,
 * the payment status left there either places the order or shows a failure dialog, and is then
 * cleared.
 */
package com.velsavan.zencey.Fragments.shopping.pharmacy;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Adapter.pharmacyAdapter.AdapterCart;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.CartMedPojo;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.PharmacyVm;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ShoppingVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.paymentMethod.MainActivity;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CartFragment extends Fragment implements View.OnClickListener {
    private View view;
    private AdapterCart adapterCart;
    private TextView tvCountTxt, tvPriceGrandTotal, tvGrabdTotal, tvDeliveryLabel, tvDiscount, tvPriceTotal, tvAnty, tvDeliveryCharges;
    private PharmacyVm pharmacyVm;
    private boolean isReviewOrder = false;
    /**
     * Cart rows from the latest successful load; removal and quantity updates edit it in place by
     * position, and then the totals are recomputed from it.
     */
    private List<CartMedPojo.Datum> list;
    private Button btnChooseDeliverAddress;
    /**
     * total is the sum after CommonUtils.getPriceConversion, while priceInDollar and actualTotal
     * both sum the raw retail prices; calculation resets and rebuilds all of them.
     */
    private double total = 0;
    private double priceInDollar = 0;
    private double discount = 0;
    private double actualTotal = 0;
    private String deliveryChargesStr;
    private int totalItem = 0;
    /**
     * Stays 0 in cart mode; only review mode reads it from the arguments, and addOrder adds it to
     * priceInDollar for the order amount.
     */
    long deliveryCharges = 0;
    private RecyclerView rvCart;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_cart, container, false);
        pharmacyVm = ViewModelProviders.of(this).get(PharmacyVm.class);
        // Arguments must be present; the categories screen passes isReviewOrder false when it
        // opens the cart. The flag is read before findIDs because findIDs sets labels, visibility
        // and the analytics event from it.
        isReviewOrder = getArguments().getBoolean("isReviewOrder");
        // findIDs must run before setAdapter, since the cart observer writes to rvCart and the
        // total text views.
        findIDs();
        setAdapter();
        return view;
    }

    private void setAdapter() {
        // Each emission builds a new adapter over the returned list; the observer is tied to the
        // view lifecycle, so it stops delivering once the view is destroyed.
        pharmacyVm.getCartResults(getActivity(), CommonUtils.getUserId()).observe(getViewLifecycleOwner(), new Observer<CartMedPojo>() {
            @Override
            public void onChanged(CartMedPojo cartMedPojo) {

                // Any success value other than "1" hides the list and bottom bar and shows the
                // noInternetLyt layout instead.
                if (cartMedPojo.getSuccess().toString().equalsIgnoreCase("1")) {
                    list = cartMedPojo.getData();
                    rvCart.setVisibility(View.VISIBLE);
                    view.findViewById(R.id.bottom).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.noInternetLyt).setVisibility(View.GONE);
                    adapterCart = new AdapterCart(getActivity(), list, new AdapterCart.Select() {
                        @Override
                        public void onCLick(int pos, String reference, String counting) {
                            updateCart(pos, reference, counting);
                        }

                        @Override
                        public void remove(int pos) {
                            removeFromCart(pos);
                        }
                    });
                    rvCart.setAdapter(adapterCart);

                    calculation();
                } else {
                    rvCart.setVisibility(View.GONE);
                    view.findViewById(R.id.bottom).setVisibility(View.GONE);
                    view.findViewById(R.id.noInternetLyt).setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void calculation() {
        // Every accumulator is reset first because calculation runs again after each update and
        // removal; without this, the totals would keep growing.
        priceInDollar = 0;
        total = 0;
        discount = 0;
        actualTotal = 0;
        totalItem = 0;
        if (list.size() > 0) {
            tvCountTxt.setVisibility(View.VISIBLE);
            view.findViewById(R.id.bottom).setVisibility(View.VISIBLE);

            tvCountTxt.setText(getString(R.string.youHave) + " " + list.size() + " " + getString(R.string.itemInCart));
            for (int i = 0; i < list.size(); i++) {
                // An exception while parsing stops that row's additions at the point where it is
                // thrown, and the loop moves on to the next row.
                try {
                    // Example: rows with price "10.5" × quantity "2" and "4" × "1" give
                    // priceInDollar 21 + 4 = 25 and totalItem 3.
                    priceInDollar = priceInDollar + (Double.parseDouble(list.get(i).getProduct().getRetailPrice())
                            * Integer.parseInt(list.get(i).getQuantity()));

                    total = total + (Double.parseDouble(CommonUtils.getPriceConversion(list.get(i).getProduct().getRetailPrice())) * Integer.parseInt(list.get(i).getQuantity()));
                    actualTotal = actualTotal + (Double.parseDouble(list.get(i).getProduct().getRetailPrice())
                            * Integer.parseInt(list.get(i).getQuantity()));
                    totalItem = totalItem + Integer.parseInt(list.get(i).getQuantity());
                } catch (Exception e) {

                }
            }
        } else {
            // With no rows left, for example after the last removal, the list and bottom bar are
            // hidden and the empty layout is shown.
            tvCountTxt.setVisibility(View.GONE);
            rvCart.setVisibility(View.GONE);
            view.findViewById(R.id.bottom).setVisibility(View.GONE);
            view.findViewById(R.id.noInternetLyt).setVisibility(View.VISIBLE);
        }

        // This overwrites the row-count text set above, so the label shows the summed quantities;
        // in the example above it reads 3, not 2.
        tvCountTxt.setText(getString(R.string.youHave) + " " + totalItem + " " + getString(R.string.itemInCart));
        if (isReviewOrder) {
            // Delivery charges come from the arguments and are converted on every run. The grand
            // total adds the converted charge to the converted item total.
            deliveryCharges = getArguments().getLong("deliveryCharges");
            deliveryChargesStr = CommonUtils.getPriceConversion("" + deliveryCharges);
            tvPriceTotal.setText(total + " " + CommonUtils.getCurrency());
            tvPriceGrandTotal.setText((total + Long.parseLong(deliveryChargesStr)) + " " + CommonUtils.getCurrency());
            tvDeliveryCharges.setText(deliveryChargesStr + " " + CommonUtils.getCurrency());
        } else {
            // Cart mode shows only the item total; the delivery and grand-total views were hidden
            // in findIDs.
            tvPriceTotal.setText(total + " " + CommonUtils.getCurrency());
        }
    }

    private void removeFromCart(int pos) {
        // pos is the adapter position at the time of the click. The row is dropped only after the
        // server answers "1". notifyItemRemoved then shifts the later rows up, so removing
        // position 1 of three moves the old position 2 to 1.
        pharmacyVm.removeFromCartResults(getActivity(), list.get(pos).getId()).observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                if (map.get("success").toString().equalsIgnoreCase("1")) {
                    list.remove(pos);
                    adapterCart.notifyItemRemoved(pos);
                    calculation();
                } else {
                    Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void findIDs() {
        TextView tvTitle = view.findViewById(R.id.tvSubHeader);
        btnChooseDeliverAddress = view.findViewById(R.id.btnChooseDeliverAddress);
        btnChooseDeliverAddress.setOnClickListener(this);


        tvDiscount = view.findViewById(R.id.tvDiscount);
        tvDeliveryLabel = view.findViewById(R.id.tvDeliveryLabel);
        tvDeliveryCharges = view.findViewById(R.id.tvDeliveryCharges);
        tvPriceGrandTotal = view.findViewById(R.id.tvPriceGrandTotal);
        tvGrabdTotal = view.findViewById(R.id.tvGrabdTotal);

        JSONObject obj = new JSONObject();
        // Review mode keeps the delivery and grand-total rows and relabels the header and button;
        // cart mode hides those four views. Each mode sends its own flag in the "cartScreen"
        // analytics event.
        if (isReviewOrder) {
            try {
                obj.put("userReviewFinalOrder", true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            tvTitle.setText(getString(R.string.orderSummery));
            btnChooseDeliverAddress.setText(getString(R.string.continueToCheckout));
        } else {
            tvDeliveryLabel.setVisibility(View.GONE);
            tvDeliveryCharges.setVisibility(View.GONE);
            tvGrabdTotal.setVisibility(View.GONE);
            tvPriceGrandTotal.setVisibility(View.GONE);
            tvTitle.setText(getString(R.string.cart));
            try {
                obj.put("userOpenedCart", true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        CommonUtils.mixPanel("cartScreen", obj);

        view.findViewById(R.id.ivBack).setOnClickListener(this);
        rvCart = view.findViewById(R.id.rvCart);
        tvCountTxt = view.findViewById(R.id.tvCountTxt);
        tvPriceTotal = view.findViewById(R.id.tvPriceTotal);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnChooseDeliverAddress:
                // The button's current label picks the action. Any label other than the
                // choose-delivery-address text, such as the review-mode continue label, leads to
                // payment.
                if (btnChooseDeliverAddress.getText().toString().equalsIgnoreCase(getString(R.string.choose_delivery_address))) {
                    Navigation.findNavController(v).navigate(R.id.addressFragment);
                } else {
                    // The payment amount is the converted item total plus the converted delivery
                    // charge from the last calculation run.
                    double femount = total + (Double.parseDouble(deliveryChargesStr));
                    Log.i("TAG", "calculation: " + femount);
                    // The same amount is written to three singleton fields before the payment
                    // activity starts.
                    App.getSinltonPojo().setAppointmentConvertedPrice("" + femount);
                    App.getSinltonPojo().setConvertedPrice("" + femount);
                    App.getSinltonPojo().setPaymentAmount("" + femount);

                    switch (CommonUtils.getCountryCode()) {
                    }
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("paymentGatewayOpened", true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    CommonUtils.mixPanel("cartReviewScreen", obj);
                    // The payment result comes back through the singleton's payment status, which
                    // onResume checks.
                    Intent in = new Intent(getActivity(), MainActivity.class);
                    startActivity(in);
                }
                break;

            case R.id.ivBack:
                getActivity().onBackPressed();
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Status "1" places the order and "0" shows the failure dialog; any other value does
        // nothing.
        if (App.getSinltonPojo().getPaymentStatus().equalsIgnoreCase("1")) {
            addOrder();
        } else if (App.getSinltonPojo().getPaymentStatus().equalsIgnoreCase("0")) {
            addPaymentHistory("Failed");
            Toast.makeText(getActivity(), getString(R.string.paymentFailed), Toast.LENGTH_SHORT).show();
        }
        // Clearing the status means a later resume, for example after returning from another
        // screen, does not place the order or show the dialog again.
        App.getSinltonPojo().setPaymentStatus("");
    }

    private void updateCart(int pos, String reference, String counting) {
        // The local quantity changes only after the server answers "1", so the list and totals
        // stay in step with the server's cart.
        pharmacyVm.updateToCartResults(getActivity(), CommonUtils.getUserId(), reference, counting)
                .observe(getViewLifecycleOwner(), new Observer<Map>() {
                    @Override
                    public void onChanged(Map map) {
                        if (map.get("success").toString().equalsIgnoreCase("1")) {
                            list.get(pos).setQuantity(counting);
                            calculation();
                        } else {
                            Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    private void addOrder() {
        ShoppingVm shoppingVm = ViewModelProviders.of(this).get(ShoppingVm.class);

        // The order carries the raw item sum, that sum plus deliveryCharges, and the transaction
        // number and address id from the singleton, all as the last calculation and the payment
        // flow left them.
        shoppingVm.addOrderResults(getActivity(), CommonUtils.getUserId(), "" + priceInDollar, String.valueOf(priceInDollar + deliveryCharges),
                        "",
                        "",
                        App.getSinltonPojo().getTransationNo(),
                        App.getSinltonPojo().getAddressId().getId(),
                        String.valueOf(deliveryCharges))
                .observe(getViewLifecycleOwner(), new Observer<Map>() {

                    @Override
                    public void onChanged(Map map) {
                        if (map.get("success").toString().equalsIgnoreCase("1")) {

                            JSONObject obj = new JSONObject();
                            try {
                                obj.put("orderSuccess", true);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            CommonUtils.mixPanel("userOrderedMedicinesOrDevices", obj);

                            Log.i("TAG", "onChanged: " + map);
                            // Navigates away only on success; a failure leaves the user on this
                            // screen with a toast.
                            Navigation.findNavController(view).navigate(R.id.orderSuccessFragment);
                        } else {
                            Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void addPaymentHistory(String paymentStatus) {

        // Only shows the result dialog; no history request is made here.
        dailog(paymentStatus);
    }

    private void dailog(String paymentStatus) {
        View dailogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_payment_successfully, null);
        AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();

        // The dialog cannot be dismissed by back or an outside touch; only its button closes it.
        dailogbox.setCancelable(false);
        dailogbox.setCanceledOnTouchOutside(false);

        Button button = dailogView.findViewById(R.id.continue_btn_dialog);

        TextView tv = dailogView.findViewById(R.id.tv_text);
        ImageView bannerIv = dailogView.findViewById(R.id.image);
        // Only "Failed" swaps the text, image and button label; any other status keeps the
        // layout's default content.
        if (paymentStatus.equalsIgnoreCase("Failed")) {
            tv.setText(getString(R.string.paymentFailed));
            bannerIv.setImageResource(R.drawable.ic_cancel_payment);
            button.setText(getString(R.string.back1));
        }
        dailogbox.setView(dailogView);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailogbox.dismiss();
            }
        });
        dailogbox.show();
    }
}
