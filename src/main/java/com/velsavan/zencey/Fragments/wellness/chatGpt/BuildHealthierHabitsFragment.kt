/*
 * Shows a start button that navigates to the plan personalisation destination. On every resume it
 * asks BaseFragment whether the user's profile is complete and prompts for login or sign-up if it
 * is not.
 */
package com.velsavan.zencey.Fragments.wellness.chatGpt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.velsavan.zencey.Fragments.BaseFragment
import com.velsavan.zencey.R
import com.velsavan.zencey.databinding.FragmentBuildHealthierHabitsBinding

class BuildHealthierHabitsFragment : BaseFragment() {

    
    var mbinding: FragmentBuildHealthierHabitsBinding? = null
    val binding get() = mbinding!!
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        mbinding = FragmentBuildHealthierHabitsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        click()
    }

    private fun click() {
        binding.getStart.setOnClickListener {
            findNavController().navigate(R.id.personalizeOurPlanFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        // The check runs in onResume rather than onViewCreated, so the login-or-sign-up dialog
        // appears again each time this screen returns to the foreground while the profile is still
        // incomplete.
        if (!isProfileCompleted())
            dialogCompleteProfile(getString(R.string.loginorsignup) + " "+getString(R.string.toJoinWellnessProgram), true)

    }

}
