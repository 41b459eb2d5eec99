/*
 * Builds the concrete fra_userinfo binding by walking the inflated view tree once and placing each
 * view into an array slot by id. The static sViewsWithIds table maps view ids to slots, and the
 * public constructor hands it to mapBindings with a 28-slot array. The private constructor then
 * casts each slot into the order the parent constructor expects. After that, the dirty-flag
 * methods only record that a rebind was requested, since executeBindings writes nothing to the
 * views.
 */
package com.fenmerex.net.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenmerex.net.R;

public class FraUserinfoBindingImpl extends FraUserinfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {

        // Slots run from 1 to 27, and slot 0 is left for the root, which mapBindings finds by its
        // layout tag rather than by id. For example, R.id.barView maps to 2, so bindings[2]
        // becomes the barView field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.barView, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.ivEdit, 4);
        sViewsWithIds.put(R.id.ivIcon, 5);
        sViewsWithIds.put(R.id.ivTXK, 6);
        sViewsWithIds.put(R.id.tvNickName, 7);
        sViewsWithIds.put(R.id.tvCity, 8);
        sViewsWithIds.put(R.id.ivIsGf, 9);
        sViewsWithIds.put(R.id.ivIsXr, 10);
        sViewsWithIds.put(R.id.ivLevelIcon, 11);
        sViewsWithIds.put(R.id.flGrLevel, 12);
        sViewsWithIds.put(R.id.tvGrLevel, 13);
        sViewsWithIds.put(R.id.ivGrLevelIcon, 14);
        sViewsWithIds.put(R.id.ivGuiZuLevel, 15);
        sViewsWithIds.put(R.id.tvGzNum, 16);
        sViewsWithIds.put(R.id.tvFansNum, 17);
        sViewsWithIds.put(R.id.indicator, 18);
        sViewsWithIds.put(R.id.viewPager, 19);
        sViewsWithIds.put(R.id.tvIdNo, 20);
        sViewsWithIds.put(R.id.flLiang, 21);
        sViewsWithIds.put(R.id.tvIdNoL, 22);
        sViewsWithIds.put(R.id.tvHome, 23);
        sViewsWithIds.put(R.id.tvHangye, 24);
        sViewsWithIds.put(R.id.tvXueli, 25);
        sViewsWithIds.put(R.id.tvSign, 26);
        sViewsWithIds.put(R.id.tvDays, 27);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FraUserinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is one more than the highest slot, 27, so every id in the table has a place; a view
        // missing from the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FraUserinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable local fields are tracked. The casts follow the parent's parameter
        // order, not slot order: barView is declared first, so the first view argument is
        // bindings[2]. A layout element whose type no longer matches its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[21]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (com.fenmerex.net.view.CustomImageView) bindings[3]
            , (com.fenmerex.net.view.CustomImageView) bindings[1]
            , (com.fenmerex.net.view.CustomImageView) bindings[4]
            , (com.fenmerex.net.view.CustomImageView) bindings[14]
            , (com.fenmerex.net.view.CustomImageView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (com.fenmerex.net.view.CustomImageView) bindings[9]
            , (com.base.commonlibrary.shapeview.shape.ShapeTextView) bindings[10]
            , (com.fenmerex.net.view.CustomImageView) bindings[11]
            , (com.fenmerex.net.view.CustomImageView) bindings[6]
            , (com.base.commonlibrary.shapeview.shape.ShapeTextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (com.base.commonlibrary.shapeview.shape.ShapeTextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (com.fenmerex.net.widget.LiXinViewPager) bindings[19]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding on that view can
        // return it later.
        setRootTag(root);
        // Field initialization has already set mDirtyFlags to all ones; this narrows it to 0x1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a rebind just clears the flags, under the same lock
            // used by invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
