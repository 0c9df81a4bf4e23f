// Stand-in for WebRTC's EglBase (org.vhwebrtc): the shared rendering context of a real-time video engine.
package org.vhwebrtc;

/** A rendering context that views and streams share; here it only knows whether it was released. */
public interface EglBase {
  /** The context handed to views and codec factories. */
  interface Context {}

  static EglBase create() {
    return new EglBase() {
      private boolean released;
      private final Context context = new Context() {};

      @Override
      public Context getEglBaseContext() {
        if (released) throw new IllegalStateException("EglBase released");
        return context;
      }

      @Override
      public void release() {
        released = true;
      }
    };
  }

  Context getEglBaseContext();

  void release();
}
