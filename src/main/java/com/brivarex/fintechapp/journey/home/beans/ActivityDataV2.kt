/*
 * Holds one event's details for the home screen and sends them between Android components by
 * writing them to a Parcel and reading them back. writeToParcel writes the constructor fields one
 * after another in a fixed order, and Creator.createFromParcel reads them back in that same order
 * to rebuild the object through its constructor. A nullable Int, Long, Boolean or custom object is
 * written as a 0 for null, or a 1 followed by the value. Lists of ActiveExpert, ActiveBenefit and
 * ActiveAttachment also write their size and then each item. eventMode, remainProgress,
 * checkEnableJoin and isLiveShowActive work out display and timing state from the stored fields.
 */
package com.brivarex.fintechapp.journey.home.beans

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Creator passes every parameter by position, so the constructor's parameter order is the wire
 * format. Reordering, inserting or removing a parameter means changing writeToParcel and
 * createFromParcel at the same position. The default values here apply only when callers leave a
 * parameter out; unparcelling always passes an explicit value, so a null that was written comes
 * back as null, not as the default.
 */
data class ActivityDataV2(
    val eventId: String? = null,
    val title: String? = null,
    val description: String? = null,
    val holdingStartTime: Long? = null,
    val holdingEndTime: Long? = null,
    val meetingLink: String? = null,
    val meetingId: String? = null,
    val meetingPwd: String? = null,
    val liveOutsideApp: Boolean? = false,
    val type: List<String>? = null,
    val location: String? = null,
    val province: String? = null,
    val city: String? = null,
    val district: String? = null,
    val banners: ArrayList<String>? = null,
    val appCoverImage: String? = null,
    val appDetailImage: String? = null,
    var status: Int? = null,
    val replayFlag: Boolean? = false,
    val registrationStartTime: Long? = null,
    val registrationEndTime: Long? = null,
    val needOnlineCode: Boolean? = false,
    var takePartEventStatus: Int? = 0,
    val webinarState: Int? = null,
    val eventImageList: List<String>? = null,
    val applicantsCount: Int? = 0,
    val virtualRegistrationCount: Int? = 0,
    val remainingSeats: Int? = null,
    val virtualRemainingSeats: Int? = 0,
    val gpsInfo: GpsInfo? = null,
    val shareMaterialImage: String? = null,
    val registeredEventMode: String? = null,
    val eventCustomerType: Int? = null,
    val eventRegistrationScene: Int? = 1,
    val eventScene: Int? = 1,
    var enableBtn: Boolean = false,
    var favorNumOfPeople: Int = 0,
    var favorFlag: Boolean = false,
    var eventJoinLimit: Int? = null,
    var registerFlag: Boolean? = false,
    var eventPoints: Int? = 0,
    var capacity: Int? = 0,
    var offlineBtnEnable: Boolean = false,
    var onlineBtnEnable: Boolean = false,
    var userSelectEventMode: String = "Online",
    var clickedActionStr: String? = null,
    val cancellableFlag: Boolean? = false,
    val eventCountDown: Int? = null,
    var cityCode: String? = null,
    val appDetailImageList: List<String>? = null,
    var psidAndpwpidBothExist: Boolean = false,
    val eventRule: String? = null,
    val expertList: List<ActiveExpert>? = null,
    val awardList: List<ActiveBenefit>? = null,
    val attachmentList: List<ActiveAttachment>? = null,
    val recommendFlag: Boolean = false,
    var customAssignStatus: Int? = -1,
    val eventModeList: List<String>? = null,
    val signInStartTime: Long? = null,
    val signInEndTime: Long? = null,
    val passTicketFlag : Boolean? = false,
    val passTicketRule : String? = null,
    var registerType : Int? = null,
    val memberNum : Int? = null,
    var registerTypeParams : Int? = null,
    var memberNumParams : Int? = null,
    var offlineType: String? = null,
    var signIn: Boolean? = false,
    var appSignIn: Boolean? = false,
    val signStartTime: Long? = null,
    val signCloseTime: Long? = null,
    val activityType: Int? = null,
    val entityCode: String? = null,
    val eventEndTime: Long? = null,
    val eventStartTime: Long? = null,
) : Parcelable {

    // Derived from eventModeList when it has entries; otherwise the stored value.
    var eventMode: String? = null
        get() =
            when {
                // With no list entries the getter returns the backing field. Its setter is private
                // and nothing shown assigns it, so it stays at its initial null. eventMode is
                // declared in the body, so it is left out of equals, hashCode, copy and the
                // parcel; it is rebuilt from eventModeList instead.
                eventModeList.isNullOrEmpty() -> field
                // Any list with two or more entries gives "Online-Offline", whatever the entries
                // are; for example ["Offline", "Online_Live"] gives "Online-Offline".
                eventModeList.size > 1 -> "Online-Offline"
                // With a single entry the check is an exact match on that entry: ["Online_Live"]
                // gives "Online", while ["xOnline_Live"] falls through to "Online_Reg".
                eventModeList[0] == "Online_Live" -> "Online"
                // ["Offline"] gives "Offline"; any other single value, including differences in
                // letter case, ends in the "Online_Reg" branch below.
                eventModeList[0] == "Offline" -> "Offline"
                else -> "Online_Reg"
            }
        // Outside this class, eventMode can be read but not assigned.
        private set

    // Gives the share of virtual seats already taken, as a value from 0 to 1 for a progress bar,
    // and falls back to 0.5 when that share can't be worked out.
    val remainProgress: Float
            get() = if (virtualRegistrationCount != null &&
                    virtualRemainingSeats != null && (virtualRegistrationCount + virtualRemainingSeats) != 0) {
                // The count is divided by the total to two decimal places, always rounding up. For
                // example, 1 registered and 2 remaining gives 1/3 = 0.333…, which becomes 0.34; 3
                // registered and 0 remaining gives 1.00.
                BigDecimal(virtualRegistrationCount)
                    .divide(BigDecimal(virtualRegistrationCount + virtualRemainingSeats), 2, RoundingMode.CEILING)
                    .toFloat()
            } else {
                // This is used when either count is null, or when their sum is 0, as it is with
                // both constructor defaults of 0. Checking the sum first keeps BigDecimal.divide
                // from throwing on a zero divisor.
                0.5F
            }

    // The result has three states: null when the registration window is unknown, true when the
    // given time lies inside it, and false when it does not.
    fun checkEnableJoin(mCurrentTimeMillis: Long): Boolean? {
        // Both bounds must be present; a window with only one end is treated as unknown, not as
        // open-ended.
        if (registrationStartTime == null || registrationEndTime == null) return null
        // Both ends are inclusive. With start 1000 and end 2000, the times 1000 and 2000 both give
        // true, while 999 and 2001 give false.
        return if (registrationStartTime <= mCurrentTimeMillis &&
            mCurrentTimeMillis <= registrationEndTime
        ) true else false
    }

    // Returns true if any entry of eventModeList contains "Online_Live"; a null or empty list
    // gives false.
    fun isLiveShowActive(): Boolean {
        var result = false
        eventModeList?.let { list ->
            for (item in list) {
                // This is a substring test, so it is looser than the exact match that eventMode
                // uses. An entry such as "Online_Live_Replay" counts here but would map to
                // "Online_Reg" in eventMode. The loop stops at the first match.
                if (item.contains("Online_Live")) {
                    result = true
                    break
                }
            }
        }
        return result
    }

    // Returns 0 because the written data has no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Every write here has a matching read at the same position in Creator.createFromParcel. A
    // missing or extra write shifts every later read and silently mixes up the fields that follow.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(eventId)
        out.writeString(title)
        out.writeString(description)
        // This is the nullable-value pattern: write a 0 for null, or write a 1 and then the value.
        // The reader checks that marker before it reads the value.
        if (holdingStartTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(holdingStartTime)
        }
        if (holdingEndTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(holdingEndTime)
        }
        out.writeString(meetingLink)
        out.writeString(meetingId)
        out.writeString(meetingPwd)
        // A nullable Boolean takes two ints: the presence marker, then 1 for true or 0 for false.
        // So a null, false and true are all kept apart, e.g. false is written as 1, 0.
        if (liveOutsideApp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (liveOutsideApp) 1 else 0)
        }
        // writeStringList writes a length (−1 for null) and then the strings, so a null list comes
        // back from createStringArrayList as null without a separate marker.
        out.writeStringList(type)
        out.writeString(location)
        out.writeString(province)
        out.writeString(city)
        out.writeString(district)
        out.writeStringList(banners)
        out.writeString(appCoverImage)
        out.writeString(appDetailImage)
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // status is a var, and Kotlin can't smart-cast a mutable property after the null
            // check, so the value is read again with !!. The same applies to the other var fields
            // below.
            out.writeInt(status!!)
        }
        if (replayFlag == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (replayFlag) 1 else 0)
        }
        if (registrationStartTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(registrationStartTime)
        }
        if (registrationEndTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(registrationEndTime)
        }
        if (needOnlineCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (needOnlineCode) 1 else 0)
        }
        if (takePartEventStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(takePartEventStatus!!)
        }
        if (webinarState == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(webinarState)
        }
        out.writeStringList(eventImageList)
        if (applicantsCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(applicantsCount)
        }
        if (virtualRegistrationCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(virtualRegistrationCount)
        }
        if (remainingSeats == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(remainingSeats)
        }
        if (virtualRemainingSeats == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(virtualRemainingSeats)
        }
        if (gpsInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // GpsInfo writes its own fields right after the marker. The reader rebuilds it with
            // GpsInfo.CREATOR at the same position, so the two must stay in step.
            gpsInfo.writeToParcel(out, flags)
        }
        out.writeString(shareMaterialImage)
        out.writeString(registeredEventMode)
        if (eventCustomerType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(eventCustomerType)
        }
        if (eventRegistrationScene == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(eventRegistrationScene)
        }
        if (eventScene == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(eventScene)
        }
        // Non-null Boolean and Int fields are written directly with no presence marker. The reader
        // takes exactly one int for each.
        out.writeInt(if (enableBtn) 1 else 0)
        out.writeInt(favorNumOfPeople)
        out.writeInt(if (favorFlag) 1 else 0)
        if (eventJoinLimit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(eventJoinLimit!!)
        }
        if (registerFlag == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (registerFlag!!) 1 else 0)
        }
        if (eventPoints == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(eventPoints!!)
        }
        if (capacity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(capacity!!)
        }
        out.writeInt(if (offlineBtnEnable) 1 else 0)
        out.writeInt(if (onlineBtnEnable) 1 else 0)
        // userSelectEventMode is non-null. The reader substitutes a fallback if readString returns
        // null, so the constructor still gets a String.
        out.writeString(userSelectEventMode)
        out.writeString(clickedActionStr)
        if (cancellableFlag == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (cancellableFlag) 1 else 0)
        }
        if (eventCountDown == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(eventCountDown)
        }
        out.writeString(cityCode)
        out.writeStringList(appDetailImageList)
        out.writeInt(if (psidAndpwpidBothExist) 1 else 0)
        out.writeString(eventRule)
        // Object lists are written as the presence marker, then the item count, then each item one
        // after another. The reader uses the count to know how many items to read back.
        if (expertList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(expertList.size)
            for (item in expertList) {
                item.writeToParcel(out, flags)
            }
        }
        if (awardList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(awardList.size)
            for (item in awardList) {
                item.writeToParcel(out, flags)
            }
        }
        if (attachmentList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(attachmentList.size)
            for (item in attachmentList) {
                item.writeToParcel(out, flags)
            }
        }
        out.writeInt(if (recommendFlag) 1 else 0)
        if (customAssignStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(customAssignStatus!!)
        }
        // eventModeList goes through the parcel, so the derived eventMode value comes out the same
        // after unparcelling.
        out.writeStringList(eventModeList)
        if (signInStartTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(signInStartTime)
        }
        if (signInEndTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(signInEndTime)
        }
        if (passTicketFlag == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (passTicketFlag) 1 else 0)
        }
        out.writeString(passTicketRule)
        if (registerType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(registerType!!)
        }
        if (memberNum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(memberNum)
        }
        if (registerTypeParams == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(registerTypeParams!!)
        }
        if (memberNumParams == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(memberNumParams!!)
        }
        out.writeString(offlineType)
        if (signIn == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (signIn!!) 1 else 0)
        }
        if (appSignIn == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (appSignIn!!) 1 else 0)
        }
        if (signStartTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(signStartTime)
        }
        if (signCloseTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(signCloseTime)
        }
        if (activityType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(activityType)
        }
        out.writeString(entityCode)
        // This is the last value written; it must stay the last argument that Creator reads.
        if (eventEndTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(eventEndTime)
        }
        if (eventStartTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(eventStartTime)
        }
    }

    // Android uses this through CREATOR below to rebuild objects from a Parcel and to size arrays
    // of them.
    class Creator : Parcelable.Creator<ActivityDataV2> {
        override fun createFromParcel(parcel: Parcel): ActivityDataV2 {
            // The arguments are positional and follow the constructor's order, which matches the
            // write order in writeToParcel. Each `if (parcel.readInt() == 0) null else …` first
            // reads the presence marker, then reads the value only if the marker is non-zero.
            return ActivityDataV2(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else GpsInfo.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString() ?: "",
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.createStringArrayList(),
                (parcel.readInt() != 0),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // The count written before the items sets the list's initial capacity and how
                    // many times the loop runs.
                    val size = parcel.readInt()
                    val list = ArrayList<ActiveExpert>(size)
                    for (i in 0 until size) {
                        // Each item reads its own fields from where the previous item stopped, so
                        // the items come back in the order they were written.
                        list.add(ActiveExpert.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<ActiveBenefit>(size)
                    for (i in 0 until size) {
                        list.add(ActiveBenefit.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<ActiveAttachment>(size)
                    for (i in 0 until size) {
                        list.add(ActiveAttachment.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0 ,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0 ,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for Parcel's array helpers.
         */
        override fun newArray(size: Int): Array<ActivityDataV2?> {
            return arrayOfNulls(size)
        }
    }

    // Android finds a Parcelable's creator through a static field named CREATOR.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityDataV2> = Creator()
    }
}
