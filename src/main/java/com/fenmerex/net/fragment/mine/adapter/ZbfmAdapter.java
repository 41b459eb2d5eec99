/*
 * Shows an editable list of cover images that can be reordered by drag and trimmed by swipe,
 * working with a touch helper through IItemTouchHelperAdapter and OnStartDragListener. Rows with
 * an empty id show only the add button; other rows show the image and a delete button. Pressing an
 * image asks the listener to start a drag. The touch helper then calls onItemMove and
 * onItemDismiss, which change the list and notify RecyclerView. Clicks, deletes and adds are
 * reported through OnItemDoListener, set with setOnItemDoListener.
 */
package com.fenmerex.net.fragment.mine.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.baselibrary.bean.DataListBean;
import com.dorrivik.baselibrary.utils.GlideUtil;
import com.dorrivik.baselibrary.utils.StringUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenmerex.net.R;
import com.fenmerex.net.RecyclerviewHelper.IItemTouchHelperAdapter;
import com.fenmerex.net.RecyclerviewHelper.IItemTouchHelperViewHolder;
import com.fenmerex.net.RecyclerviewHelper.OnStartDragListener;

import java.util.Collections;
import java.util.List;

public class ZbfmAdapter extends RecyclerView.Adapter<ZbfmAdapter.ItemViewHolder> implements IItemTouchHelperAdapter {
    /**
     * The caller's list is kept, not copied, so the swaps and removals made here change the
     * caller's data too.
     */
    private List<DataListBean> mList;
    /**
     * Told to start a drag on each image press, and told onDragEnd after each accepted move.
     */
    private final OnStartDragListener mDragListener;
    /**
     * Null until setOnItemDoListener is called. The touch callback skips its click report while it
     * is null.
     */
    private OnItemDoListener onItemDoListener;


    public ZbfmAdapter(List<DataListBean> mList, OnStartDragListener onStartDragListener) {
        super();
        this.mList = mList;
        this.mDragListener = onStartDragListener;
    }


    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zbfm, parent, false);
        return new ItemViewHolder(view);
    }


    private float lastX;
    private float lastY;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {

        // Pressing the image starts a drag at once, and releasing it reports onClick with the
        // holder's current adapter position. Returning false passes the event on to the view's own
        // handling.
        holder.ivImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    lastX = event.getX();
                    lastY = event.getY();
                    mDragListener.onStartDrag(holder);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (onItemDoListener != null) {
                        onItemDoListener.onClick(holder.getAdapterPosition());
                    }
                }
                return false;
            }
        });

        // Setting a click listener makes the image clickable. Its own touch handling then takes
        // the press, so the later ACTION_UP still reaches the touch listener above.
        holder.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time with getAdapterPosition, so it stays correct
                // after drags have moved the row.
                onItemDoListener.onDelete(holder.getAdapterPosition());
            }
        });
        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemDoListener.onAdd();
            }
        });
        // An entry with an empty id is the add slot. No image is loaded, image and delete are
        // GONE, and only the add button shows.
        if (StringUtil.isEmpty(mList.get(position).id)) {
            holder.ivImage.setVisibility(View.GONE);
            holder.ivDelete.setVisibility(View.GONE);
            holder.ivAdd.setVisibility(View.VISIBLE);
        } else {
            GlideUtil.setImag(holder.itemView.getContext(), mList.get(position).img, holder.ivImage);
            holder.ivImage.setVisibility(View.VISIBLE);
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.ivAdd.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return mList == null ? 0 : mList.size();
    }

    /**
     * 当Item移动的时候 将移动其他被移动Item
     *
     * @param fromPosition 移动前的位置
     * @param toPosition   移动后的位置
     */
    @Override
    public void onItemMove(final int fromPosition, final int toPosition) {
        // A move whose target is the last index is ignored, so the final entry keeps its place.
        // With five entries, a move to 4 does nothing while a move to 3 goes ahead.
        if (toPosition < (mList.size() - 1)) {
            // Swaps only the two entries. A jump such as 0 to 2 on [A,B,C,D] gives [C,B,A,D],
            // leaving B where it was.
            Collections.swap(mList, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
            // onDragEnd is reported after every accepted step, not only when the finger lifts.
            mDragListener.onDragEnd();
        }
    }

    /**
     * 当 Item滑动的时候 将被滑动Item从数据源移除
     *
     * @param position 被移除的位置
     */
    @Override
    public void onItemDismiss(int position) {
        // The list is changed before notifying, so RecyclerView sees the new size when it animates
        // the removal.
        mList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * While the row is dragged, onItemSelected lifts it to translationZ 10 so it draws above its
     * neighbours. onItemClear puts it back at 0.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder implements IItemTouchHelperViewHolder {
        private RoundedImageView ivImage;
        private ImageView ivDelete;//删除
        private ImageView ivAdd;

        ItemViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
            ivDelete = itemView.findViewById(R.id.ivDelete);
            ivAdd = itemView.findViewById(R.id.ivAdd);
        }

        /**
         * item选中状态改变的时候 改变高亮
         */
        @Override
        public void onItemSelected() {
            itemView.setTranslationZ(10);
        }

        @Override
        public void onItemClear() {
            itemView.setTranslationZ(0);
        }
    }

    /**
     * Callbacks to the screen. onClick and onDelete receive the row's current adapter position;
     * onAdd takes no argument.
     */
    public interface OnItemDoListener {
        void onClick(int postion);

        void onDelete(int postion);

        void onAdd();
    }

    public void setOnItemDoListener(OnItemDoListener listener) {
        this.onItemDoListener = listener;
    }
}
