/*
 * Hosts the live chat panel: a LaneView shows chat messages as danmu items, and tapping one or the
 * report button opens a user-report dialog. The dialog uses the event id and name read from the
 * host activity in onCreate. show and hide can run before or after the view exists, because the
 * remembered flag is applied once the view is inflated. The lifecycle overrides forward to the
 * Sensors analytics helpers.
 */
package com.brivarex.fintechapp.journey.live.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.buryingpoint.ActivityDetailTracker;
import com.brivarex.fintechapp.journey.common.widget.LiveUserReportFragment;
import com.brivarex.fintechapp.journey.databinding.ItemDanmuListBinding;
import com.brivarex.fintechapp.journey.live.activity.LiveShowActivityKt;
import com.brivarex.fintechapp.journey.live.data.MessageChatData;
import com.brivarex.fintechapp.journey.live.widget.LaneView;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import kotlin.Unit;

public class VChatFragment extends Fragment {

    public final int initialState = 0;
    /**
     * Holds -1 until onViewCreated copies the "state" argument in.
     */
    private int state = -1;
    /**
     * Remembered so that onCreateView can apply show/hide calls made before the view existed.
     */
    private boolean visible = false;
    /**
     * Inflated once and reused on every later onCreateView call.
     */
    private View rootView;
    /**
     * liveId and liveName stay null unless the host is LiveShowActivityKt; showReportDialog turns
     * null into "".
     */
    private String liveId;
    private String liveName;
    private LaneView laneView;

    /**
     * Row factory for LaneView: it passes laneView as parent only for layout params, and with
     * attachToRoot false the LaneView adds the row itself.
     */
    private View inflateDanmuItem() {
        LayoutInflater
                layoutInflater = requireActivity().getLayoutInflater();
        ItemDanmuListBinding itemDanmuListBinding = ItemDanmuListBinding.inflate(layoutInflater, laneView, false);
        return itemDanmuListBinding.getRoot();
    }

    /**
     * Fills a row only for MessageChatData items; other items leave itemView untouched. The null
     * return stands in for the Kotlin function type's Unit result.
     */
    private Unit bindDanmuItem(View view, Object item, View itemView) {
        if (item instanceof MessageChatData) {
            MessageChatData chatMessage = (MessageChatData) item;
            TextView textView = itemView.findViewById(R.id.tv_bottom_des);
            // Shown as nickname, colon, content, e.g. "nick" and "hi" give "nick:hi".
            textView.setText(chatMessage.getRealNickname() + ":" + chatMessage.text_content);
            // The lambda captures this message, so a tap reports its own sender.
            itemView.setOnClickListener(tv -> onDanmuItemClick(chatMessage,tv));
        }
        return null;
    }

    @SensorsDataInstrumented
    private void onDanmuItemClick(MessageChatData chatMessage, View view) {
        ActivityDetailTracker.INSTANCE.trackBarrageClick();
        showReportDialog(liveId, liveName, chatMessage.getRealNickname());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Must be used to create the fragment, since onViewCreated reads "state" from the arguments
     * bundle set here.
     */
    public static VChatFragment newInstance(int state, boolean isNeedQuestion) {
        VChatFragment fragment = new VChatFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("question", isNeedQuestion);
        bundle.putInt("state", state);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each null or empty value is replaced by "", so the report builder never receives null; e.g.
     * a null liveId from a non-LiveShowActivityKt host becomes "".
     */
    private void showReportDialog(String liveId, String liveName, String reportUserName) {
        if (TextUtils.isEmpty(liveId)) {
            liveId="";
        }

        if (TextUtils.isEmpty(liveName)) {
            liveName="";
        }

        if (TextUtils.isEmpty(reportUserName)) {
            reportUserName="";
        }

        LiveUserReportFragment liveUserReportFragment = new LiveUserReportFragment()
                .setEventId(liveId)
                .setEventName(liveName)
                .setReportUserName(reportUserName)
                .setFragmentManager(getActivity().getSupportFragmentManager());
        liveUserReportFragment.show();
    }

    @SensorsDataInstrumented
    private void onContentClick(View view) {
        ActivityDetailTracker.INSTANCE.trackCommentBoxClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onReportClick(View view) {
        // Passes an empty name, so the report names no particular user, unlike a danmu tap.
        showReportDialog(liveId, liveName, "");
        ActivityDetailTracker.INSTANCE.trackReportClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void hide() {
        // The flag is set first so that, if rootView is still null, onCreateView applies it later.
        visible = false;
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

    public void show() {
        visible = true;
        if (rootView != null) {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the hosting activity as the context.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            getActivity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only this host type supplies the event id and name.
        if (requireActivity() instanceof LiveShowActivityKt) {
            liveId = ((LiveShowActivityKt)requireActivity()).getEventId();
            liveName = ((LiveShowActivityKt)requireActivity()).getEventName();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            // With a null parent, layout params on the layout's root are not resolved against the
            // container.
            rootView = inflater.inflate(R.layout.fragment_v_chat, null);
            // Example: show() before inflation leaves visible true, so the new view starts
            // VISIBLE; otherwise GONE.
            if (visible) {
                rootView.setVisibility(View.VISIBLE);
            } else {
                rootView.setVisibility(View.GONE);
            }
        }
        return rootView;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // laneView must be set before the callbacks below, because inflateDanmuItem uses it as the
        // parent.
        laneView = (LaneView) getView().findViewById(R.id.rv_chat);
        laneView.setCreateView(this::inflateDanmuItem);
        // Adapts LaneView's two-argument bind callback to bindDanmuItem, passing the fragment root
        // as the extra view.
        laneView.setBindView((item, itemView) -> bindDanmuItem(view, item, itemView));

        getView().findViewById(R.id.chat_content).setOnClickListener(v -> onContentClick(v));
        getView().findViewById(R.id.chat_report).setOnClickListener(v -> onReportClick(v));

        this.state = getArguments().getInt("state");
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
