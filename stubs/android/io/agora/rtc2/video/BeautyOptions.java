// Stand-in for the Agora RTC engine (io.agora.rtc2; its native media engine cannot run here): the
// beauty filter settings, which nothing applies here (there is no camera image to filter).
package io.agora.rtc2.video;

public class BeautyOptions {

    public BeautyOptions() {
    }
}
