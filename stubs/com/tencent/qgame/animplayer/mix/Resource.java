// Stand-in for VAP (com.tencent.qgame.animplayer): an image or text slot of an animation, named by its tag.
package com.tencent.qgame.animplayer.mix;

public class Resource {
    private String tag = "";

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
