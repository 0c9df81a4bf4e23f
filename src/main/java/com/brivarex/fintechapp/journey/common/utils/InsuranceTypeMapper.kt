/*
 * Converts between insurance type names and numeric codes. Names are compared against localized
 * string resources, so results depend on the current language of the given Context. The two
 * methods share the same code table. Code 8 is never produced or named, and 12 means "other".
 */
package com.brivarex.fintechapp.journey.common.utils

import android.content.Context
import com.brivarex.fintechapp.journey.R

object InsuranceTypeMapper {
    /**
     * The input must equal the resource text exactly in the current locale. Any unmatched text,
     * including the "other" label, falls to 12.
     */
    fun getInsuranceTypeCode(oneSelect: String, context: Context): Int {
        return when (oneSelect) {
            // Each branch loads its resource again on every call, and branches are tried top to
            // bottom until one matches.
            context.resources.getString(R.string.unknown) -> 0;
            context.resources.getString(R.string.medical_insurance) -> 1;
            context.resources.getString(R.string.casualty_insurance) -> 2;
            context.resources.getString(R.string.illness_insurance) -> 3;
            context.resources.getString(R.string.life_insurance) -> 4;
            context.resources.getString(R.string.care_insurance) -> 5;
            context.resources.getString(R.string.whole_life_insurance) -> 6;
            context.resources.getString(R.string.endowment_insurance) -> 7;
            context.resources.getString(R.string.pension_insurance) -> 9;
            context.resources.getString(R.string.universal_insurance) -> 10;
            context.resources.getString(R.string.investment_with_insurance) -> 11;
            else -> 12
        }
    }

    /**
     * Codes 0, 8, null and unknown values return "". This means 0 does not round-trip with
     * getInsuranceTypeCode.
     */
    fun getInsuranceTypeName(type: Int?, context: Context): String {
        var name = ""
        when (type) {
            1 -> {
                name = context.resources.getString(R.string.medical_insurance)
            }//医疗保险
            2 -> {
                name = context.resources.getString(R.string.casualty_insurance)
            }//意外险
            3 -> {
                name = context.resources.getString(R.string.illness_insurance)
            }//重疾险
            4 -> {
                name = context.resources.getString(R.string.life_insurance)
            }
            5 -> {
                name = context.resources.getString(R.string.care_insurance)
            }
            6 -> {
                name = context.resources.getString(R.string.whole_life_insurance)
            }
            7 -> {
                name = context.resources.getString(R.string.endowment_insurance)
            }
            9 -> {
                name = context.resources.getString(R.string.pension_insurance)
            }//养老险
            10 -> {
                name = context.resources.getString(R.string.universal_insurance)
            }//万能险
            // Because 12 maps to the "other" label, any name that getInsuranceTypeCode sent to its
            // else branch comes back as "other".
            12 -> {
                name = context.resources.getString(R.string.other)
            }//其他
            11 -> {
                name = context.resources.getString(R.string.investment_with_insurance)
            }//投资型保险
        }
        return name
    }
}
