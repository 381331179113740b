package com.velsavan.zencey.Fragments.liveStreaming.rtc;

import io.agora.rtc2.IRtcEngineEventHandler;

/**
 * The engine callbacks a live screen receives. App holds the one engine and hands each of its
 * callbacks to every handler registered with App.registerEventHandler.
 */
public interface EventHandler {

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);

    void onUserOffline(int uid, int reason);

    void onUserJoined(int uid, int elapsed);

    void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats);

    void onRtcStats(IRtcEngineEventHandler.RtcStats stats);

    void onLastmileQuality(int quality);

    void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult result);

    void onNetworkQuality(int uid, int txQuality, int rxQuality);

    void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats stats);

    void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats);

    void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats);
}
