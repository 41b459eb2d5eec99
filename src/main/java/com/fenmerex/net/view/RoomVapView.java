/*
 * Plays queued animation requests as a stack of AnimView children, one request at a time. Requests
 * arrive as EventBus events while the view is attached and wait in jsonList until
 * publishAnimationFinishedEvent dequeues the one playing and starts the next head. Each child is
 * inserted in ascending playIndex order and tagged with a VapBean so later events can stop
 * children by playTemplate. Image and text placeholders in the animation are filled from the
 * request's picArray and textArray or from the level bitmaps carried by the event. Once a player
 * reports its AnimConfig, the child is resized to the window and margins of views in the hosting
 * activity are moved to match.
 */
package com.fenmerex.net.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.inter.IFetchResource;
import com.tencent.qgame.animplayer.mix.Resource;
import com.tencent.qgame.animplayer.util.ScaleType;
import com.fenmerex.net.R;
import com.fenmerex.net.activity.LiveRoomActivity;
import com.fenmerex.net.event.RoomVapEvent;
import com.fenmerex.net.event.RoomVapSvgaRemoveEvent;
import com.fenmerex.net.utils.AppUtil;
import com.fenmerex.net.utils.Utils;
import com.fenmerex.net.utils.XLog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RoomVapView extends RelativeLayout {
    /**
     * Pending requests in arrival order; the head is the one playing while curJSONObject is set,
     * and it leaves the list only when its playback ends or fails, or when cleanVap clears the
     * list.
     */
    private final List<JSONObject> jsonList = new ArrayList<>();
    /**
     * Maps a key to a millisecond timestamp; within this class it is only read, by getRepetition.
     */
    public HashMap<String, Long> playMap = new HashMap<>();

    /**
     * Config last reported by any child player; it is shared across children and supplies the
     * aspect ratio for both layout methods.
     */
    private AnimConfig animConfig;
    private LiveRoomActivity mActivity;
    /**
     * Set from event args 1 and 2, then handed to placeholders whose tag is not numeric.
     */
    Bitmap levelIconBitmap = null;
    Bitmap levelDescBitmap = null;
    /**
     * Selects the height-fitted layout in updateViewSizeUpdate instead of the width-fitted one in
     * updateViewSize.
     */
    private boolean isUpdateLevel = false;

    /**
     * Non-null while a request is playing, so addPlayQueue knows whether to start the head or let
     * it wait.
     */
    private JSONObject curJSONObject = null;

    /**
     * Attached as the tag of each AnimView child, so insertion order and template matching can be
     * read back from the views.
     */
    private class VapBean {
        VapBean(int _playIndex, int _playTemplate) {
            playIndex = _playIndex;
            playTemplate = _playTemplate;
        }

        int playIndex;
        int playTemplate;
    }

    public RoomVapView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // For any other context mActivity stays null.
        if (context instanceof LiveRoomActivity) {
            mActivity = (LiveRoomActivity) context;
        }
    }

    /**
     * Renders the view at its measured size, so it must be measured first; a zero width or height
     * makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    public static Bitmap createBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    public void setUpdateLevel(boolean updateLevel) {
        isUpdateLevel = updateLevel;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is tied to attachment, so events are delivered only while the view is in a
        // window.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 移除事件总线监听
        EventBus.getDefault().post(new RoomVapSvgaRemoveEvent(1, mActivity));
        EventBus.getDefault().unregister(this);
        // Stops every child animation once the view leaves the window.
        onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEventBusMsg(RoomVapEvent event) {
        // Each argument is read in its own try, so a missing or non-Bitmap argument leaves that
        // field at its previous value without affecting the other.
        try {
            levelIconBitmap = (Bitmap) event.args[1];
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            levelDescBitmap = (Bitmap) event.args[2];
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Type 0 enqueues args[0], type 1 stops children whose playTemplate equals args[0] (0
        // matches all), type 2 stops every child and empties the queue.
        switch (event.type) {
            case 0:
                JSONObject jsonObject = (JSONObject) event.args[0];
                // The flag is taken when a request is enqueued, so the latest received request
                // decides which layout method runs on the next config callback.
                isUpdateLevel = jsonObject.optBoolean("isUpdateLevel", false);
                this.addPlayQueue(jsonObject);
                break;
            case 1:
                this.isUpdateLevel = false;
                this.removeMatchedChildren((int) event.args[0]);
                break;
            case 2:
                this.cleanVap();
                break;
        }
    }

    private void addPlayQueue(JSONObject data) {
        jsonList.add(data);
        // A request received while another is playing only waits here; it starts later from
        // publishAnimationFinishedEvent.
        if (Objects.isNull(curJSONObject) && !jsonList.isEmpty()) {
            this.playVap(jsonList.get(0));
        }
    }

    private void playVap(JSONObject data) {
        // Set first so the finished handler dequeues exactly this object, including on the
        // empty-URL path below.
        this.curJSONObject = data;

        int playIndex = data.optInt("playIndex");
        int playTemplate = data.optInt("playTemplate");
        String url = data.optString("vap");

        // A request without a vap URL counts as finished at once, with no view to remove, so the
        // queue still advances.
        if (TextUtils.isEmpty(url)) {
            this.publishAnimationFinishedEvent(data.toString(), null);
            return;
        }

        // Index ends at the first tagged child with an equal or larger playIndex, or at the child
        // count. Example: children with playIndex 1 and 3 and a new request of 2 give index 1, so
        // the new view goes between them; a new request of 3 removes that child and takes its
        // place.
        int index = 0;
        for (; index < this.getChildCount(); index++) {
            View v = this.getChildAt(index);
            VapBean bean = (VapBean) v.getTag();
            if (Objects.isNull(bean)) {
                continue;
            }
            if (playIndex == bean.playIndex) {
                // An existing child with the same playIndex is removed before the new one is
                // inserted at its index.
                this.removeView(getChildAt(index));
                break;
            } else if (playIndex < bean.playIndex) {
                // 小于 ,就直接播放添加到index 位置即可
                break;
            }
        }
        this.playVap(index, url, playIndex, playTemplate, data);
    }

    private void playVap(int index, String url, int playIndex, int playTemplate, JSONObject data) {
        AnimView vapView = new AnimView(mActivity);
        vapView.setScaleType(ScaleType.CENTER_CROP);
        // The tag is set before addView so the ordering scan of later requests can read it.
        vapView.setTag(new VapBean(playIndex, playTemplate));
        this.addView(vapView, index);
        vapView.setBackgroundColor(0);
        this.setBackgroundColor(0);

        vapView.setAnimListener(new IAnimListener() {
            @Override
            public boolean onVideoConfigReady(AnimConfig config) {

                animConfig = config;
                // Layout params are changed on the UI thread, as the config callback can arrive on
                // the player thread.
                mActivity.runOnUiThread(() -> {
                    RoomVapView.this.updateViewSize(vapView);
                });

                return true;
            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoRender(int frameIndex, AnimConfig config) {

            }

            @Override
            public void onVideoComplete() {
                // Completion and failure both remove this view and advance the queue.
                publishAnimationFinishedEvent(data.toString(), vapView);
            }

            @Override
            public void onVideoDestroy() {

            }

            @Override
            public void onFailed(int errorType, String errorMsg) {
                publishAnimationFinishedEvent(data.toString(), vapView);
            }
        });
        vapView.setFetchResource(new IFetchResource() {
            @Override
            public void fetchImage(Resource resource, kotlin.jvm.functions.Function1<? super Bitmap, Unit> callback) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                // The resource tag minus "picImg" selects the picture: "picImg2" gives "2", which
                // loads picArray[2] through Glide; a failed load passes null. An index past the
                // array, or no array, gives the tran drawable; the tag "textTag" gives
                // levelDescBitmap and any other non-numeric tag levelIconBitmap.
                final String srcTag = resource.getTag().replace("picImg", "");
                XLog.INSTANCE.d("RoomVapView", " fetchImage srcTag:" + srcTag);

                if (Utils.isNumeric(srcTag)) {
                    final int position = Integer.parseInt(srcTag);
                    JSONArray array = data.optJSONArray("picArray");
                    if ((array != null) && (position < array.length())) {
                        try {
                            String url;
                            url = array.getString(position);
                            Glide.with(mActivity).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    callback.invoke(bitmap);
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    callback.invoke(null);
                                }
                            });
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        callback.invoke(BitmapFactory.decodeResource(getResources(), R.drawable.tran, options));
                    }
                } else {
                    if ("textTag".equals(srcTag)) {
                        callback.invoke(levelDescBitmap);
                    } else {
                        callback.invoke(levelIconBitmap);
                    }
                }

            }

            @Override
            public void fetchText(Resource resource, Function1<? super String, Unit> callback) {
                // Same scheme as fetchImage with the "textLab" prefix and textArray, falling back
                // to fixed strings.
                final String srcTag = resource.getTag().replace("textLab", "");

                if (Utils.isNumeric(srcTag)) {
                    final int position = Integer.parseInt(srcTag);
                    JSONArray array = data.optJSONArray("textArray");
                    if ((array != null) && (position < array.length())) {
                        try {
                            callback.invoke(array.getString(position));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        callback.invoke("1123123123");
                    }
                } else {
                    callback.invoke("asdfsadfsdfsd");
                }
            }

            @Override
            public void releaseResource(List<Resource> list) {

            }
        });
        // The vap value is opened as a local file path.
        vapView.startPlay(new File(url));

    }

    private void updateViewSize(View view) {
        if (isUpdateLevel) {
            updateViewSizeUpdate(view);
            return;
        }
        if (Objects.isNull(view) || Objects.isNull(animConfig)) {
            return;
        }

        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        // Fits width to the window and scales height by the video ratio with integer division.
        // Example: window 1080 and config 750x1334 give 1080*1334/750 = 1920, and a top margin of
        // (int)(1920*0.637) = 1223.
        lp.width = Utils.getWindowWidth();
        lp.height = (lp.width * animConfig.getHeight()) / animConfig.getWidth();
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        view.setLayoutParams(lp);

        //手动设置头像和昵称的位置
        double ratio = 0.637;
        int topMargin = (int) (lp.height * ratio);
        View nicknameView = mActivity.findViewById(R.id.tv_video_message);
        ViewGroup.MarginLayoutParams nicknameViewLp = (MarginLayoutParams) nicknameView.getLayoutParams();
        nicknameViewLp.setMargins(0, topMargin, 0, 0);
        XLog.INSTANCE.d("RoomVapView", "updateViewSize " + lp.height + "x" + lp.width + " top:" + topMargin);
    }

    private void updateViewSizeUpdate(View view) {
        if (Objects.isNull(view) || Objects.isNull(animConfig)) {
            return;
        }
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        // Fits height to the window and scales width. Example: height 1920 and config 750x1334
        // give width 1920*750/1334 = 1079, title top (int)(1920*0.441) = 846 and message top
        // (int)(1920*0.638) = 1224.
        lp.height = Utils.getWindowHeight();
        lp.width = (lp.height * animConfig.getWidth()) / animConfig.getHeight();
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        view.setLayoutParams(lp);

        //手动设置头像和昵称的位置
        double ratio = 0.638;
        double titleH = 0.441;
        int nicknameViewTop = (int) (lp.height * titleH);
        int topMargin = (int) (lp.height * ratio);
        View titleView = mActivity.findViewById(R.id.iv_video_title);
        ViewGroup.MarginLayoutParams nicknameViewLp = (MarginLayoutParams) mActivity.findViewById(R.id.tv_video_message).getLayoutParams();
        ViewGroup.MarginLayoutParams titleViewLp = (MarginLayoutParams) titleView.getLayoutParams();
        nicknameViewLp.setMargins(0, topMargin, 0, 0);
        titleViewLp.setMargins(0, nicknameViewTop, 0, 0);
        XLog.INSTANCE.d("RoomVapView", "updateViewSizeUpdate " + lp.height + "x" + lp.width + " top:" + topMargin);
    }

    /**
     * Completion and failure can fire on the player thread, so the work is posted to the UI
     * thread. A non-null view is removed; the current item is then dequeued and the next head started.
     */
    private void publishAnimationFinishedEvent(String data, View animationView) {
        mActivity.runOnUiThread(() -> {
            AppUtil.Companion.debug("RoomVapView", "publishAnimationFinishedEvent 动画播放完毕");
            if (Objects.nonNull(animationView)) {
                RoomVapView.this.removeView(animationView);
            }
            if (Objects.nonNull(curJSONObject)) {
                jsonList.remove(curJSONObject);
                curJSONObject = null;
            }
            // playVap sets curJSONObject again, so the next request is tracked the same way.
            if (!jsonList.isEmpty()) {
                playVap(jsonList.get(0));
            }
        });
    }

    // 停止所有动画并清空播放队列
    public void cleanVap() {
        // Template 0 matches every child.
        this.removeMatchedChildren(0);
        jsonList.clear();
    }

    public int getSize() {
        return jsonList.size();
    }

    public Boolean getRepetition(String key) {
        // True only for a key recorded under 30 s ago; containsKey runs first, so a missing key
        // returns false without unboxing null, and abs also accepts timestamps ahead of the clock.
        // Example: recorded at t, asked at t+29999 gives true, at t+30000 false.
        if (playMap.containsKey(key) && (Math.abs(System.currentTimeMillis() - playMap.get(key)) < 30 * 1000)) {
            return true;
        }
        return false;
    }

    private void removeMatchedChildren(int playTemplate) {
        // Children are only stopped here, not removed; template 0 stops every AnimView, otherwise
        // only those whose VapBean carries the same playTemplate.
        for (int i = this.getChildCount() - 1; i >= 0; i--) {
            View view = this.getChildAt(i);
            Object tag = view.getTag();
            if ((playTemplate == 0 || (tag instanceof VapBean && playTemplate == ((VapBean) tag).playTemplate))) {
                if (this.getChildAt(i) instanceof AnimView) {
                    stopVapAnim((AnimView) this.getChildAt(i));
                }
            }
        }
    }

    public void stopVapAnim(AnimView animView) {
        // stopPlay is only called on a player that is running.
        if (animView.isRunning()) {
            animView.stopPlay();
        }
    }

    public void onDestroy() {
        removeMatchedChildren(0);
    }
}
