/*
 * Shows one placed order taken from App.getSinltonPojo().getOrderDetails(): its date, status,
 * product list, subtotal, delivery charge and total. onCreateView calls findIds to bind the views
 * and the back handler before setValues fills them, since setValues writes into those fields. The
 * product adapter gets an empty click handler, so rows do nothing when tapped.
 */
package com.velsavan.zencey.Fragments.shopping.pharmacy;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Adapter.pharmacyAdapter.OrdersProductsAdapter;
import com.velsavan.zencey.Fragments.BaseFragment;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.OrdersPojo;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;

public class OrderDetailsFragment extends BaseFragment {

    private View view;
    TextView tvDate, tvTotal, tvStatus;
    private RecyclerView rvProducts;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_order_details, container, false);
        findIds();
        setValues();
        return view;
    }


    private void setValues() {

        OrdersPojo.Datum orderDetails = App.getSinltonPojo().getOrderDetails();

        // Drops the last three characters of the created-at string before CommonUtils.utcDate; a
        // 19-character value becomes its first 16. A string shorter than three characters would
        // throw StringIndexOutOfBoundsException.
        tvDate.setText(CommonUtils.utcDate(orderDetails.getCreatedAt().substring(0, orderDetails.getCreatedAt().length()-3)));

        // Only this header total is guarded. If conversion throws, the message is logged and
        // tvTotal keeps its layout text.
        try {
            tvTotal.setText(CommonUtils.getPriceConversion(orderDetails.getTotal()) + " " + CommonUtils.getCurrency());
        } catch (Exception e) {
            Log.i("TAG", "onBindViewHolder: " + e.getMessage());
        }


        // Status codes "0" to "3" map to four labels; any other code leaves tvStatus as the layout
        // set it. Switching on a null string would throw NullPointerException.
        switch (orderDetails.getOrderStatus()) {
            case "0":
                tvStatus.setText(getString(R.string.processed));
                break;
            case "1":
                tvStatus.setText(getString(R.string.ready_to_deliver));
                break;
            case "2":
                tvStatus.setText(getString(R.string.out_for_delivery));
                break;
            case "3":
                tvStatus.setText(getString(R.string.delivered));
                break;
        }


        // The empty onClick means tapping a product row has no effect on this screen.
        OrdersProductsAdapter adapter = new OrdersProductsAdapter(getActivity(), orderDetails.getProducts(), new OrdersProductsAdapter.Select() {
            @Override
            public void onClick(int root) {

            }
        });
        rvProducts.setAdapter(adapter);


        TextView tvSubTotal = view.findViewById(R.id.tvPriceSubTotal);
        TextView tvDeliveryCharges = view.findViewById(R.id.tvDeliveryCharges);
        TextView tvGrandTotal = view.findViewById(R.id.tvPriceGrandTotal);


        // All three amounts use the same format: converted value, a space, then the currency.
        tvSubTotal.setText(CommonUtils.getPriceConversion(orderDetails.getSubTotal()) + " " + CommonUtils.getCurrency());

        tvDeliveryCharges.setText(CommonUtils.getPriceConversion(orderDetails.getDeliveryCharges()) + " " + CommonUtils.getCurrency());

        tvGrandTotal.setText(CommonUtils.getPriceConversion(orderDetails.getTotal()) + " " + CommonUtils.getCurrency());


    }

    private void findIds() {

        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.orderDetails));

        LinearLayoutCompat ll_orderDetails = view.findViewById(R.id.ll_orderDetails);
        ll_orderDetails.setBackgroundResource(R.drawable.stroke_primary_15dp);
        tvDate = view.findViewById(R.id.tvDate);
        tvTotal = view.findViewById(R.id.tvTotal);
        tvStatus = view.findViewById(R.id.tvStatus);
        rvProducts = view.findViewById(R.id.rvProducts);
        view.findViewById(R.id.llBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The onClick parameter named view hides the field, so
                // OrderDetailsFragment.this.view is needed to reach the fragment's root for
                // navigation.
                Navigation.findNavController(OrderDetailsFragment.this.view).popBackStack();
            }
        });

    }
}
