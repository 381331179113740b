package com.velsavan.zencey.Fragments.liveStreaming.rtc;

/**
 * The video settings of the live screens: which entry of Constants.VIDEO_DIMENSIONS is sent,
 * and which entries of Constants.VIDEO_MIRROR_MODES mirror the local and the remote video.
 * App keeps one for the whole process.
 */
public class EngineConfig {

    private String channelName;
    /** 640 x 360, the middle of the sizes offered. */
    private int videoDimenIndex = 2;
    private int mirrorLocalIndex = 0;
    private int mirrorRemoteIndex = 0;

    public String getChannelName() {
        return channelName;
    }

    public int getVideoDimenIndex() {
        return videoDimenIndex;
    }

    public int getMirrorLocalIndex() {
        return mirrorLocalIndex;
    }

    public int getMirrorRemoteIndex() {
        return mirrorRemoteIndex;
    }
}
