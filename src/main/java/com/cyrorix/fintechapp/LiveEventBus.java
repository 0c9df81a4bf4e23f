/*
 * Declares an empty final class with no members of its own.
 */
package com.cyrorix.fintechapp;

public final class LiveEventBus {
}
