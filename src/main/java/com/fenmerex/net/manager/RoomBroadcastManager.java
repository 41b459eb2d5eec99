/*
 * Shows live-room broadcast messages one at a time as fly views in the given container, with a
 * bounded backlog that shortens display time as it grows. addScreenEffect posts to a background
 * HandlerThread, which sends the message to mHandler so queueAnimation runs on the thread that
 * built the manager. playAnimation creates a view, counts it as running and starts an AsyncTask
 * that builds the spannable text before the animation begins. Each finished view lowers the count
 * and calls nextAnimation. clearMsg resets the queue, views and count, and closeManager also drops
 * mHandler and stops the background thread.
 */
package com.fenmerex.net.manager;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.fenmerex.net.view.RoomBroadcastFlyView;

import java.util.LinkedList;

/**
 *
 * 描述：主直播间消息管理
 *
 */
public class RoomBroadcastManager{
    /**
     * Display time used while more than six messages wait; MAX_FAST_DURATION is restored once six
     * or fewer remain.
     */
    private static final int MIN_FAST_DURATION  = 5000;
    private static final int MAX_FAST_DURATION  = 7000;
    private static final int DISPLAY_MSG        = 111;
    
    private Context                             mContext;
    private RelativeLayout                      mContainer;
    private int                                 mMaxEffectViewCount = 1;
    private int                                 mCurrentAnimationCount = 0;
    /**
     * Passed unchanged as the first argument of setDuration; only normalDuration changes with the
     * backlog.
     */
    private int                                 fastDuration;
    private int                                 normalDuration;
    /**
     * Handed to every RoomBroadcastFlyView this manager creates.
     */
    private boolean mIsBroadcast;
    private HandlerThread                       mHandlerThread;
    private Handler                             mGetImageHandler;
    /**
     * Messages waiting in arrival order, capped at 12 by queueAnimation.
     */
    private LinkedList<RoomBroadcastData>       mSpannedList;
    private Handler                             mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(DISPLAY_MSG == msg.what){
                RoomBroadcastData data = (RoomBroadcastData)msg.obj;
                queueAnimation(data);
            }
        }
    };

    public RoomBroadcastManager(Context context, RelativeLayout container, boolean isBroadcast){
        this.mContext = context;
        this.mContainer = container;
        this.mIsBroadcast = isBroadcast;
        mSpannedList = new LinkedList<>();
        mHandlerThread = new HandlerThread("BroadEffectThread");
        mHandlerThread.start();
        mGetImageHandler = new Handler(mHandlerThread.getLooper());
        fastDuration = 500;
        normalDuration = MAX_FAST_DURATION;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        mHandlerThread.quit();
        mHandlerThread = null;
    }

    public void closeManager() {
        // Clearing mHandler before the thread quits means no display message can be delivered
        // after this call.
        if(null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (null != mHandlerThread) mHandlerThread.quit();

        clearMsg();
    }

    public void clearMsg() {
        mSpannedList.clear();
        if(null != mHandler) mHandler.removeCallbacksAndMessages(null);
        for(int i=0;i<mContainer.getChildCount();i++){
            mContainer.getChildAt(i).clearAnimation();
        }
        mContainer.removeAllViews();
        mContainer.setVisibility(View.GONE);
        // Resetting the count lets the next message play at once instead of waiting for a finish
        // callback from a removed view.
        mCurrentAnimationCount = 0;
    }

    public void addScreenEffect(String msg, String roomId){
        mGetImageHandler.post(new Runnable() {
            @Override
            public void run() {
                Message message = Message.obtain();
                message.what = DISPLAY_MSG;
                RoomBroadcastData data = new RoomBroadcastData();
                data.msg = msg;
                data.roomId = roomId;
                message.obj = data;
                // closeManager() 之后 mHandler 为空
                Handler handler = mHandler;
                if (handler != null) {
                    handler.sendMessage(message);
                }
            }
        });

    }


    /**
     * normalDuration is read when the view is built, so a backlog change affects only views
     * created afterwards.
     */
    private RoomBroadcastFlyView getEffectView(){
        RoomBroadcastFlyView effectView = new RoomBroadcastFlyView(mContext, mIsBroadcast);
        effectView.initView(mContainer, new RoomBroadcastFlyView.FlyEffectViewCallback() {
            @Override
            public void flyAnimationFinish(RoomBroadcastFlyView finishedView) {
                mCurrentAnimationCount--;
                nextAnimation();
            }
        });
        effectView.setDuration(fastDuration, normalDuration);
        return effectView;
    }

    /**
     * Example: with one view running, a new message makes 13 waiting, the oldest is dropped to
     * leave 12, and since 12 is over 6 later views use 5000 instead of 7000.
     */
    private void queueAnimation(RoomBroadcastData data){
        if (mCurrentAnimationCount >= mMaxEffectViewCount){
            mSpannedList.add(data);
            if (mSpannedList.size() > 12)   mSpannedList.removeFirst();
            if (mSpannedList.size() > 6)    normalDuration = MIN_FAST_DURATION;
        }else {
            playAnimation(data);
        }
    }

    /**
     * Continuing the example, at 7 waiting the shorter time stays and one message plays, leaving
     * 6; at the next call 6 is within the limit, so 7000 is restored before playing. With nothing
     * waiting, the container is hidden.
     */
    private void nextAnimation(){
        if (mSpannedList.size() == 0){
            mContainer.setVisibility(View.GONE);
        }else {
            if (mSpannedList.size() <= 6)
                normalDuration = MAX_FAST_DURATION;
            playAnimation(mSpannedList.removeFirst());
        }
    }

    private void playAnimation(RoomBroadcastData msgData){
        RoomBroadcastFlyView effectView = getEffectView();
        // 动画数量增加1
        mCurrentAnimationCount++;

        // The listener sits on the whole container and is replaced on every play, so it refers to
        // the latest message; clicks return early when that message has no room id.
        mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(TextUtils.isEmpty(msgData.roomId)){
                    return;
                }

                try{
                    String roomId = msgData.roomId;
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

        // AsyncTask.execute must be called on the UI thread, and this call is reached through
        // mHandler, so the manager must be constructed on that thread.
        new DownLoadTask(msgData, effectView).execute();
    }

    public class RoomBroadcastData {
        public String msg;
        public String roomId;
    }

    /**
     * Builds the spannable text in doInBackground, then starts the view's animation in
     * onPostExecute on the UI thread.
     */
    private class DownLoadTask extends AsyncTask<String, Void, String> {
        private SpannableStringBuilder stringBuilder;
        private RoomBroadcastData msgData;
        private RoomBroadcastFlyView effectView;

        public DownLoadTask(RoomBroadcastData msgData, RoomBroadcastFlyView effectView){
            this.msgData = msgData;
            this.effectView = effectView;
        }

        @Override
        protected String doInBackground(String... strings) {
            stringBuilder = new SpannableStringBuilder(msgData.msg);
            return "";
        }

        @Override
        protected void onPostExecute(String s) {
            effectView.beginAnimation(stringBuilder);
        }
    }

}
