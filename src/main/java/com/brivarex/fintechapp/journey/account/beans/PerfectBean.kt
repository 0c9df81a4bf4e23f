/*
 * Holds a named entry with an id and an isSelect flag defaulting to false.
 */
package com.brivarex.fintechapp.journey.account.beans

class PerfectBean @JvmOverloads constructor(var isSelect: Boolean = false, var name: String = "", var id: String = "")
