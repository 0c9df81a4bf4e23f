/*
 * Pairs a task type code with its status code, both zero by default.
 */
package com.brivarex.fintechapp.journey.insurance.beans

class InsuranceChannelTask(var taskType: Int = 0, var taskStatus: Int = 0)
