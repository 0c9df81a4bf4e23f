/*
 * Holds one newestFlag Int; as a plain class it compares by identity.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.request

class SingleRequest(val newestFlag: Int)
