// Stand-in for the live SDK's RtcSessionDescriptionMessage (com.pelvador.player.stream.RtcMsgAndRrport): an SDP exchanged with the live server.
package com.pelvador.player.stream.RtcMsgAndRrport;

import org.vhwebrtc.IceCandidate;
import org.vhwebrtc.SessionDescription;

/** Wraps the SDP (and candidate) sent to the live server. */
public class RtcSessionDescriptionMessage {
  /** An SDP tagged with the player's own kind number. */
  public static class VHSessionDescription extends SessionDescription {
    public final int kind;

    public VHSessionDescription(SessionDescription.Type type, String description, int kind) {
      super(type, description);
      this.kind = kind;
    }
  }

  private final SessionDescription sessionDescription;
  private final IceCandidate candidate;
  private final String streamId;

  public RtcSessionDescriptionMessage(SessionDescription sessionDescription, IceCandidate candidate, String streamId) {
    this.sessionDescription = sessionDescription;
    this.candidate = candidate;
    this.streamId = streamId;
  }

  public SessionDescription getSessionDescription() {
    return sessionDescription;
  }
}
