/*
 * Concrete binding for fra_zbzx. The public constructor runs mapBindings over the inflated tree
 * with a 25-slot array. The private constructor casts slots 1 to 24 to the view types the parent
 * expects and keeps slot 0 as the NestedScrollView root. After that the class holds only the dirty
 * flag: invalidateAll sets it to 0x1, hasPendingBindings reads it and executeBindings clears it,
 * each under a lock on this.
 */
package com.fenmerex.net.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmerex.net.R;

/**
 * No variables or expressions: binding only resolves the views and clears the dirty flag.
 */
public class FraZbzxBindingImpl extends FraZbzxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a distinct slot from 1 to 24, since slot 0 belongs to the root. mapBindings
        // stores the view it finds with that id at that index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvNickName, 2);
        sViewsWithIds.put(R.id.ivSex, 3);
        sViewsWithIds.put(R.id.ivLevelIcon, 4);
        sViewsWithIds.put(R.id.tvIdNo, 5);
        sViewsWithIds.put(R.id.flLiang, 6);
        sViewsWithIds.put(R.id.tvIdNoL, 7);
        sViewsWithIds.put(R.id.tvxingzuan, 8);
        sViewsWithIds.put(R.id.tvliushui, 9);
        sViewsWithIds.put(R.id.tvjiangli, 10);
        sViewsWithIds.put(R.id.tvtodayShichang, 11);
        sViewsWithIds.put(R.id.banner, 12);
        sViewsWithIds.put(R.id.tvZbdj, 13);
        sViewsWithIds.put(R.id.tvJy, 14);
        sViewsWithIds.put(R.id.tvHmd, 15);
        sViewsWithIds.put(R.id.tvGhfm, 16);
        sViewsWithIds.put(R.id.tvFjgl, 17);
        sViewsWithIds.put(R.id.tvThisWeek, 18);
        sViewsWithIds.put(R.id.tvThisZuan, 19);
        sViewsWithIds.put(R.id.rlvThis, 20);
        sViewsWithIds.put(R.id.tvLastWeek, 21);
        sViewsWithIds.put(R.id.tvLastWeekZuan, 22);
        sViewsWithIds.put(R.id.rlvLast, 23);
        sViewsWithIds.put(R.id.gengduoshuju, 24);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FraZbzxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root slot plus the 24 mapped ids, so the highest index, gengduoshuju at 24,
        // still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FraZbzxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, so the slot numbers jump
        // around. For example, banner comes first but reads bindings[12], and tvxingzuan comes
        // last and reads bindings[8].
        super(bindingComponent, root, 0
            , (cn.bingoogolapple.bgabanner.BGABanner) bindings[12]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 holds the root, the only mapped view without a public field, and it is kept here
        // as a NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value, stores nothing and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false because the local field count is 0, so no observable is ever registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
