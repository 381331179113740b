/*
 * Shows the membership packs for the pack type passed in the arguments, or sends the user on when
 * they already hold one. onCreateView inflates the layout and gets the view model, then findIds
 * wires the arrows and calls getMyPlan, which asks the server for the user's own packs. If one
 * exists, it stores the plan id and either lists the user's subscriptions or navigates to a screen
 * chosen by pack type. Otherwise getPacks fills the slider with packs to buy. Buying a pack
 * through buyPack runs getMyPlan again, and the back key either leaves or asks for confirmation,
 * depending on whether a pack was found.
 */
package com.velsavan.zencey.Fragments

import android.app.AlertDialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.velsavan.zencey.Adapter.SliderMySubscriptionPacksAdapter
import com.velsavan.zencey.Adapter.SliderPacksAdapter
import com.velsavan.zencey.ChatGptApi.SinGleTone
import com.velsavan.zencey.R
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm
import com.velsavan.zencey.SharePrefrences.App
import com.velsavan.zencey.SharePrefrences.AppConstants
import com.velsavan.zencey.SharePrefrences.CommonUtils
import com.velsavan.zencey.ViewModel.GetPacks
import org.json.JSONException
import org.json.JSONObject
import kotlin.math.abs

// The views of fragment_packs_combo, looked up on the screen's view as the removed
// kotlinx.android.synthetic accessors did.
private val View.back_top_img: ImageView get() = findViewById(R.id.back_top_img)
private val View.heading_top_tv: TextView get() = findViewById(R.id.heading_top_tv)
private val View.iv_left: ImageView get() = findViewById(R.id.iv_left)
private val View.iv_right: ImageView get() = findViewById(R.id.iv_right)
private val View.tv_name: TextView get() = findViewById(R.id.tv_name)
private val View.viewPagerImageSlider: ViewPager2 get() = findViewById(R.id.viewPagerImageSlider)

class PacksComboFragment : BaseFragment() {

    // Root view inflated in onCreateView before anything else runs; every helper reaches its
    // widgets through it.
    private lateinit var view1: View
    private lateinit var appointmentVm : AppointmentVm
    var packType=""
    // Set to true only when get_my_packs reports success; the back-press callback reads it to
    // choose between leaving directly and asking first.
    private var isExistPack = false
    // Assigned only when getPacks succeeds; the page callback in setAdapter reads it, and that
    // callback is registered only when showDialog is false, the path that reaches getPacks.
    lateinit var list: List<GetPacks>
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        view1 = inflater.inflate(R.layout.fragment_packs_combo, container, false)
        appointmentVm = ViewModelProviders.of(this)[AppointmentVm::class.java]
        // A missing argument gives an empty type, which in getMyPlan selects neither a destination
        // nor any navigation.
        packType = requireArguments().getString("packType","")
        // The flag is true only for the consult pack type and false for every other type,
        // including an empty one.
        App.getSinltonPojo().setFromBookingScreen(packType == AppConstants.CONSULT_PACK_TYPE)
        findIds()

        // Attach OnBackPressedCallback
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isExistPack) {
                    findNavController().popBackStack()
                } else {
                    dialogForceClose(packType)
                }
            }
        })
        return view1
    }

    private fun findIds() {
        view1.back_top_img.setOnClickListener{
            findNavController().popBackStack()
        }
        // ViewPager2 clamps the requested index to the adapter range, so pressing an arrow at
        // either end leaves the page where it is.
        view1.iv_right.setOnClickListener {
            view1.viewPagerImageSlider.currentItem = view1.viewPagerImageSlider.currentItem+1
        }
        view1.iv_left.setOnClickListener {
            view1.viewPagerImageSlider.currentItem = view1.viewPagerImageSlider.currentItem-1
        }
        view1.heading_top_tv.text = getString(R.string.memberShipSubscription)
        // Loading starts here because view1 and appointmentVm are both ready by this point.
        getMyPlan()
    }

    private fun getMyPlan() {
        // Each call observes a fresh LiveData; buyPack calls this again after a purchase so the
        // new pack is picked up.
        val data = appointmentVm.get_my_packsResults(requireActivity(),
            CommonUtils.getUserId(),packType!!)
        data.observe(viewLifecycleOwner, { data ->
            if(data.success=="1"){
                val bundle = Bundle()
                isExistPack = true
                // The plan id is always taken from the first entry of details.
                App.getSinltonPojo().setPlanId(data.details[0].id)
                SinGleTone.chatGptPlanId = data.details[0].id
                // It stays 0 for the emergency and empty-type cases.
                var destination = 0
                when {
                    // Because this branch comes first, an emergency flag wins over any pack type
                    // match.
                    requireArguments().getBoolean("isEmergency", false) -> {
                        findNavController().popBackStack()
                    }
                    packType == AppConstants.CONSULT_PACK_TYPE -> {
                        App.getSinltonPojo().setPackPurchased(true)
                        destination = R.id.reasonForVisitFragment
                    }
                    packType == AppConstants.SYM_CHECKER_PACK_TYPE -> {
                        bundle.putBoolean(
                            "isIllness",
                            requireArguments().getBoolean("isIllness")
                        )
                        bundle.putBoolean("isFromSymChecker", true)
                        // This is "1" here, after a pack was found, and "0" when the user closes
                        // the process in dialogForceClose.
                        bundle.putString("isPaymentDone", "1")
                        destination = R.id.xundReportFragment
                    }
                    packType == AppConstants.MEAL_PLAN_PACK_TYPE -> {
                        destination = R.id.chatGptResponseFragment
                    }
                    packType == "" -> {
                    }
                }
                // With an empty pack type nothing further happens and the screen stays as it is.
                if (packType != "") {
                    // With showDialog set, the user stays here to see their own subscriptions
                    // instead of moving on.
                    if(requireArguments().getBoolean("showDialog",false)) {
                        view1.heading_top_tv.text = getString(R.string.mySubscription)
                        val adapter = SliderMySubscriptionPacksAdapter(
                            data.details,
                            view1.viewPagerImageSlider,
                            object : SliderMySubscriptionPacksAdapter.Select {
                                // Clicking a subscription page does nothing.
                                override fun click(position: Int) {}
                            },
                            requireActivity()
                        )
                        view1.viewPagerImageSlider.adapter = adapter
                        setAdapter()
                    }else {
                        // With no destination this only pops up to and including this screen
                        findNavController().navigate(
                            destination, bundle,
                            NavOptions.Builder().setPopUpTo(
                                R.id.packsComboFragment,
                                true,
                                false
                            )
                                .build()
                        )
                    }
                }
            }else{
                // No existing pack, so the purchasable packs are fetched instead.
                getPacks()
            }
        })
    }

    private fun getPacks() {
            // These are the request parameters for the pack list, scoped to the user, the pack
            // type and the country code.
            val map = HashMap<String, String>()
        map["user_id"] = CommonUtils.getUserId()
        map["pack_type"] = packType!!
        map["countryNameCode"] = CommonUtils.getCountryNameCode()
        val data = appointmentVm.get_packsComboResults(requireActivity(),map)
        data.observe(viewLifecycleOwner, { data ->
            if (data.success == "1") {
                list = data.details
                // The right arrow appears only when there is more than one pack; the left arrow is
                // managed by the page callback once the user moves past page 0.
                if (list.size > 1)
                    view1.iv_right.visibility = View.VISIBLE
                val adapter = SliderPacksAdapter(
                    list,
                    view1.viewPagerImageSlider,
                    object : SliderPacksAdapter.Select {
                        override fun click(position: Int) {
                            // A pack with main_type "1" is bought at once with price "0" and
                            // duration "1"; any other pack opens the detail screen with the chosen
                            // pack stored in the singleton.
                            if (list[position].main_type == "1") {
                                buyPack(list[position].id, "0", "1")
                            }else{
                                val bundle = Bundle().apply {
                                    putString("packType",packType)
                                    putBoolean("isEmergency", requireArguments().getBoolean("isEmergency", false))
                                }
                                App.getSinltonPojo().setGetPackSingle(list[position])
                                findNavController().navigate(R.id.packComboDetailsFragment, bundle)
                            }
                        }
                    },
                    requireActivity()
                )
                view1.viewPagerImageSlider.adapter = adapter
                setAdapter()
            }else{
                // Any response other than success is shown as the service not being offered in the
                // user's country.
                packsNotAvailable()
            }
        })
    }

    // Styles the slider so neighbouring pages show at the edges and shrink as they move away from
    // the centre.
    private fun setAdapter() {
        view1.viewPagerImageSlider.clipToPadding = false
        view1.viewPagerImageSlider.clipChildren = false
        // Keeping three pages on each side laid out lets the unclipped neighbours be drawn.
        view1.viewPagerImageSlider.offscreenPageLimit = 3
        // Child 0 is ViewPager2's internal RecyclerView, where the overscroll glow is turned off.
        view1.viewPagerImageSlider.getChildAt(0).overScrollMode =
            RecyclerView.OVER_SCROLL_NEVER
        val compositePageTransformer = CompositePageTransformer()
        compositePageTransformer.addTransformer(MarginPageTransformer(40))
        compositePageTransformer.addTransformer { page, position ->
            val r = 1 - abs(position)
            page.scaleY = 0.85f + r * 0.15f
        }

        view1.viewPagerImageSlider.setPageTransformer(compositePageTransformer)
        view1.viewPagerImageSlider.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
        // The arrow visibility and pack name updates apply only when browsing purchasable packs.
        if(!requireArguments().getBoolean("showDialog",false)) {
            view1.viewPagerImageSlider.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // With three packs, page 0 hides the left arrow, page 1 shows both arrows and
                    // page 2 hides the right arrow.
                    if(position == 0){
                        view1.iv_left.visibility = View.GONE
                    }else{
                        view1.iv_left.visibility = View.VISIBLE
                    }
                    if(position == list.size-1){
                        view1.iv_right.visibility = View.GONE
                    }else{
                        view1.iv_right.visibility = View.VISIBLE
                    }
                    view1.tv_name.text =
                        if (CommonUtils.getLanguage().equals("en"))
                            list[position].plan_name_en
                        else
                            list[position].plan_name_fr
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }
            })
        }
    }

    // The dialog cannot be cancelled by touch or back, so its Close button, which also leaves the
    // screen, is the only way out.
    private fun packsNotAvailable() {
        val inflater = LayoutInflater.from(requireActivity())
        val dialogView: View = inflater.inflate(R.layout.dailog_sure_to_cancel, null)
        var dialog = AlertDialog.Builder(requireActivity()).create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setView(dialogView)
        val tv = dialogView.findViewById<TextView>(R.id.tvPhoneHint)
        tv.text = getString(R.string.we_are_not_offering_this_service_in_your_country)+ " " + getString(R.string.we_will_let_you_know_once_we_are_available_sorry_for_inconvenience)
        val continue_it = dialogView.findViewById<Button>(R.id.dialog_cancel_it)
        continue_it.text = getString(R.string.close)
        continue_it.setOnClickListener {
            dialog.dismiss()
            findNavController().popBackStack()
        }
        // INVISIBLE rather than GONE keeps the unused button's space in the layout.
        dialogView.findViewById<View>(R.id.btn_cancel).visibility = View.INVISIBLE
        dialog.show()
    }

    // The purchase is sent with no promocode, zero discount and no insurance; only the pack, price
    // and duration vary.
    fun buyPack(
        packId: String,
        price: String,
        duration: String
    ){
        val param = HashMap<String, String>()
        param["user_id"] = CommonUtils.getUserId()
        param["pack_id"] = packId
        param["promocode"] = ""
        param["price"] = price
        param["discount"] = "0"
        param["duration"] = duration
        param["include_insurance"] = "0"
        val buyPack = appointmentVm.buy_packageResults(requireActivity(),param)
        buyPack.observe(viewLifecycleOwner, Observer { data ->
            if(data["success"].toString() == "1"){
                getMyPlan()
            }else{
                Toast.makeText(requireActivity(),getString(R.string.something_went_wrong),Toast.LENGTH_SHORT).show()
            }
        })
    }

    // Asks the user to confirm leaving without a pack; the answer decides whether to show a
    // symptom-check report or clear the check state and go back.
    private fun dialogForceClose(packType: String) {
        val inflater = LayoutInflater.from(requireActivity())
        val dialogView: View = inflater.inflate(R.layout.dialog_promotion_offer, null)
        var dialog = AlertDialog.Builder(requireActivity()).create()
        dialogView.findViewById<TextView>(R.id.tv_text).text = getString(R.string.areYouSureToClosesubscriptionprocess)
        val continue_it = dialogView.findViewById<Button>(R.id.continue_btn_dialog)
        continue_it.text = getString(R.string.yes1)
        continue_it.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.red))
        val direct_pay = dialogView.findViewById<Button>(R.id.continue_btn_directPay)
        direct_pay.text = getString(R.string.no34)
        dialog.setView(dialogView)
        continue_it.setOnClickListener {
            val xundId = App.getSinltonPojo().getXundCheckId()
            // A symptom-checker flow with a stored check id still goes to the report, marked
            // unpaid and with the plan id cleared; every other case resets the question, the
            // answer and the check id and pops back.
            if (xundId.isNotEmpty() && packType == AppConstants.SYM_CHECKER_PACK_TYPE){
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("xundCheckCloseWithoutReport",true)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Records the close-without-report event with a single true property.
                CommonUtils.mixPanel("xundCheckCloseWithoutReport",jsonObject)
                val bundle = Bundle()
                bundle.putBoolean(
                    "isIllness",
                    requireArguments().getBoolean("isIllness")
                )
                bundle.putBoolean("isFromSymChecker", true)
                bundle.putString("isPaymentDone", "0")
                App.getSinltonPojo().setPlanId("")
                findNavController().navigate(R.id.xundReportFragment,bundle)
            }else {
                App.getSinltonPojo().setQuestionId(-1)
                App.getSinltonPojo().setAnswerValueFromXundSdk("")
                App.getSinltonPojo().setXundCheckId("")
                findNavController().popBackStack()
            }
            // The dialog is dismissed after the navigation call in both branches.
            dialog.dismiss()
        }
        direct_pay.setOnClickListener {
            dialog.dismiss()
        }

        // The transparent window background lets the layout's own background shape show instead of
        // the default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }
}
