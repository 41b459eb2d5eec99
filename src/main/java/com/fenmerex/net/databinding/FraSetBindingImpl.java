/*
 * Builds the concrete binding for R.layout.fra_set. A static table assigns each of the fourteen
 * view ids an array slot, and the constructor has mapBindings fill that array. It then reorders
 * the slots into the superclass parameter list, clears and sets the root tag, and requests the
 * first pass. The layout has no variables or observed fields, so the binding cycle is only the
 * dirty flag: invalidateAll sets it to 0x1, hasPendingBindings reads it, and executeBindings
 * clears it, each under the instance lock.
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
public class FraSetBindingImpl extends FraSetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 follow the order of these lines, and slot 0 is reserved for the root
        // LinearLayout.
        sViewsWithIds.put(R.id.llAccountSafe, 1);
        sViewsWithIds.put(R.id.llMsgNotice, 2);
        sViewsWithIds.put(R.id.llQsnms, 3);
        sViewsWithIds.put(R.id.llHmd, 4);
        sViewsWithIds.put(R.id.ivSwitch, 5);
        sViewsWithIds.put(R.id.llchangjian, 6);
        sViewsWithIds.put(R.id.llYhxy, 7);
        sViewsWithIds.put(R.id.llBhzc, 8);
        sViewsWithIds.put(R.id.llGywm, 9);
        sViewsWithIds.put(R.id.llXbb, 10);
        sViewsWithIds.put(R.id.llVersion, 11);
        sViewsWithIds.put(R.id.tvVersion, 12);
        sViewsWithIds.put(R.id.tvAccountSwitching, 13);
        sViewsWithIds.put(R.id.tvLogout, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FraSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus the fourteen ids in the table; an id added without raising this
        // count would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FraSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the superclass parameters. For example, ivSwitch is
        // the first argument but comes from slot 5, and llchangjian comes from slot 6. Since ten
        // arguments are LinearLayouts, a wrong index would still cast and silently bind the wrong
        // row.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // The root of fra_set must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the mapping marker from the root's plain tag before setRootTag attaches this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after field initialization, so the flag goes from all ones to 0x1 and a rebind is
        // scheduled.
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
            // Stays true from construction until the first executeBindings sets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // With no declared variables, nothing is stored and every id yields true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every field, so no change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view properties are set; the pass only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
