/*
 * Shows an intro screen whose ready button opens aboutYouFragment with isChangeProfile set to
 * "false", unlike MyQuestionProfileFragment, which passes "true".
 */
package com.velsavan.zencey.Fragments.wellness.chatGpt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.velsavan.zencey.R
import com.velsavan.zencey.databinding.FragmentPersonalizeOurPlanBinding

class PersonalizeOurPlanFragment : Fragment() {

    var mbinding: FragmentPersonalizeOurPlanBinding? = null
    /**
     * Non-null accessor; it is usable only after onCreateView has set mbinding and throws before
     * that.
     */
    val binding get() = mbinding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mbinding = FragmentPersonalizeOurPlanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here because the binding views exist only once onCreateView has
        // run.
        click()

    }

    private fun click() {
        binding.imready.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("isChangeProfile","false")
            findNavController().navigate(R.id.aboutYouFragment,bundle)
        }
    }


}
