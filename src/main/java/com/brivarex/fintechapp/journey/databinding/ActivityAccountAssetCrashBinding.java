/*
 * Gives typed, non-null access to eleven views of one layout plus a nested binding for an included
 * section. inflate builds the tree and forwards its root to bind. bind looks children up in a
 * fixed order and wraps the include root in IncludeToolbarSubtitleBinding partway through. The
 * immutable holder is constructed only once every lookup has succeeded.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.ToggleImage;

/**
 * The root is a ConstraintLayout, and bind casts to it only after all lookups.
 */
public final class ActivityAccountAssetCrashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnExchange;

    @NonNull
    public final ConstraintLayout clAmount;

    @NonNull
    public final ConstraintLayout clAssetFlow;

    /**
     * Holds a nested binding, not a View, so views inside the include are reached through
     * includeTop's own fields. The include's root is not kept as a separate field in this class.
     */
    @NonNull
    public final IncludeToolbarSubtitleBinding includeTop;

    @NonNull
    public final RecyclerView rvAssetFlow;

    /**
     * Typed as the project's ToggleImage. It is separate from toggleAmount, which is a TextView
     * under its own ID.
     */
    @NonNull
    public final ToggleImage tlEyes;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvAssetFlow;

    @NonNull
    public final TextView tvLookAll;

    @NonNull
    public final TextView tvTotalAmount;

    /**
     * Bound to R.id.toggle_amount. The typed assignment fails with ClassCastException if the XML
     * puts something other than a TextView there.
     */
    @NonNull
    public final TextView toggleAmount;

    @NonNull
    public final TextView tvViewAllFlow;

    /**
     * Views arrive in bind's call order. Six parameters are TextViews, so a swapped argument
     * compiles and silently binds the wrong view.
     */
    private ActivityAccountAssetCrashBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnExchange, @NonNull ConstraintLayout clAmount,
            @NonNull ConstraintLayout clAssetFlow, @NonNull IncludeToolbarSubtitleBinding includeTop,
            @NonNull RecyclerView rvAssetFlow, @NonNull ToggleImage tlEyes, @NonNull TextView tvAmount,
            @NonNull TextView tvAssetFlow, @NonNull TextView tvLookAll, @NonNull TextView tvTotalAmount,
        @NonNull TextView toggleAmount,
        @NonNull TextView tvViewAllFlow) {
        // Assignment order does not matter here, since each final field is set exactly once before
        // the constructor returns.
        this.toggleAmount = toggleAmount;
        this.tvViewAllFlow = tvViewAllFlow;
        this.rootView = rootView;
        this.btnExchange = btnExchange;
        this.clAmount = clAmount;
        this.clAssetFlow = clAssetFlow;
        this.includeTop = includeTop;
        this.rvAssetFlow = rvAssetFlow;
        this.tlEyes = tlEyes;
        this.tvAmount = tvAmount;
        this.tvAssetFlow = tvAssetFlow;
        this.tvLookAll = tvLookAll;
        this.tvTotalAmount = tvTotalAmount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountAssetCrashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountAssetCrashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed but not attached, so the inflated root gets layout params for parent,
        // yet the call returns that root rather than parent.
        View root = inflater.inflate(R.layout.activity_account_asset_crash, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountAssetCrashBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its ID.
        int id;
        // Any null lookup breaks out of this block, with id naming the view that was missing.
        missingId: {
            id = R.id.btn_exchange;
            Button btnExchange = ViewBindings.findChildViewById(rootView, id);
            if (btnExchange == null) {
                break missingId;
            }

            id = R.id.cl_amount;
            ConstraintLayout clAmount = ViewBindings.findChildViewById(rootView, id);
            if (clAmount == null) {
                break missingId;
            }

            id = R.id.cl_asset_flow;
            ConstraintLayout clAssetFlow = ViewBindings.findChildViewById(rootView, id);
            if (clAssetFlow == null) {
                break missingId;
            }

            id = R.id.include_top;
            // The include is fetched as a plain View, because its root may be any layout type; it
            // is found by the ID given on the include.
            View includeTop = ViewBindings.findChildViewById(rootView, id);
            if (includeTop == null) {
                break missingId;
            }
            // The included section is bound mid-sequence, so whatever
            // IncludeToolbarSubtitleBinding.bind does on that subtree runs before the later IDs
            // here are checked.
            IncludeToolbarSubtitleBinding binding_includeTop = IncludeToolbarSubtitleBinding.bind(includeTop);

            id = R.id.rv_asset_flow;
            RecyclerView rvAssetFlow = ViewBindings.findChildViewById(rootView, id);
            if (rvAssetFlow == null) {
                break missingId;
            }

            id = R.id.tl_eyes;
            ToggleImage tlEyes = ViewBindings.findChildViewById(rootView, id);
            if (tlEyes == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_asset_flow;
            TextView tvAssetFlow = ViewBindings.findChildViewById(rootView, id);
            if (tvAssetFlow == null) {
                break missingId;
            }

            id = R.id.tv_look_all;
            TextView tvLookAll = ViewBindings.findChildViewById(rootView, id);
            if (tvLookAll == null) {
                break missingId;
            }

            id = R.id.tv_total_amount;
            TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmount == null) {
                break missingId;
            }

      // The last two lookups feed the final two constructor arguments, matching the parameter
      // order.
      id = R.id.toggle_amount;
      TextView toggleAmount = ViewBindings.findChildViewById(rootView, id);
      if (toggleAmount == null) {
        break missingId;
      }

      id = R.id.tv_view_all_flow;
      TextView tvViewAllFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllFlow == null) {
        break missingId;
      }

            // The root is cast to ConstraintLayout only after every child was found.
            return new ActivityAccountAssetCrashBinding((ConstraintLayout) rootView, btnExchange,
                    clAmount, clAssetFlow, binding_includeTop, rvAssetFlow, tlEyes, tvAmount,
                    tvAssetFlow, tvLookAll, tvTotalAmount, toggleAmount, tvViewAllFlow);
        }
        // For example, a missing btn_exchange is reported as
        // com.brivarex.fintechapp.journey:id/btn_exchange.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
