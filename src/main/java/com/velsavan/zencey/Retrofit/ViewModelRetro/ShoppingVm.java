/*
 * Wraps the shop, order and plan endpoints of the main backend as LiveData for screens. Each
 * public method follows the same sequence. It creates a fresh MutableLiveData, checks connectivity
 * and enqueues a Retrofit call on the shared ApiInterface. It returns the LiveData at once, and
 * the value is posted later only if the response has a body. Offline calls usually show a toast
 * and return a LiveData that never gets a value. Several methods also open a progress dialog that
 * their callbacks close.
 */
package com.velsavan.zencey.Retrofit.ViewModelRetro;

import android.app.Activity;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.omninos.util_data.CommonUtils;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.CityPojo;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.DevicesCategoriesPojo;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.DevicesPojo;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.OrdersPojo;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ApiClient;
import com.velsavan.zencey.Retrofit.ApiInterface;
import com.velsavan.zencey.ViewModel.GetCitiesPojo;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShoppingVm extends ViewModel {

    /**
     * Built once in the constructor and shared by every request method, so all calls go through
     * the same Retrofit client.
     */
    private ApiInterface apiInterface;
    /**
     * Each of these fields is replaced with a new instance every time its method runs, so a field
     * only refers to the LiveData of the latest call, never to earlier ones.
     */
    private MutableLiveData<GetCitiesPojo> getCitiesByCountryDetails;
    private MutableLiveData<DevicesCategoriesPojo> getDeviceCategoriesDetails;
    private MutableLiveData<DevicesPojo> getDashboardDevicesDetails;
    private MutableLiveData<DevicesPojo> getDeviceItemsByCategoryDetails;
    private MutableLiveData<Map> addOrderDetails;
    private MutableLiveData<OrdersPojo> getOrdersDetails;
    private MutableLiveData<CityPojo> getCityDeliveryChargesDetails;
    private MutableLiveData<ModelMyChatGptPlans> getMyChatGptPlans;
    private MutableLiveData<ModelChatGptPack> getChatGptPack;
    private MutableLiveData<ModelMyChatGptPlans> buyChatGptPlan;
    MutableLiveData<DevicesPojo> getSearchItemsDetails;
    MutableLiveData<DevicesPojo> getDeviceItemsByCategoryDetails2;

    /**
     * Creating the service here, rather than per call, means a ViewModel instance reuses one proxy
     * for its whole lifetime.
     */
    public ShoppingVm() {
        apiInterface = ApiClient.apiClient().create(ApiInterface.class);
    }

    /**
     * Returns immediately; observers see the city list only after the asynchronous response
     * arrives, and see nothing at all when offline or when the call fails.
     */
    public LiveData<GetCitiesPojo> getCitiesByCountryResults(Activity act, String countryId) {
        getCitiesByCountryDetails = new MutableLiveData<GetCitiesPojo>();
        // The callback posts to this final local rather than to the field, so a later call that
        // reassigns the field cannot redirect this response into the newer LiveData.
        final MutableLiveData<GetCitiesPojo> citiesDetails = getCitiesByCountryDetails;
        // The connectivity check happens before enqueueing; when it fails no request is made and
        // the returned LiveData stays empty.
        if (CommonUtils.isNetworkConnected(act)) {

            apiInterface.getCitiesByCountry(countryId).enqueue(new Callback<GetCitiesPojo>() {
                @Override
                public void onResponse(Call<GetCitiesPojo> call, Response<GetCitiesPojo> response) {
                    // Retrofit gives a null body for non-2xx responses, so server errors leave the
                    // LiveData without a value instead of posting null.
                    if (response.body() != null) {
                        // postValue is used because it is allowed from any thread and hands the
                        // value to the main thread for observers.
                        citiesDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetCitiesPojo> call, Throwable t) {

                }
            });
        } else {
            // The toast needs the Activity for both the context and the localized message, which
            // is why every method takes it.
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getCitiesByCountryDetails;
    }
    /**
     * Unlike the dashboard and order methods, this request shows no progress dialog while loading.
     */
    public LiveData<DevicesCategoriesPojo> getDeviceCategoriesResults(Activity act) {
        getDeviceCategoriesDetails = new MutableLiveData<DevicesCategoriesPojo>();
        if (CommonUtils.isNetworkConnected(act)) {

            apiInterface.getDeviceCategories().enqueue(new Callback<DevicesCategoriesPojo>() {
                @Override
                public void onResponse(Call<DevicesCategoriesPojo> call, Response<DevicesCategoriesPojo> response) {
                    if (response.body() != null) {
                        getDeviceCategoriesDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<DevicesCategoriesPojo> call, Throwable t) {

                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getDeviceCategoriesDetails;
    }

    public LiveData<DevicesPojo> getDashboardDevicesResults(Activity act, String userId,String brandId) {
        getDashboardDevicesDetails = new MutableLiveData<DevicesPojo>();
        if (CommonUtils.isNetworkConnected(act)) {
            // The dialog opened here is closed in both onResponse and onFailure, so any change to
            // the callbacks must keep a dismiss on each path.
            CommonUtils.showProgress(act);

            apiInterface.getDashboardDevices(userId,brandId).enqueue(new Callback<DevicesPojo>() {
                @Override
                public void onResponse(Call<DevicesPojo> call, Response<DevicesPojo> response) {
                    // Dismissing before the body check closes the dialog even for error responses
                    // that post nothing.
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getDashboardDevicesDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<DevicesPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getDashboardDevicesDetails;
    }
    /**
     * The result goes into the field ending in 2, and the callback uses a captured local for the
     * same reason as the city lookup.
     */
    public LiveData<DevicesPojo> getDeviceItemsByCategoryResults(Activity act, String userId,String categoryId,String brandId) {
        getDeviceItemsByCategoryDetails2 = new MutableLiveData<DevicesPojo>();
        final MutableLiveData<DevicesPojo> itemsDetails = getDeviceItemsByCategoryDetails2;
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);

            apiInterface.getDeviceItemsByCategory(userId,categoryId,brandId).enqueue(new Callback<DevicesPojo>() {
                @Override
                public void onResponse(Call<DevicesPojo> call, Response<DevicesPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        itemsDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<DevicesPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getDeviceItemsByCategoryDetails2;
    }
    /**
     * All order fields travel as strings, including the total and ordersArray, which the caller
     * must already have serialized; the raw response is exposed as an untyped Map.
     */
    public LiveData<Map> addOrderResults(Activity act, String userId,String phoneCode,String phone,String email,String address,String cityId,String total,String ordersArray) {
        addOrderDetails = new MutableLiveData<Map>();
        final MutableLiveData<Map> orderDetails = addOrderDetails;
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);

            // The eight arguments are forwarded in this exact order, so it must match the
            // parameter order of addOrder.
            apiInterface.addOrder(userId,phoneCode,phone,email,address,cityId,total,ordersArray).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        orderDetails.postValue(response.body());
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
        return addOrderDetails;
    }

    /**
     * Loads the user's orders through the showOrders endpoint with a progress dialog around the
     * request.
     */
    public LiveData<OrdersPojo> getOrderResults(Activity act, String userId) {
        getOrdersDetails = new MutableLiveData<OrdersPojo>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);

            apiInterface.showOrders(userId).enqueue(new Callback<OrdersPojo>() {
                @Override
                public void onResponse(Call<OrdersPojo> call, Response<OrdersPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getOrdersDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<OrdersPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getOrdersDetails;
    }
    /**
     * Fetches a CityPojo for one city id; the dialog is shown and dismissed the same way as in the
     * order methods.
     */
    public LiveData<CityPojo> getCityDeliveryChargesResults(Activity act, String cityId) {
        getCityDeliveryChargesDetails = new MutableLiveData<CityPojo>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);

            apiInterface.getCityDeliveryCharges(cityId).enqueue(new Callback<CityPojo>() {
                @Override
                public void onResponse(Call<CityPojo> call, Response<CityPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getCityDeliveryChargesDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<CityPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getCityDeliveryChargesDetails;
    }
    /**
     * This method has no offline branch, so without a connection it returns an empty LiveData and
     * shows no toast.
     */
    public LiveData<ModelMyChatGptPlans> getMyChatGptPlans(Activity act,String userID) {
        // The diamond infers the model type from the field declaration.
        getMyChatGptPlans = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getMyChatGptPlans(userID).enqueue(new Callback<ModelMyChatGptPlans>() {
                @Override
                public void onResponse(Call<ModelMyChatGptPlans> call, Response<ModelMyChatGptPlans> response) {
                    CommonUtils.dismissProgress();

                    if (response.body() != null) {
                        getMyChatGptPlans.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<ModelMyChatGptPlans> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        }
        return getMyChatGptPlans;
    }

    /**
     * Like the plan list above, it shows progress while online and returns silently with an empty
     * LiveData when offline.
     */
    public LiveData<ModelChatGptPack> getChatGptPack(Activity act,String userID) {
        getChatGptPack = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getChatGptPack(userID).enqueue(new Callback<ModelChatGptPack>() {
                @Override
                public void onResponse(Call<ModelChatGptPack> call, Response<ModelChatGptPack> response) {
                    CommonUtils.dismissProgress();

                    if (response.body() != null) {
                        getChatGptPack.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<ModelChatGptPack> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        }
        return getChatGptPack;
    }
    /**
     * Search shows no progress dialog when it starts, and results are posted through the captured
     * local searchDetails.
     */
    public LiveData<DevicesPojo> getSearchItemsResults(Activity act,  String itemIds,String searchTxt,String userId) {
        getSearchItemsDetails = new MutableLiveData<DevicesPojo>();
        final MutableLiveData<DevicesPojo> searchDetails = getSearchItemsDetails;
        if (CommonUtils.isNetworkConnected(act)) {

            apiInterface.searchItems(itemIds,searchTxt,userId).enqueue(new Callback<DevicesPojo>() {
                @Override
                public void onResponse(Call<DevicesPojo> call, Response<DevicesPojo> response) {
                    if (response.body() != null) {
                        searchDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<DevicesPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getSearchItemsDetails;
    }
    /**
     * Submits a plan purchase with the payment id, amount and status supplied by the caller as
     * strings. The reply uses the same model type as the plan list.
     */
    public LiveData<ModelMyChatGptPlans> buyChatGptPlan(
            Activity act,
            String UserId,
            String classificationId,
            String paymentId,
            String amount,
            String paymentStatus
    ) {
        buyChatGptPlan = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // Arguments are passed positionally, with UserId first, so their order must match the
            // interface declaration.
            apiInterface.buyChatGptPlan(UserId ,classificationId,paymentId,amount,paymentStatus).enqueue(new Callback<ModelMyChatGptPlans>() {
                @Override
                public void onResponse(Call<ModelMyChatGptPlans> call, Response<ModelMyChatGptPlans> response) {
                    CommonUtils.dismissProgress();

                    if (response.body() != null) {
                        buyChatGptPlan.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<ModelMyChatGptPlans> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();

        }
        return buyChatGptPlan;
    }

}
