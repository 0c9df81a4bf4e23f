/*
 * Wraps an item_research_leek_item_for_share view tree whose only two reached children,
 * include_long and include_short, are each bound again as
 * IncludeItemResearchLeekItemForShareBinding. inflate builds the tree and passes it to bind; bind
 * can also take an existing tree and is the only caller of the private constructor. A binding
 * comes back only if both includes are present.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.databinding.IncludeItemResearchLeekItemForShareBinding;

/**
 * View binding for item_research_leek_item_for_share: the views of that layout that the code reaches, by id.
 */
public final class ItemResearchLeekItemForShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Views inside the include_long child are reached through this nested binding, not by id on this
   * root.
   */
  @NonNull
  public final IncludeItemResearchLeekItemForShareBinding includeLong;

  @NonNull
  public final IncludeItemResearchLeekItemForShareBinding includeShort;

  private ItemResearchLeekItemForShareBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeItemResearchLeekItemForShareBinding includeLong,
      @NonNull IncludeItemResearchLeekItemForShareBinding includeShort) {
    this.rootView = rootView;
    this.includeLong = includeLong;
    this.includeShort = includeShort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResearchLeekItemForShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResearchLeekItemForShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; only addView attaches, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_research_leek_item_for_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResearchLeekItemForShareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.include_long;
      View includeLong = ViewBindings.findChildViewById(rootView, id);
      if (includeLong == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method before include_short is looked up.
      IncludeItemResearchLeekItemForShareBinding binding_includeLong = IncludeItemResearchLeekItemForShareBinding.bind(includeLong);

      id = R.id.include_short;
      View includeShort = ViewBindings.findChildViewById(rootView, id);
      if (includeShort == null) {
        break missingId;
      }
      IncludeItemResearchLeekItemForShareBinding binding_includeShort = IncludeItemResearchLeekItemForShareBinding.bind(includeShort);

      return new ItemResearchLeekItemForShareBinding((LinearLayout) rootView, binding_includeLong, binding_includeShort);
    }
    // id holds the lookup that broke out; with include_long present but include_short absent, the
    // message names include_short.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
