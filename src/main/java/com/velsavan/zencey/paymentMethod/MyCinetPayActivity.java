/*
 * Extends CinetPayActivity so that, on each resume, the screen either closes when a payment status
 * is already recorded, or gives the inherited web view a JavaScript interface built from the
 * launching intent's extras.
 */
package com.velsavan.zencey.paymentMethod;

import android.content.Intent;
import android.os.Bundle;

import com.velsavan.zencey.SharePrefrences.App;

public class MyCinetPayActivity extends CinetPayActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A status of "1" or "0" in the app-wide singleton sends the user back through
        // onBackPressed; any other value sets up the interface.
        if (App.getSinltonPojo().getPaymentStatus().equalsIgnoreCase("1")||
                App.getSinltonPojo().getPaymentStatus().equalsIgnoreCase("0")){
            onBackPressed();

        }else {

            Intent intent = getIntent();
            String apikey = intent.getStringExtra("api_key");
            // Missing site_id or amount extras default to 0, and missing string extras come back
            // null; all are passed on unchecked.
            int siteId = intent.getIntExtra("site_id", 0);

            String notifyUrl = intent.getStringExtra("notify_url");

            String transcID = intent.getStringExtra("trans_id");

            int amount = intent.getIntExtra("amount", 0);

            String currency = intent.getStringExtra("currency");

            String designation = intent.getStringExtra("designation");

            String custom = intent.getStringExtra("custom");


            // Page scripts reach the interface under the name "Android". Because this runs in
            // onResume, it is registered again on every resume.
            mWebView.addJavascriptInterface(new MyCinetPayWebAppInterface(this, apikey,
                    siteId, notifyUrl, transcID, amount, currency, designation, custom, true), "Android");

        }
    }
}
