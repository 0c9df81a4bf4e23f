/*
 * Turns an HTML string into styled Spanned text. It first configures an HtmlTagHandler with the
 * tag styles, stroke span, link provider and link font size, and lets that handler preprocess the
 * markup. It then parses the result with Html.fromHtml through a SaxTagHandler wrapper, which lets
 * custom tags reach the handler. Trailing newlines can optionally be stripped.
 */
package com.brivarex.fintechapp.journey.htmltextview;

import android.text.Html;
import android.text.Spanned;

import androidx.annotation.Nullable;

public class HtmlTextHelper {

    interface LinkClickProvider {
        HtmlLinkListener getClickListener();
    }

    private HtmlTextHelper() {
    }

    public static Spanned fromHtml(@Nullable String html, Html.ImageGetter imageGetter, TagStyleProvider tagStyleProvider, StrokeTextSpan mStrokeTextSpan, LinkClickProvider linkClickProvider, float linkFontSize, boolean trimEndNewLine) {
        HtmlTagHandler htmlTagHandler = new HtmlTagHandler();
        htmlTagHandler.setTagStyleProvider(tagStyleProvider);
        htmlTagHandler.setStrokeTextSpan(mStrokeTextSpan);
        htmlTagHandler.setLinkClickProvider(linkClickProvider);
        htmlTagHandler.setLinkFontSize(linkFontSize);
        String data = htmlTagHandler.preprocessHtml(html);
        if (trimEndNewLine) {
            return trimTrailingNewlines(Html.fromHtml(data, imageGetter, new SaxTagHandler(htmlTagHandler)));
        } else {
            return Html.fromHtml(data, imageGetter, new SaxTagHandler(htmlTagHandler));
        }
    }

    @Nullable
    private static Spanned trimTrailingNewlines(@Nullable Spanned text) {
        if (text == null) return null;
        // Drops one trailing newline per pass, so "ab\n\n" becomes "ab"; empty text is returned
        // unchanged.
        while (text.length() > 0 && text.charAt(text.length() - 1) == '\n') {
            text = (Spanned) text.subSequence(0, text.length() - 1);
        }
        return text;
    }
}
