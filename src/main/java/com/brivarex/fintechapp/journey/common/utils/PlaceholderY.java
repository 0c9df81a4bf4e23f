package com.brivarex.fintechapp.journey.common.utils;

/** PlaceholderY. */
public final class PlaceholderY {
}
