/*
 * Drives the shop home screen: a category strip, a product list, text search, per-product cart add
 * and remove, and a city picker. On creation the saved city id is read from preferences. If none
 * is saved, the city dialog opens and picking a city saves it and loads the dashboard products;
 * otherwise those products load at once. Dashboard, category and search loads each replace the
 * shared list and rebuild the product adapter through setItemsAdapter. The cart callbacks index
 * into that list by row position. Changing an already chosen city asks for confirmation and then
 * clears the server cart.
 */
package com.velsavan.zencey.Fragments.shopping.pharmacy.devices;

import android.app.AlertDialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velsavan.zencey.Fragments.BaseFragment;
import com.velsavan.zencey.Fragments.shopping.pharmacy.devices.adapters.AdapterDeviceCategories;
import com.velsavan.zencey.Fragments.shopping.pharmacy.devices.adapters.AdapterDeviceList;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.AddToCartPojo;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.DevicesCategoriesPojo;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.DevicesPojo;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.PharmacyVm;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ShoppingVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.GetCitiesPojo;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingDashboardFragment extends
        BaseFragment implements View.OnClickListener {

    private View view;
    private RecyclerView rvDevicesCategories, rvDevices;
    private EditText etSearch;
    /**
     * An empty string means no city has been chosen. Dashboard, category and search requests all
     * send whatever value this holds when they are made.
     */
    private String cityId = "";
    PharmacyVm pharmacyVm;
    private ShoppingVm shoppingVm;
    private BottomNavigationView navigation;
    /**
     * Products currently shown. Each successful load replaces the whole list, and adapter row
     * positions index into it.
     */
    private List<DevicesPojo.Datum> list;
    /**
     * Adapter currently attached to rvDevices. It is replaced on every successful load.
     */
    private AdapterDeviceList adapterDeviceList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_shopping_dashboard, container, false);
        pharmacyVm = ViewModelProviders.of(this).get(PharmacyVm.class);
        shoppingVm = ViewModelProviders.of(this).get(ShoppingVm.class);
        findIds();
        // An empty saved value means the user never picked a city, so the picker is shown instead
        // of loading products.
        cityId = App.getAppPreference().GetString("selectCityId");
        if (cityId.equalsIgnoreCase("")) {
            getCities();
        } else {
            getDashboardProducts(cityId);
        }
        // Categories load whatever the city state is, since this request takes no city id.
        getDeviceCategories();
        return view;
    }


    private void findIds() {
        etSearch = view.findViewById(R.id.etSearch);
        rvDevicesCategories = view.findViewById(R.id.rvMedCategories);
        rvDevices = view.findViewById(R.id.rvMedicine);

        view.findViewById(R.id.ivBack).setOnClickListener(this);
        // The cart and orders icons are shown only when isProfileCompleted() is true. The city
        // icon below is always shown.
        if (isProfileCompleted()) {
            ImageView ivCart = view.findViewById(R.id.icon3);
            ivCart.setOnClickListener(this);
            view.findViewById(R.id.icon3).setVisibility(View.VISIBLE);
            ivCart.setImageResource(R.drawable.shopping_cart);

            ImageView ivLocation = view.findViewById(R.id.ivLocation);
            ivLocation.setOnClickListener(this);
            // This view shows a shopping bag and opens the orders list in onClick.
            ivLocation.setImageResource(R.drawable.shoppingbag);
            view.findViewById(R.id.ivLocation).setVisibility(View.VISIBLE);
        }
        ImageView ivLocation = view.findViewById(R.id.ivLoc);
        ivLocation.setOnClickListener(this);
        ivLocation.setVisibility(View.VISIBLE);
        ivLocation.setImageResource(R.drawable.ic_my_location_black_24dp);
        ((TextView) view.findViewById(R.id.tvTitle)).setText(getString(R.string.shop));
        // The bottom navigation belongs to the host activity. It is hidden before the cart opens.
        navigation = getActivity().findViewById(R.id.navigation);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A search is sent only when the text is longer than three characters: "asp" sends
                // nothing, "aspi" sends a request. Every later keystroke sends another request.
                // Shortening or clearing the text does not reload the dashboard.
                if (!s.toString().isEmpty() && s.toString().length() > 3)
                    getProductsBySearch(s.toString());
            }
        });

        JSONObject jsonObject = new JSONObject();
        try {
            // If the put throws, the stack trace is printed and the event is still sent with
            // whatever the object holds.
            jsonObject.put("shoppingScreenOpened", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CommonUtils.mixPanel("shoppingScreen", jsonObject);
        facebookEvent("shoppingScreen");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icon3:
                Bundle bundle = new Bundle();
                // The cart screen is opened with isReviewOrder set to false.
                bundle.putBoolean("isReviewOrder", false);
                CommonUtils.setBottomNav(navigation, false);
                Navigation.findNavController(view).navigate(R.id.cartFragment, bundle);
                break;
            case R.id.ivLocation:
                Navigation.findNavController(view).navigate(R.id.shoppingOrdersFragment);
                break;
            case R.id.ivBack:
                getActivity().onBackPressed();
                break;
            case R.id.ivLoc:
                // The city picker can be reopened at any time from this icon.
                getCities();
                break;
        }
    }

    private void getCities() {
        // The city list is fetched for the country code from CommonUtils. The picker appears only
        // when the success flag is "1"; otherwise nothing is shown. Each call registers a new
        // observer.
        shoppingVm.getCitiesByCountryResults(getActivity(), CommonUtils.getCountryNameCode())
                .observe(getViewLifecycleOwner(), new Observer<GetCitiesPojo>() {
                    @Override
                    public void onChanged(GetCitiesPojo getCitiesPojo) {
                        Log.i("TAG", "onChanged: " + getCitiesPojo.getData());
                        if (getCitiesPojo.getSuccess().equalsIgnoreCase("1")) {
                            dialogCities(getCitiesPojo);
                        }
                    }
                });
    }

    private void getDeviceCategories() {
        shoppingVm.getDeviceCategoriesResults(getActivity())
                .observe(getViewLifecycleOwner(), new Observer<DevicesCategoriesPojo>() {
                    @Override
                    public void onChanged(DevicesCategoriesPojo devicesCategoriesPojo) {
                        if (devicesCategoriesPojo.getSuccess().equalsIgnoreCase("1")) {
                            AdapterDeviceCategories adapterDeviceList = new AdapterDeviceCategories(getActivity(), devicesCategoriesPojo.getData(), new AdapterDeviceCategories.Select() {
                                @Override
                                public void onCLick(int pos) {
                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put("shoppingScreen", true);
                                        jsonObject.put("categoryId",
                                                devicesCategoriesPojo.getData().get(pos).getId());
                                        jsonObject.put("categoryName", devicesCategoriesPojo.getData().get(pos).getTitleEn());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    CommonUtils.mixPanel("shoppingScreenCategory", jsonObject);
                                    // A category tap replaces the product list with that
                                    // category's items for the current cityId.
                                    getProductsByCatId(devicesCategoriesPojo.getData().get(pos).getId());
                                }
                            });
                            rvDevicesCategories.setAdapter(adapterDeviceList);
                        }
                    }
                });
    }

    private void getDashboardProducts(String cityId) {
        shoppingVm.getDashboardDevicesResults(getActivity(), CommonUtils.getUserId(), cityId)
                .observe(getViewLifecycleOwner(), new Observer<DevicesPojo>() {
                    @Override
                    public void onChanged(DevicesPojo devicesPojo) {
                        if (devicesPojo.getSuccess().equalsIgnoreCase("1")) {
                            list = devicesPojo.getData();
                            setItemsAdapter(list);
                        } else {
                            rvDevices.setVisibility(View.GONE);
                            view.findViewById(R.id.tvNoDataFound).setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void getProductsByCatId(String empId) {
        shoppingVm.getDeviceItemsByCategoryResults(getActivity(), CommonUtils.getUserId(),
                empId, cityId)
                .observe(getViewLifecycleOwner(), new Observer<DevicesPojo>() {
                    @Override
                    public void onChanged(DevicesPojo devicesPojo) {
                        if (devicesPojo.getSuccess().equalsIgnoreCase("1")) {
                            list = devicesPojo.getData();
                            setItemsAdapter(list);
                        } else {
                            rvDevices.setVisibility(View.GONE);
                            view.findViewById(R.id.tvNoDataFound).setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Always builds a new adapter and shows the list again. Inside the callbacks, list refers to
     * this parameter, not the field.
     */
    private void setItemsAdapter(List<DevicesPojo.Datum> list) {
        rvDevices.setVisibility(View.VISIBLE);
        view.findViewById(R.id.tvNoDataFound).setVisibility(View.GONE);
        adapterDeviceList = new AdapterDeviceList(getActivity(), list, new AdapterDeviceList.Select() {
            @Override
            public void onClick(int pos) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("shoppingScreen", true);
                    jsonObject.put("productId", list.get(pos).getId());
                    jsonObject.put("productsName", list.get(pos).getNameEn());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                CommonUtils.mixPanel("shoppingScreenProduct", jsonObject);
                // The tapped product is stored in the shared holder before moving to the details
                // screen.
                App.getSinltonPojo().setDeviceDetails(list.get(pos));
                Navigation.findNavController(view).navigate(R.id.medicineDetailsFragment);
            }

            @Override
            public void addToCart(int pos, String productId, String quantity) {
                // A quantity of "0" removes the row's item using its stored cart id. Any other
                // quantity string is sent to the server unchanged.
                if (quantity.equalsIgnoreCase("0"))
                    removeFromCart(pos);
                else
                    addToCartServer(pos, productId, quantity);
            }
        });
        rvDevices.setAdapter(adapterDeviceList);

    }

    private void addToCartServer(int pos, String productId, String quantity) {
        // The item and adapter are captured when the request starts. The response therefore
        // updates that object and adapter even if a newer load has replaced the fields in the
        // meantime.
        final DevicesPojo.Datum item = list.get(pos);
        final AdapterDeviceList adapter = adapterDeviceList;
        pharmacyVm.addToCartResults(getActivity(), CommonUtils.getUserId(),
                productId,
                "2",
                quantity)
                .observe(getViewLifecycleOwner(), new Observer<AddToCartPojo>() {
                    @Override
                    public void onChanged(AddToCartPojo addToCartPojo) {
                        if (addToCartPojo.getSuccess().equalsIgnoreCase("1")) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("cartId", addToCartPojo.getData().getId());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            CommonUtils.mixPanel("itemAddedToCart", jsonObject);
                            // The server cart id is kept on the item so that a later quantity of
                            // "0" can remove it. notifyItemChanged redraws only that row.
                            item.setCart_id(addToCartPojo.getData().getId());
                            item.setIn_cart(true);
                            adapter.notifyItemChanged(pos);
                        } else {
                            Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void removeFromCart(int pos) {
        final DevicesPojo.Datum item = list.get(pos);
        final AdapterDeviceList adapter = adapterDeviceList;
        // Uses the cart id recorded by addToCartServer. On success the id is reset to "" and the
        // item is marked as not in the cart.
        pharmacyVm.removeFromCartResults(getActivity(), item.getCart_id())
                .observe(getViewLifecycleOwner(), new Observer<Map>() {
                    @Override
                    public void onChanged(Map map) {
                        if (map.get("success").toString().equalsIgnoreCase("1")) {
                            item.setIn_cart(false);
                            item.setCart_id("");
                            adapter.notifyItemChanged(pos);
                        } else {
                            Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * The spinner holds a placeholder at index 0, followed by the city names in response order, so
     * position p maps to data index p-1. For example, choosing position 3 picks getData().get(2).
     */
    private void dialogCities(GetCitiesPojo getCitiesPojo) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View subView = inflater.inflate(R.layout.dialog_select_city, null);
        final AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        dailogbox.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touching outside does not close the dialog. It closes only after a real city is chosen.
        dailogbox.setCanceledOnTouchOutside(false);
        dailogbox.setView(subView);
        Spinner cities = subView.findViewById(R.id.spinnerCities);
        cityId = App.getAppPreference().GetString("selectCityId");
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1);
        arrayAdapter.add(getString(R.string.selCity));
        for (int i = 0; i < getCitiesPojo.getData().size(); i++) {
            arrayAdapter.add(getCitiesPojo.getData().get(i).getName());
            cityId.equalsIgnoreCase(getCitiesPojo.getData().get(i).getId());
        }
        cities.setAdapter(arrayAdapter);

        cities.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner reports its initial placeholder selection once it is shown.
                // Returning here for position 0 keeps that from acting, and the dialog stays open.
                if (position == 0)
                    return;
                // Picking the current city only closes the dialog. A first pick with no saved city
                // is saved and loaded at once. Any other change goes to the confirmation dialog.
                if (!getCitiesPojo.getData().get(position - 1).getId().equalsIgnoreCase(cityId)) {
                    if (cityId.equalsIgnoreCase("")) {
                        cityId = getCitiesPojo.getData().get(position - 1).getId();
                        App.getAppPreference().SaveString("selectCityId", cityId);
                        getDashboardProducts(cityId);
                    } else
                        dailogChangeCity(getCitiesPojo.getData().get(position - 1).getId());
                }
                // The dialog closes for every non-placeholder choice, including before the
                // confirmation dialog is answered.
                dailogbox.dismiss();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        dailogbox.show();
    }

    /**
     * "Change" sets cityId, clears the server cart, saves the preference and reloads the
     * dashboard. "Keep" only closes the dialog and leaves the city as it was.
     */
    private void dailogChangeCity(String id) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View subView = inflater.inflate(R.layout.dialog_promotion_offer, null);
        final AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        ((TextView) subView.findViewById(R.id.tv_text)).setText(getString(R.string.are_you_sure_to_change_your_city_if_yes_then_all_items_will_be_removed_from_your_cart_if_any));
        Button wantUpdate = subView.findViewById(R.id.continue_btn_dialog);
        wantUpdate.setText(getString(R.string.change));
        wantUpdate.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.red)));
        Button noNeed = subView.findViewById(R.id.continue_btn_directPay);
        noNeed.setText(getString(R.string.keep));
        dailogbox.setView(subView);
        wantUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cityId = id;
                // The cart clear and the product reload are separate requests observed
                // independently, so their responses can arrive in either order.
                clearCart();
                App.getAppPreference().SaveString("selectCityId", cityId);
                getDashboardProducts(cityId);
                dailogbox.dismiss();
            }
        });
        noNeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailogbox.dismiss();
            }
        });
        dailogbox.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dailogbox.show();
    }

    private void clearCart() {
        pharmacyVm.clearCartResults(getActivity(), CommonUtils.getUserId())
                .observe(getViewLifecycleOwner(), new Observer<Map>() {
                    @Override
                    public void onChanged(Map map) {
                        if (map.get("success").toString().equalsIgnoreCase("1")) {
                            // On success the server's own message is shown.
                            Toast.makeText(getActivity(), map.get("message").toString(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void getProductsBySearch(String text) {
        shoppingVm.getSearchItemsResults(getActivity(), cityId,
                text, CommonUtils.getUserId())
                .observe(getViewLifecycleOwner(), new Observer<DevicesPojo>() {
                    @Override
                    public void onChanged(DevicesPojo devicesPojo) {
                        // Drops responses for text no longer in the field. Typing "aspirin" sends
                        // requests for "aspi", "aspir", "aspiri" and "aspirin". A late "aspir"
                        // response, arriving while the field reads "aspirin", is ignored.
                        if (!text.equals(etSearch.getText().toString()))
                            return;
                        if (devicesPojo.getSuccess().equalsIgnoreCase("1")) {
                            list = devicesPojo.getData();
                            setItemsAdapter(list);
                        } else {
                            rvDevices.setVisibility(View.GONE);
                            view.findViewById(R.id.tvNoDataFound).setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
}
