/*
 * Names one second-level option; Serializable so an enclosing OneSelect can be serialized whole.
 */
package com.brivarex.fintechapp.journey.common.widget.picker.model

import java.io.Serializable

data class TwoSelect(var name: String) :
    Serializable
