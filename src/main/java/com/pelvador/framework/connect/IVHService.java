package com.pelvador.framework.connect;

import com.pelvador.message.ConnectServer;

/**
 * A module (player, interactive room, beautify registration) that joins PelvadorConnectService to
 * receive the messages dispatched to the SDK and the state changes of its connections.
 */
public interface IVHService {

    /** A message dispatched by the connect service, as raw text (usually json). */
    void onMessage(String message);

    /** A connection changed state; type tells which connection (1 is the message channel). */
    void onConnectStateChanged(ConnectServer.State state, int type);

    /** The access token the module joined with. */
    String getAccessToken();

    /** The channel (room) whose messages the module takes. */
    String getChannelId();
}
