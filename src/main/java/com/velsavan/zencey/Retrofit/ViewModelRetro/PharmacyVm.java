/*
 * Connects the pharmacy screens to the backend. The constructor asks ApiClient for one
 * ApiInterface proxy, and every method runs the same sequence on it: a CommonUtils network check,
 * a progress dialog, a Retrofit enqueue and a postValue into a MutableLiveData that the method
 * created and has already returned. Data flows from the caller's string arguments into the
 * matching ApiInterface call, then back as the converter-built body into that LiveData. The proxy
 * is the only field, so the methods need no call order. An observer sees a result only if it
 * observes the exact LiveData that a given call returned.
 */
package com.velsavan.zencey.Retrofit.ViewModelRetro;

import android.app.Activity;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.omninos.util_data.CommonUtils;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.AddToCartPojo;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.AddressPojo;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.CartMedPojo;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.MedCategoriesPojo;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.MedicinePojo;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ApiClient;
import com.velsavan.zencey.Retrofit.ApiInterface;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ViewModel for the pharmacy cart, addresses and medicine catalogue. Each public method starts one
 * asynchronous request and returns a new LiveData that receives at most one value: the response
 * body of that request. Offline, on an error status or a failure it receives nothing.
 */
public class PharmacyVm extends ViewModel {

    /**
     * Retrofit proxy used by every method. Each call on it builds a new Call object, so one
     * request's state never carries into the next.
     */
    private ApiInterface apiInterface;

    public PharmacyVm() {
        // Built once here and reused for every request. The server address and converters it uses
        // are whatever ApiClient.apiClient() configures.
        apiInterface = ApiClient.apiClient().create(ApiInterface.class);
    }

    public LiveData<Map> addAddressResults(Activity act, String userId, String address, String street, String pinCode, String phone, String alternatePhone, String cityId, String latitude, String longitude) {
        // A new holder for each call, returned before the request completes. It starts empty, so
        // an observer attached straight away sees nothing until the callback posts.
        MutableLiveData<Map> addAddressDetails = new MutableLiveData<>();
        // When offline, no dialog opens and no request is sent. The returned LiveData then stays
        // empty for good, so observer code never runs and the toast is the only feedback.
        if (CommonUtils.isNetworkConnected(act)) {
            // The dialog opened here is closed in both onResponse and onFailure, so it is closed
            // however the request ends.
            CommonUtils.showProgress(act);
            // enqueue returns at once and runs the HTTP call in the background. The address
            // fields, coordinates and phones are forwarded as the given strings, with no checks
            // here.
            apiInterface.addAddress(userId, address, street, pinCode, phone, alternatePhone, cityId, latitude, longitude).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    CommonUtils.dismissProgress();
                    // Retrofit leaves body() null for a non-2xx status. For example, a 500 reply
                    // posts nothing, while a 200 reply with a JSON object posts the parsed Map.
                    // Observers never see the status code.
                    if (response.body() != null) {
                        // postValue may be called from any thread and delivers on the main thread.
                        // A late observer still receives the value, because LiveData keeps the
                        // last one set.
                        addAddressDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<Map> call, Throwable t) {
                    // Connection errors and body-conversion errors arrive here. The Throwable is
                    // dropped, so an observer cannot tell a failure from a reply that hasn't
                    // arrived yet.
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            // makeText uses act as its context and shows the toast at once. This branch therefore
            // needs a thread with a Looper, in practice the main thread.
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return addAddressDetails;
    }

    public LiveData<AddToCartPojo> addToCartResults(Activity act, String userId, String itemId, String itemType, String quantity) {
        MutableLiveData<AddToCartPojo> addToCartDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // itemType and quantity travel as strings. Any parsing or range check of the quantity
            // happens on the server, not here.
            apiInterface.addToCart(userId, itemId, itemType, quantity).enqueue(new Callback<AddToCartPojo>() {
                @Override
                public void onResponse(Call<AddToCartPojo> call, Response<AddToCartPojo> response) {
                    CommonUtils.dismissProgress();
                    // The body is converted into AddToCartPojo, not a raw Map. A reply whose JSON
                    // cannot be converted ends in onFailure instead of reaching this check.
                    if (response.body() != null) {
                        addToCartDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<AddToCartPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return addToCartDetails;
    }

    public LiveData<Map> clearCartResults(Activity act, String userId) {
        MutableLiveData<Map> clearCartDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // Only userId is sent, and nothing here stops repeated calls. Each call enqueues
            // another request with its own LiveData and its own dialog.
            apiInterface.clearCart(userId).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        clearCartDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<Map> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return clearCartDetails;
    }

    public LiveData<AddressPojo> getAddressResults(Activity act, String userId, String cityId) {
        MutableLiveData<AddressPojo> getAddressDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // userId and cityId are both forwarded unchanged. Any filtering of addresses by city
            // would be done by the server.
            apiInterface.getAddress(userId, cityId).enqueue(new Callback<AddressPojo>() {
                @Override
                public void onResponse(Call<AddressPojo> call, Response<AddressPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getAddressDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<AddressPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getAddressDetails;
    }

    public LiveData<CartMedPojo> getCartResults(Activity act, String userId) {
        MutableLiveData<CartMedPojo> getCartDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // Nothing is cached in this ViewModel, so refreshing the cart means calling again and
            // observing the new LiveData that call returns.
            apiInterface.getCart(userId).enqueue(new Callback<CartMedPojo>() {
                @Override
                public void onResponse(Call<CartMedPojo> call, Response<CartMedPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getCartDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<CartMedPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getCartDetails;
    }

    public LiveData<MedicinePojo> getMedByCateResults(Activity act, String categoryId, String userId) {
        MutableLiveData<MedicinePojo> getMedByCateDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // The order here is categoryId, then userId. Swapping them would still compile because
            // both are Strings, so the order must match ApiInterface.getMedByCategory.
            apiInterface.getMedByCategory(categoryId, userId).enqueue(new Callback<MedicinePojo>() {
                @Override
                public void onResponse(Call<MedicinePojo> call, Response<MedicinePojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getMedByCateDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<MedicinePojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getMedByCateDetails;
    }

    public LiveData<MedCategoriesPojo> getMedCateResults(Activity act) {
        MutableLiveData<MedCategoriesPojo> getMedCateDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // No request parameters. The Activity is used only for the network check, the dialog
            // and the toast.
            apiInterface.getMedCategories().enqueue(new Callback<MedCategoriesPojo>() {
                @Override
                public void onResponse(Call<MedCategoriesPojo> call, Response<MedCategoriesPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getMedCateDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<MedCategoriesPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getMedCateDetails;
    }

    public LiveData<Map> removeFromCartResults(Activity act, String cartId) {
        MutableLiveData<Map> removeFromCartDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // This cart call identifies the row by cartId alone; the add, update and clear calls
            // all send userId.
            apiInterface.removeFromCart(cartId).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        removeFromCartDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<Map> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return removeFromCartDetails;
    }

    public LiveData<Map> updateToCartResults(Activity act, String userId, String cartId, String quantity) {
        MutableLiveData<Map> updateToCartDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // userId, cartId and quantity must follow the order of ApiInterface.updateToCart. The
            // compiler cannot catch a swap among these Strings.
            apiInterface.updateToCart(userId, cartId, quantity).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        updateToCartDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<Map> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return updateToCartDetails;
    }
}
