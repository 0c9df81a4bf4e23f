/*
 * Declares an empty final class with no fields or methods.
 */
package com.cyrorix.fintechapp;

public final class HolderF {}
