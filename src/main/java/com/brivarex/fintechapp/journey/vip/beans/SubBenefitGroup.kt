/*
 * Holds one benefit sub-group: its id, title, benefit list, expanded flag, click position,
 * position in the outer list and image status. It can be written to and read from an Android
 * Parcel. writeToParcel writes the fields in a fixed order, and the private Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two must always change
 * together.
 */
package com.brivarex.fintechapp.journey.vip.beans

import android.os.Parcel
import android.os.Parcelable

data class SubBenefitGroup(
        var categoryId:String?=null,//权益id
        var categoryTitle: String?=null,//权益名称
        var benefits:ArrayList<BenefitBean>?=null,
        var isCheck:Boolean=false,//是展开还是折叠
        var clickPos:Int?=null,//点哪个view定位
        var posInOutRv:Int=0,//子分组在父分组list的位置

        var imgStatus:ImgStatusEnum = ImgStatusEnum.IMG_GONE //各权益子item需要显示的图片
):Parcelable{
    /**
     * Only the constant's name goes into the parcel, not its status number, so the reader's
     * valueOf throws unless the name matches a constant here.
     */
    enum class ImgStatusEnum(val status:Int){
        IMG_GONE(0),
        IMG_SHOW_PART_BENEFIT(1),
        IMG_SHOW_ALL_BENEFIT(2)
    }

    /**
     * Reads the fields in writeToParcel's order; for benefits and clickPos a leading 0 means null,
     * otherwise the next int is the size or the value. Example: 1, 2 and then two BenefitBean
     * records give a list of two.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt()==0) null else parcel.readInt().let { size ->
                ArrayList<BenefitBean>(size).apply {
                    repeat(size,{ this.add(BenefitBean.CREATOR.createFromParcel(parcel))})
                }
            },
            parcel.readInt() != 0,
            readClickPos(parcel),
            parcel.readInt(),
            ImgStatusEnum.valueOf(parcel.readString()!!)
    ) {
    }

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(categoryId)
        p.writeString(categoryTitle)
        // A 0 marker stands for null, so an empty list (marker 1, size 0) reads back as empty, not
        // null.
        if (benefits==null){
            p.writeInt(0)
        }else{
            p.writeInt(1)
            p.writeInt(benefits!!.size)
            benefits!!.forEach {
                it.writeToParcel(p,flags)
            }
        }
        p.writeInt(if (isCheck) 1 else 0)
        if (clickPos==null){
            p.writeInt(0)
        }else{
            p.writeInt(1)
            p.writeInt(clickPos!!)
        }
        p.writeInt(posInOutRv)
        p.writeString(imgStatus.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubBenefitGroup> {
        override fun createFromParcel(parcel: Parcel): SubBenefitGroup {
            return SubBenefitGroup(parcel)
        }

        override fun newArray(size: Int): Array<SubBenefitGroup?> {
            return arrayOfNulls(size)
        }
        private fun readClickPos(parcel: Parcel): Int? {
            return if (parcel.readInt()==0){
                null
            }else{
                parcel.readInt()
            }
        }
    }
}
