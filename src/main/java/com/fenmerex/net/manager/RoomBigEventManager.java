/*
 * Queues big-event notices for a live room and plays them one at a time as views in the given
 * container. addSuperScreenEffect builds a BigEventInfo on the background HandlerThread and hands
 * it to mHandler, which runs queueAnimation on the thread that built the manager. While a view is
 * showing, further events wait in flyingList in arrival order. Each view's fly listener lowers the
 * running count and pulls the next queued event. onNewIntent empties the queue and the container,
 * and onDestroy also nulls both handlers so later add calls return at once.
 */
package com.fenmerex.net.manager;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import com.fenmerex.net.activity.LiveRoomActivity;
import com.fenmerex.net.bean.BigEventInfo;
import com.fenmerex.net.bean.MessageTemplateData;
import com.fenmerex.net.view.RoomBigEventView;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 *
 * 描述：直播间大事件消息管理
 *
 */
public class RoomBigEventManager{
    private static final int DISPLAY_MSG        = 111;

    private LiveRoomActivity                      mActivity;
    private RelativeLayout                      mContainer;
    private List<MessageTemplateData> styleList;
    /**
     * Limit on views shown at once; with 1, an event arriving while another plays is queued rather
     * than shown on top.
     */
    private int                                 mMaxEffectViewCount = 1;
    /**
     * Counts views started by playAnimation whose fly listener has not yet fired.
     */
    private int                                 mCurrentAnimationCount = 0;
    private LinkedList<BigEventInfo>            flyingList = new LinkedList<>();
    private HandlerThread                       mHandlerThread;
    private Handler                             handler;
    private ExecutorService mPoolExecutor;

    private Handler                             mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(DISPLAY_MSG == msg.what){
                BigEventInfo data = (BigEventInfo)msg.obj;
                queueAnimation(data);
            }
        }
    };

    public RoomBigEventManager(LiveRoomActivity context, RelativeLayout container){
        this.mActivity = context;
        this.mContainer = container;
        mHandlerThread = new HandlerThread("BigEventThread");
        mHandlerThread.start();
        // Runs on the background looper; add calls post here first, and the task forwards the
        // event to mHandler.
        handler = new Handler(mHandlerThread.getLooper());
        mPoolExecutor = Executors.newFixedThreadPool(2);
        initStyleGiftList();

    }

    public void initStyleGiftList() {
        // Loads the template list only while it is still null, so repeated calls reuse the first
        // result, which every RoomBigEventView receives.
        if(null == styleList)
            styleList = StyleManager.INSTANCE.getStyleBean("BigEventMessageTemplate");
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        mHandlerThread.quit();
        mHandlerThread = null;
    }

    public void downloadSuperScreenEffect(String msg, String roomId){
        if(null == handler || null == mHandler) {
            return;
        }

        addSuperScreenEffect(msg, roomId);
    }

    public void addSuperScreenEffect(String text, String roomId) {
        if(null == handler || null == mHandler)
            return;

        // The posted task checks mHandler again because onDestroy may null it between posting and
        // running.
        handler.post(() -> {
            Message message = Message.obtain();
            message.what = DISPLAY_MSG;
            BigEventInfo data = new BigEventInfo();
            data.text = text;
            data.roomId = roomId;
            message.obj = data;
            if (mHandler != null) {
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * Events play in arrival order: with A playing, B and C arrive and are queued as [B,C], and
     * when A finishes the count drops to 0 and B plays, then C.
     */
    private void queueAnimation(BigEventInfo data){
        if (mCurrentAnimationCount >= mMaxEffectViewCount){
            flyingList.add(data);
            return;
        }
        playAnimation(data);
    }

    private void playAnimation(BigEventInfo data){
        mCurrentAnimationCount++;
        RoomBigEventView effectView = new RoomBigEventView(mActivity, this.mContainer, data, styleList);
        effectView.setFlyListener(finishedView -> {
            mCurrentAnimationCount--;
            nextAnimation();
        });
        // 开始动画
        effectView.beginAnimation();
    }

    private void nextAnimation(){
        // Returns while a view is still running, so a finish callback never starts a second view
        // at the same time.
        if (flyingList.isEmpty() || mCurrentAnimationCount ==mMaxEffectViewCount){
            return;
        }

        BigEventInfo data = flyingList.removeFirst();
        playAnimation(data);
    }


    /**
     * Drops pending display messages and stops and removes running views, so events queued for the
     * previous room are not shown.
     */
    public void onNewIntent() {
        flyingList.clear();
        if(null != mHandler)
            mHandler.removeCallbacksAndMessages(null);
        for(int i=0;i<mContainer.getChildCount();i++){
            View rootView = mContainer.getChildAt(i);
            if (rootView instanceof RoomBigEventView) {
                RoomBigEventView view = (RoomBigEventView) rootView;
                view.stopAnimation();
            }
        }
        mContainer.removeAllViews();    }


    /**
     * Nulling both handlers makes downloadSuperScreenEffect and addSuperScreenEffect return early,
     * and a task already posted skips sending because it checks mHandler again.
     */
    public void onDestroy() {
        if(null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if(null != handler) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        mHandlerThread.quit();
        mContainer.removeAllViews();
        mPoolExecutor.shutdownNow();
    }
}
