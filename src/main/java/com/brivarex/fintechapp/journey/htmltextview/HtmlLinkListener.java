/*
 * Callback contract for link clicks, which carry a tag and an optional value, and for restyling
 * the paint used on link text.
 */
package com.brivarex.fintechapp.journey.htmltextview;

import android.text.TextPaint;
import android.view.View;

import androidx.annotation.Nullable;

public interface HtmlLinkListener {
    boolean onLinkClick(View widget, String tag, @Nullable String value);

    void updateDrawState(@Nullable TextPaint ds);
}
