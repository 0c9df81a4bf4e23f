/*
 * Holds an id, title, type and integer status, all required with no defaults.
 */
package com.brivarex.fintechapp.journey.sns.data.bean.idea

data class MyAttitudeBean(
    var id: Long,
    var title: String,
    var type: String,
    var status: Int
)
