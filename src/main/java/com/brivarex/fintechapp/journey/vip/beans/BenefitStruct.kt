/*
 * Tags any payload with an integer type, so consumers can tell which kind of benefit content they
 * hold.
 */
package com.brivarex.fintechapp.journey.vip.beans

interface BenefitStruct {
    companion object {
        const val BENEFIT_SERVICE_PACKAGE: Int = 0
        const val BENEFIT_BANNER: Int = 1


        /**
         * Only BENEFIT_SERVICE_PACKAGE (0) returns true; BENEFIT_BANNER (1) returns false.
         */
        fun isCustom(type: Int): Boolean {
            return listOf<Int>(BENEFIT_SERVICE_PACKAGE).contains(type)
        }

        /**
         * The anonymous object returns both arguments as given, and input may be null.
         */
        fun create(type: Int, input: Any?): BenefitStruct {
            return object : BenefitStruct {
                override fun type(): Int {
                    return type
                }

                override fun data(): Any? {
                    return input
                }
            }
        }

    }

    /**
     * Implementers that don't override this report BENEFIT_SERVICE_PACKAGE.
     */
    fun type(): Int {
        return BENEFIT_SERVICE_PACKAGE
    }

    fun data(): Any?
}
