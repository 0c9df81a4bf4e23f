/*
 * Binds the item_financing_telegraph layout: a ConstraintLayout root with eighteen required
 * children. These are two DashLine widgets, five image views, a Space, eight text views, a
 * FlowLayout and a plain View. inflate creates the root and hands it to bind, which looks up each
 * child below the root in a fixed order. bind then passes all children, with the root, to the
 * private constructor. A missing child stops binding at that point with a NullPointerException
 * naming its resource id. Later children are not checked, so only the first gap is reported.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.DashLine;
import com.brivarex.fintechapp.journey.common.widget.FlowLayout;

public final class ItemFinancingTelegraphBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * A custom widget from the common.widget package. The lookup casts to DashLine, so a view of
     * another class at dash_line_bottom or dash_line_top fails binding with ClassCastException.
     */
    @NonNull
    public final DashLine dashLineBottom;
    @NonNull
    public final DashLine dashLineTop;
    /**
     * bind requires all three of these and ivSingle; none may be left out of the layout.
     */
    @NonNull
    public final ImageView ivMulti1;
    @NonNull
    public final ImageView ivMulti2;
    @NonNull
    public final ImageView ivMulti3;
    @NonNull
    public final ImageView ivSingle;
    @NonNull
    public final ImageView ivYuan;
    /**
     * An android.widget.Space, which takes up room but draws nothing.
     */
    @NonNull
    public final Space spaceLine;
    @NonNull
    public final TextView tvBottomSpace;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvImportant;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvShare;
    /**
     * Although its name starts with tv, this is a FlowLayout, not a TextView. It is found by
     * R.id.tv_tag and cast to FlowLayout.
     */
    @NonNull
    public final FlowLayout tvTag;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * Typed only as View, so no cast is applied and any widget class at vw_bg_bottom is accepted.
     */
    @NonNull
    public final View vwBgBottom;

    /**
     * Parameters follow the same order as the lookups in bind, and each is stored in the field of
     * the same name.
     */
    private ItemFinancingTelegraphBinding(@NonNull ConstraintLayout rootView, @NonNull DashLine dashLineBottom,
            @NonNull DashLine dashLineTop, @NonNull ImageView ivMulti1, @NonNull ImageView ivMulti2,
            @NonNull ImageView ivMulti3, @NonNull ImageView ivSingle, @NonNull ImageView ivYuan,
            @NonNull Space spaceLine, @NonNull TextView tvBottomSpace, @NonNull TextView tvContent,
            @NonNull TextView tvDate, @NonNull TextView tvImportant, @NonNull TextView tvMore,
            @NonNull TextView tvShare, @NonNull FlowLayout tvTag, @NonNull TextView tvTime,
            @NonNull TextView tvTitle, @NonNull View vwBgBottom) {
        this.rootView = rootView;
        this.dashLineBottom = dashLineBottom;
        this.dashLineTop = dashLineTop;
        this.ivMulti1 = ivMulti1;
        this.ivMulti2 = ivMulti2;
        this.ivMulti3 = ivMulti3;
        this.ivSingle = ivSingle;
        this.ivYuan = ivYuan;
        this.spaceLine = spaceLine;
        this.tvBottomSpace = tvBottomSpace;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvImportant = tvImportant;
        this.tvMore = tvMore;
        this.tvShare = tvShare;
        this.tvTag = tvTag;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.vwBgBottom = vwBgBottom;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFinancingTelegraphBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root is neither given container layout params nor
        // attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFinancingTelegraphBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params, and attaching happens below. viewGroup must be
        // non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_financing_telegraph, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemFinancingTelegraphBinding bind(@NonNull View view) {
        // id follows the lookup chain so the throw at the end names the first missing view. For
        // example, if dash_line_bottom and dash_line_top exist but iv_multi1 does not, id is
        // R.id.iv_multi1 when the chain exits.
        int id = R.id.dash_line_bottom;
        DashLine dashLineBottom = (DashLine) ViewBindings.findChildViewById(view, R.id.dash_line_bottom);
        if (dashLineBottom != null) {
            id = R.id.dash_line_top;
            DashLine dashLineTop = (DashLine) ViewBindings.findChildViewById(view, R.id.dash_line_top);
            if (dashLineTop != null) {
                id = R.id.iv_multi1;
                ImageView ivMulti1 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_multi1);
                if (ivMulti1 != null) {
                    id = R.id.iv_multi2;
                    ImageView ivMulti2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_multi2);
                    if (ivMulti2 != null) {
                        id = R.id.iv_multi3;
                        ImageView ivMulti3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_multi3);
                        if (ivMulti3 != null) {
                            id = R.id.iv_single;
                            ImageView ivSingle = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_single);
                            if (ivSingle != null) {
                                id = R.id.iv_yuan;
                                ImageView ivYuan = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_yuan);
                                if (ivYuan != null) {
                                    id = R.id.space_line;
                                    Space spaceLine = (Space) ViewBindings.findChildViewById(view, R.id.space_line);
                                    if (spaceLine != null) {
                                        // This id is written in camel case, unlike the others in
                                        // the chain. bind matches R.id.tvBottomSpace exactly, so
                                        // the layout must use that spelling.
                                        id = R.id.tvBottomSpace;
                                        TextView tvBottomSpace = (TextView) ViewBindings.findChildViewById(view, R.id.tvBottomSpace);
                                        if (tvBottomSpace != null) {
                                            id = R.id.tv_content;
                                            TextView tvContent = (TextView) ViewBindings.findChildViewById(view, R.id.tv_content);
                                            if (tvContent != null) {
                                                id = R.id.tv_date;
                                                TextView tvDate = (TextView) ViewBindings.findChildViewById(view, R.id.tv_date);
                                                if (tvDate != null) {
                                                    id = R.id.tv_important;
                                                    TextView tvImportant = (TextView) ViewBindings.findChildViewById(view, R.id.tv_important);
                                                    if (tvImportant != null) {
                                                        id = R.id.tv_more;
                                                        TextView tvMore = (TextView) ViewBindings.findChildViewById(view, R.id.tv_more);
                                                        if (tvMore != null) {
                                                            id = R.id.tv_share;
                                                            TextView tvShare = (TextView) ViewBindings.findChildViewById(view, R.id.tv_share);
                                                            if (tvShare != null) {
                                                                id = R.id.tv_tag;
                                                                // Cast to FlowLayout here, so a TextView at tv_tag
                                                                // would throw ClassCastException rather than the
                                                                // missing-view error.
                                                                FlowLayout tvTag = (FlowLayout) ViewBindings.findChildViewById(view, R.id.tv_tag);
                                                                if (tvTag != null) {
                                                                    id = R.id.tv_time;
                                                                    TextView tvTime = (TextView) ViewBindings.findChildViewById(view, R.id.tv_time);
                                                                    if (tvTime != null) {
                                                                        id = R.id.tv_title;
                                                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                                                        if (tvTitle != null) {
                                                                            id = R.id.vw_bg_bottom;
                                                                            // No cast is needed, since the field is a plain
                                                                            // View.
                                                                            View vwBgBottom = ViewBindings.findChildViewById(view, R.id.vw_bg_bottom);
                                                                            if (vwBgBottom != null) {
                                                                                // Built only once all eighteen lookups have
                                                                                // succeeded. The root cast happens here, after the
                                                                                // children, so a root that is not a ConstraintLayout
                                                                                // passes every lookup and only then fails with
                                                                                // ClassCastException.
                                                                                return new ItemFinancingTelegraphBinding(
                                                                                        (ConstraintLayout) view,
                                                                                        dashLineBottom, dashLineTop, ivMulti1, ivMulti2, ivMulti3, ivSingle, ivYuan, spaceLine,
                                                                                        tvBottomSpace, tvContent, tvDate,
                                                                                        tvImportant, tvMore, tvShare, tvTag,
                                                                                        tvTime, tvTitle, vwBgBottom
                                                                                );
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared exit for every failed lookup. getResourceName gives the id's full resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
