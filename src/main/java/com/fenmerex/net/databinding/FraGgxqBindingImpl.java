/*
 * Concrete binding for fra_ggxq. One mapBindings walk fills a ten-slot array with the FrameLayout
 * root and nine id-bearing views. Each slot is then cast to its declared view type in the parent
 * constructor call. Nothing in the layout is bound to data, so the rebind that the constructor's
 * invalidateAll requests only clears mDirtyFlags.
 */
package com.fenmerex.net.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenmerex.net.R;

public class FraGgxqBindingImpl extends FraGgxqBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Registration order sets slots 1 through 9, from ivHeadImg at 1 and tvNickName at 2 up to
        // tvCreateDate at 9. The 10 passed to mapBindings is these nine plus the root.
        sViewsWithIds.put(R.id.ivHeadImg, 1);
        sViewsWithIds.put(R.id.tvNickName, 2);
        sViewsWithIds.put(R.id.tvGzLevel, 3);
        sViewsWithIds.put(R.id.ivGzIcon, 4);
        sViewsWithIds.put(R.id.tvCfLevel, 5);
        sViewsWithIds.put(R.id.ivCfIcon, 6);
        sViewsWithIds.put(R.id.tvSf, 7);
        sViewsWithIds.put(R.id.tvContent, 8);
        sViewsWithIds.put(R.id.tvCreateDate, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FraGgxqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FraGgxqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's third argument, ivHeadImg, is read from bindings[1], while its first,
        // ivCfIcon, comes from bindings[6]. Each cast must match the view class in the layout or
        // it throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.fenmerex.net.view.CustomImageView) bindings[6]
            , (com.fenmerex.net.view.CustomImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (com.base.commonlibrary.shapeview.shape.ShapeTextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.base.commonlibrary.shapeview.shape.ShapeTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.base.commonlibrary.shapeview.shape.ShapeTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable field is ever
        // registered and there is no change to react to.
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
}
