/*
 * Gives typed access to the views of the vote discussion layout. inflate builds the layout without
 * attaching it, adds it to the parent when asked, and passes it to bind. bind looks up fifteen
 * required children by id in a fixed order and hands them, with the root, to the private
 * constructor. At the first failed lookup bind throws with that id's resource name, so every
 * binding it returns has all fields set.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.FlowLayout;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * a binding keeps the views it was created with.
 */
public final class LayoutDiscussBindVoteBinding implements ViewBinding {
    /**
     * The inflated layout's top view, reachable only through getRoot, which callers use to show or
     * attach the whole layout.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Barrier barrierFlagAndJoinBottom;

    @NonNull
    public final ConstraintLayout clVoteContentContainer;

    @NonNull
    public final AppCompatEditText etAnswer;

    @NonNull
    public final FlowLayout flowLayoutFlag;

    @NonNull
    public final FrameLayout guideQuestionAndDesc;

    /**
     * Found under R.id.recycler_options, while optionsRecycler is found under
     * R.id.options_recycler, so each field holds whichever view carries its own id.
     */
    @NonNull
    public final RecyclerView recyclerOptions;

    @NonNull
    public final TextView tvBtnVote;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvJoinCount;

    @NonNull
    public final TextView tvMultiQuestionLimit;

    @NonNull
    public final TextView tvQuestionTitle;

    @NonNull
    public final TextView tvVoteDesc;

    @NonNull
    public final TextView tvVoteTitle;

    @NonNull
    public final AdapterViewFlipper viewFlipperCommentContainer;

    @NonNull
    public final RecyclerView optionsRecycler;

    /**
     * The argument order must match the call in bind: several parameters share a type (two
     * RecyclerViews, seven TextViews), so a swap would still compile but put the wrong view in a
     * field.
     */
    private LayoutDiscussBindVoteBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierFlagAndJoinBottom, @NonNull ConstraintLayout clVoteContentContainer, @NonNull AppCompatEditText etAnswer, @NonNull FlowLayout flowLayoutFlag, @NonNull FrameLayout guideQuestionAndDesc, @NonNull RecyclerView recyclerOptions, @NonNull TextView tvBtnVote, @NonNull TextView tvEndTime, @NonNull TextView tvJoinCount, @NonNull TextView tvMultiQuestionLimit, @NonNull TextView tvQuestionTitle, @NonNull TextView tvVoteDesc, @NonNull TextView tvVoteTitle, @NonNull AdapterViewFlipper viewFlipperCommentContainer,
        @NonNull RecyclerView optionsRecycler) {
        this.optionsRecycler = optionsRecycler;
        this.root = rootView;
        this.barrierFlagAndJoinBottom = barrierFlagAndJoinBottom;
        this.clVoteContentContainer = clVoteContentContainer;
        this.etAnswer = etAnswer;
        this.flowLayoutFlag = flowLayoutFlag;
        this.guideQuestionAndDesc = guideQuestionAndDesc;
        this.recyclerOptions = recyclerOptions;
        this.tvBtnVote = tvBtnVote;
        this.tvEndTime = tvEndTime;
        this.tvJoinCount = tvJoinCount;
        this.tvMultiQuestionLimit = tvMultiQuestionLimit;
        this.tvQuestionTitle = tvQuestionTitle;
        this.tvVoteDesc = tvVoteDesc;
        this.tvVoteTitle = tvVoteTitle;
        this.viewFlipperCommentContainer = viewFlipperCommentContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Passes no parent and no attachment, so the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static LayoutDiscussBindVoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDiscussBindVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so v is the layout's own root rather than the parent,
        // which bind needs to cast to ConstraintLayout; a non-null parent still supplies layout
        // params for that root.
        View v = inflater.inflate(R.layout.layout_discuss_bind_vote, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static LayoutDiscussBindVoteBinding bind(@NonNull View view) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Each failed lookup breaks out of this block to the throw below while id still holds the
        // id that failed; only a full set of views reaches the return.
        missingId: {
            // Because lookups run in this order, the exception names the first missing view; if
            // both et_answer and tv_end_time are absent, it reports et_answer.
            id = R.id.barrier_flag_and_join_bottom;
            Barrier barrierFlagAndJoinBottom = ViewBindings.findChildViewById(view, id);
            if (barrierFlagAndJoinBottom == null) {
                break missingId;
            }

            id = R.id.cl_vote_content_container;
            ConstraintLayout clVoteContentContainer = ViewBindings.findChildViewById(view, id);
            if (clVoteContentContainer == null) {
                break missingId;
            }

            id = R.id.et_answer;
            AppCompatEditText etAnswer = ViewBindings.findChildViewById(view, id);
            if (etAnswer == null) {
                break missingId;
            }

            id = R.id.flowLayout_flag;
            FlowLayout flowLayoutFlag = ViewBindings.findChildViewById(view, id);
            if (flowLayoutFlag == null) {
                break missingId;
            }

            id = R.id.guide_question_and_desc;
            FrameLayout guideQuestionAndDesc = ViewBindings.findChildViewById(view, id);
            if (guideQuestionAndDesc == null) {
                break missingId;
            }

            id = R.id.recycler_options;
            RecyclerView recyclerOptions = ViewBindings.findChildViewById(view, id);
            if (recyclerOptions == null) {
                break missingId;
            }

            id = R.id.tv_btn_vote;
            TextView tvBtnVote = ViewBindings.findChildViewById(view, id);
            if (tvBtnVote == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            TextView tvEndTime = ViewBindings.findChildViewById(view, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_join_count;
            TextView tvJoinCount = ViewBindings.findChildViewById(view, id);
            if (tvJoinCount == null) {
                break missingId;
            }

            id = R.id.tv_multi_question_limit;
            TextView tvMultiQuestionLimit = ViewBindings.findChildViewById(view, id);
            if (tvMultiQuestionLimit == null) {
                break missingId;
            }

            id = R.id.tv_question_title;
            TextView tvQuestionTitle = ViewBindings.findChildViewById(view, id);
            if (tvQuestionTitle == null) {
                break missingId;
            }

            id = R.id.tv_vote_desc;
            TextView tvVoteDesc = ViewBindings.findChildViewById(view, id);
            if (tvVoteDesc == null) {
                break missingId;
            }

            id = R.id.tv_vote_title;
            TextView tvVoteTitle = ViewBindings.findChildViewById(view, id);
            if (tvVoteTitle == null) {
                break missingId;
            }

            id = R.id.viewFlipper_comment_container;
            AdapterViewFlipper viewFlipperCommentContainer = ViewBindings.findChildViewById(view, id);
            if (viewFlipperCommentContainer == null) {
                break missingId;
            }

      id = R.id.options_recycler;
      RecyclerView optionsRecycler = ViewBindings.findChildViewById(view, id);
      if (optionsRecycler == null) {
        break missingId;
      }

            // The root is cast to ConstraintLayout only after every lookup succeeds, so a root of
            // another type fails with ClassCastException and not with the missing-view error.
            return new LayoutDiscussBindVoteBinding((ConstraintLayout) view, barrierFlagAndJoinBottom,
                    clVoteContentContainer, etAnswer, flowLayoutFlag, guideQuestionAndDesc, recyclerOptions, tvBtnVote,
                    tvEndTime, tvJoinCount, tvMultiQuestionLimit, tvQuestionTitle, tvVoteDesc,
                    tvVoteTitle, viewFlipperCommentContainer, optionsRecycler);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message shows a readable id.
        String missingId = view.getResources().getResourceName(id);
        // bind throws instead of returning null, so callers never get a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
