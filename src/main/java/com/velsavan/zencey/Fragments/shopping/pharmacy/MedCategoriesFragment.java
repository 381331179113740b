/*
 * Landing screen of the pharmacy section: it loads medicine categories into a list, and from its
 * cards and header icon it opens the medicine list, the cart or the prescription flow. Each of
 * these navigations hides the activity's bottom navigation bar first, and onResume shows it again
 * on return. Loaded categories are also kept in the App singleton. A back-press callback replaces
 * normal back navigation with a press-twice-to-exit rule.
 */
package com.velsavan.zencey.Fragments.shopping.pharmacy;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velsavan.zencey.Adapter.pharmacyAdapter.AdapterMedCategories;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.MedCategoriesPojo;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.PharmacyVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;

import java.util.List;

public class MedCategoriesFragment extends Fragment implements View.OnClickListener {

    private View view;
    private RecyclerView rvMedicine;
    private AdapterMedCategories adapterMedCategories;
    private boolean isBack = false;


    /*    NAV_BAR*/
    BottomNavigationView navigation;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_med_categories, container, false);

        // Registered with this fragment as lifecycle owner, so it only handles presses while the
        // fragment is started. Because it is enabled, it takes every back press instead of popping
        // the back stack.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // exit on a second back press within two seconds
                if (isBack) {
                    // System.exit does not return, so on the second press the toast and timer
                    // below do not run.
                    System.exit(0);
                }
                Toast.makeText(getActivity(), getString(R.string.pressBackToExit), Toast.LENGTH_SHORT).show();
                isBack = true;
                // The Handler uses the looper of the thread handling the back press. After 2000 ms
                // it clears the flag, so a later press shows the toast again instead of exiting.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isBack = false;
                    }
                }, 2000);
            }
        });
        findIDs();
        getMedCategories();
        return view;
    }

    private void getMedCategories() {
        PharmacyVm pharmacyVm = ViewModelProviders.of(this).get(PharmacyVm.class);
        pharmacyVm.getMedCateResults(getActivity()).observe(getViewLifecycleOwner(), new Observer<MedCategoriesPojo>() {
            @Override
            public void onChanged(MedCategoriesPojo medCategoriesPojo) {
                // Only success "1" with at least one category changes anything; otherwise the list
                // stays empty and no message appears.
                if (medCategoriesPojo.getSuccess().equalsIgnoreCase("1")) {
                    if (medCategoriesPojo.getDetails().size() > 0) {
                        App.getSinltonPojo().setMedCategoriesList(medCategoriesPojo.getDetails());
                        setAdapter(medCategoriesPojo.getDetails());
                    }
                }
            }
        });

    }

    private void setAdapter(List<MedCategoriesPojo.Detail> details) {
        adapterMedCategories = new AdapterMedCategories(getActivity(), details, new AdapterMedCategories.Select() {
            @Override
            public void onCLick(int pos) {
                Bundle b = new Bundle();
                // The clicked category's position is sent as a string; the find-medicine card
                // sends an empty string under the same key.
                b.putString("selectedPos", pos + "");
                CommonUtils.setBottomNav(navigation, false);
                Navigation.findNavController(view).navigate(R.id.pharmacyMedListFragment, b);
            }
        });
        rvMedicine.setAdapter(adapterMedCategories);
    }


    private void findIDs() {
        ((TextView) view.findViewById(R.id.tvSubHeader)).setText(getString(R.string.pharmacy12));
        rvMedicine = view.findViewById(R.id.rvMedicine);



        view.findViewById(R.id.ivBack).setVisibility(View.GONE);

        ImageView iv = view.findViewById(R.id.ivRight);
        iv.setOnClickListener(this);
        iv.setVisibility(View.VISIBLE);
        iv.setImageResource(R.drawable.shopping_cart);

        /*Customized Bottom Navbar*/
        navigation = getActivity().findViewById(R.id.navigation);

        view.findViewById(R.id.cardFindMed).setOnClickListener(this);
        view.findViewById(R.id.cardOrderViaPresc).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivRight:
                Bundle bundle = new Bundle();
                // Opened from here, the cart always runs in plain cart mode.
                bundle.putBoolean("isReviewOrder", false);
                CommonUtils.setBottomNav(navigation, false);
                Navigation.findNavController(view).navigate(R.id.cartFragment, bundle);
                break;

            case R.id.cardFindMed:
                Bundle b = new Bundle();
                b.putString("selectedPos", "");
                CommonUtils.setBottomNav(navigation, false);
                Navigation.findNavController(view).navigate(R.id.pharmacyMedListFragment, b);
                break;

            case R.id.cardOrderViaPresc:
                setNav(R.id.addPrescriptionsMethodFragment);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the bottom bar again, since every navigation from this screen hid it first.
        CommonUtils.setBottomNav(navigation, true);
    }

    private void setNav(int fragmentId) {
        // Hides the bottom bar before navigating, matching the other click paths.
        CommonUtils.setBottomNav(navigation, false);
        Navigation.findNavController(view).navigate(fragmentId);
    }
}
