/*
 * Lets the user pick a temperature. On every change it stores a display string and the id of one
 * of three shared answer options in the app-wide singleton, and updates an on-screen label. Submit
 * only checks that a value was picked and then closes the hosting activity, since the listener has
 * already stored the answer. The shared options list must hold Value entries at indexes 0 to 2
 * before the user moves the selector.
 */
package com.velsavan.zencey.Fragments.xundSymptomateChecker.xundSdk.xundFragments

import ai.pelbetra.sdk.android.visual.temperatureselector.XundTemperatureSelectorView
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.velsavan.zencey.Fragments.xundSymptomateChecker.models.QuestionXundModel
import com.velsavan.zencey.R
import com.velsavan.zencey.SharePrefrences.App
import com.velsavan.zencey.SharePrefrences.CommonUtils

class TemperatureSelectorFragment : Fragment() {

    private lateinit var view1: View
    private lateinit var xundTemperatureSelectorView: XundTemperatureSelectorView
    /**
     * 0.0 means nothing has been picked yet, and submit refuses to finish while it holds.
     */
    var selectedValue: Double= 0.0


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        view1 = inflater.inflate(R.layout.fragment_temperature_selector, container, false)

        xundTemperatureSelectorView = XundTemperatureSelectorView(requireContext())

        view1.findViewById<XundTemperatureSelectorView>(R.id.XundTemperatureSelectorView).apply {
            valueListener = {
                selectedValue = it

                // Bands are checked in order, so 38.0 lands in option 0; anything below 36.0 also
                // goes to option 0, and anything above 40.0 goes to option 2, e.g. 35.0 gives option 0.
                if (selectedValue <= 38.0) {
                    App.getSinltonPojo().setAnswerValueFromXundSdk("37-38°c")
                    App.getSinltonPojo().answerValueFromXundSdk = (App.getSinltonPojo().xundOptions[0] as QuestionXundModel.Options.Value).id
                }
                else if (selectedValue in 38.0..40.0) {
                    App.getSinltonPojo().setAnswerValueFromXundSdk("38-40°c")
                    App.getSinltonPojo().answerValueFromXundSdk = (App.getSinltonPojo().xundOptions[1] as QuestionXundModel.Options.Value).id
                }
                else {
                    // Only the exact code "en" gets the English label; any other language gets the
                    // German one.
                    if (CommonUtils.getLanguage().equals("en")){
                        App.getSinltonPojo().setAnswerValueFromXundSdk("over 40°c")
                    }else{
                        App.getSinltonPojo().setAnswerValueFromXundSdk("Über 40°C")
                    }

                    App.getSinltonPojo().answerValueFromXundSdk = (App.getSinltonPojo().xundOptions[2] as QuestionXundModel.Options.Value).id
                }
                Log.i("TAG", "answerValueFromXundSdk: ${selectedValue} ${App.getSinltonPojo().answerValueFromXundSdk}", )
                App.getSinltonPojo().answerToShow = "${selectedValue}°c"
                view1.findViewById<TextView>(R.id.XundScaleSelectorViewTV).text = getString(R.string.selectedValue) + " ${selectedValue}°C"

            }
        }
        view1.findViewById<AppCompatButton>(R.id.btnSubmit).setOnClickListener {
            // A listener value of exactly 0.0 would also count as unpicked here.
            if (selectedValue == 0.0) {
                Toast.makeText(requireActivity(), getString(R.string.please_select_temperature), Toast.LENGTH_SHORT).show()
            }
            else {
                // No answer is written here; the stored answer is whatever the listener last set.
                requireActivity().finish()
            }
        }

        return view1
    }
}
