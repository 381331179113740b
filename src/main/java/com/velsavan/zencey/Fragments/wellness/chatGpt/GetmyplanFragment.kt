/*
 * Shows a start button that sends the user to the packs screen, opened for meal-plan packs.
 */
package com.velsavan.zencey.Fragments.wellness.chatGpt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.velsavan.zencey.R
import com.velsavan.zencey.SharePrefrences.AppConstants
import com.velsavan.zencey.databinding.FragmentGetmyplanBinding

class GetmyplanFragment : Fragment() {


    var mbinding: FragmentGetmyplanBinding? = null
    val binding get() = mbinding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        mbinding = FragmentGetmyplanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        click()
    }

    private fun click() {
        binding.getStart.setOnClickListener {
            // The packs destination receives packType set to the meal-plan pack type and
            // showDialog set to false as bundle arguments.
            val bundle = Bundle()
            bundle.putString("packType", AppConstants.MEAL_PLAN_PACK_TYPE)
            bundle.putBoolean("showDialog", false)
            // With inclusive set to true, popUpTo removes xundChatFragment and every destination
            // above it from the back stack before the packs screen is pushed. As a result,
            // pressing Back on the packs screen does not return to xundChatFragment.
            Navigation.findNavController(requireView()).navigate(
                R.id.packsComboFragment,bundle,NavOptions.Builder().setPopUpTo(R.id.xundChatFragment,true).build()
            )
        }
    }

}
