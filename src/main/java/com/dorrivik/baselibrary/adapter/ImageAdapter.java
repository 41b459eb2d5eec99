/*
 * Shows a list of image strings as square cells. Each string is handed to GlideUtil.setImag for
 * ivImage, and the cell side is worked out from the screen width, the spacing and the column
 * count.
 */
package com.dorrivik.baselibrary.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrivik.baselibrary.utils.AppUtils;
import com.dorrivik.baselibrary.utils.GlideUtil;
import com.dorrivik.baselibrary.utils.ScreenUtil;
import com.fenmerex.net.R;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Spacing in dp; it goes through AppUtils.dip2px before being subtracted from the width.
     */
    private int space;

    /**
     * Column count the width is divided by; a zero here makes the integer division in convert
     * throw ArithmeticException.
     */
    private int size;

    public ImageAdapter(List<String> list, int size, int space) {
        super(R.layout.item_image, list);
        this.space = space;
        this.size = size;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView ivImage = helper.getView(R.id.ivImage);
        GlideUtil.setImag(getContext(), item, ivImage);

        // square cells: screen width minus the spacing, divided by the column count
        ViewGroup.LayoutParams params = ivImage.getLayoutParams();
        // For example, a width of 1080 with dip2px giving 60 for space and size 3 yields (1080 -
        // 60) / 3 = 340; integer division drops any remainder.
        params.width = (ScreenUtil.getScreenWidth(getContext()) - AppUtils.dip2px(getContext(), space)) / size;
        params.height = params.width;

        ivImage.setLayoutParams(params);

    }

}
