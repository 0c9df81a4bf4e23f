package com.pelvador.vhss.data;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * The on/off state of the room's tools ("room-tool") in the combined room configuration.
 * The raw section is kept as json; no field of it is read by the SDK or the app.
 */
public class RoomToolsStatusData implements Serializable {
    public String raw;

    public RoomToolsStatusData(JSONObject data) {
        raw = data == null ? null : data.toString();
    }

    public RoomToolsStatusData() {
    }
}
