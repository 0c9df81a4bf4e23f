/*
 * Shows HTML as styled, clickable text. setHtml converts the string through HtmlTextHelper using
 * this view's tag provider, stroke template and trailing-whitespace choice, and passes the view
 * itself as the source of the link listener.
 */
package com.brivarex.fintechapp.journey.htmltextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shows HTML: lists, links and the extra tags of HtmlTagHandler, with trailing
 * blank lines removed. Link clicks go to the listener set with setOnClickATagListener.
 */
public class HtmlTextView extends AppCompatTextView implements HtmlTextHelper.LinkClickProvider {
    @Nullable
    private HtmlLinkListener linkListener;
    @Nullable
    private TagStyleProvider tagStyleProvider;
    @Nullable
    private StrokeTextSpan strokeTextSpan;
    private boolean removeTrailingWhiteSpace = true;

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHtml(@Nullable String html) {
        // Null is shown as empty text. The provider, stroke template and trailing-whitespace flag
        // are read only here, so changes through their setters take effect at the next setHtml.
        setText(HtmlTextHelper.fromHtml(html == null ? "" : html, null, tagStyleProvider, strokeTextSpan,
                this, getTextSize(), removeTrailingWhiteSpace));
        // Without a movement method, the ClickableSpans in the text receive no touches.
        setMovementMethod(ClickableLinkMovementMethod.getInstance());
    }

    public void setOnClickATagListener(@Nullable HtmlLinkListener listener) {
        this.linkListener = listener;
    }

    public void setTagStyleProvider(@Nullable TagStyleProvider provider) {
        this.tagStyleProvider = provider;
    }

    public void setStrokeTextSpan(@Nullable StrokeTextSpan span) {
        this.strokeTextSpan = span;
    }

    public void setRemoveTrailingWhiteSpace(boolean remove) {
        this.removeTrailingWhiteSpace = remove;
    }

    @Override
    public HtmlLinkListener getClickListener() {
        return linkListener;
    }
}
