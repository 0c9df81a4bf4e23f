// Stand-in for the live SDK's WatchLive (com.pelvador.business): the player of a live webinar.
package com.pelvador.business;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import com.pelvador.business.data.WebinarInfo;
import com.pelvador.player.Constants;
import com.pelvador.player.VHPlayerListener;

/**
 * Keeps what it is given (container, callbacks, webinar, scale, definition). No stream server is
 * here: start() reports the player started and shows no video; a chat message sent comes back to
 * the room's chat callback from the signed-in live user, as the chat server hands it to the room.
 */
public class WatchLive {
  /** Error code given when the live stream cannot be reached. */
  public static final int ERROR_NO_SERVER = -1;

  private final Context context;
  private final ViewGroup containerLayout;
  private final VHPlayerListener callback;
  private final ChatServer.Callback chatCallback;
  private final MessageServer.Callback messageCallback;
  private WebinarInfo webinarInfo;
  private int scaleType;
  private String definition = "";
  private Bitmap videoBackgroundImage;
  private boolean playing;

  private WatchLive(Builder builder) {
    context = builder.context;
    containerLayout = builder.containerLayout;
    callback = builder.callback;
    chatCallback = builder.chatCallback;
    messageCallback = builder.messageCallback;
  }

  public void setWebinarInfo(WebinarInfo webinarInfo) {
    this.webinarInfo = webinarInfo;
  }

  public void setScaleType(int scaleType) {
    this.scaleType = scaleType;
  }

  public void setDefinition(String definition) {
    this.definition = definition;
  }

  public String getDefinition() {
    return definition;
  }

  public void setVideoBackgroundImage(Bitmap bitmap) {
    videoBackgroundImage = bitmap;
  }

  public boolean isPlaying() {
    return playing;
  }

  public void start() {
    playing = true;
    if (callback != null) {
      callback.onStateChanged(Constants.State.START);
    }
  }

  public void stop() {
    if (playing && callback != null) {
      callback.onStateChanged(Constants.State.STOP);
    }
    playing = false;
  }

  public void destroy() {
    stop();
    webinarInfo = null;
    videoBackgroundImage = null;
  }

  /** Sends a chat message to the room: it comes back, on the main looper, as the room's "msg" event. */
  public void sendChat(String text, PelvadorSDK.RequestCallback callback) {
    ChatServer.ChatInfo info = new ChatServer.ChatInfo();
    info.event = "msg";
    info.account_id = PelvadorSDK.getUserId();
    info.user_name = PelvadorSDK.getUserNickname();
    info.roleName = "2";
    info.msgData = new ChatServer.ChatInfo.MsgData();
    info.msgData.text = text;
    new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
      if (chatCallback != null) chatCallback.onChatMessageReceived(info);
      if (callback != null) callback.onSuccess();
    });
  }

  /** Collects the player's host view, callbacks and context. */
  public static class Builder {
    private Context context;
    private ViewGroup containerLayout;
    private VHPlayerListener callback;
    private ChatServer.Callback chatCallback;
    private MessageServer.Callback messageCallback;

    public Builder context(Context context) {
      this.context = context;
      return this;
    }

    public Builder containerLayout(ViewGroup containerLayout) {
      this.containerLayout = containerLayout;
      return this;
    }

    public Builder callback(VHPlayerListener callback) {
      this.callback = callback;
      return this;
    }

    public Builder chatCallback(ChatServer.Callback chatCallback) {
      this.chatCallback = chatCallback;
      return this;
    }

    public Builder messageCallback(MessageServer.Callback messageCallback) {
      this.messageCallback = messageCallback;
      return this;
    }

    public WatchLive build() {
      return new WatchLive(this);
    }
  }
}
