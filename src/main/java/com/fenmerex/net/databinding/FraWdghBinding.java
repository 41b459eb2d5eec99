/*
 * Holds typed references to the views of the fra_wdgh layout, including a banner, two
 * RecyclerViews and a ProgressBar, and exposes the static ways to create it. The inflate overloads
 * all reach ViewDataBinding.inflateInternal with R.layout.fra_wdgh, using either the default
 * component or one the caller supplies. The bind overloads wrap a tree already inflated from that
 * layout. In both cases a concrete subclass finds each view and hands it to the protected
 * constructor, which assigns the public final fields once.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FraWdghBinding extends ViewDataBinding {

    /**
     * Nothing in this class gives the banner, the RecyclerViews or the progress bar any data or
     * adapter; they arrive as the layout declares them.
     */
    public final BGABanner banner;


    public final CircleImageView ivIcon;


    public final CustomImageView ivLevelIcon;


    public final LinearLayout llDj;


    public final LinearLayout llGg;


    public final LinearLayout llGh;


    public final ProgressBar progress;


    public final RecyclerView rvGhcy;


    public final RecyclerView rvRooms;


    public final TextView tvAllRoom;


    public final TextView tvAllUser;


    public final TextView tvCopy;


    public final TextView tvCreateDate;


    public final TextView tvGonggao;


    public final TextView tvHuizhang;


    public final TextView tvIdNo;


    public final TextView tvLevel;


    /**
     * tvLevel2 is a ShapeTextView while tvLevel is a plain TextView, so the two are not
     * interchangeable where ShapeTextView methods are needed.
     */
    public final ShapeTextView tvLevel2;


    public final TextView tvName;


    public final TextView tvNum;


    public final TextView tvNum1;


    public final TextView tvPeopleNum;


    public final TextView tvRoomNum;


    public final TextView tvXuanYan;


    public final TextView tvYysc;

    /**
     * Arguments are assigned in declaration order. Many share a type, so the compiler cannot catch
     * a swap such as rvGhcy with rvRooms, or tvNum with tvNum1, and the wrong view would then sit
     * in each field.
     */
    protected FraWdghBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BGABanner banner, CircleImageView ivIcon, CustomImageView ivLevelIcon, LinearLayout llDj,
        LinearLayout llGg, LinearLayout llGh, ProgressBar progress, RecyclerView rvGhcy,
        RecyclerView rvRooms, TextView tvAllRoom, TextView tvAllUser, TextView tvCopy,
        TextView tvCreateDate, TextView tvGonggao, TextView tvHuizhang, TextView tvIdNo,
        TextView tvLevel, ShapeTextView tvLevel2, TextView tvName,
        TextView tvNum, TextView tvNum1, TextView tvPeopleNum, TextView tvRoomNum,
        TextView tvXuanYan, TextView tvYysc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.ivIcon = ivIcon;
        this.ivLevelIcon = ivLevelIcon;
        this.llDj = llDj;
        this.llGg = llGg;
        this.llGh = llGh;
        this.progress = progress;
        this.rvGhcy = rvGhcy;
        this.rvRooms = rvRooms;
        this.tvAllRoom = tvAllRoom;
        this.tvAllUser = tvAllUser;
        this.tvCopy = tvCopy;
        this.tvCreateDate = tvCreateDate;
        this.tvGonggao = tvGonggao;
        this.tvHuizhang = tvHuizhang;
        this.tvIdNo = tvIdNo;
        this.tvLevel = tvLevel;
        this.tvLevel2 = tvLevel2;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvNum1 = tvNum1;
        this.tvPeopleNum = tvPeopleNum;
        this.tvRoomNum = tvRoomNum;
        this.tvXuanYan = tvXuanYan;
        this.tvYysc = tvYysc;
    }

    /**
     * Uses the default component; with attachToRoot true the inflated tree is added to root, with
     * false root only lends layout parameters.
     */
    @NonNull
    public static FraWdghBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FraWdghBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FraWdghBinding>inflateInternal(inflater, R.layout.fra_wdgh, root, attachToRoot, component);
    }

    @NonNull
    public static FraWdghBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the returned root has no parent layout parameters and is
     * not attached.
     */
    @NonNull
    @Deprecated
    public static FraWdghBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FraWdghBinding>inflateInternal(inflater, R.layout.fra_wdgh, null, false, component);
    }

    public static FraWdghBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view passed in must be the root of a tree inflated from fra_wdgh, because the result is
     * cast to this type.
     */
    @Deprecated
    public static FraWdghBinding bind(@NonNull View view, @Nullable Object component) {
        return (FraWdghBinding) bind(component, view, R.layout.fra_wdgh);
    }
}
