/*
 * Empty final class with no fields or methods; nothing can extend it.
 */
package com.brivarex.fintechapp.journey.picker.fragment;

public final class PickerFragmentMarker {
}
