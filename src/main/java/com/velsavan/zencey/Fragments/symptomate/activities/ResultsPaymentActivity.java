/*
 * Screen with one payment button shown before symptom-check results. Pressing it writes fixed
 * amounts into the shared App.getSinltonPojo() state and opens the payment MainActivity. On each
 * resume it reads the payment status from that same shared state, opens ResultsSymptomateActivity
 * on "1", and then clears the status.
 */
package com.velsavan.zencey.Fragments.symptomate.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.paymentMethod.MainActivity;

public class ResultsPaymentActivity extends AppCompatActivity implements View.OnClickListener {


    private String countryCOde= CommonUtils.getCountryCode();
    Double doubleFee;
    String price="";
    String paymentCurrency="";
    private Activity activity=this;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.changeLanguage(activity,App.getAppPreference().GetString("Language"));
        setContentView(R.layout.activity_results_payment);
        findViewById(R.id.btn_PSPayment).setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.btn_PSPayment)
        {
            App.getSinltonPojo().getAppointmentConvertedPrice();
            // The intent carries no extras, so these shared fields are the only amount passed on
            // here: all three are set to "1000".
            App.getSinltonPojo().setAppointmentConvertedPrice("1000");
            App.getSinltonPojo().setConvertedPrice("1000");
            App.getSinltonPojo().setPaymentAmount("1000");

            startActivity(new Intent(ResultsPaymentActivity.this, MainActivity.class));
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        App.changeLanguage(activity,App.getAppPreference().GetString("Language"));
        if (App.getSinltonPojo().getPaymentStatus().equalsIgnoreCase("1"))
        {
            startActivity(new Intent(ResultsPaymentActivity.this, ResultsSymptomateActivity.class));
        }else if (App.getSinltonPojo().getPaymentStatus().equalsIgnoreCase("0"))
        {
            // failed payment: nothing to do besides resetting the status
        }
        // Clearing the status after every check stops a later onResume, such as after coming back
        // from results, from opening the results screen again on a stale "1".
        App.getSinltonPojo().setPaymentStatus("");
    }
}
