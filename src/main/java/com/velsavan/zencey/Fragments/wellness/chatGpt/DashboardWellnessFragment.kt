/*
 * A wellness dashboard with two tiles: one opens the question profile, and the other fetches the
 * user's saved ChatGPT plan and routes by its content. The fetch goes through a fragment-scoped
 * ShoppingVm, keyed by CommonUtils.getUserId(). The result is observed with viewLifecycleOwner, so
 * updates stop once the view is destroyed. A stored prompt is copied into SinGleTone before the
 * user is sent to the response screen; otherwise the user goes to the habit-building screen.
 */
package com.velsavan.zencey.Fragments.wellness.chatGpt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import com.velsavan.zencey.ChatGptApi.SinGleTone
import com.velsavan.zencey.R
import com.velsavan.zencey.Retrofit.ViewModelRetro.ModelMyChatGptPlans
import com.velsavan.zencey.Retrofit.ViewModelRetro.ShoppingVm
import com.velsavan.zencey.SharePrefrences.CommonUtils
import com.velsavan.zencey.databinding.FragmentDashboardWellnessBinding

class DashboardWellnessFragment : Fragment() {


    var mbinding: FragmentDashboardWellnessBinding? = null
    val binding get() = mbinding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        mbinding = FragmentDashboardWellnessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RelativeLayout>(R.id.rlMealPlan).setOnClickListener {
            getMyChatGptPlans()
        }
        requireView().findViewById<RelativeLayout>(R.id.rlMyGptProfile).setOnClickListener {
            Navigation.findNavController(view).navigate(R.id.myQuestionProfileFragment)
        }

    }

    private fun getMyChatGptPlans() {
        val chatGptPlanVm: ShoppingVm =
            ViewModelProviders.of(this).get(ShoppingVm::class.java)
        val productsliveData: LiveData<ModelMyChatGptPlans>? =
            chatGptPlanVm.getMyChatGptPlans(activity, CommonUtils.getUserId())
        // The !! throws if getMyChatGptPlans returns null instead of LiveData.
        productsliveData!!.observe(viewLifecycleOwner, Observer { plans ->
            if (plans.success.equals("1", true)) {
                if (plans.details.prompt != null && plans.details.prompt != "") {
                    // Both values are written to SinGleTone before navigate is called, so they are
                    // in place when the response destination is created.
                    SinGleTone.promptForChatGpt = plans.details.prompt.toString()
                    SinGleTone.chatGptPlanId = plans.details.id
                    Navigation.findNavController(requireView())
                        .navigate(R.id.chatGptResponseFragment)
                } else {
                    Navigation.findNavController(requireView())
                        .navigate(R.id.buildHealthierHabitsFragment)
                }
            } else {
                Navigation.findNavController(requireView())
                    .navigate(R.id.buildHealthierHabitsFragment)
            }


        })
    }

}
