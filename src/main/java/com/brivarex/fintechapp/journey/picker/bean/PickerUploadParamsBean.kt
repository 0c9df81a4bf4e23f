/*
 * Holds upload settings as three nullable strings and carries them across a Parcel in the order
 * url, header, formData. The companion's uploadHeadersOrDataParse turns a JSON object string into
 * a string map. It returns null for absent input and a map, possibly empty, otherwise.
 */
package com.brivarex.fintechapp.journey.picker.bean

import android.os.Parcel
import android.os.Parcelable
import com.brivarex.fintechapp.journey.common.utils.Logger2
import org.json.JSONObject

data class PickerUploadParamsBean(
    val url: String?,
    val header: String?,
    val formData: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all three strings by value; null equals null, so two beans with all fields null are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is PickerUploadParamsBean -> false
            url != other.url -> false
            header != other.header -> false
            formData != other.formData -> false
            else -> true
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(url)
            writeString(header)
            writeString(formData)
        }
    }

    companion object {

        @Suppress("RemoveEmptyParenthesesFromLambdaCall")
        @JvmField
        val CREATOR = object : Parcelable.Creator<PickerUploadParamsBean> {
            override fun createFromParcel(parcel: Parcel) = PickerUploadParamsBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<PickerUploadParamsBean?> {
                return arrayOfNulls(size)
            }
        }

        fun uploadHeadersOrDataParse(uploadHeadersOrData: String?): Map<String, String>? {
            // Null or empty input gives null, while input that is present but unparseable gives an
            // empty map, so callers can tell the two apart.
            if (uploadHeadersOrData.isNullOrEmpty()) {
                return null
            }
            val map = mutableMapOf<String, String>()
            try {
                val json = JSONObject(uploadHeadersOrData)
                for (key in json.keys().asSequence().filterIsInstance<String>()) {
                    // optString renders non-string JSON values as text, so {"n":5} gives the value
                    // "5".
                    val value = try {
                        json.optString(key)
                    } catch (e: Exception) {
                        Logger2.logException(e)
                        null
                    }
                    // Entries with empty values are dropped: {"a":"1","b":""} gives {a=1}.
                    if (!key.isNullOrEmpty() && !value.isNullOrEmpty()) {
                        map[key] = value
                    }
                }
            } catch (e: Exception) {
                // On malformed JSON the exception is logged and whatever was added before the
                // failure is returned, rather than null.
                Logger2.logException(e)
            }
            return map
        }
    }
}
