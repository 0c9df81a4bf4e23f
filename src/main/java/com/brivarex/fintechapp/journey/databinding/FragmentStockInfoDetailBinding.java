/*
 * Holds typed references to the views of fragment_stock_info_detail under view binding, with no
 * variables or rebinding. inflate always inflates the layout unattached, adds the root to the
 * parent if asked, and passes the root to bind. bind looks up each required child by id in a fixed
 * order, and for the three included layouts it wraps the found view in that layout's own binding
 * class. The first id that is not found ends the search and is named in a NullPointerException.
 * The instance is built only when every view is present.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.FlowLayout;
import com.brivarex.fintechapp.journey.leek.view.AlignTextView;
import com.brivarex.fintechapp.journey.leek.view.ExpandableTextView;

/**
 * A view binding class for the layout: com/brivarex/fintechapp/journey/R.layout.fragment_stock_info_detail.
 */
public final class FragmentStockInfoDetailBinding implements ViewBinding {

	/**
	 * bind casts the root to LinearLayoutCompat, so a layout whose root has another type fails
	 * with ClassCastException.
	 */
	@NonNull
	private final LinearLayoutCompat rootView;

	@NonNull
	public final FrameLayout flComment;

	@NonNull
	public final FlowLayout labelFlowLayout;

	@NonNull
	public final LinearLayoutCompat layoutChance;

	@NonNull
	public final LinearLayoutCompat layoutContent;

	/**
	 * A nested binding for an included layout, not a view; its children are reached through its
	 * own fields.
	 */
	@NonNull
	public final LayoutStockInfoDetailPkBinding layoutPk;

	@NonNull
	public final LayoutStockWatchingRecommendFundBinding layoutRecommendFund;

	@NonNull
	public final LayoutStockInfoDetailVoteBinding layoutVote;

	@NonNull
	public final TextView tvChance;

	@NonNull
	public final TextView tvDisclaimer;

	@NonNull
	public final ExpandableTextView tvInfoDesc;

	@NonNull
	public final AlignTextView tvInfoTotal;

	@NonNull
	public final TextView tvTime;

	private FragmentStockInfoDetailBinding(@NonNull LinearLayoutCompat rootView,
			@NonNull FrameLayout flComment, @NonNull FlowLayout labelFlowLayout,
			@NonNull LinearLayoutCompat layoutChance, @NonNull LinearLayoutCompat layoutContent,
			@NonNull LayoutStockInfoDetailPkBinding layoutPk,
			@NonNull LayoutStockWatchingRecommendFundBinding layoutRecommendFund,
			@NonNull LayoutStockInfoDetailVoteBinding layoutVote, @NonNull TextView tvChance,
			@NonNull TextView tvDisclaimer, @NonNull ExpandableTextView tvInfoDesc,
			@NonNull AlignTextView tvInfoTotal, @NonNull TextView tvTime) {
		this.rootView = rootView;
		this.flComment = flComment;
		this.labelFlowLayout = labelFlowLayout;
		this.layoutChance = layoutChance;
		this.layoutContent = layoutContent;
		this.layoutPk = layoutPk;
		this.layoutRecommendFund = layoutRecommendFund;
		this.layoutVote = layoutVote;
		this.tvChance = tvChance;
		this.tvDisclaimer = tvDisclaimer;
		this.tvInfoDesc = tvInfoDesc;
		this.tvInfoTotal = tvInfoTotal;
		this.tvTime = tvTime;
	}

	@Override
	@NonNull
	public LinearLayoutCompat getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentStockInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent the root stays detached, and its layout params are not resolved against
		// any container.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentStockInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToRoot) {
		// Always inflates with attach false, so the returned view is the layout's own root; asking
		// the inflater to attach would return the parent instead. The parent still supplies layout
		// params.
		View root = inflater.inflate(R.layout.fragment_stock_info_detail, parent, false);
		if (attachToRoot) {
			// The parent must be non-null whenever attachToRoot is true, or this call throws
			// NullPointerException.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentStockInfoDetailBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first missing view.
		int id;
		// Each failed lookup breaks out of this labelled block with id still holding the missing
		// view's id, which the code after the block reports.
		missingId: {
			id = R.id.fl_comment;
			FrameLayout flComment = ViewBindings.findChildViewById(rootView, id);
			if (flComment == null) {
				break missingId;
			}

			id = R.id.label_flow_layout;
			FlowLayout labelFlowLayout = ViewBindings.findChildViewById(rootView, id);
			if (labelFlowLayout == null) {
				break missingId;
			}

			id = R.id.layout_chance;
			LinearLayoutCompat layoutChance = ViewBindings.findChildViewById(rootView, id);
			if (layoutChance == null) {
				break missingId;
			}

			id = R.id.layout_content;
			LinearLayoutCompat layoutContent = ViewBindings.findChildViewById(rootView, id);
			if (layoutContent == null) {
				break missingId;
			}

			id = R.id.layout_pk;
			// Typed as View because it is the root of an included layout. The binding's bind below
			// checks that layout's own children and may throw for them in turn.
			View layoutPk = ViewBindings.findChildViewById(rootView, id);
			if (layoutPk == null) {
				break missingId;
			}
			LayoutStockInfoDetailPkBinding binding_layoutPk = LayoutStockInfoDetailPkBinding.bind(layoutPk);

			id = R.id.layout_recommend_fund;
			View layoutRecommendFund = ViewBindings.findChildViewById(rootView, id);
			if (layoutRecommendFund == null) {
				break missingId;
			}
			LayoutStockWatchingRecommendFundBinding binding_layoutRecommendFund = LayoutStockWatchingRecommendFundBinding.bind(layoutRecommendFund);

			id = R.id.layout_vote;
			View layoutVote = ViewBindings.findChildViewById(rootView, id);
			if (layoutVote == null) {
				break missingId;
			}
			LayoutStockInfoDetailVoteBinding binding_layoutVote = LayoutStockInfoDetailVoteBinding.bind(layoutVote);

			id = R.id.tv_chance;
			TextView tvChance = ViewBindings.findChildViewById(rootView, id);
			if (tvChance == null) {
				break missingId;
			}

			id = R.id.tv_disclaimer;
			TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
			if (tvDisclaimer == null) {
				break missingId;
			}

			id = R.id.tv_info_desc;
			ExpandableTextView tvInfoDesc = ViewBindings.findChildViewById(rootView, id);
			if (tvInfoDesc == null) {
				break missingId;
			}

			id = R.id.tv_info_total;
			AlignTextView tvInfoTotal = ViewBindings.findChildViewById(rootView, id);
			if (tvInfoTotal == null) {
				break missingId;
			}

			id = R.id.tv_time;
			TextView tvTime = ViewBindings.findChildViewById(rootView, id);
			if (tvTime == null) {
				break missingId;
			}

			// Reached only when all twelve lookups succeeded.
			return new FragmentStockInfoDetailBinding((LinearLayoutCompat) rootView, flComment,
					labelFlowLayout, layoutChance, layoutContent, binding_layoutPk,
					binding_layoutRecommendFund, binding_layoutVote, tvChance, tvDisclaimer,
					tvInfoDesc, tvInfoTotal, tvTime);
		}
		// getResourceName returns the full name, so a missing tv_time yields a message ending in
		// ":id/tv_time".
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
