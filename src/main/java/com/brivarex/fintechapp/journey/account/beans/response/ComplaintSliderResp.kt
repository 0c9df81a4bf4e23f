/*
 * Holds a slider captcha response (affair id, small and big Base64 images, scene) and parcels it
 * by hand. writeToParcel writes the three strings and then the scene, and createFromParcel reads
 * them back in that same order, so the two must change together.
 */
package com.brivarex.fintechapp.journey.account.beans.response

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description: 滑块验证码返回
 */
data class ComplaintSliderResp(
    // 事务id
    var affairId: String? = null,
    // 小图Base64
    var smallImageBase64: String? = null,
    // 大图Base64
    var bigImageBase64: String? = null,
    // 验证码场景
    var captchaImageScene: Int? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) {
            writeString(affairId)
            writeString(smallImageBase64)
            writeString(bigImageBase64)
            // A 0 flag means null, and 1 comes before the value, so a scene of 0 still reads back
            // as 0 rather than null.
            if (null == captchaImageScene) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(captchaImageScene as Int)
            }
        }

    companion object CREATOR : Parcelable.Creator<ComplaintSliderResp> {
        override fun createFromParcel(source: Parcel) =
            with(source) {
                ComplaintSliderResp(
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) {
                        null
                    } else {
                        readInt()
                    })
            }

        override fun newArray(size: Int) = arrayOfNulls<ComplaintSliderResp?>(size)
    }
}
