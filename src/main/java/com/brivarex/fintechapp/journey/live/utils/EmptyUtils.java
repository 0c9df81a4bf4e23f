/*
 * Final class with no members.
 */
package com.brivarex.fintechapp.journey.live.utils;

public final class EmptyUtils {

}
