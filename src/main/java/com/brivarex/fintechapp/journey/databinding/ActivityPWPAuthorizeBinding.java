/*
 * Binds the activity_p_w_p_authorize layout: two buttons, an agreement text, a plain view, an
 * included toolbar sub-layout, and the root itself. The inflate overloads end in bind, which
 * checks each required ID in order and throws, naming the first one that is missing. The included
 * toolbar is wrapped in its own IncludeToolbarBinding. The root is exposed both through getRoot
 * and as the public field rootView2.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityPWPAuthorizeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnAgree;

    @NonNull
    public final Button btnExit;

    @NonNull
    public final IncludeToolbarBinding includeToolbar;

    /**
     * Refers to the same RelativeLayout object that getRoot returns; bind takes it from the root
     * instead of looking it up by ID.
     */
    @NonNull
    public final RelativeLayout rootView2;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final View view;

    private ActivityPWPAuthorizeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAgree,
            @NonNull Button btnExit, @NonNull IncludeToolbarBinding includeToolbar,
            @NonNull RelativeLayout rootView2, @NonNull TextView tvAgreement, @NonNull View view) {
      this.rootView = rootView;
      this.btnAgree = btnAgree;
      this.btnExit = btnExit;
      this.includeToolbar = includeToolbar;
      this.rootView2 = rootView2;
      this.tvAgreement = tvAgreement;
      this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityPWPAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPWPAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching, so the inflater returns the layout root; the explicit addView
      // below does the attaching.
      View root = inflater.inflate(R.layout.activity_p_w_p_authorize, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityPWPAuthorizeBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.btn_agree;
        Button btnAgree = ViewBindings.findChildViewById(rootView, id);
        if (btnAgree == null) {
          break missingId;
        }

        id = R.id.btn_exit;
        Button btnExit = ViewBindings.findChildViewById(rootView, id);
        if (btnExit == null) {
          break missingId;
        }

        id = R.id.include_toolbar;
        View includeToolbar = ViewBindings.findChildViewById(rootView, id);
        if (includeToolbar == null) {
          break missingId;
        }
        // The nested bind resolves the toolbar's own children and can throw for a view missing
        // inside that sub-layout.
        IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

        // Not found by ID but cast straight from the root, so it cannot be missing; a root that is
        // not a RelativeLayout throws ClassCastException here.
        RelativeLayout rootView2 = (RelativeLayout) rootView;

        id = R.id.tv_agreement;
        TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
        if (tvAgreement == null) {
          break missingId;
        }

        // Found under the plain ID view, and typed as View, so any view class there satisfies the
        // lookup.
        id = R.id.view;
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
          break missingId;
        }

        return new ActivityPWPAuthorizeBinding((RelativeLayout) rootView, btnAgree, btnExit,
            binding_includeToolbar, rootView2, tvAgreement, view);
      }
      // Reached only after a break, with id naming the lookup that returned null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
