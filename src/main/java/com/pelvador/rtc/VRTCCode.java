package com.pelvador.rtc;

/**
 * 本类确定错误码，和动作码
 */
public class VRTCCode {

    public static final int MCU_BG_RESULT = 200;
    /**
     * Every local validation failure in PelvadorRTC reports this code.
     */
    public static final int MCU_BG_ERROR  = 20031;
    public static final int MCU_BG_MODE_SCALE = 0;
    public static final int MCU_BG_MODE_ASPECTFIT = 1;
    public static final int MCU_BG_MODE_FILL = 2;

}
