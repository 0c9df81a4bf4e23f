/*
 * Picks a video player in a RecyclerView to auto-play once scrolling stops. onScrollStateChanged
 * sends idle events to selectPlayer. With offset -1, selectPlayer scans up to scanLimit children
 * for the first player shown at full height; otherwise it takes the child at the given offset. The
 * chosen player is wrapped in a PlayerCheckTask and posted on the main-thread handler with a 400
 * ms delay. When the task runs, it starts playback only if the player's vertical center on screen
 * lies within minY and maxY. At most one check is pending, held in pendingCheck.
 */
package com.brivarex.fintechapp.journey.sns.module.video;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class VideoAutoPlayHelper {

   private int playerViewId; //播放器ID
   private int minY; //限制播放区域的最小Y
   private int maxY; //限制播放区域的最大Y
   private int spareOffset = 0;
   private int spareLimit = 0;
   private int scanLimit = 20; //扫描的item数量
   /**
    * Static, so every helper instance shares one scroll state.
    */
   private static int scrollState = RecyclerView.SCROLL_STATE_IDLE;
   private PlayerCheckTask pendingCheck;
   private Handler handler = new Handler(Looper.getMainLooper());

   private class PlayerCheckTask implements Runnable {
      GSYBaseVideoPlayer player;
      
      public PlayerCheckTask(GSYBaseVideoPlayer player) {
         this.player = player;
      }
      
      @Override
      public void run() {
         // Cleared first, so a later selectPlayer posts a new check instead of treating this
         // player as still pending.
         pendingCheck = null;
         if (player != null) {
            int[] position = new int[2];
            player.getLocationOnScreen(position);
            // Bounds are inclusive. Example: a top at 300 and a height of 400 give centerY 500,
            // which plays when minY is 200 and maxY is 800.
            int centerY = position[1] + player.getHeight() / 2;
            boolean hitPoint = centerY >= minY && centerY <= maxY;
            if (hitPoint) {
               startPlay(player, player.getContext());
            }
         }
      }
   };
   
   public VideoAutoPlayHelper(int playerViewId, int minY, int maxY) {
      this.playerViewId = playerViewId;
      this.minY = minY;
      this.maxY = maxY;
   }
   
   private void setState(int newState) {
      scrollState = newState;
   }
   
   //开始播放
   private void startPlay(GSYBaseVideoPlayer player, Context context) {
      player.startPlayLogic();
   }
   
   /**
    * 滚动停止时选择要播放的视频
    * @param recyclerView 列表控件
    * @param newState 滚动状态
    * @param spareOffset 要检测的子View位置，-1表示扫描可见的子View
    */
   public void onScrollStateChanged(RecyclerView recyclerView, int newState, int spareOffset) {
      if (newState == RecyclerView.SCROLL_STATE_IDLE) {
         selectPlayer(recyclerView, spareOffset);
      }
   }
   
   void selectPlayer(RecyclerView recyclerView, int spareOffset) {
      if (null == recyclerView) {
         return;
      }
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      GSYBaseVideoPlayer player = null;
      boolean needSelect = false; //是否需要选择新的视频播放
      if (spareOffset == -1) {
         for (int index = 0; index < scanLimit; index++) {
            if (layoutManager.getChildAt(index) != null &&
                layoutManager.getChildAt(index).findViewById(playerViewId) != null) {
               player = layoutManager.getChildAt(index).findViewById(playerViewId);
               //判断player是否完整显示
               Rect rect = new Rect();
               player.getLocalVisibleRect(rect); //判断视图是否在屏幕上
               int size = player.getHeight();
               // Fully shown means the visible rect runs from 0 to the full height. A player
               // clipped at either edge is skipped, and the scan goes on.
               boolean parentVisible = rect.top == 0 && rect.bottom == size;
               if (parentVisible) {
                  // The player is chosen only when its current state is 0 or 7. The break makes
                  // the first fully shown player end the scan either way.
                  needSelect = player.getCurrentPlayer().getCurrentState() == 0 ||
                                   player.getCurrentPlayer().getCurrentState() == 7;
                  break;
               }
            }
         }
      } else {
         // With an explicit offset, the child's player is chosen whatever its visibility or state.
         if (layoutManager.getChildAt(spareOffset) != null &&
             layoutManager.getChildAt(spareOffset).findViewById(playerViewId) != null) {
            player = recyclerView.getChildAt(spareOffset).findViewById(playerViewId);
            needSelect = true;
         }
      }
      if (player != null && needSelect) {
         // A pending check for another player is cancelled first. When the same player is picked
         // again, its pending check is kept and no new check is posted.
         if (pendingCheck != null) {
            GSYBaseVideoPlayer pendingPlayer = pendingCheck.player;
         
            if (pendingPlayer == player) { //同一个player就不需要更新了
               return;
            }
         
            handler.removeCallbacks(pendingCheck);
            pendingCheck = null;
         }
         pendingCheck = new PlayerCheckTask(player);
         // The position is measured when the task runs, 400 ms later, not at selection time.
         handler.postDelayed(pendingCheck, 400);
      }
   }

   public void release() {
      // Removing the pending check stops a delayed start from firing after release.
      handler.removeCallbacks(pendingCheck);
      handler = null;
   }
   
   public void reset() {
      // Only a settling state is set back to idle; every other state is left as it is.
      if (scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
         setState(RecyclerView.SCROLL_STATE_IDLE);
      }
   }
}
