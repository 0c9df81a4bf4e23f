/*
 * Binds the view_insurance_channel_member layout, whose avatar, name and tag list are placed
 * directly into a parent the caller supplies. inflate adds the layout content to that parent and
 * binds the parent itself, so the parent is the root that getRoot returns. bind looks up the three
 * child ids in order and throws with the resource name of the first one that is missing.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;
import com.brivarex.fintechapp.journey.common.widget.TabRecyclerView;

public final class ViewInsuranceChannelMemberBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundCornerImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TabRecyclerView tagsRecycler;

  private ViewInsuranceChannelMemberBinding(@NonNull View rootView,
      @NonNull RoundCornerImageView avatar, @NonNull TextView nameText,
      @NonNull TabRecyclerView tagsRecycler) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nameText = nameText;
    this.tagsRecycler = tagsRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsuranceChannelMemberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This enforces the non-null parent at runtime, because the content has to be added to an
    // existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent. bind then searches parent, so any
    // earlier children of parent with the same ids could be found instead.
    inflater.inflate(R.layout.view_insurance_channel_member, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewInsuranceChannelMemberBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with its id set when the view is missing.
    int id;
    // A break skips the return and reaches the throw, with id set to the missing view's id.
    missingId: {
      id = R.id.iv_avatar;
      RoundCornerImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      TabRecyclerView tagsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tagsRecycler == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View works as the root.
      return new ViewInsuranceChannelMemberBinding(rootView, avatar, nameText, tagsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
