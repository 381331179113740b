package com.velsavan.zencey.paymentMethod;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the CinetPay SDK's payment activity (a payment service, not rebuilt here): it shows
 * the WebView mWebView, to which a subclass hands its JavaScript interface. No payment page is
 * loaded, so nothing is ever paid.
 */
public class CinetPayActivity extends AppCompatActivity {

    protected WebView mWebView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = new WebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        setContentView(mWebView);
    }
}
