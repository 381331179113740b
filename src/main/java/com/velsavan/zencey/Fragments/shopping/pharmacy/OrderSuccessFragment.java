/*
 * Confirmation screen shown after a shopping order. It shows the paid amount and the chosen
 * delivery address from the singleton, plus an estimated delivery date based on the current time.
 * It then sends the user to the home screen either through the My Orders button or the system back
 * button. All of the setup runs in findIDs, which onCreateView calls once.
 */
package com.velsavan.zencey.Fragments.shopping.pharmacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.Navigation;

import com.velsavan.zencey.Fragments.BaseFragment;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.AddressPojo;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;

public class OrderSuccessFragment extends BaseFragment  {
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_order_success, container, false);
        findIDs();

        return view;
    }

    private void findIDs() {
        AddressPojo.Datum deliveryAddress = App.getSinltonPojo().getAddressId();

        TextView tvDeliveryAddress = view.findViewById(R.id.tvDeliveryAddress);
        TextView tvEstimatedDeliveryDate = view.findViewById(R.id.tvEstimatedDeliveryDate);
        TextView tvAmountPaid = view.findViewById(R.id.tvAmountPaid);

        // getText returns a CharSequence, and joining it with strings turns it into plain text.
        tvAmountPaid.setText(getText(R.string.amountPaid) + " "+App.getSinltonPojo().getPaymentAmount() + " " + CommonUtils.getCurrency());
        tvDeliveryAddress.setText(getText(R.string.deliveryAddress) + " \n" + deliveryAddress.getAddress() + "\n" + deliveryAddress.getStreet());
        // The date comes from the device clock when the screen opens, not from any order data.
        tvEstimatedDeliveryDate.setText(getString(R.string.will_be_delivered_before) + "\n" + CommonUtils.longToDate(System.currentTimeMillis(), 1));

        view.findViewById(R.id.btnMyOrders).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the button stores "14" as the singleton's check-screen value before going
                // home; the back-press path skips this.
                App.getSinltonPojo().setCheckScreen("14");
                Navigation.findNavController(OrderSuccessFragment.this.view).navigate(R.id.homeFragment);
            }
        });

        // The callback is tied to this fragment's lifecycle, so back presses go home only while
        // this screen is active and do not return to the checkout screens.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Navigation.findNavController(view).navigate(R.id.homeFragment);
            }
        });


        facebookEvent("shoppingOrderDOne");
    }


}
