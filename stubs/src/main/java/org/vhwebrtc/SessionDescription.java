// Stand-in for WebRTC's SessionDescription (org.vhwebrtc): an SDP offer or answer.
package org.vhwebrtc;

/** The type and text of an SDP. */
public class SessionDescription {
  public enum Type { OFFER, PRANSWER, ANSWER }

  public final Type type;
  public final String description;

  public SessionDescription(Type type, String description) {
    this.type = type;
    this.description = description;
  }
}
