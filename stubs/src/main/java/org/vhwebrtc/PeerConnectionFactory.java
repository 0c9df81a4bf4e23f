// Stand-in for WebRTC's PeerConnectionFactory (org.vhwebrtc): the engine's global set-up and its factory.
package org.vhwebrtc;

import android.content.Context;
import org.vhwebrtc.audio.JavaAudioDeviceModule;

/** Keeps the codec factories and audio device it is built with; there is no native engine here. */
public class PeerConnectionFactory {
  private static InitializationOptions initialized;

  private final DefaultVideoEncoderFactory encoderFactory;
  private final DefaultVideoDecoderFactory decoderFactory;
  private final JavaAudioDeviceModule audioDeviceModule;

  private PeerConnectionFactory(Builder builder) {
    encoderFactory = builder.encoderFactory;
    decoderFactory = builder.decoderFactory;
    audioDeviceModule = builder.audioDeviceModule;
  }

  /** Global set-up; must run before a factory is built. */
  public static void initialize(InitializationOptions options) {
    initialized = options;
  }

  public static Builder builder() {
    return new Builder();
  }

  /** Options of the global set-up: the application context. */
  public static class InitializationOptions {
    final Context applicationContext;

    private InitializationOptions(Context applicationContext) {
      this.applicationContext = applicationContext;
    }

    public static Builder builder(Context context) {
      return new Builder(context);
    }

    public static class Builder {
      private final Context context;

      Builder(Context context) {
        this.context = context;
      }

      public InitializationOptions createInitializationOptions() {
        return new InitializationOptions(context == null ? null : context.getApplicationContext());
      }
    }
  }

  /** Collects the codec factories and audio device of a new factory. */
  public static class Builder {
    private DefaultVideoEncoderFactory encoderFactory;
    private DefaultVideoDecoderFactory decoderFactory;
    private JavaAudioDeviceModule audioDeviceModule;

    Builder() {}

    public Builder setVideoEncoderFactory(DefaultVideoEncoderFactory factory) {
      encoderFactory = factory;
      return this;
    }

    public Builder setVideoDecoderFactory(DefaultVideoDecoderFactory factory) {
      decoderFactory = factory;
      return this;
    }

    public Builder setAudioDeviceModule(JavaAudioDeviceModule module) {
      audioDeviceModule = module;
      return this;
    }

    /** Throws when initialize has not run, as the engine does. */
    public PeerConnectionFactory createPeerConnectionFactory() {
      if (initialized == null) {
        throw new IllegalStateException("PeerConnectionFactory.initialize was not called before creating a PeerConnectionFactory.");
      }
      return new PeerConnectionFactory(this);
    }
  }
}
