/*
 * Gives typed access to the nine views of the view_hui_financing_header layout, which is inflated
 * straight into a caller-supplied parent rather than into a root of its own. inflate attaches the
 * layout to the parent and binds against that parent, so getRoot returns it. bind resolves the
 * views by ID one at a time in a fixed order and stops at the first that is absent, throwing a
 * NullPointerException that names its resource.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewHuiFinancingHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final FrameLayout headerSpace;

  @NonNull
  public final TextView huiFinancing;

  /**
   * A ConstraintLayout Group, which controls the visibility of the views it references rather than
   * holding children.
   */
  @NonNull
  public final Group mGroup;

  @NonNull
  public final ImageView redPacket;

  @NonNull
  public final FrameLayout searchBg;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final View viewEnd;

  private ViewHuiFinancingHeaderBinding(@NonNull View rootView, @NonNull View headerBackground,
      @NonNull FrameLayout headerSpace, @NonNull TextView huiFinancing, @NonNull Group mGroup,
      @NonNull ImageView redPacket, @NonNull FrameLayout searchBg, @NonNull ImageView searchIcon,
      @NonNull TextView searchText, @NonNull View viewEnd) {
    this.rootView = rootView;
    this.headerBackground = headerBackground;
    this.headerSpace = headerSpace;
    this.huiFinancing = huiFinancing;
    this.mGroup = mGroup;
    this.redPacket = redPacket;
    this.searchBg = searchBg;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.viewEnd = viewEnd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHuiFinancingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // bind receives parent, so a null parent is rejected here with a named exception instead of
    // failing later.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_hui_financing_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHuiFinancingHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before the lookup, so a break leaves id on the missing view.
    // The order matters for diagnosis: if both searchIcon and viewEnd are absent, only searchIcon
    // is reported.
    missingId: {
      id = R.id.headerBackground;
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.headerSpace;
      // findChildViewById is generic, so the result is cast to FrameLayout at this assignment; a
      // view with this ID but another class fails with ClassCastException rather than the
      // missing-view error.
      FrameLayout headerSpace = ViewBindings.findChildViewById(rootView, id);
      if (headerSpace == null) {
        break missingId;
      }

      id = R.id.huiFinancing;
      TextView huiFinancing = ViewBindings.findChildViewById(rootView, id);
      if (huiFinancing == null) {
        break missingId;
      }

      id = R.id.mGroup;
      Group mGroup = ViewBindings.findChildViewById(rootView, id);
      if (mGroup == null) {
        break missingId;
      }

      id = R.id.redPacket;
      ImageView redPacket = ViewBindings.findChildViewById(rootView, id);
      if (redPacket == null) {
        break missingId;
      }

      id = R.id.searchBg;
      FrameLayout searchBg = ViewBindings.findChildViewById(rootView, id);
      if (searchBg == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchText;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.viewEnd;
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      return new ViewHuiFinancingHeaderBinding(rootView, headerBackground, headerSpace, huiFinancing,
          mGroup, redPacket, searchBg, searchIcon, searchText, viewEnd);
    }
    // getResourceName yields the full package:type/entry name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
