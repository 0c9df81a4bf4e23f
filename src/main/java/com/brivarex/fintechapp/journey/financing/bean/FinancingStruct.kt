/*
 * Pairs an integer section type code with an untyped payload, and create builds an anonymous
 * instance that returns both values exactly as they were given.
 */
package com.brivarex.fintechapp.journey.financing.bean

interface FinancingStruct {

    /**
     * Implementations that do not override this default to FINANCING_NEW_USER.
     */
    fun type(): Int = FINANCING_NEW_USER

    fun data(): Any?

    companion object {
        const val FINANCING_NEW_USER = 0
        const val FINANCING_BANNER = 1
        const val FINANCING_PRODUCT = 2
        const val FINANCING_OPINION = 3

        // Returns true only for the four codes 0 to 3; a new list is built on each call.
        fun isCustom(type: Int): Boolean {
            return listOf(FINANCING_NEW_USER, FINANCING_BANNER, FINANCING_PRODUCT, FINANCING_OPINION).contains(type)
        }

        fun create(type: Int, input: Any?): FinancingStruct {
            return object : FinancingStruct {
                override fun type(): Int {
                    return type
                }

                override fun data(): Any? {
                    return input
                }
            }
        }
    }
}
