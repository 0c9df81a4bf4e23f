/*
 * Draws a vertical list of text rows centred on one row and moves that row with drags. Two indexes
 * are kept. currentItemPosition is the row at the centre as it moves. selectedItemPosition is
 * copied from it when a drag ends, and setData and setSelectedItemPosition set both together.
 * onMeasure sizes the view to the widest row and visibleItemCount rows. onDraw and onTouchEvent
 * share dragOffset, the pixel shift left after the last whole row moved.
 */
package com.brivarex.fintechapp.journey.common.widget.picker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.brivarex.fintechapp.journey.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A scroll wheel of text rows: the row at the middle is the selected one, drawn in the selected
 * colour between two indicator lines when the indicator is on. Dragging moves the selection one
 * row per row height; on release {@link OnItemSelectedListener} hears the row it stops on.
 * "Curved" shrinks the rows away from the middle, "atmospheric" fades them. The wheel_* attrs
 * of R.styleable.WheelPicker set the same options from a layout.
 */
public class WheelPicker extends View {
  /** Hears the row the wheel settles on after a drag. */
  public interface OnItemSelectedListener {
    /**
     * data is the row's item and position its index. It is called on each release or cancel,
     * including a tap with no movement.
     */
    void onItemSelected(WheelPicker picker, Object data, int position);
  }

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  /**
   * Rows are shown as String.valueOf of each item.
   */
  private List<?> data = new ArrayList<>();
  private OnItemSelectedListener onItemSelectedListener;
  private int selectedItemPosition;
  private int currentItemPosition;
  /**
   * Rows used for the measured height; setVisibleItemCount makes it odd, while the layout
   * attribute is taken as given.
   */
  private int visibleItemCount = 7;
  private int itemTextSize;
  private int itemTextColor = 0xFF888888;
  private int selectedItemTextColor = 0xFF000000;
  /**
   * Added to the text size to form the row height, and once to the measured width.
   */
  private int itemSpace;
  private int indicatorColor = 0xFFEEEEEE;
  private int indicatorSize;
  private int maxLength;
  private boolean curved;
  private boolean atmospheric;
  private boolean cyclic;
  private boolean indicator;
  /**
   * downY is where the current row step began and moves by whole rows during a drag; dragOffset is
   * the leftover pixel shift that onDraw applies to every row.
   */
  private float downY;
  private float dragOffset;

  public WheelPicker(Context context) {
    this(context, null);
  }

  public WheelPicker(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /** [maxLength] cuts longer rows to that many characters (0: no limit). */
  public WheelPicker(Context context, AttributeSet attrs, int maxLength) {
    super(context, attrs);
    float density = context.getResources().getDisplayMetrics().density;
    // Defaults are 18sp text, 12dp spacing and an indicator at least 1px thick; at density 2 that
    // is 24px spacing and a 2px indicator.
    itemTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
        context.getResources().getDisplayMetrics());
    itemSpace = (int) (12 * density);
    indicatorSize = Math.max(1, (int) density);
    this.maxLength = maxLength;
    if (attrs != null) {
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelPicker);
      itemTextSize = a.getDimensionPixelSize(R.styleable.WheelPicker_wheel_item_text_size, itemTextSize);
      visibleItemCount = a.getInt(R.styleable.WheelPicker_wheel_visible_item_count, visibleItemCount);
      selectedItemPosition = a.getInt(R.styleable.WheelPicker_wheel_selected_item_position, 0);
      itemTextColor = a.getColor(R.styleable.WheelPicker_wheel_item_text_color, itemTextColor);
      selectedItemTextColor = a.getColor(R.styleable.WheelPicker_wheel_selected_item_text_color,
          selectedItemTextColor);
      itemSpace = a.getDimensionPixelSize(R.styleable.WheelPicker_wheel_item_space, itemSpace);
      cyclic = a.getBoolean(R.styleable.WheelPicker_wheel_cyclic, false);
      indicator = a.getBoolean(R.styleable.WheelPicker_wheel_indicator, false);
      indicatorColor = a.getColor(R.styleable.WheelPicker_wheel_indicator_color, indicatorColor);
      indicatorSize = a.getDimensionPixelSize(R.styleable.WheelPicker_wheel_indicator_size, indicatorSize);
      curved = a.getBoolean(R.styleable.WheelPicker_wheel_curved, false);
      atmospheric = a.getBoolean(R.styleable.WheelPicker_wheel_atmospheric, false);
      // A non-zero constructor argument wins; the wheel_max_length attribute is read only when it
      // is 0.
      if (maxLength == 0) {
        this.maxLength = a.getInt(R.styleable.WheelPicker_wheel_max_length, 0);
      }
      a.recycle();
    }
    paint.setTextAlign(Paint.Align.CENTER);
    // The centre starts on the selected row.
    currentItemPosition = selectedItemPosition;
  }

  public List<?> getData() {
    return data;
  }

  /** New rows; the selection is kept when still inside them, otherwise it goes to the first. */
  public void setData(List<?> data) {
    this.data = data == null ? new ArrayList<>() : data;
    // A selection past the new end goes to row 0, not to the last row: row 30 with 28 new rows
    // becomes 0.
    if (selectedItemPosition >= this.data.size()) {
      selectedItemPosition = 0;
    }
    currentItemPosition = selectedItemPosition;
    // The widest row and the row count may have changed, so the size is measured again.
    requestLayout();
    invalidate();
  }

  public void setOnItemSelectedListener(OnItemSelectedListener listener) {
    this.onItemSelectedListener = listener;
  }

  public int getSelectedItemPosition() {
    return selectedItemPosition;
  }

  public void setSelectedItemPosition(int position) {
    setSelectedItemPosition(position, true);
  }

  /** Moves to [position] (kept inside the rows); the wheel jumps there without animating. */
  public void setSelectedItemPosition(int position, boolean animated) {
    int size = data.size();
    // Empty data gives row 0; otherwise the row is clamped, so 40 in 31 rows becomes 30.
    position = size == 0 ? 0 : Math.max(0, Math.min(size - 1, position));
    // Programmatic selection does not call the listener.
    selectedItemPosition = position;
    currentItemPosition = position;
    invalidate();
  }

  public int getCurrentItemPosition() {
    return currentItemPosition;
  }

  public int getVisibleItemCount() {
    return visibleItemCount;
  }

  public void setVisibleItemCount(int count) {
    // An even count gains one so a row sits in the middle: 4 becomes 5.
    visibleItemCount = count % 2 == 0 ? count + 1 : count;
    requestLayout();
  }

  public int getItemTextSize() {
    return itemTextSize;
  }

  /** Row text size in pixels. */
  public void setItemTextSize(int size) {
    itemTextSize = size;
    requestLayout();
    invalidate();
  }

  public int getItemTextColor() {
    return itemTextColor;
  }

  public void setItemTextColor(int color) {
    itemTextColor = color;
    invalidate();
  }

  public int getSelectedItemTextColor() {
    return selectedItemTextColor;
  }

  public void setSelectedItemTextColor(int color) {
    selectedItemTextColor = color;
    invalidate();
  }

  public boolean isCurved() {
    return curved;
  }

  public void setCurved(boolean curved) {
    this.curved = curved;
    invalidate();
  }

  public boolean isAtmospheric() {
    return atmospheric;
  }

  public void setAtmospheric(boolean atmospheric) {
    this.atmospheric = atmospheric;
    invalidate();
  }

  public boolean isCyclic() {
    return cyclic;
  }

  public void setCyclic(boolean cyclic) {
    this.cyclic = cyclic;
    invalidate();
  }

  private int itemHeight() {
    // For example, 36px text plus 24px spacing gives 60px rows.
    return itemTextSize + itemSpace;
  }

  private String text(int index) {
    Object item = data.get(index);
    String s = String.valueOf(item);
    // With a limit of 4, "Guangdong" is shown as "Guan…".
    return maxLength > 0 && s.length() > maxLength ? s.substring(0, maxLength) + "…" : s;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The size is set first because onDraw may have left a curved size on the shared paint.
    paint.setTextSize(itemTextSize);
    int widest = 0;
    for (int i = 0; i < data.size(); i++) {
      widest = Math.max(widest, (int) paint.measureText(text(i)));
    }
    int width = widest + getPaddingLeft() + getPaddingRight() + itemSpace;
    // Seven 60px rows measure 420px plus padding.
    int height = itemHeight() * visibleItemCount + getPaddingTop() + getPaddingBottom();
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    int size = data.size();
    if (size == 0) {
      return;
    }
    float centerY = getHeight() / 2f;
    float centerX = getWidth() / 2f;
    // One extra row on each side is drawn so rows sliding in during a drag are already there: 7
    // visible rows draw offsets −4..4.
    int half = visibleItemCount / 2 + 1;
    for (int offset = -half; offset <= half; offset++) {
      int index = currentItemPosition + offset;
      if (cyclic) {
        // Cyclic wheels wrap, so −1 in 10 rows is row 9; otherwise positions past either end stay
        // blank.
        index = ((index % size) + size) % size;
      } else if (index < 0 || index >= size) {
        continue;
      }
      float y = centerY + offset * itemHeight() + dragOffset;
      // Distance runs from 0 at the centre to 1 at half rows away. With half 4 and 60px rows,
      // offset 2 gives 0.5: curved text at 0.85 of the size and atmospheric alpha 165.
      float distance = Math.min(1f, Math.abs(y - centerY) / (half * itemHeight()));
      // The centre row takes the selected colour only while no drag shift is pending.
      boolean selected = offset == 0 && dragOffset == 0f;
      paint.setColor(selected ? selectedItemTextColor : itemTextColor);
      paint.setTextSize(curved ? itemTextSize * (1f - 0.3f * distance) : itemTextSize);
      // Without atmospheric, alpha comes from the colour set above, since setColor sets alpha too.
      if (atmospheric) {
        paint.setAlpha((int) (255 * (1f - 0.7f * distance)));
      }
      // Moving the baseline by half of descent plus ascent centres the glyphs on y.
      canvas.drawText(text(index), centerX, y - (paint.descent() + paint.ascent()) / 2, paint);
    }
    if (indicator) {
      paint.setColor(indicatorColor);
      // Clears the alpha left by the last faded row.
      paint.setAlpha(255);
      // Both lines lie inside the middle row's band, at its top and bottom edges.
      float top = centerY - itemHeight() / 2f;
      float bottom = centerY + itemHeight() / 2f;
      canvas.drawRect(0, top, getWidth(), top + indicatorSize, paint);
      canvas.drawRect(0, bottom - indicatorSize, getWidth(), bottom, paint);
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    int size = data.size();
    if (size == 0) {
      // With no rows there is nothing to move, so the default View handling applies.
      return super.onTouchEvent(event);
    }
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downY = event.getY();
        if (getParent() != null) {
          // Keeps a scrolling parent from taking over the vertical drag.
          getParent().requestDisallowInterceptTouchEvent(true);
        }
        break;
      case MotionEvent.ACTION_MOVE:
        dragOffset = event.getY() - downY;
        // Whole rows crossed so far. With 60px rows, a 130px drag down gives 2: the centre moves 2
        // rows toward index 0, downY moves by 120, and 10px remains as the offset.
        int rows = (int) (dragOffset / itemHeight());
        if (rows != 0) {
          moveBy(-rows, size);
          downY += rows * itemHeight();
          dragOffset = event.getY() - downY;
        }
        invalidate();
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        // More than half a row left on release moves one more row; 35px of 60 moves one row back.
        if (dragOffset > itemHeight() / 2f) {
          moveBy(-1, size);
        } else if (dragOffset < -itemHeight() / 2f) {
          moveBy(1, size);
        }
        dragOffset = 0f;
        // The selection follows the centre only here, after the drag ends.
        selectedItemPosition = currentItemPosition;
        invalidate();
        if (onItemSelectedListener != null) {
          onItemSelectedListener.onItemSelected(this, data.get(currentItemPosition), currentItemPosition);
        }
        break;
      default:
        break;
    }
    return true;
  }

  private void moveBy(int rows, int size) {
    int next = currentItemPosition + rows;
    // In 10 rows, moving 3 from row 8 gives 9 when clamped and 1 when cyclic.
    currentItemPosition = cyclic ? ((next % size) + size) % size : Math.max(0, Math.min(size - 1, next));
  }
}
