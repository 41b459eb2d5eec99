/*
 * Keeps a rotating list of global messages and shows them one at a time as fly views inside the
 * given container. addScreenEffect wraps a message and room id and sends it through mHandler, so
 * queueAnimation runs on the looper of the thread that built the manager. Each view's finish
 * callback calls nextAnimation, which plays the head of the list and puts it back at the tail. The
 * list is static, so it is shared by every instance and outlives onDestroy, and a new manager that
 * finds it non-empty shows the container and resumes the cycle. onDestroy nulls the context, which
 * ends the cycle at the next nextAnimation call.
 */
package com.fenmerex.net.manager;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.fenmerex.net.utils.IncomingType;
import com.fenmerex.net.utils.JumpUtils;
import com.fenmerex.net.view.GlobalMsgFlyView;

import java.util.LinkedList;

/**
 *
 * 描述：全局消息管理
 *
 */
public class GlobalMsgManager{
    /**
     * Passed as the second argument of setDuration for every fly view; the 800 set in the
     * constructor is the first argument.
     */
    private static final int MAX_FAST_DURATION  = 5000;
    private static final int MAX_CACHE_COUNT    = 5;
    private static final int DISPLAY_MSG        = 111;

    /**
     * Being static, messages queued under one activity are played again by the next manager that
     * is constructed.
     */
    private static LinkedList<GlobalMsgData>    mSpannedList = new LinkedList<>();

    private AppCompatActivity                   mContext;
    private RelativeLayout                      mContainer;
    private int                                 mMaxEffectViewCount = 1;
    private HandlerThread                       mHandlerThread;
    /**
     * The no-argument constructor binds this handler to the looper of the thread that constructs
     * the manager, so every list change happens there.
     */
    private Handler                             mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(DISPLAY_MSG == msg.what){
                GlobalMsgData data = (GlobalMsgData)msg.obj;
                queueAnimation(data);
            }
        }
    };
    private int                                 enterAndExitDuration;
    private int                                 normalDuration;

    public GlobalMsgManager(AppCompatActivity context, RelativeLayout container){
        this.mContext = context;
        this.mContainer = container;
        enterAndExitDuration = 800;
        normalDuration = MAX_FAST_DURATION;
        mHandlerThread = new HandlerThread("GlobalMsgEffectThread");
        mHandlerThread.start();

        if(!mSpannedList.isEmpty()){
            mContainer.setVisibility(View.VISIBLE);
            nextAnimation();
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        mHandlerThread.quit();
        mHandlerThread = null;
    }

    public void addScreenEffect(String msg, String roomId){
        mContainer.setVisibility(View.VISIBLE);


        Message message = Message.obtain();
        message.what = DISPLAY_MSG;
        GlobalMsgData data = new GlobalMsgData();
        data.msg = msg;
        data.roomId = roomId;
        message.obj = data;

        mHandler.sendMessage(message);
    }


    /**
     * A new view is built for each message, and its finish callback drives the next play, so the
     * cycle needs no timer.
     */
    private GlobalMsgFlyView getEffectView(){
        GlobalMsgFlyView effectView = new GlobalMsgFlyView(mContext);
        effectView.initView(mContainer, view -> nextAnimation());
        effectView.setDuration(enterAndExitDuration, normalDuration);
        return effectView;
    }

    /**
     * The newest message goes to the head so it plays next, and playback starts only when the list
     * was empty: adding A to [] gives [A] and starts it, while adding B to [A] gives [B,A] and
     * waits for the running view.
     */
    private void queueAnimation(GlobalMsgData data){
        mSpannedList.addFirst(data);

        if (mSpannedList.size() == 1)
            nextAnimation();
    }

    public void replayAnimation(){
    }

    private void nextAnimation(){
        // Stops the cycle once onDestroy has cleared mContext or the activity is going away, so no
        // view is added to a dead window.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing())
            return;

        if (mSpannedList.isEmpty()){
            mContainer.setVisibility(View.GONE);
            return;
        }

        // 循环播放：取出后放回队尾，最多保留 MAX_CACHE_COUNT 条
        GlobalMsgData data = mSpannedList.removeFirst();
        // With [A,B,C,D,E], A is removed and 4 is below 5, so A is appended, giving [B,C,D,E,A];
        // with six entries the removed one is dropped, trimming the list back to five. A single
        // entry is removed and re-added, so it repeats until onDestroy.
        if (mSpannedList.size() < MAX_CACHE_COUNT)
            mSpannedList.add(data);

        playAnimation(data);
    }


    private void playAnimation(GlobalMsgData data){
        GlobalMsgFlyView effectView = getEffectView();

        effectView.setOnTextClickListener(view -> {
            if(TextUtils.isEmpty(data.roomId)){
                return;
            }
            JumpUtils.Companion.startLiveRoomActivity(mContext, data.roomId, IncomingType.INSTANCE.getRunway(), false);
        });

        // 开始动画
        effectView.beginAnimation(data.msg);
    }


    public void onDestroy() {
        mContext = null;
        mHandlerThread.quit();
        clearMsg();

    }

    /**
     * Each child is cast to GlobalMsgFlyView, so the container must hold only views added by this
     * manager.
     */
    private void clearMsg(){
        if(null != mHandler)
            mHandler.removeCallbacksAndMessages(null);
        mHandler = null;

        for(int i=0;i<mContainer.getChildCount();i++){
            GlobalMsgFlyView view = (GlobalMsgFlyView)mContainer.getChildAt(i);
            view.clearAllAnimation();
        }
        mContainer.removeAllViews();
        mContainer.setVisibility(View.GONE);
        mContainer = null;
    }

    private class GlobalMsgData{
        public String msg;
        public String roomId;

        @Override
        public String toString() {
            return "GlobalMsgData{" +
                    "msg=" + msg +
                    "roomId=" + roomId;
        }
    }

}
