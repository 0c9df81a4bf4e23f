package com.pelvador.framework.beautify;

import com.pelvador.framework.connect.IVHService;
import com.pelvador.message.ConnectServer;

/**
 * The module PelvadorBaseSDK.initBeautify joins to the connect service to register the beauty
 * filter with its access token. It keeps the token; registration answers arrive as messages,
 * which in this build never come, so it has nothing to act on.
 */
public class BeautifyRegServiceImpl implements IVHService {
    private final String accessToken;

    public BeautifyRegServiceImpl(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /** Registration belongs to no room channel. */
    public String getChannelId() {
        return "";
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onConnectStateChanged(ConnectServer.State state, int type) {
    }
}
