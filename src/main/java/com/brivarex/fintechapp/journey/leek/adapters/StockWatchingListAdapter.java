/*
 * Binds a stock-watching feed with four row types: content rows, sticky date headers, a page
 * header and a footer. createBinding inflates a layout per type, and bindItem dispatches on the
 * holder's type. Content rows fill in the publish time, forward and collect counts, a collapsible
 * description, a flow of label chips and up to two fund cards. Taps on detail, forward, collect
 * and the fund cards go to the inherited bindListener with an action code, and also to analytics
 * trackers. The page header row is bound by the separate HeaderBindListener.
 */
package com.brivarex.fintechapp.journey.leek.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.buryingpoint.MarketWatchTracker;
import com.brivarex.fintechapp.journey.common.extension.FormatExtensionsKt;
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils;
import com.brivarex.fintechapp.journey.common.widget.FlowLayout;
import com.brivarex.fintechapp.journey.databinding.ItemStockWatchingListContentBinding;
import com.brivarex.fintechapp.journey.databinding.ItemStockWatchingListFooterBinding;
import com.brivarex.fintechapp.journey.databinding.ItemStockWatchingListHeaderBinding;
import com.brivarex.fintechapp.journey.databinding.ItemStockWatchingListStickyHeaderBinding;
import com.brivarex.fintechapp.journey.leek.beans.DingpanInfo;
import com.brivarex.fintechapp.journey.leek.beans.FundProduct;
import com.brivarex.fintechapp.journey.leek.beans.InteractionData;
import com.brivarex.fintechapp.journey.leek.beans.LabelInfo;
import com.brivarex.fintechapp.journey.leek.beans.StickyHeadEntity;
import com.brivarex.fintechapp.journey.leek.view.ExpandableTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import app.util.ViewUtils;

public class StockWatchingListAdapter extends StockRecyclerViewAdapter<DingpanInfo, StickyHeadEntity<DingpanInfo>> {
    public interface HeaderBindListener {
        void onHeaderBind(ItemStockWatchingListHeaderBinding binding);
    }

    /**
     * Built once in the constructor with a height of 16dp and an end margin of 6dp. The same
     * instance is passed to every label addView, so changing it changes all labels.
     */
    private final LinearLayout.LayoutParams labelLayoutParams;

    public StockWatchingListAdapter(Context context, List<StickyHeadEntity<DingpanInfo>> items) {
        super(items);
        labelLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewUtils.INSTANCE.dpToPx(context, 16f));
        labelLayoutParams.setMarginEnd(ViewUtils.INSTANCE.dpToPx(context, 6f));
    }

    /**
     * Only used for type 4 header rows. While it is null, the header row is left as inflated.
     */
    private HeaderBindListener clickListener;

    public void setClickListener(HeaderBindListener clickListener) {
        this.clickListener = clickListener;
    }

    private void bindStickyHeader(ItemViewHolder holder, DingpanInfo info) {
        // Both branches set the background, flag and both text colors because holders are
        // recycled. Otherwise a header reused from today's row would keep today's styling.
        if (info.isToday()) {
            holder.setBackgroundResource2(R.id.layout_time, R.drawable.shape_corner_ffebe0_white)
                    .setImageResource2(R.id.iv_flag, R.drawable.shape_circle_eb4a32)
                    .setTextColor2(R.id.tv_header_day, R.color.color_1D0133)
                    .setTextColor2(R.id.tv_header_week, R.color.color_1D0133);
        } else {
            // Fully transparent, which clears the today background drawable.
            holder.setBackgroundColor2(R.id.layout_time, Color.TRANSPARENT)
                    .setImageResource2(R.id.iv_flag, R.drawable.shape_circle_63677e)
                    .setTextColor2(R.id.tv_header_day, R.color.color_63677E)
                    .setTextColor2(R.id.tv_header_week, R.color.color_63677E);
        }
        holder.setText4(R.id.tv_header_day, info.getStickyHeadName())
                .setText4(R.id.tv_header_week, info.getStickyWeek());
    }

    private ImageView createLabelIcon(Context context, int resId) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(resId);
        return imageView;
    }

    /**
     * Adds one bold white TextView chip per LabelInfo. A null or empty list adds nothing.
     */
    private void addLabels(Context context, FlowLayout flowLayout, DingpanInfo info) {
        List<LabelInfo> labelList = info.getLabelList();
        if (labelList != null && labelList.size() > 0) {
            for (int i = 0; i < labelList.size(); i++) {
                LabelInfo labelInfo = labelList.get(i);
                TextView textView = new TextView(context);
                int padding6 = ViewUtils.INSTANCE.dpToPx(context, 6f);
                textView.setBackgroundResource(R.drawable.shape_corner_f67959_e9442d_2dp);
                textView.setPadding(padding6, 0, padding6, 0);
                textView.setTextSize(11f);
                textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
                textView.setTextColor(ContextCompat.getColor(context, R.color.white));
                textView.setGravity(Gravity.CENTER);
                textView.setText(labelInfo.getLabelName());
                flowLayout.addView(textView, labelLayoutParams);
            }
        }
    }

    private void bindLabels(Context context, FlowLayout flowLayout, DingpanInfo info) {
        // A recycled holder's flow layout still holds the previous row's labels, so it is cleared
        // first. The order is the important icon, the text labels, then vote or pk (vote wins if
        // both are set), then chance.
        flowLayout.removeAllViews();
        if (info.isImportantLabel()) {
            flowLayout.addView(createLabelIcon(context, R.drawable.icon_stock_watching_label_important), labelLayoutParams);
        }
        addLabels(context, flowLayout, info);
        if (info.isVoteLabel()) {
            flowLayout.addView(createLabelIcon(context, R.drawable.icon_stock_watching_label_vote), labelLayoutParams);
        } else if (info.isPkLabel()) {
            flowLayout.addView(createLabelIcon(context, R.drawable.icon_stock_watching_label_pk), labelLayoutParams);
        }
        if (info.isChanceLabel()) {
            flowLayout.addView(createLabelIcon(context, R.drawable.icon_stock_watching_label_chance), labelLayoutParams);
        }
    }

    private void bindReturnValue(Context context, TextView view, FundProduct fundProduct) {
        // A null or empty value shows a placeholder in the same red used for non-negative returns.
        // Otherwise the string is read as a fraction and multiplied by 100. For example, "-0.0123"
        // becomes -1.23, which is green, formatted with ###,##0.00 plus "%". Zero counts as
        // non-negative.
        if (TextUtils.isEmpty(fundProduct.getReturnValue())) {
            view.setText("- -%");
            view.setTextColor(ContextCompat.getColor(context, R.color.color_FA462D));
        } else {
            double returnValue = Double.parseDouble(fundProduct.getReturnValue());
            if (returnValue >= 0d) {
                view.setTextColor(ContextCompat.getColor(context, R.color.color_FA462D));
            } else {
                view.setTextColor(ContextCompat.getColor(context, R.color.color_30AD69));
            }
            view.setText(FormatExtensionsKt.formatWithSign(returnValue * 100, "###,##0.00") + "%");
        }
    }

    private void bindCount(ItemViewHolder holder, int viewId, int value) {
        // A zero or negative count leaves the text that bindContent set before. 42 shows "42", and
        // 100 shows "99+".
        if (value > 0) {
            String displayString = String.valueOf(value);
            if (value > 99) {
                displayString = "99+";
            }
            holder.setText4(viewId, displayString);
        }
    }

    private void bindContent(ItemViewHolder holder, int position, DingpanInfo info) {
        holder.setText4(R.id.tv_time, info.getPublishTime());
        int forwardCountId = R.id.tv_forward;
        // Each label is reset to its plain string before the counts. bindCount only writes
        // positive values, and a recycled row would otherwise keep an old count.
        holder.setText4(forwardCountId, holder.context.getString(R.string.stock_watching_info_forward));
        int collectCountId = R.id.tv_collect;
        holder.setText4(collectCountId, holder.context.getString(R.string.stock_watching_info_collect));
        InteractionData interactionData = info.getInteractionData();
        if (interactionData != null) {
            bindCount(holder, forwardCountId, interactionData.getForwardCnt());
            bindCount(holder, collectCountId, interactionData.getCollectCnt());
        }
        TextView tvCollect = holder.getView(collectCountId);
        if (info.isMyFavorFlag()) {
            tvCollect.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(holder.context, R.drawable.icon_stock_watching_collected), null, null, null);
        } else {
            tvCollect.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(holder.context, R.drawable.icon_stock_watching_collect), null, null, null);
        }

        ExpandableTextView tvInfoDesc = holder.getView(R.id.tv_info_desc);
        // The width is (screen width − 52dp) × 0.9. For example, on a 1080px screen where 52dp is
        // 156px: (1080 − 156) × 0.9 = 831.6, truncated to 831.
        tvInfoDesc.initWidth((int) ((DisplayUtils.getScreenWidth() -
                ViewUtils.INSTANCE.dpToPx(holder.context, 52f)) * 0.9f));
        tvInfoDesc.setMaxLines(3);
        tvInfoDesc.setTextColor(ContextCompat.getColor(holder.context, info.getColorResId()));
        tvInfoDesc.setOriginalText(info.getCommentContent());
        FlowLayout labelFlowLayout = holder.getView(R.id.label_flow_layout);
        bindLabels(holder.context, labelFlowLayout, info);

        int layoutFundId = R.id.layout_recommend_fund;
        // The fund section is hidden first and shown only when products exist, so recycled rows
        // without products don't show stale cards.
        holder.setGone(layoutFundId, true);
        List<FundProduct> products = info.getFundProductList();
        if (products != null && products.size() > 0) {
            holder.setGone(layoutFundId, false);
            // With two or more products only the first two are shown. The left card reports code 4
            // and the right card code 5. With one product the right card is made INVISIBLE,
            // keeping its space, and the left card reports code 4 through onFundSingleClick.
            if (products.size() > 1) {
                int layoutFundRightId = R.id.layout_fund_right;
                holder.setInvisible(layoutFundRightId, false)
                        .setText4(R.id.tv_fund_left_name, products.get(0).getProductName())
                        .setText4(R.id.tv_fund_right_name, products.get(1).getProductName());
                bindReturnValue(holder.context, holder.getView(R.id.tv_fund_left_returnvalue), products.get(0));
                bindReturnValue(holder.context, holder.getView(R.id.tv_fund_right_returnvalue), products.get(1));
                holder.setOnClick(R.id.layout_fund_left, v -> onFundLeftClick(position, info, v));
                holder.setOnClick(layoutFundRightId, v -> onFundRightClick(position, info, v));
            } else {
                holder.setInvisible(R.id.layout_fund_right, true)
                        .setText4(R.id.tv_fund_left_name, products.get(0).getProductName());
                bindReturnValue(holder.context, holder.getView(R.id.tv_fund_left_returnvalue), products.get(0));
                holder.setOnClick(R.id.layout_fund_left, v -> onFundSingleClick(position, info, v));
            }
        }
    }

    @SensorsDataInstrumented
    private void onDetailClick(int position, DingpanInfo info, final String contentTitle, final String articleId,
                               View view) {
        // The listener action codes are: 0 detail, 1 forward, 2 collect, 3 uncollect, 4 left or
        // single fund, 5 right fund. setBindListener must have been called before any of these
        // handlers runs.
        bindListener.onBind(0, position, info);
        MarketWatchTracker.INSTANCE.trackActionClick(0, contentTitle, articleId);
        // Reports the tapped view to the Sensors analytics SDK.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onForwardClick(int position, DingpanInfo info, final String contentTitle, String articleId,
                                View view) {
        bindListener.onBind(1, position, info);
        MarketWatchTracker.INSTANCE.trackActionClick(1,
                contentTitle, articleId);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCollectClick(DingpanInfo info, int position, final String contentTitle, String articleId,
                                View view) {
        // The favorite flag is read at tap time. The listener and tracker codes differ here: a
        // favored item sends listener 3 and tracker 4, and an unfavored one sends listener 2 and
        // tracker 3.
        if (info.isMyFavorFlag()) {
            bindListener.onBind(3, position, info);
            MarketWatchTracker.INSTANCE.trackActionClick(4,
                    contentTitle, articleId);
        } else {
            bindListener.onBind(2, position, info);
            MarketWatchTracker.INSTANCE.trackActionClick(3,
                    contentTitle, articleId);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onFundLeftClick(int position, DingpanInfo info, View view) {
        bindListener.onBind(4, position, info);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onFundRightClick(int position, DingpanInfo info, View view) {
        bindListener.onBind(5, position, info);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onFundSingleClick(int position, DingpanInfo info, View view) {
        bindListener.onBind(4, position, info);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public ViewBinding createBinding(ViewGroup parent, int viewType, LayoutInflater inflater) {
        // The layouts map to view types as follows: 1 content, 2 sticky date header, 4 page
        // header, 5 footer.
        switch (viewType) {
            case 1:
                return ItemStockWatchingListContentBinding.inflate(inflater, parent, false);
            case 2:
                return ItemStockWatchingListStickyHeaderBinding.inflate(inflater, parent, false);
            case 4:
                return ItemStockWatchingListHeaderBinding.inflate(inflater, parent, false);
            case 5:
                return ItemStockWatchingListFooterBinding.inflate(inflater, parent, false);
        }
        return null;
    }

    @Override
    public void bindItem(ItemViewHolder holder, int itemType, int position, DingpanInfo bindData) {
        // This switches on the holder's view type rather than the itemType argument; both come
        // from the same entry. Footer rows (type 5) get no binding.
        switch (holder.getItemViewType()) {
            case 1:
                bindContent(holder, position, bindData);
                String contentTitle = bindData.getInfoTitle();
                String articleId = bindData.getDingpanId();
                // The title and id are captured for the tracker calls, and bindData is captured so
                // the listener receives this row's data.
                holder.setOnClick(R.id.layout_info_goto_detail, v -> onDetailClick(position, bindData, contentTitle, articleId, v))
                        .setOnClick(R.id.tv_forward, v -> onForwardClick(position, bindData, contentTitle, articleId, v))
                        .setOnClick(R.id.tv_collect, v -> onCollectClick(bindData, position, contentTitle, articleId, v));
                break;
            case 2:
                bindStickyHeader(holder, bindData);
                break;
            case 4:
                // The instanceof check guards the cast, since the holder stores its binding as a
                // plain ViewBinding.
                if (clickListener != null && holder.binding instanceof ItemStockWatchingListHeaderBinding) {
                    clickListener.onHeaderBind((ItemStockWatchingListHeaderBinding) holder.binding);
                }
                break;
        }
    }
}
