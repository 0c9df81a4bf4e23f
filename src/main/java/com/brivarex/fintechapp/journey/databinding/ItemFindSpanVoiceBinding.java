/*
 * Binds the views of the item_find_span_voice layout to typed fields. The inflate overloads
 * inflate the layout detached and hand the root to bind, which resolves the views by ID in order.
 * Four lookups are checked for null: card_view, img_voice, img_voice_play and tv_voice_content.
 * The first one that fails aborts with a NullPointerException naming that ID. rootContainer is not
 * looked up at all; it is the root itself, so the root must be a RelativeLayout.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/** Binding 带条帖语音消息 **/
public final class ItemFindSpanVoiceBinding implements ViewBinding
{
    /**
     * Same object as rootContainer; this private copy backs getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imgVoice;

    @NonNull
    public final ImageView imgVoicePlay;

    @NonNull
    public final RelativeLayout rootContainer;

    @NonNull
    public final TextView tvVoiceContent;

    private ItemFindSpanVoiceBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
            @NonNull ImageView imgVoice, @NonNull ImageView imgVoicePlay,
            @NonNull RelativeLayout rootContainer, @NonNull TextView tvVoiceContent)
    {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imgVoice = imgVoice;
        this.imgVoicePlay = imgVoicePlay;
        this.rootContainer = rootContainer;
        this.tvVoiceContent = tvVoiceContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ItemFindSpanVoiceBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Inflates with no parent and leaves the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFindSpanVoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflated detached regardless of attachToParent; the flag only decides whether addView
        // runs below.
        View root = inflater.inflate(R.layout.item_find_span_voice, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFindSpanVoiceBinding bind(@NonNull View rootView)
    {
        int id;
        // Any null lookup breaks to the throw after this block, with id still set to the missing
        // view.
        missingId: {
            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null)
            {
                break missingId;
            }

            id = R.id.img_voice;
            ImageView imgVoice = ViewBindings.findChildViewById(rootView, id);
            if (imgVoice == null)
            {
                break missingId;
            }

            id = R.id.img_voice_play;
            ImageView imgVoicePlay = ViewBindings.findChildViewById(rootView, id);
            if (imgVoicePlay == null)
            {
                break missingId;
            }

            // The root cast here is never null, so it cannot take the missing-ID path; a
            // non-RelativeLayout root fails with ClassCastException instead.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            id = R.id.tv_voice_content;
            TextView tvVoiceContent = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceContent == null)
            {
                break missingId;
            }

            return new ItemFindSpanVoiceBinding((RelativeLayout) rootView, cardView, imgVoice,
                    imgVoicePlay, rootContainer, tvVoiceContent);
        }
        // Reports the last assigned id, which is the lookup that failed, by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
