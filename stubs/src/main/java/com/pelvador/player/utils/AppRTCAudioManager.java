// Stand-in for the live SDK's player AppRTCAudioManager (com.pelvador.player.utils): audio routing while an RTC stream plays.
package com.pelvador.player.utils;

import android.content.Context;
import android.media.AudioManager;

/** Routes audio to the speaker while started and restores the device settings on stop. */
public class AppRTCAudioManager {
  /** Told when the audio device changes. */
  public interface AudioManagerEvents {
    void onAudioDeviceChanged(String selectedAudioDevice);
  }

  private final AudioManager audioManager;
  private boolean running;
  private boolean savedSpeakerphone;

  private AppRTCAudioManager(Context context) {
    audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
  }

  public static AppRTCAudioManager create(Context context) {
    return new AppRTCAudioManager(context);
  }

  public void start(AudioManagerEvents events) {
    if (running || audioManager == null) return;
    running = true;
    savedSpeakerphone = audioManager.isSpeakerphoneOn();
    audioManager.setSpeakerphoneOn(true);
  }

  public void stop() {
    if (!running) return;
    running = false;
    audioManager.setSpeakerphoneOn(savedSpeakerphone);
  }
}
