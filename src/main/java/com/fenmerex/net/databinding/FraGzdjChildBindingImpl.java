/*
 * Finds the views of fra_gzdj_child once, when the binding is built, and tracks one dirty bit. The
 * constructor fills a thirteen-slot array through mapBindings, passes slots 1 to 12 to the parent
 * in its parameter order, tags the root, and invalidates so the first rebind is scheduled. There
 * are no expressions, so executeBindings only resets the flag, and the flag is what
 * hasPendingBindings checks.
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
public class FraGzdjChildBindingImpl extends FraGzdjChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 follow the order of registration here; slot 0 is left for the root
        // LinearLayout.
        sViewsWithIds.put(R.id.llGz, 1);
        sViewsWithIds.put(R.id.tvGuizuLevel, 2);
        sViewsWithIds.put(R.id.tvEndtime, 3);
        sViewsWithIds.put(R.id.rvList, 4);
        sViewsWithIds.put(R.id.tvPrice, 5);
        sViewsWithIds.put(R.id.tvXfPrice, 6);
        sViewsWithIds.put(R.id.tvXingzuan, 7);
        sViewsWithIds.put(R.id.zuojiaLayout, 8);
        sViewsWithIds.put(R.id.zuojia, 9);
        sViewsWithIds.put(R.id.zuojiaName, 10);
        sViewsWithIds.put(R.id.zuojiaDesc, 11);
        sViewsWithIds.put(R.id.tvOpen, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FraGzdjChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must be at least the highest slot plus one, here 12 + 1 = 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FraGzdjChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the parent's alphabetical parameters: llGz is slot 1, rvList slot 4,
        // tvEndtime slot 3, and zuojiaLayout slot 8 comes before zuojiaName slot 10.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind; with no expressions, that bind only clears the flag.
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
            // Any set bit, including the all-ones value before the first invalidateAll, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id reports success and nothing is stored.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
