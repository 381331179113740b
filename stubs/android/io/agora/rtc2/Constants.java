// Stand-in for the Agora RTC engine (io.agora.rtc2; its native media engine cannot run here): the
// constants the app names.
package io.agora.rtc2;

public class Constants {

    public static final int CHANNEL_PROFILE_COMMUNICATION = 0;
    public static final int CLIENT_ROLE_BROADCASTER = 1;
}
