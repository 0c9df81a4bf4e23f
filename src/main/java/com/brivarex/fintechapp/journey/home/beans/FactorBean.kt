/*
 * Holds one scored factor with optional link, item and terminology data, and keeps its score as a
 * String.
 */
package com.brivarex.fintechapp.journey.home.beans

data class FactorBean(
    val classification: String?,
    val description: String?,
    val factorId: String,
    val jiuyanId: String,
    val linkId: String?,
    val score: String,
    val title: String,
    val linkUrl: String?,
    val itemType:String?,
    val itemId:String?,
    val terminologyList:ArrayList<FinancailTerminology>?
){
    /**
     * VIDEO and NEWS are possible itemType values, but nothing here checks itemType against them.
     */
    companion object{
        const val VIDEO ="VIDEO";
        const val NEWS="NEWS";
    }
}
