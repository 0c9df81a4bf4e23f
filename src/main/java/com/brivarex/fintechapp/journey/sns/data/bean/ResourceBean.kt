/*
 * Holds a resource's type, id and title and passes them between Android components as a Parcelable
 * made of three strings.
 */
package com.brivarex.fintechapp.journey.sns.data.bean

import android.os.Parcel
import android.os.Parcelable

data class ResourceBean(
        val snsResourceType: String,
        val snsResourceId: String,
        val snsResourceTitle: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResourceBean> = object : Parcelable.Creator<ResourceBean> {
            override fun createFromParcel(parcel: Parcel): ResourceBean {
                // Delegates to the secondary constructor, so the read order is kept in one place.
                return ResourceBean(parcel)
            }

            override fun newArray(size: Int): Array<ResourceBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 将Parcelable序列化为Parcel传给外部，传递的数据一定要和 CREATOR 中的 createFromParcel 恢复数据 保持一致
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order here must match the constructor, which reads the three strings back in this
        // sequence and asserts each is non-null with !!.
        dest.writeString(snsResourceType)
        dest.writeString(snsResourceId)
        dest.writeString(snsResourceTitle)
    }

    /**
     * 恢复数据 保持顺序
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

}
