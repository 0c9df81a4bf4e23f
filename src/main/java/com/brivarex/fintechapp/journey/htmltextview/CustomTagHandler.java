package com.brivarex.fintechapp.journey.htmltextview;

import android.text.Editable;

import androidx.annotation.Nullable;

import org.xml.sax.Attributes;

/**
 * Called for both opening and closing tags; attributes are null on closing ones.
 */
public interface CustomTagHandler {

    /**
     * Return true to prevent the SAX handler from passing the event to its delegate.
     */
    boolean handleTag(boolean opening, String tag, Editable output, @Nullable Attributes attributes);

}
