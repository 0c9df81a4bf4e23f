/*
 * Produces a blurred bitmap with RenderScript's intrinsic blur, working on a copy scaled to 0.4 of
 * each side, so the result is smaller than the input and callers must stretch it if they need full
 * size.
 */
package com.brivarex.fintechapp.journey.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * Blur Bitmap.
 */

public class BlurUtils {

    private BlurUtils() {
    }
    /**
     * Blur a scaled-down copy of the bitmap.
     *
     * @param context Context
     * @param bitmap  bitmap
     * @param radius  radius
     */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float radius) {
        //1、压缩至原来的0.4倍
        int width = Math.round(bitmap.getWidth() * (float) 0.4);
        // Each side is rounded on its own: a 1000x501 bitmap becomes 400x200, since 200.4 rounds
        // down.
        int height = Math.round(bitmap.getHeight() * (float) 0.4);
        // Non-ARGB_8888 sources are first copied to ARGB_8888 so pixels match the U8_4 element the
        // blur uses; filtering is off, so scaling picks nearest pixels.
        Bitmap inputBitmap = Bitmap.createScaledBitmap(bitmap.getConfig() != Bitmap.Config.ARGB_8888 ? bitmap.copy(Bitmap.Config.ARGB_8888, true) : bitmap, width, height, false);
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

        //2、创建RenderScript内核对象
        RenderScript rs = RenderScript.create(context);

        //3、创建模糊效果对象
        ScriptIntrinsicBlur intrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        //创建Allocation对象
        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);

        //设置渲染的模糊程度,25f是最大模糊度
        intrinsicBlur.setRadius(radius);
        //设置intrinsicBlur的输入端,输入源
        intrinsicBlur.setInput(tmpIn);
        //将输出数据赋值到输出端
        intrinsicBlur.forEach(tmpOut);
        //将获得的模糊数据复制到输出端
        tmpOut.copyTo(outputBitmap);
        // Native resources are released only after copyTo has put the blurred pixels into
        // outputBitmap.
        tmpIn.destroy();
        tmpOut.destroy();
        intrinsicBlur.destroy();
        rs.destroy();
        return outputBitmap;
    }


}
