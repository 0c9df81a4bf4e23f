/*
 * Binds dialog_home_downloader: a LinearLayout root with a retry button, a progress bar and two
 * text views, resolved by id in bind and kept as final fields. Both inflate overloads end in bind,
 * so every instance has all four children, or construction fails with an exception naming the
 * first missing id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for dialog_home_downloader: the views of that layout that the code reaches, by id.
 */
public final class DialogHomeDownloaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the found view to a Button local, so a view with id btn_retry of another class
   * throws ClassCastException there.
   */
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvMemory;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private; the four children are supplied only by bind after each lookup has returned a non-null
   * view.
   */
  private DialogHomeDownloaderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRetry,
      @NonNull ProgressBar progressBar,
      @NonNull TextView tvMemory,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.progressBar = progressBar;
    this.tvMemory = tvMemory;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeDownloaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false means the root gets no parent-derived LayoutParams and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeDownloaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is hard-coded so the inflater returns the layout root; attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.dialog_home_downloader, parent, false);
    if (attachToParent) {
      // With parent null and attachToParent true, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeDownloaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order btn_retry, progress_bar, tv_memory, tv_progress; a break at any of
    // them skips the rest.
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_memory;
      TextView tvMemory = ViewBindings.findChildViewById(rootView, id);
      if (tvMemory == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root is cast only after all four children are found; a root of another class throws
      // ClassCastException here.
      return new DialogHomeDownloaderBinding((LinearLayout) rootView, btnRetry, progressBar, tvMemory, tvProgress);
    }
    // id still holds the value from the failed lookup, for example R.id.tv_memory if only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
