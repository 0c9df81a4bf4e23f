/*
 * Holds one media directory with its list of media, and writes it to and reads it from a Parcel.
 * writeToParcel writes the fields in a fixed order and CREATOR reads them back in that same order,
 * so both must change together. The media list goes out as a count followed by each
 * PickerMediaBean's own fields. Equality and hashing use only id, so two instances with the same
 * id but different names or media are equal.
 */
package com.brivarex.fintechapp.journey.picker.bean

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class PickerDirectoryBean(
    val id: String = "",
    var name: String = "",
    var directoryCoverFileUri: Uri? = null,
    val dateAdded: Long = 0,
    val medias: ArrayList<PickerMediaBean> = arrayListOf(),
    val checked: Boolean = false
) : Parcelable {

    /**
     * medias is a val, but the list itself is mutable, so this grows the same list that is later
     * written to the Parcel.
     */
    fun appendMediaBean(pickerMediaBean: PickerMediaBean) {
        medias.add(pickerMediaBean)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?) = when {
        this === other -> true
        // Requires the exact same class, so subclasses never compare equal; a null other has a
        // null javaClass and gives false.
        PickerDirectoryBean::class.java != other?.javaClass -> false
        else -> id == (other as PickerDirectoryBean).id
    }

    override fun hashCode(): Int = id.hashCode()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(this@PickerDirectoryBean.id)
            writeString(this@PickerDirectoryBean.name)
            writeParcelable(this@PickerDirectoryBean.directoryCoverFileUri, flags)
            writeLong(this@PickerDirectoryBean.dateAdded)
            // The count comes first so createFromParcel knows how many records to read: three
            // medias write 3, then three media records.
            writeInt(this@PickerDirectoryBean.medias.size)
            if (this@PickerDirectoryBean.medias.isNotEmpty()) {
                this@PickerDirectoryBean.medias.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
            writeInt(if (this@PickerDirectoryBean.checked) 1 else 0)
        }
    }

    // 自定义的 CREATOR 实现
    companion object CREATOR : Parcelable.Creator<PickerDirectoryBean> {
        override fun createFromParcel(parcel: Parcel): PickerDirectoryBean {
            val id = parcel.readString()!!
            val name = parcel.readString()!!
            val directoryCoverFileUri = parcel.readParcelable<Uri>(PickerDirectoryBean::class.java.classLoader)
            val timestamp = parcel.readLong()
            val size = parcel.readInt()
            // Items were written with writeToParcel directly, with no class-name header, so they
            // must be read with PickerMediaBean.CREATOR rather than readParcelable.
            val medias = (0 until size).mapTo(arrayListOf()) { PickerMediaBean.CREATOR.createFromParcel(parcel) }
            val checked = parcel.readInt() != 0
            return PickerDirectoryBean(id, name, directoryCoverFileUri, timestamp, medias, checked)
        }

        override fun newArray(size: Int): Array<PickerDirectoryBean?> {
            return arrayOfNulls(size)
        }
    }

}
