/*
 * Holds typed references to four numbered action slots of view_account_start, each a
 * RelativeLayout container and a TextView with the same number, under a LinearLayout root. inflate
 * produces the view tree and passes it to bind, which checks all eight ids in a fixed order and
 * constructs the object only when every one resolves. Any missing id ends the lookup with an
 * exception naming it, so a returned binding always has all eight fields set.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for view_account_start: the views of that layout that the code reaches, by id.
 */
public final class ViewAccountStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nothing in this class ties rlActionN to tvActionN; any relation between a container and a text
   * view comes from the layout itself.
   */
  @NonNull
  public final RelativeLayout rlAction1;

  @NonNull
  public final RelativeLayout rlAction2;

  @NonNull
  public final RelativeLayout rlAction3;

  @NonNull
  public final RelativeLayout rlAction4;

  @NonNull
  public final TextView tvAction1;

  @NonNull
  public final TextView tvAction2;

  @NonNull
  public final TextView tvAction3;

  @NonNull
  public final TextView tvAction4;

  /**
   * The parameters mirror the fields; since the eight views after the root come in two runs of
   * four same-typed views, swapping two in the call from bind would still compile and bind the
   * wrong slots.
   */
  private ViewAccountStartBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlAction1,
      @NonNull RelativeLayout rlAction2,
      @NonNull RelativeLayout rlAction3,
      @NonNull RelativeLayout rlAction4,
      @NonNull TextView tvAction1,
      @NonNull TextView tvAction2,
      @NonNull TextView tvAction3,
      @NonNull TextView tvAction4) {
    this.rootView = rootView;
    this.rlAction1 = rlAction1;
    this.rlAction2 = rlAction2;
    this.rlAction3 = rlAction3;
    this.rlAction4 = rlAction4;
    this.tvAction1 = tvAction1;
    this.tvAction2 = tvAction2;
    this.tvAction3 = tvAction3;
    this.tvAction4 = tvAction4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes do not become LayoutParams; the three-argument
   * form avoids that when the target container is known.
   */
  @NonNull
  public static ViewAccountStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; attaching is done separately by addView, so the returned
    // root is always the inflated layout rather than parent.
    View root = inflater.inflate(R.layout.view_account_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountStartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // All four containers are checked before any text view, so when rl_action2 and tv_action1
      // are both absent the error names rl_action2.
      id = R.id.rl_action1;
      RelativeLayout rlAction1 = ViewBindings.findChildViewById(rootView, id);
      if (rlAction1 == null) {
        break missingId;
      }

      id = R.id.rl_action2;
      RelativeLayout rlAction2 = ViewBindings.findChildViewById(rootView, id);
      if (rlAction2 == null) {
        break missingId;
      }

      id = R.id.rl_action3;
      RelativeLayout rlAction3 = ViewBindings.findChildViewById(rootView, id);
      if (rlAction3 == null) {
        break missingId;
      }

      id = R.id.rl_action4;
      RelativeLayout rlAction4 = ViewBindings.findChildViewById(rootView, id);
      if (rlAction4 == null) {
        break missingId;
      }

      id = R.id.tv_action1;
      TextView tvAction1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction1 == null) {
        break missingId;
      }

      id = R.id.tv_action2;
      TextView tvAction2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction2 == null) {
        break missingId;
      }

      id = R.id.tv_action3;
      TextView tvAction3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction3 == null) {
        break missingId;
      }

      id = R.id.tv_action4;
      TextView tvAction4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction4 == null) {
        break missingId;
      }

      // Reached only with eight non-null views; the root cast fails with ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new ViewAccountStartBinding((LinearLayout) rootView, rlAction1, rlAction2, rlAction3, rlAction4, tvAction1, tvAction2, tvAction3, tvAction4);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
