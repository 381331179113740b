/*
 * Renders a chat transcript in which each entry is either a user message or an assistant turn, and
 * builds each assistant row's widgets according to its questionType. Only the last entry gets
 * interactive controls: an options list, a date picker, a spinner, a doctor-slot list or a call
 * list. Earlier assistant rows show only their text, with those controls hidden. Choices go back
 * through the Select callbacks, which carry the row position and question type so the owner can
 * react to that turn.
 */
package com.velsavan.zencey.Fragments.docOneAi.adapters

import android.app.DatePickerDialog
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import com.velsavan.zencey.R
import com.velsavan.zencey.Retrofit.docOneNetwork.models.ChatBotLocalPojo
import com.velsavan.zencey.SharePrefrences.CommonUtils
import com.velsavan.zencey.ViewModel.DetailTimeRangePojo
import com.velsavan.zencey.ViewModel.DoctorByTimeRangePojo
import java.util.Calendar

/**
 * The context is nullable, but most assistant branches and the typing indicator force-unwrap it,
 * so binding those rows throws if it is null.
 */
class ChatBotDocOneAdapter(private var list:MutableList<ChatBotLocalPojo>,val context: Context?,var showAnimation:Boolean,var select: Select) : RecyclerView.Adapter<ChatBotDocOneAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // One layout holds every widget that any row type can show; each bind switches parts of it
        // on or off instead of using separate layouts.
        val view= LayoutInflater.from(parent.context).inflate(R.layout.list_doc_one_chat,parent,false)
        return ViewHolder(view)
    }

    /**
     * The id is just the index, so it follows the row's place in the list, not the message itself.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Views are looked up on every bind because the ViewHolder caches no references.
        holder.itemView.apply {
            val llAssitant = findViewById<LinearLayout>(R.id.llAssitant)
            val lluser = findViewById<LinearLayout>(R.id.lluser)
            val tvUserMsg = findViewById<TextView>(R.id.tvUserMsg)
            val ivBotTyping = findViewById<ImageView>(R.id.ivBotTyping)
            val llBotTyping = findViewById<LinearLayout>(R.id.llBotTyping)
            val tvAssitant = findViewById<TextView>(R.id.tvAssitant)
            val rvOptions = findViewById<RecyclerView>(R.id.rvOptions)
            val tvViewReport = findViewById<TextView>(R.id.tvViewReport)
            val etDate = findViewById<TextView>(R.id.etDate)
            val btnContinue = findViewById<ImageView>(R.id.btnContinue)
            val llspinnerTimePeriod = findViewById<LinearLayout>(R.id.llspinnerTimePeriod)
            val spinnerTimePeriod = findViewById<Spinner>(R.id.spinnerTimePeriod)

            // Any role other than "user" is drawn as the assistant.
            llAssitant.isVisible = list[position].role != "user"
            lluser.isVisible = list[position].role == "user"
            if(list[position].role == "user"){
                tvUserMsg.text = list[position].content
                // The typing animation appears only when the newest entry is a user message
                // flagged with showLoading, which is the state while a reply is pending.
                if(position == list.size-1 &&  list[position].showLoading){
                    Glide.with(this@ChatBotDocOneAdapter.context!!).load(R.drawable.loading_bot).into(ivBotTyping)
                    llBotTyping.isVisible = true
                }else{
                    llBotTyping.isVisible = false
                }
            }else{
            when(list[position].questionType){

                // Types 1, 7 and 9 share the same option-list presentation, and the chosen
                // option's text is forwarded as the value.
                1,7,9 -> {
                    tvAssitant.text = list[position].question.question
                    if(position == list.size-1){
                        Log.i("TAG", "onBindViewHolderassistant: ${list[position]}")
                        rvOptions.isVisible = true
                        val adapter = DoconeOptionsAdapter(list[position].question.optionList, this@ChatBotDocOneAdapter.context!!, object : DoconeOptionsAdapter.Select {
                            override fun click(value: String) {
                                // Here position is the row index captured at bind time, and
                                // list[position] is read again when the click happens.
                                select.click(position,list[position].questionType,value)
                            }
                        })
                        rvOptions.adapter = adapter
                    }else {
                        rvOptions.isVisible = false
                    }
                }

                // Type 0 is a plain assistant message; the report link shows only when
                // isReportExist is set.
                0 -> {
                    tvAssitant.text = list[position].content
                    tvViewReport.isVisible = list[position].isReportExist
                }
                //    date picker
                2 -> {
                    tvAssitant.text = list[position].question.question
                    if (list.size - 1 == position) {
                        etDate.isVisible = true
                        // Despite the name, this holds a yyyy-MM-dd string, not milliseconds; both
                        // click listeners below share it, and it starts empty on every bind.
                        var dateInMillis: String = ""

                        etDate.setOnClickListener {
                            val cal = Calendar.getInstance()

                            val datePickerDialog =
                                DatePickerDialog(
                                    this@ChatBotDocOneAdapter.context!!,
                                    { _, year, monthOfYear, dayOfMonth ->
                                        var month: String = (monthOfYear + 1).toString()
                                        var day: String = dayOfMonth.toString()
                                        // Months from the picker are zero-based and are
                                        // zero-padded to two digits: picking day 5 of the third
                                        // month gives monthOfYear 2, so month becomes "03", day
                                        // becomes "05" and the result ends in "-03-05".
                                        if (monthOfYear + 1 < 10) {
                                            month = "0" + (monthOfYear + 1).toString()
                                        }
                                        if (dayOfMonth < 10) {
                                            day = "0" + dayOfMonth.toString()
                                        }

                                        dateInMillis = "$year-$month-$day"
                                        Log.i(
                                            "TAG",
                                            "dateInMillis: ${CommonUtils.dateToLong(dateInMillis)} ${System.currentTimeMillis()}"
                                        )
                                        etDate.text = dateInMillis
                                        // Choosing a date reports it at once; the continue button
                                        // can then report the same text again.
                                        select.click(
                                            position,
                                            list[position].questionType,
                                            dateInMillis
                                        )
                                    },
                                    cal.get(Calendar.YEAR),
                                    cal.get(Calendar.MONTH),
                                    cal.get(Calendar.DAY_OF_MONTH)
                                )
                            // Setting minDate to now blocks past days while today stays
                            // selectable.
                            datePickerDialog.datePicker.minDate = System.currentTimeMillis()
                            datePickerDialog.show()


                        }
                        btnContinue.setOnClickListener {
                            // If no date was picked since this bind, the user gets a toast and the
                            // picker reopens through performClick.
                            if (dateInMillis.isNotEmpty()) {
                                select.click(
                                    position,
                                    list[position].questionType,
                                    etDate.text.toString()
                                )
                            } else {
                                Toast.makeText(
                                    this@ChatBotDocOneAdapter.context,
                                    this@ChatBotDocOneAdapter.context?.getString(R.string.please_choose_a_date),
                                    Toast.LENGTH_SHORT
                                ).show()
                                etDate.performClick()
                            }
                        }

                    } else {
                        // Rows that are no longer last hide their date controls, so old turns
                        // cannot be answered again.
                        etDate.isVisible = false
                        btnContinue.isVisible = false
                    }

                }
//                select time
                3 -> {
                    tvAssitant.text = list[position].question.question
                    if(position == list.size-1){
                        // Type 3 reports the spinner's selected item text; no adapter is assigned
                        // in this branch.
                        llspinnerTimePeriod.isVisible = true
                        btnContinue.isVisible = true
                        btnContinue.setOnClickListener {
                            select.click(
                                position,
                                list[position].questionType,
                                spinnerTimePeriod.selectedItem.toString()
                            )
                        }

                    }else {
                        llspinnerTimePeriod.isVisible = false
                        btnContinue.isVisible = false
                    }
                }

//                select time spinner options
                4 -> {
                    tvAssitant.text = list[position].question.question
                    if(position == list.size-1){
                        llspinnerTimePeriod.isVisible = true
                        btnContinue.isVisible = true
                        // Type 4 fills the spinner from optionList, which must be non-null here.
                        ArrayAdapter<String>(
                            this@ChatBotDocOneAdapter.context!!,
                            android.R.layout.simple_list_item_1
                        ).also { adapter ->
                            for (i in 0 until list[position].question.optionList!!.size) {
                                adapter.add(list[position].question.optionList!![i])
                            }
                            spinnerTimePeriod.adapter = adapter
                        }

                        btnContinue.setOnClickListener {
                            // Unlike type 3, this reports the selected index as a string, not the
                            // item's text.
                            select.click(
                                position,
                                list[position].questionType,
                                spinnerTimePeriod.selectedItemPosition.toString()
                            )
                        }

                    }else {
                        llspinnerTimePeriod.isVisible = false
                        btnContinue.isVisible = false
                    }
                }
//                select doctors listing option
                6,5 -> {
                    tvAssitant.text = list[position].question.question
                    // For types 5 and 6, the first option element is a JSON string for
                    // DoctorByTimeRangePojo, and it is parsed again on every bind.
                    val doctorList: DoctorByTimeRangePojo = GsonBuilder().create().fromJson(
                        list[position].question.optionList!![0].toString(),
                        DoctorByTimeRangePojo::class.java
                    )

                    // show at most three doctors
                    if (doctorList.details.size>2) {
                        // Indices 0..2 are inclusive, so with five doctors the first three are
                        // kept; a list of exactly three is copied unchanged.
                        val newDetailList = ArrayList<DetailTimeRangePojo>()
                        for (index in 0..2) {
                            newDetailList.add(doctorList.details[index])
                        }
                        doctorList.details = newDetailList
                    }

                    if (position == list.size - 1) {
                        rvOptions.isVisible = true
                        // These locals hold the chosen slot, are shared by the slot callback and
                        // the continue button, and reset on each bind.
                        var workingTime: String = ""
                        var doctorId: String = ""
                        var slotId: String = ""
                        var workingDate: String = ""
                        var doctorName: String = ""
                        var convertEdTime: String = ""

                        // When no doctors come back, no adapter or continue handler is set, so the
                        // row shows only its question.
                        if (doctorList.details.isNotEmpty()) {
                            val adapter = DoctorsByTimeRangeAdapter(doctorList.details, this@ChatBotDocOneAdapter.context!!,
                                object :DoctorsByTimeRangeAdapter.Select{
                                    // This position shadows the row position and indexes a doctor
                                    // inside the trimmed details list.
                                    override fun click(position: Int, slotPosition: Int) {
                                        workingTime = doctorList.details[position].slots[slotPosition].workingTime
                                        convertEdTime =  doctorList.details[position].slots[slotPosition].convertedTime
                                        slotId = doctorList.details[position].slots[slotPosition].id
                                        workingDate = doctorList.details[position].slots[slotPosition].workingDays
                                        doctorId = doctorList.details[position].doctorId
                                        doctorName = "${doctorList.details[position].firstname} ${doctorList.details[position].lastname}"
                                        Log.i("timeToBooked", workingTime)
                                        // The continue button is shown only after a slot has been
                                        // tapped.
                                        btnContinue.isVisible = true
                                    }

                                })
                            rvOptions.adapter = adapter
                            btnContinue.setOnClickListener{
                                // An empty workingTime means no slot has been chosen yet.
                                if(workingTime.isNotEmpty()){
                                    select.onSlotSelect(doctorId,slotId,workingTime,workingDate,doctorName,convertEdTime)
                                }else{
                                    Toast.makeText(this@ChatBotDocOneAdapter.context,this@ChatBotDocOneAdapter.context!!.getString(R.string.selectTimeSlot),Toast.LENGTH_SHORT).show()
                                }
                            }
                        }

                    } else {
                        rvOptions.isVisible = false

                    }


                }

                8 -> {
                    tvAssitant.text = list[position].question.question
                    // Type 8 parses and trims the doctor list the same way as types 5 and 6, but
                    // shows doctors to call right away instead of time slots.
                    val doctorList: DoctorByTimeRangePojo = GsonBuilder().create().fromJson(
                        list[position].question.optionList!![0].toString(),
                        DoctorByTimeRangePojo::class.java
                    )
                    // show at most three doctors
                    if (doctorList.details.size>2) {
                        val newDetailList = ArrayList<DetailTimeRangePojo>()
                        for (i in 0..2) {
                            newDetailList.add(doctorList.details[i])
                        }
                        doctorList.details = newDetailList
                    }
                    if (position == list.size - 1) {
                        rvOptions.isVisible = true

                        if (doctorList.details.isNotEmpty()) {
                            val adapter = CallNowDoctorsAdapter(doctorList.details, this@ChatBotDocOneAdapter.context!!, object :CallNowDoctorsAdapter.Select{
                                override fun click(position: Int, slotPosition: Int) {
                                    // If reading id or the isCall call throws, isCall is tried
                                    // again with doctorId.
                                    try {
                                        select.isCall(doctorList.details[position].id)
                                    }catch (exp:Exception){
                                        select.isCall(doctorList.details[position].doctorId)
                                    }
                                }

                            })


                            rvOptions.adapter = adapter


                        }

                    } else {
                        rvOptions.isVisible = false

                    }

                }
                // Type 10 only shows the question text.
                10 -> {
                    tvAssitant.text = list[position].question.question
                }
            }
            }
        }
        holder.itemView.apply {
            // This listener is attached on every row, whatever its role, and sends that entry's
            // reportType.
            findViewById<TextView>(R.id.tvViewReport).setOnClickListener {
                select.viewReport(list[position].reportType)

            }
        }
    }

    /**
     * Because every position is its own view type, a holder is reused only for the same index, so
     * visibility set for one row never carries over to a different row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
    override fun getItemCount(): Int {
        return list.size
    }
    inner class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView)

    /**
     * The owner's callbacks, through which every user choice leaves the adapter.
     */
    interface Select{
        /**
         * Carries what the user chose as text: the option text for types 1, 7 and 9, the date
         * string for type 2, the spinner text for type 3 and the spinner index for type 4.
         */
        fun click(position: Int, type: Int, value: String)
        /**
         * Called from types 5 and 6 once a slot has been chosen and continue is pressed; slotTime
         * is the slot's workingTime and slotDate its workingDays.
         */
        fun onSlotSelect(
            doctorId: String,
            slotId: String,
            slotTime: String,
            slotDate: String,
            doctorName: String,
            convertEdTime: String
        )

        /**
         * Called from type 8 with the doctor's id, or doctorId if the first try throws.
         */
        fun isCall(doctorId: String)

        /**
         * Called when the report link of any row is tapped.
         */
        fun viewReport(reportType: String)

    }

}
