/*
 * Lets the user pick an abdominal zone on the SDK's zone view and hands the pick back through the
 * shared App.sinltonPojo. The view starts with the figure that matches genderXund. The Swipegender
 * button flips that figure, and each flip resets the view with setAsDefault(). A selection from
 * the view, or a tap on tvEverywhere, writes answerValueFromXundSdk and finishes the host activity
 * directly.
 */
package com.velsavan.zencey.Fragments.xundSymptomateChecker.xundSdk.xundFragments

import ai.pelbetra.sdk.android.visual.abdominalzoneselector.XundAbdominalZoneSelectorView
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.velsavan.zencey.R
import com.velsavan.zencey.SharePrefrences.App

class AbdominalZoneSelectorFragment : Fragment() {
    private lateinit var rootView: View
    private var xundAbdominalZoneSelectorView: XundAbdominalZoneSelectorView? = null
    var selectedValue: String = ""
    var isFemale: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_abdominal_zone_selector, container, false)
        Log.i("TAG", "onCreateView: "+App.sinltonPojo.genderXund)
        // Only the exact strings "Female" and "Féminin" select the female figure. Any other value,
        // including an empty one, gives the male figure.
        isFemale = (App.sinltonPojo.genderXund == "Female") || (App.sinltonPojo.genderXund == "Féminin") //false es moyen masculin true es moyen feminin
        rootView.findViewById<XundAbdominalZoneSelectorView>(R.id.XundAbdominalZoneSelectorView).setGender(isFemale)
        rootView.findViewById<XundAbdominalZoneSelectorView>(R.id.XundAbdominalZoneSelectorView).setAsDefault()
        xundAbdominalZoneSelectorView = XundAbdominalZoneSelectorView(requireContext())
        // The listener receives the zone value from the view. It is stored as the answer, and the
        // whole activity closes, not just this fragment.
        rootView.findViewById<XundAbdominalZoneSelectorView>(R.id.XundAbdominalZoneSelectorView).valueListener = {
            selectedValue = it
            Log.i("TAG", "onCreateView: "+selectedValue)
            App.getSinltonPojo().answerValueFromXundSdk = selectedValue
            requireActivity().finish()
        }

        rootView.findViewById<AppCompatButton>(R.id.Swipegender).setOnClickListener {
            isFemale = !isFemale
            rootView.findViewById<XundAbdominalZoneSelectorView>(R.id.XundAbdominalZoneSelectorView).setGender(isFemale)
            rootView.findViewById<XundAbdominalZoneSelectorView>(R.id.XundAbdominalZoneSelectorView).setAsDefault()
        }

        rootView.findViewById<TextView>(R.id.tvEverywhere).setOnClickListener {
            // tvEverywhere stores the fixed answer "uberall" in place of a zone value and closes
            // the activity the same way.
            App.getSinltonPojo().answerValueFromXundSdk = "uberall"
            requireActivity().finish()
        }





        return rootView
    }

}
