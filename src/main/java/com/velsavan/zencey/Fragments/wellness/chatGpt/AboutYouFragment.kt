/*
 * Walks the user through a questionnaire fetched from the server, one question at a time, and
 * builds a free-text prompt plus a list of structured answers. onViewCreated clears the shared
 * SinGleTone state, then getQuestionsApi loads and reverses the questions and calls nextQuestion
 * to show the first one. Option taps reach onclick, which sets promtValue; Submit stores the
 * answer and calls nextQuestion again. Questions of type "3" show a height/weight layout whose
 * Continue button computes BMI. After the last question the result is either posted to the server
 * (addPromptMeth, then adduserAnswers) or used to open the plan screen.
 */
package com.velsavan.zencey.Fragments.wellness.chatGpt

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.Chat.GPT3.ApiClient
import com.Chat.GPT3.ApiInterFace
import com.google.gson.Gson
import com.velsavan.zencey.ChatGptAdapter.ChatGptQuestionAdapter
import com.velsavan.zencey.ChatGptApi.SinGleTone
import com.velsavan.zencey.R
import com.velsavan.zencey.SharePrefrences.App
import com.velsavan.zencey.SharePrefrences.AppConstants
import com.velsavan.zencey.SharePrefrences.CommonUtils
import com.velsavan.zencey.ViewModel.ChatGptUserAnswersPojo
import com.velsavan.zencey.databinding.FragmentAboutYouBinding
import com.velsavan.zencey.model.ChatGptQuestions.ChatGptQuestion.ChatGptQstResponse
import com.velsavan.zencey.model.ChatGptQuestions.ChatGptQuestion.ChatQstData
import com.velsavan.zencey.model.ChatGptQuestions.ChatGptQuestion.Option
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements the adapter's ClickOnQuestion callback, so option selections in the list arrive at
 * onclick.
 */
class AboutYouFragment : Fragment(), ChatGptQuestionAdapter.ClickOnQuestion {
    var mbinding: FragmentAboutYouBinding? = null
    private lateinit var chatGptQstResponse: ChatGptQstResponse
    /**
     * False while the height step of the BMI layout is shown; set true once a height is accepted,
     * after which Continue computes BMI.
     */
    var next=false
    var chatGptQstList = ArrayList<ChatQstData>()
    var chatGptQstOptions = ArrayList<Option>()
    private lateinit var chatGptQuestionAdapter: ChatGptQuestionAdapter
    /**
     * Starts at -1 so that the first nextQuestion call, made when the questions arrive, increments
     * it to index 0.
     */
    var questionNo = -1
    var selectedAnswer = ""
    var promtToGhatGpt = ArrayList<String>()
    var promt = ""
    /**
     * Prompt fragment for the current question. Empty means no answer is chosen yet; nextQuestion
     * appends it to SinGleTone.promptForChatGpt and then clears it.
     */
    var promtValue = ""
    var listUserAnswer = ArrayList<ChatGptUserAnswersPojo>()
    var chatGptUserAnswersPojo = ChatGptUserAnswersPojo()
    /**
     * Latest selected values reported by the adapter; Submit joins them with ", " into the stored
     * answer.
     */
    var selectedItems = ArrayList<String>()
    /**
     * Non-null accessor; it throws if used before onCreateView assigns mbinding.
     */
    val binding: FragmentAboutYouBinding get() = mbinding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mbinding = FragmentAboutYouBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resets the shared prompt, index, answers and BMI step so that re-entering the screen
        // starts fresh, because promptForChatGpt only ever grows through appends.
        SinGleTone.promptForChatGpt = ""
        questionNo = -1
        listUserAnswer.clear()
        next = false
        // Set before getQuestionsApi builds its service; addPromptMeth later switches ApiClient to
        // a different base URL.
        ApiClient.BASE_URL = getString(R.string.base_url_app)
        getQuestionsApi()
        click()
    }

    private fun click() {
        binding. backTopImg.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnSubmit.setOnClickListener {
            // Type "3" questions take their answer from the height field instead of the option
            // list.
            if ("3" == chatGptQstList[questionNo].type) {
                if (binding.heighCm.text.isNullOrEmpty()) binding.heighCm.error =
                    getString(R.string.fieldRequired) else {
                    // For example, a prompt "My height is" with input 170 gives "My height is
                    // 170" (two spaces).
                    promtValue = chatGptQstList.get(questionNo).prompt + "  " +
                            binding.heighCm.text

                    chatGptUserAnswersPojo = ChatGptUserAnswersPojo()
                    chatGptUserAnswersPojo.ques_id = chatGptQstList.get(questionNo).id
                    chatGptUserAnswersPojo.ques_type = chatGptQstList.get(questionNo).type
                    chatGptUserAnswersPojo.ans = binding.heighCm.text.toString()
                    listUserAnswer.add(chatGptUserAnswersPojo)
                    nextQuestion()
                }

            } else {
                    // For list questions promtValue is filled only by onclick, so it is empty when
                    // nothing is selected or everything was deselected.
                    if (promtValue.isEmpty()) {
                        Toast.makeText(
                            requireActivity(),
                            getString(R.string.please_select_your_answer),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        chatGptUserAnswersPojo = ChatGptUserAnswersPojo()
                        chatGptUserAnswersPojo.ques_id = chatGptQstList.get(questionNo).id
                        chatGptUserAnswersPojo.ques_type = chatGptQstList.get(questionNo).type
                        // For example, selections ["Tea", "Coffee"] are stored as "Tea, Coffee".
                        chatGptUserAnswersPojo.ans = selectedItems.joinToString(", ") { it }
                        listUserAnswer.add(chatGptUserAnswersPojo)
                        nextQuestion()
                    }
                }
        }
        binding.continueBtn.setOnClickListener {
            // Continue works in two presses: the first checks the height and swaps to the weight
            // layout; the second checks the weight and calculates BMI.
            if (next){
                if (binding.weightkg.text.toString().isNotEmpty()){
                    calculateBmi()
                }
                else{
                    Toast.makeText(requireContext(),getString(R.string.enter_weight_please_in_kg),Toast.LENGTH_SHORT).show()
                }
            }
            else{
                if (binding.heighCm.text.toString().isNotEmpty()){
                    binding.weightLay.visibility=View.VISIBLE
                    binding.heightLay.visibility=View.GONE
                    next=true
                }
                else{
                    Toast.makeText(requireContext(),getString(R.string.enter_height_please_in_cm),Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun nextQuestion() {
        // Shares the same list reference with SinGleTone, so adduserAnswers later serializes
        // exactly these answers.
        SinGleTone.gptanswerUserList = listUserAnswer
        Log.i("TAG", "nextQuestion_listUserAnswer: ${Gson().toJson(listUserAnswer)}")
        // Hides the keyboard if a view still has focus, for example after typing a height.
        val view = activity!!.currentFocus
        if (view != null) {
            val inputManager =
                activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        }

        // This is not the last index. With 3 questions, indexes 0 and 1 advance here and index 2
        // takes the else branch. On the first call promtValue is empty, so only a space is
        // appended.
        if (questionNo != chatGptQstList.size - 1) {
            binding. btnSubmit.visibility = View.VISIBLE
            SinGleTone.promptForChatGpt += "$promtValue "
            promtValue = ""
            Log.i("TAG", "click: promptChatGpt ${SinGleTone.promptForChatGpt}")
            // Any indexing or cast exception inside is swallowed, which leaves the previous
            // question on screen.
            try {
                questionNo++
                if (App.getAppPreference().GetString("Language").equals("fr", true)) {
                    binding.questions.text = chatGptQstList.get(questionNo).title_fr
                } else {
                    binding.questions.text = chatGptQstList.get(questionNo).title
                }

                // Type "3" switches to the BMI layout with an empty height field and hides the
                // option list.
                if ("3"==chatGptQstList[questionNo].type) {
                    binding.heighCm.text.clear()
                    binding.bmiLayout.visibility=View.VISIBLE
                    binding.questionRecyclerView.visibility=View.GONE
                }
                else {
                    binding.bmiLayout.visibility=View.GONE
                    binding.questionRecyclerView.visibility=View.VISIBLE
                    // The cast requires the options to be an ArrayList at runtime; otherwise the
                    // catch below absorbs the failure.
                    chatGptQstOptions =
                        chatGptQstList[questionNo].options as ArrayList<Option>
                    adapter()
                }
            }catch (e:Exception){

            }
        } else {
            // The last fragment is appended without a trailing space, which completes the prompt.
            SinGleTone.promptForChatGpt += promtValue
            Log.i("TAG", "nextQuestion: ${SinGleTone.promptForChatGpt}")

            // requireArguments throws if the fragment was opened without arguments. Only the
            // string "true" takes the profile-update path; anything else opens the plan screen
            // with the meal plan pack type and pops up to and including xundChatFragment.
            if (requireArguments().getString("isChangeProfile").equals("true")) {
                addPromptMeth(SinGleTone.promptForChatGpt)
            } else {
                val bundle = Bundle()
                bundle.putString("packType", AppConstants.MEAL_PLAN_PACK_TYPE)
                findNavController().navigate(
                    R.id.getmyplanFragment,
                    bundle,
                    NavOptions.Builder().setPopUpTo(R.id.xundChatFragment, true).build()
                )
            }
        }
    }

    private fun calculateBmi() {
        val heightInCm = binding.heighCm.text.toString().toDouble()
        val weightInKg = binding.weightkg.text.toString().toDouble()

        // Convert height to meters
        val heightInMeters = heightInCm / 100

        // Calculate BMI
        SinGleTone.bmi = weightInKg / (heightInMeters * heightInMeters)
        findNavController().navigate(R.id.BMIFragment)
    }

    private fun getQuestionsApi() {
        binding.SHOWPROGRESS.visibility = View.VISIBLE
        binding.layout.visibility = View.GONE
        val apiService =
            ApiClient.retrofitInstance.create(ApiInterFace::class.java)
        apiService.chatGptQuestions("137").enqueue(object : Callback<ChatGptQstResponse> {
            override fun onResponse(
                call: Call<ChatGptQstResponse>,
                response: Response<ChatGptQstResponse>
            ) {
                // Stops if the fragment was detached while the request was in flight, since
                // binding and requireContext would fail.
                if (!isAdded) return
                binding.SHOWPROGRESS.visibility = View.GONE
                binding.layout.visibility = View.VISIBLE
                if (response.body() != null) {
                    chatGptQstResponse = response.body() as ChatGptQstResponse
                    // Only a success value equal to "1", ignoring case, proceeds; any other value
                    // leaves the layout visible with no question loaded.
                    if (chatGptQstResponse.success.equals("1".trim(), true)) {
                        if (chatGptQstResponse.data.isNotEmpty()) {
                            chatGptQstList =
                                chatGptQstResponse.data as java.util.ArrayList<ChatQstData>
                            // Reversed in place, so the server's last item is asked first.
                            chatGptQstList.reverse()
                            // Moves questionNo from -1 to 0 and renders the first question.
                            nextQuestion()
                        } else {
                            Toast.makeText(
                                requireContext(),
                                chatGptQstResponse.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.opp_something_went_wrong_please_try_after_sometime),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // The progress bar is hidden, but the question layout stays hidden, so the screen
            // remains blank apart from the toast.
            override fun onFailure(call: Call<ChatGptQstResponse>, t: Throwable) {
                binding.SHOWPROGRESS.visibility = View.GONE
                Toast.makeText(requireContext(), t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun adapter() {

        // With no options the previous adapter stays attached, and the list keeps showing the
        // earlier question's options.
        if (chatGptQstOptions.isNotEmpty()) {

            chatGptQuestionAdapter =
                ChatGptQuestionAdapter(
                    chatGptQstOptions,
                    this,
                    chatGptQstList[questionNo].type,
                    "1" == chatGptQstList[questionNo].type
                )
            binding.questionRecyclerView.adapter = chatGptQuestionAdapter
        }
    }

    /**
     * Called by the adapter on each selection change. An empty selection clears promtValue, so
     * Submit then asks for an answer.
     */
    override fun onclick(selList: ArrayList<String>, selectedItemIds1: ArrayList<String>, pos: Int) {
        selectedItems = selectedItemIds1
        try {
            if (selList.isEmpty()) {
                promtValue = ""
                return
            }
            when (chatGptQstList[questionNo].type) {
                "2" -> {
                    promtValue = chatGptQstOptions[pos].prompt
                }

                "1" -> {
                    promtValue = chatGptQstList[questionNo].prompt + " "
                    val listSel = selList.joinToString(", ") { it }
                    promtValue += listSel
                    // Re-reads the same question's options into chatGptQstOptions, so that later
                    // pos lookups use this question's list.
                    chatGptQstOptions = chatGptQstList[questionNo].options as ArrayList<Option>
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Posts the accumulated prompt, and on a non-null response body chains adduserAnswers. A null
     * body ends the flow silently without navigating.
     */
    private fun addPromptMeth(prmp: String) {
        // Switches to the index base URL; getQuestionsApi sets the app URL again the next time the
        // view is created.
        ApiClient.BASE_URL = getString(R.string.base_url_app_index)
        val apiService =
            ApiClient.retrofitInstance.create(ApiInterFace::class.java)
        val userId = CommonUtils.getUserId()
        apiService.add_prompt(userId, prmp, "1", "1").enqueue(object : Callback<Map<String, Any>> {
            override fun onResponse(call: Call<Map<String, Any>>, response: Response<Map<String, Any>>) {
                if (response.body() != null) {
                    adduserAnswers()
                }
            }

            override fun onFailure(call: Call<Map<String, Any>>, t: Throwable) {
                Toast.makeText(requireContext(), t.message, Toast.LENGTH_SHORT).show()
                Log.i("onResponse:prompt ", t.message.toString())
            }
        })
    }

    private fun adduserAnswers() {
        ApiClient.BASE_URL = getString(R.string.base_url_app_index)
        val apiService =
            ApiClient.retrofitInstance.create(ApiInterFace::class.java)
        val userId = CommonUtils.getUserId()
        // Sends the shared answer list as one JSON string, with each entry holding ques_id,
        // ques_type and ans.
        val gson = Gson().toJson(SinGleTone.gptanswerUserList)
        apiService.addUsersAnswers(userId, gson).enqueue(object : Callback<Map<String, String>> {
            override fun onResponse(call: Call<Map<String, String>>, response: Response<Map<String, String>>) {
                if (response.body() != null) {
                      // The toast is wrapped because requireActivity throws when the fragment is
                      // detached; popBackStack still runs afterwards.
                      try {
                          Toast.makeText(
                              requireActivity(),
                              getString(R.string.profile_updated),
                              Toast.LENGTH_SHORT
                          ).show()
                      }catch (_:Exception){

                      }
                    findNavController().popBackStack()
                }
            }

            override fun onFailure(call: Call<Map<String, String>>, t: Throwable) {
                Toast.makeText(requireContext(), t.message, Toast.LENGTH_SHORT).show()
                Log.i("onResponse:prompt ", t.message.toString())

            }
        })
    }

}
