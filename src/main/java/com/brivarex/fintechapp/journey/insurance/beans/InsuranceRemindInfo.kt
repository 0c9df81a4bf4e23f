/*
 * Describes one reminder entry as three integers, and any constructor argument left out takes the
 * fixed default shown.
 */
package com.brivarex.fintechapp.journey.insurance.beans

class InsuranceRemindInfo(
    var recordType: Int = 10701,

    var timePeriod: Int = 1,

    var timeUnit: Int = 5,
)
