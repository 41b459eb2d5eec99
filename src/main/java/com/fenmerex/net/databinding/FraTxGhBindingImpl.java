/*
 * Builds a FraTxGhBinding over an inflated root. mapBindings sorts fourteen views into array
 * slots, thirteen are passed up to the superclass, and the LinearLayout root is kept as
 * mboundView0. A single dirty bit drives the rest: invalidateAll in the constructor sets it and
 * requests a rebind, executeBindings resets it, and hasPendingBindings is true only between the
 * two. Every read and write of that bit happens under the instance lock.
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
public class FraTxGhBindingImpl extends FraTxGhBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots start at 1 because bindings[0] is the root. tvTx takes the top slot, 13, so the array
     * passed to mapBindings has 14 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBalance, 1);
        sViewsWithIds.put(R.id.rvList, 2);
        sViewsWithIds.put(R.id.llZfb, 3);
        sViewsWithIds.put(R.id.llYhk, 4);
        sViewsWithIds.put(R.id.llAlipayInfo, 5);
        sViewsWithIds.put(R.id.etAliNumber, 6);
        sViewsWithIds.put(R.id.etAliName, 7);
        sViewsWithIds.put(R.id.llBankInfo, 8);
        sViewsWithIds.put(R.id.etBankKaihuhang, 9);
        sViewsWithIds.put(R.id.etBankKahao, 10);
        sViewsWithIds.put(R.id.etBankChikaren, 11);
        sViewsWithIds.put(R.id.tvHint, 12);
        sViewsWithIds.put(R.id.tvTx, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FraTxGhBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Private so the bindings array can be computed in the public constructor's this() call, ahead
     * of super().
     */
    private FraTxGhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the superclass parameters: etAliName sits in slot 7 but is passed first,
        // and tvBalance from slot 1 is passed eleventh, just before tvHint (12) and tvTx (13).
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released and only schedules executeBindings for a later pass.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
