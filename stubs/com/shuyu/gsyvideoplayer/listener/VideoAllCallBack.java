// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the player's state callbacks.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);
}
