/*
 * Shows the signed-in user's stored questionnaire answers and, when a height in cm and a weight in
 * kg are among them, a BMI value and category. onCreateView wires the back and continue buttons,
 * then getMyGptProfile fetches the answers asynchronously. On success, setAdapter fills the list
 * and scans it for height and weight, and calculateBmi and setData compute and display the BMI and
 * store it on SinGleTone. If the server reports no answers, an empty-state text appears and the
 * continue button is relabelled to create a profile. In both cases continue opens aboutYouFragment
 * with isChangeProfile set to "true".
 */
package com.velsavan.zencey.Fragments.wellness.chatGpt

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.Chat.GPT3.ApiInterFace
import com.omninos.util_data.CommonUtils
import com.velsavan.zencey.Adapter.AdapterUserGptAnswers
import com.velsavan.zencey.ChatGptApi.SinGleTone
import com.velsavan.zencey.R
import com.velsavan.zencey.Retrofit.ApiClient
import com.velsavan.zencey.ViewModel.GetChatGptUserAnswerPojo
import java.text.DecimalFormat
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.velsavan.zencey.SharePrefrences.CommonUtils as CoomonUtils

class MyQuestionProfileFragment : Fragment(),View.OnClickListener {
    /**
     * Root view kept so the network callback and the helpers can look up children; it is assigned
     * in onCreateView and must be set before getMyGptProfile runs.
     */
    private lateinit var view1: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        view1 = inflater.inflate(R.layout.fragment_my_question_profile, container, false)

        view1.findViewById<ImageView>(R.id.back_top_img).setOnClickListener(this)
        view1.findViewById<AppCompatButton>(R.id.btnContinue).setOnClickListener(this)
        view1.findViewById<TextView>(R.id.heading_top_tv).text = getString(R.string.my_wellness_profile)

        // Called only after view1 is assigned, because getMyGptProfile reads views from it
        // immediately.
        getMyGptProfile()

        return view1
    }

    private fun getMyGptProfile() {
        // The empty-state text and the continue button stay hidden while the request is in flight;
        // the button reappears once any response arrives.
        view1.findViewById<TextView>(R.id.tvresponse0).visibility = View.GONE
        view1.findViewById<AppCompatButton>(R.id.btnContinue).visibility = View.GONE

        CommonUtils.showProgress(requireActivity())
        ApiClient.apiClient().create(ApiInterFace::class.java)
            .getUsersAnswers(
                CoomonUtils.getUserId()
            ).enqueue(object : Callback<GetChatGptUserAnswerPojo> {
                override fun onResponse(
                    call: Call<GetChatGptUserAnswerPojo>,
                    response: Response<GetChatGptUserAnswerPojo>
                ) {
                    CommonUtils.dismissProgress()
                    // Stops when the fragment no longer has a view, for example when the user left
                    // before the reply arrived.
                    if (view == null) return
                    view1.findViewById<AppCompatButton>(R.id.btnContinue).visibility = View.VISIBLE
                    // A null body, such as on an HTTP error status, leaves only the button visible
                    // with its default label.
                    if (response.body() != null) {
                        if (response.body()?.success == "1") {
                            setAdapter(response.body()!!)
                        } else {
                            view1.findViewById<TextView>(R.id.tvresponse0).visibility = View.VISIBLE
                            view1.findViewById<AppCompatButton>(R.id.btnContinue).text =
                                getString(R.string.create_new_profile)
                        }
                    }
                }

                override fun onFailure(call: Call<GetChatGptUserAnswerPojo>, t: Throwable) {
                    Log.i("TAG", "onFailure: " + t.message)
                    CommonUtils.dismissProgress()
                    // Skips the toast once the fragment is detached, since requireActivity would
                    // throw.
                    if (!isAdded) return
                    Toast.makeText(
                        requireActivity(),
                        getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                }

            })

    }

    override fun onClick(view: View?) {
        // Continue opens the questionnaire in change mode whether or not a profile was found.
        when(view?.id){
            R.id.back_top_img -> findNavController().popBackStack()
            R.id.btnContinue -> {
                val bundle = Bundle()
                bundle.putString("isChangeProfile","true")
                findNavController().navigate(R.id.aboutYouFragment,bundle)
            }
        }
    }

    private fun setAdapter(responsePojo: GetChatGptUserAnswerPojo) {
        val adapterDialog = AdapterUserGptAnswers(requireActivity(),responsePojo.details,false)
        view!!.findViewById<RecyclerView>(R.id.rvAnswers).adapter = adapterDialog

        var height = ""
        var weight = ""
        // Height and weight come from entries whose ques_type is "3", matched by "cm" or "kg" in
        // either title or title_fr; a later matching entry overwrites an earlier one.
        for (i in 0 until responsePojo.details.size){
            if(responsePojo.details[i].ques_type == "3"){
                if(responsePojo.details[i].ques.title.contains("cm") || responsePojo.details[i].ques.title_fr.contains("cm"))
                    height = responsePojo.details[i].ansValue
                else if(responsePojo.details[i].ques.title.contains("kg") || responsePojo.details[i].ques.title_fr.contains("kg"))
                    weight = responsePojo.details[i].ansValue
            }

        }

        // The BMI block is shown only when both values were found; otherwise llBmi keeps the
        // visibility set in the layout.
        if (height.isNotEmpty() && weight.isNotEmpty())
            calculateBmi(height,weight)
    }

    private fun calculateBmi(height: String, weight: String) {
        val heightValue: Double = height.toDouble()
        val weightValue: Double = weight.toDouble()
        val result: Double = weightValue / ((heightValue / 100) * (heightValue / 100))
        // Stored on the shared SinGleTone so other screens can read the latest BMI.
        SinGleTone.bmi = result
        setData(result)
    }

    private fun setData(bmI: Double) {
        view!!.findViewById<LinearLayoutCompat>(R.id.llBmi).visibility = View.VISIBLE
        val bmiCondition: String
        // Bands are checked from the highest down, so each lower bound is inclusive: 25.0 is
        // overweight, 24.99 is normal, and anything under 18.5 is underweight.
        bmiCondition = when {
            bmI >= 30 -> getString(R.string.obese)
            bmI >= 25 -> getString(R.string.overweight1)
            bmI >= 18.5 -> getString(R.string.normal)
            else -> {
                getString(R.string.underweight)
            }
        }
        view!!.findViewById<TextView>(R.id.tvBmiResult).text = bmiCondition
        // The "##" pattern prints no decimals and rounds half-even, so 22.49 shows as 22 and 22.5
        // also shows as 22.
        view!!.findViewById<TextView>(R.id.tvBmi).text = getString(R.string.body_mass_index_bmi)+" "+DecimalFormat("##").format(bmI)
    }
}
