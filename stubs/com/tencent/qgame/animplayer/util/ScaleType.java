// Stand-in for VAP (com.tencent.qgame.animplayer): how the animation is fitted into its view.
package com.tencent.qgame.animplayer.util;

public enum ScaleType {
    CENTER_CROP
}
