/*
 * Backs the live-session and live-program screens by sending requests through a Retrofit API
 * interface and returning each result as LiveData for the UI to observe. Every public method
 * follows the same path: it makes a new MutableLiveData and stores it in its own field, checks
 * connectivity, sometimes shows a progress dialog, enqueues the request asynchronously and returns
 * the LiveData at once. The callback later posts the response body into that field, or only logs
 * on failure. Callers must observe the returned LiveData, because the method returns before any
 * data arrives.
 */
package com.velsavan.zencey.Retrofit.ViewModelRetro

import android.app.Activity
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.omninos.util_data.CommonUtils
import com.velsavan.zencey.Fragments.liveStreaming.models.GetProgramSchedulesPojo
import com.velsavan.zencey.Fragments.liveStreaming.models.GetProgramsPojo
import com.velsavan.zencey.Fragments.liveStreaming.models.ProgramBenefitsPojo
import com.velsavan.zencey.Fragments.liveStreaming.models.UpComingLiveSessionPojo
import com.velsavan.zencey.Retrofit.ApiClient
import com.velsavan.zencey.Retrofit.ApiInterface
import com.velsavan.zencey.ViewModel.GetLiveSessionPojo
import com.velsavan.zencey.ViewModel.LiveCategoriesPojo
import com.velsavan.zencey.ViewModel.SingleLiveDetailsPojo

import java.util.HashMap

import org.json.JSONArray

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * ViewModel that keeps one private MutableLiveData per endpoint and exposes each only as a
 * read-only LiveData. The only state shared between calls is the shared API interface and the
 * per-endpoint fields that each method overwrites.
 */
class LiveVm : ViewModel() {
    /**
     * Built once per ViewModel instance and reused by every request method below. Each request
     * goes through ApiClient's Retrofit setup, so base URL and converters come from there.
     */
    private val apiInterface = ApiClient.apiClient().create(ApiInterface::class.java)
    /**
     * Each lateinit field is assigned at the top of its own method before anything reads it, so no
     * read happens before initialisation. The Map<String, String> fields hold the raw key/value
     * response body of endpoints with no dedicated model class.
     */
    private lateinit var schedule_doctor_liveDetails: MutableLiveData<Map<String, String>>
    private lateinit var get_live_categoryDetails: MutableLiveData<LiveCategoriesPojo>
    /**
     * This field and the next share the GetLiveSessionPojo type but are separate fields, so
     * observers of one endpoint never receive the other endpoint's results.
     */
    private lateinit var get_doctor_liveDetails: MutableLiveData<GetLiveSessionPojo>
    private lateinit var get_doctor_live_sessionDetails: MutableLiveData<GetLiveSessionPojo>
    private lateinit var enable_disable_notify_meDetails: MutableLiveData<Map<String, String>>
    private lateinit var get_live_session_details_roomIdDetails: MutableLiveData<SingleLiveDetailsPojo>
    private lateinit var add_live_programDetails: MutableLiveData<Map<String, String>>
    /**
     * Three fields hold GetProgramsPojo (by doctor, by category, and the user's own programs).
     * Each is kept separate so the three lists stay distinct.
     */
    private lateinit var get_live_program_by_doctorDetails: MutableLiveData<GetProgramsPojo>
    private lateinit var get_live_program_by_CategoryDetails: MutableLiveData<GetProgramsPojo>
    private lateinit var get_live_program_benefitsDetails: MutableLiveData<ProgramBenefitsPojo>
    private lateinit var add_program_scheduleDetails: MutableLiveData<Map<String, String>>
    private lateinit var getProgramScheduleDetails: MutableLiveData<GetProgramSchedulesPojo>
    private lateinit var buy_live_programDetails: MutableLiveData<Map<String, String>>
    private lateinit var check_live_plan_existDetails: MutableLiveData<Map<String, String>>
    private lateinit var enable_disable_programDetails: MutableLiveData<Map<String, String>>
    private lateinit var update_live_scheduleDetails: MutableLiveData<Map<String, String>>
    private lateinit var myUpcomingLiveSessionDetails: MutableLiveData<UpComingLiveSessionPojo>
    private lateinit var get_my_live_programDetails: MutableLiveData<GetProgramsPojo>

    /**
     * Sends the given form fields to the schedule endpoint and returns a LiveData that receives
     * the server's key/value reply. Nothing is posted when the device is offline, when the request
     * fails, or when the body is null.
     */
    fun schedule_doctor_liveResults(
        activity: Activity,
        fields: HashMap<String, String>
    ): LiveData<Map<String, String>> {
        // A new instance is created on every call, so an observer attached to an earlier call's
        // LiveData does not see this call's result.
        schedule_doctor_liveDetails = MutableLiveData()
        // When there is no connection, no request is sent and no progress is shown. The returned
        // LiveData then simply never gets a value.
        if (CommonUtils.isNetworkConnected(activity)) {
            // The progress dialog is shown just before enqueueing and is dismissed in both
            // onResponse and onFailure, so every outcome of an enqueued call closes it.
            CommonUtils.showProgress(activity)
            // enqueue runs the request off the calling thread and returns immediately. Execution
            // continues to the return statement before either callback runs.
            apiInterface.schedule_doctor_live(fields).enqueue(object: Callback<Map<String, String>> {
                override fun onResponse(
                    call: Call<Map<String, String>>,
                    response: Response<Map<String, String>>
                ) {
                    // Dismissed before the body check, so an HTTP error response, whose body is
                    // null, still closes the dialog.
                    CommonUtils.dismissProgress()
                    // Retrofit gives a null body for non-2xx responses or when nothing was
                    // converted. In that case observers are not notified at all, rather than
                    // receiving a null.
                    if (response.body() != null) {
                        // The callback reads the field when it runs, not when the request was
                        // made. If this method is called again before the reply arrives, the reply
                        // goes into the LiveData created by the later call. postValue may be
                        // called from any thread and delivers the value on the main thread.
                        schedule_doctor_liveDetails.postValue(response.body())
                    }
                }

                // Network or conversion failures are only written to the log. Observers get no
                // value and no error signal.
                override fun onFailure(call: Call<Map<String, String>>, t: Throwable) {
                    CommonUtils.dismissProgress()
                    Log.i("TAG", "onFailure: ${t.message}")
                }

            })
        }
        // Returned before the request completes. The caller sees the result only by observing.
        return this.schedule_doctor_liveDetails
    }

    /**
     * Same flow as the schedule method, but sends the fields to the update-schedule endpoint. It
     * shows the progress dialog while the request runs.
     */
    fun update_live_scheduleResults(
        activity: Activity,
        fields: HashMap<String, String>
    ): LiveData<Map<String, String>> {
        update_live_scheduleDetails = MutableLiveData()
        if (CommonUtils.isNetworkConnected(activity)) {
            CommonUtils.showProgress(activity)
            apiInterface.update_live_schedule(fields).enqueue(object: Callback<Map<String, String>> {
                override fun onResponse(
                    call: Call<Map<String, String>>,
                    response: Response<Map<String, String>>
                ) {
                    CommonUtils.dismissProgress()
                    if (response.body() != null) {
                        update_live_scheduleDetails.postValue(response.body())
                    }
                }

                override fun onFailure(call: Call<Map<String, String>>, t: Throwable) {
                    CommonUtils.dismissProgress()
                    Log.i("TAG", "onFailure: ${t.message}")
                }

            })
        }
        return this.update_live_scheduleDetails
    }

    /**
     * Fetches the live categories. No parameters are sent and no progress dialog is shown, so the
     * UI stays interactive while loading.
     */
    fun get_live_categoryResults(activity: Activity): LiveData<LiveCategoriesPojo> {
        get_live_categoryDetails = MutableLiveData()
        if (CommonUtils.isNetworkConnected(activity)) {
            // Without a progress dialog here, neither callback has anything to dismiss.
            apiInterface.getLive_category().enqueue(object: Callback<LiveCategoriesPojo> {
                override fun onResponse(
                    call: Call<LiveCategoriesPojo>,
                    response: Response<LiveCategoriesPojo>
                ) {
                    if (response.body() != null) {
                        get_live_categoryDetails.postValue(response.body())
                    }
                }

                override fun onFailure(call: Call<LiveCategoriesPojo>, t: Throwable) {
                    Log.i("TAG", "onFailure: ${t.message}")
                }

            })
        }
        return this.get_live_categoryDetails
    }

    /**
     * Sends the given fields to the doctor-live endpoint and publishes a GetLiveSessionPojo. It
     * runs without a progress dialog.
     */
    fun get_doctor_liveResults(
        activity: Activity,
        fields: HashMap<String, String>
    ): LiveData<GetLiveSessionPojo> {
        get_doctor_liveDetails = MutableLiveData()
        if (CommonUtils.isNetworkConnected(activity)) {
            apiInterface.get_doctor_live(fields).enqueue(object: Callback<GetLiveSessionPojo> {
                override fun onResponse(
                    call: Call<GetLiveSessionPojo>,
                    response: Response<GetLiveSessionPojo>
                ) {
                    if (response.body() != null) {
                        get_doctor_liveDetails.postValue(response.body())
                    }
                }

                override fun onFailure(call: Call<GetLiveSessionPojo>, t: Throwable) {
                    Log.i("TAG", "onFailure: ${t.message}")
                }

            })
        }
        return this.get_doctor_liveDetails
    }

    /**
     * Same shape as the previous method but calls the doctor-live-session endpoint. It writes to
     * its own field, so the two session lists never overwrite each other.
     */
    fun get_doctor_live_sessionResults(
        activity: Activity,
        fields: HashMap<String, String>
    ): LiveData<GetLiveSessionPojo> {
        get_doctor_live_sessionDetails = MutableLiveData()
        if (CommonUtils.isNetworkConnected(activity)) {
            apiInterface.get_doctor_live_session(fields).enqueue(object: Callback<GetLiveSessionPojo> {
                override fun onResponse(
                    call: Call<GetLiveSessionPojo>,
                    response: Response<GetLiveSessionPojo>
                ) {
                    if (response.body() != null) {
                        get_doctor_live_sessionDetails.postValue(response.body())
                    }
                }

                override fun onFailure(call: Call<GetLiveSessionPojo>, t: Throwable) {
                    Log.i("TAG", "onFailure: ${t.message}")
                }

            })
        }
        return this.get_doctor_live_sessionDetails
    }

    /**
     * Sends the notify-me toggle fields and returns the key/value reply. A progress dialog blocks
     * the UI until the server answers or the call fails.
     */
    fun enable_disable_notify_meResults(
        activity: Activity,
        fields: HashMap<String, String>
    ): LiveData<Map<String, String>> {
        enable_disable_notify_meDetails = MutableLiveData()
        if (CommonUtils.isNetworkConnected(activity)) {
            CommonUtils.showProgress(activity)
            apiInterface.enable_disable_notify_me(fields).enqueue(object: Callback<Map<String, String>> {
                override fun onResponse(
                    call: Call<Map<String, String>>,
                    response: Response<Map<String, String>>
                ) {
                    CommonUtils.dismissProgress()
                    if (response.body() != null) {
                        enable_disable_notify_meDetails.postValue(response.body())
                    }
                }

                override fun onFailure(call: Call<Map<String, String>>, t: Throwable) {
                    CommonUtils.dismissProgress()
                    Log.i("TAG", "onFailure: ${t.message}")
                }

            })
        }
        return this.enable_disable_notify_meDetails
    }

    /**
     * Looks up a single live session using the given fields and publishes a SingleLiveDetailsPojo.
     * A progress dialog is shown for the duration.
     */
    fun get_live_session_details_roomIdResults(
        activity: Activity,
        fields: HashMap<String, String>
    ): LiveData<SingleLiveDetailsPojo> {
        get_live_session_details_roomIdDetails = MutableLiveData()
        if (CommonUtils.isNetworkConnected(activity)) {
            CommonUtils.showProgress(activity)
            apiInterface.get_live_session_details_roomId(fields).enqueue(object: Callback<SingleLiveDetailsPojo> {
                override fun onResponse(
                    call: Call<SingleLiveDetailsPojo>,
                    response: Response<SingleLiveDetailsPojo>
                ) {
                    CommonUtils.dismissProgress()
                    if (response.body() != null) {
                        get_live_session_details_roomIdDetails.postValue(response.body())
                    }
                }

                override fun onFailure(call: Call<SingleLiveDetailsPojo>, t: Throwable) {
                    CommonUtils.dismissProgress()
                    Log.i("TAG", "onFailure: ${t.message}")
                }

            })
        }
        return this.get_live_session_details_roomIdDetails
    }

    /**
     * Submits the given fields to create a live program and returns the raw key/value reply.
     * Progress is shown until a callback runs.
     */
    fun add_live_programResults(
        activity: Activity,
        fields: HashMap<String, String>
    ): LiveData<Map<String, String>> {
        add_live_programDetails = MutableLiveData()
        if (CommonUtils.isNetworkConnected(activity)) {
            CommonUtils.showProgress(activity)
            apiInterface.add_live_program(fields).enqueue(object: Callback<Map<String, String>> {
                override fun onResponse(
                    call: Call<Map<String, String>>,
                    response: Response<Map<String, String>>
                ) {
                    CommonUtils.dismissProgress()
                    if (response.body() != null) {
                        add_live_programDetails.postValue(response.body())
                    }
                }

                override fun onFailure(call: Call<Map<String, String>>, t: Throwable) {
                    CommonUtils.dismissProgress()
                    Log.i("TAG", "onFailure: ${t.message}")
                }

            })
        }
        return this.add_live_programDetails
    }

    /**
     * Takes a single doctor id instead of a field map and passes it straight to the API method. It
     * publishes that doctor's programs.
     */
    fun get_live_program_by_doctorResults(
        activity: Activity,
        doctorId: String
    ): LiveData<GetProgramsPojo> {
        get_live_program_by_doctorDetails = MutableLiveData()
        if (CommonUtils.isNetworkConnected(activity)) {
            CommonUtils.showProgress(activity)
            // The call is typed nullable, so it is enqueued only when the interface returned a
            // non-null call.
            val call: Call<GetProgramsPojo>? = apiInterface.get_live_program_by_doctor(doctorId)
            if (call != null) {
                call.enqueue(object: Callback<GetProgramsPojo> {
                    override fun onResponse(
                        call: Call<GetProgramsPojo>,
                        response: Response<GetProgramsPojo>
                    ) {
                        CommonUtils.dismissProgress()
                        if (response.body() != null) {
                            get_live_program_by_doctorDetails.postValue(response.body())
                        }
                    }

                    override fun onFailure(call: Call<GetProgramsPojo>, t: Throwable) {
                        CommonUtils.dismissProgress()
                        Log.i("TAG", "onFailure: ${t.message}")
                    }

                })
            }
        }
        return this.get_live_program_by_doctorDetails
    }

    /**
     * Loads programs for a category from the given fields. Unlike the other methods, the callback
     * posts into a local reference captured at call time.
     */
    fun get_live_program_by_CategoryResults(
        activity: Activity,
        fields: HashMap<String, String>
    ): LiveData<GetProgramsPojo> {
        // Because the callback holds this local instance, each call's reply lands in the LiveData
        // that call returned, even if the method is invoked again before the reply arrives.
        val categoryDetails = MutableLiveData<GetProgramsPojo>()
        get_live_program_by_CategoryDetails = categoryDetails
        if (CommonUtils.isNetworkConnected(activity)) {
            CommonUtils.showProgress(activity)
            val call: Call<GetProgramsPojo>? = apiInterface.get_live_program_by_live_category(fields)
            if (call != null) {
                call.enqueue(object: Callback<GetProgramsPojo> {
                    override fun onResponse(
                        call: Call<GetProgramsPojo>,
                        response: Response<GetProgramsPojo>
                    ) {
                        CommonUtils.dismissProgress()
                        if (response.body() != null) {
                            // Posts to the captured local rather than re-reading the field, which
                            // is what ties the reply to this call.
                            categoryDetails.postValue(response.body())
                        }
                    }

                    override fun onFailure(call: Call<GetProgramsPojo>, t: Throwable) {
                        CommonUtils.dismissProgress()
                        Log.i("TAG", "onFailure: ${t.message}")
                    }

                })
            }
        }
        return this.get_live_program_by_CategoryDetails
    }

     /**
      * Fetches the benefits of one program by id. On failure it shows the error message to the
      * user as a toast instead of only logging it.
      */
     fun getProgramBenefitsResults(
         activity: Activity,
         programId: String
     ): LiveData<ProgramBenefitsPojo>{
         get_live_program_benefitsDetails = MutableLiveData()
         if (CommonUtils.isNetworkConnected(activity)) {
             CommonUtils.showProgress(activity)
             val call: Call<ProgramBenefitsPojo>? = apiInterface.get_program_benefits(programId)
             if (call != null) {
                 call.enqueue(object: Callback<ProgramBenefitsPojo> {
                     override fun onResponse(
                         call: Call<ProgramBenefitsPojo>,
                         response: Response<ProgramBenefitsPojo>
                     ) {
                         CommonUtils.dismissProgress()
                         if (response.body() != null) {
                             get_live_program_benefitsDetails.postValue(response.body())
                         }
                     }

                     override fun onFailure(call: Call<ProgramBenefitsPojo>, t: Throwable) {
                         CommonUtils.dismissProgress()
                         // Uses the activity passed to this method as the toast context, so the
                         // toast is tied to the screen that made the request.
                         Toast.makeText(activity, t.message, Toast.LENGTH_SHORT).show()
                     }

                 })
             }
         }
         return this.get_live_program_benefitsDetails
     }

    /**
     * Sends a program id together with a JSONArray of schedule entries to the add-schedule
     * endpoint. The serialisation of the array is handled by the API interface and its converters.
     */
    fun add_program_scheduleResults(
        activity: Activity,
        programId: String,
        jsonArray: JSONArray
    ): LiveData<Map<String, String>> {
        add_program_scheduleDetails = MutableLiveData()
        if (CommonUtils.isNetworkConnected(activity)) {
            CommonUtils.showProgress(activity)
            apiInterface.add_program_schedule(programId, jsonArray).enqueue(object: Callback<Map<String, String>> {
                override fun onResponse(
                    call: Call<Map<String, String>>,
                    response: Response<Map<String, String>>
                ) {
                    CommonUtils.dismissProgress()
                    if (response.body() != null) {
                        add_program_scheduleDetails.postValue(response.body())
                    }
                }

                override fun onFailure(call: Call<Map<String, String>>, t: Throwable) {
                    CommonUtils.dismissProgress()
                    Log.i("TAG", "onFailure: ${t.message}")
                }

            })
        }
        return this.add_program_scheduleDetails
    }

    /**
     * Fetches the schedules of one program by id without showing progress. The reply is published
     * as GetProgramSchedulesPojo.
     */
    fun getProgramSchedulesResults(
        activity: Activity,
        programId: String
    ): LiveData<GetProgramSchedulesPojo> {
        getProgramScheduleDetails = MutableLiveData()
        if (CommonUtils.isNetworkConnected(activity)) {
            // Enqueued only if the API method returns a non-null call, as with the other id-based
            // requests.
            val call: Call<GetProgramSchedulesPojo>? = apiInterface.get_program_schedule(programId)
            if (call != null) {
                call.enqueue(object: Callback<GetProgramSchedulesPojo> {
                    override fun onResponse(
                        call: Call<GetProgramSchedulesPojo>,
                        response: Response<GetProgramSchedulesPojo>
                    ) {
                        if (response.body() != null) {
                            getProgramScheduleDetails.postValue(response.body())
                        }
                    }

                    override fun onFailure(call: Call<GetProgramSchedulesPojo>, t: Throwable) {
                        Log.i("TAG", "onFailure: ${t.message}")
                    }

                })
            }
        }
        return this.getProgramScheduleDetails
    }

    /**
     * Submits the given purchase fields for a live program and returns the key/value reply. The
     * progress dialog is shown while it runs.
     */
    fun buy_live_programResults(
        activity: Activity,
        fields: HashMap<String, String>
    ): LiveData<Map<String, String>>{
        buy_live_programDetails = MutableLiveData()
        if (CommonUtils.isNetworkConnected(activity)) {
            CommonUtils.showProgress(activity)
            apiInterface.buy_live_program(fields).enqueue(object: Callback<Map<String, String>> {
                override fun onResponse(
                    call: Call<Map<String, String>>,
                    response: Response<Map<String, String>>
                ) {
                    CommonUtils.dismissProgress()
                    if (response.body() != null) {
                        buy_live_programDetails.postValue(response.body())
                    }
                }

                override fun onFailure(call: Call<Map<String, String>>, t: Throwable) {
                    CommonUtils.dismissProgress()
                    Log.i("TAG", "onFailure: ${t.message}")
                }

            })
        }
        return this.buy_live_programDetails
    }

    /**
     * Sends the fields to the check-live-program endpoint without a progress dialog. The raw reply
     * is published so the caller can read whichever keys the server returns.
     */
    fun check_live_plan_existResults(
        activity: Activity,
        fields: HashMap<String, String>
    ): LiveData<Map<String, String>> {
        check_live_plan_existDetails = MutableLiveData()
        if (CommonUtils.isNetworkConnected(activity)) {
            apiInterface.check_live_program(fields).enqueue(object: Callback<Map<String, String>> {
                override fun onResponse(
                    call: Call<Map<String, String>>,
                    response: Response<Map<String, String>>
                ) {
                    if (response.body() != null) {
                        check_live_plan_existDetails.postValue(response.body())
                    }
                }

                override fun onFailure(call: Call<Map<String, String>>, t: Throwable) {
                    Log.i("TAG", "onFailure: ${t.message}")
                }

            })
        }
        return this.check_live_plan_existDetails
    }

    /**
     * Sends the fields that enable or disable a program and publishes the reply. No progress
     * dialog is shown.
     */
    fun enable_disable_programResults(
        activity: Activity,
        fields: HashMap<String, String>
    ): LiveData<Map<String, String>> {
        enable_disable_programDetails = MutableLiveData()
        if (CommonUtils.isNetworkConnected(activity)) {
            apiInterface.enable_disable_program(fields).enqueue(object: Callback<Map<String, String>> {
                override fun onResponse(
                    call: Call<Map<String, String>>,
                    response: Response<Map<String, String>>
                ) {
                    if (response.body() != null) {
                        enable_disable_programDetails.postValue(response.body())
                    }
                }

                override fun onFailure(call: Call<Map<String, String>>, t: Throwable) {
                    Log.i("TAG", "onFailure: ${t.message}")
                }

            })
        }
        return this.enable_disable_programDetails
    }

    /**
     * Fetches upcoming live sessions for the given user id. There is no progress dialog, and
     * failures are only logged.
     */
    fun myUpcomingLiveSessionResults(
        activity: Activity,
        userId: String
    ): LiveData<UpComingLiveSessionPojo> {
        myUpcomingLiveSessionDetails = MutableLiveData()
        if (CommonUtils.isNetworkConnected(activity)) {
            val call: Call<UpComingLiveSessionPojo>? = apiInterface.myUpcomingLiveSession(userId)
            if (call != null) {
                call.enqueue(object: Callback<UpComingLiveSessionPojo> {
                    override fun onResponse(
                        call: Call<UpComingLiveSessionPojo>,
                        response: Response<UpComingLiveSessionPojo>
                    ) {
                        if (response.body() != null) {
                            myUpcomingLiveSessionDetails.postValue(response.body())
                        }
                    }

                    override fun onFailure(call: Call<UpComingLiveSessionPojo>, t: Throwable) {
                        Log.i("TAG", "onFailure: ${t.message}")
                    }

                })
            }
        }
        return this.myUpcomingLiveSessionDetails
    }

    /**
     * Fetches the programs belonging to the given user id into its own GetProgramsPojo field. This
     * keeps them apart from the by-doctor and by-category lists.
     */
    fun get_my_live_programResults(
        activity: Activity,
        userId: String
    ): LiveData<GetProgramsPojo> {
        get_my_live_programDetails = MutableLiveData()
        if (CommonUtils.isNetworkConnected(activity)) {
            // The nullable call is enqueued only when present. Otherwise the returned LiveData
            // stays empty.
            val call: Call<GetProgramsPojo>? = apiInterface.get_my_live_program(userId)
            if (call != null) {
                call.enqueue(object: Callback<GetProgramsPojo> {
                    override fun onResponse(
                        call: Call<GetProgramsPojo>,
                        response: Response<GetProgramsPojo>
                    ) {
                        if (response.body() != null) {
                            get_my_live_programDetails.postValue(response.body())
                        }
                    }

                    override fun onFailure(call: Call<GetProgramsPojo>, t: Throwable) {
                        Log.i("TAG", "onFailure: ${t.message}")
                    }

                })
            }
        }
        return this.get_my_live_programDetails
    }
}
