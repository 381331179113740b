/*
 * Shows a waiting screen with an animation and progress bar, then after three seconds switches to
 * the ready state and reveals the button that navigates to getmyplanFragment. onViewCreated sets
 * the waiting state and posts planIsReady on a main-thread Handler. onDestroyView removes that
 * same callback before clearing the binding, so the delayed step cannot run against a released
 * view.
 */
package com.velsavan.zencey.Fragments.wellness.chatGpt

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.velsavan.zencey.R
import com.velsavan.zencey.databinding.FragmentCreatingYourPlanBinding

/**
 * Shown after the BMI: a short wait while "creating your plan", then "your plan is ready" with the
 * button that goes on to getting the plan.
 */
class CreatingYourPlanFragment : Fragment() {

    var mbinding: FragmentCreatingYourPlanBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because mbinding is null outside
     * that span.
     */
    val binding get() = mbinding!!
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept as one field so that the exact instance posted in onViewCreated can be removed in
     * onDestroyView.
     */
    private val planIsReady = Runnable {
        binding.lottieAnimationViewLay.visibility = View.GONE
        binding.progress.visibility = View.GONE
        binding.titleofGood.text = getString(R.string.your_plan_is_ready)
        binding.planisready.visibility = View.VISIBLE
        binding.getStart.visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mbinding = FragmentCreatingYourPlanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleofGood.text = getString(R.string.creating_your_plan)
        binding.lottieAnimationViewLay.visibility = View.VISIBLE
        binding.planisready.visibility = View.GONE
        binding.getStart.visibility = View.GONE
        binding.getStart.text = getString(R.string.get_my_plan)
        binding.getStart.setOnClickListener {
            findNavController().navigate(R.id.getmyplanFragment)
        }
        // Runs planIsReady 3000 ms after the view is created. A view that is recreated sooner
        // starts the wait again from zero.
        handler.postDelayed(planIsReady, 3000)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacks(planIsReady)
        mbinding = null
    }
}
