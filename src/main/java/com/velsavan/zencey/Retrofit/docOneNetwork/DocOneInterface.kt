/*
 * Declares two Retrofit POST endpoints that send a caller-built JSON body and parse the reply into
 * DetectDocOnePojo or ScreeningResponsePojo.
 */
package com.velsavan.zencey.Retrofit.docOneNetwork

import com.velsavan.zencey.Retrofit.docOneNetwork.models.DetectDocOnePojo
import com.velsavan.zencey.Retrofit.docOneNetwork.models.ScreeningResponsePojo
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface DocOneInterface {


    @Headers("Content-Type:application/json")
    @POST("detect")
    fun detectDocOne(@Body data: RequestBody?): Call<DetectDocOnePojo>


    @Headers("Content-Type:application/json")
    @POST("{agent}")
    fun screeningDocOne(@Path ("agent") agent: String  , @Body data: RequestBody?): Call<ScreeningResponsePojo>

}
