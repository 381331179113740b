/*
 * Shows the SDK's body figure so the user can tap a body part, offering only the options held in
 * App.sinltonPojo.xundOptions. The options are keyed by lower-cased code, and the figure's
 * starting sex comes from genderXund. An XundSydaRaAdapter built with callbacks links the view to
 * this fragment. The rotate and gender buttons act on the adapter. Tapping a part stores the value
 * passed back as answerValueFromXundSdk and finishes the host activity.
 */
package com.velsavan.zencey.Fragments.xundSymptomateChecker.xundSdk.xundFragments

import ai.pelbetra.sdk.android.visual.sydara.XundBodyArea
import ai.pelbetra.sdk.android.visual.sydara.XundBodyPartOption
import ai.pelbetra.sdk.android.visual.sydara.XundBodyPartPointerLabelManager
import ai.pelbetra.sdk.android.visual.sydara.XundSydaRaAdapter
import ai.pelbetra.sdk.android.visual.sydara.XundSydaRaView
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.velsavan.zencey.R
import com.velsavan.zencey.SharePrefrences.App

class SydaRaFragment : Fragment() {
    private lateinit var rootView: View
    private var xundSydaRaView: XundSydaRaView? = null
    private var optionMap: java.util.HashMap<String, XundBodyPartOption> = HashMap()
    var selectedValue: String = ""
    var isMaleShowing = true
    var isGenderSwapButtonShowing = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_body_part_selector, container, false)

        val options = App.sinltonPojo.xundOptions

        // Options are collected in insertion order and then copied into a plain HashMap, so
        // optionMap does not keep that order. Codes that differ only in case collide, and the
        // later option wins. For example, "Head" and "HEAD" both become the key "head".
        optionMap = LinkedHashMap<String, XundBodyPartOption>().apply {
            options.map {
                this[it.code.lowercase()] = XundBodyPartOption(it.id, it.text)
            }
        }.let { HashMap(it) }

        // Only "Male" or "Masculin" start the figure as male. Any other value starts it as female.
        isMaleShowing = (App.sinltonPojo.genderXund == "Male") || (App.sinltonPojo.genderXund == "Masculin")

        val xundBodyPartPointerLabelManager = XundBodyPartPointerLabelManager()
        // Receives the selected part's value, saves it as the answer and closes the whole
        // activity, not just this fragment.
        val onOptionSelected: (String) -> Unit = { clickedId ->
            selectedValue = clickedId
            Log.i("TAG", "onCreateView: "+selectedValue)
            App.getSinltonPojo().answerValueFromXundSdk = selectedValue
            requireActivity().finish()

        }
        val onGenderChanged: (Boolean) -> Unit = { isMale ->
        }
        // Tracks the sex the adapter currently shows, for example after swapIsMale() is called
        // from the gender button.
        val onGenderChangedNew: (Boolean) -> Unit = { isMale ->
            isMaleShowing = (isMale)
        }

        // isGenderSwapButtonShowing is true only when the reported area is XundBodyArea.UNKNOWN.
        val onBodyZoomed: (XundBodyArea) -> Unit = { bodyRegion ->
            isGenderSwapButtonShowing = (bodyRegion == XundBodyArea.UNKNOWN)
        }

        val adapter = XundSydaRaAdapter(
            pointerLabelManager = xundBodyPartPointerLabelManager,
            onBodyPartSelected = onOptionSelected,
            onBodyRotated = onGenderChanged,
            onGenderChanged = onGenderChangedNew,
            onBodyZoomed = onBodyZoomed
        )
        // The adapter receives the starting sex and the lower-cased, code-keyed options before it
        // is attached to the view below.
        adapter.setOptions(
            isMale = isMaleShowing,
            optionMapXund = optionMap,
        )
        xundSydaRaView = XundSydaRaView(requireContext())
        rootView.findViewById<XundSydaRaView>(R.id.xundSydaRaBodyPart)
            .setAdapter(adapter)

        // Both buttons act only on the adapter. This fragment redraws nothing itself.
        rootView.findViewById<ImageView>(R.id.rotate).setOnClickListener {
            adapter.rotate()
        }
        rootView.findViewById<AppCompatButton>(R.id.gender).setOnClickListener {
            adapter.swapIsMale()
        }


        return rootView
    }
}
