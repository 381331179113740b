/*
 * Shows the details of the pack held in the app singleton, lets the user choose a duration in
 * months and optional insurance, and starts a payment screen. findIds fills the views and wires
 * the listeners; every radio or switch change runs calculatePrice, which stores the total in
 * originalPrice and the month count in month. When the fragment resumes, onResume acts on the
 * payment status held in the singleton: "1" runs buyPacks, which sends those two values to the
 * server, and "0" shows the failure dialog. dailog then decides where navigation goes after the
 * user confirms.
 */
package com.velsavan.zencey.Fragments

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.velsavan.zencey.R
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm
import com.velsavan.zencey.SharePrefrences.App
import com.velsavan.zencey.SharePrefrences.AppConstants
import com.velsavan.zencey.SharePrefrences.CommonUtils
import com.velsavan.zencey.paymentMethod.BizaoPaymentWebViewFragment
import com.velsavan.zencey.paymentMethod.MainActivity
import com.velsavan.zencey.paymentMethod.paystack.PayStackPaymentGateActivity

class PackComboDetailsFragment : BaseFragment() {
    private lateinit var rootView: View
    /**
     * Read once, when the fragment is constructed; calculatePrice and buyPacks use this field, not
     * the local of the same name in findIds.
     */
    var myPack = App.getSinltonPojo().getGetPackSingle()
    private lateinit var appointmentVm: AppointmentVm
    /**
     * Last total computed by calculatePrice, as a Double string such as "3600.0"; stays "0" until
     * a duration is checked, and is sent as the price in buyPacks.
     */
    var originalPrice="0"
    /**
     * Chosen duration in months, used as the multiplier for the price, the insurance and the days
     * label.
     */
    var month=1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_pack_combo_details, container, false)
        appointmentVm = ViewModelProviders.of(this).get(AppointmentVm::class.java)
        findIds()
        return rootView
    }

    private fun findIds(){
        rootView.findViewById<ImageView>(R.id.back_top_img).setOnClickListener {
            findNavController().popBackStack()
        }
        rootView.findViewById<TextView>(R.id.heading_top_tv)
            .setText(getString(R.string.pack_details))

        // Fetched again from the singleton and shadows the field for the rest of this method.
        val myPack = App.getSinltonPojo().getGetPackSingle()

        rootView.findViewById<AppCompatRadioButton>(R.id.radion1Mnths)
            .setText("1 "+getString(R.string.months))
        rootView.findViewById<AppCompatRadioButton>(R.id.radion3Mnths)
            .setText("3 "+getString(R.string.months))
        rootView.findViewById<AppCompatRadioButton>(R.id.radion6Mnths)
            .setText("6 "+ getString(R.string.months))
        rootView.findViewById<AppCompatRadioButton>(R.id.radion9Mnths)
            .setText("9 "+ getString(R.string.months))
        // The 9-month option is hidden, so only 1, 3, 6 and 12 can be picked, even though it has a
        // listener below.
        rootView.findViewById<AppCompatRadioButton>(R.id.radion9Mnths)
            .visibility=View.GONE
        rootView.findViewById<AppCompatRadioButton>(R.id.radion12Mnths)
            .setText("12 "+ getString(R.string.months))




        rootView.findViewById<TextView>(R.id.tv_description)
            .text = if (CommonUtils.getLanguage() == "en"){
                myPack.plan_desc_en
            }else{
                myPack.plan_desc_fr
            }
        rootView.findViewById<TextView>(R.id.tv_planName)
            .text = myPack.type
        rootView.findViewById<TextView>(R.id.tv_Price)
            .text = CommonUtils.getPriceConversion(myPack.price)+" "+CommonUtils.getCurrency()
        // Each feature flag draws a green tick only when it is exactly "1"; any other value,
        // including an empty one, draws the red cross.
        rootView.findViewById<ImageView>(R.id.tvConsults)
            .setImageResource(if (myPack.subscription_plan=="1")
                R.drawable.tick_green
            else
                R.drawable.ic_cancel_red)
        rootView.findViewById<ImageView>(R.id.tvSymChecker)
            .setImageResource(if (myPack.symptom_sub_plan=="1")
                R.drawable.tick_green
            else
                R.drawable.ic_cancel_red)
        rootView.findViewById<ImageView>(R.id.tvMealPlans)
            .setImageResource(if (myPack.meal_plan=="1")
                R.drawable.tick_green
            else
                R.drawable.ic_cancel_red)
        rootView.findViewById<ImageView>(R.id.tvChatPlans)
            .setImageResource(if (myPack.chat=="1")
                R.drawable.tick_green
            else
                R.drawable.ic_cancel_red)


        // include_insurance has three states: "2" means insurance is already in the pack, "1"
        // means it can be added for a fee, and anything else means it is not offered.
        rootView.findViewById<ImageView>(R.id.ivInsurance)
            .setImageResource(if (myPack.include_insurance =="2")
                R.drawable.tick_green
            else if (myPack.include_insurance =="1")
                R.drawable.tick_yellow
            else
                R.drawable.ic_cancel_red)


        rootView.findViewById<RelativeLayout>(R.id.rlConsult)
            .visibility =
            if (myPack.subscription_plan=="1"){
                View.VISIBLE
            }else{
                View.GONE
            }

        rootView.findViewById<RelativeLayout>(R.id.rlSymPack)
            .visibility = if (myPack.symptom_sub_plan=="1"){
            View.VISIBLE
        }else{
            View.GONE
        }


        rootView.findViewById<RelativeLayout>(R.id.rlMealPlan)
            .visibility = if (myPack.meal_plan=="1"){
            View.VISIBLE
        }else{
            View.GONE
        }


        // Visible for both "1" and "2"; only "0" hides the row.
        rootView.findViewById<RelativeLayout>(R.id.rlInsurance)
            .visibility =
                if (myPack.include_insurance !="0"){
                    View.VISIBLE
                }else{
                    View.GONE
                }



        rootView.findViewById<RelativeLayout>(R.id.rlChatPlan)
            .visibility = if (myPack.chat!="1"){
            View.GONE
        }else{
            View.VISIBLE
        }

        // main_type "1" marks a free trial: both trial badges show and the price and currency
        // views below are hidden.
        rootView.findViewById<ImageView>(R.id.ivFreeTrial1)
            .visibility = if (myPack.main_type=="1"){
            View.VISIBLE
        }else{
            View.GONE
        }

        rootView.findViewById<ImageView>(R.id.ivFreeTrial2)
            .visibility = if (myPack.main_type=="1"){
            View.VISIBLE
        }else{
            View.GONE
        }

        rootView.findViewById<TextView>(R.id.tv_Price)
            .visibility = if (myPack.main_type=="1"){
            View.GONE
        }else{
            View.VISIBLE
        }
        rootView.findViewById<TextView>(R.id.tv_currency)
            .visibility = if (myPack.main_type=="1"){
            View.GONE
        }else{
            View.VISIBLE
        }

        // The fee line and the switch appear only for the optional insurance case; for "2" the
        // switch stays at its layout visibility.
        if (myPack.include_insurance=="1"){
            rootView.findViewById<TextView>(R.id.tvIncludeIns).visibility=View.VISIBLE
            rootView.findViewById<SwitchCompat>(R.id.switchInsurance).visibility=View.VISIBLE
            rootView.findViewById<TextView>(R.id.tvIncludeIns).setText(context?.getString(R.string.include_insurance_with_this_pack_at)+" "+
                    CommonUtils.getPriceConversion(myPack.insurace_price)+" "+ CommonUtils.getCurrency())
        }


        // Each listener reacts only to the button becoming checked, so unchecking the previous
        // option in the group does not trigger a second calculation.
        rootView.findViewById<AppCompatRadioButton>(R.id.radion1Mnths)
            .setOnCheckedChangeListener { _, isChecked ->
               if(isChecked){
                   month=1
                   calculatePrice()
               }
            }
        rootView.findViewById<AppCompatRadioButton>(R.id.radion3Mnths)
            .setOnCheckedChangeListener { _, isChecked ->
                if(isChecked){
                    month=3
                    calculatePrice()
                }
            }
        rootView.findViewById<AppCompatRadioButton>(R.id.radion6Mnths)
            .setOnCheckedChangeListener { _, isChecked ->
                if(isChecked){
                    month=6
                    calculatePrice()
                }
            }
        rootView.findViewById<AppCompatRadioButton>(R.id.radion9Mnths)
            .setOnCheckedChangeListener { _, isChecked ->
                if(isChecked){
                    month=9
                    calculatePrice()
                }
            }
        rootView.findViewById<AppCompatRadioButton>(R.id.radion12Mnths)
            .setOnCheckedChangeListener { _, isChecked ->
                if(isChecked){
                    month=12
                    calculatePrice()
                }
            }
        // Must come after the listeners are attached: checking it fires the 3-month listener,
        // which runs calculatePrice. That replaces the single-month price set earlier with the
        // 3-month total and fills the pay button text.
        rootView.findViewById<AppCompatRadioButton>(R.id.radion3Mnths).isChecked=true
        // Any toggle recalculates; calculatePrice reads the switch state itself, so the checked
        // value passed here is ignored.
        rootView.findViewById<SwitchCompat>(R.id.switchInsurance).setOnCheckedChangeListener { _, _ ->
                calculatePrice()
        }

        rootView.findViewById<AppCompatButton>(R.id.btnPay).setOnClickListener {
                paymentGatewayNo=1
            // Each supported flow value opens a different payment screen; any other value opens
            // nothing.
            when (CommonUtils.getPaymentGatewayFlow()){
                1 ->{
                    startActivity(
                        Intent(
                            activity,
                            MainActivity::class.java
                        )
                    )
                }
                2 ->{
                    startActivity(
                        Intent(
                            activity,
                            BizaoPaymentWebViewFragment::class.java
                        )
                    )
                }
                3 ->{
                    startActivity(
                        Intent(
                            activity,
                            PayStackPaymentGateActivity::class.java
                        )
                    )

                }

            }
        }
    }

    private fun calculatePrice(){
        var totalPrice=0.0
        // Insurance is added only when it is optional and switched on; a pack with "2" is charged
        // the plain price.
        if (myPack.include_insurance =="1"){
            if(rootView.findViewById<SwitchCompat>(R.id.switchInsurance).isChecked){
                totalPrice = myPack.insurace_price.toDouble() * month
            }
        }
        totalPrice += (myPack.price.toDouble() * month)
        originalPrice=totalPrice.toString()
        rootView.findViewById<TextView>(R.id.tv_Price).setText(CommonUtils.getPriceConversion(totalPrice.toString()))
        // The button text copies the already converted price from tv_Price, so it matches what is
        // shown.
        rootView.findViewById<AppCompatButton>(R.id.btnPay)
            .setText(getString(R.string.Pay)+" "+rootView.findViewById<TextView>(R.id.tv_Price).text+" "+ CommonUtils.getCurrency())


        // duration is taken as a day count per month chosen. Example: duration "30" with month 3
        // gives "(90 days)". It must be an integer string, or toInt throws.
        rootView.findViewById<TextView>(R.id.tv_currency)
            .text=CommonUtils.getCurrency()+" ("+(myPack.duration.toInt()*month)+" "+ context?.getString(R.string.days2) + ")"
    }

    override fun onResume() {
        super.onResume()
        App.changeLanguage(activity, App.getAppPreference().GetString("Language"))

        // The comparison ignores case; any status other than "1" or "0", including empty, does
        // nothing.
        if (App.getSinltonPojo().getPaymentStatus().equals("1",true)) {
            buyPacks()
        }else if (App.getSinltonPojo().getPaymentStatus().equals("0",true)) {
            dailog("Failed")
        }
        // Clearing both values stops a later resume from buying again or showing the dialog again.
        // buyPacks has already copied the transaction number into its map at this point, because
        // the map is built before the request.
        App.getSinltonPojo().setPaymentStatus("")
        App.getSinltonPojo().setTransationNo("")
    }

    /**
     * Posts the purchase with the current month and total and shows the success dialog only when
     * the response's "success" value prints as "1"; any other reply shows a toast.
     */
    private fun buyPacks(){
            val param: MutableMap<String, String> = HashMap()
            param["user_id"] = CommonUtils.getUserId()
            param["pack_id"] = myPack.id
            param["promocode"] = ""
            param["price"] = originalPrice
            param["discount"] = "0"
            param["duration"] = month.toString()
            param["transactionNo"] = App.getSinltonPojo().getTransationNo()
        // Sends "2" for insurance built into the pack, otherwise "1" or "0" from the switch.
        param["include_insurance"] =  if (myPack.include_insurance =="2"){
            "2"
        } else if(rootView.findViewById<SwitchCompat>(R.id.switchInsurance).isChecked){
            "1"
        } else{
            "0"
        }
            appointmentVm.buy_packageResults(requireActivity(), param)
                .observe(viewLifecycleOwner) {
                    if (it["success"].toString() == "1") {
                        dailog("Success")
                    } else {
                        Toast.makeText(requireActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                    }
                }
    }

    /**
     * Builds a non-cancelable dialog, so the button is the only way to close it. Only a status of
     * "Failed", in any case, changes the layout's text, image and button label; any other status
     * keeps the layout's defaults.
     */
    private fun dailog(status:String) {

        val dialogView: View = LayoutInflater.from(activity).inflate(R.layout.dialog_payment_successfully, null)
        val alertDialog = AlertDialog.Builder(activity).create()
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)

        val continueBtnDialog: Button = dialogView.findViewById(R.id.continue_btn_dialog)
        val tvText = dialogView.findViewById<TextView>(R.id.tv_text)
        val imageView = dialogView.findViewById<ImageView>(R.id.image)


        if (status.equals("Failed", ignoreCase = true)) {
            tvText.text=getString(R.string.paymentFailed)
            imageView.setImageResource(R.drawable.ic_cancel_payment)
            continueBtnDialog.text=getString(R.string.back1)
        }

        alertDialog.setView(dialogView)

        continueBtnDialog.setOnClickListener {
            // After a failure the button only dismisses the dialog, and navigation stays where it
            // is.
            if (!status.equals("Failed", ignoreCase = true)) {
                // Requires fragment arguments; without them the !! throws. An emergency purchase
                // sets the flag in the singleton and returns to the previous screen.
                if(arguments!!.getBoolean("isEmergency", false)){
                    App.getSinltonPojo().setEmergencyCall(true)
                    findNavController().popBackStack()
                }else{
                    // Passed empty to the meal-plan destination.
                    val bundle = Bundle()
                    if (arguments!!.getString("packType")== AppConstants.CONSULT_PACK_TYPE) {
                        // Back to the packs screen: it finds the pack just bought, marks it as
                        // the plan of the booking and goes on to the reason for the visit.
                        findNavController().popBackStack()

                    }else if(arguments!!.getString("packType")==AppConstants.SYM_CHECKER_PACK_TYPE){
                        findNavController().popBackStack()
                    }else if(arguments!!.getString("packType")==AppConstants.MEAL_PLAN_PACK_TYPE){
                            // Popping up to packsComboFragment inclusively removes the pack list
                            // from the back stack, so back from the result screen skips it.
                            findNavController().navigate(
                                R.id.chatGptResponseFragment, bundle,
                                NavOptions.Builder()
                                    .setPopUpTo(R.id.packsComboFragment, true, false)
                                    .build()
                            )

                    }else if(arguments!!.getString("packType")==""){
                        // A packType that matches none of these, or is missing, leaves navigation
                        // unchanged; the dialog is still dismissed.
                        findNavController().popBackStack()
                    }
                }

            }
            alertDialog.dismiss()
        }
        alertDialog.show()
    }
}
