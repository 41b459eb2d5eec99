/*
 * Owns one nested binding for an included list layout and keeps the two in step. Construction maps
 * a three-slot array (the root, ivSwitch in slot 1, the include in slot 2), tags the root and
 * invalidates both bindings. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each deal with this binding's single dirty bit or lifecycle first and then
 * forward to layoutRecycler. A caller that works only with the outer binding therefore still
 * drives the inner one.
 */
package com.fenmerex.net.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenmerex.net.R;

/**
 * No variables. The included layoutRecycler binding is invalidated, checked and executed together
 * with this one and follows the same lifecycle owner.
 */
public class FraKbtxBindingImpl extends FraKbtxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Included layouts hang off the root (slot 0); each gets the slot given here.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The three arrays run in parallel, one entry per include: the include's layout name, its
        // target slot and its layout id.
        sIncludes.setIncludes(0,
            new String[] {"layout_recyclerview"},
            new int[] {2},
            new int[] {R.layout.layout_recyclerview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSwitch, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FraKbtxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root, ivSwitch and the included binding at slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FraKbtxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.fenmerex.net.databinding.LayoutRecyclerviewBinding) bindings[2]
            );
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
        // Marks the included binding dirty too, so a full rebind reaches its views.
        layoutRecycler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flag is clear.
        if (layoutRecycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so lifecycle-aware data in the included binding follows the same owner as this
        // one.
        layoutRecycler.setLifecycleOwner(lifecycleOwner);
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
        // Runs the included binding's pending work after this binding's own step, which only
        // clears the flag.
        executeBindingsOn(layoutRecycler);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
