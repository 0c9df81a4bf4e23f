/*
 * Binds the activity_p_w_p_private layout: a button, a search text view, and three LinearLayout
 * containers. Both inflate overloads call bind after inflating. bind resolves each required ID in
 * order, and at the first one that is absent it throws, naming that ID, instead of returning a
 * partly filled binding. The root is cast to LinearLayout and returned by getRoot.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityPWPPrivateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnPwp;

    /**
     * Typed as TextView, so the lookup accepts any TextView subclass, EditText among them, placed
     * under et_search_pwp.
     */
    @NonNull
    public final TextView etSearchPwp;

    @NonNull
    public final LinearLayout llImg;

    @NonNull
    public final LinearLayout llSearchPwp;

    @NonNull
    public final LinearLayout llTopToolbar;

    private ActivityPWPPrivateBinding(@NonNull LinearLayout rootView, @NonNull Button btnPwp,
            @NonNull TextView etSearchPwp, @NonNull LinearLayout llImg,
            @NonNull LinearLayout llSearchPwp, @NonNull LinearLayout llTopToolbar) {
      this.rootView = rootView;
      this.btnPwp = btnPwp;
      this.etSearchPwp = etSearchPwp;
      this.llImg = llImg;
      this.llSearchPwp = llSearchPwp;
      this.llTopToolbar = llTopToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityPWPPrivateBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPWPPrivateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passes false to the inflater so that it returns the layout root; the addView below
      // attaches it only when asked.
      View root = inflater.inflate(R.layout.activity_p_w_p_private, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityPWPPrivateBinding bind(@NonNull View rootView) {
      int id;
      // A null result from any lookup breaks out of this block with id still set to the failing
      // ID.
      missingId: {
        id = R.id.btn_pwp;
        Button btnPwp = ViewBindings.findChildViewById(rootView, id);
        if (btnPwp == null) {
          break missingId;
        }

        id = R.id.et_search_pwp;
        TextView etSearchPwp = ViewBindings.findChildViewById(rootView, id);
        if (etSearchPwp == null) {
          break missingId;
        }

        id = R.id.ll_img;
        LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
        if (llImg == null) {
          break missingId;
        }

        id = R.id.ll_search_pwp;
        LinearLayout llSearchPwp = ViewBindings.findChildViewById(rootView, id);
        if (llSearchPwp == null) {
          break missingId;
        }

        id = R.id.ll_top_toolbar;
        LinearLayout llTopToolbar = ViewBindings.findChildViewById(rootView, id);
        if (llTopToolbar == null) {
          break missingId;
        }

        // The root is cast to LinearLayout, so bind requires the layout's root to be a
        // LinearLayout.
        return new ActivityPWPPrivateBinding((LinearLayout) rootView, btnPwp, etSearchPwp, llImg,
            llSearchPwp, llTopToolbar);
      }
      // The failing ID is resolved to its resource name so the exception message names the missing
      // view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
