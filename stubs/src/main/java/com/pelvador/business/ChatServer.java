// Stand-in for the live SDK's ChatServer (com.pelvador.business): the room's chat channel and its messages.
package com.pelvador.business;

import java.io.Serializable;

/** Types of the chat channel; in this build no channel is opened. */
public final class ChatServer {
  private ChatServer() {}

  /** Receives chat messages and the channel's connection changes. */
  public interface Callback {
    void onChatMessageReceived(ChatInfo chatInfo);

    void onChatServerConnected();

    void onChatServerClosed();

    void onConnectFailed();
  }

  /** Receives a page of the room's chat history (kept by the chat server; none is loaded here). */
  public interface ChatRecordCallback {}

  /** One chat event: a message ("msg"), online/offline counts, virtual count updates or likes. */
  public static class ChatInfo implements Serializable {
    public String event;
    public String account_id;
    public String user_name;
    public String avatar;
    public String roleName;
    public String time;
    public MsgData msgData;
    public FavData favData;
    public OnlineData onlineData;
    public VirtualNumUpdateData virtualNumUpdateData;

    /** The text of a "msg" event. */
    public static class MsgData implements Serializable {
      public String text;
    }

    /** The room's like count, as text. */
    public static class FavData implements Serializable {
      public String favs;
    }

    /** The real number of viewers online. */
    public static class OnlineData implements Serializable {
      public int concurrent_user;
    }

    /** A change to the virtual viewer count. */
    public static class VirtualNumUpdateData implements Serializable {
      public int update_online_num;
    }
  }
}
