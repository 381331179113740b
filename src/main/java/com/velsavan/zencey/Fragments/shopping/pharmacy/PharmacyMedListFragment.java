/*
 * Lists pharmacy categories and the products of the selected category, loading products through
 * PharmacyVm. The root view is kept in a field and reused by later onCreateView calls, so the
 * setup runs only once per fragment instance. Choosing a category stores its index in selectedPos
 * and reloads the products. Tapping a product puts it in the singleton and opens the details
 * screen, and an item's add-to-cart action goes to addToCartServer.
 */
package com.velsavan.zencey.Fragments.shopping.pharmacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velsavan.zencey.Adapter.pharmacyAdapter.AdapterMedCateSmall;
import com.velsavan.zencey.Adapter.pharmacyAdapter.AdapterPharmacyMedList;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.AddToCartPojo;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.MedicinePojo;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.PharmacyVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class PharmacyMedListFragment extends Fragment implements View.OnClickListener {

    private RecyclerView rvMedCategories, rvMedicine;
    private AdapterPharmacyMedList adapterPharmacyMedList;
    private AdapterMedCateSmall adapterMedCateSmall;
    /**
     * -1 means no category is chosen; setAdapter is called only after it is set to a real index.
     */
    private int selectedPos = -1;
    private BottomNavigationView navigation;
    private PharmacyVm pharmacyVm;
    private View view;


    private List<MedicinePojo.Detail> listMed = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When this fragment comes back from the back stack, the cached view and adapters are
        // returned without fetching again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_pharmacy_med_list, container, false);
            pharmacyVm = ViewModelProviders.of(this).get(PharmacyVm.class);
            findIds();

            // The "selectedPos" argument must exist, and an empty string means no category. "2"
            // selects index 2 and loads its products at once, so it must be a valid index into the
            // categories list.
            if (!getArguments().getString("selectedPos").equalsIgnoreCase("")) {
                selectedPos = Integer.parseInt(getArguments().getString("selectedPos"));
                setAdapter();
            }

            // The category adapter gets the starting index for its highlight. A tap refreshes the
            // highlight and loads that category's products.
            adapterMedCateSmall = new AdapterMedCateSmall(getActivity(), App.getSinltonPojo().getMedCategoriesList(), new AdapterMedCateSmall.Select() {
                @Override
                public void onClick(int root) {
                    selectedPos = root;
                    adapterMedCateSmall.notifyDataSetChanged();
                    setAdapter();
                }
            }, selectedPos);

            rvMedCategories.setAdapter(adapterMedCateSmall);
        }
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();

    }


    private void setAdapter() {
        // Captured so each response can be matched to its request: if the user taps category 1 and
        // then 3, the late reply for 1 fails the check below and is dropped.
        final int requestedPos = selectedPos;
        pharmacyVm.getMedByCateResults(getActivity(), App.getSinltonPojo().getMedCategoriesList().get(requestedPos).getId(), CommonUtils.getUserId()).observe(getViewLifecycleOwner(), new Observer<MedicinePojo>() {
            @Override
            public void onChanged(MedicinePojo medicinePojo) {
                // The list is replaced only on success with at least one product. A failure or
                // empty result leaves the previous category's products on screen.
                // A response for a category that is no longer selected is ignored.
                if (requestedPos != selectedPos) {
                    return;
                }
                if (medicinePojo.getSuccess().equalsIgnoreCase("1") && medicinePojo.getDetails().size() > 0) {
                    // listMed now refers to the response list, and the new adapter replaces the
                    // old one.
                    listMed = medicinePojo.getDetails();
                    adapterPharmacyMedList = new AdapterPharmacyMedList(getActivity(), listMed, new AdapterPharmacyMedList.Select() {
                        @Override
                        public void onClick(int root) {
                            // The tapped index picks from this response's list, which is the list
                            // the adapter shows.
                            App.getSinltonPojo().setDetailMedicine(medicinePojo.getDetails().get(root));
                            setNav(R.id.medicineDetailsFragment);

                        }

                        @Override
                        public void addToCart(int position, String medId, String qnty) {
                            addToCartServer(position, medId, qnty);

                        }
                    });

                    rvMedicine.setAdapter(adapterPharmacyMedList) ;
                }
            }
        });
    }

    private void findIds() {
        rvMedCategories = view.findViewById(R.id.rvMedCategories);
        rvMedicine = view.findViewById(R.id.rvMedicine);
        view.findViewById(R.id.rvMedicine).setOnClickListener(this);
        view.findViewById(R.id.llBack).setOnClickListener(this);
        ImageView ivCart = view.findViewById(R.id.ivCart);
        ivCart.setOnClickListener(this);
        ivCart.setVisibility(View.VISIBLE);
        ivCart.setImageResource(R.drawable.shopping_cart);

        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.medications));


        // The bottom navigation belongs to the activity, so it is found there instead of in this
        // fragment's view.
        navigation = getActivity().findViewById(R.id.navigation);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivCart:
                Bundle bundle1 = new Bundle();
                bundle1.putBoolean("isReviewOrder", false);
                // Hides the bottom navigation before opening the cart with isReviewOrder false;
                // nothing on this screen shows it again.
                CommonUtils.setBottomNav(navigation, false);
                Navigation.findNavController(view).navigate(R.id.cartFragment, bundle1);
                break;

            case R.id.llBack:
                getActivity().onBackPressed();
                break;
        }

    }

    private void setNav(int id) {
        Navigation.findNavController(view).navigate(id);
    }

    private void addToCartServer(int position, String medId, String qnty) {
        // Sends the literal "1" where the details screen sends "2". Only a failure gives feedback,
        // a toast; a success changes nothing on this screen.
        pharmacyVm.addToCartResults(getActivity(), CommonUtils.getUserId(), medId, "1", qnty).observe(getViewLifecycleOwner(), new Observer<AddToCartPojo>() {
            @Override
            public void onChanged(AddToCartPojo addToCartPojo) {

                if (!addToCartPojo.getSuccess().equalsIgnoreCase("1")) {
                    Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
}
