/*
 * Provides a concrete NoMoreDataFace that adds no members.
 */
package com.brivarex.fintechapp.journey.common.arch.bean

class NoMoreDataBean : NoMoreDataFace
