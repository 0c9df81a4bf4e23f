/*
 * Shows a list of IndexData entries two at a time in a two-row ticker and slides the rows
 * vertically on a timer. setList must come first: it keeps the caller's list and, when the list
 * has more than one entry, appends its first entry so that pairs can wrap. startScroll fills the
 * top row with entries 0 and 1, then posts scrollRunnable. Each tick fills the top or bottom row
 * with the next pair, switching rows through flipped, then animates both rows by scrollInterval
 * and reposts itself. currentIndex is shared by startScroll, every tick and the top row's first
 * click listener; a click opens a web page or ResearchOnLeekActivity depending on whether the
 * entry has a real-time index.
 */
package com.brivarex.fintechapp.journey.common.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity;
import com.brivarex.fintechapp.journey.common.utils.IndexTextStyler;
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager;
import com.brivarex.fintechapp.journey.common.utils.androidutils.AesUtils;
import com.brivarex.fintechapp.journey.home.beans.IndexData;
import com.brivarex.fintechapp.journey.leek.activities.ResearchOnLeekActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class ScrollTextView3 extends LinearLayout {

    /**
     * The live list passed to setList, held by reference and including the appended copy of its
     * first entry.
     */
    private ArrayList<IndexData> indexList = new ArrayList<>();

    /**
     * Start and end translationY values chosen on each tick; they are only read inside the tick
     * that sets them.
     */
    private int topEndY;
    private int bottomEndY;

    private final LinearLayout topLayout;

    private final LinearLayout bottomLayout;

    /**
     * Position of the next entry to bind. Before a tick binds a pair it is at most size - 2, so
     * the second read at currentIndex + 1 stays in range.
     */
    private int currentIndex = 0;

    private final TextView leftTopIndexView;
    private final TextView leftTopNameView;
    private final TextView rightTopIndexView;
    private final TextView rightTopNameView;
    private final TextView leftBottomIndexView;
    private final TextView leftBottomNameView;
    private final TextView rightBottomIndexView;
    private final TextView rightBottomNameView;

    /**
     * Distance each row moves per tick, in pixels, because translationY is measured in pixels.
     */
    private int scrollInterval = 100;
    private int topStartY;
    private int bottomStartY;
    /**
     * Toggled at the start of every tick: true means the tick binds the top row, false means it
     * binds the bottom row.
     */
    private boolean flipped = false;
    /**
     * Appended to the stored web base URL to build the page opened for entries that have a
     * real-time index.
     */
    private String webPath = "multi-apps/fund/?hideNavigation=1#/indexFund/home?isTopPage=1";

    public boolean isScrolling() {
        return scrolling;
    }

    /**
     * Set only by startScroll and never set back in this class, so later startScroll calls rebind
     * the top row but never post a second tick chain.
     */
    private boolean scrolling = false;

    public ScrollTextView3(Context context) {
        this(context, null);
    }

    public void startScroll() {
        // An empty or one-entry list has no pair to show, so nothing is bound and no tick is
        // posted.
        if (indexList.size() <= 1) return;
        currentIndex = 0;

        leftTopIndexView.setText(indexList.get(currentIndex).getIndex());
        leftTopNameView.setText(indexList.get(currentIndex).getName());
        // A non-empty real-time value lets IndexTextStyler style both views. Otherwise the index
        // text turns black and any compound drawable is removed, because these views are reused
        // for other entries.
        if (!TextUtils.isEmpty(indexList.get(currentIndex).getRealTimeIndex())) {
            IndexTextStyler.bindIndex(leftTopIndexView, leftTopNameView, indexList.get(currentIndex).getIndex(), indexList.get(currentIndex).getRealTimeIndex());
        } else {
            leftTopIndexView.setTextColor(ContextCompat.getColor(leftTopIndexView.getContext(), R.color.black));
            leftTopIndexView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // This listener reads currentIndex when tapped, not when set, so it checks whichever entry
        // the field points to at that moment. It opens ResearchOnLeekActivity in both branches and
        // adds the encrypted URL as key_web_url only for a real-time entry. The first top-row tick
        // replaces it.
        topLayout.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(indexList.get(currentIndex).getRealTimeIndex())) {
                String url = SharedPrefsManager.INSTANCE.getWebBaseUrl() + webPath;
                topLayout.getContext().startActivity(
                        new Intent(topLayout.getContext(), ResearchOnLeekActivity.class)
                                .putExtra("key_web_url", AesUtils.INSTANCE.encrypt(url, null, null)));
            } else {
                topLayout.getContext().startActivity(
                        new Intent(topLayout.getContext(), ResearchOnLeekActivity.class));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        currentIndex++;
        rightTopIndexView.setText(indexList.get(currentIndex).getIndex());
        rightTopNameView.setText(indexList.get(currentIndex).getName());
        if (!TextUtils.isEmpty(indexList.get(currentIndex).getRealTimeIndex())) {
            IndexTextStyler.bindIndex(rightTopIndexView, rightTopNameView, indexList.get(currentIndex).getIndex(), indexList.get(currentIndex).getRealTimeIndex());
        } else {
            // Without a real-time value the right column gives the name and the index two separate
            // color resources and clears any drawable.
            rightTopNameView.setTextColor(ContextCompat.getColor(rightTopNameView.getContext(), R.color.color_E23341));
            rightTopIndexView.setTextColor(ContextCompat.getColor(rightTopIndexView.getContext(), R.color.color_329A2D));
            rightTopIndexView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // Leaves currentIndex at 2, so with A,B,C,D,A the first tick binds C and D.
        currentIndex++;

        if (!scrolling) {
            scrolling = true;
            // The first tick runs after 100 ms; later ticks run 3000 ms apart.
            postDelayed(scrollRunnable, 100);
        }
    }

    /**
     * Assigned in the constructor, so it is set before startScroll can post it.
     */
    private Runnable scrollRunnable;


    public ArrayList<IndexData> getList() {
        return indexList;
    }

    /**
     * Stores the caller's list itself and appends that list's first entry, so the caller sees the
     * list grow by one, and passing the same list again appends another copy. Example: A,B,C
     * becomes A,B,C,A; startScroll shows A,B, the first tick shows C,A, and currentIndex then
     * wraps to 0.
     */
    public void setList(ArrayList<IndexData> list) {
        indexList = list;
        if (list.size() > 1) {
            list.add(list.get(0));
        }
    }

    public ScrollTextView3(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ScrollTextView3(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this view as the root attaches the layout's rows directly to it.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_scroll_text_view, this);

        topLayout = v.findViewById(R.id.ll_top);

        bottomLayout = v.findViewById(R.id.ll_bottom);
        // The bottom row stays hidden until the first tick, which makes it visible after starting
        // the animations.
        bottomLayout.setVisibility(INVISIBLE);

        leftTopIndexView = v.findViewById(R.id.tv_index_left_top);
        leftTopNameView = v.findViewById(R.id.tv_index_name_left_top);
        rightTopIndexView = v.findViewById(R.id.tv_index_right_top);
        rightTopNameView = v.findViewById(R.id.tv_index_name_right_top);
        leftBottomIndexView = v.findViewById(R.id.tv_index_left_bottom);
        leftBottomNameView = v.findViewById(R.id.tv_index_name_left_bottom);
        rightBottomIndexView = v.findViewById(R.id.tv_index_right_bottom);
        rightBottomNameView = v.findViewById(R.id.tv_index_name_right_bottom);

        // Each tick fills one row with the next two entries, then slides both rows by scrollInterval
        this.scrollRunnable = new Runnable() {
            @Override
            public void run() {

                // Returning here without reposting ends the tick chain if the list has been
                // emptied or reduced to one entry.
                if (indexList.size() <= 1) return;

                flipped = !flipped;

                // Covers the position left by startScroll on a three-entry list: currentIndex 2
                // is at least 3 - 1, so the tick starts again from 0.
                if (currentIndex >= indexList.size() - 1) currentIndex = 0;
                if (flipped) {
                    // Captured so that this listener opens the page for the entry bound now, not
                    // for whatever currentIndex points to when the user taps.
                    int tempIndex = currentIndex;
                    leftTopIndexView.setText(indexList.get(currentIndex).getIndex());
                    leftTopNameView.setText(indexList.get(currentIndex).getName());
                    if (!TextUtils.isEmpty(indexList.get(currentIndex).getRealTimeIndex())) {
                        IndexTextStyler.bindIndex(leftTopIndexView, leftTopNameView, indexList.get(currentIndex).getIndex(), indexList.get(currentIndex).getRealTimeIndex());
                    } else {
                        leftTopIndexView.setTextColor(ContextCompat.getColor(context, R.color.black));
                        leftTopIndexView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                    // Real-time entries open CommonWebViewActivity with the encrypted URL as
                    // key_web_url; other entries open ResearchOnLeekActivity with no extras.
                    // Replacing the listener on each top-row tick keeps it matched to the new
                    // pair.
                    topLayout.setOnClickListener(v2 -> {
                        if (!TextUtils.isEmpty(indexList.get(tempIndex).getRealTimeIndex())) {
                            String url = SharedPrefsManager.INSTANCE.getWebBaseUrl() + webPath;
                            context.startActivity(
                                    new Intent(context, CommonWebViewActivity.class)
                                            .putExtra("key_web_url", AesUtils.INSTANCE.encrypt(url, null, null)));
                        } else {
                            context.startActivity(
                                    new Intent(context, ResearchOnLeekActivity.class));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v2);
                    });
                    currentIndex++;

                    rightTopIndexView.setText(indexList.get(currentIndex).getIndex());
                    rightTopNameView.setText(indexList.get(currentIndex).getName());
                    if (!TextUtils.isEmpty(indexList.get(currentIndex).getRealTimeIndex())) {
                        IndexTextStyler.bindIndex(rightTopIndexView, rightTopNameView, indexList.get(currentIndex).getIndex(), indexList.get(currentIndex).getRealTimeIndex());
                    } else {
                        rightTopNameView.setTextColor(ContextCompat.getColor(context, R.color.color_E23341));
                        rightTopIndexView.setTextColor(ContextCompat.getColor(context, R.color.color_329A2D));
                        rightTopIndexView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                }
                else {
                    // Bottom-row version of the branch above, with its own captured index and a
                    // listener on bottomLayout.
                    leftBottomIndexView.setText(indexList.get(currentIndex).getIndex());
                    leftBottomNameView.setText(indexList.get(currentIndex).getName());
                    if (!TextUtils.isEmpty(indexList.get(currentIndex).getRealTimeIndex())) {
                        IndexTextStyler.bindIndex(leftBottomIndexView, leftBottomNameView, indexList.get(currentIndex).getIndex(), indexList.get(currentIndex).getRealTimeIndex());
                    } else {
                        leftBottomIndexView.setTextColor(ContextCompat.getColor(context, R.color.black));
                        leftBottomIndexView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                    int tempIndex = currentIndex;
                    bottomLayout.setOnClickListener(v2 -> {
                        if (!TextUtils.isEmpty(indexList.get(tempIndex).getRealTimeIndex())) {
                            String url = SharedPrefsManager.INSTANCE.getWebBaseUrl() + webPath;
                            context.startActivity(
                                    new Intent(context, CommonWebViewActivity.class)
                                            .putExtra("key_web_url", AesUtils.INSTANCE.encrypt(url, null, null)));
                        } else {
                            context.startActivity(
                                    new Intent(context, ResearchOnLeekActivity.class));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v2);
                    });
                    currentIndex++;

                    rightBottomIndexView.setText(indexList.get(currentIndex).getIndex());
                    rightBottomNameView.setText(indexList.get(currentIndex).getName());
                    if (!TextUtils.isEmpty(indexList.get(currentIndex).getRealTimeIndex())) {
                        IndexTextStyler.bindIndex(rightBottomIndexView, rightBottomNameView, indexList.get(currentIndex).getIndex(), indexList.get(currentIndex).getRealTimeIndex());
                    } else {
                        rightBottomNameView.setTextColor(ContextCompat.getColor(context, R.color.color_E23341));
                        rightBottomIndexView.setTextColor(ContextCompat.getColor(context, R.color.color_329A2D));
                        rightBottomIndexView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                }
                currentIndex++;

                // Example with A,B,C,D,A (size 5): after binding 2 and 3, currentIndex is 4, which
                // is at least 4. It returns to 0, so the next row shows A,B.
                if (currentIndex >= indexList.size() - 1) {
                    currentIndex = 0;
                }

                // On a top-row tick the top row moves from 0 to -scrollInterval and the bottom row
                // moves from scrollInterval to 0. A bottom-row tick moves the top row from
                // scrollInterval to 0 and the bottom row from 0 to -scrollInterval. So with 100,
                // the row filled on one tick ends at 0 after the next tick.
                topStartY = flipped ? 0 : scrollInterval;
                topEndY = flipped ? -scrollInterval : 0;

                // Both animations last 300 ms, far less than the 3000 ms between ticks.
                ObjectAnimator.ofFloat(topLayout, "translationY", topStartY, topEndY).setDuration(300).start();

                bottomStartY = flipped ? scrollInterval : 0;
                bottomEndY = flipped ? 0 : -scrollInterval;

                ObjectAnimator.ofFloat(bottomLayout, "translationY", bottomStartY, bottomEndY).setDuration(300).start();

                // Reposting at the end keeps a single chain of ticks running 3000 ms apart.
                postDelayed(scrollRunnable, 3000);

                bottomLayout.setVisibility(VISIBLE);

            }
        };
    }

}
