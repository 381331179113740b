/*
 * Shows one program's details, which it reads from App.getSinltonPojo().detailProgram, and lets
 * the user act on it. onCreateView inflates the layout and calls findIds, which fills the header,
 * image or video, titles and calendar. When the account type is "1" it runs the subscribe path:
 * plan check, payment launch and benefits. Otherwise it runs the owner path: a schedule-session
 * dialog and an enable switch. Every network call goes through LiveVm and is observed against
 * viewLifecycleOwner. Fetched schedules land in listSchedules and are marked on the calendar.
 * Payment screens report back through the singleton's paymentStatus, which onResume reads and
 * clears before calling buyProgramSessionPlan.
 */
package com.velsavan.zencey.Fragments.liveStreaming.fragments

import android.Manifest
import android.app.AlertDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.applandeo.materialcalendarview.CalendarView
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView
import com.velsavan.zencey.R
import com.velsavan.zencey.Fragments.BaseFragment
import com.velsavan.zencey.Fragments.liveStreaming.activities.MultiLiveAudienceActivity
import com.velsavan.zencey.Fragments.liveStreaming.activities.MultiLiveHostActivity
import com.velsavan.zencey.Fragments.liveStreaming.adapters.HowItWorksAdapter
import com.velsavan.zencey.Fragments.liveStreaming.adapters.ProgramBenefitsAdapter
import com.velsavan.zencey.Fragments.liveStreaming.adapters.ProgramSchedulesAdapter
import com.velsavan.zencey.Fragments.liveStreaming.models.Detail
import com.velsavan.zencey.Fragments.liveStreaming.models.DetailBenefits
import com.velsavan.zencey.Fragments.liveStreaming.models.GetProgramSchedulesPojo
import com.velsavan.zencey.Retrofit.ViewModelRetro.LiveVm
import com.velsavan.zencey.SharePrefrences.App
import com.velsavan.zencey.SharePrefrences.CommonUtils
import com.velsavan.zencey.SharePrefrences.SuccessInterfaceMap
import com.velsavan.zencey.paymentMethod.BizaoPaymentWebViewFragment
import com.velsavan.zencey.paymentMethod.MainActivity
import com.velsavan.zencey.paymentMethod.paystack.PayStackPaymentGateActivity

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONObject

class ProgramDetailsFragment : BaseFragment(), View.OnClickListener {

    /**
     * "yyyy-MM-dd" pattern that addEvents uses to parse each schedule's formatted start date back
     * into a Date at local midnight.
     */
    var formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd")
    private val newFormat: DateFormat = SimpleDateFormat("dd")
    private val newFormatDay: DateFormat = SimpleDateFormat("EEEE")
    private val newFormatmoYear: DateFormat = SimpleDateFormat("MMM yyyy")
    /**
     * Same "yyyy-MM-dd" pattern, used by onDayClick to turn the tapped calendar day into text and
     * back into a Date.
     */
    private var format: DateFormat? = SimpleDateFormat("yyyy-MM-dd")

    private lateinit var view1: View
    /**
     * Playback position saved when the user pauses, so the next play tap resumes from here instead
     * of the start.
     */
    private var currentVideoSeek: Int = 0
    private lateinit var liveVm: LiveVm
    /**
     * Zero-padded "yyyy-MM-dd" set by the date picker in the schedule dialog; it lives on the
     * fragment, not the dialog.
     */
    private var dateStr:String=""
    /**
     * Zero-padded "HH:mm" (0–23 hours) set by the time picker in the schedule dialog; like
     * dateStr, it is a fragment field.
     */
    private var timeStr:String=""
    private var calendar: Calendar? = null
    /**
     * Program price copied in openPaymentPage; buyProgramSessionPlan later sends it as "amount",
     * so it must be set first.
     */
    private var priceInDollar: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        view1 = inflater.inflate(R.layout.fragment_program_details, container, false)
        // Scoped to this fragment, so the view model lives as long as the fragment instance.
        liveVm = ViewModelProviders.of(this).get(LiveVm::class.java)

        // findIds reads both view1 and liveVm, so it has to run after both are assigned.
        findIds()
        return view1
    }

    /**
     * Opens a modal dialog to create one live session; validates the picked date and time, session
     * length and Q&A length, then hands a one-element JSON array to scheduleApi.
     */
    private fun scheduleCall() {
        val promptsView =
            LayoutInflater.from(activity).inflate(R.layout.dialog_schedule_live_session, null)
        val userInputDialogEditText = AlertDialog.Builder(activity).create()
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        userInputDialogEditText.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With both cancel routes off, the dialog closes only through btnCancel or a successful
        // scheduleApi.
        userInputDialogEditText.setCanceledOnTouchOutside(false)
        userInputDialogEditText.setCancelable(false)
        userInputDialogEditText.setView(promptsView)
        // Each check below clears validate instead of returning early, so one tap marks every bad
        // field at once.
        promptsView.findViewById<AppCompatButton>(R.id.btnSchedule).setOnClickListener() {
            var scheduleSessionTime: String=promptsView.findViewById<EditText>(R.id.etSessionTime).text.toString()
            var scheduleQATime:String=promptsView.findViewById<EditText>(R.id.etQ_A_Time).text.toString()
            var validate:Boolean=true
            if(timeStr.length==0){
                promptsView.findViewById<TextView>(R.id.etTime)
                    .setError(getString(R.string.fieldRequired))
                validate=false
            }
            if(dateStr.length==0){
                promptsView.findViewById<TextView>(R.id.etDate)
                    .setError(getString(R.string.fieldRequired))
                validate=false
            }
            if(scheduleSessionTime.length==0){
                promptsView.findViewById<EditText>(R.id.etSessionTime).setError(getString(R.string.fieldRequired))
                validate=false
            }
            else {
                // Session length is in whole numbers with a floor of 10; for example "5" is
                // flagged and "10" passes.
                if(scheduleSessionTime.toInt()<10){
                    promptsView.findViewById<EditText>(R.id.etSessionTime)
                        .setError(getString(R.string.minimum_session_time_should_be_10_min))
                    validate=false
                }
                // A blank Q&A time is accepted; otherwise it must not exceed the session length,
                // so session "30" with Q&A "45" is flagged.
                if(scheduleQATime.length>0 && scheduleQATime.toInt()>scheduleSessionTime.toInt()){
                    promptsView.findViewById<EditText>(R.id.etQ_A_Time)
                        .setError(getString(R.string.q_a_time_should_be_less_then_or_equal_to_session_time))
                    validate=false
                }
            }

            // The picked date and time go through CommonUtils conversions, are rejoined as "date
            // time", and get ":00" seconds appended before dateTimeToLong turns them into a
            // millisecond value.
            var appointmentDate = CommonUtils.utcToCoteDate(dateStr + " " + timeStr)
            var appointmentTime = CommonUtils.utcToCoteTime(timeStr)
            var date = appointmentDate + " " + appointmentTime
            var dateInLong = CommonUtils.dateTimeToLong(date + ":00")
            val currentDateLong = CommonUtils.currentDateTimeUtcToLong()
            Log.i("TAG", "scheduleCall: $dateInLong ${currentDateLong.toLong()}")

            var scheduleTimestamp = ""
            // The result is compared with the current time from CommonUtils; a moment in the past
            // gets a toast and blocks submission, and only a future moment fills
            // scheduleTimestamp.
            if (CommonUtils.dateTimeToLong(date + ":00") < CommonUtils.currentDateTimeUtcToLong().toLong()) {
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.please_choose_future_date_and_time),
                    Toast.LENGTH_SHORT
                ).show()
                validate=false
            } else {
                scheduleTimestamp = CommonUtils.dateTimeToLong(date + ":00").toString()
                Log.i(
                    "TAG", "scheduleSessionTime: ${scheduleTimestamp} " +
                            "${CommonUtils.longMillisToLocalTime(scheduleTimestamp.toLong())}"
                )

            }
            if(validate) {
                Log.i(
                    "TAG",
                    "scheduleCall: $scheduleTimestamp $dateStr $timeStr $scheduleSessionTime $scheduleQATime ${if (promptsView.findViewById<SwitchCompat>(R.id.switchAllowQa).isChecked) "1" else "0"}"
                )

                // The payload carries allow_qa as "1"/"0", both durations as typed text, the
                // timestamp string, and empty titles in both languages.
                var jsonObject = JSONObject()
                jsonObject.put("allow_qa",
                    if (promptsView.findViewById<SwitchCompat>(R.id.switchAllowQa).isChecked) "1" else "0"
                )
                jsonObject.put("session_time", scheduleSessionTime)
                jsonObject.put("qa_time", scheduleQATime)
                jsonObject.put("timestamp", scheduleTimestamp)
                jsonObject.put("title", "")
                jsonObject.put("title_fr", "")

                val jsonArray = JSONArray()
                jsonArray.put(jsonObject)
                // The dialog is passed along so scheduleApi can close it only when the server
                // reports success.
                scheduleApi(jsonArray, userInputDialogEditText)
            }

        }
        promptsView.findViewById<AppCompatButton>(R.id.btnCancel).setOnClickListener() {
            userInputDialogEditText.dismiss()
        }

        userInputDialogEditText.show()
        // Both picker listeners are attached after show(); the views already exist because the
        // dialog was inflated from promptsView.
        promptsView.findViewById<TextView>(R.id.etTime).setOnClickListener() {
            val mTimePicker: TimePickerDialog
            val mcurrentTime: Calendar = Calendar.getInstance()
            val hour = mcurrentTime.get(Calendar.HOUR_OF_DAY)
            val minute = mcurrentTime.get(Calendar.MINUTE)

            // The picker opens at the current time; its callback always delivers a 0–23 hour,
            // whatever the display mode.
            mTimePicker = TimePickerDialog(
                requireActivity(),
                TimePickerDialog.OnTimeSetListener { timePicker, selectedHour, selectedMinute ->

                    val hours = if (selectedHour < 10) "0$selectedHour" else selectedHour
                    // Single digits are left-padded, so hour 9 and minute 5 become "09:05", while
                    // 14 and 30 stay "14:30".
                    val minutes = if (selectedMinute < 10) "0$selectedMinute" else selectedMinute
                    timeStr = "$hours:$minutes"
                    promptsView.findViewById<TextView>(R.id.etTime).setText(timeStr)
                },
                hour,
                minute,
                false
            )
            mTimePicker.show()
        }
        promptsView.findViewById<TextView>(R.id.etDate).setOnClickListener() {
            val mDatePicker: android.app.DatePickerDialog
            val mcurrentDate: Calendar = Calendar.getInstance()
            val year = mcurrentDate.get(Calendar.YEAR)
            val month = mcurrentDate.get(Calendar.MONTH)
            val day = mcurrentDate.get(Calendar.DAY_OF_MONTH)
            // The picker opens on today's date; the month it delivers is zero-based.
            mDatePicker = android.app.DatePickerDialog(
                requireActivity(),
                android.app.DatePickerDialog.OnDateSetListener { datepicker, selectedyear, selectedmonth, selectedday ->
                    val months = selectedmonth + 1
                    // The zero-based month is shifted by one and padded, so selectedmonth 2
                    // becomes "03" and day 7 becomes "07".
                    val monthNo = if (months < 10) "0$months" else months
                    val dayNo = if (selectedday < 10) "0$selectedday" else selectedday
                    val dateFormatNew: String =
                        selectedyear.toString() + "-" + monthNo + "-" + dayNo
                    // This value is only logged; validation in btnSchedule uses dateStr, not
                    // dateInMillis.
                    val dateInMillis = CommonUtils.dateToLong(
                        dateFormatNew
                    )
                    Log.i(
                        "TAG",
                        "dateInMillis: $dateInMillis ${System.currentTimeMillis()}"
                    )
                    dateStr = dateFormatNew
                    promptsView.findViewById<TextView>(R.id.etDate).setText(dateStr)
                },
                year,
                month,
                day
            )
            mDatePicker.show()

        }
        val editText = promptsView.findViewById<EditText>(R.id.etSessionTime)
        editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(editable: Editable) {}
        })
        // Turning Q&A off sets the time to "0" and locks the field. Turning it on copies the
        // session length in, so session "30" gives Q&A "30", which meets the not-greater rule.
        promptsView.findViewById<SwitchCompat>(R.id.switchAllowQa)
            .setOnCheckedChangeListener { compoundButton, b ->
                if (!b) {
                    promptsView.findViewById<EditText>(R.id.etQ_A_Time).setText("0")
                } else {
                    if (promptsView.findViewById<EditText>(R.id.etSessionTime).text.length > 0) {
                        promptsView.findViewById<EditText>(R.id.etQ_A_Time)
                            .setText(promptsView.findViewById<EditText>(R.id.etSessionTime).text.toString())
                    }
                }
                promptsView.findViewById<EditText>(R.id.etQ_A_Time).isEnabled = b
            }
    }

    /**
     * Binds every view on the details screen and chooses between the subscriber and owner controls
     * based on the account type.
     */
    private fun findIds() {

        // Clears the margins and background of the event container and gives the inner layout a
        // grey rounded stroke.
        val param = view1.findViewById<LinearLayoutCompat>(R.id.llBackgroundEvent).layoutParams as ViewGroup.MarginLayoutParams
        param.setMargins(0, 0, 0, 0)
        view1.findViewById<LinearLayoutCompat>(R.id.llBackgroundEvent).layoutParams = param
        view1.findViewById<LinearLayoutCompat>(R.id.llBackgroundEvent).setBackgroundResource(0)
        view1.findViewById<RelativeLayout>(R.id.rlSubBackground).setBackgroundResource(R.drawable.stroke_grey_15dp)

        view1.findViewById<ImageView>(R.id.back_top_img).setOnClickListener({
            findNavController().popBackStack()
        })

        view1.findViewById<LinearLayoutCompat>(R.id.llPlayButton).setOnClickListener(this)
        view1.findViewById<ImageView>(R.id.ivPlayBtn).setOnClickListener(this)

        // The title uses title_en only when the language is exactly "en"; every other language
        // falls back to title_fr.
        view1.findViewById<TextView>(R.id.heading_top_tv).setText(
            if (CommonUtils.getLanguage() == "en") {
                App.getSinltonPojo().detailProgram.title_en
            } else {
                App.getSinltonPojo().detailProgram.title_fr
            }
        )


        // An empty image URL shows the built-in placeholder drawable directly, with no Glide call.
        if (App.getSinltonPojo().detailProgram.image.length > 0) {
            Glide.with(requireActivity()).load(App.getSinltonPojo().detailProgram.image)
                .placeholder(R.drawable.zencey).into(view1.findViewById<RoundedImageView>(R.id.ivImage));
        } else {
            view1.findViewById<RoundedImageView>(R.id.ivImage).setImageResource(R.drawable.zencey)

        }
        // The video branch runs only when a video URL exists. Once prepared, the video loops,
        // replaces the still image, starts by itself and shows the play control briefly.
        if (App.getSinltonPojo().detailProgram.video.length > 0) {
            view1.findViewById<LinearLayoutCompat>(R.id.llPlayButton).visibility = View.VISIBLE
            view1.findViewById<VideoView>(R.id.videoView).setOnClickListener({


                startTimerToHideBtn()
            })

            view1.findViewById<VideoView>(R.id.videoView)
                .setVideoPath(App.getSinltonPojo().detailProgram.video);
            view1.findViewById<VideoView>(R.id.videoView).setOnPreparedListener({ mp ->
                mp.setLooping(true)
                view1.findViewById<VideoView>(R.id.videoView).visibility = View.VISIBLE
                view1.findViewById<RoundedImageView>(R.id.ivImage).visibility = View.GONE
                view1.findViewById<VideoView>(R.id.videoView).start();
                startTimerToHideBtn()
            })
        }
        view1.findViewById<TextView>(R.id.tvHeading).setText(
            if (CommonUtils.getLanguage() == "en") {
                App.getSinltonPojo().detailProgram.title_en
            } else {
                App.getSinltonPojo().detailProgram.title_fr
            }
        )
        view1.findViewById<TextView>(R.id.tvDuration).setText(App.getSinltonPojo().detailProgram.duration + " " + getString(R.string.days2))
        view1.findViewById<TextView>(R.id.tvParticipants).setText(App.getSinltonPojo().detailProgram.participents + " " + getString(R.string.participants))
        // Account type "1" gets subscription buttons and benefits; any other value gets the
        // owner's schedule button and enable switch.
        if (CommonUtils.getAccountType() == "1") {
            // The callback is empty, so only checkIfPlanExist's own button updates have an effect
            // here.
            checkIfPlanExist {
            }
            view1.findViewById<AppCompatButton>(R.id.btnSubscribeLive1).setOnClickListener(this)
            view1.findViewById<AppCompatButton>(R.id.btnSubscribeLive).setOnClickListener(this)
            getBenefits()
        } else {

            view1.findViewById<AppCompatButton>(R.id.btnScheduleSession)
                .setVisibility(View.VISIBLE)
            view1.findViewById<SwitchCompat>(R.id.switchEnableProgram)
                .setVisibility(View.VISIBLE)
            // The initial state is set before the listener is attached, so loading the screen does
            // not fire enableDisable.
            view1.findViewById<SwitchCompat>(R.id.switchEnableProgram)
                .setChecked(App.getSinltonPojo().detailProgram.program_enable == "1")
            view1.findViewById<SwitchCompat>(R.id.switchEnableProgram)
                .setOnCheckedChangeListener { buttonView, isChecked ->
                    enableDisable(isChecked)

                }
            view1.findViewById<AppCompatButton>(R.id.btnScheduleSession).setOnClickListener() {
                scheduleCall()
            }
        }
        // Handling for a tapped calendar day: it stores the day in date, dateInLong and finalDate,
        // rejects past days, then fills the day-name, day-number and month-year labels.
        view1.findViewById<CalendarView>(R.id.calendarView).setOnDayClickListener(object :
            OnDayClickListener {
            override fun onDayClick(eventDay: EventDay) {
                val calendar = eventDay.calendar
                var final = format!!.format(calendar.time)
                try {
                    // Formatting then reparsing with the same pattern drops the time of day, so
                    // dateInLong is local midnight of the tapped day.
                    date = sdf.parse(final)
                    dateInLong = date!!.time
                } catch (e: ParseException) {
                    e.printStackTrace()
                    Log.i("futureDate", "onDayClick: ${e.message}")
                }

                finalDate = final

                // One day (86,400,000 ms) is subtracted, so today's midnight still passes while
                // any earlier day is refused.
                if (dateInLong < CommonUtils.currentDateTimeUtcToLong()
                        .toLong() - (86400000)
                ) {
                    Toast.makeText(
                        activity,
                        getString(R.string.pleaseSelFutureDate),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }

                var d: Date? = null
                try {
                    d = format!!.parse(final)
                } catch (e: ParseException) {
                    e.printStackTrace()

                }
                view1.findViewById<TextView>(R.id.dayName)
                    .setText(newFormatDay.format(d).toString())
                // Characters 8–9 of a "yyyy-MM-dd" string are the two-digit day.
                view1.findViewById<TextView>(R.id.selectDate).setText("" + final.substring(8, 10))
                view1.findViewById<TextView>(R.id.monthYear).setText(newFormatmoYear.format(d))
            }
        })
        // Runs for both account types, so the session list and calendar marks always load.
        getProgramSchedules()
    }

    /**
     * Builds the "what you get" list and the fixed "how it works" steps for the subscriber view.
     */
    private fun getBenefits() {
        view1.findViewById<TextView>(R.id.tvWhatYouGet).visibility = View.VISIBLE
        view1.findViewById<TextView>(R.id.tvWhatYouGet).visibility = View.VISIBLE
        var list: ArrayList<DetailBenefits> = arrayListOf()
        val adapter = ProgramBenefitsAdapter(requireActivity(), list, ProgramBenefitsSelectListener())
        // The first row is built locally from the program owner's name, image and program id, with
        // "Offered by"/"Offert par" labels, so it stays first ahead of server rows.
        var firstData: DetailBenefits = DetailBenefits(
            "${App.getSinltonPojo().detailProgram.firstname} ${App.getSinltonPojo().detailProgram.lastname}",
            "${App.getSinltonPojo().detailProgram.firstname} ${App.getSinltonPojo().detailProgram.lastname}",
            "0",
            App.getSinltonPojo().detailProgram.doctor_image,
            "",
            "",
            App.getSinltonPojo().detailProgram.id,
            "",
            "",
            "",
            "",
            "Offered by",
            "Offert par"
        )
        list.add(firstData)

        // The adapter is attached before the request returns; server rows are appended to the same
        // list and the adapter is told to redraw.
        view1.findViewById<RecyclerView>(R.id.rvBenefits).adapter = adapter
        liveVm.getProgramBenefitsResults(
            requireActivity(),
            App.getSinltonPojo().detailProgram.id
        )?.observe(viewLifecycleOwner) { result ->
            if (result.success.toString() == "1") {
                list.addAll(result.details)
                adapter.notifyDataSetChanged()
            }
        }

        // Four fixed steps, each a map with "title" and "desc" keys filled from string resources,
        // shown in order.
        var howItWorksSteps: ArrayList<HashMap<String, String>> = arrayListOf()
        var joinStep: HashMap<String, String> = hashMapOf()
        joinStep.put("title", getString(R.string.join_the_challenge))
        joinStep.put("desc", getString(R.string.make_a_commitment))
        howItWorksSteps.add(joinStep)

        var coachStep: HashMap<String, String> = hashMapOf()
        coachStep.put("title", getString(R.string.get_detailed_instruction))
        coachStep.put("desc", getString(R.string.and_support_from_your_coach))
        howItWorksSteps.add(coachStep)

        var rulesStep: HashMap<String, String> = hashMapOf()
        rulesStep.put("title", getString(R.string.follow_rules_and_tips))
        rulesStep.put("desc", getString(R.string.and_achieve_your_goal_faster))
        howItWorksSteps.add(rulesStep)

        var resultStep: HashMap<String, String> = hashMapOf()
        resultStep.put("title", getString(R.string.enjoy_the_new_you))
        resultStep.put("desc", getString(R.string.feel_better_and_reap_the_results))
        howItWorksSteps.add(resultStep)
        val howItWorksAdapter = HowItWorksAdapter(requireActivity(), howItWorksSteps, HowItWorksSelectListener())
        view1.findViewById<RecyclerView>(R.id.rvHowItWorks).adapter = howItWorksAdapter
        view1.findViewById<TextView>(R.id.tvHowItWorks).visibility = View.VISIBLE
    }

    /**
     * Sends the new session array for this program. The server message is toasted on every reply.
     */
    private fun scheduleApi(jsonArray: JSONArray, dailogbox: AlertDialog) {
        Log.i("TAG", "scheduleApi: ${Gson().toJson(jsonArray).toString()}")
        liveVm.add_program_scheduleResults(
            requireActivity(), App.getSinltonPojo().detailProgram.id, jsonArray
        )?.observe(viewLifecycleOwner) { map ->
            Toast.makeText(requireActivity(), map?.get("message").toString(), Toast.LENGTH_SHORT).show()
            // Only on success "1" does the dialog close and the schedules reload, so the list and
            // calendar show the new session.
            if (map?.get("success").toString() == "1") {
                dailogbox.dismiss()
                getProgramSchedules()
            }
        }
    }

    /**
     * Fetches this program's sessions. On success it replaces listSchedules, rebuilds the list
     * adapter and remarks the calendar.
     */
    private fun getProgramSchedules() {
        liveVm.getProgramSchedulesResults(
            requireActivity(), App.getSinltonPojo().detailProgram.id
        )?.observe(viewLifecycleOwner) { it: GetProgramSchedulesPojo ->
            if (it.success.toString() == "1") {
                // Must be assigned before addEvents, which reads listSchedules rather than the
                // response.
                listSchedules =
                    it.details as ArrayList<Detail>

                view1.findViewById<RecyclerView>(R.id.rvLiveSessions).adapter =
                    ProgramSchedulesAdapter(
                        requireActivity(),
                        it.details,
                        ProgramSchedulesSelectListener(it, this)
                    )
                addEvents()
            }
        }
    }

    /**
     * Chooses between paid checkout and free enrolment. Price "10" of a non-free type opens a
     * payment screen. A free type enrols with transaction "0" whatever the price. A non-free type
     * with price "0" or "" shows an error toast.
     */
    fun openPaymentPage() {
        priceInDollar = App.getSinltonPojo().detailProgram.price
        CommonUtils.getPriceConversion(App.getSinltonPojo().detailProgram.price)
        if (priceInDollar.length > 0 && priceInDollar.toDouble() > 0 && App.getSinltonPojo().detailProgram.program_type != "free") {
            when (CommonUtils.getUserDetails().getCountryCode()) {
                "221", "225", "226", "237" -> {
                }
            }
            // paymentGatewayNo is set to 1 before any payment screen opens.
            paymentGatewayNo = 1
            // The flow number from CommonUtils picks the screen: 1, 2 or 3 each start a different
            // activity, and any other value starts none.
            when (CommonUtils.getPaymentGatewayFlow()) {
                1 -> startActivity(
                    Intent(
                        activity,
                        MainActivity::class.java
                    )
                )
                2 -> startActivity(
                    Intent(
                        activity,
                        BizaoPaymentWebViewFragment::class.java
                    )

                )
                3 -> startActivity(
                    Intent(
                activity,
                PayStackPaymentGateActivity::class.java
                )
                )
            }
        } else if (App.getSinltonPojo().detailProgram.program_type == "free") {
            // Free programs skip payment and post the purchase with transaction number "0".
            buyProgramSessionPlan("0")
        } else {
            Toast.makeText(requireActivity(),
                getString(R.string.something_went_wrong),
                Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Camera and microphone are both needed to host. If either is missing, both are requested with
     * request code 1001 and nothing else runs here.
     */
    fun checkPermissions(roomId: String) {
        if ((ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED)
        ) {
            ActivityCompat.requestPermissions(
                activity!!,
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                1001
            )
        } else {
            // With permissions granted, a token is fetched for the room. On success it is stored
            // on the singleton and passed to updateCall.
            getLiveSessionAgoraToken(roomId) {
                if (it?.get("success").toString() == "1") {
                    App.getSinltonPojo().agoraToken = it?.get("token").toString()
                    updateCall(
                        roomId,
                        App.getSinltonPojo().agoraToken
                    )
                } else {
                    Toast.makeText(
                        requireActivity(),
                        getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

        }
    }

    /**
     * Sends the room id and token to the server and opens the host screen only when the reply's
     * success is "1".
     */
    private fun updateCall(videoChatId: String, token: String) {
        var map: HashMap<String, String> = hashMapOf()
        map.put("room_id", videoChatId)
        map.put("token", token)
        liveVm.update_live_scheduleResults(requireActivity(), map)?.observe(viewLifecycleOwner) {
            if (it?.get("success").toString() == "1") {

                startActivity(
                    Intent(
                        requireActivity(),
                        MultiLiveHostActivity::class.java
                    )
                )
            } else {
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Audience path: fetches the room's session details and opens the audience screen only when a
     * non-empty token comes back.
     */
    fun getSessionDetails(videoChatId: String) {
        var map: HashMap<String, String> = hashMapOf()
        map.put("room_id", videoChatId)
        liveVm.get_live_session_details_roomIdResults(
            requireActivity(),
            map
        )?.observe(viewLifecycleOwner) {
            if (it.success == "1") {
                // A success reply with an empty token shows the call_didn_t_start_yet message
                // instead of joining.
                if (it.details.token.length > 0) {
                    App.getSinltonPojo().agoraToken = it.details.token
                    startActivity(
                        Intent(
                            requireActivity(),
                            MultiLiveAudienceActivity::class.java
                        )
                    )
                } else {
                    Toast.makeText(
                        requireActivity(),
                        getString(R.string.call_didn_t_start_yet),
                        Toast.LENGTH_SHORT
                    ).show()

                }
            } else {
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
            }

        }

    }

    /**
     * Asks whether this user already holds a plan for the program, updates both subscribe buttons,
     * then passes the raw reply to the callback.
     */
    fun checkIfPlanExist(successInterfaceMap: SuccessInterfaceMap) {
        var map: HashMap<String, String> = hashMapOf()
        map.put("program_id", App.getSinltonPojo().detailProgram.id)
        map.put("user_id", CommonUtils.getUserId())
        liveVm.check_live_plan_existResults(
            requireActivity(),
            map
        )?.observe(viewLifecycleOwner) {
            // The buttons show only when success is "0" and the price is neither "0" nor ""; a
            // price of "0" hides them even if no plan exists.
            view1.findViewById<AppCompatButton>(R.id.btnSubscribeLive1).visibility =
                if (it!!["success"].toString() == "0" && App.getSinltonPojo().detailProgram.price != "0" && App.getSinltonPojo().detailProgram.price != "") View.VISIBLE else View.GONE
            view1.findViewById<AppCompatButton>(R.id.btnSubscribeLive).visibility =
                if (it["success"].toString() == "0" && App.getSinltonPojo().detailProgram.price != "0" && App.getSinltonPojo().detailProgram.price != "") View.VISIBLE else View.GONE
            if(App.getSinltonPojo().detailProgram.program_type == "free") {
                view1.findViewById<AppCompatButton>(R.id.btnSubscribeLive)
                    .setText(getString(R.string.join_challenge))
            }
            else{
                // Paid programs append the converted price and currency to the label; free ones
                // show the plain join text.
                view1.findViewById<AppCompatButton>(R.id.btnSubscribeLive)
                    .setText(getString(R.string.join_challenge)+" ${CommonUtils.getPriceConversion(App.getSinltonPojo().detailProgram.price)} ${CommonUtils.getCurrency()}")
            }
            // The second button copies the first one's label, so both always read the same.
            view1.findViewById<AppCompatButton>(R.id.btnSubscribeLive1)
                .setText(view1.findViewById<AppCompatButton>(R.id.btnSubscribeLive).text.toString())
              Log.i("TAG", "checkIfPlanExist: ${Gson().toJson(it)}")
            successInterfaceMap.success(it)
        }
    }

    /**
     * Runs when returning from a payment screen. The language is reapplied, and a paymentStatus of
     * "1" triggers the purchase call with the stored transaction number.
     */
    override fun onResume() {
        super.onResume()
        App.changeLanguage(activity, App.getAppPreference().GetString("Language"))
        if (App.getSinltonPojo().paymentStatus.equals("1", ignoreCase = true)) {
            buyProgramSessionPlan(App.getSinltonPojo().transationNo)
        } else if (App.getSinltonPojo().paymentStatus.equals("0", ignoreCase = true)) {

        }

        // Clearing the status makes each payment result count only once, so a later resume does
        // not buy again.
        App.getSinltonPojo().paymentStatus = ""
    }

    /**
     * Records the purchase with the program, user, priceInDollar as the amount, an empty promo
     * code and discount, and the given transaction number.
     */
    private fun buyProgramSessionPlan(transNo:String) {
        var map: HashMap<String, String> = hashMapOf()
        map.put("program_id", App.getSinltonPojo().detailProgram.id)
        map.put("user_id", CommonUtils.getUserId())
        map.put("amount",priceInDollar)
        map.put("promo_code","")
        map.put("discount_amount", "")
        map.put("transactionNo", transNo)
        liveVm.buy_live_programResults(requireActivity(), map)?.observe(viewLifecycleOwner) {
            // On success both subscribe buttons are hidden. Only paid programs show the result
            // dialog; a failed free enrolment gets a toast instead.
            if (it!!["success"].toString() == "1") {
                view1.findViewById<AppCompatButton>(R.id.btnSubscribeLive).visibility = View.GONE
                view1.findViewById<AppCompatButton>(R.id.btnSubscribeLive1).visibility = View.GONE
                if (App.getSinltonPojo().detailProgram.program_type != "free") {
                    dailogPayment("Success")
                }
            }
            else {
                if (App.getSinltonPojo().detailProgram.program_type != "free") {
                    dailogPayment("Failed")
                }
                else{
                    Toast.makeText(
                        requireActivity(), getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

        }

    }

    /**
     * The layout's default content shows success. Only the status "Failed" (any case) swaps the
     * text, icon and button label; any other value keeps the defaults.
     */
    private fun dailogPayment(status: String) {
        val promptsView =
            LayoutInflater.from(activity).inflate(R.layout.dialog_payment_successfully, null)
        val userInputDialogEditText = AlertDialog.Builder(activity).create()
        userInputDialogEditText.setCancelable(false)
        userInputDialogEditText.setCanceledOnTouchOutside(false)
        val continueBtn = promptsView.findViewById<Button>(R.id.continue_btn_dialog)
        val tvText = promptsView.findViewById<TextView>(R.id.tv_text)
        val ivImage = promptsView.findViewById<ImageView>(R.id.image)
        if (status.equals("Failed", ignoreCase = true)) {
            tvText.setText(getString(R.string.paymentFailed))
            ivImage.setImageResource(R.drawable.ic_cancel_payment)
            continueBtn.setText(getString(R.string.back1))
        }
        userInputDialogEditText.setView(promptsView)

        continueBtn.setOnClickListener {
            userInputDialogEditText.dismiss()
        }
        userInputDialogEditText.show()
    }

    /**
     * The latest fetched sessions, filled by getProgramSchedules and read by addEvents.
     */
    private var listSchedules: ArrayList<Detail> = arrayListOf()
    /**
     * Marks each session's start day on the calendar. The timestamp goes through CommonUtils as
     * "yyyy-MM-dd" and is reparsed to midnight, and an entry that fails to parse is skipped.
     */
    private fun addEvents() {
        val events: MutableList<EventDay> = ArrayList()
        for (i in listSchedules.indices) {
            try {
                val date: Date = formatter.parse(
                    CommonUtils.longToDateWithFormat(
                        (listSchedules[i].start_timestamp.toLong()),
                        1,
                        SimpleDateFormat("yyyy-MM-dd")
                    )
                )
                // Each session adds its own event, so two sessions on one day give that day two
                // events.
                events.add(EventDay(toCalendar(date), R.drawable.circle_bg_coloracent))
            } catch (e: ParseException) {
                e.printStackTrace()
                val message: String? = e.message
                Log.i("exception", message!!)
            }
        }
        view1.findViewById<CalendarView>(R.id.calendarView).setEvents(events)
    }

    private fun toCalendar(date: Date): Calendar {
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = date
        return calendar
    }

    /**
     * Dispatches the subscribe buttons to openPaymentPage and toggles video playback for both play
     * views.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSubscribeLive1, R.id.btnSubscribeLive -> {
                openPaymentPage()
            }
            R.id.llPlayButton, R.id.ivPlayBtn -> {
                view1.findViewById<VideoView>(R.id.videoView).visibility = View.VISIBLE
                view1.findViewById<RoundedImageView>(R.id.ivImage).visibility = View.GONE
                // Pausing saves currentPosition; playing seeks back to it, so playback resumes
                // where it stopped.
                if (view1.findViewById<VideoView>(R.id.videoView).isPlaying) {
                    view1.findViewById<ImageView>(R.id.ivPlayBtn)
                        .setImageResource(R.drawable.play_btn)
                    view1.findViewById<VideoView>(R.id.videoView).pause();
                    currentVideoSeek = view1.findViewById<VideoView>(R.id.videoView).currentPosition
                } else {
                    view1.findViewById<ImageView>(R.id.ivPlayBtn)
                        .setImageResource(R.drawable.ic_baseline_pause_24)
                    view1.findViewById<VideoView>(R.id.videoView).seekTo(currentVideoSeek)
                    view1.findViewById<VideoView>(R.id.videoView).start()
                }
                startTimerToHideBtn()
            }
        }
    }

    /**
     * Shows the play control, then posts a hide after 2000 ms on the calling thread's Looper.
     */
    private fun startTimerToHideBtn() {
        view1.findViewById<LinearLayoutCompat>(R.id.llPlayButton).visibility = View.VISIBLE
        Handler().postDelayed(Runnable {
            try {
                view1.findViewById<LinearLayoutCompat>(R.id.llPlayButton).visibility = View.GONE
            } catch (e: Exception) {
                throw RuntimeException(e)
            }


        }, 2000)
    }

    /**
     * date, dateInLong and finalDate hold the last tapped calendar day; onDayClick writes them.
     */
    private var date: Date? = null
    private var dateInLong = 0L
    var sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    private var finalDate: String = ""

    /**
     * Sends the owner and program ids only. The checked flag is not sent and only picks which
     * toast shows on success.
     */
    private fun enableDisable(checked: Boolean) {
        var map: HashMap<String, String> = hashMapOf()
        map.put("doctor_id", CommonUtils.getUserId())
        map.put("program_id", App.getSinltonPojo().detailProgram.id)
        liveVm.enable_disable_programResults(requireActivity(), map)?.observe(viewLifecycleOwner) {
            Log.i("TAG", "enableDisable: ${Gson().toJson(it)}")
            if (it!!["success"].toString() == "1") {
                Toast.makeText(
                    requireActivity(),
                    if (checked) getString(R.string.program_enabled) else getString(R.string.program_disabled),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
