package com.brivarex.fintechapp.journey.common.utils;

/** PlaceholderZ. */
public final class PlaceholderZ {
}
