/*
 * Creates the concrete fra_wdgh binding by mapping the inflated tree into a 26-slot array and
 * casting each slot into the field order the parent constructor expects. The static sViewsWithIds
 * table gives each view id a slot from 1 to 25, while the root, a NestedScrollView, takes slot 0.
 * After construction the dirty-flag methods only track whether a rebind has been requested, since
 * executeBindings writes nothing to the views.
 */
package com.fenmerex.net.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenmerex.net.R;

public class FraWdghBindingImpl extends FraWdghBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {

        // Slot numbers here decide where each view lands in the bindings array; for example,
        // R.id.banner maps to 12, so bindings[12] becomes the banner field. Adding a view needs a
        // new slot here, a larger array size in the constructor and a matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llGh, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvHuizhang, 4);
        sViewsWithIds.put(R.id.tvIdNo, 5);
        sViewsWithIds.put(R.id.tvCopy, 6);
        sViewsWithIds.put(R.id.tvNum1, 7);
        sViewsWithIds.put(R.id.tvNum, 8);
        sViewsWithIds.put(R.id.tvLevel, 9);
        sViewsWithIds.put(R.id.tvCreateDate, 10);
        sViewsWithIds.put(R.id.tvXuanYan, 11);
        sViewsWithIds.put(R.id.banner, 12);
        sViewsWithIds.put(R.id.llDj, 13);
        sViewsWithIds.put(R.id.tvLevel2, 14);
        sViewsWithIds.put(R.id.ivLevelIcon, 15);
        sViewsWithIds.put(R.id.progress, 16);
        sViewsWithIds.put(R.id.llGg, 17);
        sViewsWithIds.put(R.id.tvGonggao, 18);
        sViewsWithIds.put(R.id.tvRoomNum, 19);
        sViewsWithIds.put(R.id.tvAllRoom, 20);
        sViewsWithIds.put(R.id.rvRooms, 21);
        sViewsWithIds.put(R.id.tvPeopleNum, 22);
        sViewsWithIds.put(R.id.tvAllUser, 23);
        sViewsWithIds.put(R.id.rvGhcy, 24);
        sViewsWithIds.put(R.id.tvYysc, 25);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FraWdghBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 leaves room for slot 0 plus slots 1 to 25; a slot whose view is absent from the
        // layout stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FraWdghBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable local fields. The casts follow the parent's parameter list, not
        // the slot numbers: banner is declared first, so the first view argument is bindings[12].
        super(bindingComponent, root, 0
            , (cn.bingoogolapple.bgabanner.BGABanner) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (com.fenmerex.net.view.CustomImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.base.commonlibrary.shapeview.shape.ShapeTextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            );
        // The layout's outermost element must be a NestedScrollView or this cast fails; the root
        // is kept private and is not exposed as a field.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialization left mDirtyFlags at all ones; this sets it to 0x1 and schedules the
        // first rebind through requestRebind.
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
            // Pending as long as any flag bit is set; among the methods here, only executeBindings
            // clears the flags.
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
            // With nothing to apply, the rebind only resets the flags, under the lock shared with
            // invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
