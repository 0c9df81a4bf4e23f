/*
 * Binds the interaction row of the search results: four text views and two plain views under a
 * LinearLayout root, with the content field typed as the app's EmojiAppcompatTextView. Both
 * inflate overloads build the item_search_interact layout and hand the root to bind. bind looks up
 * the six children in a fixed order and throws on the first missing one, so the private
 * constructor is reached only with every view present.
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
import com.brivarex.fintechapp.journey.sns.module.emoji.widget.EmojiAppcompatTextView;

public final class ItemSearchInteractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomText;

  /**
   * Declared with the app's own text view class rather than TextView, so the view under this id in
   * the layout must be of that class.
   */
  @NonNull
  public final EmojiAppcompatTextView contentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final View lineView;

  @NonNull
  public final View secondLineView;

  private ItemSearchInteractBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomText, @NonNull EmojiAppcompatTextView contentText,
      @NonNull TextView titleText, @NonNull TextView typeText, @NonNull View lineView,
      @NonNull View secondLineView) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.contentText = contentText;
    this.titleText = titleText;
    this.typeText = typeText;
    this.lineView = lineView;
    this.secondLineView = secondLineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchInteractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the row root, not the parent, is bound. A true attachToParent then
    // adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_interact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchInteractBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // id is set before each search, so leaving this block through a break keeps the id of the view
    // that was not found.
    missingId: {
      id = R.id.tv_bottom;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The generic lookup takes its type from this declaration. A view with this id of another
      // class throws ClassCastException on assignment instead of returning null.
      EmojiAppcompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View secondLineView = ViewBindings.findChildViewById(rootView, id);
      if (secondLineView == null) {
        break missingId;
      }

      // Reached only when all six children were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemSearchInteractBinding((LinearLayout) rootView, bottomText, contentText,
          titleText, typeText, lineView, secondLineView);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
