/*
 * Resolves the fourteen id-tagged views of R.layout.fra_djsc, plus the root LinearLayout, into a
 * fifteen-slot array and hands them to the base class by slot number. Its only state is a single
 * dirty bit. Construction sets it and requests a rebind, executeBindings clears it and
 * hasPendingBindings reports it, all under the instance lock. setVariable and onFieldChange ignore
 * their input.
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
public class FraDjscBindingImpl extends FraDjscBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot that the constructor reads back by number. Adding a view means
        // a new entry here, a larger array size and a new constructor argument.
        sViewsWithIds.put(R.id.barView, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvGxzb, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.ivBgTop, 5);
        sViewsWithIds.put(R.id.llLiangHao, 6);
        sViewsWithIds.put(R.id.llZuoJia, 7);
        sViewsWithIds.put(R.id.llTxk, 8);
        sViewsWithIds.put(R.id.llLtk, 9);
        sViewsWithIds.put(R.id.llBkzq, 10);
        sViewsWithIds.put(R.id.llDjk, 11);
        sViewsWithIds.put(R.id.rvCate, 12);
        sViewsWithIds.put(R.id.tvMoreHot, 13);
        sViewsWithIds.put(R.id.rvList, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FraDjscBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is slot 0 for the root plus slots 1 to 14 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FraDjscBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor's alphabetical parameters. For
        // example, banner comes first from slot 4, then barView from slot 1, ivBack from slot 2
        // and ivBgTop from slot 5.
        super(bindingComponent, root, 0
            , (cn.bingoogolapple.bgabanner.BGABanner) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root, so a later lookup on the same view returns it instead
        // of mapping again.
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
            // Clearing under the lock pairs with the read in hasPendingBindings. No views are
            // updated after it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
