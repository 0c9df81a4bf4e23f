/*
 * Binds the layout_main_bottom bar, a RelativeLayout root with twenty-two required children: two
 * Spaces, eight ImageViews, five LinearLayouts, a nested RelativeLayout, five TextViews and a top
 * spacer View. It can be inflated on its own, or bound to an already inflated view, as
 * ActivityMainBinding.bind does with its included view. bind looks the children up by integer view
 * ids in ascending numeric order. It returns a binding only when every lookup succeeds, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.cyrorix.fintechapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrorix.fintechapp.R;

public final class LayoutMainBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout content;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final LinearLayout bottomLayout1;

  @NonNull
  public final LinearLayout bottomLayout2;

  @NonNull
  public final LinearLayout bottomLayout3;

  @NonNull
  public final LinearLayout bottomLayout4;

  @NonNull
  public final LinearLayout bottomLayout5;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tabText1;

  @NonNull
  public final TextView tabText2;

  @NonNull
  public final TextView tabText3;

  @NonNull
  public final TextView tabText4;

  @NonNull
  public final TextView tabText5;

  /**
   * Typed as a plain View, so only its presence under its id is checked, not its class.
   */
  @NonNull
  public final View topSpace;

  /**
   * Twenty-three parameters in field order, filled by position from bind. Reordering them without
   * matching that call would swap same-typed views, such as the ImageViews, the LinearLayouts or
   * the TextViews, with no error.
   */
  private LayoutMainBottomBinding(
      @NonNull RelativeLayout content,

      @NonNull Space space1,

      @NonNull Space space2,

      @NonNull ImageView imageView1,

      @NonNull ImageView imageView2,

      @NonNull ImageView imageView3,

      @NonNull ImageView imageView4,

      @NonNull ImageView imageView5,

      @NonNull ImageView imageView6,

      @NonNull ImageView imageView7,

      @NonNull ImageView imageView8,

      @NonNull LinearLayout bottomLayout1,

      @NonNull LinearLayout bottomLayout2,

      @NonNull LinearLayout bottomLayout3,

      @NonNull LinearLayout bottomLayout4,

      @NonNull LinearLayout bottomLayout5,

      @NonNull RelativeLayout relativeLayout,

      @NonNull TextView tabText1,

      @NonNull TextView tabText2,

      @NonNull TextView tabText3,

      @NonNull TextView tabText4,

      @NonNull TextView tabText5,

      @NonNull View topSpace
  ) {
    this.content = content;
    this.space1 = space1;
    this.space2 = space2;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.bottomLayout1 = bottomLayout1;
    this.bottomLayout2 = bottomLayout2;
    this.bottomLayout3 = bottomLayout3;
    this.bottomLayout4 = bottomLayout4;
    this.bottomLayout5 = bottomLayout5;
    this.relativeLayout = relativeLayout;
    this.tabText1 = tabText1;
    this.tabText2 = tabText2;
    this.tabText3 = tabText3;
    this.tabText4 = tabText4;
    this.tabText5 = tabText5;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.content;
  }

  @NonNull
  public static LayoutMainBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_main_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also called by ActivityMainBinding.bind with the included view. That view must therefore be a
   * RelativeLayout, as required by the cast at the end, and hold all twenty-two ids checked below.
   */
  @NonNull
  public static LayoutMainBottomBinding bind(@NonNull View rootFile) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Each lookup uses an integer id literal, which must equal the id of the matching view in
      // the tree being bound. If a literal matches no view, that lookup returns null and bind
      // throws.
      id = 2131362949;
      Space space1 = ViewBindings.findChildViewById(rootFile, id);
      if (space1 == null) {
        break missingId;
      }

      id = 2131362950;
      Space space2 = ViewBindings.findChildViewById(rootFile, id);
      if (space2 == null) {
        break missingId;
      }

      id = 2131363130;
      // The view found must be an ImageView or a subclass. A view of another class under this id
      // makes this assignment throw ClassCastException.
      ImageView imageView1 = ViewBindings.findChildViewById(rootFile, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = 2131363148;
      ImageView imageView2 = ViewBindings.findChildViewById(rootFile, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131363149;
      ImageView imageView3 = ViewBindings.findChildViewById(rootFile, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = 2131363156;
      ImageView imageView4 = ViewBindings.findChildViewById(rootFile, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = 2131363165;
      ImageView imageView5 = ViewBindings.findChildViewById(rootFile, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = 2131363175;
      ImageView imageView6 = ViewBindings.findChildViewById(rootFile, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = 2131363189;
      ImageView imageView7 = ViewBindings.findChildViewById(rootFile, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = 2131363495;
      ImageView imageView8 = ViewBindings.findChildViewById(rootFile, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = 2131364381;
      LinearLayout bottomLayout1 = ViewBindings.findChildViewById(rootFile, id);
      if (bottomLayout1 == null) {
        break missingId;
      }

      id = 2131364418;
      LinearLayout bottomLayout2 = ViewBindings.findChildViewById(rootFile, id);
      if (bottomLayout2 == null) {
        break missingId;
      }

      id = 2131364478;
      // Lookups stop at the first failure. For example, with bottomLayout3 and tabText1 both
      // absent, the break happens here, bottomLayout3's id is the one reported, and the later
      // views are never searched.
      LinearLayout bottomLayout3 = ViewBindings.findChildViewById(rootFile, id);
      if (bottomLayout3 == null) {
        break missingId;
      }

      id = 2131364532;
      LinearLayout bottomLayout4 = ViewBindings.findChildViewById(rootFile, id);
      if (bottomLayout4 == null) {
        break missingId;
      }

      id = 2131364675;
      LinearLayout bottomLayout5 = ViewBindings.findChildViewById(rootFile, id);
      if (bottomLayout5 == null) {
        break missingId;
      }

      id = 2131365381;
      // findChildViewById searches only below the root, so this is a nested RelativeLayout, a
      // separate object from the one returned by getRoot.
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootFile, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = 2131366902;
      TextView tabText1 = ViewBindings.findChildViewById(rootFile, id);
      if (tabText1 == null) {
        break missingId;
      }

      id = 2131367015;
      TextView tabText2 = ViewBindings.findChildViewById(rootFile, id);
      if (tabText2 == null) {
        break missingId;
      }

      id = 2131367192;
      TextView tabText3 = ViewBindings.findChildViewById(rootFile, id);
      if (tabText3 == null) {
        break missingId;
      }

      id = 2131367403;
      TextView tabText4 = ViewBindings.findChildViewById(rootFile, id);
      if (tabText4 == null) {
        break missingId;
      }

      id = 2131367962;
      TextView tabText5 = ViewBindings.findChildViewById(rootFile, id);
      if (tabText5 == null) {
        break missingId;
      }

      id = 2131368119;
      // findChildViewById returns the first match in child order. If two views share an id, the
      // one under the earlier child is bound.
      View topSpace = ViewBindings.findChildViewById(rootFile, id);
      if (topSpace == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. When called from ActivityMainBinding,
      // the root is the included view.
      return new LayoutMainBottomBinding((RelativeLayout) rootFile, space1, space2, imageView1,
          imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8,
          bottomLayout1, bottomLayout2, bottomLayout3, bottomLayout4, bottomLayout5, relativeLayout,
          tabText1, tabText2, tabText3, tabText4, tabText5, topSpace);
    }
    // id still holds the value from the failed lookup. getResourceName resolves that integer to
    // its name at run time, so the message names the resource rather than the bare number.
    String missingId = rootFile.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
