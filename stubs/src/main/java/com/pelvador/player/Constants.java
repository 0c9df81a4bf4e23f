// Stand-in for the live SDK's player Constants (com.pelvador.player): the player states.
package com.pelvador.player;

/** Constants shared by the live and playback players. */
public final class Constants {
  private Constants() {}

  /** A player's state as reported to VHPlayerListener.onStateChanged. */
  public enum State {
    IDLE,
    START,
    BUFFER,
    STOP,
    END,
    /** Not started yet. */
    NONE
  }
}
