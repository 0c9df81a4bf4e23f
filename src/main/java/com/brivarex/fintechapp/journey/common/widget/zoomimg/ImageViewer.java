/*
 * Lays a ViewPager over a black background and fills it with one PhotoView per picture, loaded by
 * Glide. setViewData installs a fresh page adapter. setStartPosition, called after it, jumps to
 * the start page, shows or hides the counter and fades the viewer in. close fades the viewer out
 * and then runs the close listener. Vertical drags are caught in onInterceptTouchEvent and
 * followed in onTouchEvent, which moves the pager, dims the background and then either closes or
 * springs back.
 */
package com.brivarex.fintechapp.journey.common.widget.zoomimg;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.gesture.ImageChoiceListener;
import app.gesture.ImageSelectionListener;
import app.gesture.ImageViewData;
import app.gesture.OnCloseListener;
import app.gesture.PageCounterOverlay;

/**
 * Full-screen picture viewer: the pictures of {@link #setViewData} side by side in a pager on a
 * black background, opened at {@link #setStartPosition}, with an optional "n/total" counter.
 * A tap goes to the item click listener (or closes), a long press to the long-click listener;
 * with dragging on, pulling a picture up or down by a fifth of the height closes the viewer.
 * Opening and closing fade over the set duration when their animation is on.
 */
public class ImageViewer extends FrameLayout {
  private final ViewPager pager;
  private final PageCounterOverlay counter = new PageCounterOverlay(true);
  private final List<ImageViewData> viewData = new ArrayList<>();
  private boolean showIndex = true;
  private boolean playEnterAnim = true;
  private boolean playExitAnim = true;
  private boolean dragEnabled = true;
  private long duration = 300;
  private OnCloseListener onCloseListener;
  private ImageSelectionListener onItemClickListener;
  private ImageChoiceListener onItemLongClickListener;
  /**
   * Holds the Y of the last down event and whether the current gesture has become a vertical drag;
   * both are reset on each down and shared by the two touch methods.
   */
  private float downY;
  private boolean dragging;

  public ImageViewer(Context context) {
    this(context, null);
  }

  public ImageViewer(Context context, AttributeSet attrs) {
    super(context, attrs);
    setBackgroundColor(Color.BLACK);
    pager = new ViewPager(context);
    pager.setId(View.generateViewId());
    addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        // Keeps the counter in step with swipes; for example, moving to the third of five pictures
        // passes position 2 and size 5.
        counter.updatePosition(position, viewData.size());
      }
    });
  }

  public ImageViewer setShowIndex(boolean showIndex) {
    this.showIndex = showIndex;
    return this;
  }

  /** The pictures, shown from the first until {@link #setStartPosition} moves the pager. */
  public ImageViewer setViewData(List<ImageViewData> data) {
    viewData.clear();
    if (data != null) {
      viewData.addAll(data);
    }
    // A new adapter on each call makes the pager drop its old pages.
    pager.setAdapter(new Pages());
    return this;
  }

  public List<ImageViewData> getViewData() {
    return viewData;
  }

  public ImageViewer setPlayEnterAnim(boolean play) {
    this.playEnterAnim = play;
    return this;
  }

  public ImageViewer setPlayExitAnim(boolean play) {
    this.playExitAnim = play;
    return this;
  }

  public ImageViewer setDuration(long duration) {
    this.duration = duration;
    return this;
  }

  public ImageViewer setDragEnabled(boolean enabled) {
    this.dragEnabled = enabled;
    return this;
  }

  /** Opens the viewer at picture [position]. */
  public ImageViewer setStartPosition(int position) {
    // Must come after setViewData: with no adapter or no pages the pager keeps no position, and
    // the counter check reads the size of the current list. The jump has no smooth scroll.
    pager.setCurrentItem(position, false);
    // The counter shows only when there is more than one picture.
    if (showIndex && viewData.size() > 1) {
      counter.show(this, pager.getCurrentItem(), viewData.size());
    } else {
      counter.hide();
    }
    // With the enter animation on, alpha starts at 0 and rises to 1 over duration (300 ms unless
    // set); with it off, a zero-length animation leaves alpha at 1.
    setAlpha(playEnterAnim ? 0f : 1f);
    animate().alpha(1f).setDuration(playEnterAnim ? duration : 0).start();
    return this;
  }

  public int getCurrentPosition() {
    return pager.getCurrentItem();
  }

  public void setOnCloseListener(OnCloseListener listener) {
    this.onCloseListener = listener;
  }

  public void setOnItemClickListener(ImageSelectionListener listener) {
    this.onItemClickListener = listener;
  }

  public void setOnItemLongClickListener(ImageChoiceListener listener) {
    this.onItemLongClickListener = listener;
  }

  /** Fades out (when the exit animation is on), then tells the close listener. */
  public void close() {
    animate().alpha(0f).setDuration(playExitAnim ? duration : 0).withEndAction(() -> {
      // Resets any drag offset after the fade, so the pager is back in place if the viewer is
      // shown again.
      pager.setTranslationY(0f);
      if (onCloseListener != null) {
        onCloseListener.onClose();
      }
    }).start();
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    if (!dragEnabled) {
      return super.onInterceptTouchEvent(ev);
    }
    // A drag starts only after the finger has moved vertically more than a twentieth of the height
    // from the down point, e.g. 100 px on a 2000 px view. Horizontal movement never counts, so
    // pager swipes still reach the children.
    if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
      downY = ev.getY();
      dragging = false;
    } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE
        && Math.abs(ev.getY() - downY) > getHeight() / 20f) {
      dragging = true;
    }
    // Once a drag has started, returning true takes the rest of the gesture from the pager, so
    // later events go to onTouchEvent.
    return dragging || super.onInterceptTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if (!dragEnabled || !dragging) {
      return super.onTouchEvent(ev);
    }
    float dy = ev.getY() - downY;
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_MOVE:
        pager.setTranslationY(dy);
        // Background opacity falls with distance and stops at 0 past the full height; for example,
        // dy 500 on a 2000 px view gives 255 × 0.75 = 191.
        getBackground().setAlpha((int) (255 * Math.max(0f, 1f - Math.abs(dy) / getHeight())));
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        dragging = false;
        // Releasing past a fifth of the height (400 px on 2000 px) closes the viewer; a shorter
        // pull slides the pager back over duration and restores the full background.
        if (Math.abs(dy) > getHeight() / 5f) {
          close();
        } else {
          pager.animate().translationY(0f).setDuration(duration).start();
          getBackground().setAlpha(255);
        }
        return true;
      default:
        return true;
    }
  }

  private class Pages extends PagerAdapter {
    @Override
    public int getCount() {
      return viewData.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
      // Pages are identified by the view itself, since instantiateItem returns the PhotoView it
      // adds.
      return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
      PhotoView image = new PhotoView(container.getContext());
      image.setScaleType(ImageView.ScaleType.FIT_CENTER);
      Glide.with(image).load(viewData.get(position).getImageSource()).into(image);
      image.setOnViewTapListener((view, x, y) -> {
        // A click listener that returns true keeps the viewer open; with no listener, or a false
        // result, the viewer closes.
        if (onItemClickListener == null || !onItemClickListener.onImageSelected(position, image)) {
          close();
        }
      });
      image.setOnLongClickListener(v -> onItemLongClickListener != null
          && onItemLongClickListener.onImageChosen(position, image));
      container.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
      return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
      container.removeView((View) object);
    }
  }
}
