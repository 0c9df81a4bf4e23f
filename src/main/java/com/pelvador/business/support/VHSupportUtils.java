package com.pelvador.business.support;

import com.pelvador.vhss.data.WebinarInfoData;

/**
 * Small helpers over the webinar data.
 */
public final class VHSupportUtils {
    private VHSupportUtils() {
    }

    /** The joining user's avatar, "" when there is none. */
    public static String getHeaderIcon(WebinarInfoData data) {
        if (data == null || data.join_info == null || data.join_info.avatar == null) {
            return "";
        }
        return data.join_info.avatar;
    }
}
