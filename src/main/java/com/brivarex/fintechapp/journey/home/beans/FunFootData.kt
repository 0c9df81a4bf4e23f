/*
 * Holds six integer fields: a fund footprint type, risk level, first invest type, sorting type,
 * page size and page number.
 */
package com.brivarex.fintechapp.journey.home.beans

data class FunFootData (val fundFootprintType:Int,
                        val riskLevel:Int,
                        val firstInvestType:Int,
                        val sortingType:Int,
                        val pageSize:Int,
                        val pageNum:Int){}
