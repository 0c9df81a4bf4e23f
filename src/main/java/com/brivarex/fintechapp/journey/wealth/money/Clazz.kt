/*
 * Wraps a Fragment class so it can travel as a Serializable Intent extra.
 */
package com.brivarex.fintechapp.journey.wealth.money

import androidx.fragment.app.Fragment
import java.io.Serializable

data class Clazz(val clazz: Class<out Fragment>) : Serializable
