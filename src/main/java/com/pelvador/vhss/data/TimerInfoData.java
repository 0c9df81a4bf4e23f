package com.pelvador.vhss.data;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * The room's countdown timer section ("timer") of the combined room configuration.
 * The raw section is kept as json; no field of it is read by the SDK or the app.
 */
public class TimerInfoData implements Serializable {
    public String raw;

    public TimerInfoData(JSONObject data) {
        raw = data == null ? null : data.toString();
    }

    public TimerInfoData() {
    }
}
