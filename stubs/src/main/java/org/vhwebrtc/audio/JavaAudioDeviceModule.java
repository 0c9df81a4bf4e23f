// Stand-in for WebRTC's JavaAudioDeviceModule (org.vhwebrtc.audio): the engine's audio input/output settings.
package org.vhwebrtc.audio;

import android.content.Context;
import android.media.AudioAttributes;

/** Keeps the audio attributes and the microphone mute flag; no audio is recorded or played here. */
public class JavaAudioDeviceModule {
  private final Context context;
  private final AudioAttributes audioAttributes;
  private volatile boolean microphoneMute;

  private JavaAudioDeviceModule(Context context, AudioAttributes audioAttributes) {
    this.context = context;
    this.audioAttributes = audioAttributes;
  }

  public static Builder builder(Context context) {
    return new Builder(context);
  }

  public void setMicrophoneMute(boolean mute) {
    microphoneMute = mute;
  }

  /** Collects the settings of a new module. */
  public static class Builder {
    private final Context context;
    private AudioAttributes audioAttributes;

    Builder(Context context) {
      this.context = context;
    }

    public Builder setAudioAttributes(AudioAttributes audioAttributes) {
      this.audioAttributes = audioAttributes;
      return this;
    }

    public JavaAudioDeviceModule createAudioDeviceModule() {
      return new JavaAudioDeviceModule(context, audioAttributes);
    }
  }
}
