/*
 * Pairs a status code, -1 by default, with optional data.
 */
package com.brivarex.fintechapp.journey.common.arch.bean

class Info<T> (var status: Int = -1, var data: T? = null)
