package com.dorrivik.baselibrary.actlink;

import android.view.View;

/**
 * A fragment shown in NaviActivity that puts a text entry at the right of the title bar.
 */
public interface NaviRightListener {
    /** String resource of the entry's label. */
    int rightText();

    void onRightClicked(View v);
}
