/*
 * Gives typed access to the five id-bearing child views of fragment_long_platform, without any
 * data binding machinery. inflate creates the layout and passes its root to bind. bind looks up
 * each child under that root and either builds the immutable holder or throws, naming the first
 * absent id. getRoot returns the LinearLayout root that callers place in the view hierarchy.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.tools.IndicatorView;

/**
 * View binding for fragment_long_platform: the views of that layout that the code reaches, by id.
 */
public final class FragmentLongPlatformBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as IndicatorView, so the lookup in bind fails with ClassCastException if the view with
   * this id is of another type.
   */
  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTab;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private, so bind is the only way to build an instance, and it passes only non-null views.
   */
  private FragmentLongPlatformBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorView indicator,
      @NonNull ImageView ivEmpty,
      @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewTab,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivEmpty = ivEmpty;
    this.recyclerView = recyclerView;
    this.recyclerViewTab = recyclerViewTab;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLongPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLongPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. Passing false keeps the inflater from attaching,
    // so attachment happens in the step below.
    View root = inflater.inflate(R.layout.fragment_long_platform, parent, false);
    // With attachToParent true and parent null, parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bound after any attachment, so the returned holder refers to the same views that were added.
    return bind(root);
  }

  @NonNull
  public static FragmentLongPlatformBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, and falls through to the throw. Only a complete run reaches the return inside.
    missingId: {
      // Lookups run in this fixed order, so if both indicator and tv_empty are absent, the message
      // names indicator.
      id = R.id.indicator;
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_tab;
      RecyclerView recyclerViewTab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTab == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout.
      return new FragmentLongPlatformBinding((LinearLayout) rootView, indicator, ivEmpty, recyclerView, recyclerViewTab, tvEmpty);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no holder is ever built with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
