/*
 * Holds watermark settings (text, color, angle, opacity and font size) and serializes them to a
 * JSON string with toJson. The no-argument constructor supplies defaults, and the five-argument
 * one stores every value as given, with no range checks.
 */
package com.pelvador.ops;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 配置类，用于配置水印文本，颜色，角度，透明度，大小
 */

public class WatermarkOption {
    /**
     * 水印文本
     */
    private String text;
    /**
     * 水印文本颜色，默认#000000
     */
    private String color;
    /**
     * 水印角度
     */
    private int angle;
    /**
     * 水印透明度 0-1 默认0.9
     */
    private float opacity;

    /**
     * 水印字体大小
     */
    private int fontSize;


    public WatermarkOption() {
        this.text = "";
        this.color = "#000000";
        this.angle = 0;
        this.opacity = 0.9f;
        this.fontSize = 16;
    }

    public String toJson() {
        JSONObject j = new JSONObject();
        try {
            j.put("text", this.text);
            j.put("color", this.color);
            j.put("angle", this.angle);
            // Widening the float to double writes the default 0.9f as 0.8999999761581421, not 0.9.
            j.put("opacity", (double) this.opacity);
            j.put("fontSize", this.fontSize);
        } catch (JSONException e1) {
            // A JSONException is only printed; whatever fields were put before it are still
            // returned as the string.
            e1.printStackTrace();
        }
        return j.toString();
    }

	/**
     * @param text     水印文本
     * @param color    水印文本颜色
     * @param angle    水印角度
     * @param opacity  水印透明度 0-1
     * @param fontSize 水印字体大小
     */
    public WatermarkOption(String text, String color, int angle, float opacity, int fontSize) {
        this.text = text;
        this.color = color;
        this.angle = angle;
        this.opacity = opacity;
        this.fontSize = fontSize;
    }

}
