/*
 * Pairs a first-level option name with its second-level TwoSelect choices, serializable as one
 * object.
 */
package com.brivarex.fintechapp.journey.common.widget.picker.model

import java.io.Serializable

data class OneSelect(var name: String, var twoList: List<TwoSelect>) :
    Serializable
