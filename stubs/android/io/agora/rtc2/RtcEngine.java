// Stand-in for the Agora RTC engine (io.agora.rtc2): the real one is a native media engine that
// talks to Agora's servers, which cannot run here. This one keeps the channels inside the process:
// engines that join the same channel name see each other (user joined, first remote video frame,
// remote video muted/unmuted, user offline), as two devices would. No sound or picture flows and
// nothing is drawn; there is no camera, so the camera controls report "not supported". Each
// create() makes a new engine, so a test can put a second user into a channel. Callbacks are
// posted to the main looper.
package io.agora.rtc2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import io.agora.rtc2.video.BeautyOptions;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class RtcEngine {

    private static final int OK = 0;
    private static final int ERROR_INVALID_ARGUMENT = -2;
    private static final int ERROR_NOT_SUPPORTED = -4;
    private static final int ERROR_REFUSED = -5;
    private static final int ERROR_JOIN_CHANNEL_REJECTED = -17;
    private static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
    private static final int CLIENT_ROLE_AUDIENCE = 2;
    private static final int USER_OFFLINE_QUIT = 0;
    private static final int USER_OFFLINE_BECOME_AUDIENCE = 2;
    private static final int REMOTE_VIDEO_STATE_STOPPED = 0;
    private static final int REMOTE_VIDEO_STATE_DECODING = 2;
    private static final int REMOTE_VIDEO_STATE_REASON_REMOTE_MUTED = 5;
    private static final int REMOTE_VIDEO_STATE_REASON_REMOTE_UNMUTED = 6;

    /** Channel name to the engines in it, in the order they joined. */
    private static final Map<String, List<RtcEngine>> CHANNELS = new HashMap<>();
    private static int lastAssignedUid = 0;

    private final List<IRtcEngineEventHandler> handlers = new CopyOnWriteArrayList<>();
    /**
     * Starts in communication, where every member is seen; the 4.x SDK's default profile is live
     * broadcasting, so an app that never sets a profile is seen here by the others but would not
     * be by the real engine.
     */
    private int channelProfile = Constants.CHANNEL_PROFILE_COMMUNICATION;
    private int clientRole = CLIENT_ROLE_AUDIENCE;
    private boolean videoEnabled;
    private boolean localVideoMuted;
    private VideoEncoderConfiguration encoderConfiguration;

    private String channel;
    private int uid;
    private long joinedAt;
    /** The users whose video this engine has received, so the first frame is reported once. */
    private final Set<Integer> videoReceivedFrom = new HashSet<>();

    private RtcEngine(IRtcEngineEventHandler handler) {
        if (handler != null) {
            handlers.add(handler);
        }
    }

    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler)
            throws Exception {
        if (context == null || appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("A context and an App ID are needed to create the engine");
        }
        return new RtcEngine(handler);
    }

    /** Stand-in only, for the tests: every channel empty, as a new app process finds them. */
    public static void reset() {
        synchronized (CHANNELS) {
            CHANNELS.clear();
            lastAssignedUid = 0;
        }
    }

    /** A surface for a user's video; it stays blank, as there is no renderer here. */
    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public void removeHandler(IRtcEngineEventHandler handler) {
        handlers.remove(handler);
    }

    public int setChannelProfile(int profile) {
        synchronized (CHANNELS) {
            if (channel != null) {
                return ERROR_REFUSED;
            }
            channelProfile = profile;
            return OK;
        }
    }

    /**
     * In live broadcasting (profile 1) an audience member (role 2, the default there) is not seen
     * by the others; a broadcaster (role 1) is. In communication everyone is seen.
     */
    public int setClientRole(int role) {
        synchronized (CHANNELS) {
            boolean wasSeen = isSeen();
            clientRole = role;
            if (channel != null && wasSeen != isSeen()) {
                if (isSeen()) {
                    announceToOthers();
                } else {
                    for (RtcEngine other : othersInChannel()) {
                        other.videoReceivedFrom.remove(uid);
                        other.raise(other.new UserOffline(uid, USER_OFFLINE_BECOME_AUDIENCE));
                    }
                }
            }
            return OK;
        }
    }

    public int enableVideo() {
        return enableLocalVideo(true);
    }

    public int enableLocalVideo(boolean enabled) {
        synchronized (CHANNELS) {
            boolean wasSending = isSendingVideo();
            videoEnabled = enabled;
            videoSendingChanged(wasSending);
            return OK;
        }
    }

    public int muteLocalVideoStream(boolean muted) {
        synchronized (CHANNELS) {
            boolean wasSending = isSendingVideo();
            localVideoMuted = muted;
            videoSendingChanged(wasSending);
            return OK;
        }
    }

    /** No sound is sent here, so there is nothing to silence. */
    public int muteLocalAudioStream(boolean muted) {
        return OK;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration configuration) {
        if (configuration == null) {
            return ERROR_INVALID_ARGUMENT;
        }
        encoderConfiguration = configuration;
        return OK;
    }

    /** Nothing is drawn into the canvas: there is no renderer here. */
    public int setupLocalVideo(VideoCanvas canvas) {
        return OK;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return canvas == null ? ERROR_INVALID_ARGUMENT : OK;
    }

    /** Joins the named channel; uid 0 lets the engine choose one. The token is not checked here. */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channelName == null || channelName.isEmpty()) {
            return ERROR_INVALID_ARGUMENT;
        }
        synchronized (CHANNELS) {
            if (channel != null) {
                return ERROR_JOIN_CHANNEL_REJECTED;
            }
            channel = channelName;
            // When 0 is passed, the uid comes from a process-wide counter (1, then 2, then 3),
            // unlike the SDK, whose uid is assigned by Agora's servers.
            uid = optionalUid != 0 ? optionalUid : ++lastAssignedUid;
            joinedAt = SystemClock.elapsedRealtime();
            List<RtcEngine> members = CHANNELS.get(channelName);
            if (members == null) {
                members = new ArrayList<>();
                CHANNELS.put(channelName, members);
            }
            members.add(this);
            raise(new JoinSuccess(channelName, uid));
            for (RtcEngine other : othersInChannel()) {
                if (other.isSeen()) {
                    raise(new UserJoined(other.uid));
                    if (other.isSendingVideo()) {
                        receiveVideoFrom(other);
                    }
                }
            }
            if (isSeen()) {
                announceToOthers();
            }
            return OK;
        }
    }

    public int leaveChannel() {
        synchronized (CHANNELS) {
            if (channel == null) {
                return OK;
            }
            boolean wasSeen = isSeen();
            List<RtcEngine> others = othersInChannel();
            List<RtcEngine> members = CHANNELS.get(channel);
            members.remove(this);
            if (members.isEmpty()) {
                CHANNELS.remove(channel);
            }
            if (wasSeen) {
                for (RtcEngine other : others) {
                    other.videoReceivedFrom.remove(uid);
                    other.raise(other.new UserOffline(uid, USER_OFFLINE_QUIT));
                }
            }
            raise(new LeaveChannel());
            channel = null;
            videoReceivedFrom.clear();
            return OK;
        }
    }

    /**
     * This and each camera call below answer -4 (not supported), and each isCamera...Supported
     * answers false, where the SDK on a device with a camera would carry them out.
     */
    public int switchCamera() {
        return ERROR_NOT_SUPPORTED;
    }

    public boolean isCameraExposurePositionSupported() {
        return false;
    }

    public int setCameraExposurePosition(float positionXinView, float positionYinView) {
        return ERROR_NOT_SUPPORTED;
    }

    public boolean isCameraAutoFocusFaceModeSupported() {
        return false;
    }

    public int setCameraAutoFocusFaceModeEnabled(boolean enabled) {
        return ERROR_NOT_SUPPORTED;
    }

    public boolean isCameraFocusSupported() {
        return false;
    }

    public int setCameraFocusPositionInPreview(float positionX, float positionY) {
        return ERROR_NOT_SUPPORTED;
    }

    public boolean isCameraTorchSupported() {
        return false;
    }

    public int setCameraTorchOn(boolean isOn) {
        return ERROR_NOT_SUPPORTED;
    }

    /**
     * Refused with -4, although the SDK applies beauty effects to the local video.
     */
    public int setBeautyEffectOptions(boolean enabled, BeautyOptions options) {
        return ERROR_NOT_SUPPORTED;
    }

    private boolean isSeen() {
        return channelProfile != CHANNEL_PROFILE_LIVE_BROADCASTING || clientRole == Constants.CLIENT_ROLE_BROADCASTER;
    }

    private boolean isSendingVideo() {
        return channel != null && isSeen() && videoEnabled && !localVideoMuted;
    }

    private List<RtcEngine> othersInChannel() {
        List<RtcEngine> others = new ArrayList<>(CHANNELS.get(channel));
        others.remove(this);
        return others;
    }

    private void announceToOthers() {
        for (RtcEngine other : othersInChannel()) {
            other.raise(other.new UserJoined(uid));
            if (isSendingVideo()) {
                other.receiveVideoFrom(this);
            }
        }
    }

    private void videoSendingChanged(boolean wasSending) {
        boolean sending = isSendingVideo();
        if (channel == null || sending == wasSending) {
            return;
        }
        for (RtcEngine other : othersInChannel()) {
            if (sending) {
                other.receiveVideoFrom(this);
            } else {
                other.raise(other.new RemoteVideoState(uid, REMOTE_VIDEO_STATE_STOPPED,
                        REMOTE_VIDEO_STATE_REASON_REMOTE_MUTED));
            }
        }
    }

    private void receiveVideoFrom(RtcEngine sender) {
        if (videoReceivedFrom.add(sender.uid)) {
            // The size comes from the sender's encoder configuration (1280x720 when none was set),
            // with the sides swapped so that the height is the longer side under fixed portrait;
            // for example, 1280x720 is reported as 720x1280. The SDK reports the size of the frame
            // it actually decoded.
            VideoEncoderConfiguration.VideoDimensions size = sender.encoderConfiguration != null
                    ? sender.encoderConfiguration.dimensions : VideoEncoderConfiguration.VD_1280x720;
            boolean portrait = sender.encoderConfiguration != null && sender.encoderConfiguration.orientationMode
                    == VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT;
            int width = portrait ? Math.min(size.width, size.height) : size.width;
            int height = portrait ? Math.max(size.width, size.height) : size.height;
            raise(new FirstRemoteVideo(sender.uid, width, height));
            raise(new RemoteVideoState(sender.uid, REMOTE_VIDEO_STATE_DECODING, 0));
        } else {
            raise(new RemoteVideoState(sender.uid, REMOTE_VIDEO_STATE_DECODING,
                    REMOTE_VIDEO_STATE_REASON_REMOTE_UNMUTED));
        }
    }

    private int elapsed() {
        return (int) (SystemClock.elapsedRealtime() - joinedAt);
    }

    /** Delivers the event to this engine's handlers on the main looper. */
    private void raise(final Event event) {
        // Handlers run on the main thread here, whereas the SDK calls them on its own thread, so a
        // callback that touches views without runOnUiThread works with this stub but not with the
        // real engine.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (IRtcEngineEventHandler handler : handlers) {
                    event.deliver(handler);
                }
            }
        });
    }

    private abstract static class Event {
        abstract void deliver(IRtcEngineEventHandler handler);
    }

    private final class JoinSuccess extends Event {
        private final String channelName;
        private final int ownUid;

        JoinSuccess(String channelName, int ownUid) {
            this.channelName = channelName;
            this.ownUid = ownUid;
        }

        @Override
        void deliver(IRtcEngineEventHandler handler) {
            handler.onJoinChannelSuccess(channelName, ownUid, elapsed());
        }
    }

    private final class UserJoined extends Event {
        private final int remoteUid;

        UserJoined(int remoteUid) {
            this.remoteUid = remoteUid;
        }

        @Override
        void deliver(IRtcEngineEventHandler handler) {
            handler.onUserJoined(remoteUid, elapsed());
        }
    }

    private final class UserOffline extends Event {
        private final int remoteUid;
        private final int reason;

        UserOffline(int remoteUid, int reason) {
            this.remoteUid = remoteUid;
            this.reason = reason;
        }

        @Override
        void deliver(IRtcEngineEventHandler handler) {
            handler.onUserOffline(remoteUid, reason);
        }
    }

    private final class FirstRemoteVideo extends Event {
        private final int remoteUid;
        private final int width;
        private final int height;

        FirstRemoteVideo(int remoteUid, int width, int height) {
            this.remoteUid = remoteUid;
            this.width = width;
            this.height = height;
        }

        @Override
        void deliver(IRtcEngineEventHandler handler) {
            handler.onFirstRemoteVideoDecoded(remoteUid, width, height, elapsed());
        }
    }

    private final class RemoteVideoState extends Event {
        private final int remoteUid;
        private final int state;
        private final int reason;

        RemoteVideoState(int remoteUid, int state, int reason) {
            this.remoteUid = remoteUid;
            this.state = state;
            this.reason = reason;
        }

        @Override
        void deliver(IRtcEngineEventHandler handler) {
            handler.onRemoteVideoStateChanged(remoteUid, state, reason, elapsed());
        }
    }

    private final class LeaveChannel extends Event {
        @Override
        void deliver(IRtcEngineEventHandler handler) {
            // All the figures are zero, as no media flowed; the SDK passes the session's actual
            // statistics.
            handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats());
        }
    }
}
