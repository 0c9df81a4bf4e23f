/*
 * Holds typed references to the views of fragment_unassigned_schedule_p_w_p_success under view
 * binding. bind requires the button and the included toolbar, in that order. It wraps the
 * toolbar's root in IncludeToolbarBinding and throws NullPointerException naming the first id it
 * cannot find. inflate always inflates unattached, adds the root to the parent only when asked,
 * and then binds.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * A view binding class for the layout: com/brivarex/fintechapp/journey/R.layout.fragment_unassigned_schedule_p_w_p_success.
 */
public final class FragmentUnassignedSchedulePWPSuccessBinding implements ViewBinding {

	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final Button btnIKnow;

	/**
	 * A nested binding for the included toolbar; its own views are reached through its fields.
	 */
	@NonNull
	public final IncludeToolbarBinding includeTitle;

	private FragmentUnassignedSchedulePWPSuccessBinding(@NonNull RelativeLayout rootView,
			@NonNull Button btnIKnow, @NonNull IncludeToolbarBinding includeTitle) {
		this.rootView = rootView;
		this.btnIKnow = btnIKnow;
		this.includeTitle = includeTitle;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentUnassignedSchedulePWPSuccessBinding inflate(
			@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentUnassignedSchedulePWPSuccessBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
		// Inflating unattached keeps the returned view the layout root rather than the parent; the
		// parent, when given, still supplies layout params.
		View root = inflater.inflate(R.layout.fragment_unassigned_schedule_p_w_p_success, parent, false);
		if (attachToRoot) {
			// attachToRoot true with a null parent throws here, so a parent is required in that
			// case.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentUnassignedSchedulePWPSuccessBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first missing view.
		int id;
		missingId: {
			id = R.id.btn_i_know;
			Button btnIKnow = ViewBindings.findChildViewById(rootView, id);
			if (btnIKnow == null) {
				break missingId;
			}

			id = R.id.include_title;
			// Found as a plain View because it is the root of the included layout;
			// IncludeToolbarBinding.bind then checks that layout's own children.
			View includeTitle = ViewBindings.findChildViewById(rootView, id);
			if (includeTitle == null) {
				break missingId;
			}
			IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

			return new FragmentUnassignedSchedulePWPSuccessBinding((RelativeLayout) rootView,
					btnIKnow, binding_includeTitle);
		}
		// id still holds the lookup that failed, so the message names the button or the include,
		// e.g. ending in ":id/btn_i_know".
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
