// Stand-in for WebRTC's MediaConstraints (org.vhwebrtc): mandatory and optional key/value constraints.
package org.vhwebrtc;

import java.util.ArrayList;
import java.util.List;

/** Two lists of key/value constraints. */
public class MediaConstraints {
  /** One constraint. */
  public static class KeyValuePair {
    private final String key;
    private final String value;

    public KeyValuePair(String key, String value) {
      this.key = key;
      this.value = value;
    }

    @Override
    public String toString() {
      return key + ": " + value;
    }
  }

  public final List<KeyValuePair> mandatory = new ArrayList<>();
  public final List<KeyValuePair> optional = new ArrayList<>();
}
