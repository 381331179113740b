/*
 * Covers the backend calls for login, registration, password, OTP and token checks, profile and
 * vitals, health tips, offers, doctor lists, signatures and file uploads. Each call runs the same
 * sequence: a CommonUtils network check, an optional progress dialog, a Retrofit enqueue on the
 * single ApiInterface proxy, and a postValue into a LiveData created for that call.
 * add_fcm_tokenResults, checkUserBeneficiaryOrInvitedUserResults, getUserDetails and
 * getVesionResult open no dialog, so nothing visible happens while they run. The two short login
 * overloads delegate with an empty device id. The two patientEditDetails overloads choose between
 * plain strings and a multipart request carrying an image part.
 */
package com.velsavan.zencey.Retrofit.ViewModelRetro;

import android.app.Activity;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.omninos.util_data.CommonUtils;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ApiClient;
import com.velsavan.zencey.Retrofit.ApiInterface;
import com.velsavan.zencey.ViewModel.BeneficieryDetailPojo;
import com.velsavan.zencey.ViewModel.CountryPojo;
import com.velsavan.zencey.ViewModel.DoctorList;
import com.velsavan.zencey.ViewModel.GetDoctorSignaturePojo;
import com.velsavan.zencey.ViewModel.GetEmployerListPojo;
import com.velsavan.zencey.ViewModel.GetHealthTipsPojo;
import com.velsavan.zencey.ViewModel.GetPromotionalOfferPojo;
import com.velsavan.zencey.ViewModel.RegisterModel;
import com.velsavan.zencey.ViewModel.UploadPojo;
import com.velsavan.zencey.ViewModel.VitalsPojo;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ViewModel for the account, profile, health-tip, signature and upload requests of the app's
 * backend. Each public method starts one asynchronous request and returns a new LiveData that
 * receives at most one value: the response body of that request. Offline, on an error status or a
 * failure it receives nothing.
 */
public class ViewModelRetrofit extends ViewModel {

    /**
     * The only field. It is created in the constructor, shared by every method, and builds a new
     * Retrofit Call for each request.
     */
    private ApiInterface apiInterface;

    public ViewModelRetrofit() {
        // The base URL, HTTP client and converters configured by ApiClient.apiClient() apply to
        // every request in this class.
        apiInterface = ApiClient.apiClient().create(ApiInterface.class);
    }

    public LiveData<VitalsPojo> addVitalsResults(Activity act, String userId, String weight, String height, String bloodGroup) {
        // A new holder per call. Two calls give two independent LiveData objects, and each
        // observer sees only the reply to the call that produced its own.
        MutableLiveData<VitalsPojo> addVitalsDetails = new MutableLiveData<>();
        // When offline, no dialog opens and nothing is sent. The returned LiveData never receives
        // a value, so the toast is the only signal.
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // weight, height and bloodGroup are sent as the caller's strings. Units and format are
            // whatever the caller chose; nothing here checks them.
            apiInterface.addVitals(userId, weight, height, bloodGroup).enqueue(new Callback<VitalsPojo>() {
                @Override
                public void onResponse(Call<VitalsPojo> call, Response<VitalsPojo> response) {
                    CommonUtils.dismissProgress();
                    // A non-2xx status leaves body() null, so a 422 reply posts nothing while a
                    // 200 reply posts the VitalsPojo parsed from its JSON.
                    if (response.body() != null) {
                        addVitalsDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<VitalsPojo> call, Throwable t) {
                    // Dismissing here too means an I/O error, or a body that fails to convert,
                    // still closes the dialog opened above.
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            // Shown immediately with act as context, so this branch needs to run on a thread with
            // a Looper, in practice the main thread.
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return addVitalsDetails;
    }

    public LiveData<Map> add_fcm_tokenResults(Activity act, Map<String, String> fields) {
        MutableLiveData<Map> add_fcm_tokenDetails = new MutableLiveData<>();
        // No progress dialog is opened for this request, which is why neither callback dismisses
        // one.
        if (CommonUtils.isNetworkConnected(act)) {
            // The fields map is forwarded whole. Which keys it holds is decided by the caller and
            // by ApiInterface.add_fcm_token, not here.
            apiInterface.add_fcm_token(fields).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    if (response.body() != null) {
                        add_fcm_tokenDetails.postValue(response.body());
                    }
                }

                // A failure here is silent: there is no dialog to close and no value is posted.
                // Callers should not hold up other work waiting for this LiveData.
                @Override
                public void onFailure(Call<Map> call, Throwable t) {
                }
            });
        } else {
            // Being offline still shows the toast, unlike the failure path above, which shows
            // nothing.
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return add_fcm_tokenDetails;
    }

    /**
     * Typed as Map<String, Object> rather than a raw Map, so observers can read entries without an
     * unchecked cast. Each value's runtime type is whatever the converter produced.
     */
    public LiveData<Map<String, Object>> add_phoneResults(Activity act, Map<String, String> fields) {
        MutableLiveData<Map<String, Object>> add_phoneDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.add_phone(fields).enqueue(new Callback<Map<String, Object>>() {
                @Override
                public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        add_phoneDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return add_phoneDetails;
    }

    public LiveData<Map> checkClinicIdResults(Activity act, String clinicId) {
        MutableLiveData<Map> checkClinicIdDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // Only the clinic id is sent. The reply Map is posted untouched, and reading its
            // entries is left to the observer.
            apiInterface.checkClinicId(clinicId).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        checkClinicIdDetails.postValue(response.body());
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
        return checkClinicIdDetails;
    }

    public LiveData<Map> checkEmailPhoneResults(Activity act, String email, String phone) {
        MutableLiveData<Map> checkEmailPhoneDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // Email and phone go in one request. An empty value is forwarded as it is, and any
            // check of the pair happens on the server.
            apiInterface.checkEmailPhone(email, phone).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        checkEmailPhoneDetails.postValue(response.body());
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
        return checkEmailPhoneDetails;
    }

    public LiveData<BeneficieryDetailPojo> checkUserBeneficiaryOrInvitedUserResults(Activity act, String phone) {
        MutableLiveData<BeneficieryDetailPojo> checkUserBeneficiaryOrInvitedUserDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            // Runs with no dialog. The converted BeneficieryDetailPojo is posted only for a 2xx
            // reply that has a body.
            apiInterface.checkUserBeneficiaryOrInvitedUser(phone).enqueue(new Callback<BeneficieryDetailPojo>() {
                @Override
                public void onResponse(Call<BeneficieryDetailPojo> call, Response<BeneficieryDetailPojo> response) {
                    if (response.body() != null) {
                        checkUserBeneficiaryOrInvitedUserDetails.postValue(response.body());
                    }
                }

                // Nothing to dismiss and nothing posted, so a failed lookup looks the same to the
                // observer as one that hasn't answered yet.
                @Override
                public void onFailure(Call<BeneficieryDetailPojo> call, Throwable t) {
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return checkUserBeneficiaryOrInvitedUserDetails;
    }

    public LiveData<RegisterModel> doctorChangePassword(Activity act, String userId, String oldPassword, String newPassword) {
        MutableLiveData<RegisterModel> doctorChangePasswordDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // The order is userId, oldPassword, newPassword. A swap still compiles, so it must
            // match ApiInterface.doctorChangePassword exactly.
            apiInterface.doctorChangePassword(userId, oldPassword, newPassword).enqueue(new Callback<RegisterModel>() {
                @Override
                public void onResponse(Call<RegisterModel> call, Response<RegisterModel> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        doctorChangePasswordDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<RegisterModel> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return doctorChangePasswordDetails;
    }

    public LiveData<RegisterModel> doctorEditDetails(Activity act, String firstName, String lastName, String email, String image, String language, String bio, String residence, String doctorId) {
        MutableLiveData<RegisterModel> doctorEditDetailsDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // Eight strings in a fixed order, with the image passed as a String rather than a
            // multipart part. Compare patientEditDetails below, which has a multipart overload.
            apiInterface.doctorEditDetails(firstName, lastName, email, image, language, bio, residence, doctorId).enqueue(new Callback<RegisterModel>() {
                @Override
                public void onResponse(Call<RegisterModel> call, Response<RegisterModel> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        doctorEditDetailsDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<RegisterModel> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return doctorEditDetailsDetails;
    }

    public LiveData<Map> doctorForgotPassword(Activity act, String phone) {
        MutableLiveData<Map> doctorForgotPasswordDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // Only the phone is sent. The reply Map reaches the observer unchanged.
            apiInterface.doctorForgotPassword(phone).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        doctorForgotPasswordDetails.postValue(response.body());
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
        return doctorForgotPasswordDetails;
    }

    public LiveData<RegisterModel> doctorLogin(Activity act, String phone, String password, String regId, String deviceType, String deviceId) {
        MutableLiveData<RegisterModel> doctorLoginDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // regId, deviceType and deviceId are sent alongside the credentials. The five-argument
            // overload below reaches this method with deviceId set to an empty string.
            apiInterface.doctorLogin(phone, password, regId, deviceType, deviceId).enqueue(new Callback<RegisterModel>() {
                @Override
                public void onResponse(Call<RegisterModel> call, Response<RegisterModel> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        doctorLoginDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<RegisterModel> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return doctorLoginDetails;
    }

    /**
     * The same login without a device id.
     */
    public LiveData<RegisterModel> doctorLogin(Activity act, String phone, String password, String regId, String deviceType) {
        // Delegating means the network check, the dialog and the posting behave exactly as in the
        // six-argument version.
        return doctorLogin(act, phone, password, regId, deviceType, "");
    }

    public LiveData<RegisterModel> doctorRegister(Activity act, String firstName, String lastName, String password, String email, String phone, String regId, String type, String deviceType) {
        MutableLiveData<RegisterModel> doctorRegisterDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // Unlike doctorLogin, registration sends no device id. type and deviceType are
            // forwarded as separate strings.
            apiInterface.doctorRegister(firstName, lastName, password, email, phone, regId, type, deviceType).enqueue(new Callback<RegisterModel>() {
                @Override
                public void onResponse(Call<RegisterModel> call, Response<RegisterModel> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        doctorRegisterDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<RegisterModel> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return doctorRegisterDetails;
    }

    public LiveData<RegisterModel> doctorUpdatePassword(Activity act, String otp, String phone, String password) {
        MutableLiveData<RegisterModel> doctorUpdatePasswordDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // The order here is otp, phone, password, while patientUpdatePassword takes phone,
            // password, otp. Keep each call site matched to its own method.
            apiInterface.doctorUpdatePassword(otp, phone, password).enqueue(new Callback<RegisterModel>() {
                @Override
                public void onResponse(Call<RegisterModel> call, Response<RegisterModel> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        doctorUpdatePasswordDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<RegisterModel> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return doctorUpdatePasswordDetails;
    }

    public LiveData<GetHealthTipsPojo> getArticlesResults(Activity act, String articleId) {
        MutableLiveData<GetHealthTipsPojo> getArticlesDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // Posts GetHealthTipsPojo, the same type as getDefaultArticlesResults,
            // getHealthTipsResults and getWellnessHealthTipsResults, so one rendering path can
            // serve any of them.
            apiInterface.getArticles(articleId).enqueue(new Callback<GetHealthTipsPojo>() {
                @Override
                public void onResponse(Call<GetHealthTipsPojo> call, Response<GetHealthTipsPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getArticlesDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetHealthTipsPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getArticlesDetails;
    }

    public LiveData<CountryPojo> getCountryAllData(Activity act) {
        MutableLiveData<CountryPojo> getCountryAllDataDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // No request parameters. Each call downloads the data again, because nothing is cached
            // in this ViewModel.
            apiInterface.getCountryAllData().enqueue(new Callback<CountryPojo>() {
                @Override
                public void onResponse(Call<CountryPojo> call, Response<CountryPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getCountryAllDataDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<CountryPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getCountryAllDataDetails;
    }

    public LiveData<GetHealthTipsPojo> getDefaultArticlesResults(Activity act, String userId) {
        MutableLiveData<GetHealthTipsPojo> getDefaultArticlesDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // Keyed by userId, whereas getArticlesResults is keyed by articleId; both post the
            // same type.
            apiInterface.getDefaultArticles(userId).enqueue(new Callback<GetHealthTipsPojo>() {
                @Override
                public void onResponse(Call<GetHealthTipsPojo> call, Response<GetHealthTipsPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getDefaultArticlesDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetHealthTipsPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getDefaultArticlesDetails;
    }

    public LiveData<DoctorList> getDoctorsList(Activity act, String clinicId, String specialityId, String userId, String hospitalId, String regionId) {
        MutableLiveData<DoctorList> getDoctorsListDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // Five ids are forwarded in a fixed order, empty ones included. Which combinations
            // narrow the list is decided by the server.
            apiInterface.getDoctorsList(clinicId, specialityId, userId, hospitalId, regionId).enqueue(new Callback<DoctorList>() {
                @Override
                public void onResponse(Call<DoctorList> call, Response<DoctorList> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getDoctorsListDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<DoctorList> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getDoctorsListDetails;
    }

    public LiveData<GetEmployerListPojo> getEmployerListResults(Activity act) {
        MutableLiveData<GetEmployerListPojo> getEmployerListDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // No request parameters. The converted GetEmployerListPojo is posted as it stands.
            apiInterface.getEmployerList().enqueue(new Callback<GetEmployerListPojo>() {
                @Override
                public void onResponse(Call<GetEmployerListPojo> call, Response<GetEmployerListPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getEmployerListDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetEmployerListPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getEmployerListDetails;
    }

    public LiveData<GetPromotionalOfferPojo> getEmployerOfferPackResults(Activity act, String employerId, String phone, String userId) {
        MutableLiveData<GetPromotionalOfferPojo> getEmployerOfferPackDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // Posts the same GetPromotionalOfferPojo type as getPromotionalOfferResults, but this
            // request also sends employerId and phone alongside userId.
            apiInterface.getEmployerOfferPack(employerId, phone, userId).enqueue(new Callback<GetPromotionalOfferPojo>() {
                @Override
                public void onResponse(Call<GetPromotionalOfferPojo> call, Response<GetPromotionalOfferPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getEmployerOfferPackDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetPromotionalOfferPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getEmployerOfferPackDetails;
    }

    public LiveData<GetHealthTipsPojo> getHealthTipsResults(Activity act, String userId) {
        MutableLiveData<GetHealthTipsPojo> getHealthTipsDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // Only userId is sent, and the GetHealthTipsPojo reply is posted unchanged.
            apiInterface.getHealthTips(userId).enqueue(new Callback<GetHealthTipsPojo>() {
                @Override
                public void onResponse(Call<GetHealthTipsPojo> call, Response<GetHealthTipsPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getHealthTipsDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetHealthTipsPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getHealthTipsDetails;
    }

    public LiveData<GetPromotionalOfferPojo> getPromotionalOfferResults(Activity act, String userId) {
        MutableLiveData<GetPromotionalOfferPojo> getPromotionalOfferDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // Only userId is sent here. The employer variant above adds employerId and phone.
            apiInterface.getPromotionalOffer(userId).enqueue(new Callback<GetPromotionalOfferPojo>() {
                @Override
                public void onResponse(Call<GetPromotionalOfferPojo> call, Response<GetPromotionalOfferPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getPromotionalOfferDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetPromotionalOfferPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getPromotionalOfferDetails;
    }

    public LiveData<GetDoctorSignaturePojo> getSignatureResults(Activity act, String userId) {
        MutableLiveData<GetDoctorSignaturePojo> getSignatureDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // Reads back what setDoctorSignatureResults stores. Both are keyed by userId, and this
            // one posts a typed GetDoctorSignaturePojo instead of a Map.
            apiInterface.getSignature(userId).enqueue(new Callback<GetDoctorSignaturePojo>() {
                @Override
                public void onResponse(Call<GetDoctorSignaturePojo> call, Response<GetDoctorSignaturePojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getSignatureDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetDoctorSignaturePojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getSignatureDetails;
    }

    public LiveData<RegisterModel> getUserDetails(Activity act, String userId, String userType) {
        MutableLiveData<RegisterModel> getUserDetailsDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            // Runs with no dialog. Refreshing the profile in the background this way leaves the
            // screen usable while it runs.
            apiInterface.getUserDetails(userId, userType).enqueue(new Callback<RegisterModel>() {
                @Override
                public void onResponse(Call<RegisterModel> call, Response<RegisterModel> response) {
                    if (response.body() != null) {
                        getUserDetailsDetails.postValue(response.body());
                    }
                }

                // A failure posts nothing and shows nothing, so an observer waiting on fresh
                // details keeps whatever it showed before.
                @Override
                public void onFailure(Call<RegisterModel> call, Throwable t) {
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getUserDetailsDetails;
    }

    public LiveData<Map> getVesionResult(Activity act) {
        MutableLiveData<Map> getVesionDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            // No dialog and no parameters. The reply Map is posted for the caller to compare as it
            // sees fit.
            apiInterface.getVersion().enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    if (response.body() != null) {
                        getVesionDetails.postValue(response.body());
                    }
                }

                // A failed check is silent, so a screen depending on it carries on without any
                // result.
                @Override
                public void onFailure(Call<Map> call, Throwable t) {
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getVesionDetails;
    }

    public LiveData<VitalsPojo> getVitalsResults(Activity act, String userId) {
        MutableLiveData<VitalsPojo> getVitalsDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // Reads the values that addVitalsResults sends. Both methods post VitalsPojo, so one
            // observer type can handle both.
            apiInterface.getVitals(userId).enqueue(new Callback<VitalsPojo>() {
                @Override
                public void onResponse(Call<VitalsPojo> call, Response<VitalsPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getVitalsDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<VitalsPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getVitalsDetails;
    }

    public LiveData<GetHealthTipsPojo> getWellnessHealthTipsResults(Activity act, String userId) {
        MutableLiveData<GetHealthTipsPojo> getWellnessHealthTipsDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // Only userId is sent. The reply uses the same GetHealthTipsPojo type as the other tip
            // and article calls.
            apiInterface.getWellnessHealthTips(userId).enqueue(new Callback<GetHealthTipsPojo>() {
                @Override
                public void onResponse(Call<GetHealthTipsPojo> call, Response<GetHealthTipsPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getWellnessHealthTipsDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetHealthTipsPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getWellnessHealthTipsDetails;
    }

    public LiveData<DoctorList> getZenceYDoctors(Activity act) {
        MutableLiveData<DoctorList> getZenceYDoctorsDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // No filters are sent, unlike getDoctorsList. It posts the same DoctorList type, so
            // both lists can share a display path.
            apiInterface.getZenceyDoctors().enqueue(new Callback<DoctorList>() {
                @Override
                public void onResponse(Call<DoctorList> call, Response<DoctorList> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getZenceYDoctorsDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<DoctorList> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getZenceYDoctorsDetails;
    }

    public LiveData<Map> logout(Activity act, String userId, String userType) {
        MutableLiveData<Map> logoutDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // The reply Map is posted, but nothing in this method clears local data. Any local
            // sign-out work is left to the observer.
            apiInterface.logout(userId, userType).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        logoutDetails.postValue(response.body());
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
        return logoutDetails;
    }

    public LiveData<RegisterModel> matchOtpResults(Activity act, String userId, String otp, String deviceId) {
        MutableLiveData<RegisterModel> matchOtpDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // The order is userId, otp, deviceId. A swap among these Strings compiles silently.
            apiInterface.matchOtp(userId, otp, deviceId).enqueue(new Callback<RegisterModel>() {
                @Override
                public void onResponse(Call<RegisterModel> call, Response<RegisterModel> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        matchOtpDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<RegisterModel> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return matchOtpDetails;
    }

    public LiveData<RegisterModel> matchVerificationToken(Activity act, String userId, String token) {
        MutableLiveData<RegisterModel> matchVerificationTokenDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // Sends userId and the token. The reply is converted to RegisterModel, the type the
            // login and registration calls also post.
            apiInterface.matchVerificationToken(userId, token).enqueue(new Callback<RegisterModel>() {
                @Override
                public void onResponse(Call<RegisterModel> call, Response<RegisterModel> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        matchVerificationTokenDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<RegisterModel> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return matchVerificationTokenDetails;
    }

    public LiveData<UploadPojo> multiUploadOverS3Results(Activity act, MultipartBody.Part[] files) {
        MutableLiveData<UploadPojo> multiUploadOverS3Details = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // All parts go in one request, so if it fails, no UploadPojo is posted for any of the
            // files.
            apiInterface.multiUploadOverS3(files).enqueue(new Callback<UploadPojo>() {
                @Override
                public void onResponse(Call<UploadPojo> call, Response<UploadPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        multiUploadOverS3Details.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<UploadPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return multiUploadOverS3Details;
    }

    public LiveData<Map> otherProfileInfoResults(Activity act, String userId, String gender, String yearOfBirth, String weight) {
        MutableLiveData<Map> otherProfileInfoDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // gender, yearOfBirth and weight are sent as the caller's strings, and any format
            // check is left to the server.
            apiInterface.otherProfileInfo(userId, gender, yearOfBirth, weight).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        otherProfileInfoDetails.postValue(response.body());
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
        return otherProfileInfoDetails;
    }

    public LiveData<RegisterModel> patientChangePasswordVM(Activity act, String userId, String oldPassword, String newPassword) {
        MutableLiveData<RegisterModel> patientChangePasswordVMDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // Same argument order as doctorChangePassword: userId, oldPassword, newPassword.
            apiInterface.patientChangePassword(userId, oldPassword, newPassword).enqueue(new Callback<RegisterModel>() {
                @Override
                public void onResponse(Call<RegisterModel> call, Response<RegisterModel> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        patientChangePasswordVMDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<RegisterModel> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return patientChangePasswordVMDetails;
    }

    public LiveData<RegisterModel> patientEditDetails(Activity act, String email, String firstName, String lastName, String image, String userId, String age, String gender) {
        MutableLiveData<RegisterModel> patientEditDetailsDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // The order is email, firstName, lastName, image, userId, age, gender. This differs
            // from doctorEditDetails, which starts with firstName, so call sites must follow each
            // signature.
            apiInterface.patientEditDetails(email, firstName, lastName, image, userId, age, gender).enqueue(new Callback<RegisterModel>() {
                @Override
                public void onResponse(Call<RegisterModel> call, Response<RegisterModel> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        patientEditDetailsDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<RegisterModel> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return patientEditDetailsDetails;
    }

    public LiveData<RegisterModel> patientEditDetails(Activity act, RequestBody email, RequestBody firstName, RequestBody lastName, MultipartBody.Part image, RequestBody userId) {
        MutableLiveData<RegisterModel> patientEditDetailsDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // The multipart overload calls patientEditDetailsWithImage with the image as a
            // MultipartBody.Part. Age and gender are not sent in this variant.
            apiInterface.patientEditDetailsWithImage(email, firstName, lastName, image, userId).enqueue(new Callback<RegisterModel>() {
                @Override
                public void onResponse(Call<RegisterModel> call, Response<RegisterModel> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        patientEditDetailsDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<RegisterModel> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return patientEditDetailsDetails;
    }

    public LiveData<Map> patientForgotPasswordData(Activity act, String phone, String type) {
        MutableLiveData<Map> patientForgotPasswordDataDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // phone and type are both forwarded. The reply Map goes to the observer unchanged.
            apiInterface.patientForgotPassword(phone, type).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        patientForgotPasswordDataDetails.postValue(response.body());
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
        return patientForgotPasswordDataDetails;
    }

    public LiveData<RegisterModel> patientLogin(Activity act, String phone, String password, String regId, String deviceType, String deviceId) {
        MutableLiveData<RegisterModel> patientLoginDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // Mirrors doctorLogin's argument order. The five-argument overload below passes an
            // empty deviceId.
            apiInterface.patientLogin(phone, password, regId, deviceType, deviceId).enqueue(new Callback<RegisterModel>() {
                @Override
                public void onResponse(Call<RegisterModel> call, Response<RegisterModel> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        patientLoginDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<RegisterModel> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return patientLoginDetails;
    }

    /**
     * The same login without a device id.
     */
    public LiveData<RegisterModel> patientLogin(Activity act, String phone, String password, String regId, String deviceType) {
        // Delegates, so behaviour matches the six-argument login in every branch.
        return patientLogin(act, phone, password, regId, deviceType, "");
    }

    public LiveData<RegisterModel> patientRegisterNewData(Activity act, String firstName, String lastName, String email, String phone, String password, String loginType, String regId, String deviceType, String registerType, String clinicId, String countryCode) {
        MutableLiveData<RegisterModel> patientRegisterNewDataDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // Eleven strings in a fixed order ending with clinicId and countryCode. A shift of one
            // position still compiles, so the order must match
            // ApiInterface.patientRegisterNewData.
            apiInterface.patientRegisterNewData(firstName, lastName, email, phone, password, loginType, regId, deviceType, registerType, clinicId, countryCode).enqueue(new Callback<RegisterModel>() {
                @Override
                public void onResponse(Call<RegisterModel> call, Response<RegisterModel> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        patientRegisterNewDataDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<RegisterModel> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return patientRegisterNewDataDetails;
    }

    public LiveData<RegisterModel> patientUpdatePassword(Activity act, String phone, String password, String otp) {
        MutableLiveData<RegisterModel> patientUpdatePasswordDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // The order is phone, password, otp, the reverse grouping of doctorUpdatePassword's
            // otp, phone, password.
            apiInterface.patientUpdatePassword(phone, password, otp).enqueue(new Callback<RegisterModel>() {
                @Override
                public void onResponse(Call<RegisterModel> call, Response<RegisterModel> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        patientUpdatePasswordDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<RegisterModel> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return patientUpdatePasswordDetails;
    }

    public LiveData<RegisterModel> registerNewResuts(Activity act, String firstName, String lastName, String countryCode, String phone, String email, String regId, String loginType, String deviceType, String userType, String gender, String yearOfBirth, String weight, String password, String countryNameCode) {
        MutableLiveData<RegisterModel> registerNewDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // Fourteen strings forwarded in order, with gender, yearOfBirth, weight and password
            // placed before countryNameCode. Each value is sent as given.
            apiInterface.registerNew(firstName, lastName, countryCode, phone, email, regId, loginType, deviceType, userType, gender, yearOfBirth, weight, password, countryNameCode).enqueue(new Callback<RegisterModel>() {
                @Override
                public void onResponse(Call<RegisterModel> call, Response<RegisterModel> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        registerNewDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<RegisterModel> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return registerNewDetails;
    }

    public LiveData<Map> resendOtpNewResuls(Activity act, String userId) {
        MutableLiveData<Map> resendOtpNewDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // Only userId is sent. Each call enqueues a new request, and nothing here limits how
            // often it can be repeated.
            apiInterface.resendOtpNew(userId).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        resendOtpNewDetails.postValue(response.body());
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
        return resendOtpNewDetails;
    }

    public LiveData<Map> resendVerificationToken(Activity act, String userId) {
        MutableLiveData<Map> resendVerificationTokenDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // Sends userId only. The reply Map is posted for the screen to read.
            apiInterface.resendVerificationToken(userId).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        resendVerificationTokenDetails.postValue(response.body());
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
        return resendVerificationTokenDetails;
    }

    public LiveData<Map> setDoctorSignatureResults(Activity act, String userId, String signature) {
        MutableLiveData<Map> setDoctorSignatureDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // The signature is sent as a String alongside userId. getSignatureResults reads it
            // back as GetDoctorSignaturePojo.
            apiInterface.setDoctorSignature(userId, signature).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        setDoctorSignatureDetails.postValue(response.body());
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
        return setDoctorSignatureDetails;
    }

    public LiveData<RegisterModel> socialLoginRegisterResuts(Activity act, String firstName, String lastName, String countryCode, String phone, String email, String regId, String loginType, String deviceType, String userType, String gender, String yearOfBirth, String weight, String socialId, String countryNameCode, String image, String deviceId, String phoneVerified) {
        MutableLiveData<RegisterModel> socialLoginRegisterDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // Seventeen strings, including image, deviceId and phoneVerified, all passed as text.
            // The order must match ApiInterface.socialLoginRegister, since the compiler cannot
            // catch a swap.
            apiInterface.socialLoginRegister(firstName, lastName, countryCode, phone, email, regId, loginType, deviceType, userType, gender, yearOfBirth, weight, socialId, countryNameCode, image, deviceId, phoneVerified).enqueue(new Callback<RegisterModel>() {
                @Override
                public void onResponse(Call<RegisterModel> call, Response<RegisterModel> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        socialLoginRegisterDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<RegisterModel> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return socialLoginRegisterDetails;
    }

    public LiveData<UploadPojo> uploadOverS3Results(Activity act, MultipartBody.Part file) {
        MutableLiveData<UploadPojo> uploadOverS3Details = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // Uploads one part in a single request. multiUploadOverS3Results does the same for an
            // array, and both post UploadPojo.
            apiInterface.uploadOverS3(file).enqueue(new Callback<UploadPojo>() {
                @Override
                public void onResponse(Call<UploadPojo> call, Response<UploadPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        uploadOverS3Details.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<UploadPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return uploadOverS3Details;
    }
}
