/*
 * Holds typed references to fifteen views of the fra_wdgh_shz layout and provides the static
 * inflate and bind entry points for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fra_wdgh_shz, and bind wraps an existing tree from
 * that layout. Either way a subclass fills the protected constructor, whose arguments become
 * public final fields.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.fenmerex.net.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FraWdghShzBinding extends ViewDataBinding {

    public final BGABanner banner;


    public final CircleImageView ivIcon;


    public final LinearLayout llGh;


    public final TextView tvCopy;


    public final TextView tvCreateDate;


    public final TextView tvEdit;


    public final TextView tvHuizhang;


    public final TextView tvIdNo;


    public final TextView tvLevel;


    public final TextView tvName;


    public final TextView tvNum;


    public final TextView tvReason;


    public final TextView tvState;


    public final TextView tvXuanYan;


    public final TextView tvYysc;

    /**
     * Twelve of the arguments are TextViews, so a swapped pair still compiles and leaves the wrong
     * view in a field; the order must match the field declarations.
     */
    protected FraWdghShzBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BGABanner banner, CircleImageView ivIcon, LinearLayout llGh, TextView tvCopy,
        TextView tvCreateDate, TextView tvEdit, TextView tvHuizhang, TextView tvIdNo,
        TextView tvLevel, TextView tvName, TextView tvNum, TextView tvReason,
        TextView tvState, TextView tvXuanYan, TextView tvYysc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.ivIcon = ivIcon;
        this.llGh = llGh;
        this.tvCopy = tvCopy;
        this.tvCreateDate = tvCreateDate;
        this.tvEdit = tvEdit;
        this.tvHuizhang = tvHuizhang;
        this.tvIdNo = tvIdNo;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvReason = tvReason;
        this.tvState = tvState;
        this.tvXuanYan = tvXuanYan;
        this.tvYysc = tvYysc;
    }

    /**
     * Uses the default component; attachToRoot decides whether root receives the inflated tree or
     * only supplies layout parameters.
     */
    @NonNull
    public static FraWdghShzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FraWdghShzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FraWdghShzBinding>inflateInternal(inflater, R.layout.fra_wdgh_shz, root, attachToRoot, component);
    }

    @NonNull
    public static FraWdghShzBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root is returned unattached and without parent layout
     * parameters.
     */
    @NonNull
    @Deprecated
    public static FraWdghShzBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FraWdghShzBinding>inflateInternal(inflater, R.layout.fra_wdgh_shz, null, false, component);
    }

    public static FraWdghShzBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result, so the view must be the root of a tree inflated from fra_wdgh_shz.
     */
    @Deprecated
    public static FraWdghShzBinding bind(@NonNull View view, @Nullable Object component) {
        return (FraWdghShzBinding) bind(component, view, R.layout.fra_wdgh_shz);
    }
}
