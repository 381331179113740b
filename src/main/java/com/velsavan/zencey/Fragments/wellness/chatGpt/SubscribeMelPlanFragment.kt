/*
 * Decides whether the user already owns a meal plan and, if not, lets them pick one and pay for
 * it. On view creation, getMyChatGptPlans asks ShoppingVm for the user's plan. An existing plan
 * sends the user to chatGptResponseFragment and removes this screen from the back stack; otherwise
 * getPlan loads the purchasable packs into SubPlanAdapter. Picking a pack records planId and
 * amount, and the start button launches the payment MainActivity. Back in onResume, a shared
 * payment status of "1" makes buyChatGptPlan register the purchase, log a Mixpanel event and
 * repeat the plan check, which then navigates onward.
 */
package com.velsavan.zencey.Fragments.wellness.chatGpt

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.velsavan.zencey.ChatGptAdapter.SubPlanAdapter
import com.velsavan.zencey.ChatGptApi.SinGleTone
import com.velsavan.zencey.R
import com.velsavan.zencey.Retrofit.ViewModelRetro.Detail
import com.velsavan.zencey.Retrofit.ViewModelRetro.ShoppingVm
import com.velsavan.zencey.SharePrefrences.App
import com.velsavan.zencey.SharePrefrences.CommonUtils
import com.velsavan.zencey.databinding.FragmentSubscribeMelPlanBinding
import com.velsavan.zencey.model.ChatGpt.model.PlanModel
import com.velsavan.zencey.paymentMethod.MainActivity
import org.json.JSONException
import org.json.JSONObject

class SubscribeMelPlanFragment : Fragment() {

    var mbinding: FragmentSubscribeMelPlanBinding? = null
    val binding get() = mbinding!!

    val list = ArrayList<PlanModel>()

    /**
     * Selection state filled by the adapter callback; an empty planId means nothing is chosen and
     * blocks the start button. promoCode and discount are sent to buyChatGptPlan exactly as they
     * stand.
     */
    var planId = ""
    var promoCode = ""
    var discount = ""
    var amount = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mbinding = FragmentSubscribeMelPlanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getMyChatGptPlans()

        click()
    }

    private fun click() {
        binding.getStart.setOnClickListener {
            // amount is only logged through getPriceConversion here; the payment screen is started
            // without extras.
            if (planId != "") {
                Log.i(
                    "TAG",
                    "clickprice: ${CommonUtils.getPriceConversion(amount.toString())}"
                )
                startActivity(Intent(requireActivity(), MainActivity::class.java))
            } else {
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.please_select_a_meal_plan_to_continue),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


    private fun setAdapter(details: List<Detail>) {
        binding.subPlan.adapter = SubPlanAdapter(details, object : SubPlanAdapter.selectPlan {
            override fun click(position: Int) {
                planId = details.get(position).id
                // Total price is mrp times validity, stored as a Double string: mrp 10 and
                // validity 3 give "30.0".
                amount = ((details.get(position).mrp.toString()
                    .toDouble() * details.get(position).validity.toString()
                    .toDouble())).toString()
            }
        })
    }

    private fun getPlan() {
        val response =
            ViewModelProviders.of(this).get(ShoppingVm::class.java).getChatGptPack(
                activity,
                CommonUtils.getCountryNameCode()
            )
        // Packs are shown only when success is "1"; any other reply leaves the list empty.
        response.observe(viewLifecycleOwner) {
            if (it.success.equals("1", true)) {
                setAdapter(it.details)
            }
        }
    }

    private fun getMyChatGptPlans() {
        val getMyChatGptPlans = ViewModelProviders.of(this).get(ShoppingVm::class.java)
            .getMyChatGptPlans(activity, CommonUtils.getUserId())
        getMyChatGptPlans.observe(viewLifecycleOwner, {
            if (it.success.equals("1", true)) {
                // Stores the owned plan's id on SinGleTone for the response screen to use.
                SinGleTone.chatGptPlanId = it.details.id
                // Inclusive popUpTo removes this fragment, so pressing back from the response
                // screen does not return here.
                findNavController().navigate(
                    R.id.chatGptResponseFragment, null, NavOptions.Builder()
                        .setPopUpTo(R.id.subscribeMelPlanFragment, true).build()
                )
            } else {
                getPlan()
            }
        })
    }


    override fun onResume() {
        super.onResume()
        // A paymentStatus of "1" on the shared App pojo triggers the purchase call with the
        // current selection.
        if (App.getSinltonPojo().paymentStatus.equals("1")) {
            buyChatGptPlan()
        }
        // Cleared on every resume so that a later resume does not register the same purchase
        // again.
        App.getSinltonPojo().paymentStatus = ""

    }

    private fun buyChatGptPlan() {
        val buyChatGptPlan = ViewModelProviders.of(this).get(ShoppingVm::class.java)
            .buyChatGptPlan(
                activity,
                CommonUtils.getUserId(),
                planId,
                promoCode,
                discount,
                App.getSinltonPojo().originalPriceInDollar
            )
        buyChatGptPlan.observe(viewLifecycleOwner, {
            if (it.success.equals("1", true)) {
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("mealSubscription", true)
                    jsonObject.put("planId", planId)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                CommonUtils.mixPanel(
                    "mealSubscription",
                    jsonObject
                )
                // Running the plan check again now finds the new plan and navigates to the
                // response screen.
                getMyChatGptPlans()
            }
            // The server message is shown whether or not the purchase succeeded.
            Toast.makeText(requireActivity(), it.message.toString(), Toast.LENGTH_SHORT).show()
        })
    }


}
