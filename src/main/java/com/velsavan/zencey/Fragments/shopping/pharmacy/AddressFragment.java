/*
 * Lists the user's saved addresses for the city id stored in preferences; tapping one stores it in
 * the app singleton, fetches that city's delivery charge and opens the cart in review mode with
 * the charge in the bundle. Control runs from getAddresses through the adapter's tap callback to
 * getDeliveryCharges, and from there to the cart. The add button opens AddAddressFragment, and the
 * back icon pops this screen.
 */
package com.velsavan.zencey.Fragments.shopping.pharmacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Adapter.pharmacyAdapter.AdapterAddresses;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.AddressPojo;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.CityPojo;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.PharmacyVm;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ShoppingVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;

public class AddressFragment extends Fragment {
    private View view;
    private RecyclerView rvAddresses;

    /**
     * Read in onCreateView and used by getDeliveryCharges; getAddresses reads its own local copy
     * from the same preference key.
     */
    private String cityId;

    public AddressFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_address, container, false);
        findIDs();
        cityId = App.getAppPreference().GetString("selectCityId");
        getAddresses();
        return view;
    }

    private void getAddresses() {
        String cityId = App.getAppPreference().GetString("selectCityId");
        PharmacyVm merchantsViewModel = ViewModelProviders.of(this).get(PharmacyVm.class);
        merchantsViewModel.getAddressResults(getActivity(), CommonUtils.getUserId(), cityId).observe(getViewLifecycleOwner(), new Observer<AddressPojo>() {
            @Override
            public void onChanged(AddressPojo addressPojo) {
                // On success the label and the "or" text are shown and the list is filled. On
                // failure only the label is hidden, so tvOr keeps its layout visibility and no
                // adapter is set.
                if (addressPojo.getSuccess().equalsIgnoreCase("1")) {
                    view.findViewById(R.id.tvSelectAddressLabel).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.tvOr).setVisibility(View.VISIBLE);
                    AdapterAddresses acceptOrdersAdapter = new AdapterAddresses(getActivity(), addressPojo.getData(), new AdapterAddresses.Select() {
                        @Override
                        public void onCLick(int position) {
                            // The tapped address item is stored in the singleton before the charge
                            // request starts, so it is already set when the cart opens.
                            App.getSinltonPojo().setAddressId(addressPojo.getData().get(position));
                            getDeliveryCharges();
                        }
                    });
                    rvAddresses.setAdapter(acceptOrdersAdapter);
                } else {
                    view.findViewById(R.id.tvSelectAddressLabel).setVisibility(View.GONE);
                }
            }
        });
    }

    private void setNav() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isReviewOrder", true);
        Navigation.findNavController(view).navigate(R.id.cartFragment, bundle);
    }

    private void findIDs() {
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.choose_delivery_address));
        rvAddresses = view.findViewById(R.id.rvAddresses);
        view.findViewById(R.id.im_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clicked view is used to find the nav controller, since the parameter shadows
                // the field.
                Navigation.findNavController(view).popBackStack();
            }
        });
        view.findViewById(R.id.btnAddNewAddress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(view).navigate(R.id.addAddressFragment);
            }
        });

    }

    private void getDeliveryCharges() {
        ShoppingVm shoppingViewModel = ViewModelProviders.of(this).get(ShoppingVm.class);
        shoppingViewModel.getCityDeliveryChargesResults(getActivity(), cityId).observe(getViewLifecycleOwner(), new Observer<CityPojo>() {
            @Override
            public void onChanged(CityPojo cityPojo) {
                // The charge defaults to 0, and the cart is opened in both branches, so a failed
                // lookup still proceeds with no delivery charge. For example, charges "50" parse
                // to 50, while a null or blank value leaves 0.
                long deliveryCharges = 0;
                if (cityPojo.getSuccess().equalsIgnoreCase("1")) {
                    if (cityPojo.getData().getCharges() != null && !cityPojo.getData().getCharges().equalsIgnoreCase("")) {
                        deliveryCharges = Long.parseLong(cityPojo.getData().getCharges());
                    }
                    // The city name is stored only when the lookup succeeds; on failure the
                    // singleton keeps whatever name it held before.
                    App.getSinltonPojo().setCityName(cityPojo.getData().getName());
                }
                Bundle bundle = new Bundle();
                bundle.putBoolean("isReviewOrder", true);
                bundle.putLong("deliveryCharges", deliveryCharges);
                Navigation.findNavController(view).navigate(R.id.cartFragment, bundle);
            }
        });
    }
}
