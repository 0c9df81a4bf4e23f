/*
 * Declares an empty final class with no fields, methods or explicit constructor.
 */
package com.cyrorix.fintechapp;

public final class Companion {
}
