/*
 * Collects a phone number for a user who signed in through a social provider, saves it on the
 * server, and then opens OTP verification. The submit button checks the field, and addPhoneNumber
 * joins the typed digits with the country picker's selection and sends them through
 * ViewModelRetrofit. The user id comes from the shared registration model held by App, so that
 * model's details must be filled before this screen submits.
 */
package com.velsavan.zencey.Fragments.loginSignUP.registerStepsFlow.socialSignInFlow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation

import com.google.android.material.textfield.TextInputEditText
import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import com.velsavan.zencey.R
import com.velsavan.zencey.Retrofit.ViewModelRetro.ViewModelRetrofit
import com.velsavan.zencey.SharePrefrences.App

import java.util.HashMap

class EnterPhoneSocialFragment : Fragment() {
    lateinit var view1: View
    private lateinit var ccp1: com.rilixtech.widget.countrycodepicker.CountryCodePicker
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        view1 = inflater.inflate(R.layout.fragment_enter_phone_social, container, false)
        view1.findViewById<AppCompatButton>(R.id.btnSubmit).setOnClickListener {
            val phone = view1.findViewById<TextInputEditText>(R.id.et_phone).text.toString()
            // Only an empty string is rejected; the error is shown on the field and no request is
            // made.
            if (phone.isEmpty()) {
                view1.findViewById<TextInputEditText>(R.id.et_phone).error=
                    getString(R.string.fieldRequired)
            } else {
                addPhoneNumber(phone)
            }
        }
        return view1
    }
    private fun addPhoneNumber(phone: String) {
        val model = HashMap<String, String>()
        model["userId"] = App.getSinltonPojo().registerModel.details.id
        // The phone is sent in international form: with "+91" selected and "9876543210" typed, the
        // value is "+919876543210".
        model["phone"] = view1.findViewById<CountryCodePicker>(R.id.ccp1).selectedCountryCodeWithPlus+phone
        model["countryCode"] =view1.findViewById<CountryCodePicker>(R.id.ccp1).selectedCountryCode
        model["countryNameCode"]=view1.findViewById<CountryCodePicker>(R.id.ccp1).selectedCountryNameCode
        val loginModel: ViewModelRetrofit = ViewModelProviders.of(this).get(
            ViewModelRetrofit::class.java
        )
        val responseLiveData = loginModel.add_phoneResults(requireActivity(), model)
        // The observer is tied to the view's lifecycle, so a response that arrives after the view
        // is destroyed is not delivered.
        responseLiveData.observe(viewLifecycleOwner, Observer { response ->
            val status = response!!["success"]
            // The success flag is compared as text, so any value whose string form is "1" counts;
            // anything else shows the server's message.
            if (status.toString() == "1") {
                var m= App.getSinltonPojo().registerModel
                // Stores the same full international number the server received.
                m.details.phone = model["phone"].toString()
                App.getSinltonPojo().registerModel=m
                val bundle = Bundle()
                bundle.putString("steps", "2")
                Navigation.findNavController(view1).navigate(R.id.regStep3OtpFragment, bundle)
            } else {
                Toast.makeText(
                    requireActivity(),
                    response["message"].toString(),
                    Toast.LENGTH_SHORT
                ).show()
            } })
    }
}
