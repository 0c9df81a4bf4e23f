/*
 * Binds the item_home_target layout, whose root is a LinearLayout, to typed fields for its child
 * views. Most fields come in pairs whose names end in Top and Bottom, with clParent, ivEmpty and
 * tvContent besides. inflate creates the view tree and hands it to bind. bind looks up 25 child
 * views by id in a fixed order and builds the binding only when every one is found. The first
 * missing id stops the lookups and becomes a NullPointerException naming that id's resource name,
 * so dropping or renaming a view in the layout fails at bind time rather than when the field is
 * first used.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemHomeTargetBinding implements ViewBinding {
    /**
     * Root of the inflated layout; it is kept private and exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * This and each public field below are found by id under the root in bind, so none is null
     * once a binding exists.
     */
    @NonNull
    public final RelativeLayout clParent;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final RelativeLayout rlBottomParent;

    @NonNull
    public final RelativeLayout rlDayBottom;

    @NonNull
    public final RelativeLayout rlDayTop;

    @NonNull
    public final RelativeLayout rlTopParent;

    @NonNull
    public final TextView tvBottomStartDate;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDateAfterBottom;

    @NonNull
    public final TextView tvDateAfterTop;

    @NonNull
    public final TextView tvDateBeforeBottom;

    @NonNull
    public final TextView tvDateBeforeTop;

    @NonNull
    public final TextView tvDayBottom;

    @NonNull
    public final TextView tvDayTop;

    @NonNull
    public final TextView tvNameBottom;

    @NonNull
    public final TextView tvNameTop;

    @NonNull
    public final TextView tvTitleBottom;

    @NonNull
    public final TextView tvTitleTop;

    @NonNull
    public final TextView tvTopStartDate;

    @NonNull
    public final View viewBgBottom;

    @NonNull
    public final View viewBgTop;

    @NonNull
    public final View viewBottom;

    @NonNull
    public final View viewProcessBottom;

    @NonNull
    public final View viewProcessTop;

    @NonNull
    public final View viewTop;

    /**
     * Receives every view already resolved by bind, in field-declaration order, and checks nothing
     * itself; the only path to it is bind.
     */
    private ItemHomeTargetBinding(@NonNull LinearLayout rootLayout, @NonNull RelativeLayout clParent,
            @NonNull ImageView ivEmpty, @NonNull RelativeLayout rlBottomParent,
            @NonNull RelativeLayout rlDayBottom, @NonNull RelativeLayout rlDayTop,
            @NonNull RelativeLayout rlTopParent, @NonNull TextView tvBottomStartDate,
            @NonNull TextView tvContent, @NonNull TextView tvDateAfterBottom,
            @NonNull TextView tvDateAfterTop, @NonNull TextView tvDateBeforeBottom,
            @NonNull TextView tvDateBeforeTop, @NonNull TextView tvDayBottom,
            @NonNull TextView tvDayTop, @NonNull TextView tvNameBottom, @NonNull TextView tvNameTop,
            @NonNull TextView tvTitleBottom, @NonNull TextView tvTitleTop,
            @NonNull TextView tvTopStartDate, @NonNull View viewBgBottom,
            @NonNull View viewBgTop, @NonNull View viewBottom, @NonNull View viewProcessBottom,
            @NonNull View viewProcessTop, @NonNull View viewTop) {
        this.rootLayout = rootLayout;
        this.clParent = clParent;
        this.ivEmpty = ivEmpty;
        this.rlBottomParent = rlBottomParent;
        this.rlDayBottom = rlDayBottom;
        this.rlDayTop = rlDayTop;
        this.rlTopParent = rlTopParent;
        this.tvBottomStartDate = tvBottomStartDate;
        this.tvContent = tvContent;
        this.tvDateAfterBottom = tvDateAfterBottom;
        this.tvDateAfterTop = tvDateAfterTop;
        this.tvDateBeforeBottom = tvDateBeforeBottom;
        this.tvDateBeforeTop = tvDateBeforeTop;
        this.tvDayBottom = tvDayBottom;
        this.tvDayTop = tvDayTop;
        this.tvNameBottom = tvNameBottom;
        this.tvNameTop = tvNameTop;
        this.tvTitleBottom = tvTitleBottom;
        this.tvTitleTop = tvTitleTop;
        this.tvTopStartDate = tvTopStartDate;
        this.viewBgBottom = viewBgBottom;
        this.viewBgTop = viewBgTop;
        this.viewBottom = viewBottom;
        this.viewProcessBottom = viewProcessBottom;
        this.viewProcessTop = viewProcessTop;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received as rootView.
        return rootLayout;
    }

    @NonNull
    public static ItemHomeTargetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeTargetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done by hand below, so this call returns the new root itself, which bind
        // needs, rather than the parent.
        View root = inflater.inflate(R.layout.item_home_target, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeTargetBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so after a break it names the view
        // that was missing.
        int id;
        // The labeled block lets any failed lookup jump to the error path with one break instead
        // of nested ifs.
        missingId: {
            id = R.id.cl_parent;
            // findChildViewById searches under rootView and returns null when no view carries the
            // id.
            RelativeLayout clParent = ViewBindings.findChildViewById(rootView, id);
            if (clParent == null) {
                break missingId;
            }

            // Each local's type is inferred at the assignment, so a view whose class differs from
            // the field type fails here with ClassCastException, not as a missing id.
            id = R.id.iv_empty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.rl_bottom_parent;
            RelativeLayout rlBottomParent = ViewBindings.findChildViewById(rootView, id);
            if (rlBottomParent == null) {
                break missingId;
            }

            id = R.id.rl_day_bottom;
            RelativeLayout rlDayBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlDayBottom == null) {
                break missingId;
            }

            id = R.id.rl_day_top;
            RelativeLayout rlDayTop = ViewBindings.findChildViewById(rootView, id);
            if (rlDayTop == null) {
                break missingId;
            }

            id = R.id.rl_top_parent;
            RelativeLayout rlTopParent = ViewBindings.findChildViewById(rootView, id);
            if (rlTopParent == null) {
                break missingId;
            }

            id = R.id.tv_bottom_start_date;
            TextView tvBottomStartDate = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomStartDate == null) {
                break missingId;
            }

            // For example, if tv_content were absent, the seven views above would already be
            // found. id would equal R.id.tv_content at the break, and the message would end with
            // that id's resource name.
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_date_after_bottom;
            TextView tvDateAfterBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvDateAfterBottom == null) {
                break missingId;
            }

            id = R.id.tv_date_after_top;
            TextView tvDateAfterTop = ViewBindings.findChildViewById(rootView, id);
            if (tvDateAfterTop == null) {
                break missingId;
            }

            id = R.id.tv_date_before_bottom;
            TextView tvDateBeforeBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvDateBeforeBottom == null) {
                break missingId;
            }

            id = R.id.tv_date_before_top;
            TextView tvDateBeforeTop = ViewBindings.findChildViewById(rootView, id);
            if (tvDateBeforeTop == null) {
                break missingId;
            }

            id = R.id.tv_day_bottom;
            TextView tvDayBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvDayBottom == null) {
                break missingId;
            }

            id = R.id.tv_day_top;
            TextView tvDayTop = ViewBindings.findChildViewById(rootView, id);
            if (tvDayTop == null) {
                break missingId;
            }

            id = R.id.tv_name_bottom;
            TextView tvNameBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvNameBottom == null) {
                break missingId;
            }

            id = R.id.tv_name_top;
            TextView tvNameTop = ViewBindings.findChildViewById(rootView, id);
            if (tvNameTop == null) {
                break missingId;
            }

            id = R.id.tv_title_bottom;
            TextView tvTitleBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleBottom == null) {
                break missingId;
            }

            id = R.id.tv_title_top;
            TextView tvTitleTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTop == null) {
                break missingId;
            }

            id = R.id.tv_top_start_date;
            TextView tvTopStartDate = ViewBindings.findChildViewById(rootView, id);
            if (tvTopStartDate == null) {
                break missingId;
            }

            id = R.id.view_bg_bottom;
            View viewBgBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBgBottom == null) {
                break missingId;
            }

            id = R.id.view_bg_top;
            View viewBgTop = ViewBindings.findChildViewById(rootView, id);
            if (viewBgTop == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.view_process_bottom;
            View viewProcessBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewProcessBottom == null) {
                break missingId;
            }

            id = R.id.view_process_top;
            View viewProcessTop = ViewBindings.findChildViewById(rootView, id);
            if (viewProcessTop == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // Reached only if all 25 lookups succeed. The cast requires the rootView passed in to
            // be a LinearLayout and throws ClassCastException otherwise.
            return new ItemHomeTargetBinding((LinearLayout) rootView, clParent, ivEmpty,
                    rlBottomParent, rlDayBottom, rlDayTop, rlTopParent, tvBottomStartDate,
                    tvContent, tvDateAfterBottom, tvDateAfterTop, tvDateBeforeBottom,
                    tvDateBeforeTop, tvDayBottom, tvDayTop, tvNameBottom, tvNameTop, tvTitleBottom,
                    tvTitleTop, tvTopStartDate, viewBgBottom, viewBgTop, viewBottom,
                    viewProcessBottom, viewProcessTop, viewTop);
        }
        // Reached only through a break. getResourceName turns the numeric id into a
        // package:type/name string for the message, and throws Resources.NotFoundException if the
        // id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view's name is appended to a fixed prefix, and the error is a
        // NullPointerException in line with the non-null contract of the fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
