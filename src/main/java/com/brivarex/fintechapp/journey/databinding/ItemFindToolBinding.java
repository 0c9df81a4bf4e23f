/*
 * Binds item_find_tool to typed references for a LinearLayout root and four children: a Button, an
 * ImageView and two TextViews. inflate builds the tree and hands it to bind, which looks the
 * children up by id. If a child is missing, bind fails with a NullPointerException naming the
 * first one it cannot find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for item_find_tool: the views of that layout that the code reaches, by id.
 */
public final class ItemFindToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four child fields are final and checked for null in bind, so callers use them without null
   * checks.
   */
  @NonNull
  public final Button btnToolMore;

  @NonNull
  public final ImageView ivTool;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private ItemFindToolBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnToolMore,
      @NonNull ImageView ivTool,
      @NonNull TextView tvDesc,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnToolMore = btnToolMore;
    this.ivTool = ivTool;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView instead of the inflater, so attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_find_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindToolBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_tool_more;
      // findChildViewById returns the type the variable asks for, so a view with this id but of
      // another class throws ClassCastException here.
      Button btnToolMore = ViewBindings.findChildViewById(rootView, id);
      if (btnToolMore == null) {
        break missingId;
      }

      id = R.id.iv_tool;
      ImageView ivTool = ViewBindings.findChildViewById(rootView, id);
      if (ivTool == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemFindToolBinding((LinearLayout) rootView, btnToolMore, ivTool, tvDesc, tvName);
    }
    // id still holds the last id tried, so with tv_desc absent the message ends in a name of the
    // form package:id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
