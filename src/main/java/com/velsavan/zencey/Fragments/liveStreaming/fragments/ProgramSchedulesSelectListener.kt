/*
 * Handles a tap on a program schedule row. It copies the tapped schedule and the current program's
 * host details into the App singleton, then branches on the button label. A start label checks a
 * time window before asking the fragment to check permissions. A join label first requires a
 * completed profile, then checks that the session has not ended, then asks the fragment whether a
 * plan exists. If one does it fetches session details, and otherwise it opens payment. Outside a
 * window a short toast is shown instead.
 */
package com.velsavan.zencey.Fragments.liveStreaming.fragments

import android.widget.Toast
import com.velsavan.zencey.Fragments.liveStreaming.adapters.ProgramSchedulesAdapter
import com.velsavan.zencey.Fragments.liveStreaming.models.GetProgramSchedulesPojo
import com.velsavan.zencey.R
import com.velsavan.zencey.SharePrefrences.App
import com.velsavan.zencey.SharePrefrences.CommonUtils

class ProgramSchedulesSelectListener(
    private val pojo: GetProgramSchedulesPojo,
    private val fragment: ProgramDetailsFragment
) : ProgramSchedulesAdapter.Select {

    override fun click(position: Int, value: String) {

        // Position must be a valid index into pojo.details or this throws.
        val scheduleList = pojo.details[position]

        // The singleton is filled before any branch, so it changes even when the label matches no
        // branch.
        App.sinltonPojo.videoChatId = scheduleList.id
        App.sinltonPojo.agoraAppId = ""
        App.sinltonPojo.sessionStartTime = scheduleList.start_timestamp
        App.sinltonPojo.sessionTime = scheduleList.session_time
        App.sinltonPojo.qaTime = scheduleList.qa_time
        App.sinltonPojo.hostImage = App.sinltonPojo.detailProgram.image
        App.sinltonPojo.hostName = App.sinltonPojo.detailProgram.firstname

        if (value == fragment.getString(R.string.start_session) || value == fragment.getString(R.string.start)) {
            val localTimeStamp = CommonUtils.currentDateTimeUtcToLong()
            // The difference is positive once now is past the start, and both values are treated
            // as milliseconds.
            val timeDiff = localTimeStamp.toLong() - scheduleList.start_timestamp.toLong()

            // Starting is allowed from one minute before the start. With start at 10:00:00 and now
            // at 09:59:30, timeDiff is -30000, which is above -60000, so the check passes.
            if (timeDiff > -1 * 60 * 1000) {

                val localTimeStamp = CommonUtils.currentDateTimeUtcToLong()

                // The session ends session_time minutes after the start, so a session_time of "30"
                // ends 1,800,000 ms later.
                if (localTimeStamp.toLong() < scheduleList.start_timestamp.toLong() + scheduleList.session_time.toInt() * 60 * 1000) {
                    val videoCallId = App.sinltonPojo.videoChatId
                    fragment.checkPermissions(videoCallId)
                } else {
                    Toast.makeText(
                        fragment.requireActivity(),
                        fragment.getString(R.string.live_session_ended),
                        Toast.LENGTH_SHORT
                    ).show()
                }

            } else {
                Toast.makeText(
                    fragment.requireActivity(),
                    fragment.getString(R.string.you_can_start_session_one_min_before_the_time),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        else if (value == fragment.getString(R.string.notify_me)) {


        }
        else if (value == fragment.getString(R.string.join_now)) {
            if (!fragment.isProfileCompleted()) {
                fragment.dialogCompleteProfile(
                    fragment.getString(R.string.loginorsignup) + " " + fragment.getString(R.string.to_view_live_sessions),
                    true
                )
                return
            }
            //check if session is over
            val localTimeStamp = CommonUtils.currentDateTimeUtcToLong()
            if (localTimeStamp.toLong() < scheduleList.start_timestamp.toLong() + scheduleList.session_time.toInt() * 1000 * 60) {

                // Only a success value of "1" in the returned map leads to session details.
                // Anything else opens payment.
                fragment.checkIfPlanExist {plan_exists ->

                    if (plan_exists["success"].toString() == "1") {
                        val videoCallId = App.sinltonPojo.videoChatId
                        fragment.getSessionDetails(videoCallId)
                    }
                    else {
                        fragment.openPaymentPage()

                    }
                }
            } else {
                Toast.makeText(
                    fragment.requireActivity(),
                    fragment.getString(R.string.live_session_ended),
                    Toast.LENGTH_SHORT
                ).show()
            }

        }
    }
}
