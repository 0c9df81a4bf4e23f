/*
 * Binds the dialog_layout_vote_complete layout: a title, two tip text views, two button text
 * views, two divider views, plus a Barrier and a Group from ConstraintLayout. inflate passes the
 * new root to bind, which resolves all nine children in declaration order and throws on the first
 * one that is absent. A returned binding therefore holds nine non-null views plus the root.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class DialogLayoutVoteCompleteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Barrier and Group are ConstraintLayout helpers that reference other views by ID rather than
     * containing them; bind looks them up like any other child.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView btnLeft;

    @NonNull
    public final TextView btnRight;

    /**
     * Setting visibility on a ConstraintLayout Group applies it to every view the group
     * references, so those views can be shown or hidden through this one field; which views it
     * references is set in the layout XML.
     */
    @NonNull
    public final Group groupBtn;

    @NonNull
    public final TextView tvGetLotteryTip;

    @NonNull
    public final TextView tvGetRewardTip;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vBtnHorizontalLine;

    @NonNull
    public final View vBtnVerticalLine;

    /**
     * Private, and bind is its only caller, passing its lookups positionally; five parameters are
     * TextView, so this order must match bind's argument list.
     */
    private DialogLayoutVoteCompleteBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier, @NonNull TextView btnLeft, @NonNull TextView btnRight,
            @NonNull Group groupBtn, @NonNull TextView tvGetLotteryTip,
            @NonNull TextView tvGetRewardTip, @NonNull TextView tvTitle,
            @NonNull View vBtnHorizontalLine, @NonNull View vBtnVerticalLine) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.groupBtn = groupBtn;
        this.tvGetLotteryTip = tvGetLotteryTip;
        this.tvGetRewardTip = tvGetRewardTip;
        this.tvTitle = tvTitle;
        this.vBtnHorizontalLine = vBtnHorizontalLine;
        this.vBtnVerticalLine = vBtnVerticalLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLayoutVoteCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLayoutVoteCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the inflated root that bind casts, while parent still
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.dialog_layout_vote_complete, parent, false);
        if (attachToParent) {
            // Runs before bind, so a missing view still leaves root attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLayoutVoteCompleteBinding bind(@NonNull View rootView) {
        int id;
        // The label missingId and the later local String missingId share a name but live in
        // separate Java namespaces; each break targets the label.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.btn_left;
            TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btn_right;
            TextView btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.group_btn;
            Group groupBtn = ViewBindings.findChildViewById(rootView, id);
            if (groupBtn == null) {
                break missingId;
            }

            id = R.id.tv_get_lottery_tip;
            TextView tvGetLotteryTip = ViewBindings.findChildViewById(rootView, id);
            if (tvGetLotteryTip == null) {
                break missingId;
            }

            id = R.id.tv_get_reward_tip;
            TextView tvGetRewardTip = ViewBindings.findChildViewById(rootView, id);
            if (tvGetRewardTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_btn_horizontal_line;
            View vBtnHorizontalLine = ViewBindings.findChildViewById(rootView, id);
            if (vBtnHorizontalLine == null) {
                break missingId;
            }

            id = R.id.v_btn_vertical_line;
            View vBtnVerticalLine = ViewBindings.findChildViewById(rootView, id);
            if (vBtnVerticalLine == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned non-null; the root cast can still fail
            // with ClassCastException.
            return new DialogLayoutVoteCompleteBinding((ConstraintLayout) rootView, barrier, btnLeft,
                    btnRight, groupBtn, tvGetLotteryTip, tvGetRewardTip, tvTitle,
                    vBtnHorizontalLine, vBtnVerticalLine);
        }
        // For example, if group_btn is absent, the lookups for barrier, btn_left and btn_right
        // succeed first, and the message names group_btn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
