/*
 * Shows seven days of meals and fills any empty day through the AI chat API. On view creation it
 * builds the day list, sends a pending wellness profile, and makes sure SinGleTone.chatGptPlanId
 * is set before the first showDay. showDay asks get_meal for a date. An empty or unsuccessful
 * reply leads to writePlan, which asks the AI, parses the answer with readPlan and stores it
 * through keepPlan, and keepPlan's reply is what gets shown. The callbacks share shownDate so a
 * late reply for another day is dropped, and SinGleTone carries the tapped meal to the details
 * screen.
 */
package com.velsavan.zencey.Fragments.wellness.chatGpt

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.Chat.GPT3.ApiClient
import com.Chat.GPT3.ApiInterFace
import com.Chat.GPT3.model.modelturbo.ModelTurbo
import com.Chat.GPT3.request.terbo.Messaget
import com.Chat.GPT3.request.terbo.TerboReq
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velsavan.zencey.ChatGptAdapter.MealPlanAdapter
import com.velsavan.zencey.ChatGptAdapter.WeekOfDayAdapter
import com.velsavan.zencey.ChatGptApi.SinGleTone
import com.velsavan.zencey.R
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm
import com.velsavan.zencey.SharePrefrences.AppConstants
import com.velsavan.zencey.SharePrefrences.CommonUtils
import com.velsavan.zencey.databinding.FragmentChatGptResponseBinding
import com.velsavan.zencey.model.ChatGpt.model.Conversion.ChatGptPlanModel
import com.velsavan.zencey.model.response.GetMealModel.Detail
import com.velsavan.zencey.model.response.GetMealModel.GetMealResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The user's meal plan, one day at a time: the next seven days on top, the chosen day's meals
 * below. A day's meals are read from the wellness host (get_meal); a day that has none yet is
 * written by the AI chat API from the user's answers (SinGleTone.promptForChatGpt) and kept with
 * add_meal, so it is shown again as it was. A tap on a meal opens its details.
 */
class ChatGptResponseFragment : Fragment(), WeekOfDayAdapter.ClickOnDay, MealPlanAdapter.ClickOnMeal {

    /**
     * Set in onCreateView and cleared in onDestroyView; callbacks test it for null because binding
     * throws once the view is gone.
     */
    var mbinding: FragmentChatGptResponseBinding? = null
    /**
     * The !! throws a NullPointerException outside the view's lifetime, so code that can run after
     * onDestroyView checks mbinding first.
     */
    val binding get() = mbinding!!
    /**
     * Seven maps with the keys label and date, filled by setDays; their positions match the
     * WeekOfDayAdapter rows, so onclick's position indexes it directly.
     */
    private val days = ArrayList<HashMap<String, String>>()
    /**
     * Replaced whole by showMeals and handed to the adapter; mealClick indexes it with the
     * adapter's position.
     */
    private var meals = ArrayList<Detail>()
    /**
     * The date last requested; replies for any other date are dropped, so a slow reply for one day
     * cannot overwrite the next day after the user switches.
     */
    private var shownDate: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment's host adds the returned view itself.
        mbinding = FragmentChatGptResponseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.headingTopTv.text = getString(R.string.my_meal_plan)
        binding.tvPropt.text = SinGleTone.promptForChatGpt.trim()
        binding.backTopImg.setOnClickListener { findNavController().popBackStack() }
        // Must run before the adapter is built, because the adapter is given this list and showDay
        // reads it by index.
        setDays()
        binding.daysOfWeek.adapter = WeekOfDayAdapter(days, this)
        // Answers given just before the plan was bought are the user's wellness profile: they are
        // kept, so the plan and the profile are found again later.
        if (SinGleTone.gptanswerUserList.isNotEmpty()) {
            // Runs beside the plan lookup below, and nothing waits for it to finish.
            saveProfile()
        }
        // An empty id means the pack is not known yet; get_meal needs it, so findPlan fetches it
        // first and then shows day 0, today.
        if (SinGleTone.chatGptPlanId.isEmpty()) {
            findPlan()
        } else {
            showDay(0)
        }
    }

    /**
     * The meals are filed under the user's meal-plan pack; a pack bought just now is not known
     * yet, so it is read first.
     */
    private fun findPlan() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. The first
        // pack in the reply is taken, so with two meal-plan packs the one listed first is used.
        ViewModelProviders.of(this)[AppointmentVm::class.java]
            .get_my_packsResults(requireActivity(), CommonUtils.getUserId(), AppConstants.MEAL_PLAN_PACK_TYPE)
            .observe(viewLifecycleOwner) { packs ->
                if (packs.success == "1" && packs.details.isNotEmpty()) {
                    SinGleTone.chatGptPlanId = packs.details[0].id
                    showDay(0)
                } else {
                    // A success value other than "1", or an empty pack list, ends here, and
                    // showDay is never called.
                    failed(packs.message)
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Callbacks still in flight see null after this and return without touching the view.
        mbinding = null
    }

    /** Today and the six days after it; "date" is what the wellness host files the meals under. */
    private fun setDays() {
        // Labels follow the app language, French for "fr" and English otherwise, while the date
        // key uses a fixed English yyyy-MM-dd pattern, so the server gets the same digits whatever
        // the language.
        val labelFormat = SimpleDateFormat("EEE dd MMM", if (CommonUtils.getLanguage() == "fr") Locale.FRENCH else Locale.ENGLISH)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        // Starts from the device's current time, so day 0 is today in the device's time zone.
        val calendar = Calendar.getInstance()
        days.clear()
        for (i in 0 until 7) {
            val day = HashMap<String, String>()
            day["label"] = labelFormat.format(calendar.time)
            day["date"] = dateFormat.format(calendar.time)
            days.add(day)
            // Adding to DAY_OF_MONTH rolls over month and year ends, so the 31st plus one becomes
            // the 1st of the next month.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
    }

    override fun onclick(position: Int) {
        showDay(position)
    }

    private fun showDay(position: Int) {
        // The !! holds because setDays puts a date in every entry.
        val date = days[position]["date"]!!
        // Set before the request, so from now on any earlier request's reply is dropped.
        shownDate = date
        binding.respTxt.text = days[position]["label"]
        // The loader stays on and the list hidden until showMeals or failed settles the view.
        binding.chatLoaderLayout.visibility = View.VISIBLE
        binding.mealPlanRecyclerView.visibility = View.GONE
        wellnessService().getMeal(CommonUtils.getUserId(), date, SinGleTone.chatGptPlanId)
            .enqueue(object : Callback<GetMealResponse> {
                override fun onResponse(call: Call<GetMealResponse>, response: Response<GetMealResponse>) {
                    // date is captured for each request and compared with shownDate, so only the
                    // latest day's reply is used; a null binding means the view is gone.
                    if (mbinding == null || date != shownDate) return
                    val body = response.body()
                    // A missing body, a success other than "1" or empty details are all taken as a
                    // day with no meals yet, so an HTTP error reply, which has no body, also leads
                    // to writing a new plan.
                    if (body != null && body.success == "1" && body.details.isNotEmpty()) {
                        showMeals(body.details)
                    } else {
                        writePlan(date)
                    }
                }

                override fun onFailure(call: Call<GetMealResponse>, t: Throwable) {
                    // Network or conversion failures are only reported; no plan is written.
                    failed(t.message)
                }
            })
    }

    /** Asks the AI chat API for the day's meals, then keeps them with add_meal. */
    private fun writePlan(date: String) {
        // The question carries the date, the trimmed profile text and, for French users, a
        // language line, and asks for a bare JSON array so that readPlan can cut it out of the
        // answer.
        val question = "Create my meal plan for $date: breakfast, lunch, snack and dinner. " +
                "About me: ${SinGleTone.promptForChatGpt.trim()} " +
                (if (CommonUtils.getLanguage() == "fr") "Answer in French. " else "") +
                "Answer only with a JSON array of objects with the keys meal_name, " +
                "meal_recipe (the meal type, then one line on the dish), cooking_time and meal_image."
        ask(question, object : Answer {
            override fun answered(content: String) {
                val plan = readPlan(content)
                // An answer with no usable array counts as a failure, and nothing is saved.
                if (plan.isEmpty()) {
                    failed(null)
                    return
                }
                // The parsed plan is also left in SinGleTone.mealLis before saving.
                SinGleTone.mealLis = plan
                // What gets shown comes from add_meal's reply, not from the parsed plan, so the
                // screen matches what the server stored.
                keepPlan(date, plan)
            }

            override fun failed(message: String?) {
                this@ChatGptResponseFragment.failed(message)
            }
        })
    }

    /** The meals of the JSON array in the answer; text around the array is left out. */
    private fun readPlan(content: String): ArrayList<ChatGptPlanModel> {
        val plan = ArrayList<ChatGptPlanModel>()
        // The first '[' and the last ']' bound the array, so text or a code fence around it is
        // dropped; "Here: [ {...} ] Enjoy" yields "[ {...} ]".
        val start = content.indexOf('[')
        val end = content.lastIndexOf(']')
        // No bracket at all, or a ']' only before the first '[', gives an empty plan.
        if (start < 0 || end < start) return plan
        try {
            // A non-array, a non-object element or bad JSON throws; the catch keeps the meals
            // added before that point, so a partly broken answer can still yield some meals.
            for (element in JsonParser.parseString(content.substring(start, end + 1)).asJsonArray) {
                val meal = element.asJsonObject
                // meal_details is read although the question does not ask for it, so it becomes ""
                // when absent; the last four constructor arguments are always empty here.
                plan.add(
                    ChatGptPlanModel(
                        text(meal, "meal_image"), text(meal, "meal_name"), text(meal, "meal_recipe"),
                        text(meal, "meal_details"), text(meal, "cooking_time"), "", "", "", ""
                    )
                )
            }
        } catch (e: Exception) {
            Log.i("TAG", "readPlan: " + e.message)
        }
        return plan
    }

    private fun text(meal: JsonObject, name: String): String {
        val value = meal.get(name)
        // A missing key or a JSON null becomes ""; a number becomes its text, while a nested
        // object throws and ends readPlan's loop through its catch.
        return if (value == null || value.isJsonNull) "" else value.asString
    }

    private fun keepPlan(date: String, plan: ArrayList<ChatGptPlanModel>) {
        // The whole plan goes as one JSON string, filed under the date and the plan id.
        wellnessService().addMeal(CommonUtils.getUserId(), date, SinGleTone.chatGptPlanId, Gson().toJson(plan))
            .enqueue(object : Callback<GetMealResponse> {
                override fun onResponse(call: Call<GetMealResponse>, response: Response<GetMealResponse>) {
                    if (mbinding == null || date != shownDate) return
                    val body = response.body()
                    // Success alone is enough here, so empty details show an empty day rather than
                    // starting another write.
                    if (body != null && body.success == "1") {
                        showMeals(body.details)
                    } else {
                        failed(body?.message)
                    }
                }

                override fun onFailure(call: Call<GetMealResponse>, t: Throwable) {
                    failed(t.message)
                }
            })
    }

    private fun showMeals(details: List<Detail>) {
        binding.chatLoaderLayout.visibility = View.GONE
        binding.mealPlanRecyclerView.visibility = View.VISIBLE
        // A copy, so the adapter and mealClick index the same list even if the reply's list
        // changes.
        meals = ArrayList(details)
        binding.mealPlanRecyclerView.adapter = MealPlanAdapter(meals, this)
    }

    private fun failed(message: String?) {
        if (mbinding == null) return
        binding.chatLoaderLayout.visibility = View.GONE
        // The loader is hidden but the meal list stays hidden, so only the message is left.
        binding.respTxt.text = getString(R.string.your_meal_plan_could_not_be_made)
        // Falls back to a generic text when the failure carries no message, as with an unparseable
        // AI answer.
        Toast.makeText(requireContext(), message ?: getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
    }

    override fun mealClick(position: Int) {
        SinGleTone.getleamList = meals[position]
        // toInt throws NumberFormatException when the meal id is not a whole number.
        SinGleTone.mealId = meals[position].id.toInt()
        // The chosen meal travels through SinGleTone, so both fields above are set before
        // navigating.
        findNavController().navigate(R.id.mealDetailsFragment)
    }

    /** The prompt, then the answers, as AboutYouFragment keeps them when the profile is changed. */
    private fun saveProfile() {
        val userId = CommonUtils.getUserId()
        // Serialized now, so later changes to the list do not alter what is sent.
        val answers = Gson().toJson(SinGleTone.gptanswerUserList)
        val service = wellnessService()
        // The answers are sent only after add_prompt returns a body, so on this path they are
        // never stored without the prompt.
        service.add_prompt(userId, SinGleTone.promptForChatGpt, "1", "1")
            .enqueue(object : Callback<Map<String, Any>> {
                override fun onResponse(call: Call<Map<String, Any>>, response: Response<Map<String, Any>>) {
                    if (response.body() != null) {
                        service.addUsersAnswers(userId, answers).enqueue(object : Callback<Map<String, String>> {
                            override fun onResponse(call: Call<Map<String, String>>, response: Response<Map<String, String>>) {
                                if (response.body() != null) {
                                    // Emptying the list stops onViewCreated from sending the
                                    // profile again; a failure leaves the list in place for
                                    // another try.
                                    SinGleTone.gptanswerUserList = arrayListOf()
                                }
                            }

                            override fun onFailure(call: Call<Map<String, String>>, t: Throwable) {
                                Log.i("TAG", "addUsersAnswers: " + t.message)
                            }
                        })
                    }
                }

                override fun onFailure(call: Call<Map<String, Any>>, t: Throwable) {
                    Log.i("TAG", "add_prompt: " + t.message)
                }
            })
    }

    private fun wellnessService(): ApiInterFace {
        // The shared ApiClient.BASE_URL is also set by ask to another host, so it is set here on
        // each call, before the service is built.
        ApiClient.BASE_URL = getString(R.string.base_url_app_index)
        return ApiClient.retrofitInstance.create(ApiInterFace::class.java)
    }

    /** What the AI chat API answered, or why it did not. */
    interface Answer {
        /**
         * Exactly one of the two is called per request, and neither is called once the fragment's
         * view is gone.
         */
        fun answered(content: String)
        fun failed(message: String?)
    }

    companion object {
        /**
         * Sends one question to the AI chat API with the assistant's instructions, and hands on
         * the text of the first choice.
         */
        fun Fragment.ask(question: String, answer: Answer) {
            ApiClient.BASE_URL = getString(R.string.base_url_ai_chat)
            // A system message fixes the assistant's role and the user message carries the
            // question; the model name comes from string resources.
            val request = TerboReq(
                listOf(
                    Messaget("You are a nutrition assistant. You write healthy meal plans and recipes that fit the person you are told about.", "system"),
                    Messaget(question, "user")
                ),
                getString(R.string.ai_chat_model)
            )
            ApiClient.retrofitInstance.create(ApiInterFace::class.java)
                .chatGptPromt("Bearer " + getString(R.string.ai_chat_api_key), request)
                .enqueue(object : Callback<ModelTurbo> {
                    override fun onResponse(call: Call<ModelTurbo>, response: Response<ModelTurbo>) {
                        // Each ?. turns a missing body, an empty choice list or a missing message
                        // into null, which is then reported as a failure with no message.
                        val content = response.body()?.choices?.firstOrNull()?.message?.content
                        // view is null after onDestroyView, so no answer is handed on to a screen
                        // that is gone.
                        if (view == null) return
                        if (content.isNullOrEmpty()) answer.failed(null) else answer.answered(content)
                    }

                    override fun onFailure(call: Call<ModelTurbo>, t: Throwable) {
                        if (view == null) return
                        answer.failed(t.message)
                    }
                })
        }
    }
}
