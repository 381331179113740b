/*
 * Runs a multi-party live room for the host on the same layout as the viewer screen, with its
 * controls shown. init fills in the host name and picture, turns beauty on, wires the viewer and
 * message lists, and applies the intent role, which is 1 when absent. For role 1 it starts the
 * broadcast and records that in isBroadcasting, so the video button can stop and restart it.
 * Engine callbacks add a remote user's video to the grid on their first decoded frame and remove
 * it when they go offline, both on the UI thread. They also copy engine stats into the local stats
 * entry. The back key and the leave button both end through endLiveDailog.
 */
package com.velsavan.zencey.Fragments.liveStreaming.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.velsavan.zencey.Fragments.liveStreaming.stats.LocalStatsData
import com.velsavan.zencey.Fragments.liveStreaming.utils.FileUtil.Constants
import com.velsavan.zencey.Fragments.liveStreaming.utils.VideoGridContainer
import com.velsavan.zencey.R
import com.velsavan.zencey.SharePrefrences.App

import de.hdodenhof.circleimageview.CircleImageView

import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.video.VideoEncoderConfiguration

class MultiLiveHostActivity : RtcBaseActivity(true), View.OnClickListener {

    /**
     * True while the local broadcast runs. init seeds it from the role, and each video-button
     * click flips it.
     */
    private var isBroadcasting = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps the display awake for the whole broadcast.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)


        setContentView(R.layout.activity_multi_live_host)
        init()
    }


    /**
     * Activated means beauty is on; init activates the button and the effect together.
     */
    fun onBeautyClicked(view: View) {
        view.isActivated = !view.isActivated
        rtcEngine().setBeautyEffectOptions(view.isActivated,
                Constants.DEFAULT_BEAUTY_OPTIONS)
        Log.i("Agora:onBeautyClicked", "" +view.isActivated)
    }

    fun onMuteAudioClicked(view: View) {
        Log.i("viewStatusMute",view.isActivated.toString())


        // Activated means muted. For example, an inactive button click mutes the stream and
        // activates the button.
        val muted = !view.isActivated
        rtcEngine().muteLocalAudioStream(muted)
        view.isActivated = muted
    }

    fun onMuteVideoClicked(view: View) {
        // The flag records whether the broadcast is running, so a click stops it. The flag flips
        // after either call and the button follows it.
        if (isBroadcasting) {
            stopBroadcast()
        } else {
            startBroadcast()
        }

        isBroadcasting = !isBroadcasting
        view.isActivated = isBroadcasting
    }

    fun onTorchClicked(view: View?) {
        Log.i("Agora:onTorchClicked", "" +rtcEngine().isCameraTorchSupported)
        // The engine gets the new torch state on each click, whatever isCameraTorchSupported logs.
        if (isTorchOn) {
            rtcEngine().setCameraTorchOn(false)
            isTorchOn = false
        } else {
            isTorchOn = true
            rtcEngine().setCameraTorchOn(true)
        }

    }

    fun onCameraRotate(view: View?) {
        // Switching cameras clears only the flag, so the next torch click asks for the torch on.
        isTorchOn = false
        rtcEngine().switchCamera()
    }


    override fun onClick(v: View?) {
    }

    private fun init() {

        findViewById<TextView>(R.id.live_room_name).setText(App.getSinltonPojo().hostName)



        val pic = App.getSinltonPojo().hostImage
        try {
            // A null hostImage throws at !! and an empty one fails the check; the empty catch
            // leaves the icon as laid out.
            if (pic?.length!! > 0) {
                Glide.with(this).load(pic).into(findViewById<CircleImageView>(R.id.live_name_board_icon))
            }
        } catch (e: Exception) {
        }


        val dimen: VideoEncoderConfiguration.VideoDimensions =
            Constants.VIDEO_DIMENSIONS[config().getVideoDimenIndex()]
        mVideoDimension = dimen

        // With no role extra the role is 1, so the host broadcasts by default. Any other value
        // joins without broadcasting and leaves isBroadcasting false.
        var role = intent.getIntExtra("role", 1)
        Log.i("tokenRole",role.toString())
        val `is` = role == 1


        val btnBeautification = findViewById<ImageView>(R.id.live_btn_beautification)
        btnBeautification.isActivated = true
        rtcEngine().setBeautyEffectOptions(btnBeautification.isActivated,
                Constants.DEFAULT_BEAUTY_OPTIONS)

        val view = findViewById<View>(R.id.live_video_grid_layout)
        // The cast throws if the grid view is not a VideoGridContainer; renderRemoteUser and
        // removeRemoteUser use this field.
        mVideoGridContainer = view as VideoGridContainer


        findViewById<ImageView>(R.id.ivSend).setOnClickListener{

            // Empty text sends nothing; otherwise the text goes out with type "1" and the field is
            // cleared.
            if(findViewById<EditText>(R.id.etMsgField).text.count() > 0){
                sendFireBaseMsg(
                        "1",
                        findViewById<EditText>(R.id.etMsgField).text.toString()
                )

                findViewById<EditText>(R.id.etMsgField).setText("")
            }




        }

        val rvViewers = findViewById<RecyclerView>(R.id.rvViewers)
        setViewerAdapter(rvViewers)

        val rvMessages = findViewById<RecyclerView>(R.id.recycler_comment)
        setMessageAdapter(rvMessages)

        // The role reaches the engine before startBroadcast, and isBroadcasting matches the start,
        // so the first video click stops a running broadcast.
        rtcEngine().setClientRole(role)
        isBroadcasting = `is`
        if (`is`) {
            startBroadcast()
        }



        // Starts the button inactive, which under onMuteAudioClicked means audio is live, so the
        // first click mutes.
        findViewById<ImageView>(R.id.live_btn_mute_audio).isActivated = false

        val dimen1: VideoEncoderConfiguration.VideoDimensions =
            Constants.VIDEO_DIMENSIONS[config().videoDimenIndex]
        mVideoDimension = dimen1

        // Routes the leave button through onBackPressed, so it ends the same way as the back key.
        findViewById<ImageView>(R.id.img_leave).setOnClickListener { onBackPressed() }
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        Log.i("Agora",channel!!)

    }

    override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        Log.i("Agora:onUserJoined",elapsed.toString())

    }

    override fun onUserOffline(uid: Int, reason: Int) {
        // The grid is a view, so the removal runs on the UI thread, keyed by the offline uid.
        runOnUiThread {
            Log.i("Agora:onUserOffline",reason.toString())
            Log.i("uidMain", uid.toString() + "")

            removeRemoteUser(uid)
        }
    }

    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {

        // A remote user's surface is added only when their first frame is decoded; onUserJoined
        // only logs.
        runOnUiThread {
            Log.i("Agora",elapsed.toString())
            renderRemoteUser(uid)
        }
    }

    private fun renderRemoteUser(uid: Int) {

        val surface = prepareRtcVideo(uid, false)
        mVideoGridContainer.addUserVideoSurface(uid, surface, false)
    }

    private fun removeRemoteUser(uid: Int) {
        removeRtcVideo(uid, false)
        mVideoGridContainer.removeUserVideo(uid, false)
    }

    override fun onLocalVideoStats(stats: IRtcEngineEventHandler.LocalVideoStats?) {
        super.onLocalVideoStats(stats)

        if (!statsManager().isEnabled) return

        // Entry 0 is cast to LocalStatsData, and any other type there throws ClassCastException.
        val data = statsManager().getStatsData(0) as LocalStatsData
        data.width = mVideoDimension.width
        data.height = mVideoDimension.height
        // A null stats object throws at !!; the frame rate is the one sent, while width and height
        // are the configured ones.
        data.setFramerate(stats!!.sentFrameRate)

        Log.i("Agora:onLocalVideoStats",mVideoDimension.width.toString())
        Log.i("Agora:onLocalVideoStats",mVideoDimension.height.toString())
        Log.i("Agora:onLocalVideoStats",stats.sentFrameRate.toString())
    }

    override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats?) {
        super.onRtcStats(stats)

        if (!statsManager().isEnabled) return

        val data = statsManager().getStatsData(0) as LocalStatsData
        // A null stats object throws here; the nine figures are copied as the engine reports them.
        data.lastMileDelay = stats!!.lastmileDelay
        data.videoSendBitrate = stats.txVideoKBitRate
        data.videoRecvBitrate = stats.rxVideoKBitRate
        data.audioSendBitrate = stats.txAudioKBitRate
        data.audioRecvBitrate = stats.rxAudioKBitRate
        data.cpuApp = stats.cpuAppUsage
        data.cpuTotal = stats.cpuTotalUsage
        data.sendLoss = stats.txPacketLossRate
        data.recvLoss = stats.rxPacketLossRate

    }

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
    }

    override fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats?) {

    }


    override fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats?) {
    }

    override fun onLastmileProbeResult(result: IRtcEngineEventHandler.LastmileProbeResult?) {
    }

    override fun onLastmileQuality(quality: Int) {
    }

    /**
     * The back key does not close the screen directly: it hands over to endLiveDailog.
     */
    override fun onBackPressed() {

        endLiveDailog()
    }
}
