// Stand-in for the live SDK's MessageServer (com.pelvador.business): the room's control-message channel.
package com.pelvador.business;

import java.io.Serializable;

/** Types of the message channel; in this build no channel is opened. */
public final class MessageServer {
  private MessageServer() {}

  /** Receives control messages and the channel's connection changes. */
  public interface Callback {
    void onEvent(MsgInfo msgInfo);

    void onMsgServerConnected();

    void onMsgServerClosed();

    void onConnectFailed();
  }

  /** One control message: event 0 live over, 1 kicked out, 3/4 user muted/unmuted, 34 all muted, 105 likes. */
  public static class MsgInfo implements Serializable {
    public int event;
    public int status;
    public int likeNum;
  }
}
