/*
 * Wraps two backends as LiveData for the symptom flow. Symptom search, diagnosis, specialist
 * recommendation and triage go to the symptom client; saving results and the country check go to
 * the main client. Each method creates a new MutableLiveData, checks connectivity and enqueues the
 * call, then returns at once. It posts only non-null bodies. Failures and offline state show a
 * toast instead of posting a value.
 */
package com.velsavan.zencey.Retrofit.ViewModelRetro;

import android.app.Activity;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.velsavan.zencey.Fragments.symptomate.ModelClass.DiagnosisModel;
import com.velsavan.zencey.Fragments.symptomate.ModelClass.RecommandedSpecilistModel;
import com.velsavan.zencey.Fragments.symptomate.ModelClass.SearchSymptomePojo;
import com.velsavan.zencey.Fragments.symptomate.ModelClass.TriageModel;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ApiClient;
import com.velsavan.zencey.Retrofit.ApiInterface;
import com.velsavan.zencey.SharePrefrences.CommonUtils;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SymptomateVm extends ViewModel {

    /**
     * Interface on the symptom-specific Retrofit client; the search, diagnosis, specialist and
     * triage requests use it.
     */
    private ApiInterface apiInterface;
    /**
     * Interface on the main backend client; only addSymptomateDataResults and
     * check_enable_countryResults call through it.
     */
    private ApiInterface apiMainInterface;
    private MutableLiveData<List<SearchSymptomePojo>> getSymptomsSymDetails;
    private MutableLiveData<DiagnosisModel> evidenceDetails;
    private MutableLiveData<RecommandedSpecilistModel> recommandedSpecilistDetails;
    private MutableLiveData<TriageModel> triageDetails;
    private MutableLiveData<Map> addSymptomateDataDetails;
    private MutableLiveData<Map> check_enable_countryDetails;

    /**
     * Both clients are created once per ViewModel, so the two base configurations stay separate
     * for its lifetime.
     */
    public SymptomateVm() {
        apiInterface = ApiClient.apiClientSymptomate().create(ApiInterface.class);
        apiMainInterface = ApiClient.apiClient().create(ApiInterface.class);
    }

    /**
     * Forwards the search text, country type, paging values and API key unchanged to
     * getSearchSymptome; no progress dialog is shown, and each call returns a new LiveData.
     */
    public LiveData<List<SearchSymptomePojo>> getSymptomsSymResults(
            Activity act, String symtemName, String countryType,
            int page, int pageSize, String apiKey) {
        getSymptomsSymDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            apiInterface.getSearchSymptome(symtemName, countryType, page, pageSize, apiKey)
                    .enqueue(new Callback<List<SearchSymptomePojo>>() {
                        @Override
                        public void onResponse(Call<List<SearchSymptomePojo>> call, Response<List<SearchSymptomePojo>> response) {
                            if (response.body() != null) {
                                getSymptomsSymDetails.postValue(response.body());
                            }
                        }

                        @Override
                        public void onFailure(Call<List<SearchSymptomePojo>> call, Throwable t) {
                            // The Throwable's message is shown directly to the user, and no value
                            // is posted, so observers stay silent after a failure.
                            Toast.makeText(act, t.getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();

        }
        return getSymptomsSymDetails;
    }
    /**
     * The connectivity check uses the app's own CommonUtils, while the progress dialog comes from
     * the library helper, written fully qualified because the names clash.
     */
    public LiveData<DiagnosisModel> evidenceReulsts(Activity act, RequestBody body) {
        evidenceDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            // The dialog opened here is closed in both callbacks, so both paths must keep their
            // dismiss call.
            com.omninos.util_data.CommonUtils.showProgress(act);
            apiInterface.diagnosis(body).enqueue(new Callback<DiagnosisModel>() {
                @Override
                public void onResponse(Call<DiagnosisModel> call, Response<DiagnosisModel> response) {
                    // Dismissing first closes the dialog even when an error response leaves the
                    // body null.
                    com.omninos.util_data.CommonUtils.dismissProgress();
                    if (response.body() != null) {
                        evidenceDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<DiagnosisModel> call, Throwable t) {
                    com.omninos.util_data.CommonUtils.dismissProgress();
                    Toast.makeText(act, t.getMessage(), Toast.LENGTH_SHORT).show();

                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();

        }
        return evidenceDetails;
    }
    /**
     * Sends the prepared RequestBody to recommend_specialist without a progress dialog; the caller
     * builds the body.
     */
    public LiveData<RecommandedSpecilistModel> recommandedSpecilistReulsts(Activity act, RequestBody body) {
        recommandedSpecilistDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            apiInterface.recommend_specialist(body).enqueue(new Callback<RecommandedSpecilistModel>() {
                @Override
                public void onResponse(Call<RecommandedSpecilistModel> call, Response<RecommandedSpecilistModel> response) {
                    if (response.body() != null) {
                        recommandedSpecilistDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<RecommandedSpecilistModel> call, Throwable t) {
                    Toast.makeText(act, t.getMessage(), Toast.LENGTH_SHORT).show();

                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();

        }
        return recommandedSpecilistDetails;
    }

    /**
     * Same pattern for triage: a caller-built body, no dialog, and a toast on failure or when
     * offline.
     */
    public LiveData<TriageModel> triageReulsts(Activity act, RequestBody body) {
        triageDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            apiInterface.triageModel(body).enqueue(new Callback<TriageModel>() {
                @Override
                public void onResponse(Call<TriageModel> call, Response<TriageModel> response) {
                    if (response.body() != null) {
                        triageDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<TriageModel> call, Throwable t) {
                    Toast.makeText(act, t.getMessage(), Toast.LENGTH_SHORT).show();

                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();

        }
        return triageDetails;
    }

    /**
     * Saves the user's answers through the main backend; the two JSONArrays are passed straight to
     * addSymData, and the raw reply is exposed as a Map.
     */
    public LiveData<Map> addSymptomateDataResults(Activity act, String userId, String sex, String age, String appModelId,JSONArray extras,JSONArray lists) {
        addSymptomateDataDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
        // This call goes through apiMainInterface, not the symptom client, so it reaches the main
        // server.
        apiMainInterface.addSymData(userId,sex,age,appModelId,extras,lists).enqueue(new Callback<Map>() {

                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    if (response.body() != null) {
                        addSymptomateDataDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<Map> call, Throwable t) {
                    Toast.makeText(act, t.getMessage(), Toast.LENGTH_SHORT).show();

                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();

        }
        return addSymptomateDataDetails;
    }
    /**
     * Asks the main backend about the given country and exposes the raw reply as a Map for the
     * caller to read.
     */
    public LiveData<Map> check_enable_countryResults(Activity act,String country) {
        check_enable_countryDetails = new MutableLiveData<>();
        if (CommonUtils.isNetworkConnected(act)) {
            apiMainInterface.check_enable_country(country).enqueue(new Callback<Map>() {

                @Override
                public void onResponse(Call<Map> call, Response<Map> response) {
                    if (response.body() != null) {
                        check_enable_countryDetails.postValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<Map> call, Throwable t) {
                    Toast.makeText(act, t.getMessage(), Toast.LENGTH_SHORT).show();

                }
            });
        } else {
            Toast.makeText(act, act.getString(R.string.pleaseCheckInternet), Toast.LENGTH_SHORT).show();

        }
        return check_enable_countryDetails;
    }


}
