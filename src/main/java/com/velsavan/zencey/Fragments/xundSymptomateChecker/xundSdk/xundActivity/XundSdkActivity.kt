/*
 * Hosts one step of the symptom check, showing a heading and an optional skip link taken from the
 * launching Intent, and guards leaving that step. The answer lives in the shared App.sinltonPojo.
 * While answerValueFromXundSdk is still empty, back asks for confirmation through a custom dialog;
 * any other value lets the activity close. Skipping stores question id -2 and the text "null"
 * before calling back, so that back press passes the check. Confirming the dialog clears the check
 * id and the answer, sets question id -1 and opens HomeBottomActivity instead.
 */
package com.velsavan.zencey.Fragments.xundSymptomateChecker.xundSdk.xundActivity

import android.app.AlertDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velsavan.zencey.HomeBottomActivity
import com.velsavan.zencey.R
import com.velsavan.zencey.SharePrefrences.App

class XundSdkActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_xund_sdk)
        // Any exception while reading the extras or filling the views is swallowed, so the
        // listeners below are still attached.
        try {
            val heading = intent.getStringExtra("heading")
            val isSkipAble = intent.getBooleanExtra("isSkipAble",false)
            findViewById<TextView>(R.id.tvHeading).text = heading
            // The skip link stays hidden unless the caller passes isSkipAble=true, because a
            // missing extra defaults to false.
            findViewById<TextView>(R.id.tvSkip).visibility = if(!isSkipAble) View.GONE else View.VISIBLE
        }catch (_ : Exception){}
           findViewById<ImageView>(R.id.back).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.tvSkip).setOnClickListener {
            App.sinltonPojo.setQuestionId(-2)
            App.sinltonPojo.setAnswerValueFromXundSdk("null")
            onBackPressed()
        }
    }

    /**
     * An empty answer means nothing was picked yet, so leaving goes through dailog(). Any other
     * value, including the skip marker "null", closes normally.
     */
    override fun onBackPressed() {
        if(App.sinltonPojo.answerValueFromXundSdk.equals("")){
            dailog()
        }else{
            super.onBackPressed()
            finish()
        }
    }

    /**
     * Reuses the promotion-offer layout. continue_btn_dialog becomes the red "yes" button that
     * abandons the test, and continue_btn_directPay becomes "no", which only dismisses.
     */
    private fun dailog() {
        val mAlertBuilder =
            LayoutInflater.from(this).inflate(R.layout.dialog_promotion_offer, null)
        val mBuilder = this.let { AlertDialog.Builder(it).create() }
        mAlertBuilder.findViewById<TextView>(R.id.tv_text).text = getString(R.string.areYouSureToCloseTest)
        //Set positive button
        mAlertBuilder.findViewById<Button>(R.id.continue_btn_dialog).apply {
            text = getString(R.string.yes1)
            backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.red))
        }

        //set negative button
        mAlertBuilder.findViewById<Button>(R.id.continue_btn_directPay).text = getString(R.string.no34)
        mBuilder.setView(mAlertBuilder)
        mAlertBuilder.findViewById<Button>(R.id.continue_btn_dialog).setOnClickListener {
            // Resets the shared state before going home, so a later check starts with no id,
            // question -1 and an empty answer.
            App.getSinltonPojo().setXundCheckId("")
            App.getSinltonPojo().setQuestionId(-1)
            App.getSinltonPojo().setAnswerValueFromXundSdk("")
            this.startActivity(Intent(this, HomeBottomActivity::class.java))
            this.finish()
            mBuilder.dismiss() }
        mAlertBuilder.findViewById<Button>(R.id.continue_btn_directPay)
            .setOnClickListener { mBuilder.dismiss() }
        // The transparent window background lets the inflated layout's own shape show in place of
        // the default dialog frame.
        mBuilder.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        mBuilder.show()

    }
}
