/*
 * Shows a scale selector and mirrors the picked value in a text view. On submit it writes the id
 * of one of three shared answer options into the app-wide singleton, then closes the hosting
 * activity. The same options' texts label the low, mid and high ends of the scale. The options
 * list must be filled before this view is created, because both the labels and the submit mapping
 * read it at indexes 0, 1 and 2.
 */
package com.velsavan.zencey.Fragments.xundSymptomateChecker.xundSdk.xundFragments

import ai.pelbetra.sdk.android.visual.scaleselector.XundScaleSelectorView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.velsavan.zencey.Fragments.xundSymptomateChecker.models.QuestionXundModel
import com.velsavan.zencey.R
import com.velsavan.zencey.SharePrefrences.App

class ScaleSelectorFragment : Fragment() {
    private lateinit var view1: View
    private lateinit var xundScaleSelectorView: XundScaleSelectorView
    /**
     * Starts at 4.0, so the label shows a value at once and a submit without touching the scale
     * falls in the first band.
     */
    var selectedValue = 4.0


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        view1 = inflater.inflate(R.layout.fragment_scale_selector, container, false)

        xundScaleSelectorView = XundScaleSelectorView(requireContext())
        view1.findViewById<TextView>(R.id.XundScaleSelectorViewTV).text = selectedValue.toString()
        view1.findViewById<XundScaleSelectorView>(R.id.XundScaleSelectorView).valueListener = {
            selectedValue = it
            view1.findViewById<TextView>(R.id.XundScaleSelectorViewTV).text = selectedValue.toString()
        }

        // Maps the chosen value to one of the three answer options
        view1.findViewById<AppCompatButton>(R.id.btnSubmit).setOnClickListener {
            // 1.0 through 4.0 inclusive pick option 0, e.g. 4.0. Values below 1.0 fail both this
            // check and the next, so they fall to option 2, as 7.5 does.
            if (selectedValue in 1.0..4.0) {
                App.getSinltonPojo().answerValueFromXundSdk = (App.getSinltonPojo().xundOptions[0] as QuestionXundModel.Options.Value).id
            }
            else if (selectedValue > 4.0 && selectedValue <= 7.0) {
                App.getSinltonPojo().answerValueFromXundSdk = (App.getSinltonPojo().xundOptions[1] as QuestionXundModel.Options.Value).id
            }
            else {
                App.getSinltonPojo().answerValueFromXundSdk = (App.getSinltonPojo().xundOptions[2] as QuestionXundModel.Options.Value).id
            }
            requireActivity().finish()
        }

        val xundScaleSelectorView = view1.findViewById<XundScaleSelectorView>(R.id.XundScaleSelectorView)

        // Each label is set in its own try block. A short options list or an entry that is not a
        // Value leaves only that label unset, and the exception is dropped.
        try {
            val lowText = (App.getSinltonPojo().xundOptions[0] as QuestionXundModel.Options.Value).text
            xundScaleSelectorView.apply {
                this.lowTextValue = lowText
            }
        } catch (e: Exception) {
        }

        try {
            val lowText = (App.getSinltonPojo().xundOptions[1] as QuestionXundModel.Options.Value).text
            xundScaleSelectorView.apply {
                this.midTextValue = lowText
            }
        } catch (e: Exception) {

        }

        try {
            val midText = (App.getSinltonPojo().xundOptions[2] as QuestionXundModel.Options.Value).text
            xundScaleSelectorView.apply {
                this.highTextValue = midText
            }
        } catch (e: Exception) {
        }
        return view1
    }
}
