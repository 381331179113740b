/*
 * Acts as a router: while creating its view, it reads AppConstants.chatVuale and navigates to the
 * selector fragment for that input type.
 */
package com.velsavan.zencey.Fragments.xundSymptomateChecker.xundSdk.xundFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.velsavan.zencey.R
import com.velsavan.zencey.SharePrefrences.AppConstants

class CommonFragment : Fragment() {
    private lateinit var rootView: View

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_common, container, false)

        // Matching is exact and case-sensitive. Any value other than the four listed navigates
        // nowhere and leaves the fragment_common layout shown. Because navigation runs inside
        // onCreateView, chatVuale must be set before this fragment is created.
        when (AppConstants.chatVuale) {
            "TEMPERATURE" -> {
                findNavController().navigate(R.id.temperatureSelectorFragment)
            }
            "SCALE" -> {
                findNavController().navigate(R.id.scaleSelectorFragment)
            }
            "ABDOMINAL_ZOOM" -> {
                findNavController().navigate(R.id.abdominalZoneSelectorFragment)
            }
            "BODY_PART_SELECTOR" -> {
                findNavController().navigate(R.id.sydaRaFragment)
            }
        }



        return rootView
    }
}
