/*
 * Shows the current user's shopping orders as a list and opens a detail screen for a tapped order.
 * Views are looked up first, then the orders are requested through ShoppingVm and observed for as
 * long as the view lives. A successful response becomes the list's adapter. Tapping a row stores
 * that order in the holder from App.getSinltonPojo() and navigates to orderDetailsFragment.
 */
package com.velsavan.zencey.Fragments.shopping.pharmacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Adapter.pharmacyAdapter.ShoppingOrdersAdapter;
import com.velsavan.zencey.Fragments.BaseFragment;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.OrdersPojo;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ShoppingVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;

public class ShoppingOrdersFragment extends BaseFragment {
    private RecyclerView rvOrders;
    private View view;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because the click handlers later look up the NavController from this
        // view.
        view = inflater.inflate(R.layout.fragment_shopping_orders, container, false);
        // Must run before getOrders, because the observer writes to rvOrders, which is assigned
        // here.
        findIDs();
        getOrders();
        return view;
    }

    private void getOrders() {
        ViewModelProviders.of(this).get(ShoppingVm.class)
                .getOrderResults(getActivity(), CommonUtils.getUserId())
                .observe(getViewLifecycleOwner(), new Observer<OrdersPojo>() {
                    @Override
                    public void onChanged(OrdersPojo orderPojo) {
                        // Only a success flag of "1" (in any case) fills the list. Any other value
                        // leaves the list without an adapter and shows no message.
                        if (orderPojo.getSuccess().equalsIgnoreCase("1")) {
                            ShoppingOrdersAdapter adapter =
                                    new ShoppingOrdersAdapter(getActivity(), orderPojo.getData(), new ShoppingOrdersAdapter.Select() {
                                        @Override
                                        public void onClick(int pos) {
                                            // pos indexes the same data list the adapter was built
                                            // from, and the order is stored before navigating.
                                            App.getSinltonPojo().setOrderDetails(orderPojo.getData().get(pos));
                                            Navigation.findNavController(view).navigate(R.id.orderDetailsFragment);
                                        }
                                    });
                            rvOrders.setAdapter(adapter);
                        }
                    }
                });
    }

    private void findIDs() {
        rvOrders = view.findViewById(R.id.rvOrders);
        ((TextView) view.findViewById(R.id.tvTitle)).setText(getString(R.string.myOrders));
        view.findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(view).popBackStack();
            }
        });
    }
}
