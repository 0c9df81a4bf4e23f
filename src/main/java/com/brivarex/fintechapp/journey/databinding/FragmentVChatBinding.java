/*
 * View binding, without data binding, for fragment_v_chat. inflate creates the view tree, and bind
 * looks up four required children by id and wraps them, with the RelativeLayout root, in a holder
 * whose fields are final. A child that cannot be found stops bind with an exception naming its id.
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
import com.brivarex.fintechapp.journey.live.widget.LaneView;

public final class FragmentVChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView chatContentText;

  @NonNull
  public final TextView chatReportText;

  @NonNull
  public final LaneView chatLaneView;

  @NonNull
  public final LinearLayout textArea;

  private FragmentVChatBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView chatContentText,
      @NonNull TextView chatReportText, @NonNull LaneView chatLaneView,
      @NonNull LinearLayout textArea) {
    this.rootLayout = rootLayout;
    this.chatContentText = chatContentText;
    this.chatReportText = chatReportText;
    this.chatLaneView = chatLaneView;
    this.textArea = textArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentVChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return parent instead of the new root, so the root is
    // inflated detached and added by hand. parent still supplies layout params, and attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_v_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVChatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on a break id names the view that was not found.
    // For example, a tree without R.id.rv_chat leaves id at that value, and the exception reports
    // its resource name.
    missingId: {
      id = R.id.chat_content;
      TextView chatContentText = ViewBindings.findChildViewById(rootView, id);
      if (chatContentText == null) {
        break missingId;
      }

      id = R.id.chat_report;
      TextView chatReportText = ViewBindings.findChildViewById(rootView, id);
      if (chatReportText == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      LaneView chatLaneView = ViewBindings.findChildViewById(rootView, id);
      if (chatLaneView == null) {
        break missingId;
      }

      id = R.id.text_area;
      LinearLayout textArea = ViewBindings.findChildViewById(rootView, id);
      if (textArea == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a tree with another root type fails here with a
      // ClassCastException.
      return new FragmentVChatBinding((RelativeLayout) rootView, chatContentText, chatReportText,
          chatLaneView, textArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
