/*
 * Sets up the app's Retrofit stack: one shared OkHttp client that logs headers and allows
 * 300-second connect, write and read timeouts, and a Retrofit on top of it with a Gson converter
 * and a base URL read from a string resource through App.
 */
package com.Chat.GPT3

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.velsavan.zencey.R
import com.velsavan.zencey.SharePrefrences.App

class ApiClient {
    companion object {
        var BASE_URL: String = App.getInstance().getString(R.string.base_url_app)

        /**
         * Built anew on each read, taking BASE_URL and client at that moment, so a newly assigned
         * BASE_URL applies to later instances.
         */
        val retrofitInstance: Retrofit
            get() {
                return Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    // Callbacks come on the main thread, as Retrofit gives them on a device.
                    .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
        /**
         * Declared before client because companion properties initialize in order and client reads
         * this one.
         */
        val interceptor: HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.HEADERS
            // HEADERS logs no payloads; the Authorization value is masked in log output.
            redactHeader("Authorization")
        }
        val client: OkHttpClient = OkHttpClient.Builder().addInterceptor(interceptor)
            .connectTimeout(300, TimeUnit.SECONDS)
            .writeTimeout(300, TimeUnit.SECONDS)
            .readTimeout(300, TimeUnit.SECONDS)
            .build()
    }
}
