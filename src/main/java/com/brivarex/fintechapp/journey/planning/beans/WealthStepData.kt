/*
 * Describes one step. step and isDone are mutable and start at 0 and false. title, subtitle,
 * action and an optional rbtitle are fixed.
 */
package com.brivarex.fintechapp.journey.planning.beans

data class WealthStepData(var step: Int = 0,
                          val title: String,
                          val subtitle: String,
                          val action: String,
                          var isDone: Boolean = false,
                          val rbtitle: String = "")
