/*
 * Lists family members, each a HeadIconInfo, as rows with a name, an age line, an avatar and a
 * relation label, and opens AddFamilyActivity in update mode when a row is tapped. setFamilies
 * copies a new list in and refreshes. onBindViewHolder sets the row margin, name and age text,
 * then bindFamilyInfo picks the avatar and label from the pet flag and relation code, overwriting
 * name and age for the relation-11 row with session data. The gender field links rows: it is
 * written when the relation-11 row is bound and read when a relation-101 row is bound, so the
 * latter's avatar depends on bind order.
 */
package com.brivarex.fintechapp.journey.account.adapters

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.AddFamilyActivity
import com.brivarex.fintechapp.journey.account.beans.HeadIconInfo
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.findActivity
import com.brivarex.fintechapp.journey.common.extension.loadCircleImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.UserSession
import me.jessyan.autosize.AutoSize

class MyFamilyAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the gender of the relation-11 row, cached during its bind. It stays 0 until such a row
     * is bound, and relation-101 rows read it.
     */
    private var gender //性别
            : Int = 0
    @get:JvmName("getFamiliesValue")
    @set:JvmName("setFamiliesValue")
    internal var families: ArrayList<HeadIconInfo> = arrayListOf()

    private var listener: FamilyListener? = null

    fun getFamilies(): ArrayList<HeadIconInfo> {
        return families
    }

    fun setFamilies(families: ArrayList<HeadIconInfo>) {
        // Copies the elements into the existing list rather than keeping the caller's reference,
        // then redraws every row.
        this.families.clear()
        this.families.addAll(families)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return families.size
    }

    fun setListener(listener: FamilyListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        val activity = context.findActivity()
        // When the item context resolves to an activity, AutoSize's density adaptation is
        // reapplied to it before this bind computes any pixel size.
        activity?.let {
            AutoSize.autoConvertDensityOfGlobal(it)
        }
        // Only the first row gets a top margin. The else branch resets it to 0 because holders are
        // recycled, and a holder last used at position 0 would otherwise keep the gap.
        if (position == 0) {
            val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.topMargin = 20.autoSizeDpToPx()
            holder.itemView.layoutParams = layoutParams
        } else {
            val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.topMargin = 0
            holder.itemView.layoutParams = layoutParams
        }
        // Only one view type is created, so every holder is a FamilyViewHolder. The cast
        // smart-casts holder for the rest of the method.
        holder as FamilyViewHolder
        val familyInfo = families[position]
        val name = familyInfo.nickName
        // TextUtils.isEmpty treats null and an empty string alike, and both give a blank name.
        if (!TextUtils.isEmpty(name)) {
            holder.getName().text = familyInfo.nickName
        } else {
            holder.getName().text = ""
        }

        val age = familyInfo.dateOfBirth
        holder.getAgeAddress().setTextColor(holder.defaultAgeColors)
        // Age is computed from dateOfBirth against the current time in seconds and suffixed with
        // the annum string. For the relation-11 row, bindFamilyInfo may later replace this text.
        holder.getAgeAddress()
            .text = "${
            DateUtils.yearsBetween(
                age,
                System.currentTimeMillis() / 1000
            )
        }${this.context.resources.getString(R.string.annum)}"
        bindFamilyInfo(
            holder,
            familyInfo.relation,
            familyInfo.gender,
            familyInfo.isPet,
            familyInfo.petType,
            familyInfo.customRelation,
            familyInfo.headImageUrl,
            familyInfo.dateOfBirth
        )
        // The click handler reads families again at the captured position and sends the member's
        // fields as extras, with type set to update_family.
        holder.getContainer().setClickWithTrigger {
            val familyInfo = families[position]
            val intent = Intent(this.context, AddFamilyActivity::class.java)
            val bundle = Bundle()
            bundle.putString("nickName", familyInfo.nickName)
            bundle.putString("otherType", familyInfo.otherType)
            bundle.putInt("policyFlag", familyInfo.inshPolicyFlag)
            bundle.putInt("relation", familyInfo.relation)
            bundle.putLong("dateOfBirth", familyInfo.dateOfBirth)
            bundle.putInt("gender", familyInfo.gender)
            bundle.putInt("ispet", familyInfo.isPet)
            // A null study-abroad flag is sent as 0. The nullable fields below (phone,
            // customRelation, age, petType, otherPet) are only put when non-null, so otherwise the
            // receiver finds them absent.
            bundle.putInt("studyAbroadPlanFlag", familyInfo.studyAbroadPlanFlag ?: 0)
            familyInfo.phoneNumber?.let {
                bundle.putString("phone", it.toString())
            }
            bundle.putLong("memberId", familyInfo.memberId)
            familyInfo.customRelation?.let {
                bundle.putString("customRelation", it.toString())
            }
            familyInfo.age?.let {
                bundle.putInt("age", familyInfo.age)
            }
            familyInfo.petType?.let {
                bundle.putInt("petType", familyInfo.petType)
            }
            familyInfo.otherType?.let {
                bundle.putString("otherPet", it)
            }
            bundle.putString("type", "update_family")
            intent.putExtras(bundle)
            // The activity is started from the constructor's context, not the item view's.
            this.context.startActivity(intent)
        }
    }

    private fun bindFamilyInfo(
        viewHolder: FamilyViewHolder,
        relation: Int,
        gender: Int,
        isPet: Int,
        petType: Int,
        customRelation: Any?,
        headImageUrl: String?,
        dateOfBirth: Long
    ) {
        // Pets ignore relation. petType 0 and 1 both load the dog icon, 2 loads the cat icon, and
        // any other value loads no image. The label is always the pet string.
        if (isPet == 1) {
            when (petType) {
                0 -> {
                    viewHolder.getAvatar().loadCircleImage(R.drawable.icon_dog)
                }

                1 -> {
                    viewHolder.getAvatar().loadCircleImage(R.drawable.icon_dog)
                }

                2 -> {
                    viewHolder.getAvatar().loadCircleImage(R.drawable.icon_cat)
                }
            }
            viewHolder.getType().text = this.context.getString(R.string.pet)
        } else {
            // Non-pet rows are chosen by relation code. A code not listed here sets neither avatar
            // nor label.
            when (relation) {
                1 -> {
                    viewHolder.getAvatar().loadCircleImage(R.drawable.icon_other_family)
                    // customRelation may be any object. Its toString text is used when non-empty,
                    // otherwise the unknown label.
                    if (customRelation != null && !TextUtils.isEmpty(customRelation.toString())) {
                        viewHolder.getType().text = customRelation.toString()
                    } else
                        viewHolder.getType().text = this.context.resources.getString(R.string.unknown)
                }

                // Relation 11 replaces the row's name with the session display name and rebuilds
                // the age line from the stored user response.
                11 -> {
                    viewHolder.getType().text = this.context.getString(R.string.myself_me)
                    val name = viewHolder.getName()
                    name.text = UserSession.getDisplayName(this.context, isNotHava = true)
                    val completeInformation = UserSession.loadUserResp(context).isCompleteInformation
                    // An isCompleteInformation of exactly 0 swaps the age line for the grey
                    // perfection prompt. Null or any other value shows the black age line.
                    if (completeInformation != null && completeInformation == 0) {
                        viewHolder.getAgeAddress()
                            .setTextColor(viewHolder.getAgeAddress().context.getColor(R.color.color_CCCCCC))
                        viewHolder.getAgeAddress().text =
                            context.resources.getString(R.string.perfection)
                    } else {
                        viewHolder.getAgeAddress()
                            .setTextColor(viewHolder.getAgeAddress().context.getColor(R.color.black))
                        // With a non-empty city, the line reads age, the annum text, a bar and the
                        // city, for example 30, annum, then | and the city name. Otherwise it
                        // shows just the age and annum.
                        if (UserSession.loadUserResp(context).cityName != null &&
                            UserSession.loadUserResp(context).cityName!!.isNotEmpty()
                        ) {
                            val age = dateOfBirth
                            viewHolder.getAgeAddress()
                                .text =
                                "${
                                    DateUtils.yearsBetween(
                                        age,
                                        System.currentTimeMillis() / 1000
                                    )
                                }${
                                    this.context.resources.getString(R.string.annum)
                                } | ${UserSession.loadUserResp(context).cityName}"
                        } else {
                            val age = dateOfBirth
                            viewHolder.getAgeAddress()
                                .text =
                                "${
                                    DateUtils.yearsBetween(
                                        age,
                                        System.currentTimeMillis() / 1000
                                    )
                                }${this.context.resources.getString(R.string.annum)}"
                        }
                    }
                    // Cached for relation-101 rows bound afterwards.
                    this.gender = gender
                    // Gender 1 and 2 pick their own icons. Any other value, including 0, falls
                    // back to the default head.
                    when (gender) {
                        1 -> {
                            //男
                            viewHolder.getAvatar().loadCircleImage(R.drawable.icon_dad)
                        }

                        2 -> {
                            //女
                            viewHolder.getAvatar().loadCircleImage(R.drawable.icon_hostess)
                        }

                        else -> {
                            viewHolder.getAvatar().loadCircleImage(R.drawable.icon_default_head)
                        }
                    }
                }

                91 -> {
                    // Only gender 1 gives the son icon and label. Every other value, 0 included,
                    // takes the daughter ones.
                    if (gender == 1) {
                        viewHolder.getAvatar().loadCircleImage(R.drawable.icon_son)
                        viewHolder.getType().text = this.context.getString(R.string.son)
                    } else {
                        viewHolder.getAvatar().loadCircleImage(R.drawable.icon_daughter)
                        viewHolder.getType().text = this.context.getString(R.string.dau)
                    }
                }

                101 -> {
                    // Uses the cached relation-11 gender, not this row's. A cached 1 or the
                    // initial 0 gives icon_hostess, and any other value gives icon_dad, so a 101
                    // row bound before any relation-11 row gets icon_hostess.
                    if (this.gender == 1 || this.gender == 0) {
                        viewHolder.getAvatar().loadCircleImage(R.drawable.icon_hostess)
                    } else {
                        viewHolder.getAvatar().loadCircleImage(R.drawable.icon_dad)
                    }
                    viewHolder.getType().text = this.context.getString(R.string.mate)
                }

                111 -> {
                    // As with relation 91, only gender 1 gives the father icon and label. Any
                    // other value gives the mother ones.
                    if (gender == 1) {
                        viewHolder.getAvatar().loadCircleImage(R.drawable.icon_daddy)
                        viewHolder.getType().text = this.context.getString(R.string.dad)
                    } else {
                        viewHolder.getAvatar().loadCircleImage(R.drawable.icon_mom)
                        viewHolder.getType().text = this.context.getString(R.string.mam)
                    }
                }

                // Relation 1000 renders the same way as relation 1.
                1000 -> {
                    viewHolder.getAvatar().loadCircleImage(R.drawable.icon_other_family)
                    if (customRelation != null && !TextUtils.isEmpty(customRelation.toString())) {
                        viewHolder.getType().text = customRelation.toString()
                    } else
                        viewHolder.getType().text = this.context.resources.getString(R.string.unknown)
                }
            }
        }
    }

    /**
     * Inflates with the adapter's context and ignores viewType, as there is only one row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FamilyViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_my_family, parent, false)
        )
    }

    inner class FamilyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder. The non-null assertions throw at creation if
         * item_my_family lacks any of these ids.
         */
        private val nameView: TextView = itemView.findViewById(R.id.tvFamilyName)!!
        private val ageAddressView: TextView = itemView.findViewById(R.id.tvFamilyAgeAddress)!!
        // The layout's own colour, restored on every bind because the self row may grey it out.
        val defaultAgeColors = ageAddressView.textColors
        private val typeView: TextView = itemView.findViewById(R.id.tvFamilyType)!!
        private val avatarView: ImageView = itemView.findViewById(R.id.ivFamily)!!
        private val container: ConstraintLayout = itemView.findViewById(R.id.cl)!!
        fun getContainer(): ConstraintLayout {
            return container
        }

        fun getAvatar(): ImageView {
            return avatarView
        }

        fun getAgeAddress(): TextView {
            return ageAddressView
        }

        fun getName(): TextView {
            return nameView
        }

        fun getType(): TextView {
            return typeView
        }
    }

    interface FamilyListener {
    }
}
