/*
 * Drives a RecyclerView grid of media strings that can end with one extra add slot. getItemCount
 * decides whether that slot exists, and onBindViewHolder draws either the add icon chosen by type
 * or the item at that position. A tap on the add slot goes to OnItemClickListener.OnAddClick. A
 * delete removes the string from the shared list in place and redraws every row, so getList shows
 * the change. setIsShow turns on a mode in which image taps are ignored and delete icons are
 * invisible.
 */
package com.dorrivik.baselibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.baselibrary.utils.AppUtils;
import com.dorrivik.baselibrary.utils.GlideUtil;
import com.dorrivik.baselibrary.utils.MediaFile;
import com.dorrivik.baselibrary.utils.ScreenUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenmerex.net.R;
import com.fenmerex.net.utils.Url;

import java.util.ArrayList;
import java.util.List;

public class UpLoadImageAdapter extends RecyclerView.Adapter<UpLoadImageAdapter.ViewHolder> {

    private Context context;

    private List<String> list;

    /**
     * Optional; while null, taps on the add slot do nothing.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Picks the add-slot icon: 0 image, 1 video; other values set no icon, so the view keeps its
     * previous drawable.
     */
    private int type;

    /**
     * Item limit; zero or below means no limit, so the add slot is always shown.
     */
    private int maxNum;

    /**
     * Horizontal space in dp taken off the screen width before cells are sized.
     */
    private int space = 70;

    /**
     * Columns the cell width is divided into; it also multiplies the 10 dp per-column gap.
     */
    private int spanCount = 3;

    private boolean isShow = false;

    public List<String> getList() {
        return list;
    }

    /**
     * Stores the list as given without refreshing; callers must pass a non-null list and call
     * notifyDataSetChanged themselves.
     */
    public void setList(List<String> list) {
        this.list = list;
    }

    /**
     * Returns this for chaining and triggers no refresh, so it should be set before the first
     * bind.
     */
    public UpLoadImageAdapter setUploadType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Refreshes because the limit can add or remove the add slot.
     */
    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
        notifyDataSetChanged();
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
        notifyDataSetChanged();
    }

    public UpLoadImageAdapter(Context context, List<String> list) {
        this.context = context;
        change(list);
    }

    public UpLoadImageAdapter(Context context, List<String> list, int maxNum) {
        this.context = context;
        this.maxNum = maxNum;
        change(list);
    }

    public UpLoadImageAdapter(Context context, List<String> list, int maxNum, int space) {
        this.context = context;
        this.maxNum = maxNum;
        this.space = space;
        change(list);
    }

    /**
     * spanCount comes before maxNum here; the shorter constructors keep spanCount 3, space 70 and
     * maxNum 0.
     */
    public UpLoadImageAdapter(Context context, List<String> list, int spanCount, int maxNum, int space) {
        this.context = context;
        this.maxNum = maxNum;
        this.space = space;
        this.spanCount = spanCount;
        change(list);
    }

    /**
     * Keeps the caller's list itself, not a copy, so later deletions change it; null becomes a new
     * empty list. No refresh is sent.
     */
    public void change(List<String> list) {
        if (list == null) {
            this.list = new ArrayList<>();
        } else {
            this.list = list;
        }
    }

    public interface OnItemClickListener {
        void OnAddClick();

        void OnDeleteClick(int index);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_upload, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Listeners capture position at bind time; notifyDataSetChanged after a delete rebinds
        // every row, so the captured positions match the list again.
        holder.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are dropped in this mode even on the add slot.
                if (isShow) {
                    return;
                }
                if (onItemClickListener != null) {
                    // the slot after the last image is the "add" button
                    if (position == list.size()) {
                        onItemClickListener.OnAddClick();
                    }
                }
            }
        });
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete icon is GONE on the add slot, so position is below list.size() here.
                // With maxNum 3 and three items the count is 3; after one delete it is still 3,
                // two items plus the add slot.
                list.remove(position);
                notifyDataSetChanged();
            }
        });

        ViewGroup.LayoutParams params = holder.ivImage.getLayoutParams();
        // If dip2px gives 210 for space 70 and 90 for the 30 dp of gaps, a 1080 px screen with
        // spanCount 3 gives (1080 - 210 - 90) / 3 = 260 px cells.
        params.width = (ScreenUtil.getScreenWidth(context) - AppUtils.dip2px(context, space) - AppUtils.dip2px(context, 10 * (spanCount))) / spanCount;
        params.height = params.width;
        holder.ivImage.setLayoutParams(params);

        if (position == list.size()) {
            if (type == 0) {
                holder.ivImage.setImageResource(R.mipmap.ic_upload_image);
            } else if (type == 1) {
                holder.ivImage.setImageResource(R.mipmap.ic_upload_video);
            }
            // Both overlays are hidden so a recycled item view does not keep its delete or video
            // badge.
            holder.ivDelete.setVisibility(View.GONE);
            holder.ivVideo.setVisibility(View.GONE);
        } else {
            if (MediaFile.isVideoFileType(list.get(position))) {
                // Video strings get Url.VideoEnd appended before loading, and the ivVideo badge is
                // shown over them.
                GlideUtil.setImag(context, list.get(position) + Url.VideoEnd, holder.ivImage);
                holder.ivVideo.setVisibility(View.VISIBLE);
            } else {
                GlideUtil.setImag(context, list.get(position), holder.ivImage);
                holder.ivVideo.setVisibility(View.GONE);
            }
            holder.ivDelete.setVisibility(View.VISIBLE);
        }

        // Applied last so it overrides the VISIBLE set above; INVISIBLE keeps the icon's space in
        // the layout.
        if (isShow) {
            holder.ivDelete.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // one extra slot for the "add" button unless the limit is reached
        if (maxNum <= 0 || list.size() < maxNum) {
            // With maxNum 9, four items give 5 rows and nine items give 9.
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    /**
     * Holds the three views looked up once from item_image_upload; ivVideo and ivDelete are
     * overlays whose visibility is set on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView ivImage;

        ImageView ivVideo;

        ImageView ivDelete;

        public ViewHolder(View view) {
            super(view);

            ivImage = view.findViewById(R.id.ivImage);
            ivVideo = view.findViewById(R.id.ivVideo);
            ivDelete = view.findViewById(R.id.ivDelete);

        }


    }

}
