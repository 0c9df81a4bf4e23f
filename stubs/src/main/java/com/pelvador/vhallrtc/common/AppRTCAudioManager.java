// Stand-in for the live SDK's AppRTCAudioManager (com.pelvador.vhallrtc.common): audio routing of a call.
package com.pelvador.vhallrtc.common;

import android.content.Context;
import android.media.AudioManager;
import java.util.Set;

/**
 * Puts the device audio in communication mode while a room is in use and restores it on stop; the
 * default device picks speaker phone or earpiece.
 */
public class AppRTCAudioManager {
  /** Audio output devices. */
  public enum AudioDevice { SPEAKER_PHONE, WIRED_HEADSET, EARPIECE, BLUETOOTH, NONE }

  /** Told when the selected or available devices change. */
  public interface AudioManagerEvents {
    void onAudioDeviceChanged(AudioDevice selectedAudioDevice, Set<AudioDevice> availableAudioDevices);
  }

  private final AudioManager audioManager;
  private AudioDevice defaultAudioDevice = AudioDevice.SPEAKER_PHONE;
  private AudioManagerEvents events;
  private boolean running;
  private int savedMode = AudioManager.MODE_INVALID;
  private boolean savedSpeakerphone;

  private AppRTCAudioManager(Context context) {
    audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
  }

  public static AppRTCAudioManager create(Context context) {
    return new AppRTCAudioManager(context);
  }

  public void start(AudioManagerEvents audioManagerEvents) {
    if (running || audioManager == null) return;
    running = true;
    events = audioManagerEvents;
    savedMode = audioManager.getMode();
    savedSpeakerphone = audioManager.isSpeakerphoneOn();
    audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
    audioManager.setSpeakerphoneOn(defaultAudioDevice == AudioDevice.SPEAKER_PHONE);
  }

  public void stop() {
    if (!running) return;
    running = false;
    events = null;
    audioManager.setSpeakerphoneOn(savedSpeakerphone);
    audioManager.setMode(savedMode);
  }

  /** Only speaker phone and earpiece can be the default. */
  public void setDefaultAudioDevice(AudioDevice device) {
    if (device != AudioDevice.SPEAKER_PHONE && device != AudioDevice.EARPIECE) return;
    defaultAudioDevice = device;
    if (running) audioManager.setSpeakerphoneOn(device == AudioDevice.SPEAKER_PHONE);
  }
}
