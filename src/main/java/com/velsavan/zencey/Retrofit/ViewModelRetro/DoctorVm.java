/*
 * Wraps the Retrofit ApiInterface in one method per server call, and every method follows the same
 * sequence: check connectivity through CommonUtils, start the request with enqueue, and hand a
 * non-null body to a fresh MutableLiveData through postValue. The only state shared between
 * methods is the apiInterface proxy built once in the constructor; no result is cached, so each
 * call goes to the network and each caller must observe the LiveData its own call returned. Most
 * methods show the progress indicator before enqueue and dismiss it in both callbacks. Eight
 * methods neither show nor dismiss it, and getDoctorsFilerBased shows it only when refresh is true
 * but dismisses it in every case. The Activity argument is used only before the request leaves:
 * for the connectivity check, the offline toast and its string, and showing progress.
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
import com.velsavan.zencey.ViewModel.BookingPojo;
import com.velsavan.zencey.ViewModel.DoctorAvailabiltySlotsPojo;
import com.velsavan.zencey.ViewModel.DoctorByTimeRangePojo;
import com.velsavan.zencey.ViewModel.DoctorDetailPojo;
import com.velsavan.zencey.ViewModel.DoctorList;
import com.velsavan.zencey.ViewModel.GetCountryListPojo;
import com.velsavan.zencey.ViewModel.GetCovidDoctorPojo;
import com.velsavan.zencey.ViewModel.GetDiseasesListPojo;
import com.velsavan.zencey.ViewModel.GetDoctorSchedulePojo;
import com.velsavan.zencey.ViewModel.GetFormPojo;
import com.velsavan.zencey.ViewModel.GetFrequnencyPojo;
import com.velsavan.zencey.ViewModel.GetHospitalListPojo;
import com.velsavan.zencey.ViewModel.GetMedListNewPojo;
import com.velsavan.zencey.ViewModel.GetMedicineList;
import com.velsavan.zencey.ViewModel.GetRegionListPojo;
import com.velsavan.zencey.ViewModel.GetSymptomsListPojo;
import com.velsavan.zencey.ViewModel.NearAvailabilityPojo;
import com.velsavan.zencey.ViewModel.NearestAvailableDatesPojo;
import com.velsavan.zencey.ViewModel.RateCommentPojo;
import com.velsavan.zencey.ViewModel.SpecialityListPojo;
import com.velsavan.zencey.ViewModel.SuscriptionPacksPojo;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ViewModel for finding doctors (lists, filters, regions, hospitals, schedules), their ratings and
 * slots, prescriptions and notes, and call notifications. Each public method starts one
 * asynchronous request and returns a new LiveData that receives at most one value: the response
 * body of that request. Offline, on an error status or a failure it receives nothing.
 */
public class DoctorVm extends ViewModel {

    /**
     * Retrofit proxy for the server endpoints, shared by every method of this class; each method
     * call on it creates a new Call, so requests started by different methods, or by the same
     * method twice, run independently of each other.
     */
    private ApiInterface apiInterface;

    public DoctorVm() {
        // ApiClient.apiClient() supplies the Retrofit instance that builds this proxy; when the
        // ViewModel is obtained through ViewModelProvider it survives configuration changes, so
        // the proxy created here is reused across activity recreation instead of being rebuilt for
        // every screen.
        apiInterface = ApiClient.apiClient().create(ApiInterface.class);
    }

    /**
     * Sends appointmentId and image to addAppointmentImages exactly as given; no encoding or
     * checking of the image string happens here, so it must already be in the form the endpoint
     * expects. The reply is a raw Map, whose keys and value types the observer must read and cast
     * itself.
     */
    public LiveData<Map> addAppointmnentImagesResults(Activity act, String appointmentId, String image) {
        // A new LiveData for each call means an observer of an earlier call never sees this
        // result. Observing after the method returns still works, because LiveData passes its
        // latest value to an observer when that observer becomes active.
        MutableLiveData<Map> addAppointmnentImagesDetails = new MutableLiveData<>();
        // Connectivity is checked before anything else, so nothing is enqueued offline and no
        // progress is shown for a request that would fail at once.
        if (CommonUtils.isNetworkConnected(act)) {
            // Shown before enqueue and dismissed in both callbacks, so a response and a failure
            // each end the indicator that this call started.
            CommonUtils.showProgress(act);
            // enqueue returns at once and the callbacks run later; because postValue also defers
            // delivery to the main thread, this method returns before any observer can receive a
            // value.
            apiInterface.addAppointmentImages(appointmentId, image).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    // Dismissed before the body check, so an error status, which leaves body()
                    // null and posts nothing, still closes the progress.
                    CommonUtils.dismissProgress();
                    // Retrofit gives a null body for non-2xx statuses and for empty 204 or 205
                    // replies; both cases post nothing, so an observer cannot tell them apart from
                    // a request that is still running.
                    if (response.body() != null) {
                        // postValue rather than setValue: it may be called from any thread and
                        // hands the value over to the main thread, where LiveData observers are
                        // called.
                        addAppointmnentImagesDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<Map> call, Throwable t) {
                    // Reached on I/O errors, timeouts, and bodies that fail to convert to Map. The
                    // Throwable is dropped, so the returned LiveData never gets a value and the
                    // observer receives no error.
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            // Offline, the user sees a short toast built from the pleaseCheckInternet string, and
            // the caller still gets a non-null LiveData, one that is never set.
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return addAppointmnentImagesDetails;
    }

    /**
     * Adds symptoms, medications, allergies, medical conditions and frSymptoms to the booking
     * bookingId through addBookingInfo. Arguments are forwarded by position, so swapping two of
     * these same-typed strings at a call site still compiles but sends each value under the
     * other's field.
     */
    public LiveData<Map> addBookingInfoResults(Activity act, String symptoms, String medications, String allergies, String medicalConditions, String bookingId, String frSymptoms) {
        MutableLiveData<Map> addBookingInfoDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.addBookingInfo(symptoms, medications, allergies, medicalConditions, bookingId, frSymptoms).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    // Same ordering as elsewhere: the progress closes first, then a non-null body
                    // is posted, so the observer runs after the indicator is already gone.
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        addBookingInfoDetails.postValue(response.body());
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
        return addBookingInfoDetails;
    }

    /**
     * Forwards eleven strings by position to addMedicines, from patientId through image, in the
     * order declared here. Since every one of them is a String, the compiler cannot catch
     * arguments given in the wrong order, and nothing here checks that dosage, strength or
     * duration hold sensible values.
     */
    public LiveData<Map> addMedicinesResults(Activity act, String patientId, String doctorId, String drugId, String dosage, String form, String strength, String frequency, String duration, String instructions, String bookingId, String image) {
        MutableLiveData<Map> addMedicinesDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.addMedicines(patientId, doctorId, drugId, dosage, form, strength, frequency, duration, instructions, bookingId, image).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    CommonUtils.dismissProgress();
                    // A null body also covers a reply that failed on the server with an error
                    // status, so a medicine that was not saved produces no value at all rather
                    // than a failure value.
                    if (response.body() != null) {
                        addMedicinesDetails.postValue(response.body());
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
        return addMedicinesDetails;
    }

    /**
     * Sends doctorId, userId and action to addFavStatus with action passed through unchanged;
     * which action values the endpoint accepts, and what each does, is decided by the server, not
     * by this method.
     */
    public LiveData<Map> addfavStatusResults(Activity act, String doctorId, String userId, String action) {
        MutableLiveData<Map> addfavStatusDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.addFavStatus(doctorId, userId, action).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        addfavStatusDetails.postValue(response.body());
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
        return addfavStatusDetails;
    }

    /**
     * Reports appointmentId with statusBrief and frStatusBrief to appointmentConsulted and posts
     * the raw Map reply. Calling it twice for the same appointment sends two requests and returns
     * two unrelated LiveData objects.
     */
    public LiveData<Map> appointmentConsultedResul(Activity act, String appointmentId, String statusBrief, String frStatusBrief) {
        MutableLiveData<Map> appointmentConsultedDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.appointmentConsulted(appointmentId, statusBrief, frStatusBrief).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        appointmentConsultedDetails.postValue(response.body());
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
        return appointmentConsultedDetails;
    }

    /**
     * Books through bookAppointment with sixteen strings forwarded in declaration order, including
     * transactionNo and price. Unlike the pack variant below it has no planId or employeePhone.
     * The reply is parsed into BookingPojo before it reaches the observer.
     */
    public LiveData<BookingPojo> bookAppointmentResults(Activity act, String doctorId, String patientId, String date, String time, String reason, String duration, String transactionNo, String price, String frDuration, String relationId, String bookingFor, String countryNameCode, String audioPath, String promoCode, String isVip, String slotId) {
        MutableLiveData<BookingPojo> bookAppointmentDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.bookAppointment(doctorId, patientId, date, time, reason, duration, transactionNo, price, frDuration, relationId, bookingFor, countryNameCode, audioPath, promoCode, isVip, slotId).enqueue(new Callback<BookingPojo>() {
                @Override
                public void onResponse(Call<BookingPojo> call, Response<BookingPojo> response) {
                    CommonUtils.dismissProgress();
                    // A failed booking request posts nothing, so an observer waiting on this
                    // LiveData gets no signal that the booking did not happen; any timeout or
                    // error handling has to be built around that silence.
                    if (response.body() != null) {
                        bookAppointmentDetails.postValue(response.body());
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
        return bookAppointmentDetails;
    }

    /**
     * Same flow as bookAppointmentResults but sends planId in place of transactionNo and price,
     * and adds employeePhone after slotId, to bookAppointmentWithPack. The reply has the same
     * BookingPojo type, so one Observer of that type can serve both booking paths.
     */
    public LiveData<BookingPojo> bookAppointmentWithPackResults(Activity act, String doctorId, String patientId, String date, String time, String reason, String duration, String planId, String frDuration, String relationId, String bookingFor, String countryNameCode, String audioPath, String promoCode, String isVip, String slotId, String employeePhone) {
        MutableLiveData<BookingPojo> bookAppointmentWithPackDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.bookAppointmentWithPack(doctorId, patientId, date, time, reason, duration, planId, frDuration, relationId, bookingFor, countryNameCode, audioPath, promoCode, isVip, slotId, employeePhone).enqueue(new Callback<BookingPojo>() {
                @Override
                public void onResponse(Call<BookingPojo> call, Response<BookingPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        bookAppointmentWithPackDetails.postValue(response.body());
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
        return bookAppointmentWithPackDetails;
    }

    /**
     * Runs without the progress indicator: nothing is shown before enqueue and neither callback
     * dismisses it, so this check can run next to a call that has the indicator up without closing
     * it.
     */
    public LiveData<Map> checkDoctorWellnessTypeResults(Activity act, String userId) {
        MutableLiveData<Map> checkDoctorWellnessTypeDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            apiInterface.checkDoctorWellnessType(userId).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    if (response.body() != null) {
                        checkDoctorWellnessTypeDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<Map> call, Throwable t) {
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return checkDoctorWellnessTypeDetails;
    }

    /** New free slots: each date of "dates" at each time of "times" (comma separated, UTC times). */
    public LiveData<Map> addAvailabilityResults(Activity act, String doctorId, String dates, String times) {
        MutableLiveData<Map> addAvailabilityDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            // dates and times go to addAvailability unchanged, each as one string; no splitting,
            // pairing or time-zone conversion happens in this method, so both must already be in
            // the final form when passed in.
            apiInterface.addAvailability(doctorId, dates, times).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        addAvailabilityDetails.postValue(response.body());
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
        return addAvailabilityDetails;
    }

    /**
     * Removes one slot by slotId through deleteSlot. Each call is independent, so calling it twice
     * for the same id sends two requests and returns two separate LiveData objects, and the second
     * outcome depends only on the server.
     */
    public LiveData<Map> deleteSlotResults(Activity act, String slotId) {
        MutableLiveData<Map> deleteSlotDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.deleteSlot(slotId).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        deleteSlotDetails.postValue(response.body());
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
        return deleteSlotDetails;
    }

    /**
     * Sends appointmentId with medicineIds, dosages, durations and medicationIds as single strings
     * to doctorMedication. Nothing here checks or changes their contents, so any matching between
     * the four values is up to the caller.
     */
    public LiveData<Map> doctorMedicationResults(Activity act, String appointmentId, String medicineIds, String dosages, String durations, String medicationIds) {
        MutableLiveData<Map> doctorMedicationDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.doctorMedication(appointmentId, medicineIds, dosages, durations, medicationIds).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        doctorMedicationDetails.postValue(response.body());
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
        return doctorMedicationDetails;
    }

    /**
     * Posts the note fields for appointmentId to doctorNotes, with treatmentPlanAudio passed as a
     * string like the text fields. Empty strings are sent as they are, since nothing here filters
     * them out.
     */
    public LiveData<Map> doctorNotesResults(Activity act, String appointmentId, String subjective, String objective, String treatmentPlans, String labTests, String clinicalDiagnostics, String treatmentPlanAudio) {
        MutableLiveData<Map> doctorNotesDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.doctorNotes(appointmentId, subjective, objective, treatmentPlans, labTests, clinicalDiagnostics, treatmentPlanAudio).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        doctorNotesDetails.postValue(response.body());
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
        return doctorNotesDetails;
    }

    /**
     * Takes no arguments besides the Activity, yet each call still goes to the network, because
     * this class keeps no copy of a GetCountryListPojo from an earlier call.
     */
    public LiveData<GetCountryListPojo> getCountriesResults(Activity act) {
        MutableLiveData<GetCountryListPojo> getCountriesDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getCountries().enqueue(new Callback<GetCountryListPojo>() {
                @Override
                public void onResponse(Call<GetCountryListPojo> call, Response<GetCountryListPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getCountriesDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetCountryListPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getCountriesDetails;
    }

    /**
     * Asks getCovidDoctors for the list matching countryNameCode, which is forwarded untouched, so
     * its format must already match what the endpoint expects.
     */
    public LiveData<GetCovidDoctorPojo> getCovidDoctorsResults(Activity act, String countryNameCode) {
        MutableLiveData<GetCovidDoctorPojo> getCovidDoctorsDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getCovidDoctors(countryNameCode).enqueue(new Callback<GetCovidDoctorPojo>() {
                @Override
                public void onResponse(Call<GetCovidDoctorPojo> call, Response<GetCovidDoctorPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getCovidDoctorsDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetCovidDoctorPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getCovidDoctorsDetails;
    }

    /**
     * Silent like the other status checks: no progress is shown or dismissed, so it can be called
     * repeatedly without touching the indicator.
     */
    public LiveData<Map> getCovidOnlineStatusResults(Activity act, String userId) {
        MutableLiveData<Map> getCovidOnlineStatusDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            apiInterface.getCovidOnlineStatus(userId).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    if (response.body() != null) {
                        getCovidOnlineStatusDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<Map> call, Throwable t) {
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getCovidOnlineStatusDetails;
    }

    /**
     * Keyword search without progress. Each call creates its own LiveData and responses can arrive
     * in any order, so a caller that fires one search per keystroke must drop results from older
     * LiveData objects itself if it wants only the newest.
     */
    public LiveData<GetDiseasesListPojo> getDiseaseListResults(Activity act, String keyword) {
        MutableLiveData<GetDiseasesListPojo> getDiseaseListDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            apiInterface.getDiseaseList(keyword).enqueue(new Callback<GetDiseasesListPojo>() {
                @Override
                public void onResponse(Call<GetDiseasesListPojo> call, Response<GetDiseasesListPojo> response) {
                    if (response.body() != null) {
                        getDiseaseListDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetDiseasesListPojo> call, Throwable t) {
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getDiseaseListDetails;
    }

    /**
     * Fetches DoctorDetailPojo for doctorId; type is forwarded untouched to getDocDetails, so
     * which details come back for each type is decided by the server.
     */
    public LiveData<DoctorDetailPojo> getDocDetailsResults(Activity act, String doctorId, String type) {
        MutableLiveData<DoctorDetailPojo> getDocDetailsDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getDocDetails(doctorId, type).enqueue(new Callback<DoctorDetailPojo>() {
                @Override
                public void onResponse(Call<DoctorDetailPojo> call, Response<DoctorDetailPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getDocDetailsDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<DoctorDetailPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getDocDetailsDetails;
    }

    /**
     * The parameter is named userId, not doctorId, and goes to getDocSlots unchanged; the reply is
     * parsed into DoctorAvailabiltySlotsPojo.
     */
    public LiveData<DoctorAvailabiltySlotsPojo> getDocSlotsResults(Activity act, String userId) {
        MutableLiveData<DoctorAvailabiltySlotsPojo> getDocSlotsDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getDocSlots(userId).enqueue(new Callback<DoctorAvailabiltySlotsPojo>() {
                @Override
                public void onResponse(Call<DoctorAvailabiltySlotsPojo> call, Response<DoctorAvailabiltySlotsPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getDocSlotsDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<DoctorAvailabiltySlotsPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getDocSlotsDetails;
    }

    /**
     * Takes a prepared field map instead of separate arguments and hands it straight to
     * getDoctorByCurrentTime; this method adds no entries of its own, so every field the endpoint
     * needs must already be in the map.
     */
    public LiveData<DoctorByTimeRangePojo> getDoctorByCurrentTimeResults(Activity act, Map<String, String> fields) {
        MutableLiveData<DoctorByTimeRangePojo> getDoctorByCurrentTimeDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getDoctorByCurrentTime(fields).enqueue(new Callback<DoctorByTimeRangePojo>() {
                @Override
                public void onResponse(Call<DoctorByTimeRangePojo> call, Response<DoctorByTimeRangePojo> response) {
                    CommonUtils.dismissProgress();
                    // The reply shares DoctorByTimeRangePojo with the time-range and
                    // multiple-doctor lookups, so one observer type handles all three.
                    if (response.body() != null) {
                        getDoctorByCurrentTimeDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<DoctorByTimeRangePojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getDoctorByCurrentTimeDetails;
    }

    /**
     * Lists doctors for hospitalId with userId also sent. The reply uses the same DoctorList type
     * as the region, speciality, favourite and filter lookups, so a single list screen can observe
     * any of them.
     */
    public LiveData<DoctorList> getDoctorByHospitalResults(Activity act, String hospitalId, String userId) {
        MutableLiveData<DoctorList> getDoctorByHospitalDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getDoctorByHospital(hospitalId, userId).enqueue(new Callback<DoctorList>() {
                @Override
                public void onResponse(Call<DoctorList> call, Response<DoctorList> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getDoctorByHospitalDetails.postValue(response.body());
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
        return getDoctorByHospitalDetails;
    }

    /**
     * Passes clinicId, regionId and userId, in that order, to getDoctorByRegionAndClientId; all
     * three are strings, so the order at the call site is the only thing that ties each value to
     * its field.
     */
    public LiveData<DoctorList> getDoctorByRegionNClientIdResults(Activity act, String clinicId, String regionId, String userId) {
        MutableLiveData<DoctorList> getDoctorByRegionNClientIdDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getDoctorByRegionAndClientId(clinicId, regionId, userId).enqueue(new Callback<DoctorList>() {
                @Override
                public void onResponse(Call<DoctorList> call, Response<DoctorList> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getDoctorByRegionNClientIdDetails.postValue(response.body());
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
        return getDoctorByRegionNClientIdDetails;
    }

    /**
     * The same region lookup as the clinic variant above, without the clinicId argument, sent to
     * getDoctorByRegion.
     */
    public LiveData<DoctorList> getDoctorByRegionResults(Activity act, String regionId, String userId) {
        MutableLiveData<DoctorList> getDoctorByRegionDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getDoctorByRegion(regionId, userId).enqueue(new Callback<DoctorList>() {
                @Override
                public void onResponse(Call<DoctorList> call, Response<DoctorList> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getDoctorByRegionDetails.postValue(response.body());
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
        return getDoctorByRegionDetails;
    }

    /**
     * Like getDoctorByCurrentTimeResults, the field map is forwarded as is, here to
     * getDoctorByTimeRange, and any time-range keys must be filled in by the caller.
     */
    public LiveData<DoctorByTimeRangePojo> getDoctorByTimeRangeResults(Activity act, Map<String, String> fields) {
        MutableLiveData<DoctorByTimeRangePojo> getDoctorByTimeRangeDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getDoctorByTimeRange(fields).enqueue(new Callback<DoctorByTimeRangePojo>() {
                @Override
                public void onResponse(Call<DoctorByTimeRangePojo> call, Response<DoctorByTimeRangePojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getDoctorByTimeRangeDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<DoctorByTimeRangePojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getDoctorByTimeRangeDetails;
    }

    /**
     * Unlike most lookups here, which take a country code, this one takes countryName and passes
     * it, after specialityId and userId, to getDoctorListBySpeciality.
     */
    public LiveData<DoctorList> getDoctorListBySpecialityResults(Activity act, String specialityId, String userId, String countryName) {
        MutableLiveData<DoctorList> getDoctorListBySpecialityDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getDoctorListBySpeciality(specialityId, userId, countryName).enqueue(new Callback<DoctorList>() {
                @Override
                public void onResponse(Call<DoctorList> call, Response<DoctorList> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getDoctorListBySpecialityDetails.postValue(response.body());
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
        return getDoctorListBySpecialityDetails;
    }

    /**
     * Full filter search with paging. start and limit are ints here, while getDoctorsFilerBased
     * takes them as strings; both methods pass them on unchanged, so how paging advances between
     * calls is up to the caller.
     */
    public LiveData<DoctorList> getDoctorWithCompleteFilter(Activity act, String userId, String specialityId, String regionId, String hospitalId, String clientType, String workingDate, String startTime, String endTime, String timeCheck, String countryCode, int start, int limit) {
        MutableLiveData<DoctorList> getDoctorWithCompleteFilterDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getDoctorWithCompleteFilter(userId, specialityId, regionId, hospitalId, clientType, workingDate, startTime, endTime, timeCheck, countryCode, start, limit).enqueue(new Callback<DoctorList>() {
                @Override
                public void onResponse(Call<DoctorList> call, Response<DoctorList> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getDoctorWithCompleteFilterDetails.postValue(response.body());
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
        return getDoctorWithCompleteFilterDetails;
    }

    /**
     * Same endpoint and argument order as getDoctorWithCompleteFilter, but no progress is shown
     * and none is dismissed; otherwise the two behave identically, down to the DoctorList reply.
     */
    public LiveData<DoctorList> getDoctorWithCompleteFilter1(Activity act, String userId, String specialityId, String regionId, String hospitalId, String clientType, String workingDate, String startTime, String endTime, String timeCheck, String countryCode, int start, int limit) {
        MutableLiveData<DoctorList> getDoctorWithCompleteFilter1Details = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            apiInterface.getDoctorWithCompleteFilter(userId, specialityId, regionId, hospitalId, clientType, workingDate, startTime, endTime, timeCheck, countryCode, start, limit).enqueue(new Callback<DoctorList>() {
                @Override
                public void onResponse(Call<DoctorList> call, Response<DoctorList> response) {
                    if (response.body() != null) {
                        getDoctorWithCompleteFilter1Details.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<DoctorList> call, Throwable t) {
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getDoctorWithCompleteFilter1Details;
    }

    /**
     * Filter search with fifteen request arguments, paging values given as strings, and the added
     * type, diseaseId and visitType filters. The refresh flag only controls whether progress is
     * shown and is not sent to the server.
     */
    public LiveData<DoctorList> getDoctorsFilerBased(Activity act, String userId, String specialityId, String regionId, String hospitalId, String clientType, String workingDate, String startTime, String endTime, String availabilityStatus, String countryCode, String start, String limit, String type, String diseaseId, String visitType, Boolean refresh) {
        MutableLiveData<DoctorList> getDoctorsFilerBasedDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            // refresh is a boxed Boolean and is unboxed here, so a null value throws
            // NullPointerException before any request starts; true shows progress, false sends the
            // request without showing it.
            if (refresh) {
                CommonUtils.showProgress(act);
            }
            apiInterface.getDoctorsFilterBased(userId, specialityId, regionId, hospitalId, clientType, workingDate, startTime, endTime, availabilityStatus, countryCode, start, limit, type, diseaseId, visitType).enqueue(new Callback<DoctorList>() {
                @Override
                public void onResponse(Call<DoctorList> call, Response<DoctorList> response) {
                    // Dismissal does not depend on refresh, so a call made with refresh false
                    // still runs dismissProgress when its response or failure arrives.
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getDoctorsFilerBasedDetails.postValue(response.body());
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
        return getDoctorsFilerBasedDetails;
    }

    /**
     * Fetches the favourites for userId through getFavDoctors; after an addfavStatusResults
     * change, the list is only up to date if this method is called again, since nothing here
     * refreshes it automatically.
     */
    public LiveData<DoctorList> getFavDoctorsResults(Activity act, String userId) {
        MutableLiveData<DoctorList> getFavDoctorsDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getFavDoctors(userId).enqueue(new Callback<DoctorList>() {
                @Override
                public void onResponse(Call<DoctorList> call, Response<DoctorList> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getFavDoctorsDetails.postValue(response.body());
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
        return getFavDoctorsDetails;
    }

    /**
     * Reference list with no arguments, fetched on every call; a caller that needs it often has to
     * keep the GetFormPojo itself.
     */
    public LiveData<GetFormPojo> getFormsResults(Activity act) {
        MutableLiveData<GetFormPojo> getFormsDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getForms().enqueue(new Callback<GetFormPojo>() {
                @Override
                public void onResponse(Call<GetFormPojo> call, Response<GetFormPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getFormsDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetFormPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getFormsDetails;
    }

    /**
     * Another argument-free reference list, fetched from getFrequency on every call and parsed
     * into GetFrequnencyPojo.
     */
    public LiveData<GetFrequnencyPojo> getFrequencyResult(Activity act) {
        MutableLiveData<GetFrequnencyPojo> getFrequencyDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getFrequency().enqueue(new Callback<GetFrequnencyPojo>() {
                @Override
                public void onResponse(Call<GetFrequnencyPojo> call, Response<GetFrequnencyPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getFrequencyDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetFrequnencyPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getFrequencyDetails;
    }

    /**
     * One of three hospital lookups: this one filters by countryCode and clientType, in that
     * order, while the two below filter by clinic only or not at all. All three reply with
     * GetHospitalListPojo.
     */
    public LiveData<GetHospitalListPojo> getHospitalByClietTypeResults(Activity act, String countryCode, String clientType) {
        MutableLiveData<GetHospitalListPojo> getHospitalByClietTypeDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getHospitalByClientType(countryCode, clientType).enqueue(new Callback<GetHospitalListPojo>() {
                @Override
                public void onResponse(Call<GetHospitalListPojo> call, Response<GetHospitalListPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getHospitalByClietTypeDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetHospitalListPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getHospitalByClietTypeDetails;
    }

    /**
     * Hospital lookup filtered only by clinicId; it shows progress like the other two hospital
     * lookups.
     */
    public LiveData<GetHospitalListPojo> getHospitalByClinicResults(Activity act, String clinicId) {
        MutableLiveData<GetHospitalListPojo> getHospitalByClinicDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getHospitalByClinic(clinicId).enqueue(new Callback<GetHospitalListPojo>() {
                @Override
                public void onResponse(Call<GetHospitalListPojo> call, Response<GetHospitalListPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getHospitalByClinicDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetHospitalListPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getHospitalByClinicDetails;
    }

    /**
     * Unfiltered hospital lookup; with no arguments it asks getHospital for the whole list every
     * time it is called.
     */
    public LiveData<GetHospitalListPojo> getHospitalResults(Activity act) {
        MutableLiveData<GetHospitalListPojo> getHospitalDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getHospital().enqueue(new Callback<GetHospitalListPojo>() {
                @Override
                public void onResponse(Call<GetHospitalListPojo> call, Response<GetHospitalListPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getHospitalDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetHospitalListPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getHospitalDetails;
    }

    /**
     * Keyword medicine search without progress, parsed into GetMedicineList; getNewMedicineResults
     * below searches a different endpoint with a different reply type, so the two results cannot
     * be observed with the same Observer.
     */
    public LiveData<GetMedicineList> getMedicineResults(Activity act, String keyword) {
        MutableLiveData<GetMedicineList> getMedicineDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            apiInterface.getMedicine(keyword).enqueue(new Callback<GetMedicineList>() {
                @Override
                public void onResponse(Call<GetMedicineList> call, Response<GetMedicineList> response) {
                    if (response.body() != null) {
                        getMedicineDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetMedicineList> call, Throwable t) {
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getMedicineDetails;
    }

    /**
     * Sends the caller's field map to getMultipleDoctors and posts a DoctorByTimeRangePojo, the
     * same reply type used by both time-based lookups above.
     */
    public LiveData<DoctorByTimeRangePojo> getMultipleDoctorsResults(Activity act, Map<String, String> fields) {
        MutableLiveData<DoctorByTimeRangePojo> getMultipleDoctorsDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getMultipleDoctors(fields).enqueue(new Callback<DoctorByTimeRangePojo>() {
                @Override
                public void onResponse(Call<DoctorByTimeRangePojo> call, Response<DoctorByTimeRangePojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getMultipleDoctorsDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<DoctorByTimeRangePojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getMultipleDoctorsDetails;
    }

    /**
     * Asks getNearestAvailableDates for doctorId and parses into NearestAvailableDatesPojo, a
     * different type from the NearAvailabilityPojo returned by nearestDateResults and
     * nearestSlotResults.
     */
    public LiveData<NearestAvailableDatesPojo> getNearestAvailableDatesResults(Activity act, String doctorId) {
        MutableLiveData<NearestAvailableDatesPojo> getNearestAvailableDatesDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getNearestAvailableDates(doctorId).enqueue(new Callback<NearestAvailableDatesPojo>() {
                @Override
                public void onResponse(Call<NearestAvailableDatesPojo> call, Response<NearestAvailableDatesPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getNearestAvailableDatesDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<NearestAvailableDatesPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getNearestAvailableDatesDetails;
    }

    /**
     * Silent keyword search against getNewMedicine; as with the other searches, overlapping calls
     * return separate LiveData objects whose replies may arrive out of order.
     */
    public LiveData<GetMedListNewPojo> getNewMedicineResults(Activity act, String keyword) {
        MutableLiveData<GetMedListNewPojo> getNewMedicineDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            apiInterface.getNewMedicine(keyword).enqueue(new Callback<GetMedListNewPojo>() {
                @Override
                public void onResponse(Call<GetMedListNewPojo> call, Response<GetMedListNewPojo> response) {
                    if (response.body() != null) {
                        getNewMedicineDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetMedListNewPojo> call, Throwable t) {
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getNewMedicineDetails;
    }

    /**
     * One of three region lookups: by countryCode and clientType here, by clinicId or unfiltered
     * below, all replying with GetRegionListPojo and all showing progress.
     */
    public LiveData<GetRegionListPojo> getRegionByClietTYpe(Activity act, String countryCode, String clientType) {
        MutableLiveData<GetRegionListPojo> getRegionByClietTYpeDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getRegionByClientType(countryCode, clientType).enqueue(new Callback<GetRegionListPojo>() {
                @Override
                public void onResponse(Call<GetRegionListPojo> call, Response<GetRegionListPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getRegionByClietTYpeDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetRegionListPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getRegionByClietTYpeDetails;
    }

    /**
     * Region lookup filtered only by clinicId, sent to getRegionByClinicId unchanged.
     */
    public LiveData<GetRegionListPojo> getRegionByClinicId(Activity act, String clinicId) {
        MutableLiveData<GetRegionListPojo> getRegionByClinicIdDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getRegionByClinicId(clinicId).enqueue(new Callback<GetRegionListPojo>() {
                @Override
                public void onResponse(Call<GetRegionListPojo> call, Response<GetRegionListPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getRegionByClinicIdDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetRegionListPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getRegionByClinicIdDetails;
    }

    /**
     * Unfiltered region lookup, fetched on every call since nothing is kept between calls.
     */
    public LiveData<GetRegionListPojo> getRegionListResults(Activity act) {
        MutableLiveData<GetRegionListPojo> getRegionListDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getRegionList().enqueue(new Callback<GetRegionListPojo>() {
                @Override
                public void onResponse(Call<GetRegionListPojo> call, Response<GetRegionListPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getRegionListDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetRegionListPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getRegionListDetails;
    }

    /**
     * Fetches the schedule for doctorId on date through getSchedule; the date string is forwarded
     * as given, so it must already be in the format the endpoint expects.
     */
    public LiveData<GetDoctorSchedulePojo> getSchdeuleResults(Activity act, String doctorId, String date) {
        MutableLiveData<GetDoctorSchedulePojo> getSchdeuleDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getSchedule(doctorId, date).enqueue(new Callback<GetDoctorSchedulePojo>() {
                @Override
                public void onResponse(Call<GetDoctorSchedulePojo> call, Response<GetDoctorSchedulePojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getSchdeuleDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetDoctorSchedulePojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getSchdeuleDetails;
    }

    /**
     * Speciality list for countryCode; a change of country needs a new call, because the LiveData
     * from an earlier call keeps its old value.
     */
    public LiveData<SpecialityListPojo> getSpecialityResults(Activity act, String countryCode) {
        MutableLiveData<SpecialityListPojo> getSpecialityDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getSpeciality(countryCode).enqueue(new Callback<SpecialityListPojo>() {
                @Override
                public void onResponse(Call<SpecialityListPojo> call, Response<SpecialityListPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getSpecialityDetails.postValue(response.body());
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
        return getSpecialityDetails;
    }

    /**
     * Passes type, userId and countryCode in that order to getSubscriptionPacks and parses the
     * reply into SuscriptionPacksPojo.
     */
    public LiveData<SuscriptionPacksPojo> getSuscriptionPacksResults(Activity act, String type, String userId, String countryCode) {
        MutableLiveData<SuscriptionPacksPojo> getSuscriptionPacksDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getSubscriptionPacks(type, userId, countryCode).enqueue(new Callback<SuscriptionPacksPojo>() {
                @Override
                public void onResponse(Call<SuscriptionPacksPojo> call, Response<SuscriptionPacksPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getSuscriptionPacksDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<SuscriptionPacksPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getSuscriptionPacksDetails;
    }

    /**
     * Argument-free symptom list, fetched on every call with progress shown until the response or
     * failure arrives.
     */
    public LiveData<GetSymptomsListPojo> getSymptomsResults(Activity act) {
        MutableLiveData<GetSymptomsListPojo> getSymptomsDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getSymptoms().enqueue(new Callback<GetSymptomsListPojo>() {
                @Override
                public void onResponse(Call<GetSymptomsListPojo> call, Response<GetSymptomsListPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getSymptomsDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<GetSymptomsListPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getSymptomsDetails;
    }

    /**
     * Fetches ratings and comments for doctorId as RateCommentPojo; a rating just given through
     * giveRatingResults shows up here only on a later call.
     */
    public LiveData<RateCommentPojo> getratingDoctorResults(Activity act, String doctorId) {
        MutableLiveData<RateCommentPojo> getratingDoctorDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.getRatingDoctor(doctorId).enqueue(new Callback<RateCommentPojo>() {
                @Override
                public void onResponse(Call<RateCommentPojo> call, Response<RateCommentPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        getratingDoctorDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<RateCommentPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return getratingDoctorDetails;
    }

    /**
     * Sends rating as a string along with comment, userId and bookingId; no range or format check
     * happens here, so any limit on rating values lies with the caller or the server.
     */
    public LiveData<Map> giveRatingResults(Activity act, String doctorId, String rating, String comment, String userId, String bookingId) {
        MutableLiveData<Map> giveRatingDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.giveRating(doctorId, rating, comment, userId, bookingId).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        giveRatingDetails.postValue(response.body());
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
        return giveRatingDetails;
    }

    /**
     * Asks nearestDate for doctorId and parses into NearAvailabilityPojo, the same type
     * nearestSlotResults returns, so one observer type serves both.
     */
    public LiveData<NearAvailabilityPojo> nearestDateResults(Activity act, String doctorId) {
        MutableLiveData<NearAvailabilityPojo> nearestDateDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.nearestDate(doctorId).enqueue(new Callback<NearAvailabilityPojo>() {
                @Override
                public void onResponse(Call<NearAvailabilityPojo> call, Response<NearAvailabilityPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        nearestDateDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<NearAvailabilityPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return nearestDateDetails;
    }

    /**
     * Same shape as nearestDateResults but sent to nearestSlot; only the endpoint differs between
     * the two methods.
     */
    public LiveData<NearAvailabilityPojo> nearestSlotResults(Activity act, String doctorId) {
        MutableLiveData<NearAvailabilityPojo> nearestSlotDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.nearestSlot(doctorId).enqueue(new Callback<NearAvailabilityPojo>() {
                @Override
                public void onResponse(Call<NearAvailabilityPojo> call, Response<NearAvailabilityPojo> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        nearestSlotDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<NearAvailabilityPojo> call, Throwable t) {
                    CommonUtils.dismissProgress();
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return nearestSlotDetails;
    }

    /**
     * Silent call that reports status for doctorId to rejectCall; with no progress involved, it
     * can run during a call screen without covering it.
     */
    public LiveData<Map> rejectCallResults(Activity act, String doctorId, String status) {
        MutableLiveData<Map> rejectCallDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            apiInterface.rejectCall(doctorId, status).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    if (response.body() != null) {
                        rejectCallDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<Map> call, Throwable t) {
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return rejectCallDetails;
    }

    /**
     * Sends eight strings, from doctorId through duration, to sendCallNoti without progress. token
     * and appId are forwarded untouched, so they must be the exact values the receiving side will
     * use for channelName.
     */
    public LiveData<Map> sendCallNotiResults(Activity act, String doctorId, String patientId, String accountType, String channelName, String bookingId, String token, String appId, String duration) {
        MutableLiveData<Map> sendCallNotiDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            apiInterface.sendCallNoti(doctorId, patientId, accountType, channelName, bookingId, token, appId, duration).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    if (response.body() != null) {
                        sendCallNotiDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<Map> call, Throwable t) {
                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();
        }
        return sendCallNotiDetails;
    }

    /**
     * Updates appointmentId with address, latitude, longitude, date and time. The coordinates
     * travel as strings, so their number formatting is whatever the caller produced; nothing here
     * converts or checks them.
     */
    public LiveData<Map> updateCovidAppointmentResults(Activity act, String appointmentId, String address, String latitude, String longitude, String date, String time) {
        MutableLiveData<Map> updateCovidAppointmentDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.updateCovidAppointment(appointmentId, address, latitude, longitude, date, time).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        updateCovidAppointmentDetails.postValue(response.body());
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
        return updateCovidAppointmentDetails;
    }

    /**
     * Unlike getCovidOnlineStatusResults, which runs silently, this update shows progress and
     * dismisses it in both callbacks, so each status change waits behind the indicator until the
     * server replies or the request fails.
     */
    public LiveData<Map> updateCovidOnlineStatusResults(Activity act, String userId, String status) {
        MutableLiveData<Map> updateCovidOnlineStatusDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            CommonUtils.showProgress(act);
            apiInterface.updateCovidOnlineStatus(userId, status).enqueue(new Callback<Map>() {
                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        updateCovidOnlineStatusDetails.postValue(response.body());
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
        return updateCovidOnlineStatusDetails;
    }
}
