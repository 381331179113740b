/*
 * Shows the body mass index held in SinGleTone, labels it with one of four weight bands, and lists
 * SinGleTone.answerList through a BmiAnswerAdapter. All of these values are read once in
 * onViewCreated, so they must already be set in SinGleTone when this screen opens. The start
 * button then moves on to the plan-creation destination.
 */
package com.velsavan.zencey.Fragments.wellness.chatGpt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.velsavan.zencey.ChatGptAdapter.BmiAnswerAdapter
import com.velsavan.zencey.ChatGptApi.SinGleTone
import com.velsavan.zencey.R
import com.velsavan.zencey.databinding.FragmentBMIBinding

class BMIFragment : Fragment() {

    
    var mbinding: FragmentBMIBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView has assigned mbinding.
     */
    val binding get() = mbinding!!
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        mbinding = FragmentBMIBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setData()
        setAdapter()
        click()
    }

    private fun click() {
        binding.getStart.setOnClickListener {
            findNavController().navigate(R.id.creatingYourPlanFragment)
        }
    }

    private fun setAdapter() {
        binding.bmiAnswer.adapter = BmiAnswerAdapter(SinGleTone.answerList)
    }

    private fun setData() {
        val bmi = SinGleTone.bmi
        // The raw bmi value is appended after two spaces with no rounding or formatting.
        binding.bmiTv.text = getString(R.string.body_mass_index_bmi) + "  " + SinGleTone.bmi
        // The bands are tested from the highest bound down, so each branch needs only a lower
        // bound. For example, 27.3 fails 30.0, passes 25.0 and reads overweight. Exactly 18.5
        // reads normal, and anything below it reads underweight.
        if (bmi >=30.0){
            binding.report.text = getString(R.string.obese)
        }else if (bmi>=25.0){
            binding.report.text = getString(R.string.overweight1)
        }else if (bmi>=18.5){
            binding.report.text = getString(R.string.normal)
        }else{
            binding.report.text = getString(R.string.underweight)

        }

    }
}
