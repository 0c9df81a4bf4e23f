/*
 * Serializable bundle of live-view settings; watchId, key, bufferSecond and filters have preset
 * defaults, other fields start null.
 */
package com.brivarex.fintechapp.journey.live.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Param implements Serializable {

    public String watchId = "285701746";
    public String key = "";

    public String webinar_id;
    public int bufferSecond = 6;
    public List<String> filters = new ArrayList<>();

    public String noticeContent;
}
