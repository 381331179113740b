/*
 * Collects a live session's schedule (date, time, titles and descriptions in English and French,
 * session and Q&A minutes, three switches, and a teaser video or thumbnail image) and submits it
 * through LiveVm. Picker callbacks store zero-padded date and time strings in fields. Gallery
 * picks come back through onActivityResult, which previews the local file and stores the uploaded
 * path only when the upload callback returns. scheduleSession checks every field, turns the date
 * and time into a millisecond value through CommonUtils, rejects past times, then posts a string
 * map and pops back on success. The isImage flag, set when a picker opens, decides whether the
 * next gallery result fills the thumbnail or the teaser.
 */
package com.velsavan.zencey.Fragments.liveStreaming.fragments

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.app.TimePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.velsavan.zencey.Fragments.BaseFragment
import com.velsavan.zencey.R
import com.velsavan.zencey.Retrofit.ViewModelRetro.LiveVm
import com.velsavan.zencey.SharePrefrences.CommonUtils
import java.util.Calendar

class ScheduleLiveStreamingFragment: BaseFragment() {
    /**
     * Root view inflated in onCreateView; every listener and scheduleSession look up their widgets
     * through it, so none of them may run before onCreateView has assigned it.
     */
    private lateinit var view1: View

    /**
     * Year-month-day with month and day padded to two digits; it stays empty until the date picker
     * returns, which scheduleSession treats as missing.
     */
    private var dateStr = ""
    /**
     * Hour and minute as "HH:mm" on a 0–23 hour, even though the dialog shows AM/PM; empty until a
     * time is picked.
     */
    private var timeStr = ""
    /**
     * Teaser and thumbnail paths hold the values returned by the upload callback, not local file
     * paths; scheduleSession needs at least one of them non-empty.
     */
    private var teaserPath = ""
    private var thumbnailPath = ""
    /**
     * Written by openGallery just before the picker launches and read by onActivityResult to
     * choose the thumbnail or the teaser branch.
     */
    var isImage = false
    /**
     * Built in scheduleSession as "date time"; ":00" is appended for seconds before it is turned
     * into milliseconds.
     */
    private var startTime = ""

    /**
     * Both image and video picks use this one request code, so isImage is the only thing that
     * tells their results apart.
     */
    val REQ_LOAD_IMAGE_FROM_GALLERY = 300

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        view1 =  inflater.inflate(R.layout.fragment_schedule_live_streaming, container, false)


        // A teaser tap opens the picker limited to videos.
        view1.findViewById<RoundedImageView>(R.id.ivTeaser).setOnClickListener {
            openGallery("video")
        }

        view1.findViewById<ImageView>(R.id.ivAddImage).setOnClickListener {
            openGallery("image")
        }

        // Forwards to the teaser view's click, so both controls open the video picker the same
        // way.
        view1.findViewById<ImageView>(R.id.ivAddVideo).setOnClickListener {
            view1.findViewById<RoundedImageView>(R.id.ivTeaser).performClick()
        }

        view1.findViewById<AppCompatButton>(R.id.btnScheduleSession).setOnClickListener {
            scheduleSession()
        }

        // The dialog starts at the current hour and minute; passing false only switches the
        // display to 12-hour, while the callback still receives hourOfDay from 0 to 23.
        view1.findViewById<TextView>(R.id.etTime).setOnClickListener {
            val c: Calendar = Calendar.getInstance()
            val hour = c.get(Calendar.HOUR_OF_DAY)
            val minute = c[Calendar.MINUTE]

            val timePickerDialog = TimePickerDialog(
                requireActivity(),TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                    val newH = if(hourOfDay < 10) "0$hourOfDay" else hourOfDay
                    // Values below 10 get a leading zero, so hour 9 and minute 5 give "09:05";
                    // larger values are interpolated as plain numbers.
                    val newM = if(minute < 10) "0$minute" else minute

                    timeStr = "$newH:$newM"
                    view1.findViewById<TextView>(R.id.etTime).setText(timeStr)
                },
                hour,
                minute,
                false
            )

            timePickerDialog.show()
        }

        view1.findViewById<TextView>(R.id.etDate).setOnClickListener {
            val c: Calendar = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH]
            val day = c[Calendar.DAY_OF_MONTH]
            val dpd = DatePickerDialog(
                requireActivity(),
                OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    val month = monthOfYear + 1
                    // monthOfYear is zero-based, hence the +1 above, so March (2) becomes 3 and
                    // then "03"; day 7 likewise becomes "07".
                    val newM = if((month) < 10) "0${month}" else month
                    val newD = if(dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth
                    val dateTime = "$year-${newM}-$newD"
                    Log.i("TAG", "dateInMillis: ${CommonUtils.dateToLong(dateTime)} ${System.currentTimeMillis()}")
                    // The date is stored only after a pick, so a dismissed dialog leaves dateStr
                    // empty and the required-field check fails.
                    dateStr = dateTime
                    view1.findViewById<TextView>(R.id.etDate).setText(dateStr)
                },
                year,
                month,
                day
            )

            dpd.show()
        }

        view1.findViewById<ImageView>(R.id.back_top_img).setOnClickListener {
            findNavController().popBackStack()
        }

        view1.findViewById<TextView>(R.id.heading_top_tv).text = getString(R.string.schedule_live_session)

        // Keeps the Q&A minutes equal to the session minutes while Q&A is allowed; with the switch
        // off the Q&A field is left as it is.
        view1.findViewById<EditText>(R.id.etSessionTime).addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if(view1.findViewById<SwitchCompat>(R.id.switchAllowQa).isChecked){
                    view1.findViewById<EditText>(R.id.etQ_A_Time).setText(view1.findViewById<EditText>(R.id.etSessionTime).text.toString())
                }
            }

        })

        // Turning Q&A off sets its minutes to "0" and disables the field. Turning it on enables
        // the field and copies the session minutes, unless they are empty.
        view1.findViewById<SwitchCompat>(R.id.switchAllowQa).setOnCheckedChangeListener { _, p1 ->
            if(!p1){
                requireView().findViewById<EditText>(R.id.etQ_A_Time).setText("0")
            } else{
                if(requireView().findViewById<EditText>(R.id.etSessionTime).text.isNotEmpty()){
                    requireView().findViewById<EditText>(R.id.etQ_A_Time).setText(requireView().findViewById<EditText>(R.id.etSessionTime).text.toString())
                }
            }

            view1.findViewById<EditText>(R.id.etQ_A_Time).isEnabled = p1
        }

        return view1
    }

    /**
     * Runs every check before returning, so all invalid fields show their errors at once rather
     * than one per tap.
     */
    private fun scheduleSession() {
        var isValid = true
        val edTitleEn = view1.findViewById<EditText>(R.id.edTitleEn).text.toString()
        val edTitleFr = view1.findViewById<EditText>(R.id.edTitleFr).text.toString()
        val descEn = view1.findViewById<EditText>(R.id.edDescEn).text.toString()
        val descFr = view1.findViewById<EditText>(R.id.edDescFr).text.toString()
        val edSessionTime = view1.findViewById<EditText>(R.id.etSessionTime).text.toString()
        val edQATime = view1.findViewById<EditText>(R.id.etQ_A_Time).text.toString()


        if(timeStr.isEmpty()){
            view1.findViewById<TextView>(R.id.etTime).error = getString(R.string.fieldRequired)
            isValid = false
        }

        if(dateStr.isEmpty()){
            view1.findViewById<TextView>(R.id.etDate).error = getString(R.string.fieldRequired)
            isValid = false
        }

        if(edTitleEn.isEmpty()){
            view1.findViewById<EditText>(R.id.edTitleEn).error = getString(R.string.fieldRequired)
            isValid = false
        }

        if(edTitleFr.isEmpty()){
            view1.findViewById<EditText>(R.id.edTitleFr).error = getString(R.string.fieldRequired)
            isValid = false
        }

        if(edSessionTime.isEmpty()){
            view1.findViewById<EditText>(R.id.etSessionTime).error = getString(R.string.fieldRequired)
            isValid = false
        } else {
            // Sessions shorter than 10 minutes are refused: 8 gets the minimum-time error, while
            // 10 passes.
            if(edSessionTime.toInt() < 10){
                view1.findViewById<EditText>(R.id.etSessionTime).error = getString(R.string.minimum_session_time_should_be_10_min)
                isValid = false
            }

            // An empty Q&A value skips this check. Session 30 with Q&A 45 gets the error; Q&A 30
            // passes.
            if(edQATime.isNotEmpty() && edQATime.toInt() > edSessionTime.toInt()){
                view1.findViewById<EditText>(R.id.etQ_A_Time).error = getString(R.string.q_a_time_should_be_less_then_or_equal_to_session_time)
                isValid = false
            }
        }

        // Looks only at the uploaded paths, so a file that is picked but still uploading does not
        // count yet.
        if(teaserPath.isEmpty() && thumbnailPath.isEmpty()){
            Toast.makeText(requireActivity(),getString(R.string.please_either_upload_teaser_or_thumbnail),Toast.LENGTH_SHORT).show()
            isValid = false
        }

        if(!isValid) {
            return
        }
        // The date part comes from utcToCoteDate applied to date and time together, and the time
        // part from utcToCoteTime applied to the time alone; the two are joined with a space.
        startTime = "${CommonUtils.utcToCoteDate("$dateStr $timeStr")} ${CommonUtils.utcToCoteTime(timeStr)}"
        Log.i("TAG", "scheduleSession:$startTime ${CommonUtils.dateTimeToLong("$startTime:00")}  ${CommonUtils.currentDateTimeUtcToLong()} ${CommonUtils.dateTimeToLong("$startTime:00") < CommonUtils.currentDateTimeUtcToLong().toLong()}")

        var scheduleSessionTime = ""
        // A start earlier than the current value from currentDateTimeUtcToLong shows a toast and
        // stops; an equal value is accepted.
        if(CommonUtils.dateTimeToLong("$startTime:00") < CommonUtils.currentDateTimeUtcToLong().toLong()){
            Toast.makeText(requireActivity(),getString(R.string.please_choose_future_date_and_time),Toast.LENGTH_SHORT).show()
            isValid = false
        } else{
            // The start time is sent as the millisecond count rendered as a string.
            scheduleSessionTime = CommonUtils.dateTimeToLong("$startTime:00").toString()
            val newTime = CommonUtils.longMillisToLocalTime(scheduleSessionTime.toLong())
            Log.i("TAG", "scheduleSessionTime: $scheduleSessionTime $newTime")
        }

        if(!isValid) {
            return
        }

        // The request body is a flat map of strings, so switches become "1"/"0" or "free"/"paid"
        // and numbers are sent as typed.
        val map = hashMapOf<String,String>()
        map["doctor_id"] = CommonUtils.getUserId()
        // The room id joins the app name, the user id and the current time value with underscores,
        // so requests made at different moments get different ids.
        map["room_id"] = "${getString(R.string.app_name)}_${CommonUtils.getUserId()}_${CommonUtils.currentDateTimeUtcToLong()}"
        map["start_time"] = scheduleSessionTime
        map["session_time"] = edSessionTime
        map["qa_time"] = edQATime
        map["topic_en"] = edTitleEn
        map["topic_fr"] = edTitleFr
        map["desc_en"] = descEn
        map["desc_fr"] = descFr
        map["teaser_path"] = teaserPath
        map["session_image"] = thumbnailPath
        map["session_type"] = if(requireView().findViewById<SwitchCompat>(R.id.switchFreeSession).isChecked) "free" else "paid"
        map["allow_live_qa"] = if(requireView().findViewById<SwitchCompat>(R.id.switchAllowQa).isChecked) "1" else "0"
        map["can_add_topics"] = if(requireView().findViewById<SwitchCompat>(R.id.switchAllowTopics).isChecked) "1" else "0"

        Log.i("TAG", "scheduleSessionHashMap: $map")
        // The view model is scoped to this fragment.
        val vm = ViewModelProviders.of(this)[LiveVm::class.java]
        // If the call returns null, nothing is observed and neither toast appears.
        val call = vm.schedule_doctor_liveResults(requireActivity(),map)

        // Api Response
        call?.observe(viewLifecycleOwner) { body ->
            if (body?.get("success").toString() == "1") {
                // Reached only when "success" prints as "1"; a null body or a missing key prints
                // "null" and falls to the failure toast.
                Toast.makeText(requireActivity(),getString(R.string.session_scheduled_successfully), Toast.LENGTH_SHORT).show()
                findNavController().popBackStack()
            } else {
                Toast.makeText(requireActivity(),getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Opens the picker only when both storage-write and camera permissions are already granted.
     * Otherwise it requests both with code 1 and returns, so the picker opens only on a later tap.
     */
    private fun openGallery(value: String) {
        if (ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Set only when the picker really opens, so a permission request leaves the previous
            // value in place.
            isImage = value == "image"
            val photoPickerIntent =
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            val mimeTypes = arrayOf("$value/*")
            photoPickerIntent.type = "$value/*"
            photoPickerIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            startActivityForResult(photoPickerIntent, REQ_LOAD_IMAGE_FROM_GALLERY)
        } else {
            val PERMISSIONS = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            requestPermissions(PERMISSIONS, 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled pick changes nothing, so any earlier preview and uploaded path stay.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQ_LOAD_IMAGE_FROM_GALLERY) {
                val selectedImage = data?.data

                if(selectedImage != null) {
                    if (isImage) {

                        Log.i("TAG", "onActivityResult: ${getPath(selectedImage)}")
                        // Shows the local file at once, while thumbnailPath is filled only when
                        // the upload finishes.
                        Glide.with(requireActivity()).load(getPath(selectedImage).toString())
                            .into(requireView().findViewById<RoundedImageView>(R.id.ivThumbnail))

                        // thumbnailPath stays empty until the upload callback runs, so scheduling
                        // before then fails the teaser-or-thumbnail check. A null result or a
                        // missing "path" entry leaves it empty.
                        uploadFileToS3(getPath(selectedImage).toString(),) {
                            thumbnailPath = it?.get("path")?.toString() ?: ""
                        }
                    } else {
                        // teaserPath is set to the uploaded path when the callback runs. A null
                        // result or a missing "path" entry leaves it empty.
                        val localTeaserPath = getPath(selectedImage).toString()
                        Log.i("TAG", "onActivityResult: $localTeaserPath")
                        // The teaser preview is loaded from the local path before its upload
                        // completes.
                        Glide.with(requireActivity()).load(localTeaserPath)
                            .into(requireView().findViewById<RoundedImageView>(R.id.ivTeaser))

                        uploadFileToS3(localTeaserPath) {
                            teaserPath = it?.get("path")?.toString() ?: ""
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks up the media DATA column for the uri and returns the first row's value, or null when
     * the query gives no cursor; use closes the cursor either way.
     */
    fun getPath(uri: Uri?): String? {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        // Throws if the fragment is detached or the uri is null.
        val cursor = activity!!.contentResolver.query(uri!!, projection, null, null, null)
        return if (cursor != null) {
            cursor.use {
                val column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                cursor.moveToFirst()
                cursor.getString(column_index)
            }
        } else null
    }
}
