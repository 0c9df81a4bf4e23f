/*
 * Holds only a nullable type string; toString spells the name as UnKnownBean.
 */
package com.brivarex.fintechapp.journey.sns.module.plaza

data class UnknownBean(val type: String?) {
    override fun toString(): String {
        return "UnKnownBean(type=$type)"
    }
}
