/*
 * Stores one user's latest stream figures as plain fields that the engine's stats callbacks fill
 * through the setters and a stats display reads through the getters. StatsManager creates one
 * object per uid the first time it is asked and returns that same object afterwards. A setter call
 * therefore changes what every later reader of that uid sees. Setters store values exactly as
 * given, with no range checks, and each field starts at 0 until it is set.
 */
package com.velsavan.zencey.Fragments.liveStreaming.stats;

/**
 * What the engine last reported about the local user's stream: the size and frame rate sent,
 * the last-mile delay, the bitrates, the CPU use and the packet loss.
 */
public class LocalStatsData {

    /**
     * A frame size never reported reads 0 by 0, which cannot be told apart from a reported zero
     * size.
     */
    private int width;
    private int height;
    private int framerate;
    /**
     * Holds whatever delay value the engine reports, unchanged.
     */
    private int lastMileDelay;
    private int videoSendBitrate;
    private int videoRecvBitrate;
    private int audioSendBitrate;
    private int audioRecvBitrate;
    /**
     * CPU figures are doubles because they can be fractional, unlike the whole-number counts kept
     * in the int fields.
     */
    private double cpuApp;
    private double cpuTotal;
    /**
     * Send and receive loss are kept apart so that each direction can be shown separately.
     */
    private int sendLoss;
    private int recvLoss;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getFramerate() {
        return framerate;
    }

    public void setFramerate(int framerate) {
        this.framerate = framerate;
    }

    public int getLastMileDelay() {
        return lastMileDelay;
    }

    public void setLastMileDelay(int lastMileDelay) {
        this.lastMileDelay = lastMileDelay;
    }

    public int getVideoSendBitrate() {
        return videoSendBitrate;
    }

    public void setVideoSendBitrate(int videoSendBitrate) {
        this.videoSendBitrate = videoSendBitrate;
    }

    public int getVideoRecvBitrate() {
        return videoRecvBitrate;
    }

    public void setVideoRecvBitrate(int videoRecvBitrate) {
        this.videoRecvBitrate = videoRecvBitrate;
    }

    public int getAudioSendBitrate() {
        return audioSendBitrate;
    }

    public void setAudioSendBitrate(int audioSendBitrate) {
        this.audioSendBitrate = audioSendBitrate;
    }

    public int getAudioRecvBitrate() {
        return audioRecvBitrate;
    }

    public void setAudioRecvBitrate(int audioRecvBitrate) {
        this.audioRecvBitrate = audioRecvBitrate;
    }

    public double getCpuApp() {
        return cpuApp;
    }

    public void setCpuApp(double cpuApp) {
        this.cpuApp = cpuApp;
    }

    public double getCpuTotal() {
        return cpuTotal;
    }

    public void setCpuTotal(double cpuTotal) {
        this.cpuTotal = cpuTotal;
    }

    public int getSendLoss() {
        return sendLoss;
    }

    public void setSendLoss(int sendLoss) {
        this.sendLoss = sendLoss;
    }

    public int getRecvLoss() {
        return recvLoss;
    }

    public void setRecvLoss(int recvLoss) {
        this.recvLoss = recvLoss;
    }
}
