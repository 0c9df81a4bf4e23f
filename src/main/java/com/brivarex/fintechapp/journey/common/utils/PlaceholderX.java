package com.brivarex.fintechapp.journey.common.utils;

/** PlaceholderX. */
public final class PlaceholderX {
}
