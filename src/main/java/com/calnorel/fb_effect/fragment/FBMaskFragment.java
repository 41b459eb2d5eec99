/*
 * Lists masks in a RecyclerView and redraws one row when a bus event arrives. When the lazy view
 * is created, items are filled from the cached mask config. If that config is null or empty, they
 * come from an asynchronous fetch through the config tool instead, and only then is the adapter
 * built. changedPoint reads the shared selected mask position, resets it to -1, and refreshes that
 * row.
 */
package com.calnorel.fb_effect.fragment;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.calnorel.fb_effect.R;
import com.calnorel.fb_effect.adapter.FBMaskAdapter;
import com.calnorel.fb_effect.base.FBBaseLazyFragment;
import com.calnorel.fb_effect.model.FBMaskConfig;
import com.calnorel.fb_effect.utils.FBConfigCallBack;
import com.calnorel.fb_effect.utils.FBConfigTools;
import com.calnorel.fb_effect.utils.FBSelectedPosition;

import java.util.ArrayList;
import java.util.List;

public class FBMaskFragment extends FBBaseLazyFragment {

    private final List<FBMaskConfig.FBMask> items = new ArrayList<>();
    FBMaskAdapter maskAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fb_sticker;
    }

    @Override
    protected void initView(android.view.View view, android.os.Bundle savedInstanceState) {
        android.content.Context context = getContext();
        if (context == null) {
            return;
        }

        // Clearing on every initView keeps a re-created view from duplicating entries; the adapter
        // is built on this same list.
        items.clear();
        FBMaskConfig maskList = FBConfigTools.getInstance().getMaskList();
        if (maskList == null || maskList.getMasks() == null || maskList.getMasks().size() == 0) {
            FBConfigTools.getInstance().getMasksConfig(new FBConfigCallBack<List<FBMaskConfig.FBMask>>() {
                @Override
                public void success(List<FBMaskConfig.FBMask> data) {
                    items.addAll(data);
                    initRecyclerView();
                }

                @Override
                public void fail(Exception e) {
                    // The fail path posts its toast to the main looper so it shows from whatever
                    // thread the callback runs on.
                    new android.os.Handler(android.os.Looper.getMainLooper()).post(() ->
                            android.widget.Toast.makeText(context,e.getMessage(),android.widget.Toast.LENGTH_SHORT).show());
                }
            });
        } else {
            items.addAll(maskList.getMasks());
            initRecyclerView();
        }
    }

    private void initRecyclerView() {
        androidx.recyclerview.widget.RecyclerView mRecyclerView = findViewById(com.calnorel.fb_effect.R.id.fbRecyclerView);
        maskAdapter = new FBMaskAdapter(items);
        mRecyclerView.setAdapter(maskAdapter);
    }

    @Subscribe(
            tags = {
                    @Tag("ACTION_SYNC_MASK_ITEM_CHANGED")
            },
            thread = EventThread.MAIN_THREAD
    )
    public void changedPoint(Object payload) {
        if (maskAdapter == null) {
            android.util.Log.e("FBStickerFragment", "maskAdapter is null, cannot notify item changed.");
            return;
        }
        // Reading then resetting the shared position means each selection is consumed by one
        // event: with 10 items, a position of 3 redraws row 3, while a repeated event sees -1 and
        // only logs a warning.
        int position = FBSelectedPosition.POSITION_MASK;
        FBSelectedPosition.POSITION_MASK = -1;
        if (position >= 0 && position < maskAdapter.getItemCount()) {
            maskAdapter.notifyItemChanged(position);
        } else {
            android.util.Log.w("FBStickerFragment", "Invalid position: " + position);
        }
    }


}
