/*
 * Wraps a nullable ArrayList of Int values; under data class equality, null and an empty list are
 * not equal.
 */
package com.brivarex.fintechapp.journey.vip.beans

import java.util.ArrayList

data class UserAchieveTypes(val userAchieveTypes: ArrayList<Int>?)
