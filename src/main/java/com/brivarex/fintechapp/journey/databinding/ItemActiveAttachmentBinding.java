/*
 * Wraps item_active_attachment: a LinearLayout root holding a type icon and two TextViews, for
 * download and name, all required. inflate creates the view without attaching it, adds it to the
 * parent only on request, then calls bind. bind resolves each child by id in turn and throws with
 * the resource name of the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * A view binding class for the layout file res/layout/item_active_attachment.xml.
 * This class implements {@link ViewBinding}.
 */
public final class ItemActiveAttachmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final TextView nameText;

  private ItemActiveAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView typeIcon, @NonNull TextView downloadText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.typeIcon = typeIcon;
    this.downloadText = downloadText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is built detached and added with addView only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_active_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveAttachmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Order is iv_type, tv_download, tv_name, so a layout missing both tv_download and tv_name
      // reports tv_download.
      id = R.id.iv_type;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.tv_download;
      // A child under this id that is not a TextView throws ClassCastException at the assignment
      // rather than taking the missing-view path.
      TextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The LinearLayout cast is applied to the root only after every child is found.
      return new ItemActiveAttachmentBinding((LinearLayout) rootView, typeIcon, downloadText,
          nameText);
    }
    // id still holds whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
