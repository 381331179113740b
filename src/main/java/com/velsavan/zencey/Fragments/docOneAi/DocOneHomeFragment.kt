/*
 * Drives a chat screen in which each typed message is classified by a detection request and mapped
 * to an agent name. For most agents the message is then sent to a screening request together with
 * the whole English history, the last returned functions and the server state, and the reply is
 * shown. A reply that lists numbered questions is split and asked one question at a time, and the
 * answers are sent together after the last one; a reply state of "zencey/zencey_choice" offers a
 * doctor or a report instead. For the "scheduling" agent a local dialogue takes over, stepping
 * through numbered questions (when, day, time range, speciality, doctors) tracked in
 * localQuestionNo, and a chosen doctor leads to plan checks, payment screens or an emergency
 * booking and call. Every line passes through addData, which builds the shown item, translates it
 * with ML Kit, appends the history entry and fires the screening request when asked to.
 */
package com.velsavan.zencey.Fragments.docOneAi

import android.app.AlertDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import com.velsavan.zencey.ChatGptApi.SinGleTone
import com.velsavan.zencey.Firebase.FirebaseUtils
import com.velsavan.zencey.Fragments.BaseFragment
import com.velsavan.zencey.Fragments.docOneAi.adapters.ChatBotDocOneAdapter
import com.velsavan.zencey.R
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm
import com.velsavan.zencey.Retrofit.ViewModelRetro.DoctorVm
import com.velsavan.zencey.Retrofit.docOneNetwork.DocOneVm
import com.velsavan.zencey.Retrofit.docOneNetwork.models.ChatBotLocalPojo
import com.velsavan.zencey.Retrofit.docOneNetwork.models.ChatBotPojo
import com.velsavan.zencey.Retrofit.docOneNetwork.models.Function
import com.velsavan.zencey.Retrofit.docOneNetwork.models.QuestionLocalModel
import com.velsavan.zencey.Retrofit.docOneNetwork.models.ScreeningReport
import com.velsavan.zencey.Retrofit.docOneNetwork.models.ScreeningSendRequest
import com.velsavan.zencey.SharePrefrences.App
import com.velsavan.zencey.SharePrefrences.AppConstants
import com.velsavan.zencey.SharePrefrences.CommonUtils
import com.velsavan.zencey.ViewModel.BookingPojo
import com.velsavan.zencey.ViewModel.DoctorByTimeRangePojo
import com.velsavan.zencey.ViewModel.DoctorEmergencyStatusModel
import com.velsavan.zencey.ViewModel.DoctorList
import com.velsavan.zencey.ViewModel.MyPack
import com.velsavan.zencey.ViewModel.SpecialityListPojo
import com.velsavan.zencey.paymentMethod.BizaoPaymentWebViewFragment
import com.velsavan.zencey.paymentMethod.MainActivity
import com.velsavan.zencey.paymentMethod.paystack.PayStackPaymentGateActivity
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment keeps its view and all chat state in fields, and onCreateView hands back the same
 * view once it is built, so the conversation, adapter and listeners last as long as this fragment
 * instance does.
 */
class DocOneHomeFragment : BaseFragment() {
    /**
     * Blocks a second send while a detection request is pending: set when the request starts, and
     * cleared by its response or by a timer two seconds after the call, whichever comes first.
     */
    private var isSend = false
    private lateinit var view1: View
    /**
     * Null only before the first inflation; onCreateView checks it to decide whether to inflate
     * again, so view1 and everything wired in init belong to the first inflation.
     */
    private var view2: View? = null
    private lateinit var docOneVm: DocOneVm
    /**
     * Conversation history in the request format, sent whole inside ScreeningSendRequest and
     * attached to symptom uploads; entries are added in addData's translation callback, so they
     * hold the English form of the text.
     */
    internal var list = ArrayList<ChatBotPojo>()
    /**
     * Items the adapter shows; the adapter holds this same list, and notifyAdapter appends to it
     * and signals the insert.
     */
    private var listLocalChat = ArrayList<ChatBotLocalPojo>()
    /**
     * Functions from the last screening reply that had any; they are sent back with each later
     * request and scanned for report data.
     */
    private var previous_functionList = ArrayList<Function>()
    /**
     * Server state from the last reply, returned with each request; it is emptied when detection
     * picks a different agent, and "finish" is removed from it after a text reply.
     */
    private var stateList = ArrayList<String>()
    /**
     * Questions split out of a numbered reply; while it is non-empty, typed answers are kept in
     * the history without being sent until the last question is answered.
     */
    private var breakDownQuestions = ArrayList<String>()
    /**
     * Index into breakDownQuestions of the question being asked; question 10 reads it.
     */
    private var breakDownQuestionPosition = 0
    private lateinit var chatBotDocOneAdapter: ChatBotDocOneAdapter
    private lateinit var doctorVm: DoctorVm
    private lateinit var appointmentVm: AppointmentVm
    private lateinit var specialityList: List<SpecialityListPojo.Detail>
    /**
     * Bottom sheet from the layout; it is collapsed before searching for doctors available now.
     */
    private var behavior: BottomSheetBehavior<*>? = null
    /**
     * True once the user asks for a doctor now, or when a list of doctors available now is shown;
     * getDocDetails uses it to choose the emergency path, and building questions 5, 6 and 7 sets
     * it back to false.
     */
    private var isCallNow = false
    private var isPackPurchased = false
    /**
     * Set when a reply carries a screening_report or consultation function; addData stamps it on
     * the next item it builds and then clears it, so a single item carries the flag.
     */
    var isReportExist = false
    /**
     * Report built up across replies; each field is replaced only when a reply brings new values,
     * and the same object is assigned to SinGleTone.patientScreeningReport.
     */
    var patientScreeningReportLocal: ScreeningReport = ScreeningReport(
        "0", emptyList(), null
    )
    /**
     * "3" for a normal report, "4" once a reply contains an emergency function; it is stamped on
     * each chat item and sent with the symptom upload.
     */
    private var reportType = "3"
    /**
     * Reassigned for each text reply and used only while splitting that reply.
     */
    lateinit var matcher: Matcher

    // Matches numbered questions such as "1. Some question?" in the assistant's answer
    val pattern: Pattern = Pattern.compile("\\d+\\. (.*?)\\?")
    /**
     * Doctor loaded by getDocDetails; the emergency check, the payment dialog, the bookings and
     * callToDoctor read it, so they may run only after a successful load, or the lateinit access
     * throws.
     */
    private lateinit var detailDoctor: DoctorList.Detail
    private var isSchedulingAgent = false
    /**
     * Nearest working days from getAvailableDates, sorted; question 7 shows up to three of them,
     * and option index i picks datesList[i].
     */
    private lateinit var datesList: ArrayList<String>
    /**
     * Last doctor search result; questions 5, 6 and 8 hand it to the adapter as a single JSON
     * string option.
     */
    private lateinit var doctorsByTimeRangePojoList: DoctorByTimeRangePojo

    /**
     * Inflates and sets up once; later calls return the first view unchanged, so init does not run
     * twice and no listener is registered again.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (view2 == null) {
            view1 = inflater.inflate(R.layout.fragment_doc_one_home, container, false)
            view2 = view1

            // Two ML Kit clients are built with the view: English to French is used when showing
            // text, and French to English when recording history and when resending selected or
            // handed-over text.
            val options: TranslatorOptions =
                TranslatorOptions.Builder()
                    .setSourceLanguage(TranslateLanguage.ENGLISH)
                    .setTargetLanguage(TranslateLanguage.FRENCH)
                    .build()

            englishToFrenchTranslator = Translation.getClient(options)

            val options1: TranslatorOptions =
                TranslatorOptions.Builder()
                    .setSourceLanguage(TranslateLanguage.FRENCH)
                    .setTargetLanguage(TranslateLanguage.ENGLISH)
                    .build()

            frenchToEnglishTranslator = Translation.getClient(options1)

            init()
        }
        return view1
    }

    private fun init() {

        // Bound to this fragment's lifecycle. Before the first send, back clears the handed-over
        // docOneId so onResume cannot resend it, then leaves; after a send, back asks for
        // confirmation first.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!isTokenGenerated) {
                    App.getSinltonPojo().setDocOneId("")
                    findNavController().popBackStack()
                } else {
                    dailog()
                }
            }
        })

        view1.findViewById<TextView>(R.id.heading_top_tv).text = "Dokta"
        // Activity-scoped, so these view models are shared with other screens of the activity;
        // docOneVm below is scoped to this fragment.
        doctorVm = ViewModelProviders.of(requireActivity()).get(DoctorVm::class.java)
        appointmentVm = ViewModelProviders.of(requireActivity()).get(AppointmentVm::class.java)

        behavior = BottomSheetBehavior.from(view1.findViewById<LinearLayout>(R.id.bottom_filters))
        // The top back icon leaves at once, without the confirmation dialog and without clearing
        // docOneId.
        view1.findViewById<ImageView>(R.id.back_top_img).setOnClickListener {
            findNavController().popBackStack()
        }

        // A typed send starts a screening session: it enables the back confirmation, resets the
        // question counter and returns previousAgent to the screening agent before the text is
        // classified.
        view1.findViewById<ImageView>(R.id.btn_send).setOnClickListener {
            if (!isSend) {
                isTokenGenerated = true
                localQuestionNo = 0
                previousAgent = "zencey/screening"
                detectionApi(view1.findViewById<EditText>(R.id.et_msgField).text.toString())
            }
        }

        docOneVm = ViewModelProviders.of(this).get(
            DocOneVm::class.java
        )

        // The adapter shares listLocalChat and reports selections through Select; in click, type
        // is the question number stored on the item, so its values match the cases of
        // zenceySchedulingAgent.
        chatBotDocOneAdapter = ChatBotDocOneAdapter(
            listLocalChat,
            requireActivity(),
            showAnimation,
            object : ChatBotDocOneAdapter.Select {
                override fun click(position: Int, type: Int, value: String) {

                    // Type 1 is the now/later/cancel question; value is the chosen option index as
                    // text.
                    if (type == 1) {
                        optionsSelect(type, value.toInt())
                    } else if (type == 2) {
                        // The date arrives as yyyy-MM-dd and is shown as dd-MMM-yyyy; the
                        // assistant step that follows moves the counter from 2 to the time range
                        // question 3.
                        dateStr = value
                        val value =
                            CommonUtils.convertDateFormat("yyyy-MM-dd", "dd-MMM-yyyy", dateStr)
                        addData("user", value, "userScheduling", false)
                        addData("assistant", "", "asiScheduling", false)
                    } else if (type == 3) {
                        // "Any time" becomes the full-day range, which equals fullDayTimeRange, so
                        // the doctors message later leaves out the range part.
                        timeRange = if (value == getString(R.string.any_time)) {
                            "00:00 - 23:59"
                        } else value
                        addData("user", value, "userScheduling", false)
                        // The next question, the speciality list, is asked only after the
                        // specialities have loaded.
                        getSpinnerSpeciality()
                    } else if (type == 4) {
                        // "0" stands for any speciality, other values are 1-based list positions
                        specialityId =
                            if (value != "0") specialityList[value.toInt() - 1].id else ""
                        specialityName = if (value == "0") {
                            getString(R.string.any)
                        } else {
                            (if (CommonUtils.getLanguage() == "en") specialityList[value.toInt() - 1].title else specialityList[value.toInt() - 1].frenchTitle).toString()
                        }
                        addData("user", specialityName, "userScheduling", false)
                        // A search with the picked date, range and speciality leads to question 5,
                        // to question 6 or to the nearest dates.
                        searchDoctorsBasedOnTimeRange()
                    } else if (type == 7 || type == 9) {
                        optionsSelect(type, value.toInt())
                    }
                }

                // Picking a slot echoes the doctor and time as a user line, then loads that
                // doctor; what follows depends on isCallNow.
                override fun onSlotSelect(
                    doctorId: String,
                    slotId: String,
                    slotTime: String,
                    slotDate: String,
                    doctorName: String,
                    convertEdTime: String
                ) {
                    addData(
                        "user",
                        "Doctor $doctorName \n $convertEdTime",
                        "userScheduling",
                        false
                    )
                    getDocDetails(doctorId)
                }

                // Opens the report screen, passing the item's reportType ("3" or "4") under the
                // key "isEmergency".
                override fun viewReport(reportType: String) {
                    val bundle = Bundle()
                    bundle.putString("isEmergency", reportType)
                    bundle.putString("date", getString(R.string.justNow))
                    findNavController().navigate(R.id.docOneReportFragment, bundle)
                }

                override fun isCall(doctorId: String) {
                    getDocDetails(doctorId)
                }
            })
        view1.findViewById<RecyclerView>(R.id.rvChatBot).adapter = chatBotDocOneAdapter

        // The greeting goes through the text path and, as an assistant line, also enters the
        // history, with the fixed English greeting as its English form.
        addData(
            "assistant",
            getString(R.string.hello_how_can_i_assist_you_today),
            previousAgent,
            false
        )
    }

    /**
     * Agent of the current conversation; comparing it with the newly detected agent decides
     * whether the server state is reset.
     */
    private var previousAgent = "zencey/screening"

    /**
     * Mirrors the last question number built by zenceySchedulingAgent and is copied onto that item
     * as questionType; choosing an option of question 1 sets it to 0.
     */
    private var loacalQuestionType = 0
    /**
     * Number of the scheduling question to build next; plain steps add one, special messages jump
     * to 6 through 10, and optionsSelect sets 4 so that the next plain step gives 5.
     */
    private var localQuestionNo = 0

    private var showAnimation = false
    private var specialityId = ""
    private var specialityName = ""
    private var dateStr = ""
    private var fullDayTimeRange = "00:00 - 23:59"
    private var doctorId = ""
    private var timeRange = ""
    /**
     * False until the first typed send; while it is false, back leaves without asking.
     */
    private var isTokenGenerated = false

    /**
     * Classifies the text, routes it to an agent and adds it to the chat; the screening request
     * itself is fired from addData once the text has been translated.
     */
    internal fun detectionApi(textToSend: String) {

        // Even without a response, the send button unlocks two seconds after any call.
        Handler(Looper.myLooper()!!).postDelayed({
            isSend = false
        }, 2000)

        // Empty text only marks the field with an error; nothing is classified or sent.
        if (textToSend.isEmpty()) {
            view1.findViewById<EditText>(R.id.et_msgField).error =
                getString(R.string.fieldRequired)
            return
        }

        // Hides the bottom navigation for the rest of the chat.
        requireActivity().findViewById<BottomNavigationView>(R.id.navigation).visibility = View.GONE
        isSend = true
        // The body is the JSON object {"input_text": textToSend}; each emission of the returned
        // data runs the block below.
        docOneVm.detectResults(requireActivity(), com.omninos.util_data.CommonUtils.getRequestBodyText(JSONObject().put("input_text", textToSend).toString()))
            .observe(viewLifecycleOwner) { list ->
                isSend = false
                // The class returned by detection is mapped below to an agent name: "Test Results"
                // and "Requesting Medical Records" both go to "administrative_request", and any
                // class not listed falls back to "zencey/screening".
                val oldPreviousAgent = previousAgent
                // Map the detected category to the agent that handles it
                val detectedAgent = when (list.categories.`class`) {
                    "Administrative Requests" -> {
                        "administrative_request"
                    }

                    "Appointments" -> {
                        "scheduling"
                    }

                    "Cancellation of Services" -> {
                        "visit_confirm_change_cancel"
                    }

                    "Prior Authorizations" -> {
                        "billing"
                    }

                    "Medication Refills" -> {
                        "med_refill"
                    }

                    "Referrals" -> {
                        "referral"
                    }

                    "Test Results" -> {
                        "administrative_request"
                    }

                    "Billing and Insurance" -> {
                        "billing"
                    }

                    "Complaints and Grievances" -> {
                        "complaint"
                    }

                    "Feedback or Compliments" -> {
                        "complaint"
                    }

                    "Requesting Medical Records" -> {
                        "administrative_request"
                    }

                    "Other Miscellaneous Inquiries" -> {
                        "misc"
                    }

                    else -> {
                        "zencey/screening"
                    }
                }
                // With three pending questions, the answers at positions 0 and 1 are stored as
                // userScheduling entries, which go into the history without a send, and move on to
                // the next question; the answer at position 2 clears the list and is sent with the
                // detected agent, carrying the earlier answers in the history.
                if (breakDownQuestions.isNotEmpty()) {
                    if (breakDownQuestionPosition == breakDownQuestions.size - 1) {
                        breakDownQuestions.clear()
                        breakDownQuestionPosition = 0
                        addData("user", textToSend, detectedAgent, true)
                    } else {
                        addData("user", textToSend, "userScheduling", false)
                        // An answer classified as scheduling does not move to the next split
                        // question; the scheduling dialogue below takes over instead.
                        if (detectedAgent != "scheduling") {
                            breakDownQuestionPosition++
                            addData("assistant", "", "breakDownQuestion", false)
                        }
                    }
                } else {
                    isSchedulingAgent = false
                    // With no pending questions the text is sent at once, except for scheduling,
                    // which is answered locally.
                    addData("user", textToSend, detectedAgent, detectedAgent != "scheduling")
                }
                // This runs after addData above; in English mode the translation callback is
                // synchronous, so by this point the request has already been built with the
                // previous stateList.
                if (previousAgent != detectedAgent) {
                    stateList = ArrayList()
                    previousAgent = detectedAgent
                }

                // Scheduling resets all question tracking, drops pending split questions and posts
                // the first step after half a second; counter 0 plus one gives question 1.
                if (detectedAgent == "scheduling") {
                    hideKeyboard()
                    isSchedulingAgent = true
                    localQuestionNo = 0
                    breakDownQuestionPosition = 0
                    breakDownQuestions.clear()
                    Handler(Looper.myLooper()!!).postDelayed({
                        addData("assistant", "", "asiScheduling", false)
                    }, 500)
                }
                Log.i("TAG", "detectionApi: ${Gson().toJson(list)}")
            }
    }

    /**
     * Callers continue inside trans, which runs before this method returns on the first path below
     * and later on the ML Kit path.
     */
    private fun translationMLKit(
        textToTranslate: String,
        translator: Translator,
        translation: onTranslation
    ) {
        val local = HashMap<String, String>()
        // English mode, the greeting and empty text skip ML Kit and the callback runs
        // synchronously. The greeting is mapped to fixed English text so the history stays English
        // in any UI language. In the result, "eng" holds the translator output, the English
        // form, or the input when translation fails, and "otherLang" always holds the input.
        if (CommonUtils.getLanguage() == "en" || textToTranslate == getString(R.string.hello_how_can_i_assist_you_today) || textToTranslate == "") {
            local["eng"] =
                if (textToTranslate == getString(R.string.hello_how_can_i_assist_you_today)) {
                    "Hello! How can I assist you today?"
                } else {
                    textToTranslate
                }
            local["otherLang"] = textToTranslate
            translation.trans(local)
        } else {
            // Default conditions set no download constraint such as Wi-Fi only.
            val conditions = DownloadConditions.Builder().build()
            // On this path trans runs asynchronously, once the model download and translation
            // finish. If either step fails, the untranslated input is passed in both fields.
            translator.downloadModelIfNeeded(conditions)
                .addOnSuccessListener {
                    translator.translate(textToTranslate)
                        .addOnSuccessListener {
                            local["eng"] = it
                            local["otherLang"] = textToTranslate
                            translation.trans(local)
                        }
                        .addOnFailureListener {
                            local["eng"] = textToTranslate
                            local["otherLang"] = textToTranslate
                            translation.trans(local)
                        }
                }
                .addOnFailureListener { exception ->
                    Log.i("translation", "translationexception: ${Gson().toJson(exception)}")
                    local["eng"] = textToTranslate
                    local["otherLang"] = textToTranslate
                    translation.trans(local)
                }

        }
    }

    /**
     * Single-method callback for translationMLKit; hash carries the keys "eng" and "otherLang".
     */
    interface onTranslation {
        fun trans(hash: HashMap<String, String>)
    }

    /**
     * type is the agent name passed to screeningResults; the request carries the full history, the
     * last functions and the last state, and the reply updates the state and the functions.
     */
    internal fun sendToDocOne(type: String, textToSend: String) {

        val request = ScreeningSendRequest(list, previous_functionList, stateList)
        Log.i("TAG", "sendToDocOneRequestState: ${Gson().toJson(request)}")
        docOneVm.screeningResults(requireActivity(), type, com.omninos.util_data.CommonUtils.getRequestBodyText(Gson().toJson(request)))
            .observe(viewLifecycleOwner) {
                Log.i("TAG", "sendToDocOneResponse: ${Gson().toJson(it)}")
                // The reply has arrived, so the animation flag is turned off.
                showAnimation = false
                // A reply without an answer puts the sent text back into the input field so it can
                // be sent again; the same happens below when the answer has no text.
                if (it.answer != null) {
                    stateList = it.state
                    isReportExist = false
                    if (it.answer!!.function != null) {
                        // Replaced only when the reply has functions; otherwise the previous list
                        // is sent again with the next request.
                        previous_functionList = it.answer!!.function as ArrayList<Function>
                        // Reset for each reply, so reportType is "4" only when this reply contains
                        // an emergency function.
                        reportType = "3"
                        // Each function is checked separately, with each check in its own try
                        // block, so a failing entry skips just that check.
                        for(i in previous_functionList.indices){
                            try {
                                if (previous_functionList.get(i).name == "emergency") {
                                    reportType = "4"
                                }
                            }catch (e: Exception){ }

                            try {
                                if (previous_functionList.get(i).name == "screening_report" || previous_functionList.get(i).name == "consultation") {
                                    isReportExist = true
                                }
                            }catch (e: Exception){ }

                            try {
                                if(previous_functionList.get(i).name == "screen_patient"){
                                    if(previous_functionList.get(i).arguments != null) {
                                        val values = previous_functionList.get(i).arguments?.all_symptoms
                                        if (values != null) {
                                            if (values.isNotEmpty()) {
                                                // An empty or missing symptom list leaves the
                                                // earlier symptoms in place.
                                                patientScreeningReportLocal.screen_patient = values
                                            }
                                        }
                                    }
                                }
                            }catch (e: Exception){  }

                            try {
                                if(previous_functionList.get(i).name == "medical_history"){

                                    if(previous_functionList.get(i).arguments != null){
                                        // Only the fields present become keys; a function with
                                        // just allergies gives a map holding only "allergies",
                                        // which replaces the whole previous map.
                                        val map = HashMap<String, Any>()
                                        val medicalHistory = previous_functionList.get(i).arguments?.medical_history
                                        val allergies = previous_functionList.get(i).arguments?.allergies
                                        val medications = previous_functionList.get(i).arguments?.medications
                                        if (medicalHistory != null) {
                                            map["medical_history"] = medicalHistory
                                        }
                                        if (allergies != null) {
                                            map["allergies"] = allergies
                                        }
                                        if (medications != null) {
                                            map["medications"] = medications
                                        }
                                        patientScreeningReportLocal.medical_history = map
                                    }
                                }
                            }catch (e: Exception){ }


                            // Done for each function, so the stored report carries the reportType
                            // found so far; SinGleTone is given a reference to this same object.
                            patientScreeningReportLocal.reportType = reportType
                            SinGleTone.patientScreeningReport = patientScreeningReportLocal
                            Log.i("TAG", "sendToDocOne: report ${Gson().toJson(SinGleTone.patientScreeningReport)}")
                        }

                        // A report or consultation function uploads the current report as JSON;
                        // the flag stays set, so the next chat item built below is marked.
                        if(isReportExist){
                            if(SinGleTone.patientScreeningReport != null){
                                val report = Gson().toJson(SinGleTone.patientScreeningReport)
                                addSymptomReport(report)
                            }
                        }
                    }

                    if (it.answer!!.text != null) {
                        // With the choice state the reply text is not shown; question 9, offering
                        // a doctor or a report, is asked instead.
                        if (it.state.contains("zencey/zencey_choice")) {
                            addData("assistant", "", "zencey/zencey_choice", false)
                        } else {
                            // Split a numbered list of questions into separate questions
                            matcher = pattern.matcher(it.answer!!.text)
                            // Splitting restarts from the first question for every text reply.
                            breakDownQuestions = ArrayList()
                            breakDownQuestionPosition = 0
                            while (matcher.find()) {
                                Log.i(
                                    "TAG",
                                    "sendToDocOne: regex " + matcher.group() + "}"
                                )
                                // "1. Any fever? 2. How long?" yields "Any fever?" and "How
                                // long?": each match keeps its "?", and the substring drops
                                // everything up to the first dot plus the space after it.
                                breakDownQuestions.add(
                                    matcher.group()
                                        .substring(matcher.group().indexOf(".") + 2)
                                )
                            }
                            // When questions are found only the first is shown now, and the rest
                            // follow as the user answers; without a numbered list the whole text
                            // is shown under the agent name.
                            if (breakDownQuestions.size > 0) {
                                addData("assistant", "", "breakDownQuestion", false)
                            } else {
                                addData("assistant", it.answer!!.text, type, false)
                            }
                        }
                        // Removing "finish" keeps it out of the state sent with the next request.
                        if (stateList.contains("finish")) {
                            stateList.remove("finish")
                        }

                    } else {
                        view1.findViewById<EditText>(R.id.et_msgField).setText(textToSend)
                    }
                } else {
                    view1.findViewById<EditText>(R.id.et_msgField).setText(textToSend)
                }
            }
    }

    /**
     * isSend here is the parameter, not the field; when it is true the line is also sent to the
     * screening request. The question agents ("breakDownQuestion", "zencey/zencey_choice",
     * "asiScheduling") build a question item, and any other agent builds a text item.
     */
    private fun addData(role: String, msg: String, agent: String, isSend: Boolean) {

        view1.findViewById<EditText>(R.id.et_msgField).setText("")
        // The item captures isReportExist and reportType as they are now; its question stays empty
        // unless the question branch fills it.
        val chatBotLocalMsg = ChatBotLocalPojo(role, msg, true, isReportExist, 0, QuestionLocalModel("", null), reportType)

        if (isReportExist) {
            isReportExist = false
        }

        // For question agents the message picks the question: "2" gives 6, "dates" 7, "callNow" 8,
        // the choice agent 9 and a split question 10; anything else adds one, so a search result
        // of "1" after question 4 gives 5.
        if (agent == "breakDownQuestion" || agent == "zencey/zencey_choice" || agent == "asiScheduling") {
            if (msg == "2") {
                localQuestionNo = 6
            } else if (msg == "dates") {
                localQuestionNo = 7
            } else if (msg == "callNow") {
                localQuestionNo = 8
            } else if (agent == "zencey/zencey_choice") {
                localQuestionNo = 9
            } else if (agent == "breakDownQuestion") {
                localQuestionNo = 10
            } else {
                localQuestionNo++
            }
            // Building the question also sets loacalQuestionType to the same number, which is
            // copied onto the item next.
            chatBotLocalMsg.question = zenceySchedulingAgent(localQuestionNo)
            chatBotLocalMsg.questionType = loacalQuestionType
            if (role == "assistant") {
                // Only split questions are translated, since they come from the reply; scheduling
                // questions come from string resources already in the UI language.
                if (agent == "breakDownQuestion") {
                    translationMLKit(
                        chatBotLocalMsg.question.question,
                        englishToFrenchTranslator,
                        object : onTranslation {
                            override fun trans(hash: HashMap<String, String>) {
                                // Shows the "eng" value in English mode and otherwise the
                                // "otherLang" value, which is the question as passed in.
                                chatBotLocalMsg.question.question =
                                    if (CommonUtils.getLanguage() == "en") hash["eng"].toString() else hash["otherLang"].toString()
                                // Assistant question items appear after half a second.
                                Handler(Looper.myLooper()!!).postDelayed({
                                    notifyAdapter(chatBotLocalMsg)
                                }, 500)
                            }
                        })
                } else {
                    Handler(Looper.myLooper()!!).postDelayed({
                        notifyAdapter(chatBotLocalMsg)
                    }, 500)
                }
            } else {
                // User items of these agents are shown at once.
                notifyAdapter(chatBotLocalMsg)
            }
        } else {
            chatBotLocalMsg.content = msg
            // The content set above is replaced in the callback by the "eng" value in English mode
            // or by the input in other languages, and the item is shown half a second after the
            // callback.
            translationMLKit(msg, englishToFrenchTranslator, object : onTranslation {
                override fun trans(hash: HashMap<String, String>) {
                    chatBotLocalMsg.content =
                        if (CommonUtils.getLanguage() == "en") {
                            hash["eng"].toString()
                        } else {
                            hash["otherLang"].toString()
                        }
                    Handler(Looper.myLooper()!!).postDelayed({
                        notifyAdapter(chatBotLocalMsg)
                    }, 500)
                }
            })
        }

        // Decides whether the line enters the history: anything sent, split and choice questions,
        // scheduling answers, and assistant lines other than scheduling questions. For example,
        // "Later" added with agent "" is shown but not recorded, while the assistant's reply to
        // cancel is recorded.
        if (isSend || agent == "breakDownQuestion" || agent == "zencey/zencey_choice" || agent == "userScheduling" || (role == "assistant" && agent != "asiScheduling")) {
            // Question items record their question text as it stands at this point.
            val historyText = if (agent == "breakDownQuestion" || agent == "zencey/zencey_choice") {
                chatBotLocalMsg.question.question
            } else {
                msg
            }
            translationMLKit(historyText, frenchToEnglishTranslator, object : onTranslation {
                override fun trans(hash: HashMap<String, String>) {
                    // Assistant lines and scheduling answers keep the shown text as the second
                    // argument and the English text as the third; other user lines carry the
                    // English text in both.
                    if (agent == "userScheduling" || role == "assistant") {
                        list.add(
                            ChatBotPojo(
                                role, msg, if (role == "assistant") {
                                    hash["eng"]
                                } else {
                                    hash["eng"]
                                }, null
                            )
                        )
                    } else {
                        list.add(
                            ChatBotPojo(
                                role, hash["eng"], hash["eng"], null
                            )
                        )
                    }
                    // The entry is added before the send, so the request includes this line; the
                    // agent name becomes the request type.
                    if (isSend) {
                        sendToDocOne(agent, hash["eng"].toString())
                    }
                }
            })
        }
    }

    /**
     * Re-binds the item that was last, then appends, announces and scrolls to the new one;
     * appending first would make the changed index point at the new item.
     */
    internal fun notifyAdapter(chatBotLocalMsg: ChatBotLocalPojo) {
        chatBotDocOneAdapter.notifyItemChanged(listLocalChat.size - 1)
        listLocalChat.add(chatBotLocalMsg)
        chatBotDocOneAdapter.notifyItemInserted(listLocalChat.size - 1)
        view1.findViewById<RecyclerView>(R.id.rvChatBot)
            .scrollToPosition(listLocalChat.size - 1)
    }

    /**
     * Builds the text and options of a scheduling or follow-up question from its number, reading
     * the scheduling fields set earlier, and records the number in loacalQuestionType.
     */
    private fun zenceySchedulingAgent(questionNo: Int): QuestionLocalModel {
        val optionList = ArrayList<String>()

        val question: String
        loacalQuestionType = questionNo
        when (questionNo) {
            // Option indexes 0, 1 and 2 are what optionsSelect receives for type 1.
            1 -> {
                question = getString(R.string.when_would_you_like_to_speak_with_a_doctor)
                optionList.add(getString(R.string.now))
                optionList.add(getString(R.string.later))
                optionList.add(getString(R.string.cancel1))
            }

            2 -> {
                question = getString(R.string.great_which_day_are_you_available)
            }

            3 -> {
                question = getString(R.string.got_it_please_select_your_preferred_time_range)
            }

            // Question 5 lists the doctors found in the range; question 6 replaces the text after
            // a search returned "2", with wording for a now-request or for the chosen range. A
            // range such as "09:00 - 12:00" is added to the text after the date, while the
            // full-day range adds only ". ".
            5, 6 -> {
                var text = getString(R.string.great_news_the_following_doctors_are_available_on) + " " +
                        CommonUtils.convertDateFormat(
                            "yyyy-MM-dd",
                            "dd-MMM-yyyy",
                            dateStr
                        ) +
                        (if (timeRange != fullDayTimeRange) {
                            getString(R.string.at) + " " + timeRange + ". "
                        } else ". ") + " " +
                        getString(R.string.please_pick_a_doctor_and_time_slot_for_your_consultation)
                if (questionNo == 6) {
                    text = if (isCallNow) {
                        getString(R.string.unfortunately_no_doctors_are_available_right_now_below_are_some_slots_available_for_today)
                    } else {
                        getString(R.string.unfortunately_doctors_are_not_available_at_given_time_range) + " (" + timeRange + "). " +
                                getString(R.string.these_doctors_are_available_on) + " " +
                                CommonUtils.convertDateFormat(
                                    "yyyy-MM-dd",
                                    "dd-MMM-yyyy",
                                    dateStr
                                ) + " " +
                                getString(R.string.please_pick_a_doctor_and_time_slot_for_your_consultation)
                    }
                }
                question = text
                // The search result travels as a single JSON string option; isCallNow is cleared
                // once the text has used it.
                optionList.add(Gson().toJson(doctorsByTimeRangePojoList))
                isCallNow = false
            }

            7 -> {
                question = if (isCallNow) {
                    getString(R.string.yikes_no_doctor_is_available_right_now_don_t_worry_we_can_help_you_find_a_doctor_as_soon_as_possible_please_select_the_date_that_suits_you)
                } else {
                    getString(
                        R.string.yikes_no_doctor_is_available_on_during_the_selected_time_period,
                        CommonUtils.convertDateFormat(
                            "yyyy-MM-dd",
                            "dd-MMM-yyyy",
                            dateStr
                        ), timeRange
                    )
                }
                isCallNow = false
                // Offer at most the first three available dates
                for (i in 0..minOf(datesList.size - 1, 2)) {
                    optionList.add(
                        CommonUtils.convertDateFormat("yyyy-MM-dd", "dd-MMM-yyyy", datesList[i])
                    )
                }
            }

            8 -> {
                question = getString(R.string.great_news_below_doctors_are_available_right_now)
                optionList.add(Gson().toJson(doctorsByTimeRangePojoList))
                // Marks the list as a now-list, so a slot picked from it takes the emergency path
                // in getDocDetails.
                isCallNow = true
            }

            // Options 0 and 1 match the type 9 handling in optionsSelect.
            9 -> {
                hideKeyboard()
                question =
                    getString(R.string.thank_you_for_providing_that_information_based_on_the_symptoms_you_ve_described_and_the_severity_of_those_symptoms_we_have_two_options_to_proceed_with_your_care_1_consult_with_a_zencey_doctor_who_can_further_assist_you_or_2_get_a_screening_report_which_you_can_share_with_your_doctor_what_would_you_like_to_do)
                optionList.add(getString(R.string.consultWithaDoctor))
                optionList.add(getString(R.string.screeningReport))
            }

            10 -> {
                // Valid only while breakDownQuestionPosition lies inside breakDownQuestions.
                question = breakDownQuestions[breakDownQuestionPosition]
            }

            else -> {
                // Reached for question 4 and for any number without a case, such as 0; "Any" comes
                // first, so option n maps to specialityList[n - 1] in the click handler, and
                // specialityList must be loaded before this runs.
                question = getString(R.string.please_pick_the_doctor_specialty_you_are_seeking)
                if (specialityList.isNotEmpty()) {
                    optionList.add(getString(R.string.any))
                    for (i in specialityList.indices) {
                        optionList.add(
                            if (CommonUtils.getLanguage() == "en") specialityList[i].title else specialityList[i].frenchTitle
                        )
                    }
                }
            }
        }
        return QuestionLocalModel(question, optionList)
    }

    /**
     * Handles option picks: type 1 now/later/cancel, type 7 nearest date, type 9 doctor or report;
     * any other type does nothing.
     */
    private fun optionsSelect(type: Int, i: Int) {
        if (type != 1) {
            if (type == 7) {
                // Options were built from datesList in the same order, so the index carries over
                // directly.
                dateStr = datesList[i]
                // Set to 4 so that a search result of "1" steps to question 5, while "2" jumps
                // straight to 6.
                localQuestionNo = 4
                addData(
                    "user",
                    CommonUtils.convertDateFormat(
                        "yyyy-MM-dd",
                        "dd-MMM-yyyy",
                        dateStr
                    ), "", false
                )
                // The date search drops the earlier range and speciality.
                timeRange = fullDayTimeRange
                specialityId = ""
                searchDoctorsBasedOnTimeRange()
            } else if (type == 9) {
                // Resets scheduling; the chosen label is translated to English and classified like
                // typed text, so detection picks the agent that continues.
                localQuestionNo = 0
                if (i == 0) {
                    val text = getString(R.string.consultWithaDoctor)
                    translationMLKit(
                        text,
                        frenchToEnglishTranslator,
                        object : onTranslation {
                            override fun trans(hash: HashMap<String, String>) {
                                detectionApi(hash["eng"].toString())
                            }

                        })
                } else if (i == 1) {
                    val text = getString(R.string.screeningReport)
                    translationMLKit(
                        text,
                        frenchToEnglishTranslator,
                        object : onTranslation {
                            override fun trans(hash: HashMap<String, String>) {
                                detectionApi(hash["eng"].toString())
                            }

                        })
                }
            }
        } else {
            // Clears the question type carried by following items.
            loacalQuestionType = 0
            if (i == 0) {
                isCallNow = true
                val text = getString(R.string.now)
                addData(
                    "user",
                    text,
                    "",
                    false
                )
                // Registers getFirebaseDoctors for the doctor status read; its result decides
                // between a list of doctors online now and a search of the current slot.
                FirebaseUtils.getMultipleDoctorCallStatus(getFirebaseDoctors)
            } else if (i == 1) {
                isCallNow = false
                val text = getString(R.string.later)
                addData("user", text, "", false)
                // The counter goes from 1 to 2, so the day question follows.
                addData("assistant", "", "asiScheduling", false)

            } else if (i == 2) {
                // The assistant's reply below goes through the text path and is recorded in the
                // history as well.
                val text = getString(R.string.cancel1)
                addData("user", text, "", false)
                val text1 =
                    getString(R.string.got_it_i_understand_you_are_not_ready_to_speak_with_a_doctor_at_this_time_how_else_can_i_assist_you_today)
                addData(
                    "assistant",
                    text1,
                    "",
                    false
                )
            }
        }
    }

    /**
     * Clears the speciality and asks question 4 once the list loads; when success is not "1", no
     * question follows.
     */
    private fun getSpinnerSpeciality() {
        specialityId = ""
        doctorVm.getSpecialityResults(
            activity, CommonUtils.getCountryNameCode()
        ).observe(viewLifecycleOwner) {
            if (it.success.equals("1", true)) {
                specialityList = it.details
                addData("assistant", "", "asiScheduling", false)
            }
        }
    }

    private fun normalFlowDestination() {
        getMyPlans()
    }

    /**
     * Paid dialog, opened when a VIP doctor is called without an existing emergency booking; it
     * shows fixed counts and a seven-day duration, and Pay opens the payment screen for the
     * configured gateway.
     */
    private fun vipOrForeignDocPlanDailog(isPromoCodeApplied: Boolean) {

        val dialogView: View =
            LayoutInflater.from(activity).inflate(R.layout.daiog_my_plan_details, null)
        val dialogBuilder =
            AlertDialog.Builder(activity).create()
        dialogBuilder.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBuilder.setView(dialogView)

        dialogView.findViewById<Button>(R.id.btn_submit).text = getString(R.string.Pay)

        val tvPackName = dialogView.findViewById<TextView>(R.id.tv_packName)
        val amount = dialogView.findViewById<TextView>(R.id.tvAmount)
        val tvplandesc = dialogView.findViewById<TextView>(R.id.tv_planDesc)
        val tvEmergencyAccount = dialogView.findViewById<TextView>(R.id.tv_EmergAccount)
        val tvNormalAccount = dialogView.findViewById<TextView>(R.id.normalAccount)
        val tvDuration = dialogView.findViewById<TextView>(R.id.tv_duration)
        dialogView.findViewById<TextView>(R.id.textView2).visibility = View.GONE
        val tvNormalCount = dialogView.findViewById<TextView>(R.id.tv_normalCountsCal)
        val tvEmergencyCount = dialogView.findViewById<TextView>(R.id.tv_emergencyCountsCal)
        val tvplanTItle = dialogView.findViewById<TextView>(R.id.tv_vipPlan)
        tvPackName.text = getString(R.string.packNotApplicable)
        tvPackName.setTextColor(activity!!.resources.getColor(R.color.black))
        tvPackName.textSize = 15f
        tvplanTItle.textSize = 20f

        tvplanTItle.text = getString(R.string.doctorVip)
        tvplanTItle.setTextColor(activity!!.resources.getColor(R.color.appColor2))

        tvplandesc.text = getString(R.string.vipPlanDesc)
        tvNormalAccount.text = "1"
        tvEmergencyAccount.text = "2"
        // The amount defaults to the emergency fee, converted to the currency the gateway charges,
        // when no promo code is applied.
        CommonUtils.getPriceConversion(detailDoctor.emergencyFees)
        if (isPromoCodeApplied) {
            // With fee "5000" and discount "20", the amount is (100 - 20) * (5000 / 100) = 4000.0,
            // stored as the text "4000.0".
            val discount =
                App.getSinltonPojo().checkPromoCodePojo.data.discount.toDouble()
            val originalPrice =
                detailDoctor.emergencyFees.toDouble()

            dialogView.findViewById<TextView>(R.id.tvOriginalPrice).text = detailDoctor.emergencyFees

            dialogView.findViewById<View>(R.id.rlOriginalPrice).visibility = View.VISIBLE

            // Discount is a percentage of the emergency fee
            App.getSinltonPojo().paymentAmount =
                ((100 - discount) * (originalPrice / 100)).toString()
        }
        amount.text = App.getSinltonPojo().paymentAmount + " " + App.getSinltonPojo().currencyName
        tvDuration.text = "7 ${getString(R.string.days2)}"

        dialogView.findViewById<Button>(R.id.btn_submit).setOnClickListener {
            // Flows 1, 2 and 3 each open a different payment screen; any other value opens none,
            // and the dialog closes either way.
            val gatewayFlow: Int = CommonUtils.getPaymentGatewayFlow()
            when (gatewayFlow) {
                1 ->
                    startActivity(Intent(activity, MainActivity::class.java))

                2 ->
                    startActivity(
                        Intent(
                            activity,
                            BizaoPaymentWebViewFragment::class.java
                        )
                    )

                3 ->
                    startActivity(
                        Intent(
                            activity,
                            PayStackPaymentGateActivity::class.java
                        )
                    )
            }
            dialogBuilder.dismiss()
        }


        dialogBuilder.show()
    }

    /**
     * Checks for a consult pack: with a pack, a now-call is booked at once and any other case
     * opens the reason-for-visit screen; without a pack, the packs screen opens.
     */
    private fun getMyPlans() {
        appointmentVm.get_my_packsResults(
            activity,
            CommonUtils.getUserId(),
            AppConstants.CONSULT_PACK_TYPE
        ).observe(viewLifecycleOwner) {

            // The second component of the response is ignored; a message of "1" marks an existing
            // plan, and the id of the first entry becomes planId.
            val (getMySubscribePlansPojoList, _, message) = it

            if (message.equals("1", true)) {//my plan exists
                isPackPurchased = true
                App.getSinltonPojo().planId = getMySubscribePlansPojoList[0].id
            } else {
                isPackPurchased = false
            }

            App.getSinltonPojo().isPackPurchased = isPackPurchased

            if (isPackPurchased) {
                if (isCallNow) {
                    bookEmergencyAppointmentWithPack(true)
                } else {
                    destinationreasonForVisit(isPackPurchased)
                }
            } else {
                askForPromo()
            }
        }
    }

    /**
     * Flags the packs screen as opened from booking before navigating.
     */
    private fun askForPromo() {
        App.getSinltonPojo().isFromBookingScreen = true
        askPromoCodedailog()
    }

    /**
     * Opens the packs screen for the consult pack type with no dialog, passing isCallNow as the
     * emergency flag.
     */
    private fun askPromoCodedailog() {
        val bundle = Bundle()
        bundle.putString("packType", AppConstants.CONSULT_PACK_TYPE)
        bundle.putBoolean("showDialog", false)
        bundle.putBoolean("isEmergency", isCallNow)
        Navigation.findNavController(view1).navigate(R.id.packsComboFragment, bundle)
    }

    /**
     * Shows a purchased plan's name and description in the UI language, its normal count and its
     * expiry; Proceed opens the reason-for-visit screen.
     */
    private fun myPlanDetailsdailog(getMySubscribePlansPojo: MyPack) {
        val dialogView: View =
            LayoutInflater.from(activity).inflate(R.layout.daiog_my_plan_details2, null)
        val dialogBuilder =
            AlertDialog.Builder(activity).create()
        dialogBuilder.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBuilder.setView(dialogView)

        val btnProceed = dialogView.findViewById<Button>(R.id.btn_submit)
        dialogView.findViewById<View>(R.id.ll_amount).visibility = View.GONE
        dialogView.findViewById<View>(R.id.llFollowUp).visibility = View.GONE

        dialogView.findViewById<TextView>(R.id.tvPacktype).text = getMySubscribePlansPojo.type
        btnProceed.text = getString(R.string.proceed)
        val tvplanTItle = dialogView.findViewById<TextView>(R.id.tv_packName)
        dialogView.findViewById<TextView>(R.id.tvAmount).visibility = View.GONE
        val tvplandesc = dialogView.findViewById<TextView>(R.id.tv_planDesc)
        val tvEmergencyAccount = dialogView.findViewById<TextView>(R.id.tv_EmergAccount)
        val tvNormalAccount = dialogView.findViewById<TextView>(R.id.normalAccount)
        val tvDuration = dialogView.findViewById<TextView>(R.id.tv_duration)
        dialogView.findViewById<TextView>(R.id.textView2).visibility = View.GONE
        val tvNormalCount = dialogView.findViewById<TextView>(R.id.tv_normalCountsCal)
        val tvEmergencyCount = dialogView.findViewById<TextView>(R.id.tv_emergencyCountsCal)
        if (CommonUtils.getLanguage().equals("en", true)) {
            tvplanTItle.text = getMySubscribePlansPojo.plan_name_en
            tvplandesc.text = getMySubscribePlansPojo.plan_desc_en
        } else {
            tvplanTItle.text = getMySubscribePlansPojo.plan_name_fr
            tvplandesc.text = getMySubscribePlansPojo.plan_desc_fr
        }
        tvNormalAccount.text = getMySubscribePlansPojo.count_normal
        tvEmergencyAccount.visibility = View.GONE
        if (getMySubscribePlansPojo.subscription_plan.equals("1", true)) {
        }
        val date1 = getMySubscribePlansPojo.expiry_date
        // Drops the last three characters of expiry_date before formatting, so the value needs at
        // least three characters.
        val subString = date1.substring(0, getMySubscribePlansPojo.expiry_date.length - 3)
        tvDuration.text = CommonUtils.utcDate(subString)

        btnProceed.setOnClickListener {
            destinationreasonForVisit(true)
            dialogBuilder.dismiss()
        }
        dialogView.findViewById<View>(R.id.btn_cancel).setOnClickListener { dialogBuilder.dismiss() }
        dialogBuilder.show()
    }

    /**
     * Stores the pack flag for the next screen, then navigates.
     */
    private fun destinationreasonForVisit(isPurchased: Boolean) {
        App.getSinltonPojo().isPackPurchased = isPurchased
        Navigation.findNavController(requireView())
            .navigate(R.id.reasonForVisitFragment)
    }

    /**
     * Loads the chosen doctor and stores it in the shared singleton and in the field, then takes
     * the emergency path when isCallNow is set and the plan check otherwise; a failure shows the
     * server message.
     */
    private fun getDocDetails(docId: String) {
        appointmentVm.getDocResults(
            activity, docId, CommonUtils.getUserId()
        ).observe(viewLifecycleOwner) {
            if (it.success.equals("1", true)) {
                // The doctor's title is copied into specialityTitle before the record is stored.
                it.details[0].specialityTitle = it.details[0].title
                App.getSinltonPojo().detailDoctor = it.details[0]
                App.getSinltonPojo().dayName = ""
                App.getSinltonPojo().employeePhone = ""
                detailDoctor = it.details[0]
                if (isCallNow) {
                    checkEmergencyBookingExists()
                } else {
                    normalFlowDestination()
                }

                App.getSinltonPojo().setMyImage(CommonUtils.getUserDetails().image)
                App.getSinltonPojo().opponetImage = it.details[0].image

            } else {
                Toast.makeText(activity, it.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    // Collects doctors whose last status update is less than 10 seconds old
    private val getFirebaseDoctors = object : ValueEventListener {
        // Builds a comma-separated list of recent doctor ids, trailing comma included, such as
        // "12,40,"; with a current time of 1000000 and a lastTime of 995000 the difference is
        // 5000, so that doctor counts. No recent doctor, or no data at all, falls back to
        // searchCurrentDoctors.
        override fun onDataChange(snapshot: DataSnapshot) {
            if (snapshot.exists()) {
                Log.i("TAG", "onDataChange: getFirebaseDoctors ${snapshot.value}")
                var docIds = ""
                for (i in snapshot.children) {
                    val data = i.getValue(DoctorEmergencyStatusModel::class.java)
                    val time = CommonUtils.currentDateTimeUtcToLong().toLong()
                    val diff = time - data?.lastTime!!.toLong()
                    if (diff < 10000) {
                        docIds += "${data.doctorId},"
                    }
                }
                if (docIds != "") {
                    getMultipleDoctorsDetails(docIds)
                } else {
                    searchCurrentDoctors()
                }
            } else {
                searchCurrentDoctors()
            }
        }

        override fun onCancelled(error: DatabaseError) {

        }
    }

    /**
     * Searches doctors for dateStr, timeRange and specialityId; a success of "1" or "2" is passed
     * as the message, so addData asks question 5 or 6, and anything else looks for the nearest
     * dates within 3 days.
     */
    private fun searchDoctorsBasedOnTimeRange() {
        val hashMap = HashMap<String, String>()
        hashMap["userId"] = CommonUtils.getUserId()
        hashMap["date"] = dateStr
        hashMap["timeRange"] = timeRange
        hashMap["specialityId"] = specialityId
        hashMap["doctorCountryCode"] = CommonUtils.getCountryNameCode()
        Log.i("TAG", "searchDoctorsBasedOnTimeRange: ${Gson().toJson(hashMap)}")
        doctorVm.getDoctorByTimeRangeResults(requireActivity(), hashMap)
            .observe(viewLifecycleOwner) {
                if (it.success == "1" || it.success == "2") {
                    doctorsByTimeRangePojoList = it
                    addData("assistant", it.success, "asiScheduling", false)
                } else {
                    getAvailableDates(3)
                }
            }
    }

    /**
     * Searches the current slot for the country and speciality: "1" shows doctors available now
     * (question 8), "2" shows question 6 with its now wording when isCallNow is set, and anything
     * else looks for dates.
     */
    private fun searchCurrentDoctors() {
        behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        val hashMap = HashMap<String, String>()
        hashMap["doctorCountryCode"] = CommonUtils.getCountryNameCode()
        hashMap["specialityId"] = specialityId
        hashMap["slot"] = CommonUtils.getCurrentSlot()
        Log.i("TAG", "searchCurrentDoctors: ${CommonUtils.getCurrentSlot()}")
        doctorVm.getDoctorByCurrentTimeResults(requireActivity(), hashMap)
            .observe(viewLifecycleOwner) {
                if (it.success == "1") {
                    doctorsByTimeRangePojoList = it
                    addData("assistant", "callNow", "asiScheduling", false)
                } else if (it.success == "2") {
                    doctorsByTimeRangePojoList = it
                    addData("assistant", it.success, "asiScheduling", false)
                } else {
                    getAvailableDates(3)
                }
            }
    }

    /**
     * Asks for working days within value days; a failure at 3 retries with 30, and a failure at 30
     * shows a plain assistant message. Sorting the yyyy-MM-dd strings as text puts them in date
     * order.
     */
    private fun getAvailableDates(value: Int) {
        doctorVm.getNearestAvailableDatesResults(requireActivity(), value.toString())
            .observe(viewLifecycleOwner) {
                if (it.success == "1") {
                    datesList = it.working_days
                    datesList.sort()
                    addData("assistant", "dates", "asiScheduling", false)
                } else {
                    if (value != 30) {
                        getAvailableDates(30)
                    } else {
                        addData(
                            "assistant",
                            getString(R.string.no_dates_found_please_try_again_later),
                            "",
                            false
                        )
                    }
                }
            }
    }

    /**
     * With an existing emergency booking ("1"), the call goes ahead only when the doctor's isVip
     * matches the booking's isVIP, ignoring case; without one, a VIP doctor ("1") opens the paid
     * dialog and any other doctor goes to the plan check.
     */
    private fun checkEmergencyBookingExists() {
        appointmentVm.checkEmergencyBookingExistResults(
            activity,
            CommonUtils.getUserId()
        ).observe(viewLifecycleOwner) {
            val status = it.success.equals("1", true)
            if (status) {
                if (detailDoctor.isVip.equals(it.details.isVIP, true)) {
                    callToDoctor(it)
                } else {
                    Toast.makeText(
                        activity,
                        getString(R.string.you_can_t_call_this_doctor),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            } else {
                if (detailDoctor.isVip == "1") {
                    vipOrForeignDocPlanDailog(false)
                } else {
                    getMyPlans()
                }
            }
        }
    }

    /**
     * Stores the booking id, the doctor id and a duration of 15 in the singleton, then requests a
     * token for a name built from the app name and the doctor, user and booking ids: doctor "12",
     * user "7" and booking "30" give the app name followed by "12_7-30", and the last argument
     * becomes "030".
     */
    private fun callToDoctor(map: BookingPojo) {
        val ob3 = JSONObject()
        try {
            ob3.put("emergency", true)
            ob3.put("doctorId", detailDoctor.id)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        App.getSinltonPojo().bookingId = map.details.id
        App.getSinltonPojo().doctorIdNoti = detailDoctor.id
        App.getSinltonPojo().duration = 15

        val RTM_Token_pub = getString(R.string.app_name) + detailDoctor.id + '_' + CommonUtils.getUserId() + '-' + map.details.id
        getAgoraToken(RTM_Token_pub, detailDoctor.id, CommonUtils.getUserId(), "0" + map.details.id)
    }

    /**
     * With a pack, books against the planId from getMyPlans; without one, uses the transaction
     * number and the price stored by the payment flow. Success starts the call, and any other
     * result shows a generic error.
     */
    private fun bookEmergencyAppointmentWithPack(withPack: Boolean) {
        if (withPack) {
            appointmentVm.appointmentBookingWithSubscriptionPackEmergencyResults(
                activity,
                CommonUtils.getUserId(),
                "",
                "",
                "0",
                App.getSinltonPojo().planId,
                CommonUtils.getCountryNameCode(),
                "",
                "",
                detailDoctor.isVip, ""
            ).observe(viewLifecycleOwner) {

                if (it.success.equals("1", true)) {
                    callToDoctor(it)
                } else {
                    Toast.makeText(
                        activity,
                        getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }
        } else {
            appointmentVm.appointmentBookingEmergencyResults(
                activity,
                CommonUtils.getUserId(),
                "",
                App.getSinltonPojo().getTransationNo(),
                App.getSinltonPojo().getOriginalPrice(),
                CommonUtils.getCountryNameCode(),
                "",
                "",
                detailDoctor.isVip, ""
            ).observe(viewLifecycleOwner) {

                if (it.success.equals("1", true)) {
                    callToDoctor(it)
                } else {
                    Toast.makeText(
                        activity,
                        getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }
        }

    }

    override fun onResume() {
        super.onResume()

        // Text handed over in docOneId is translated and sent one second after resuming, as if the
        // user had typed it, once: it is cleared when sent.
        if (App.getSinltonPojo().docOneId != "") {
            Handler(Looper.myLooper()!!).postDelayed({
                translationMLKit(
                    App.getSinltonPojo().docOneId,
                    frenchToEnglishTranslator,
                    object : onTranslation {
                        override fun trans(hash: HashMap<String, String>) {
                            detectionApi(hash["eng"].toString())
                            App.getSinltonPojo().setDocOneId("")
                        }
                    })
            }, 1000)
        }

        App.getSinltonPojo().chaeckDate = 0
        // A pending emergency call flag books with the pack once; back from the gateway of a paid
        // call (VIP doctor), the call is booked with that payment. Both are cleared right after.
        if (App.getSinltonPojo().isEmergencyCall) {
            bookEmergencyAppointmentWithPack(true)
        } else if (App.getSinltonPojo().paymentStatus == "1") {
            bookEmergencyAppointmentWithPack(false)
        }
        App.getSinltonPojo().paymentStatus = ""
        App.getSinltonPojo().isEmergencyCall = false
    }

    /**
     * Confirms leaving the screening: Yes pops the back stack, and No just closes the dialog.
     */
    private fun dailog() {
        val p = LayoutInflater.from(activity)
        val view = p.inflate(R.layout.dialog_promotion_offer, null)
        val dialog = AlertDialog.Builder(activity).create()
        view.findViewById<TextView>(R.id.tv_text).text = getString(R.string.do_you_want_to_close_health_screening)
        view.findViewById<Button>(R.id.continue_btn_dialog).text = getString(R.string.yes1)
        view.findViewById<Button>(R.id.continue_btn_dialog).backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.red));
        view.findViewById<Button>(R.id.continue_btn_directPay).text = getString(R.string.no34)
        dialog.setView(view)


        view.findViewById<Button>(R.id.continue_btn_dialog).setOnClickListener(View.OnClickListener {view1 ->
            findNavController().popBackStack()
            dialog.dismiss()
        })

        view.findViewById<Button>(R.id.continue_btn_directPay).setOnClickListener(View.OnClickListener {view1 ->
            dialog.dismiss()
        })

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

    }

    /**
     * The upload carries the report JSON, reportType and the current history; the response is
     * handed to AddSymptomReportCallback as a map.
     */
    private fun addSymptomReport(reportData: String) {
        Log.i("TAG", "addSymptomReport_test: \n$reportData")
        // The record id is the user id, a dash and the current UTC time, so each upload gets its
        // own id. The full request history is attached. Once saved, the cached list of reports is
        // dropped so that the records show the new one.
        ViewModelProviders.of(this).get(AppointmentVm::class.java)
            .addSymptomResults(activity, CommonUtils.getUserId(), CommonUtils.getUserId()+"-"+CommonUtils.currentDateTimeUtcToLong(), reportData, reportType, "1", Gson().toJson(ScreeningSendRequest(list, previous_functionList, stateList)), "0")
            .observe(viewLifecycleOwner) { @Suppress("UNCHECKED_CAST") AddSymptomReportCallback(it as Map<String, *>) }
    }

    /**
     * Fetches the listed doctors; on success they are shown as available now (question 8), and
     * otherwise the search falls back to the current slot.
     */
    private fun getMultipleDoctorsDetails(doctorId: String) {
        val hashMap = HashMap<String, String>()
        hashMap["doctor_ids"] = doctorId
        doctorVm.getMultipleDoctorsResults(requireActivity(), hashMap)
            .observe(viewLifecycleOwner) {
                if (it.success == "1") {
                    doctorsByTimeRangePojoList = it
                    addData("assistant", "callNow", "asiScheduling", false)
                } else {
                    searchCurrentDoctors()
                }
            }
    }
}
