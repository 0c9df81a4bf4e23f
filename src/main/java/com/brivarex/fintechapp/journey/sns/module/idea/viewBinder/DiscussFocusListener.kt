/*
 * Single-method contract that receives a DiscussFocusBean through onFocusChanged.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

import com.brivarex.fintechapp.journey.sns.data.bean.idea.DiscussFocusBean

interface DiscussFocusListener {
    fun onFocusChanged(bean: DiscussFocusBean)
}
