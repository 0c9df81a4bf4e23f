/*
 * A Parcelable data holder for one group of benefits, with text, state flags, nested lists of
 * BenefitBean and SubBenefitGroup items, and image ids and links. writeToParcel and the Parcel
 * constructor must stay in lockstep, because each read consumes exactly what the matching write
 * put down. Nullable ints, the Boolean and both lists are preceded by a 0/1 presence flag. Lists
 * then carry their size, followed by each element's own parcel data. The CREATOR companion
 * rebuilds instances through the Parcel constructor.
 */
package com.brivarex.fintechapp.journey.vip.beans

import android.os.Parcel
import android.os.Parcelable

/**
 * viewType defaults to 0, while the other nullable fields default to null.
 */
data class BenefitGroup(
        /*权益 组 标题*/
        var title: String? = null,
        /*权益 组 描述*/
        var desc: String? = null,
        /*权益 点亮、未点亮*/
        var achieveType: Int? = null,
        /*foldFlag 折叠字段*/
        var foldFlag: Boolean? = null,
        /*子权益列表*/
        var benefits: ArrayList<BenefitBean>? = null,

        /*子分组列表*/
        var subCategoryBenefitList: ArrayList<SubBenefitGroup>? = null,

        /*显示的视图类型，默认 0*/
        var viewType: Int? = 0,
        /*水平滑动tab索引位置*/
        var horTabClickPos: Int? = null,
        // 缩略图id
        val thumbnailFileId:String?=null,
        // 缩略图link
        val thumbnailFileUrl:String?=null,
        // 顶部大图id
        val topImgFileId:String?=null,
        // 顶部大图link
        val topImgFileUrl:String?=null,
        // 子集id
        val benefitCategoryId:String?=null,

        ) : Parcelable {


    /**
     * The reads follow the write order exactly. Reordering or adding a field on only one side
     * shifts every later read onto the wrong data.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),//title
            parcel.readString(),//desc
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()//achieveType
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                // For foldFlag = true, the parcel holds 1, 1. The flag 1 selects this branch, and
                // 1 != 0 yields true.
                parcel.readInt() != 0//foldFlag
            },
            if (parcel.readInt() == 0) {
                null
            } else {//benefits
                // A null list is written as a single 0, and an empty list as 1, 0, so the two
                // cases stay distinct after a round trip.
                val size = parcel.readInt()
                ArrayList<BenefitBean>(size).apply {
                    for (i in 0 until size) {
                        // Each element must read exactly what its own writeToParcel wrote, or the
                        // fields after the list are misread.
                        this.add(BenefitBean.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            if (parcel.readInt() == 0) {
                null
            } else {//subCategoryBenefitList
                val size = parcel.readInt()
                ArrayList<SubBenefitGroup>(size).apply {
                    for (i in 0 until size) {
                        this.add(SubBenefitGroup.createFromParcel(parcel))
                    }
                }
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()//viewType
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()//horTabClickPos
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(desc)
        if (achieveType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, achieveType = 3 is written as 1, 3, while null is written as a lone 0.
            dest.writeInt(achieveType!!)
        }

        if (foldFlag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (foldFlag!!) 1 else 0)
        }

        if (benefits == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(benefits!!.size)
            for (item in benefits!!) {
                item.writeToParcel(dest, flags)
            }
        }

        if (subCategoryBenefitList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(subCategoryBenefitList!!.size)
            for (item in subCategoryBenefitList!!) {
                item.writeToParcel(dest, flags)
            }
        }

        if (viewType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(viewType!!)
        }

        if (horTabClickPos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(horTabClickPos!!)
        }
        // The five strings carry no presence flag because writeString records null itself. Their
        // order matches the last five reads in the constructor.
        dest.writeString(thumbnailFileId)
        dest.writeString(thumbnailFileUrl)
        dest.writeString(topImgFileId)
        dest.writeString(topImgFileUrl)
        dest.writeString(benefitCategoryId)
    }

    companion object CREATOR : Parcelable.Creator<BenefitGroup> {
        override fun createFromParcel(parcel: Parcel): BenefitGroup {
            return BenefitGroup(parcel)
        }

        /**
         * This returns a null-filled array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<BenefitGroup?> {
            return arrayOfNulls(size)
        }
    }
}
