/*
 * Base activity for a live video session: it joins a real-time video channel and keeps the
 * session's info, viewer list and chat in step through the database. onCreate registers itself as
 * an engine event handler, sets up the encoder and joins the channel with the token from the
 * shared App object. A host then starts the database listeners and the timer at once. A viewer
 * first reads the live info, and only when a session is found that is not marked "2" does it start
 * the same listeners and a timer seeded from the session's creation time. Subclasses must call
 * setViewerAdapter and setMessageAdapter before listener events arrive, and destroyAll undoes the
 * setup when the activity is destroyed.
 */
package com.velsavan.zencey.Fragments.liveStreaming.activities

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.velsavan.zencey.Firebase.FirebaseUtils
import com.velsavan.zencey.Fragments.liveStreaming.adapters.LiveMessageAdapter
import com.velsavan.zencey.Fragments.liveStreaming.adapters.LiveViewersAdapter
import com.velsavan.zencey.Fragments.liveStreaming.models.GetLiveViewersModel
import com.velsavan.zencey.Fragments.liveStreaming.models.LiveInfoModel
import com.velsavan.zencey.Fragments.liveStreaming.models.MessageLiveModel
import com.velsavan.zencey.Fragments.liveStreaming.rtc.EngineConfig
import com.velsavan.zencey.Fragments.liveStreaming.rtc.EventHandler
import com.velsavan.zencey.Fragments.liveStreaming.stats.StatsManager
import com.velsavan.zencey.Fragments.liveStreaming.utils.FileUtil.Constants
import com.velsavan.zencey.Fragments.liveStreaming.utils.VideoGridContainer
import com.velsavan.zencey.R
import com.velsavan.zencey.SharePrefrences.App
import com.velsavan.zencey.SharePrefrences.CommonUtils

import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration

import java.util.ArrayList
import java.util.concurrent.ScheduledExecutorService

/**
 * isHost is fixed at construction by the subclass and chooses between the host and viewer paths in
 * setup, teardown and printTime.
 */
open class RtcBaseActivity(var isHost: Boolean) : AppCompatActivity(), EventHandler {

    lateinit var mVideoDimension: VideoEncoderConfiguration.VideoDimensions
    lateinit var mVideoGridContainer: VideoGridContainer
    lateinit var dailogbox: AlertDialog
    var isTorchOn: Boolean=false

    var isCollabRequested = false

    var uniquesPkId = ""

    var isMuted = false

    var isTimerStarted = false

    var canDoQ_A = false

    var vendorID: String? = ""

    /**
     * Created with the looper of the constructing thread; every timer tick is posted here, and
     * stopThreadLiveUpdate clears this handler's whole queue.
     */
    var handler = Handler(Looper.myLooper()!!)


    var currentHostMain = 0

    var liveType = "normal"


    /**
     * Read once when the activity is constructed and used as the database key for live info,
     * viewers and chat; joinChannel reads videoChatId again at join time.
     */
    var roomId = App.getSinltonPojo().videoChatId
    var reasons = ""
    var vendorImage = ""
    var vendorName = ""
    var coinsPerMin = "0"
    var callRoomName = ""
    lateinit var exec: ScheduledExecutorService
    /**
     * Elapsed session seconds; printTime increments it before each display, and viewers seed it
     * from the session's creation time.
     */
    var sec = 0L


    // Override the onCreate method
    override fun onCreate(savedInstanceState: Bundle?) {
        // Registration precedes joinChannel, so this object is already in the App's handler
        // registry when the join starts.
        super.onCreate(savedInstanceState)
        registerRtcEventHandler(this)
        configVideo()
        joinChannel(App.getSinltonPojo().agoraToken.toString())
        vendorID = config().channelName
        if (!isHost) {
            // A viewer defers the rest of setup to getLiveInfoEventListener, which decides from
            // the stored status whether to stay.
            FirebaseUtils.getLiveInfo(roomId, getLiveInfoEventListener, true)
        } else {
            startFirebaseEventListners()
        }
    }

    /**
     * A host publishes status "1" and starts counting from zero; a viewer adds itself to the
     * viewer list and posts a join message built from its first name. Both then attach the viewer
     * and chat listeners. For viewers this runs once, guarded by isTimerStarted.
     */
    private fun startFirebaseEventListners(){
        if (isHost) {
            setLiveInfo(true)
            startTimer()
        } else {
            addLiveViewer(true)
            sendFireBaseMsg(
                "2",
                "${
                    CommonUtils.getUserDetails().firstname + " " + getString(
                        R.string.joins
                    )
                }"
            )
        }

        FirebaseUtils.getLiveViewers(roomId,true,liveViewersChildEventListener)
        FirebaseUtils.getLiveChat(roomId,getLiveMessagesChildEventListener,true)
    }

    // Declare relevant components
    private val getLiveInfoValueEventListener = object : ValueEventListener {

        override fun onDataChange(snapshot: DataSnapshot) {

        }

        override fun onCancelled(error: DatabaseError) {

        }
    }

    /**
     * created is the current UTC time as a string of milliseconds, which viewers later subtract
     * from their own clock. The singleton's sessionStartTime is copied into sessionTime. isAdd
     * selects status "1" or "2", and viewers finish when they read "2".
     */
    fun setLiveInfo(isAdd: Boolean) {
        val getLiveInfo = LiveInfoModel()
        getLiveInfo.buildVersion = "78"
        getLiveInfo.created = CommonUtils.currentDateTimeUtcToLong().toString()
        getLiveInfo.roomId = roomId
        val sessionStartTime = App.getSinltonPojo().sessionStartTime
        getLiveInfo.sessionTime = sessionStartTime
        getLiveInfo.liveStatus = if (isAdd) "1" else "2"
        getLiveInfo.deviceType = "Android"
        FirebaseUtils.setLiveInfo(getLiveInfo, isAdd)
    }


    /**
     * The same list object is handed to LiveViewersAdapter, so changes here become visible after
     * the notify calls below.
     */
    private var listViewers = ArrayList<GetLiveViewersModel>()
    private lateinit var liveViewersAdapter: LiveViewersAdapter


    private var liveViewersChildEventListener = object : ChildEventListener {
        override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
            // getValue is asserted non-null, and liveViewersAdapter must already be set by
            // setViewerAdapter, or this callback throws.
            if (snapshot.exists()) {
                val getLiveViewersModel: GetLiveViewersModel =
                    snapshot.getValue(GetLiveViewersModel::class.java)!!
                listViewers.add(getLiveViewersModel)
                Log.i("TAG", "onChildAdded: ${snapshot.value}")
                liveViewersAdapter.notifyDataSetChanged()
                setViewerCount()
            }
        }

        override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
        }

        override fun onChildRemoved(snapshot: DataSnapshot) {
            if (snapshot.exists()) {
                val getLiveViewersModel: GetLiveViewersModel? =
                    snapshot.getValue(GetLiveViewersModel::class.java)
                // Removes only the first entry with a matching userId; the break stops the loop
                // right after removeAt shifts the later indices. Example: with viewers A, B, C and
                // B removed, i is 1 and notifyItemRemoved(1) is sent.
                for (i in 0 until listViewers.size) {
                    if (listViewers[i].userId == getLiveViewersModel?.userId) {
                        listViewers.removeAt(i)
                        liveViewersAdapter.notifyItemRemoved(i)
                        break
                    }
                }
            }
            // The count is refreshed even when the removed snapshot does not exist.
            setViewerCount()
        }

        override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {
        }

        override fun onCancelled(error: DatabaseError) {
        }
    }


    /**
     * Chat history only grows, because changed and removed children are ignored.
     */
    private var listMessage = ArrayList<MessageLiveModel>()

    lateinit var liveMessageRecycler: RecyclerView
    private lateinit var liveMessageAdapter: LiveMessageAdapter

    private var getLiveMessagesChildEventListener = object : ChildEventListener {
        override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
            if (snapshot.exists()) {
                Log.i("TAG", "onChildAdded: ${snapshot.value}")
                val getMessageLiveModel: MessageLiveModel =
                    snapshot.getValue(MessageLiveModel::class.java)!!
                listMessage.add(getMessageLiveModel)
                liveMessageAdapter.notifyDataSetChanged()
                // Keeps the newest message in view; setMessageAdapter must have set
                // liveMessageRecycler before the first message arrives.
                liveMessageRecycler.scrollToPosition(listMessage.size - 1)
            }
        }

        override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
        }

        override fun onChildRemoved(snapshot: DataSnapshot) {

        }

        override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {
        }

        override fun onCancelled(error: DatabaseError) {
        }
    }


    private var getLiveInfoEventListener = object : ValueEventListener {
        // There are three outcomes: a missing node or status "2" shows a toast and finishes, and
        // any other status starts setup once. Later data changes only matter for ending the
        // session.
        override fun onDataChange(snapshot: DataSnapshot) {
            if (snapshot.exists()) {
                val getLiveInfo: LiveInfoModel? = snapshot.getValue(LiveInfoModel::class.java)
                if (getLiveInfo?.liveStatus == "2") {
                    Toast.makeText(this@RtcBaseActivity,
                        getString(R.string.live_ended_by_host),
                        Toast.LENGTH_SHORT).show()
                    finish()
                } else {
                    if (!isTimerStarted) {
                        startFirebaseEventListners()
                        isTimerStarted = true
                        // Seconds since the host created the session. Example: created 1,000,000
                        // and now 1,065,000 give sec 65, and the first tick shows 01:06. A null
                        // created value throws here.
                        sec = (CommonUtils.currentDateTimeUtcToLong()
                            .toLong() - getLiveInfo?.created?.toLong()!!) / 1000
                        Log.i("TAG", "onDataChange: $sec")
                        startTimer()
                    }
                }
            } else {
                Toast.makeText(this@RtcBaseActivity,
                    getString(R.string.live_not_found),
                    Toast.LENGTH_SHORT).show()
                finish()
            }
        }

        override fun onCancelled(error: DatabaseError) {

        }
    }


    private var muteUserEventListener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            // Mute state follows the node's existence alone; its content is ignored.
            isMuted = snapshot.exists()
        }

        override fun onCancelled(error: DatabaseError) {

        }
    }


    fun sendFireBaseMsg(type: String, msg: String) {
        try {
            val getMessageLiveModel = MessageLiveModel()
            // The id joins the current milliseconds with the user id, so it is unique only per
            // user per millisecond.
            getMessageLiveModel.id = "${System.currentTimeMillis()}_${CommonUtils.getUserId()}"
            getMessageLiveModel.type = type
            getMessageLiveModel.msgContent = msg
            getMessageLiveModel.name = CommonUtils.getUserDetails().firstname
            getMessageLiveModel.image = CommonUtils.getUserDetails().image
            getMessageLiveModel.userId = CommonUtils.getUserId()
            getMessageLiveModel.isHost = isHost
            FirebaseUtils.addMessage(getMessageLiveModel, roomId)
        } catch (e: Exception) {

        }
    }

    private fun configVideo() {
        // The dimension comes from the config's index into Constants.VIDEO_DIMENSIONS, so an index
        // out of range throws. The frame rate is 15 fps and the orientation is fixed to portrait.
        val configuration = VideoEncoderConfiguration(
            Constants.VIDEO_DIMENSIONS[config().videoDimenIndex],
            VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
            -1,
            VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
        )
        configuration.mirrorMode = VideoEncoderConfiguration.MIRROR_MODE_TYPE.MIRROR_MODE_AUTO
        rtcEngine().setVideoEncoderConfiguration(configuration)
    }


    private fun joinChannel(token: String) {
        Log.i("agoraTokenmine", "joining channel")
        // Set before joinChannel, because the profile is applied to the channel being joined.
        rtcEngine().setChannelProfile(1)
        rtcEngine().joinChannel(
            token,
            App.getSinltonPojo().videoChatId,
            "",
            CommonUtils.getUserId().toInt()
        )
    }


    protected fun prepareRtcVideo(uid: Int, local: Boolean): SurfaceView {
        // For local video the canvas is given uid 0 whatever uid is passed; for remote video it is
        // bound to that uid. Mirror modes are looked up from separate config indices.
        val surface: SurfaceView = RtcEngine.CreateRendererView(applicationContext)
        if (local) {
            rtcEngine().setupLocalVideo(
                VideoCanvas(
                    surface, VideoCanvas.RENDER_MODE_HIDDEN, 0,
                    Constants.VIDEO_MIRROR_MODES[config().getMirrorLocalIndex()]
                )
            )
        } else {
            rtcEngine().setupRemoteVideo(
                VideoCanvas(
                    surface, VideoCanvas.RENDER_MODE_HIDDEN, uid,
                    Constants.VIDEO_MIRROR_MODES[config().getMirrorRemoteIndex()]
                )
            )
        }
        return surface
    }


    protected fun removeRtcVideo(uid: Int, local: Boolean) {
        if (local) {
            // The local view is cleared with null, while the remote one is cleared with a canvas
            // holding no view for that uid.
            rtcEngine().setupLocalVideo(null)
        } else {
            rtcEngine().setupRemoteVideo(VideoCanvas(null, VideoCanvas.RENDER_MODE_HIDDEN, uid))
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Teardown errors are only logged, so a throw partway skips the remaining steps in
        // destroyAll.
        try {
            destroyAll()
        } catch (e: Exception) {
            Log.i("exceptionDestory11", "${e.message}")
        }
    }

    /**
     * Order matters: the session is marked ended or the viewer is removed first. Then the listener
     * registrations are called with false, the engine handler is unregistered, the channel is left
     * and pending timer ticks are dropped.
     */
    fun destroyAll() {
        if (isHost) {
            setLiveInfo(false)
        } else {
            addLiveViewer(false)
        }

        FirebaseUtils.getLiveInfo(roomId, getLiveInfoEventListener, false)
        FirebaseUtils.getLiveViewers(roomId, false, liveViewersChildEventListener)
        FirebaseUtils.getLiveChat(roomId, getLiveMessagesChildEventListener, false)
        removeRtcEventHandler(this)
        rtcEngine().leaveChannel()
        stopThreadLiveUpdate()
    }


    fun setViewerCount() {
        // Shows the size of the local viewer list; the layout must contain tv_views_live.
        findViewById<TextView>(R.id.tv_views_live).text = "${listViewers.size.toString()}"
    }

    fun setViewerAdapter(recyclerView: RecyclerView) {
        // Click callbacks are empty, so tapping a viewer does nothing here.
        liveViewersAdapter = LiveViewersAdapter(
            this@RtcBaseActivity,
            listViewers,
            object : LiveViewersAdapter.Select {
                override fun click(position: Int) {

                }
            })
        recyclerView.adapter = liveViewersAdapter
    }

    fun setMessageAdapter(recyclerView: RecyclerView) {
        liveMessageRecycler = recyclerView
        // Stores the RecyclerView so the chat listener can scroll it; the click callback does
        // nothing.
        liveMessageAdapter = LiveMessageAdapter(
            this@RtcBaseActivity,
            listMessage,
            object : LiveMessageAdapter.Select {
                override fun click(position: Int) {

                }
            })
        liveMessageRecycler.adapter = liveMessageAdapter
    }

    // Create functions for specific tasks (e.g., starting/stopping broadcast, focusing camera, setting ImageView)
    fun startBroadcast() {
        // The steps run in order: the client role is set, a local surface with uid 0 is created
        // and added to the grid, camera focus is set up, and finally local video capture is
        // enabled.
        rtcEngine().setClientRole(1)
        val surface: SurfaceView = prepareRtcVideo(0, true)
        mVideoGridContainer.addUserVideoSurface(0, surface, true)
        cameraFocus()
        rtcEngine().enableLocalVideo(true)
    }


    fun stopBroadcast() {
        // Reverses startBroadcast: the role changes, then the local canvas and its grid tile are
        // removed.
        rtcEngine().setClientRole(2)
        removeRtcVideo(0, true)
        mVideoGridContainer.removeUserVideo(0, true)
        if (App.getSinltonPojo().videoChatId == "") {

        }
    }

    private fun cameraFocus() {
        // Each camera feature is checked first. Face auto-focus is set to the supported flag
        // itself, so it is turned off on devices that lack it.
        val shouldSetExposure: Boolean = rtcEngine().isCameraExposurePositionSupported
        if (shouldSetExposure) {
            Log.i("Agora:shouldSetExposure", shouldSetExposure.toString())
            rtcEngine().setCameraExposurePosition(50f, 100f)
        }
        val shouldAutoFace: Boolean = rtcEngine().isCameraAutoFocusFaceModeSupported
        rtcEngine().setCameraAutoFocusFaceModeEnabled(shouldAutoFace)
        val shouldManualFocus: Boolean = rtcEngine().isCameraFocusSupported
        if (shouldManualFocus) {
            Log.i("Agora:shouldManualFocus", shouldManualFocus.toString())
            rtcEngine().setCameraFocusPositionInPreview(50f, 100f)
        }
    }

    private fun setImageView(imageView: ImageView, img: String) {
        Glide.with(this@RtcBaseActivity).load(img).into(imageView)
        imageView.visibility = View.VISIBLE
        // The hide is posted on a new Handler rather than the timer handler, so
        // stopThreadLiveUpdate does not cancel it. The image stays visible for 3.5 seconds.
        Handler().postDelayed({
            imageView.visibility = View.GONE
        }, 3500)
    }


    fun endLiveDailog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.end_live_session))
        builder.setMessage(getString(R.string.are_you_sure_to_end_your_live_session))
        // finish leads to onDestroy, which runs destroyAll; for a host that writes status "2",
        // which ends the session for viewers.
        builder.setPositiveButton(resources.getString(R.string.yes)) { dialog: DialogInterface, which: Int ->
            finish()
        }
        builder.setNegativeButton(android.R.string.cancel) { dialog: DialogInterface, which: Int ->

        }
        builder.show()
    }


    fun startTimer() {
        // Posts one tick a second later; printTime re-posts itself, which keeps the chain going.
        // An exception thrown before printTime re-posts ends the chain.
        handler.postDelayed({
            try {
                printTime()
            } catch (e: Exception) {

            }
        }, 1000)
    }


    private fun stopThreadLiveUpdate() {
        // Passing null removes every pending callback and message on this handler, not only timer
        // ticks.
        handler.removeCallbacksAndMessages(null)
    }


    // Updates the elapsed live time each second; for viewers, also shows the message field once the Q&A part of the session begins
    private fun printTime() {
        // Before the scheduled start, sec is reset to 0 and the check is retried a second later,
        // so the count starts at the session start.
        if (App.getSinltonPojo().sessionStartTime.toLong()
            > CommonUtils.currentDateTimeUtcToLong().toLong()
        ) {
            Log.i(
                "TAG",
                "printTimeError: ${App.getSinltonPojo().sessionStartTime.toLong()} " + " ${CommonUtils.currentDateTimeUtcToLong().toLong()}"
            )
            sec = 0
            startTimer()
            return
        }
        // Example: sec becomes 3725, giving 62 minutes and "05" seconds, hour "01" and minute
        // "02", so the display is "01:02:05". When the hour is "00" it is left out, so 65 seconds
        // shows "01:05".
        sec++
        var min: String = (sec / 60).toString()
        var secant: String = (sec % 60).toString()

        if (secant.toInt() < 10) secant = "0$secant"
        var hour: String
        hour = (min.toLong() / 60).toString()
        if (hour.toInt() < 10) hour = "0$hour"
        min = (min.toLong() % 60).toString()
        if (min.toInt() < 10) min = "0$min"

        Log.i("joinTime", "$min:$secant")
        findViewById<TextView>(R.id.tvLiveTime).text =
            (if (hour == "00") "" else "$hour:") + "$min:$secant"
        startTimer()
        if (!isHost) {
            val llMsgFIeld = findViewById<RelativeLayout>(R.id.llMsgFIeld)
            // The check stops once the field is visible, so the toast appears only once.
            if (llMsgFIeld.visibility != View.VISIBLE) {
                if (App.getSinltonPojo().qaTime.toInt() > 0) {
                    // The Q&A window is the last qaTime minutes of the session. Example:
                    // sessionTime 60 and qaTime 15 open the field once now passes the start plus
                    // 2,700,000 ms. A qaTime of 0 never opens it, and msec is only logged.
                    val diff =
                        (App.getSinltonPojo().sessionTime.toInt() - App.getSinltonPojo().qaTime.toInt()) * 60 * 1000
                    var msec = App.getSinltonPojo().sessionStartTime.toLong()
                    msec += diff.toLong()
                    Log.i("TAG", "printTime: $msec")
                    // The times are compared as strings; when they are equal, the whole session is
                    // Q&A and the field opens at once.
                    if (App.getSinltonPojo().sessionTime != App.getSinltonPojo().qaTime) {
                        if (CommonUtils.currentDateTimeUtcToLong()
                                .toLong() > App.getSinltonPojo().sessionStartTime.toLong() +
                            (App.getSinltonPojo().sessionTime.toInt() - App.getSinltonPojo().qaTime.toInt()) * 60 * 1000) {
                            findViewById<RelativeLayout>(R.id.llMsgFIeld).visibility = View.VISIBLE
                            Toast.makeText(this,
                                getString(R.string.you_can_ask_your_queries_now),
                                Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        findViewById<RelativeLayout>(R.id.llMsgFIeld).visibility = View.VISIBLE
                    }

                }
            }
        }
    }


    private fun endLive(isCall: Boolean) {
    }

    fun addLiveViewer(isAdd: Boolean) {
        // The same call adds or removes the current viewer, depending on isAdd.
        FirebaseUtils.addRemoveLiveViewer(roomId, isAdd)
    }

    // Override lifecycle methods and event handler methods
    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {}

    /**
     * The engine callbacks here have empty bodies; subclasses can override them again, since
     * override members stay open.
     */
    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {}

    override fun onUserOffline(uid: Int, reason: Int) {}

    override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats?) {}

    override fun onLastmileQuality(quality: Int) {}

    override fun onLastmileProbeResult(result: IRtcEngineEventHandler.LastmileProbeResult?) {}

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {}

    override fun onLocalVideoStats(stats: IRtcEngineEventHandler.LocalVideoStats?) {}

    override fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats?) {}

    override fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats?) {}


    override fun onUserJoined(uid: Int, elapsed: Int) {}
    override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {}

    // Implement RTC-related methods
    protected fun application(): App {
        // Throws ClassCastException if the application is not App. The engine, config, stats and
        // handler registry all come from this shared instance.
        return application as App
    }

    fun rtcEngine(): RtcEngine {
        return application().rtcEngine()
    }

    fun config(): EngineConfig {
        return application().engineConfig()
    }

    fun statsManager(): StatsManager {
        return application().statsManager()
    }

    fun registerRtcEventHandler(handler: EventHandler) {
        application().registerEventHandler(handler)
    }

    fun removeRtcEventHandler(handler: EventHandler) {
        application().removeEventHandler(handler)
    }

    override fun onResume() {
        super.onResume()
    }


}
