/*
 * Gives typed access to the RecyclerView rv_child and the TextViews tv_desc and tv_title inside an
 * inflated item_all_tools_content tree. Both inflate overloads end in bind, which can also take an
 * already inflated root. bind checks the three ids in that order and returns the holder, or throws
 * naming the first one missing.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for item_all_tools_content: the views of that layout that the code reaches, by id.
 */
public final class ItemAllToolsContentBinding implements ViewBinding {
  /**
   * Returned by getRoot. The root passed to bind is cast to LinearLayout without a check.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root; any adapter or layout manager has to be set up separately, since
   * bind only stores the reference.
   */
  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemAllToolsContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChild,
      @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvChild = rvChild;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllToolsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllToolsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflation and done explicitly below. That needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_all_tools_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllToolsContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_child;
      // findChildViewById searches below the root only and yields null when the id is absent,
      // which triggers the break.
      RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Checked last, so a root missing both rv_child and tv_title reports rv_child.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; none of the fields can be null.
      return new ItemAllToolsContentBinding((LinearLayout) rootView, rvChild, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
