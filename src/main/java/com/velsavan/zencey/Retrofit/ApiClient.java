package com.velsavan.zencey.Retrofit;

import android.os.Handler;
import android.os.Looper;

import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit per API the app talks to. Each base URL is a setting (res/values/settings.xml),
 * read through the Application's resources. The third-party clients add on every request what
 * their API needs and the callers don't pass.
 */
public class ApiClient {

    private static OkHttpClient client;

    /**
     * The app's own backend.
     */
    public static Retrofit apiClient() {
        return build(R.string.base_url_app, baseClient());
    }

    /**
     * The symptom checker of Fragments/symptomate: JSON requests that carry the app's id and key.
     */
    public static Retrofit apiClientSymptomate() {
        return build(R.string.base_url_symptomate, withHeaders(chain -> chain.proceed(chain.request().newBuilder()
                .header("App-Id", setting(R.string.symptomate_app_id))
                .header("App-Key", setting(R.string.symptomate_app_key))
                .build())));
    }

    /**
     * The symptom checker of Fragments/xundSymptomateChecker. Its calls carry no id: the key, the
     * language and the check that is running (the id kept by initXundSymptom/initXundIllness in
     * the SingltonPojo) go with every request.
     */
    public static Retrofit apiClientXundSymptomate() {
        return build(R.string.base_url_xund, withHeaders(chain -> {
            Request.Builder request = chain.request().newBuilder()
                    .header("api-key", setting(R.string.xund_api_key))
                    .header("language", CommonUtils.getLanguage());
            String checkId = App.getSinltonPojo().getXundCheckId();
            if (checkId != null && !checkId.isEmpty()) {
                request.header("check-id", checkId);
            }
            return chain.proceed(request.build());
        }));
    }

    /**
     * The mobile-money and card payment gateway of the payment web-view screens. The gateway's
     * credential stays on the server side of these calls, so none ships in the app.
     */
    public static Retrofit apiClientBizao() {
        return build(R.string.base_url_bizao, baseClient());
    }

    /**
     * The card payment gateway of PayStackPaymentGateActivity. As with Bizao, the secret key stays
     * on the server side.
     */
    public static Retrofit apiClientPayStack() {
        return build(R.string.base_url_paystack, baseClient());
    }

    /**
     * The MaxiCash mobile-money gateway of paymentMethod.MainActivity.
     */
    public static Retrofit apiClientMaxiCash() {
        return build(R.string.base_url_maxicash, baseClient());
    }

    /**
     * The DocOne triage service (Retrofit/docOneNetwork).
     */
    public static Retrofit apiClientDocOne() {
        return build(R.string.base_url_docone, baseClient());
    }

    /**
     * The places web service of NearbyPharHospitalsFragment; callers pass the path and query.
     */
    public static Retrofit builder() {
        return build(R.string.base_url_places, baseClient());
    }

    private static Retrofit build(int baseUrl, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(setting(baseUrl))
                .client(okHttpClient)
                // Callbacks come on the main thread, as Retrofit gives them on a device.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    private static String setting(int id) {
        return App.getInstance().getString(id);
    }

    private static OkHttpClient withHeaders(Interceptor interceptor) {
        OkHttpClient.Builder builder = baseClient().newBuilder();
        // Ahead of the logging, so the log shows the headers that are sent.
        builder.interceptors().add(0, interceptor);
        return builder.build();
    }

    /**
     * One client for all APIs, logging request and answer headers with the credential headers masked.
     */
    private static synchronized OkHttpClient baseClient() {
        if (client == null) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
            interceptor.redactHeader("Authorization");
            interceptor.redactHeader("App-Key");
            interceptor.redactHeader("api-key");
            client = new OkHttpClient.Builder()
                    .addInterceptor(interceptor)
                    .connectTimeout(300, TimeUnit.SECONDS)
                    .writeTimeout(300, TimeUnit.SECONDS)
                    .readTimeout(300, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }
}
