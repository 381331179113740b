/*
 * Shows one scheduled live session taken from the shared singleton's detailLive: image or looping
 * teaser video, localized topic and description, start time and length, plus one action button.
 * The button label is chosen once when the view is built, from the stored "Token" preference and
 * the current time against the session window. A click branches on that label: start the session
 * as host after a permission check and two server calls, register for a reminder, or join as
 * audience. Each server reply arrives through LiveData from LiveVm, observed with the view
 * lifecycle.
 */
package com.velsavan.zencey.Fragments.liveStreaming.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.velsavan.zencey.Fragments.BaseFragment
import com.velsavan.zencey.Fragments.liveStreaming.activities.MultiLiveAudienceActivity
import com.velsavan.zencey.Fragments.liveStreaming.activities.MultiLiveHostActivity
import com.velsavan.zencey.R
import com.velsavan.zencey.Retrofit.ViewModelRetro.LiveVm
import com.velsavan.zencey.SharePrefrences.App
import com.velsavan.zencey.SharePrefrences.CommonUtils
import com.velsavan.zencey.ViewModel.DetailLive
import android.content.Intent

class LiveSessionDetailsFragment : BaseFragment() {
    private var view1 : View? = null;
    private lateinit var liveVm: LiveVm;
    /**
     * Read from the singleton when the fragment is constructed; notifyMeForCall later writes
     * notify_me on this same object.
     */
    var detailLive = App.getSinltonPojo().detailLive;
    /**
     * Playback position in milliseconds saved on pause and restored with seekTo on the next play;
     * starts at 0.
     */
    var currentVideoSeek = 0;

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        view1 = inflater.inflate(R.layout.fragment_live_session_details, container, false)
        // Scoped to this fragment, so the observers below all share one LiveVm instance.
        liveVm = ViewModelProviders.of(this)[LiveVm::class.java];
        findIds()
        return view1;
    }

    private fun findIds() {

        view1!!.findViewById<TextView>(R.id.heading_top_tv).setText(getString(R.string.session_details))
        view1!!.findViewById<ImageView>(R.id.back_top_img).setOnClickListener{
            findNavController().popBackStack();
        }

        // Image and video setup sit in one try, so a failure here leaves the texts and the action
        // button below still set up.
        try {
            if (detailLive.session_image.isNotEmpty()){
                Glide.with(requireActivity()).load(detailLive.session_image).into(view1!!.findViewById<RoundedImageView>(R.id.ivImage))
            }
            // With a teaser the play overlay is shown at once; when the video is prepared it
            // loops, replaces the image and starts playing without a tap.
            if (detailLive.teaser_path.isNotEmpty()){
                view1!!.findViewById<LinearLayoutCompat>(R.id.llPlayButton).visibility = View.VISIBLE;
                view1!!.findViewById<VideoView>(R.id.videoView).setVideoPath(detailLive.teaser_path)
                view1!!.findViewById<VideoView>(R.id.videoView).setOnPreparedListener({
                    it.setLooping(true);
                    view1!!.findViewById<VideoView>(R.id.videoView).visibility = View.VISIBLE;
                    view1!!.findViewById<RoundedImageView>(R.id.ivImage).visibility = View.GONE;
                    view1!!.findViewById<VideoView>(R.id.videoView).start()
                    startTimerToHideBtn();
                })
            }

            // Toggles playback: pausing stores the position and shows the play icon, resuming
            // seeks back to the stored position and shows the pause icon. Either way the overlay
            // is shown again for two seconds.
            view1!!.findViewById<LinearLayoutCompat>(R.id.llPlayButton).setOnClickListener {
                view1!!.findViewById<VideoView>(R.id.videoView).visibility = View.VISIBLE;
                view1!!.findViewById<RoundedImageView>(R.id.ivImage).visibility = View.GONE;
                if (view1!!.findViewById<VideoView>(R.id.videoView).isPlaying){
                    view1!!.findViewById<ImageView>(R.id.ivPlayBtn).setImageResource(R.drawable.play_btn);
                    view1!!.findViewById<VideoView>(R.id.videoView).pause();
                    currentVideoSeek = view1!!.findViewById<VideoView>(R.id.videoView).getCurrentPosition();
                } else {
                    view1!!.findViewById<ImageView>(R.id.ivPlayBtn).setImageResource(R.drawable.ic_baseline_pause_24);
                    view1!!.findViewById<VideoView>(R.id.videoView).seekTo(currentVideoSeek);
                    view1!!.findViewById<VideoView>(R.id.videoView).start()
                }
                startTimerToHideBtn();

            }
            // Taps on the icon are forwarded to the container so both run the same toggle.
            view1!!.findViewById<ImageView>(R.id.ivPlayBtn).setOnClickListener {
                view1!!.findViewById<LinearLayoutCompat>(R.id.llPlayButton).performClick()
            }
        } catch (e : Exception){ }



        // Only the exact language code "en" selects the English fields; any other code shows the
        // French ones.
        view1!!.findViewById<TextView>(R.id.tvTopic).setText(if(CommonUtils.getLanguage().equals("en")) detailLive.topic_en else detailLive.topic_fr)
        view1!!.findViewById<TextView>(R.id.tvDesc).setText(if(CommonUtils.getLanguage().equals("en")) detailLive.desc_en else detailLive.desc_fr)
        view1!!.findViewById<TextView>(R.id.tvSessionTime).setText("${getString(R.string.sessionTime)}:- ${CommonUtils.longMillisToLocalTime(detailLive.start_timestamp.toLong())} (${detailLive.session_time } ${getString(R.string.min)})")

        // Example with start_timestamp 1,000,000 and session_time "30": the end is 1,000,000 +
        // 30*60*1000 = 2,800,000. Now 900,000 gives notify_me, now 2,900,000 gives ended, and now
        // 1,500,000 gives join_now. Now equal to the start or to the end also gives join_now,
        // because both checks use strict greater-than. When the "Token" preference equals "2"
        // (ignoring case), start_session is shown whatever the time.
        view1!!.findViewById<AppCompatButton>(R.id.startCall).setText(if(App.getAppPreference().GetString("Token").equals("2", true)) getString(R.string.start_session) else {
            if(detailLive.start_timestamp.toLong() > CommonUtils.currentDateTimeUtcToLong().toLong()) getString(R.string.notify_me) else if(CommonUtils.currentDateTimeUtcToLong().toLong() > (detailLive.start_timestamp.toLong() + (detailLive.session_time.toInt() * 60 * 1000))) getString(R.string.live_session_ended)  else  getString(R.string.join_now)
        })


        // The click handler uses the button's label as its state, so its branches must match the
        // strings set above exactly.
        view1!!.findViewById<AppCompatButton>(R.id.startCall).setOnClickListener {

            // These session fields are written to the singleton on every click, before the branch
            // is chosen, even when the branch only shows a toast.
            App.getSinltonPojo().setAgoraToken(detailLive.token);
            App.getSinltonPojo().setVideoChatId(detailLive.room_id);
            App.getSinltonPojo().setAgoraAppId("");
            App.getSinltonPojo().setSessionStartTime(detailLive.start_timestamp);
            App.getSinltonPojo().setSessionTime(detailLive.session_time);
            App.getSinltonPojo().setQaTime(detailLive.qa_time);
            App.getSinltonPojo().setHostImage(detailLive.doctor_image);
            App.getSinltonPojo().setHostName(detailLive.doctor_first_name);

            if (view1!!.findViewById<AppCompatButton>(R.id.startCall).text == getString(R.string.start_session)){
                // the host may start from one minute before the start time until the session ends
                if (CommonUtils.currentDateTimeUtcToLong().toLong()-detailLive.start_timestamp.toLong() > -60000 &&  CommonUtils.currentDateTimeUtcToLong().toLong() < (detailLive.start_timestamp.toLong() + ((detailLive.session_time.toInt() * 60 * 1000)))){
                    checkPermissions()
                } else Toast.makeText(requireActivity(), getString(R.string.you_can_start_session_one_min_before_the_time), Toast.LENGTH_SHORT).show();
            } else if (view1!!.findViewById<AppCompatButton>(R.id.startCall).text == getString(R.string.notify_me)) {
                // Once notify_me is "1", further clicks only show a toast and send no request.
                if (detailLive.notify_me != "1") notifyMeForCall(detailLive.id) else Toast.makeText(requireActivity(), getString(R.string.you_were_already_in_notify_me), Toast.LENGTH_SHORT).show();

            } else if (view1!!.findViewById<AppCompatButton>(R.id.startCall).text == getString(R.string.join_now)){
                // The time is checked again because the label may be stale. If the stored token is
                // empty, it is fetched by room id before joining.
                if (CommonUtils.currentDateTimeUtcToLong().toLong() < detailLive.start_timestamp.toLong() + (detailLive.session_time.toInt() * 1000 * 60))   { if (detailLive.token.isNotEmpty())  startActivity(Intent(requireActivity(), MultiLiveAudienceActivity::class.java)) else getSessionDetails() } else Toast.makeText(requireActivity(), getString(R.string.live_session_ended), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Asks the server for the session by room_id. Only a success of "1" together with a non-empty
     * token stores that token and opens the audience screen.
     */
    private fun getSessionDetails() {
        HashMap<String,String>().apply {
            put("room_id", detailLive.room_id);

        }.let {
            liveVm.get_live_session_details_roomIdResults(requireActivity(), it)?.observe(viewLifecycleOwner,{
                if (it.success == "1"){
                    if (it.details.token.isNotEmpty()){
                        App.getSinltonPojo().agoraToken = it.details.token
                        startActivity(Intent(requireActivity(), MultiLiveAudienceActivity::class.java))
                    }
                    else Toast.makeText(requireActivity(), getString(R.string.call_didn_t_start_yet), Toast.LENGTH_SHORT).show();
                } else Toast.makeText(requireActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            })
        }
    }

    /**
     * Every call posts a separate two-second hide and earlier ones are not cancelled, so an older
     * timer can hide the overlay sooner after a later tap.
     */
    private fun startTimerToHideBtn() {
        view1!!.findViewById<LinearLayoutCompat>(R.id.llPlayButton).visibility = View.VISIBLE;

        Handler().postDelayed(Runnable {
            try {
                view1!!.findViewById<LinearLayoutCompat>(R.id.llPlayButton).visibility = View.GONE
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }, 2000)
    }

    /**
     * Called with detailLive.id, which is sent as session_id. Only the exact, case-sensitive
     * message "notify me enable" counts as enabled; any other reply, or none, sets notify_me to
     * "0".
     */
    private fun notifyMeForCall(roomId: String) {
        HashMap<String,String>().apply {
            put("session_id", roomId);
            put("user_id",CommonUtils.getUserId());

        }.let {
            liveVm.enable_disable_notify_meResults(requireActivity(), it)?.observe(viewLifecycleOwner,{
                if (it?.get("message").equals("notify me enable", false)){
                    detailLive.notify_me = "1"
                    Toast.makeText(requireActivity(), getString(R.string.we_will_notify_you_when_this_session_will_about_to_start), Toast.LENGTH_SHORT).show();
                } else {
                    detailLive.notify_me = "0"
                    Toast.makeText(requireActivity(), getString(R.string.notify_meDisable), Toast.LENGTH_SHORT).show();
                }
            })
        }
    }
    /**
     * Sends the room id and token to the server. Only on success "1" is the room id stored and the
     * host screen opened.
     */
    private fun updateCall(roomId: String, token: String) {
        HashMap<String,String>().apply {
            put("room_id", roomId);
            put("token", token);

        }.let {
            liveVm.update_live_scheduleResults(requireActivity(), it)?.observe(viewLifecycleOwner,{
                if (it?.get("success").toString() == "1"){
                    App.getSinltonPojo().setVideoChatId(roomId)
                    startActivity(Intent(requireActivity(), MultiLiveHostActivity::class.java))
                }
                else Toast.makeText(requireActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            })
        }
    }

    /**
     * Both camera and microphone must already be granted. Otherwise both are requested under code
     * 1001, and this click does not start the session.
     */
    private fun checkPermissions() {
        if (ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // On success, updateCall receives whatever agoraToken the singleton holds when the
            // callback runs.
            getLiveSessionAgoraToken(detailLive.room_id){
                if (it?.get("success").toString() == "1"){
                    updateCall(detailLive.room_id, App.getSinltonPojo().agoraToken)
                }
                else Toast.makeText(requireActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        } else ActivityCompat.requestPermissions(
            activity!!,
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            ), 1001
        )
    }

}
