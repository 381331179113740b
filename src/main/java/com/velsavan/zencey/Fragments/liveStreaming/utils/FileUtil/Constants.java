package com.velsavan.zencey.Fragments.liveStreaming.utils.FileUtil;

import io.agora.rtc2.video.BeautyOptions;
import io.agora.rtc2.video.VideoEncoderConfiguration;

/**
 * The choices behind EngineConfig's indexes and the beauty filter the live screens switch on.
 */
public class Constants {

    /** The sizes a broadcaster can send, smallest first; EngineConfig.getVideoDimenIndex picks one. */
    public static final VideoEncoderConfiguration.VideoDimensions[] VIDEO_DIMENSIONS = {
            new VideoEncoderConfiguration.VideoDimensions(320, 240),
            new VideoEncoderConfiguration.VideoDimensions(480, 360),
            new VideoEncoderConfiguration.VideoDimensions(640, 360),
            new VideoEncoderConfiguration.VideoDimensions(640, 480),
            new VideoEncoderConfiguration.VideoDimensions(960, 720),
            new VideoEncoderConfiguration.VideoDimensions(1280, 720),
    };

    /** The mirror modes of a video canvas: 0 the engine decides, 1 mirrored, 2 not mirrored. */
    public static final int[] VIDEO_MIRROR_MODES = {0, 1, 2};

    public static final BeautyOptions DEFAULT_BEAUTY_OPTIONS = new BeautyOptions();
}
