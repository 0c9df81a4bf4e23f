/*
 * Draws a square circular progress ring over an inflated layout of three text views: a full
 * background circle, a progress arc that starts at twelve o'clock, and a thumb bitmap at the arc's
 * end. The constructor reads the styled attributes and builds the paints once. onMeasure forces a
 * square, and onDraw paints the background first, then the progress. setProgress clamps the value,
 * turns it into a sweep angle and animates from zero; each animator frame writes sweepAngle and
 * invalidates, so onDraw repaints.
 */
package com.brivarex.fintechapp.journey.vip.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.brivarex.fintechapp.journey.R;

public class CircularProgressBar extends RelativeLayout {

    private RelativeLayout rootLayout;
    private TextView titleView;
    private TextView scoreView;
    private TextView percentageView;
    private RectF arcRect;
    private int strokeWidth;
    private float maxProgress;
    private float progress;
    private int textColor;
    private int progressColor;
    private int backgroundColor;
    private Bitmap thumbBitmap;
    private int radius;
    private String text;
    private String topText;
    private float textSize;
    private float topTextSize;
    private Paint progressPaint;
    private Paint thumbPaint;
    private Paint backgroundPaint;
    private Paint textPaint;
    private Paint topTextPaint;
    /**
     * Angles are in degrees, as Canvas.drawArc uses them: 0 is three o'clock and angles grow
     * clockwise, so 270 starts the arc at the top.
     */
    private int startAngle = 270;
    /**
     * Current arc length in degrees, written either from progress in drawProgress or by the
     * running animator.
     */
    private float sweepAngle = 0;
    private int fullSweepAngle = 360;
    private AccelerateInterpolator interpolator;
    /**
     * Animation length in milliseconds.
     */
    private long animationDuration = 1500;
    /**
     * Set by animateAngle; while it is true, drawProgress draws the animator's angle instead of
     * recomputing it from progress.
     */
    private boolean isAnimating = false;
    private boolean gradient;
    private int[] colorArray;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        arcRect = new RectF();
        interpolator = new AccelerateInterpolator();
        // Inflating with this view as root attaches the layout's children to it and returns the
        // root itself, so rootLayout is this widget.
        rootLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_circular_progress_bar, this);
        titleView = (TextView) rootLayout.findViewById(R.id.tv_achieve);
        scoreView = (TextView) rootLayout.findViewById(R.id.tv_score);
        percentageView = (TextView) rootLayout.findViewById(R.id.tv_percentage);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressBar);
        // These defaults are raw pixels: an 80 px radius gives a 160 px wrap_content size in
        // onMeasure, and the stroke defaults to 8 px.
        radius = attributes.getDimensionPixelSize(R.styleable.CircularProgressBar_cir_radius, 80);
        strokeWidth = attributes.getDimensionPixelSize(R.styleable.CircularProgressBar_cir_strokeWidth, 8);
        backgroundColor = attributes.getColor(R.styleable.CircularProgressBar_cir_progressbarBackgroundColor, ContextCompat.getColor(context, R.color.teal_700));
        progressColor = attributes.getColor(R.styleable.CircularProgressBar_cir_progressbarColor, ContextCompat.getColor(context, R.color.teal_200));
        // The integer attributes widen to float, so progress / maxProgress is a float division: 25
        // / 100 gives 0.25, not 0.
        maxProgress = attributes.getInt(R.styleable.CircularProgressBar_cir_maxProgress, 100);
        progress = attributes.getInt(R.styleable.CircularProgressBar_cir_progress, 0);
        text = attributes.getString(R.styleable.CircularProgressBar_cir_text);
        if (text == null) {
            text = "";
        }
        topText = attributes.getString(R.styleable.CircularProgressBar_cir_top_text);
        if (topText == null) {
            topText = "";
        }
        textColor = attributes.getColor(R.styleable.CircularProgressBar_cir_textColor, ContextCompat.getColor(context, R.color.black));
        // Both text sizes default to 14sp converted to pixels for the display density, then
        // truncated to a whole pixel by the int cast.
        textSize = attributes.getDimensionPixelSize(R.styleable.CircularProgressBar_cir_textSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        topTextSize = attributes.getDimensionPixelSize(R.styleable.CircularProgressBar_cir_top_textSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        gradient = attributes.getBoolean(R.styleable.CircularProgressBar_cir_gradient, false);
        // 使用完 recycle
        attributes.recycle();

        // 初始化 paints
        initPaints();
        // decodeResource returns null when the drawable cannot be decoded, and drawProgress checks
        // for that before drawing the thumb.
        thumbBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.thumb_vip_score);
        // RelativeLayout is a ViewGroup, which skips onDraw by default; without this call the
        // rings would not be drawn.
        setWillNotDraw(false);
    }

    /**
     * Paints the progress arc over the background, then centers the thumb bitmap on the arc's end
     * point.
     */
    private void drawProgress(Canvas canvas, RectF rectF) {
        if (!isAnimating) {
            // Example: progress 25 of 100 gives 0.25 * 360 = 90 degrees, a quarter ring that ends
            // at three o'clock.
            sweepAngle = progress / maxProgress * 360;
        }
        canvas.drawArc(rectF, startAngle, sweepAngle, false, progressPaint);
        if (thumbBitmap != null) {
            // This radius matches the arc: arcRect spans strokeWidth to width - strokeWidth, so
            // its center is width / 2 and its radius is width / 2 - strokeWidth.
            float radius = getWidth() / 2f - strokeWidth;
            float thumbWidth = thumbBitmap.getWidth() / 2f;
            // Adding 270 uses the same origin as startAngle, so (dx, dy) is the arc end relative
            // to the center; a 90 degree sweep gives 360, so dx = radius and dy = 0.
            float dx = (float) (radius * Math.cos(Math.toRadians(sweepAngle + 270)));
            float dy = (float) (radius * Math.sin(Math.toRadians(sweepAngle + 270)));
            // dx + radius + strokeWidth equals width / 2 + dx, the x of the end point. Half the
            // bitmap width is taken off both x and y to center the bitmap there, and using
            // getHeight() / 2 relies on onMeasure making the height equal the width.
            canvas.drawBitmap(thumbBitmap, dx + radius - thumbWidth + strokeWidth, getHeight() / 2f + dy - thumbWidth, thumbPaint);
        }
    }

    /**
     * Always sweeps the full 360 degrees, so the track shows as a complete ring under the progress
     * arc.
     */
    private void drawBackground(Canvas canvas, RectF rectF) {
        canvas.drawArc(rectF, startAngle, fullSweepAngle, false, backgroundPaint);
    }

    /**
     * Runs once from the constructor, so each paint takes the stroke width, colors and sizes read
     * from the attributes at that point. Round caps give both arcs rounded ends.
     */
    private void initPaints() {
        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);


        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(progressColor);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);

        topTextPaint = new Paint();
        topTextPaint.setAntiAlias(true);
        topTextPaint.setColor(textColor);
        topTextPaint.setTextAlign(Paint.Align.CENTER);
        topTextPaint.setTextSize(topTextSize);

        thumbPaint = new Paint();
        thumbPaint.setStyle(Paint.Style.STROKE);
        thumbPaint.setStrokeWidth(1);
        thumbPaint.setAntiAlias(true);
        thumbPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Runs on each animation frame; invalidate schedules onDraw, which draws this new angle
     * because isAnimating is set.
     */
    private void updateProgressAngle(ValueAnimator valueAnimator) {
        sweepAngle = (float) valueAnimator.getAnimatedValue();
        invalidate();
    }

    /**
     * Animates the sweep from start to end degrees over animationDuration on an accelerating
     * curve, so the ring fills slowly at first and faster toward the end.
     */
    private void animateAngle(float start, float end) {
        isAnimating = true;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end);
        valueAnimator.setDuration(animationDuration);
        valueAnimator.setTarget(sweepAngle);
        valueAnimator.setInterpolator(interpolator);
        valueAnimator.addUpdateListener(this::updateProgressAngle);
        valueAnimator.start();
    }

    /**
     * Recomputes the arc bounds on every draw from the current width. For example, width 160 and
     * stroke 8 give bounds from 8 to 152, which is a 72 px arc radius.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // 使盒中的圆具有边距，否则边界将太陡
        int curRadius = this.getWidth() / 2;
        arcRect.left = strokeWidth;
        arcRect.top = strokeWidth;
        arcRect.right = curRadius * 2f - strokeWidth;
        arcRect.bottom = curRadius * 2f - strokeWidth;
        // 画背景弧
        drawBackground(canvas, arcRect);
        // 画进度
        drawProgress(canvas, arcRect);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 得到 View 的测量模式
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = 0;
        // Only the width spec is read, and its result is used for both sides, so the view is
        // always square. wrap_content gives radius * 2, an exact width is used as given, and the
        // height spec is ignored.
        switch (widthSpecMode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                // wrap_content
                widthSize = radius * 2;
                break;
            case MeasureSpec.EXACTLY:
                // fill_parent 或固定长度
                widthSize = MeasureSpec.getSize(widthMeasureSpec);
                break;
        }
        // View 实际测量的宽高
        setMeasuredDimension(widthSize, widthSize);
    }

    /**
     * A null array is ignored and the previous array is kept.
     */
    public void setColorArray(int[] colorArray) {
        if (colorArray == null) {
            return;
        }
        this.colorArray = colorArray;
    }

    public void setGradient(boolean gradient) {
        this.gradient = gradient;
    }

    /**
     * Writes straight to the inflated percentage text view; setScoreText and setTitleText guard
     * their views the same way.
     */
    public void setPercentageText(String progressText) {
        if (percentageView != null) {
            percentageView.setText(progressText);
        }
    }

    /**
     * 设置当前进度
     */
    public void setProgress(float progress) {
        // Negative values are rejected and values above maxProgress are clamped: 150 of 100
        // becomes 100, a full 360 degree ring.
        if (progress < 0) {
            throw new IllegalArgumentException("Progress value can not be less than 0");
        }
        // 限制进度到最大值
        if (progress > this.maxProgress) {
            progress = this.maxProgress;
        }
        this.progress = progress;
        sweepAngle = this.progress / maxProgress * 360;
        // The ring always replays from zero up to the new angle, not from the angle shown before.
        animateAngle(0, sweepAngle);
    }

    public void setScoreText(String scoreText) {
        if (scoreView != null) {
            scoreView.setText(scoreText);
        }
    }

    /**
     * 设置中间的文字
     */
    public void setText(String text) {
        this.text = text;
    }

    /**
     * 设置中间文字的颜色
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * 设置中间文字的大小
     */
    public void setTextSize(float textSize) {
        // Zero is rejected as well as negative sizes.
        if (textSize <= 0) {
            throw new IllegalArgumentException("textSize can not be less than 0");
        }
        this.textSize = textSize;
    }

    public void setTitleText(String titleText) {
        if (titleView != null) {
            titleView.setText(titleText);
        }
    }

    public void setTopText(String topText) {
        this.topText = topText;
    }

    public void setTopTextSize(float topTextSize) {
        // Same check as setTextSize: zero and negative sizes are rejected.
        if (topTextSize <= 0) {
            throw new IllegalArgumentException("textSize can not be less than 0");
        }
        this.topTextSize = topTextSize;
    }
}
