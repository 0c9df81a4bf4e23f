/*
 * Holds two mutable nullable strings; @JvmOverloads lets Java callers omit trailing ones.
 */
package com.brivarex.fintechapp.journey.account.beans

class CommonTextInfo @JvmOverloads constructor(
        var leftStr: String? = "",
        var rightStr: String? = "",
)
