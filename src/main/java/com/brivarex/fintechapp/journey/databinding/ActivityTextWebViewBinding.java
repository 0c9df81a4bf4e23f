/*
 * Binds activity_text_web_view, a LinearLayout root with a TextView under id tv_content. inflate
 * creates the root detached and attaches it only when asked. bind resolves tv_content twice, first
 * with findViewById and then with ViewBindings.findChildViewById, to fill the content and
 * tvContent fields. If tv_content is missing, the first lookup already fails with a
 * NullPointerException naming that id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityTextWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView tvContent;

  private ActivityTextWebViewBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView tvContent) {
    this.tvContent = tvContent;
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_text_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextWebViewBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one ends the search with its id.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // findChildViewById searches within the root's children and does not match the root view
      // itself.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ActivityTextWebViewBinding((LinearLayout) rootView, content, tvContent);
    }
    // id is R.id.tv_content whichever lookup failed, so the message always names tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
