/*
 * Groups two lists of reminder entries and one list of integers into a single request object; each
 * list starts empty rather than null, so callers can add to it straight away.
 */
package com.brivarex.fintechapp.journey.insurance.beans

import java.util.ArrayList

class InsuranceReminderReq(
    
    var insuranceRemindList:ArrayList<InsuranceRemindInfo> = arrayListOf(),

    var insuranceRemindTimeInfoList: ArrayList<InsuranceRemindInfo> = arrayListOf(),

    var recordTypeList: ArrayList<Int> = arrayListOf(),
    
)
