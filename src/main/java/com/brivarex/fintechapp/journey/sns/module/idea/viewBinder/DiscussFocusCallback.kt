/*
 * Single-method contract that receives a DiscussFocusBean through onFocusUpdated.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

import com.brivarex.fintechapp.journey.sns.data.bean.idea.DiscussFocusBean

interface DiscussFocusCallback {
    fun onFocusUpdated(bean: DiscussFocusBean)
}
