/*
 * Takes the appointment price from the shared App singleton, truncates it at a dot, stores it and
 * posts a Paystack initialize request, then loads the returned authorization URL in a WebView.
 * When navigation reaches a payment-success URL, verifyTransaction checks the saved reference. It
 * then writes status "1" plus the reference, or "0" and an empty number, to the singleton before
 * leaving. onResume finishes the screen once status is "1". checkCardValid and performCharge hold
 * a separate SDK card charge.
 */
package com.velsavan.zencey.paymentMethod.paystack

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import co.paystack.android.Paystack
import co.paystack.android.PaystackSdk
import co.paystack.android.Transaction
import co.paystack.android.model.Card
import co.paystack.android.model.Charge

import com.google.gson.Gson
import com.omninos.util_data.CommonUtils
import com.velsavan.zencey.R
import com.velsavan.zencey.Retrofit.ApiClient
import com.velsavan.zencey.Retrofit.ApiInterface
import com.velsavan.zencey.SharePrefrences.App

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PayStackPaymentGateActivity : AppCompatActivity() {

    var cardNumber="5060666666666666666"
    var expiryMonth=11
    var expiryYear=25
    var cvv="123"

    /**
     * Set from the initialize reply and read when a success URL appears; empty until then.
     */
    var referenceCode=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_stack_payment_gate)

        var price = App.getSinltonPojo().getAppointmentConvertedPrice()
        var index = -1
        // With no dot, fileLength keeps the full length and the whole price is used.
        var fileLength = price.length

        // cut the price at its last "." found by this scan
        if (price.contains(".")) {
            // Each pass searches from two characters past the dot just found: "12.50" stops with
            // fileLength 2, "1.2.3" with 3, and in "1..5" the second dot is skipped, giving 1.
            while (price.indexOf(".", index + 1) != -1) {
                fileLength = price.indexOf(".", index + 1)
                index = fileLength + 1
            }
        }

        val newPriceInSec = price.substring(0,fileLength)
        App.getSinltonPojo().setPaymentAmount(newPriceInSec)
        initPaystack(newPriceInSec)
    }

    private fun initPaystack(newPriceInSec: String) {
        val apiInterface = ApiClient.apiClientPayStack().create(ApiInterface::class.java)
        val requestBody = HashMap<String, String>()
        requestBody["email"] = "customer@example.com"
        // Sends the whole price times 100, e.g. "12" from "12.50" becomes "1200"; toInt throws
        // NumberFormatException on an empty string or any non-digit such as a comma.
        requestBody["amount"] = "${newPriceInSec.toInt()*100}"

        // Gson turns the map into JSON; enqueue returns at once and Retrofit calls back on the
        // main thread.
        apiInterface.initializePaystack(CommonUtils.getRequestBodyText(Gson().toJson(requestBody))).enqueue(object : Callback<PaystackInitializePojo>{
            override fun onResponse(
                call: Call<PaystackInitializePojo>,
                response: Response<PaystackInitializePojo>
            ) {
                // A missing body and a false status both fall to the else branch, which leaves the
                // screen.
                if (response.body() != null && response.body()!!.status) {
                        // A null data or reference is stored as the text "null" by toString.
                        referenceCode= response.body()?.data?.reference.toString()
                        openWebView(response.body()?.data?.authorization_url.toString())

                } else {
                    Toast.makeText(this@PayStackPaymentGateActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                    onBackPressed()
                }
            }

            // A transport failure only shows the message; the screen stays open.
            override fun onFailure(call: Call<PaystackInitializePojo>, t: Throwable) {
                Toast.makeText(this@PayStackPaymentGateActivity, t.message, Toast.LENGTH_SHORT).show()
            }

        })
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun openWebView(url: String) {

        findViewById<WebView>(R.id.paystackWebview).apply {
            settings.javaScriptEnabled = true

            webViewClient = object : WebViewClient() {
                // Returning false lets the WebView load every URL itself; each navigation matching
                // a success path starts another verification.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
                ): Boolean {

                    Log.i("TAG", "shouldOverrideUrlLoading: url $url")


                    if(url.contains("dev.app-admin.example/payment-success") || url.contains("prod.app-admin.example/payment-success")){

                        verifyTransaction(referenceCode)

                    }


                    return false
                }

                override fun onPageFinished(view: WebView, url: String) {

                }

                override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String,
                    failingUrl: String
                ) {
                }
            }
            loadUrl(url)
        }

    }

    /**
     * Only a data status of exactly "success" marks the payment paid; any other status clears it,
     * and both outcomes leave the screen.
     */
    private fun verifyTransaction(reference: String) {

        val apiInterface = ApiClient.apiClientPayStack().create(ApiInterface::class.java)

        apiInterface.verifyTransInfoTransPaystack(reference).enqueue(object : Callback<TransactionInfoPojo>{
            override fun onResponse(
                call: Call<TransactionInfoPojo>,
                response: Response<TransactionInfoPojo>
            ) {
                if (response.body() != null && response.body()!!.status) {

                    // A missing data or status becomes "null", handled like any failed status.
                    val verifyStatus= response.body()?.data?.status.toString()

                    if(verifyStatus=="success"){

                        App.getSinltonPojo().setPaymentStatus("1")

                        App.getSinltonPojo().setTransationNo(reference)
                        Log.i("verifyStatus", Gson().toJson(response.body()))

                    }else{
                        App.getSinltonPojo().setPaymentStatus("0")
                        App.getSinltonPojo().setTransationNo("")

                    }
                    onBackPressed()

                    Toast.makeText(this@PayStackPaymentGateActivity, verifyStatus, Toast.LENGTH_SHORT).show()

                }else{
                    Toast.makeText(this@PayStackPaymentGateActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                    onBackPressed()
                }
            }

            override fun onFailure(call: Call<TransactionInfoPojo>, t: Throwable) {
                Toast.makeText(this@PayStackPaymentGateActivity, t.message, Toast.LENGTH_SHORT).show()
            }

        })
    }

    /**
     * Always toasts the SDK's isValid result for the built Card and charges only when it is true.
     */
    private fun checkCardValid(
        cardNumber: String,
        expiryMonth: Int,
        expiryYear: Int,
        cvv: String
    ) {
        val card = Card(
            cardNumber,
            expiryMonth,
            expiryYear,
            cvv
        )
        Toast.makeText(this, "card valid " + card.isValid, Toast.LENGTH_SHORT).show()
        if (card.isValid) {
            performCharge(card)
        }
    }


    /**
     * Charges a fixed 10000 kobo, i.e. 100 naira, independent of the price from onCreate;
     * callbacks only toast and log, leaving the singleton unchanged.
     */
    fun performCharge(card: Card) {
        val charge = Charge()
        charge.amount = 10000 //amount is set in kobo
        charge.currency = "NGN"
        charge.email = "payer@example.com"
        charge.card = card

        PaystackSdk.chargeCard(this as Activity, charge, object : Paystack.TransactionCallback {
            // This is called only after transaction is successful
            override fun onSuccess(transaction: Transaction?) {
                Toast.makeText(this@PayStackPaymentGateActivity, "Success", Toast.LENGTH_SHORT).show()

                Log.i("TAG", "payStackonSuccess: ${Gson().toJson(transaction)}")
            }

            override fun beforeValidate(transaction: Transaction?) {

                Log.i("TAG", "payStackbeforeValidate: ${Gson().toJson(transaction)}")
            }

            override fun onError(error: Throwable?, transaction: Transaction?) {
                Toast.makeText(this@PayStackPaymentGateActivity, "onError", Toast.LENGTH_SHORT).show()
                
                Log.i("TAG", "payStackbeforeonError: ${Gson().toJson(transaction)}  msg:- ${error?.message}, cause:-${error?.cause}")
            }

            fun showLoading(isProcessing: Boolean?) {

            }
        })
    }

    /**
     * Also runs right after onCreate, so an already stored "1" closes the screen even though the
     * initialize request was sent.
     */
    override fun onResume() {
        super.onResume()


        if (App.getSinltonPojo().getPaymentStatus().equals("1", ignoreCase = true)) {
            finish()
        }

    }
}
