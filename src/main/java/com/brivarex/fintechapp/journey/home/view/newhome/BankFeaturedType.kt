/*
 * Maps each featured card kind to an integer type code; the codes are not in declaration order.
 */
package com.brivarex.fintechapp.journey.home.view.newhome

enum class BankFeaturedType(val type: Int) {
    Bank(0),
    Insurance(1),
    OnlyBank(2),
    OnlyInsurance(4),
    More(3)
}
