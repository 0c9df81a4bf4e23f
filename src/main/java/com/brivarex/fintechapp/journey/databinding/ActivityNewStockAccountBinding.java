/*
 * Gives typed access to the views of the activity_new_stock_account layout. The inflate overloads
 * inflate the layout and delegate to bind, which resolves seven required children by ID. If any
 * child is missing, bind throws with that child's resource name instead of returning a binding
 * with null fields. The root is a LinearLayout held privately and returned by getRoot.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;

public final class ActivityNewStockAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBack;

    /**
     * Despite the iv prefix, this is a LinearLayoutCompat container, matching the type that bind
     * looks up under iv_make_a_note.
     */
    @NonNull
    public final LinearLayoutCompat ivMakeANote;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llLineTitle;

    /**
     * Typed as the app's own SwipeRecyclerView, so the view under recycler_view must be that class
     * or a subclass of it.
     */
    @NonNull
    public final SwipeRecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvSubMainTitle;

    private ActivityNewStockAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
            @NonNull LinearLayoutCompat ivMakeANote, @NonNull View line, @NonNull LinearLayout llLineTitle,
            @NonNull SwipeRecyclerView recyclerView, @NonNull RelativeLayout rlTitle,
            @NonNull TextView tvSubMainTitle) {
      this.rootView = rootView;
      this.imgBack = imgBack;
      this.ivMakeANote = ivMakeANote;
      this.line = line;
      this.llLineTitle = llLineTitle;
      this.recyclerView = recyclerView;
      this.rlTitle = rlTitle;
      this.tvSubMainTitle = tvSubMainTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityNewStockAccountBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewStockAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed only for layout params; attaching is done separately, so the returned
      // View is always the layout root.
      View root = inflater.inflate(R.layout.activity_new_stock_account, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityNewStockAccountBinding bind(@NonNull View rootView) {
      int id;
      // Each null lookup leaves this block with id still set to the failing ID, which the code
      // after the block turns into the error message.
      missingId: {
        id = R.id.img_back;
        ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
        if (imgBack == null) {
          break missingId;
        }

        id = R.id.iv_make_a_note;
        LinearLayoutCompat ivMakeANote = ViewBindings.findChildViewById(rootView, id);
        if (ivMakeANote == null) {
          break missingId;
        }

        id = R.id.line;
        View line = ViewBindings.findChildViewById(rootView, id);
        if (line == null) {
          break missingId;
        }

        id = R.id.ll_line_title;
        LinearLayout llLineTitle = ViewBindings.findChildViewById(rootView, id);
        if (llLineTitle == null) {
          break missingId;
        }

        id = R.id.recycler_view;
        SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
          break missingId;
        }

        id = R.id.rl_title;
        RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
        if (rlTitle == null) {
          break missingId;
        }

        id = R.id.tv_sub_main_title;
        TextView tvSubMainTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvSubMainTitle == null) {
          break missingId;
        }

        // Casts the root to LinearLayout, so bind only works on a root of that type.
        return new ActivityNewStockAccountBinding((LinearLayout) rootView, imgBack, ivMakeANote,
            line, llLineTitle, recyclerView, rlTitle, tvSubMainTitle);
      }
      // getResourceName turns the failing ID into a readable name, and that name becomes part of
      // the NullPointerException message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
