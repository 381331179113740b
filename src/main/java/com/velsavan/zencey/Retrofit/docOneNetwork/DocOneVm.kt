/*
 * Wraps the DocOne endpoints for the UI. Each call checks connectivity, enqueues an asynchronous
 * Retrofit request and returns a fresh LiveData that the callback fills. Only a 200 response with
 * a non-null body is posted. Failures are logged and leave the LiveData empty, so observers see
 * nothing rather than an error. The two methods follow the same pattern and share only the API
 * client.
 */
package com.velsavan.zencey.Retrofit.docOneNetwork

import android.app.Activity
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.omninos.util_data.CommonUtils
import com.velsavan.zencey.Retrofit.ApiClient
import com.velsavan.zencey.Retrofit.docOneNetwork.models.DetectDocOnePojo
import com.velsavan.zencey.Retrofit.docOneNetwork.models.ScreeningResponsePojo
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DocOneVm: ViewModel() {

    private lateinit var detectDetails : MutableLiveData<DetectDocOnePojo>
    private lateinit var screeningDetails : MutableLiveData<ScreeningResponsePojo>


    /**
     * Built once per ViewModel instance and reused by both request methods.
     */
    private val apiInterface = ApiClient.apiClientDocOne().create(DocOneInterface::class.java)


    fun detectResults(activity: Activity, body: RequestBody?) : LiveData<DetectDocOnePojo> {
        // A new LiveData per call means an observer of an earlier result is not re-notified; the
        // callback reads this field only when the response arrives, so a later call made before
        // then sends the older response to the newer LiveData.
        detectDetails = MutableLiveData()
        // When offline, no request is made and the returned LiveData never gets a value.
        if (CommonUtils.isNetworkConnected(activity)) {
          val call =  apiInterface.detectDocOne(body)
            call?.enqueue(object : Callback<DetectDocOnePojo> {
                override fun onResponse(call: Call<DetectDocOnePojo>, response: Response<DetectDocOnePojo>) {
                    if (response.body() != null) {
                        // Retrofit gives a body only for 2xx codes, so this check further drops
                        // other successes such as 201.
                        if(response.code() == 200 ){
                            // postValue works from any thread and delivers the value to observers
                            // on the main thread.
                            detectDetails.postValue(response.body())
                        }
                    }
                }

                // Network and parsing errors end here; only the message is logged and nothing is
                // posted.
                override fun onFailure(call: Call<DetectDocOnePojo>, t: Throwable) {
                    Log.i("TAG", "onFailure: "+t.message)
                }


            })
        }
        return detectDetails
    }


    fun screeningResults(activity: Activity,agent: String, body: RequestBody?) : LiveData<ScreeningResponsePojo> {
        screeningDetails = MutableLiveData()
        // Same flow as detectResults, with the agent choosing the endpoint path.
        if (CommonUtils.isNetworkConnected(activity)) {

            apiInterface.screeningDocOne(agent, body).enqueue(object : Callback<ScreeningResponsePojo> {
                override fun onResponse(call: Call<ScreeningResponsePojo>, response: Response<ScreeningResponsePojo>) {
                    if (response.body() != null) {
                        if(response.code() == 200 ){
                            screeningDetails.postValue(response.body())
                        }
                    }
                }

                override fun onFailure(call: Call<ScreeningResponsePojo>, t: Throwable) {
                    Log.i("TAG", "onFailure: "+t.message)
                }


            })
        }
        return screeningDetails
    }

}
