/*
 * Concrete binding for fra_ghdj. mapBindings walks the inflated tree once and fills a twelve-slot
 * array, with the FrameLayout root at 0 and the eleven registered ids at 1 to 11. The private
 * constructor casts each slot into the parent's fields. The layout has no variables, so the
 * dirty-flag cycle started by invalidateAll and ended by executeBindings changes no view.
 */
package com.fenmerex.net.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenmerex.net.R;

public class FraGhdjBindingImpl extends FraGhdjBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barView, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvSjsm, 3);
        sViewsWithIds.put(R.id.tvJingyan, 4);
        sViewsWithIds.put(R.id.ivLevelIcon, 5);
        // This key is the progress id from the video player library's R class rather than this
        // app's. The ProgressBar in fra_ghdj is found only if it carries that id, and it takes
        // slot 6.
        sViewsWithIds.put(com.shuyu.gsyvideoplayer.lib.R.id.progress, 6);
        sViewsWithIds.put(R.id.tvGhLevel, 7);
        sViewsWithIds.put(R.id.ivGhIcon, 8);
        sViewsWithIds.put(R.id.tvXiajiLevel, 9);
        sViewsWithIds.put(R.id.ivXiajiIcon, 10);
        sViewsWithIds.put(R.id.tvSm, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FraGhdjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the eleven ids above plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FraGhdjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parent's alphabetical parameters; for example
        // ivGhIcon takes bindings[8] and tvSm takes bindings[11].
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.fenmerex.net.view.CustomImageView) bindings[2]
            , (com.fenmerex.net.view.CustomImageView) bindings[8]
            , (com.fenmerex.net.view.CustomImageView) bindings[5]
            , (com.fenmerex.net.view.CustomImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[6]
            , (com.base.commonlibrary.shapeview.shape.ShapeTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.base.commonlibrary.shapeview.shape.ShapeTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it to fill slot 0; setRootTag then ties
        // this binding to root before the first rebind is requested.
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
}
