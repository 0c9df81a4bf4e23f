package com.brivarex.fintechapp.journey.htmltextview;

import android.text.Editable;

import androidx.annotation.Nullable;

/**
 * Lets the text view style a custom tag itself: called when a tag closes, with the range its
 * content took in the output. Returning true means the tag was styled and needs nothing more.
 */
public interface TagStyleProvider {
    boolean applyTagStyle(String tag, Editable output, int start, int end, @Nullable String value);
}
