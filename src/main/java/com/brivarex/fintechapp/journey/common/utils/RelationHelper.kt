/*
 * Turns family relation codes, gender and pet fields into text labels and circular head icons.
 * Both label functions check isPet before looking at relation. getRelationOrPetLabel reads
 * localized strings, while getRelationLabel returns fixed Chinese text. bindHeadIcon and
 * setHeadIcon send pets and people to separate icon loaders. The family loader keeps the gender of
 * the last self entry in object-wide state, so a spouse icon depends on an earlier call for
 * relation 11.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.content.Context
import android.widget.ImageView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.HeadIconInfo
import com.brivarex.fintechapp.journey.common.extension.loadCircleImage

object RelationHelper {

    /**
     * Pet types 0 and unknown values share the generic pet string. For people, codes 1 and 1000
     * show customRelation when it is non-empty, and 91 and 111 use the male label only for gender
     * 1. Codes 0, 81 and 121, plus unknown codes, give "". For example, relation 111 with gender 2
     * yields R.string.mam.
     */
    fun getRelationOrPetLabel(
        relation: Int,
        isPet: Int = 0,
        petType: Int = 0,
        context: Context,
        gender: Int,
        customRelation: String = ""
    ): String {
        return if (isPet == 1) {
            when (petType) {
                0 -> context.getString(R.string.pet)
                1 -> context.getString(R.string.dog)
                2 -> context.getString(R.string.cat)
                else -> context.getString(R.string.pet)
            }
        } else
            when (relation) {
                0 -> ""
                1 -> if (customRelation.isEmpty()) context.getString(R.string.other) else customRelation
                11 -> context.getString(R.string.myself_me)
                81 -> ""
                91 -> if (gender == 1) context.getString(R.string.son) else context.getString(R.string.dau)
                101 -> context.getString(R.string.mate)
                111 -> if (gender == 1) context.getString(R.string.dad) else context.getString(R.string.mam)
                121 -> ""
                1000 -> if (customRelation.isEmpty()) context.getString(R.string.other) else customRelation
                else -> ""
            }
    }

    /**
     * Uses the same codes without gender or custom text. Here 81 and 121 get labels, whereas the
     * localized version returns "" for them.
     */
    fun getRelationLabel(
        relation: Int,
        isPet: Int = 0,
    ): String {
        return if (isPet == 1) {
            "宠物"
        } else
            when (relation) {
                0 -> ""
                1 -> "其他"
                11 -> "本人"
                81 -> "孙"
                91 -> "子女"
                101 -> "配偶"
                111 -> "父母"
                121 -> "祖父母"
                1000 -> "其他"
                else -> ""
            }
    }

    /**
     * Written only while drawing relation 11 and read for relation 101, so the spouse icon shows
     * the opposite gender of the last self icon. The initial 0 is treated like gender 1.
     */
    private var lastGender = 0
    /**
     * Codes not listed, such as 81 and 121, load nothing, so the ImageView keeps whatever image it
     * already had.
     */
    private fun setFamilyIcon(
        view: ImageView,
        relation: Int,
        gender: Int,
    ) {
        when (relation) {
            11 -> {
                //你
                lastGender = gender
                when (gender) {
                    1 -> view.loadCircleImage(R.drawable.icon_dad)
                    2 -> view.loadCircleImage(R.drawable.icon_hostess)
                    else -> view.loadCircleImage(R.drawable.icon_dad)
                }
            }

            91 -> {
                //子女
                if (gender == 1) {
                    view.loadCircleImage(R.drawable.icon_son)
                } else {
                    view.loadCircleImage(R.drawable.icon_daughter)
                }
            }

            101 -> {
                //配偶
                if (lastGender == 1 || lastGender == 0) {
                    view.loadCircleImage(R.drawable.icon_hostess)
                } else {
                    view.loadCircleImage(R.drawable.icon_dad)
                }
            }

            111 -> {
                //父母
                if (gender == 1) {
                    view.loadCircleImage(R.drawable.icon_daddy)
                } else {
                    view.loadCircleImage(R.drawable.icon_mom)
                }
            }

            1, 1000 -> {
                //其他
                view.loadCircleImage(R.drawable.icon_other_family)
            }

            else -> {
            }
        }
    }

    private fun setPetIcon(
        view: ImageView,
        petType: Int,
    ) {
        // Types 0 and 1 both show the dog icon; other types leave the view unchanged.
        when (petType) {
            0, 1 -> view.loadCircleImage(R.drawable.icon_dog)
            2 -> view.loadCircleImage(R.drawable.icon_cat)

            else -> {
            }
        }
    }

    fun setHeadIcon(
        ivHead: ImageView, isPet: Int, petType: Int, relation: Int, gender: Int,
    ) {
        if (isPet == 1) setPetIcon(ivHead, petType)
        else setFamilyIcon(ivHead, relation, gender)
    }

    /**
     * 家人/宠物头像。
     */
    fun bindHeadIcon(ivHead: ImageView, info: HeadIconInfo?) {
        // A null info becomes isPet 0 and relation -1. That matches no family case, so no icon is
        // loaded.
        setHeadIcon(
            ivHead,
            info?.isPet ?: 0,
            info?.petType ?: 0,
            info?.relation ?: -1,
            info?.gender ?: 0,
        )
    }

}
