/*
 * Runs a two-step payment through the MaxiCash Retrofit client: startPayment registers the charge
 * and checkPayment later asks for its outcome, and the reference field links the two. The verify
 * button stays hidden until a pay entry succeeds, so checkPayment runs with the reference of the
 * latest attempt. Only checkPayment writes the singleton and closes the screen. A network failure
 * in either step leaves the screen open for a retry.
 */
package com.velsavan.zencey.paymentMethod;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ApiClient;
import com.velsavan.zencey.Retrofit.ApiInterface;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.MaxiCashCheckStatusPojo;
import com.velsavan.zencey.databinding.ActivityMaxiCashBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The MaxiCash mobile-money payment. The caller has put the amount and currency in the singleton
 * (setPaymentAmount, setCurrencyName). The user gives the number to charge, the gateway's payment
 * page opens in the web view, and "check payment" asks the gateway for the result. As with the
 * other gateways, the result goes back through the singleton: paymentStatus "1" with transationNo
 * (the payment's reference) and maxiCashTransId, or "0"; the caller's onResume reads it.
 */
public class MainActivity extends AppCompatActivity {

    private ActivityMaxiCashBinding binding;
    private ApiInterface apiInterface;
    /**
     * Empty until startPayment builds one. Each new attempt overwrites it, so checkPayment always
     * asks about the latest attempt.
     */
    private String reference = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved language is applied first, before any view is inflated, so the strings set
        // below come from it.
        App.changeLanguage(this, App.getAppPreference().GetString("Language"));
        super.onCreate(savedInstanceState);
        binding = ActivityMaxiCashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        apiInterface = ApiClient.apiClientMaxiCash().create(ApiInterface.class);

        binding.tvText.setText(getString(R.string.pay) + App.getSinltonPojo().getPaymentAmount() + " "
                + App.getSinltonPojo().getCurrencyName());
        binding.etNo.setHint(R.string.mobileMoneyNumber);
        binding.etNo.setText(CommonUtils.getUserDetails().getPhone());
        binding.btnHit.setText(R.string.Pay);
        binding.btnVerify.setText(R.string.checkPayment);
        // Stays hidden until the gateway accepts a pay entry, which also hides Pay, so the two
        // buttons never show together.
        binding.btnVerify.setVisibility(View.GONE);
        // A plain WebViewClient keeps the pages that the payment page opens inside this WebView
        // instead of handing them to a browser.
        binding.myWebView.setWebViewClient(new WebViewClient());

        binding.btnHit.setOnClickListener(v -> startPayment());
        binding.btnVerify.setOnClickListener(v -> checkPayment());
    }

    /**
     * Example of the reference: user id 42 and a millisecond count of 1234567890123 give "Zen-42"
     * followed by the digits after the first five, "67890123", making "Zen-4267890123". A blank
     * number stops the method before any request is sent.
     */
    private void startPayment() {
        String phone = binding.etNo.getText().toString().trim();
        if (phone.isEmpty()) {
            Toast.makeText(this, getString(R.string.pleaseEnterPn), Toast.LENGTH_SHORT).show();
            return;
        }
        // One reference per attempt, as the other gateways build their order ids.
        reference = "Zen-" + CommonUtils.getUserId() + String.valueOf(System.currentTimeMillis()).substring(5);
        com.omninos.util_data.CommonUtils.showProgress(this);
        apiInterface.maxiCashPayEntry(App.getSinltonPojo().getPaymentAmount(), App.getSinltonPojo().getCurrencyName(),
                phone, reference).enqueue(new Callback<MaxiCashCheckStatusPojo>() {
            @Override
            public void onResponse(Call<MaxiCashCheckStatusPojo> call, Response<MaxiCashCheckStatusPojo> response) {
                com.omninos.util_data.CommonUtils.dismissProgress();
                // Retrofit leaves body() null for an error status. That case, and any status other
                // than "Success" in any letter case, both fall through to the toast.
                if (response.body() != null && "Success".equalsIgnoreCase(response.body().getResponseStatus())) {
                    binding.tvWebView.setText(response.body().getResponseData());
                    // responseData serves as the payment page's address; it is shown as text and
                    // loaded in the web view.
                    binding.myWebView.loadUrl(response.body().getResponseData());
                    binding.btnHit.setVisibility(View.GONE);
                    binding.btnVerify.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(MainActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<MaxiCashCheckStatusPojo> call, Throwable t) {
                // The Pay button is still visible here, so the user can try again, and the new
                // attempt builds a new reference.
                com.omninos.util_data.CommonUtils.dismissProgress();
                Toast.makeText(MainActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void checkPayment() {
        com.omninos.util_data.CommonUtils.showProgress(this);
        apiInterface.maxiCashCheckStatus(reference).enqueue(new Callback<MaxiCashCheckStatusPojo>() {
            @Override
            public void onResponse(Call<MaxiCashCheckStatusPojo> call, Response<MaxiCashCheckStatusPojo> response) {
                com.omninos.util_data.CommonUtils.dismissProgress();
                if (response.body() == null) {
                    Toast.makeText(MainActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only a body whose status is "Success", in any letter case, marks the payment as
                // done. Both the gateway's own id and this screen's reference are kept.
                if ("Success".equalsIgnoreCase(response.body().getResponseStatus())) {
                    App.getSinltonPojo().setMaxiCashTransId(response.body().getTransactionID());
                    App.getSinltonPojo().setTransationNo(reference);
                    App.getSinltonPojo().setPaymentStatus("1");
                } else {
                    // Any other status clears the reference held in the singleton and writes "0",
                    // replacing whatever status was there before.
                    App.getSinltonPojo().setTransationNo("");
                    App.getSinltonPojo().setPaymentStatus("0");
                    Toast.makeText(MainActivity.this, response.body().getResponseDesc(), Toast.LENGTH_SHORT).show();
                }
                // Closes after any answer that carries a body, paid or not, with the singleton
                // already written.
                finish();
            }

            @Override
            public void onFailure(Call<MaxiCashCheckStatusPojo> call, Throwable t) {
                com.omninos.util_data.CommonUtils.dismissProgress();
                Toast.makeText(MainActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
