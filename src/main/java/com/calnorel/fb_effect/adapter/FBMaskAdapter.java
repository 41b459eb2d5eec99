/*
 * RecyclerView adapter that builds mask cells in code, with a 56dp icon loaded by Glide above the
 * name. A tap sends the mask's name to FBEffect as AR item type 1, records the position in
 * FBSelectedPosition and posts an RxBus sync event. The selected index is kept here so the chosen
 * name is drawn highlighted.
 */
package com.calnorel.fb_effect.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnorel.facebeauty.FBEffect;
import com.calnorel.fb_effect.model.FBMaskConfig;
import com.calnorel.fb_effect.utils.FBSelectedPosition;
import com.hwangjr.rxbus.RxBus;

import java.util.List;

/**
 * The masks as icon and name cells; tapping one applies it through FBEffect (AR item type 1) and
 * marks it selected.
 */
public class FBMaskAdapter extends RecyclerView.Adapter<FBMaskAdapter.Holder> {
    /**
     * AR item type passed to setARItem for masks.
     */
    private static final int AR_TYPE_MASK = 1;
    private final List<FBMaskConfig.FBMask> items;
    /**
     * Index of the highlighted row, -1 while nothing is selected.
     */
    private int selected = -1;

    public FBMaskAdapter(List<FBMaskConfig.FBMask> items) {
        this.items = items;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        Holder(LinearLayout cell, ImageView icon, TextView name) {
            super(cell);
            this.icon = icon;
            this.name = name;
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // 56dp in pixels for the icon size; one eighth of it pads the cell on every side.
        int size = (int) (56 * context.getResources().getDisplayMetrics().density);
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setPadding(size / 8, size / 8, size / 8, size / 8);
        ImageView icon = new ImageView(context);
        cell.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(context);
        name.setGravity(Gravity.CENTER);
        name.setTextSize(12);
        cell.addView(name);
        return new Holder(cell, icon, name);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        FBMaskConfig.FBMask mask = items.get(position);
        holder.name.setText(mask.getName());
        // Only the row at the selected index is drawn in the highlight colour; all others are
        // white.
        holder.name.setTextColor(position == selected ? Color.parseColor("#FF59FB") : Color.WHITE);
        Glide.with(holder.icon).load(mask.getIcon()).into(holder.icon);
        holder.itemView.setOnClickListener(v -> {
            // Uses the holder's current position instead of the bound one, since rows can move; -1
            // means the holder is detached, so the tap is ignored.
            int pos = holder.getAdapterPosition();
            if (pos < 0) {
                return;
            }
            int old = selected;
            selected = pos;
            // Redraws the previous row so it loses its highlight; the check skips the first
            // selection, when old is -1.
            if (old >= 0) {
                notifyItemChanged(old);
            }
            // The mask is applied by its folder name, not by its position.
            FBEffect.shareInstance().setARItem(AR_TYPE_MASK, items.get(pos).getName());
            FBSelectedPosition.POSITION_MASK = pos;
            RxBus.get().post("ACTION_SYNC_MASK_ITEM_CHANGED", "");
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
