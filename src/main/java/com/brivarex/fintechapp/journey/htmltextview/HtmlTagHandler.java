/*
 * Turns HTML tags into spans on the Editable that Html.fromHtml builds. preprocessHtml runs first
 * and renames ul, ol, li and a so that they reach handleTag. handleTag sees each tag twice: when
 * it opens, it records the start offset and any href in the open stack, and when it closes, it
 * spans from that offset to the current end. A second stack tracks list nesting and item numbers,
 * so both stacks rely on opening and closing calls arriving in document order. The setters supply
 * settings that are read when tags close or links are clicked or drawn.
 */
package com.brivarex.fintechapp.journey.htmltextview;

import android.text.Editable;
import android.text.Layout;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.TypefaceSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.xml.sax.Attributes;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The tags Html.fromHtml leaves alone or renders its own way: ul/ol/li lists (bullets and
 * numbers, indented per level), center, strike/s/del, code, "stroke" (the outlined
 * StrokeTextSpan) and links, whose clicks go to the HtmlLinkListener of the text view. Any other
 * tag closing is offered to the TagStyleProvider.
 */
public class HtmlTagHandler implements CustomTagHandler {
    static final String UL = "HTML_TEXTVIEW_ESCAPED_UL_TAG";
    static final String OL = "HTML_TEXTVIEW_ESCAPED_OL_TAG";
    static final String LI = "HTML_TEXTVIEW_ESCAPED_LI_TAG";
    static final String A = "HTML_TEXTVIEW_ESCAPED_A_TAG";
    /**
     * Indent step in pixels, used both as the BulletSpan gap and as the extra leading margin for
     * each nesting level.
     */
    private static final int INDENT_PX = 30;

    private TagStyleProvider tagStyleProvider;
    private StrokeTextSpan strokeTextSpan;
    private HtmlTextHelper.LinkClickProvider linkClickProvider;
    private float linkFontSize;

    /** Open lists, innermost first: the next item number for ol, -1 for ul. */
    private final Deque<int[]> lists = new ArrayDeque<>();
    /**
     * Tags opened but not yet closed, newest first; each entry holds the name, the output length
     * at opening, and the href attribute or null.
     */
    private final Deque<Object[]> open = new ArrayDeque<>();

    public void setTagStyleProvider(TagStyleProvider tagStyleProvider) {
        this.tagStyleProvider = tagStyleProvider;
    }

    public void setStrokeTextSpan(StrokeTextSpan strokeTextSpan) {
        this.strokeTextSpan = strokeTextSpan;
    }

    public void setLinkClickProvider(HtmlTextHelper.LinkClickProvider linkClickProvider) {
        this.linkClickProvider = linkClickProvider;
    }

    public void setLinkFontSize(float linkFontSize) {
        this.linkFontSize = linkFontSize;
    }

    /**
     * Renames ul, ol, li and a so that Html.fromHtml hands them to this handler instead of
     * rendering them itself.
     */
    @Nullable
    public String preprocessHtml(@Nullable String html) {
        if (html == null) return null;
        // Matching ignores case; an a tag is renamed only when whitespace follows its name, so
        // tags such as abbr or address keep their names.
        return html.replaceAll("(?i)<ul", "<" + UL).replaceAll("(?i)</ul>", "</" + UL + ">")
                .replaceAll("(?i)<ol", "<" + OL).replaceAll("(?i)</ol>", "</" + OL + ">")
                .replaceAll("(?i)<li", "<" + LI).replaceAll("(?i)</li>", "</" + LI + ">")
                .replaceAll("(?i)<a(\\s)", "<" + A + "$1").replaceAll("(?i)</a>", "</" + A + ">");
    }

    @Override
    public boolean handleTag(boolean opening, String tag, Editable output, @Nullable Attributes attributes) {
        if (opening) {
            if (tag.equalsIgnoreCase(UL)) {
                lists.push(new int[]{-1});
            } else if (tag.equalsIgnoreCase(OL)) {
                lists.push(new int[]{1});
            } else if (tag.equalsIgnoreCase(LI)) {
                // Each item starts on its own line; nothing is added at the very start of the
                // text.
                ensureNewLine(output);
                int[] list = lists.peek();
                // Only ol counts upward, from 1; the number is appended before the item's start
                // offset is recorded, so the item's spans begin after "1. ".
                if (list != null && list[0] > 0) {
                    output.append(String.valueOf(list[0]++)).append(". ");
                }
            }
            String value = attributes == null ? null : attributes.getValue("href");
            // Every opening tag is recorded, not only the renamed ones, so any closing tag can
            // find its start offset.
            open.push(new Object[]{tag, output.length(), value});
            return tag.equalsIgnoreCase(UL) || tag.equalsIgnoreCase(OL) || tag.equalsIgnoreCase(LI) || tag.equalsIgnoreCase(A);
        }
        // Elements opened before this handler took over have no entry: match by name.
        Object[] start = null;
        // Iteration runs newest first, so when tags of the same name are nested, the innermost one
        // is closed.
        for (java.util.Iterator<Object[]> it = open.iterator(); it.hasNext(); ) {
            Object[] entry = it.next();
            if (tag.equalsIgnoreCase((String) entry[0])) {
                start = entry;
                it.remove();
                break;
            }
        }
        // With no matching entry the range is empty (from equals to), and then only the list and
        // link branches still act.
        int from = start == null ? output.length() : (int) start[1];
        String value = start == null ? null : (String) start[2];
        int to = output.length();
        if (tag.equalsIgnoreCase(UL) || tag.equalsIgnoreCase(OL)) {
            // Drops the innermost list; poll returns null on an empty stack instead of throwing.
            lists.poll();
            ensureNewLine(output);
            return true;
        }
        if (tag.equalsIgnoreCase(LI)) {
            // Example: an li two lists deep gets level 2 and a margin of 30 px, while a top-level
            // item or one outside any list gets level 1 and 0 px.
            int level = Math.max(lists.size(), 1);
            int[] list = lists.peek();
            // Bullets go to ul items and to items outside any list, since ol items already carry
            // their number.
            if (from < to && (list == null || list[0] < 0)) {
                output.setSpan(new BulletSpan(INDENT_PX), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (from < to) {
                output.setSpan(new LeadingMarginSpan.Standard(INDENT_PX * (level - 1)), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            ensureNewLine(output);
            return true;
        }
        // An empty range gets no style and is not passed to the provider, but a closing link still
        // counts as handled.
        if (from >= to && !tag.equalsIgnoreCase(A)) return false;
        if (tag.equalsIgnoreCase(A)) {
            if (from < to) setLink(output, from, to, value);
            return true;
        } else if (tag.equalsIgnoreCase("center")) {
            output.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (tag.equalsIgnoreCase("strike") || tag.equalsIgnoreCase("s") || tag.equalsIgnoreCase("del")) {
            output.setSpan(new StrikethroughSpan(), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (tag.equalsIgnoreCase("code")) {
            output.setSpan(new TypefaceSpan("monospace"), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (tag.equalsIgnoreCase("stroke") && strokeTextSpan != null) {
            // The configured span acts as a template: each stroked range gets its own copy holding
            // that range's text. When no template is set, stroke falls through to the provider
            // below.
            StrokeTextSpan span = strokeTextSpan.copy();
            span.setText(output.subSequence(from, to).toString());
            output.setSpan(span, from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (tagStyleProvider != null) {
            return tagStyleProvider.applyTagStyle(tag, output, from, to, value);
        }
        return false;
    }

    private void setLink(Editable output, int from, int to, @Nullable final String href) {
        // The link text is fixed now, at the moment the tag closes.
        final String text = output.subSequence(from, to).toString();
        output.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The listener is fetched on each click and each draw, so one set after the text
                // was built still applies; with no listener, clicks do nothing.
                HtmlLinkListener listener = linkClickProvider == null ? null : linkClickProvider.getClickListener();
                if (listener != null) listener.onLinkClick(widget, text, href);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                HtmlLinkListener listener = linkClickProvider == null ? null : linkClickProvider.getClickListener();
                if (listener != null) {
                    listener.updateDrawState(ds);
                } else {
                    // Falls back to ClickableSpan's default look, which uses the link colour and
                    // an underline.
                    super.updateDrawState(ds);
                }
            }
        }, from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Zero or less keeps the surrounding size; the value is treated as pixels and truncated to
        // int.
        if (linkFontSize > 0) {
            output.setSpan(new AbsoluteSizeSpan((int) linkFontSize), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static void ensureNewLine(Editable output) {
        // Adds a newline only after non-empty text that doesn't already end with one, so items
        // never begin with blank lines.
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
            output.append('\n');
        }
    }
}
