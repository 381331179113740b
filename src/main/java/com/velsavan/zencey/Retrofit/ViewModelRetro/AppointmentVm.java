/*
 * Wraps the Retrofit calls behind ApiInterface for appointments, bookings, payments, family
 * members, medical records, settings, plans and packs in one pattern that screens observe. The
 * constructor builds the interface once and stores it in the single field, and every method reads
 * it. Each method checks connectivity against the calling Activity, usually opens a progress
 * indicator, and enqueues one call. It then returns a fresh MutableLiveData, typed as LiveData so
 * callers cannot write to it. Control comes back in the Retrofit callback, which closes the
 * indicator where one is used and posts a non-null body. No method stores its LiveData or any
 * request state, so each call sends a new request and yields a separate holder.
 */
package com.velsavan.zencey.Retrofit.ViewModelRetro;

import android.app.Activity;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.omninos.util_data.CommonUtils;
import com.velsavan.zencey.Fragments.xundSymptomateChecker.models.GetSymptomsPlansPojo;
import com.velsavan.zencey.Fragments.xundSymptomateChecker.models.MySymptomPlanPojo;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ApiClient;
import com.velsavan.zencey.Retrofit.ApiInterface;
import com.velsavan.zencey.ViewModel.AppointmemtDetailPojo;
import com.velsavan.zencey.ViewModel.AppointmentImagesPojo;
import com.velsavan.zencey.ViewModel.BookingPojo;
import com.velsavan.zencey.ViewModel.CheckPromoCodePojo;
import com.velsavan.zencey.ViewModel.DoctorList;
import com.velsavan.zencey.ViewModel.DoctorsNotesPojo;
import com.velsavan.zencey.ViewModel.GetAgoraTokenPojo;
import com.velsavan.zencey.ViewModel.GetAllergiesMedicalConditonPojo;
import com.velsavan.zencey.ViewModel.GetClinicalNotesPojo;
import com.velsavan.zencey.ViewModel.GetFamilyMemberListPojo;
import com.velsavan.zencey.ViewModel.GetMySubscribePlansPojo;
import com.velsavan.zencey.ViewModel.GetPacksComboPojo;
import com.velsavan.zencey.ViewModel.GetRelationShipListPojo;
import com.velsavan.zencey.ViewModel.GetSymptomReportsPojo;
import com.velsavan.zencey.ViewModel.GetlabResultsPojo;
import com.velsavan.zencey.ViewModel.MyComboPlanPojo;
import com.velsavan.zencey.ViewModel.NotificationLogPojo;
import com.velsavan.zencey.ViewModel.PaymentHistoryPojo;
import com.velsavan.zencey.ViewModel.PrescriptionReportPojo;
import com.velsavan.zencey.ViewModel.SpecialityListPojo;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ViewModel for appointments, bookings, payments, family members, plans and packs, and the
 * symptom-checker reports saved on the app's backend. Each public method starts one asynchronous
 * request and returns a new LiveData that receives at most one value: the response body of that
 * request. Offline, on an error status or a failure it receives nothing.
 */
public class AppointmentVm extends ViewModel {

    /**
     * The only field. It is assigned once in the constructor and read by every request method, so
     * all requests from one ViewModel instance go through the same generated implementation.
     */
    private ApiInterface apiInterface;

    /**
     * Builds the API implementation when the ViewModel is created, so it exists before any screen
     * asks for data.
     */
    public AppointmentVm() {
        // create turns the ApiInterface declaration into an implementation whose methods return
        // Call objects. Nothing goes over the network until a method below calls enqueue on one of
        // them.
        apiInterface = ApiClient.apiClient().create(ApiInterface.class);
    }

    /**
     * Attaches an image to an appointment, with the image sent as a plain String value. The
     * overload below takes multipart file parts instead. The observer receives the server's raw
     * map with no typed model.
     */
    public LiveData<Map> addAppointmnentImagesResults(Activity act, String appointmentId, String image) {
        // A new holder is made for every call. The caller must observe this returned instance,
        // because no other reference to it is kept and a later call produces a different one.
        MutableLiveData<Map> addAppointmnentImagesDetails = new MutableLiveData<>();
        // Connectivity is checked before anything else. When it fails, no Call is created and the
        // returned LiveData stays empty for good, so an observer waiting on it never fires.
        if (CommonUtils.isNetworkConnected(act)) {
            // The indicator opens before enqueueing so it is visible for the whole flight of the
            // request. Both callbacks below close it, which covers the answered outcome and the
            // failed one.
            CommonUtils.showProgress(act);
            // enqueue runs the request off the main thread and returns at once, so this method
            // hands back the still-empty LiveData before any answer exists. On Android, Retrofit
            // delivers these callbacks on the main thread.
            apiInterface.addAppointmentImages(appointmentId, image).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    // Closed before the body is checked, so the indicator goes away even for error
                    // statuses that post nothing.
                    CommonUtils.dismissProgress();
                    // body() is null for a status outside 200–299 and for an empty body. For
                    // example, a 500 reply posts nothing and its error payload is dropped, so the
                    // observer only ever hears of success.
                    if (response.body() != null) {
                        // postValue schedules delivery on the main thread. If no observer is
                        // active yet, LiveData keeps the value and hands it over once one becomes
                        // active.
                        addAppointmnentImagesDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<Map> call, Throwable t) {
                    // Failure covers no connection, a timeout, cancellation or a body that could
                    // not be converted. The Throwable is discarded, so the caller sees the same
                    // silence as for an error status.
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            // Toast needs a thread with a Looper, so calling any of these methods from a worker
            // thread without one would throw here instead of showing the message.
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        // Returned in both branches, including offline, so callers never receive null and can
        // always attach an observer.
        return addAppointmnentImagesDetails;
    }

    /**
     * Multipart form of the image upload. appointmentId is a RequestBody part and images holds one
     * part per file, so several files travel in one request. The caller builds all parts before
     * calling.
     */
    public LiveData<Map> addAppointmnentImagesResults(Activity act, RequestBody appointmentId, MultipartBody.Part[] images) {
        MutableLiveData<Map> addAppointmnentImagesDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // Goes to a different interface method than the String overload. The two overloads
            // differ only in how the image data is carried, and both return the raw server map.
            apiInterface.addAppointmentImagesWithFiles(appointmentId, images).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    CommonUtils.dismissProgress();
                    // An upload the server rejects with an error status leaves body() null, so the
                    // observer cannot tell a rejected upload from one still in flight.
                    if (response.body() != null) {
                        addAppointmnentImagesDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<Map> call, Throwable t) {
                    // Without this dismissal, a failed upload, such as a timeout on large files,
                    // would leave the indicator on screen.
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            // Offline uploads are not queued or retried. The parts are simply not sent, and the
            // caller must call again once connected.
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return addAppointmnentImagesDetails;
    }

    /**
     * Records a chat payment between a user and a doctor. Every value, amount included, is a
     * String, so its format (for example the decimal separator in "12.50") is fixed by the caller.
     */
    public LiveData<Map> addChatPaymentHistoryResults(Activity act, String userId, String doctorId, String status, String transactionNo, String amount) {
        MutableLiveData<Map> addChatPaymentHistoryDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // The argument order must match the interface method exactly. Every argument is a
            // String, so swapping status and transactionNo would still compile and send the wrong
            // values.
            apiInterface.addChatPaymentHistory(userId, doctorId, status, transactionNo, amount).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    CommonUtils.dismissProgress();
                    // Only a 2xx reply with a body reaches the observer, so a payment record the
                    // server refuses gives the screen no signal.
                    if (response.body() != null) {
                        addChatPaymentHistoryDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<Map> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            // The payment details are not kept anywhere when offline, so the caller has to
            // resubmit them itself.
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return addChatPaymentHistoryDetails;
    }

    /**
     * Creates a family member from six Strings. updateFamilyMemberResults uses the same shape,
     * except that it passes memberId where this method passes userId.
     */
    public LiveData<Map> addFamilyMemberResults(Activity act, String userId, String relationId, String name, String age, String gender, String image) {
        MutableLiveData<Map> addFamilyMemberDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // age and gender are forwarded without validation, so an empty or non-numeric age such
            // as "" or "abc" reaches the server unchanged.
            apiInterface.addFamilyMember(userId, relationId, name, age, gender, image).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        // Posted once. The holder is not reused, so adding a second member needs a
                        // second call and a second observer.
                        addFamilyMemberDetails.postValue(response.body());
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
        return addFamilyMemberDetails;
    }

    /**
     * Adds a lab result made of a test name and an image value sent as a String. getLabTestResults
     * and getLabTestResultsWithoutProgress read lab results back for a user.
     */
    public LiveData<Map> addLabResultsResults(Activity act, String userId, String testName, String image) {
        MutableLiveData<Map> addLabResultsDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.addLabResults(userId, testName, image).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    CommonUtils.dismissProgress();
                    // A null body, whether from an error status or an empty reply, ends the
                    // request with nothing posted.
                    if (response.body() != null) {
                        addLabResultsDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<Map> call, Throwable t) {
                    // Closing the indicator is the only reaction to a failed lab upload. No
                    // message is shown here.
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return addLabResultsDetails;
    }

    /**
     * Runs silently: no progress indicator is opened or closed. Only the offline case gives
     * visible feedback, through the Toast.
     */
    public LiveData<Map> addNotificationLogResults(Activity act, String userId, String message, String data) {
        MutableLiveData<Map> addNotificationLogDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            // Because this request does not touch the indicator, it can run while another request
            // from this class has one open without closing it early.
            apiInterface.addNotificationLog(userId, message, data).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    // The same null check as the other methods applies. With no indicator and no
                    // message, a failed log entry leaves no trace on screen.
                    if (response.body() != null) {
                        addNotificationLogDetails.postValue(response.body());
                    }
                }

                // Left empty on purpose of the pattern: with no indicator opened there is nothing
                // to close, so the Throwable is simply dropped.
                @Override
                public void onFailure(Call<Map> call, Throwable t) {
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return addNotificationLogDetails;
    }

    /**
     * Same parameters and flow as addChatPaymentHistoryResults, but it goes through
     * addPaymentHistory, so the two kinds of payment record reach different interface methods.
     */
    public LiveData<Map> addPaymentHistoryResults(Activity act, String userId, String doctorId, String status, String transactionNo, String amount) {
        MutableLiveData<Map> addPaymentHistoryDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // Five Strings in a fixed order. A swapped doctorId and userId, for example, compiles
            // and is sent as is, since nothing here checks the values.
            apiInterface.addPaymentHistory(userId, doctorId, status, transactionNo, amount).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        addPaymentHistoryDetails.postValue(response.body());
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
        return addPaymentHistoryDetails;
    }

    /**
     * Saves one symptom-check result. report and questionAnswers arrive as prepared Strings, and
     * isPaymentDone is a String flag rather than a boolean, so its accepted values are set by the
     * caller and the server.
     */
    public LiveData<Map> addSymptomResults(Activity act, String userId, String checkId, String report, String reportType, String isPaymentDone, String questionAnswers, String planId) {
        MutableLiveData<Map> addSymptomDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // Seven String arguments in a fixed order. Exchanging report and reportType, or
            // checkId and planId, compiles but stores the wrong data.
            apiInterface.addSymptom(userId, checkId, report, reportType, isPaymentDone, questionAnswers, planId).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    CommonUtils.dismissProgress();
                    // The saved result reaches the observer only on a 2xx reply with a body. A
                    // failed save shows no message beyond the closed indicator.
                    if (response.body() != null) {
                        addSymptomDetails.postValue(response.body());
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
        return addSymptomDetails;
    }

    /**
     * Sends a caller-built field map instead of fixed parameters, so the caller chooses every key
     * and value. Like the notification log call, it shows no indicator.
     */
    public LiveData<Map> addSymptomsReportDataResults(Activity act, Map<String, Object> fields) {
        MutableLiveData<Map> addSymptomsReportDataDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            // The map goes to addSymptomsReportData as it is. How its entries are encoded is
            // decided by the interface declaration, not here.
            apiInterface.addSymptomsReportData(fields).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    // Without an indicator or a message, the observer's callback is the only sign
                    // that this call succeeded.
                    if (response.body() != null) {
                        addSymptomsReportDataDetails.postValue(response.body());
                    }
                }

                // Nothing was opened, so nothing is closed. A failure here is invisible to the
                // user.
                @Override
                public void onFailure(Call<Map> call, Throwable t) {
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return addSymptomsReportDataDetails;
    }

    /**
     * Stores settings for a user and user type as one String, so any structure inside it is built
     * by the caller. getUserSettingsResults reads them back with the same userId and userType
     * pair.
     */
    public LiveData<Map> addUserSettingsResults(Activity act, String userId, String userType, String settings) {
        MutableLiveData<Map> addUserSettingsDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.addUserSettings(userId, userType, settings).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        // The settings write is confirmed to the observer only through a 2xx reply
                        // with a body.
                        addUserSettingsDetails.postValue(response.body());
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
        return addUserSettingsDetails;
    }

    /**
     * Registers a code for an item and a type through add_unique_code. The answer is the server's
     * raw map with no typed model.
     */
    public LiveData<Map> add_unique_codeResults(Activity act, String itemId, String type) {
        MutableLiveData<Map> add_unique_codeDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // Only two Strings are sent. No code value is produced on the client here, so whatever
            // code results comes from the server's answer.
            apiInterface.add_unique_code(itemId, type).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        add_unique_codeDetails.postValue(response.body());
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
        return add_unique_codeDetails;
    }

    /**
     * Books an emergency appointment with nine Strings. transactionNo and price come from a
     * payment the caller has already handled. promoCode, isVip and employeePhone are passed
     * exactly as given, with no check or default.
     */
    public LiveData<BookingPojo> appointmentBookingEmergencyResults(Activity act, String userId, String reason, String transactionNo, String price, String countryNameCode, String audioPath, String promoCode, String isVip, String employeePhone) {
        MutableLiveData<BookingPojo> appointmentBookingEmergencyDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // Parsed into BookingPojo, the same model used by the pack-paid emergency booking, the
            // COVID booking and the existing-booking check, so one observer type can handle all
            // four.
            apiInterface.appointmentBookingEmergency(userId, reason, transactionNo, price, countryNameCode, audioPath, promoCode, isVip, employeePhone).enqueue(new Callback<BookingPojo>() {
                @Override
                public void onResponse(Call<BookingPojo> call, Response<BookingPojo> response) {
                    CommonUtils.dismissProgress();
                    // A booking the server declines with an error status posts nothing, so the
                    // caller cannot tell a declined booking from a lost one.
                    if (response.body() != null) {
                        appointmentBookingEmergencyDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<BookingPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return appointmentBookingEmergencyDetails;
    }

    /**
     * Emergency booking paid from a subscription pack. It is identical to
     * appointmentBookingEmergencyResults except for planId, inserted between price and
     * countryNameCode, which moves every later argument one place.
     */
    public LiveData<BookingPojo> appointmentBookingWithSubscriptionPackEmergencyResults(Activity act, String userId, String reason, String transactionNo, String price, String planId, String countryNameCode, String audioPath, String promoCode, String isVip, String employeePhone) {
        MutableLiveData<BookingPojo> appointmentBookingWithSubscriptionPackEmergencyDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // Ten String arguments. Because of the extra planId, copying the argument list from
            // the non-pack call without adjusting it would send countryNameCode as planId.
            apiInterface.appointmentBookingWithSubscriptionPackEmergency(userId, reason, transactionNo, price, planId, countryNameCode, audioPath, promoCode, isVip, employeePhone).enqueue(new Callback<BookingPojo>() {
                @Override
                public void onResponse(Call<BookingPojo> call, Response<BookingPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        appointmentBookingWithSubscriptionPackEmergencyDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<BookingPojo> call, Throwable t) {
                    // Closing the indicator is the only effect of a failed pack booking. Retrying
                    // means calling the method again.
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return appointmentBookingWithSubscriptionPackEmergencyDetails;
    }

    /**
     * Marks an emergency appointment as done. appointmentId comes first and userId second, and the
     * raw map is posted as the result.
     */
    public LiveData<Map> appointmentdoneEmergencyResults(Activity act, String appointmentId, String userId) {
        MutableLiveData<Map> appointmentdoneEmergencyDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.appointmentDoneEmergency(appointmentId, userId).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    CommonUtils.dismissProgress();
                    // Only a 2xx reply with a body confirms completion to the observer.
                    if (response.body() != null) {
                        appointmentdoneEmergencyDetails.postValue(response.body());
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
        return appointmentdoneEmergencyDetails;
    }

    /**
     * Books a COVID appointment from doctorId and userId alone. Unlike the emergency bookings, no
     * payment, promo or country data is sent.
     */
    public LiveData<BookingPojo> bookCovidAppointemtnResults(Activity act, String doctorId, String userId) {
        MutableLiveData<BookingPojo> bookCovidAppointemtnDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // The interface method takes doctorId first. Swapping the two ids still compiles,
            // since both are Strings.
            apiInterface.bookCovidAppointment(doctorId, userId).enqueue(new Callback<BookingPojo>() {
                @Override
                public void onResponse(Call<BookingPojo> call, Response<BookingPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        bookCovidAppointemtnDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<BookingPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return bookCovidAppointemtnDetails;
    }

    /**
     * Buys a subscription pack with a price and an optional promoCode, both as Strings. Compare
     * buy_packageResults, which takes a free field map and returns Map<String, Object>.
     */
    public LiveData<Map> buySuscriptionPacksResults(Activity act, String userId, String packId, String price, String promoCode) {
        MutableLiveData<Map> buySuscriptionPacksDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // An empty promoCode is forwarded unchanged. Whether it means no discount is left to
            // the server.
            apiInterface.buySubscriptionPacks(userId, packId, price, promoCode).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        buySuscriptionPacksDetails.postValue(response.body());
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
        return buySuscriptionPacksDetails;
    }

    /**
     * Buys a symptom plan and returns MySymptomPlanPojo, the same model mySymptomPlansResults
     * delivers. A screen can therefore read the purchase answer with the code it uses for the plan
     * list.
     */
    public LiveData<MySymptomPlanPojo> buySymptomPlansResults(Activity act, String userId, String planId) {
        MutableLiveData<MySymptomPlanPojo> buySymptomPlansDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.buySymptomPlans(userId, planId).enqueue(new Callback<MySymptomPlanPojo>() {
                @Override
                public void onResponse(Call<MySymptomPlanPojo> call, Response<MySymptomPlanPojo> response) {
                    CommonUtils.dismissProgress();
                    // A purchase refused with an error status posts nothing, and no message is
                    // shown.
                    if (response.body() != null) {
                        buySymptomPlansDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<MySymptomPlanPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return buySymptomPlansDetails;
    }

    /**
     * Both the request fields and the result are typed here. fields is a String-to-String map sent
     * through buy_package, and the body arrives as Map<String, Object>, so the observer must cast
     * each value it reads.
     */
    public LiveData<Map<String, Object>> buy_packageResults(Activity act, Map<String, String> fields) {
        MutableLiveData<Map<String, Object>> buy_packageDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // The callback type carries the full generic signature, Map<String, Object>, instead
            // of the raw Map used by most other methods.
            apiInterface.buy_package(fields).enqueue(new Callback<Map<String, Object>>() {
                @Override
                public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        buy_packageDetails.postValue(response.body());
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
        return buy_packageDetails;
    }

    /**
     * Asks whether the user already has an emergency booking. The answer is a BookingPojo, so the
     * same handling as for a new booking can read it.
     */
    public LiveData<BookingPojo> checkEmergencyBookingExistResults(Activity act, String userId) {
        MutableLiveData<BookingPojo> checkEmergencyBookingExistDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.checkEmergencyBookingExist(userId).enqueue(new Callback<BookingPojo>() {
                @Override
                public void onResponse(Call<BookingPojo> call, Response<BookingPojo> response) {
                    CommonUtils.dismissProgress();
                    // If the server signals "no booking" with an error status rather than a 2xx
                    // body, the observer is never called.
                    if (response.body() != null) {
                        checkEmergencyBookingExistDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<BookingPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return checkEmergencyBookingExistDetails;
    }

    /**
     * Checks a promo code for a user, language and country. The code is sent exactly as typed,
     * with no trimming or case change.
     */
    public LiveData<CheckPromoCodePojo> checkPromoCodeResults(Activity act, String userId, String promoCode, String language, String countryNameCode) {
        MutableLiveData<CheckPromoCodePojo> checkPromoCodeDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.checkPromoCode(userId, promoCode, language, countryNameCode).enqueue(new Callback<CheckPromoCodePojo>() {
                @Override
                public void onResponse(Call<CheckPromoCodePojo> call, Response<CheckPromoCodePojo> response) {
                    CommonUtils.dismissProgress();
                    // A rejection the server sends with an error status never reaches the
                    // observer. Only a 2xx reply with a body does.
                    if (response.body() != null) {
                        checkPromoCodeDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<CheckPromoCodePojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return checkPromoCodeDetails;
    }

    /**
     * Sends a contact request. name, email, reason, description and image are forwarded without
     * validation, so an empty email still reaches the server.
     */
    public LiveData<Map> contatcUsResults(Activity act, String userId, String userType, String name, String email, String reason, String description, String image) {
        MutableLiveData<Map> contatcUsDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // Seven Strings in a fixed order, including userType as the second argument. A
            // misplaced value compiles and is sent as is.
            apiInterface.contactUs(userId, userType, name, email, reason, description, image).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        contatcUsDetails.postValue(response.body());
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
        return contatcUsDetails;
    }

    /**
     * Requests a token for userId and channelName. A failure or error status leaves the caller
     * with no token and no error signal.
     */
    public LiveData<GetAgoraTokenPojo> getAgoraTokenResults(Activity act, String userId, String channelName) {
        MutableLiveData<GetAgoraTokenPojo> getAgoraTokenDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getAgoraToken(userId, channelName).enqueue(new Callback<GetAgoraTokenPojo>() {
                @Override
                public void onResponse(Call<GetAgoraTokenPojo> call, Response<GetAgoraTokenPojo> response) {
                    CommonUtils.dismissProgress();
                    // The token object is posted as parsed. Any expiry it carries is not checked
                    // here.
                    if (response.body() != null) {
                        getAgoraTokenDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetAgoraTokenPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getAgoraTokenDetails;
    }

    /**
     * Lists appointments filtered by userType and status, both as Strings.
     * getAppoinmentWithLimitDetails returns the same model but takes a limit in place of status.
     */
    public LiveData<AppointmemtDetailPojo> getAppoinmentDetails(Activity act, String userId, String userType, String status) {
        MutableLiveData<AppointmemtDetailPojo> getAppoinmentDetailsDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // status is passed through unparsed, so the caller must use the exact values the
            // server expects.
            apiInterface.getAppointmentDetails(userId, userType, status).enqueue(new Callback<AppointmemtDetailPojo>() {
                @Override
                public void onResponse(Call<AppointmemtDetailPojo> call, Response<AppointmemtDetailPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getAppoinmentDetailsDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<AppointmemtDetailPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getAppoinmentDetailsDetails;
    }

    /**
     * Fetches one appointment by id into AppointmemtDetailPojo, the same model the list calls use.
     */
    public LiveData<AppointmemtDetailPojo> getAppoinmentFullDetails(Activity act, String appointmentId) {
        MutableLiveData<AppointmemtDetailPojo> getAppoinmentFullDetailsDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getAppointmentFullDetails(appointmentId).enqueue(new Callback<AppointmemtDetailPojo>() {
                @Override
                public void onResponse(Call<AppointmemtDetailPojo> call, Response<AppointmemtDetailPojo> response) {
                    CommonUtils.dismissProgress();
                    // A missing appointment reported with an error status posts nothing, so the
                    // detail screen is left without data.
                    if (response.body() != null) {
                        getAppoinmentFullDetailsDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<AppointmemtDetailPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getAppoinmentFullDetailsDetails;
    }

    /**
     * limit is a String such as "5". It is not parsed here, so a non-numeric value is not caught
     * before sending.
     */
    public LiveData<AppointmemtDetailPojo> getAppoinmentWithLimitDetails(Activity act, String userId, String userType, String limit) {
        MutableLiveData<AppointmemtDetailPojo> getAppoinmentWithLimitDetailsDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getAppointmentWithLimitDetails(userId, userType, limit).enqueue(new Callback<AppointmemtDetailPojo>() {
                @Override
                public void onResponse(Call<AppointmemtDetailPojo> call, Response<AppointmemtDetailPojo> response) {
                    CommonUtils.dismissProgress();
                    // Posted once per call. Loading a larger page means calling again with a
                    // bigger limit and observing the new holder.
                    if (response.body() != null) {
                        getAppoinmentWithLimitDetailsDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<AppointmemtDetailPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getAppoinmentWithLimitDetailsDetails;
    }

    /**
     * Reads the images recorded for one appointment, the read side of the two
     * addAppointmnentImagesResults overloads.
     */
    public LiveData<AppointmentImagesPojo> getAppointmentImagesResults(Activity act, String appointmentId) {
        MutableLiveData<AppointmentImagesPojo> getAppointmentImagesDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getAppointmentImages(appointmentId).enqueue(new Callback<AppointmentImagesPojo>() {
                @Override
                public void onResponse(Call<AppointmentImagesPojo> call, Response<AppointmentImagesPojo> response) {
                    CommonUtils.dismissProgress();
                    // An empty image list still arrives, as long as the server answers 2xx with a
                    // body. Only a null body is skipped.
                    if (response.body() != null) {
                        getAppointmentImagesDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<AppointmentImagesPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getAppointmentImagesDetails;
    }

    /**
     * Clinical notes keyed by userId. getDoctorNotesResults fetches notes by appointmentId
     * instead.
     */
    public LiveData<GetClinicalNotesPojo> getClinicalNotesResults(Activity act, String userId) {
        MutableLiveData<GetClinicalNotesPojo> getClinicalNotesDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getClinicalNotes(userId).enqueue(new Callback<GetClinicalNotesPojo>() {
                @Override
                public void onResponse(Call<GetClinicalNotesPojo> call, Response<GetClinicalNotesPojo> response) {
                    CommonUtils.dismissProgress();
                    // An error status leaves the notes screen with no value and no message.
                    if (response.body() != null) {
                        getClinicalNotesDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetClinicalNotesPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getClinicalNotesDetails;
    }

    /**
     * Fetches doctor data for doctorId, with userId sent alongside, parsed into DoctorList.
     */
    public LiveData<DoctorList> getDocResults(Activity act, String doctorId, String userId) {
        MutableLiveData<DoctorList> getDocDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getDoc(doctorId, userId).enqueue(new Callback<DoctorList>() {
                @Override
                public void onResponse(Call<DoctorList> call, Response<DoctorList> response) {
                    CommonUtils.dismissProgress();
                    // Only a non-null body reaches the observer.
                    if (response.body() != null) {
                        getDocDetails.postValue(response.body());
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
        return getDocDetails;
    }

    /**
     * Notes for one appointment, selected by appointmentId alone.
     */
    public LiveData<DoctorsNotesPojo> getDoctorNotesResults(Activity act, String appointmentId) {
        MutableLiveData<DoctorsNotesPojo> getDoctorNotesDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getDoctorNotes(appointmentId).enqueue(new Callback<DoctorsNotesPojo>() {
                @Override
                public void onResponse(Call<DoctorsNotesPojo> call, Response<DoctorsNotesPojo> response) {
                    CommonUtils.dismissProgress();
                    // Only a 2xx reply with a body updates the notes screen.
                    if (response.body() != null) {
                        getDoctorNotesDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<DoctorsNotesPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getDoctorNotesDetails;
    }

    /**
     * Lists the user's family members, the read side of addFamilyMemberResults and
     * updateFamilyMemberResults.
     */
    public LiveData<GetFamilyMemberListPojo> getFamilyMembersResults(Activity act, String userId) {
        MutableLiveData<GetFamilyMemberListPojo> getFamilyMembersDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // Only userId is sent. Each call makes a new request, so the list is never served from
            // a cache in this class.
            apiInterface.getFamilyMembers(userId).enqueue(new Callback<GetFamilyMemberListPojo>() {
                @Override
                public void onResponse(Call<GetFamilyMemberListPojo> call, Response<GetFamilyMemberListPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getFamilyMembersDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetFamilyMemberListPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getFamilyMembersDetails;
    }

    /**
     * Loads lab results with the progress indicator. getLabTestResultsWithoutProgress sends the
     * same getLabTest request without it.
     */
    public LiveData<GetlabResultsPojo> getLabTestResults(Activity act, String userId) {
        MutableLiveData<GetlabResultsPojo> getLabTestDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getLabTest(userId).enqueue(new Callback<GetlabResultsPojo>() {
                @Override
                public void onResponse(Call<GetlabResultsPojo> call, Response<GetlabResultsPojo> response) {
                    CommonUtils.dismissProgress();
                    // Posts the parsed list on success. An error status leaves the observer
                    // untouched.
                    if (response.body() != null) {
                        getLabTestDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetlabResultsPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getLabTestDetails;
    }

    /**
     * Same request as getLabTestResults, but the indicator is never shown or dismissed, so this
     * call can run while another request owns the indicator without closing it.
     */
    public LiveData<GetlabResultsPojo> getLabTestResultsWithoutProgress(Activity act, String userId) {
        MutableLiveData<GetlabResultsPojo> getLabTestResultsWithoutProgressDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            apiInterface.getLabTest(userId).enqueue(new Callback<GetlabResultsPojo>() {
                @Override
                public void onResponse(Call<GetlabResultsPojo> call, Response<GetlabResultsPojo> response) {
                    // With no indicator, a slow reply shows nothing until this post arrives.
                    if (response.body() != null) {
                        getLabTestResultsWithoutProgressDetails.postValue(response.body());
                    }
                }

                // Empty because no indicator was opened. The failure is not reported.
                @Override
                public void onFailure(Call<GetlabResultsPojo> call, Throwable t) {
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getLabTestResultsWithoutProgressDetails;
    }

    /**
     * Reads allergies and medical conditions for a user. patientMedConditionsResults writes them.
     */
    public LiveData<GetAllergiesMedicalConditonPojo> getMedicalRecordsResults(Activity act, String userId) {
        MutableLiveData<GetAllergiesMedicalConditonPojo> getMedicalRecordsDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getMedicalRecords(userId).enqueue(new Callback<GetAllergiesMedicalConditonPojo>() {
                @Override
                public void onResponse(Call<GetAllergiesMedicalConditonPojo> call, Response<GetAllergiesMedicalConditonPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        // Posted as GetAllergiesMedicalConditonPojo. A null body from an error
                        // status ends the call silently.
                        getMedicalRecordsDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetAllergiesMedicalConditonPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getMedicalRecordsDetails;
    }

    /**
     * Lists the subscription plans the user holds, as GetMySubscribePlansPojo.
     */
    public LiveData<GetMySubscribePlansPojo> getMyPlansResults(Activity act, String userId) {
        MutableLiveData<GetMySubscribePlansPojo> getMyPlansDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getMyPlans(userId).enqueue(new Callback<GetMySubscribePlansPojo>() {
                @Override
                public void onResponse(Call<GetMySubscribePlansPojo> call, Response<GetMySubscribePlansPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        // An empty plan list still arrives when the server answers 2xx with a
                        // body. Only a null body is dropped.
                        getMyPlansDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetMySubscribePlansPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getMyPlansDetails;
    }

    /**
     * Notification log entries for a user, capped by a String limit such as "20". Entries are
     * written through addNotificationLogResults.
     */
    public LiveData<NotificationLogPojo> getNotoficationLogResults(Activity act, String userId, String limit) {
        MutableLiveData<NotificationLogPojo> getNotoficationLogDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getNotificationLog(userId, limit).enqueue(new Callback<NotificationLogPojo>() {
                @Override
                public void onResponse(Call<NotificationLogPojo> call, Response<NotificationLogPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        // Only a non-null body reaches the observer.
                        getNotoficationLogDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<NotificationLogPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getNotoficationLogDetails;
    }

    /**
     * Payment history for a user, covering the records created by both payment-history methods
     * above.
     */
    public LiveData<PaymentHistoryPojo> getPayHistoryResults(Activity act, String userId) {
        MutableLiveData<PaymentHistoryPojo> getPayHistoryDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getPayHistory(userId).enqueue(new Callback<PaymentHistoryPojo>() {
                @Override
                public void onResponse(Call<PaymentHistoryPojo> call, Response<PaymentHistoryPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        // A 2xx reply with an empty list still posts. Only a null body is skipped.
                        getPayHistoryDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<PaymentHistoryPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getPayHistoryDetails;
    }

    /**
     * Prescriptions for a user, narrowed by bookingFor and relationId. showProgress decides only
     * whether the indicator is opened.
     */
    public LiveData<PrescriptionReportPojo> getPrescriptionResults(Activity act, String userId, String bookingFor, String relationId, boolean showProgress) {
        MutableLiveData<PrescriptionReportPojo> getPrescriptionDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            // Only opening the indicator depends on the flag. The request itself is sent either
            // way.
            if (showProgress) {
                CommonUtils.showProgress(act);
            }
            apiInterface.getPrescription(userId, bookingFor, relationId).enqueue(new Callback<PrescriptionReportPojo>() {
                @Override
                public void onResponse(Call<PrescriptionReportPojo> call, Response<PrescriptionReportPojo> response) {
                    // This runs whatever showProgress was, so a call made with false still calls
                    // dismissProgress when it ends.
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getPrescriptionDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<PrescriptionReportPojo> call, Throwable t) {
                    // As in onResponse, dismissProgress is called without regard to showProgress.
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getPrescriptionDetails;
    }

    /**
     * Fetches the relationship list and sends no arguments at all.
     */
    public LiveData<GetRelationShipListPojo> getRelationShipResults(Activity act) {
        MutableLiveData<GetRelationShipListPojo> getRelationShipDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getRelationShip().enqueue(new Callback<GetRelationShipListPojo>() {
                @Override
                public void onResponse(Call<GetRelationShipListPojo> call, Response<GetRelationShipListPojo> response) {
                    CommonUtils.dismissProgress();
                    // Posted as GetRelationShipListPojo. With no inputs, a repeated call sends the
                    // identical request again.
                    if (response.body() != null) {
                        getRelationShipDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetRelationShipListPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getRelationShipDetails;
    }

    /**
     * Symptom reports for a user, returned as GetSymptomReportsPojo.
     */
    public LiveData<GetSymptomReportsPojo> getSymptomReportResults(Activity act, String userId) {
        MutableLiveData<GetSymptomReportsPojo> getSymptomReportDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getSymptomReport(userId).enqueue(new Callback<GetSymptomReportsPojo>() {
                @Override
                public void onResponse(Call<GetSymptomReportsPojo> call, Response<GetSymptomReportsPojo> response) {
                    CommonUtils.dismissProgress();
                    // A null body from an error status leaves the reports screen without data.
                    if (response.body() != null) {
                        getSymptomReportDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetSymptomReportsPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getSymptomReportDetails;
    }

    /**
     * Reads settings by userId and userType, the read side of addUserSettingsResults. The raw map
     * is delivered, so the observer extracts the settings value itself.
     */
    public LiveData<Map> getUserSettingsResults(Activity act, String userId, String userType) {
        MutableLiveData<Map> getUserSettingsDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getUserSettings(userId, userType).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    CommonUtils.dismissProgress();
                    // The map is posted as parsed, with no key checked here.
                    if (response.body() != null) {
                        getUserSettingsDetails.postValue(response.body());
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
        return getUserSettingsDetails;
    }

    /**
     * Packs the user owns, filtered by packType. No indicator is used, so a slow or failed call
     * shows nothing at all on screen.
     */
    public LiveData<MyComboPlanPojo> get_my_packsResults(Activity act, String userId, String packType) {
        MutableLiveData<MyComboPlanPojo> get_my_packsDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            apiInterface.get_my_packs(userId, packType).enqueue(new Callback<MyComboPlanPojo>() {
                @Override
                public void onResponse(Call<MyComboPlanPojo> call, Response<MyComboPlanPojo> response) {
                    // The observer's callback is the only visible outcome of this request.
                    if (response.body() != null) {
                        get_my_packsDetails.postValue(response.body());
                    }
                }

                // Empty: no indicator to close, and the failure is dropped.
                @Override
                public void onFailure(Call<MyComboPlanPojo> call, Throwable t) {
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return get_my_packsDetails;
    }

    /**
     * Available pack combos for a caller-built String map. Unlike get_my_packsResults, this call
     * shows the indicator.
     */
    public LiveData<GetPacksComboPojo> get_packsComboResults(Activity act, Map<String, String> fields) {
        MutableLiveData<GetPacksComboPojo> get_packsComboDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // The fields map is passed as it is. Its keys and values are whatever the caller put
            // in.
            apiInterface.get_packsCombo(fields).enqueue(new Callback<GetPacksComboPojo>() {
                @Override
                public void onResponse(Call<GetPacksComboPojo> call, Response<GetPacksComboPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        get_packsComboDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetPacksComboPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return get_packsComboDetails;
    }

    /**
     * Symptom plans the user holds, in the same MySymptomPlanPojo model that
     * buySymptomPlansResults returns.
     */
    public LiveData<MySymptomPlanPojo> mySymptomPlansResults(Activity act, String userId) {
        MutableLiveData<MySymptomPlanPojo> mySymptomPlansDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.mySymptomPlans(userId).enqueue(new Callback<MySymptomPlanPojo>() {
                @Override
                public void onResponse(Call<MySymptomPlanPojo> call, Response<MySymptomPlanPojo> response) {
                    CommonUtils.dismissProgress();
                    // Only a non-null body reaches the observer.
                    if (response.body() != null) {
                        mySymptomPlansDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<MySymptomPlanPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return mySymptomPlansDetails;
    }

    /**
     * Saves allergies and medical conditions. frMedicalConditions is a third String sent alongside
     * medicalConditions, and the caller supplies all of them.
     */
    public LiveData<Map> patientMedConditionsResults(Activity act, String userId, String allergies, String medicalConditions, String frMedicalConditions) {
        MutableLiveData<Map> patientMedConditionsDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // Four Strings in a fixed order. Exchanging allergies and medicalConditions compiles
            // and stores them in each other's place.
            apiInterface.patientMedConditions(userId, allergies, medicalConditions, frMedicalConditions).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        patientMedConditionsDetails.postValue(response.body());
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
        return patientMedConditionsDetails;
    }

    /**
     * Moves an appointment to a new date and time, both given as Strings. No format is enforced
     * here, and statusBrief and frStatusBrief are sent together as given.
     */
    public LiveData<Map> rescheduleAppointResults(Activity act, String appointmentId, String date, String time, String statusBrief, String frStatusBrief) {
        MutableLiveData<Map> rescheduleAppointDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // A date such as "2-30" is not rejected here. Any validation is the server's, and its
            // error reply would post nothing.
            apiInterface.rescheduleAppointment(appointmentId, date, time, statusBrief, frStatusBrief).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        rescheduleAppointDetails.postValue(response.body());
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
        return rescheduleAppointDetails;
    }

    /**
     * Symptom-plan offers for a country code, as GetSymptomsPlansPojo.
     */
    public LiveData<GetSymptomsPlansPojo> symptomsPlansDetailsResults(Activity act, String countryCode) {
        MutableLiveData<GetSymptomsPlansPojo> symptomsPlansDetailsDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.symptomsPlansDetails(countryCode).enqueue(new Callback<GetSymptomsPlansPojo>() {
                @Override
                public void onResponse(Call<GetSymptomsPlansPojo> call, Response<GetSymptomsPlansPojo> response) {
                    CommonUtils.dismissProgress();
                    // Only a 2xx reply with a body reaches the observer.
                    if (response.body() != null) {
                        symptomsPlansDetailsDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetSymptomsPlansPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return symptomsPlansDetailsDetails;
    }

    /**
     * Update counterpart of addFamilyMemberResults. memberId names the existing record in place of
     * userId, and the other five values keep the same order.
     */
    public LiveData<Map> updateFamilyMemberResults(Activity act, String memberId, String relationId, String name, String age, String gender, String image) {
        MutableLiveData<Map> updateFamilyMemberDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.updateFamilyMember(memberId, relationId, name, age, gender, image).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    CommonUtils.dismissProgress();
                    // A failed update posts nothing, so the caller still holds the old values and
                    // should not assume they changed.
                    if (response.body() != null) {
                        updateFamilyMemberDetails.postValue(response.body());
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
        return updateFamilyMemberDetails;
    }

    /**
     * Links a plan to a user with planId first and userId second. buySymptomPlansResults takes
     * them the other way round, so a mix-up compiles silently.
     */
    public LiveData<Map> userSymptomPlanResults(Activity act, String planId, String userId) {
        MutableLiveData<Map> userSymptomPlanDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.userSymptomPlan(planId, userId).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    CommonUtils.dismissProgress();
                    // The raw map is posted on success. An error status ends the call with no
                    // value.
                    if (response.body() != null) {
                        userSymptomPlanDetails.postValue(response.body());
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
        return userSymptomPlanDetails;
    }

    /**
     * Follows the same pattern as the other methods, but its name lacks the Results suffix. It
     * fetches SpecialityListPojo for a country code through wellnessData.
     */
    public LiveData<SpecialityListPojo> wellnessData(Activity act, String countryCode) {
        MutableLiveData<SpecialityListPojo> wellnessDataDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.wellnessData(countryCode).enqueue(new Callback<SpecialityListPojo>() {
                @Override
                public void onResponse(Call<SpecialityListPojo> call, Response<SpecialityListPojo> response) {
                    CommonUtils.dismissProgress();
                    // Only a non-null body reaches the observer.
                    if (response.body() != null) {
                        wellnessDataDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<SpecialityListPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        // Returns immediately like every method here. Observers get the list only after the
        // callback posts it on a later main-thread pass.
        return wellnessDataDetails;
    }
}
