/*
 * Sets the given device as the AudioTrack's preferred output route, passing it straight to the
 * platform call.
 */
package app.view;

import android.media.AudioDeviceInfo;
import android.media.AudioTrack;

public final class AudioRouting {

    public static void setPreferredDevice(AudioTrack audioTrack, AudioDeviceInfo deviceInfo) {
        audioTrack.setPreferredDevice(deviceInfo);
    }
}
