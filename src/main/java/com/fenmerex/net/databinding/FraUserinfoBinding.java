/*
 * Holds typed references to the views of the fra_userinfo layout and offers the static ways to get
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fra_userinfo.
 * The bind overloads instead wrap a view tree already inflated from that layout. Either way a
 * concrete subclass finds each view and passes it to the protected constructor, which stores it
 * once in a public final field, so callers read views directly instead of searching with
 * findViewById.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.google.android.material.tabs.TabLayout;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;
import com.fenmerex.net.widget.LiXinViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FraUserinfoBinding extends ViewDataBinding {

    /**
     * Declared as a plain View rather than a specific widget, so only generic View methods are
     * available on it without a cast.
     */
    public final View barView;


    public final FrameLayout flGrLevel;


    public final FrameLayout flLiang;


    public final TabLayout indicator;


    public final CustomImageView ivBack;


    public final CustomImageView ivBg;


    public final CustomImageView ivEdit;


    public final CustomImageView ivGrLevelIcon;


    public final CustomImageView ivGuiZuLevel;


    public final CircleImageView ivIcon;


    public final CustomImageView ivIsGf;


    /**
     * Typed as ShapeTextView; despite the iv prefix, code using this field must treat it as a text
     * view.
     */
    public final ShapeTextView ivIsXr;


    public final CustomImageView ivLevelIcon;


    public final CustomImageView ivTXK;


    public final ShapeTextView tvCity;


    public final TextView tvDays;


    public final TextView tvFansNum;


    public final ShapeTextView tvGrLevel;


    public final TextView tvGzNum;


    public final TextView tvHangye;


    public final TextView tvHome;


    public final TextView tvIdNo;


    public final TextView tvIdNoL;


    public final TextView tvNickName;


    public final TextView tvSign;


    public final TextView tvXueli;


    /**
     * Declared with the app's own LiXinViewPager type, so changing the layout element to another
     * pager class makes the cast fail when the binding is built.
     */
    public final LiXinViewPager viewPager;

    /**
     * Arguments after _localFieldCount are copied one to one in declaration order. Many share a
     * type, so a swap such as tvDays with tvFansNum, both TextView, still compiles but puts the
     * wrong view in each field.
     */
    protected FraUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 View barView, FrameLayout flGrLevel, FrameLayout flLiang, TabLayout indicator,
                                 CustomImageView ivBack, CustomImageView ivBg, CustomImageView ivEdit,
                                 CustomImageView ivGrLevelIcon, CustomImageView ivGuiZuLevel,
                                 CircleImageView ivIcon, CustomImageView ivIsGf, ShapeTextView ivIsXr,
                                 CustomImageView ivLevelIcon, CustomImageView ivTXK,
                                 ShapeTextView tvCity, TextView tvDays, TextView tvFansNum,
                                 ShapeTextView tvGrLevel, TextView tvGzNum,
                                 TextView tvHangye, TextView tvHome, TextView tvIdNo, TextView tvIdNoL,
                                 TextView tvNickName, TextView tvSign, TextView tvXueli,
                                 LiXinViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barView = barView;
        this.flGrLevel = flGrLevel;
        this.flLiang = flLiang;
        this.indicator = indicator;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivEdit = ivEdit;
        this.ivGrLevelIcon = ivGrLevelIcon;
        this.ivGuiZuLevel = ivGuiZuLevel;
        this.ivIcon = ivIcon;
        this.ivIsGf = ivIsGf;
        this.ivIsXr = ivIsXr;
        this.ivLevelIcon = ivLevelIcon;
        this.ivTXK = ivTXK;
        this.tvCity = tvCity;
        this.tvDays = tvDays;
        this.tvFansNum = tvFansNum;
        this.tvGrLevel = tvGrLevel;
        this.tvGzNum = tvGzNum;
        this.tvHangye = tvHangye;
        this.tvHome = tvHome;
        this.tvIdNo = tvIdNo;
        this.tvIdNoL = tvIdNoL;
        this.tvNickName = tvNickName;
        this.tvSign = tvSign;
        this.tvXueli = tvXueli;
        this.viewPager = viewPager;
    }

    /**
     * Uses the default binding component; with attachToRoot true the inflated tree is added to
     * root, with false root only supplies layout parameters.
     */
    @NonNull
    public static FraUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FraUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FraUserinfoBinding>inflateInternal(inflater, R.layout.fra_userinfo, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no parent layout parameters are applied and the returned root is
     * not attached anywhere.
     */
    @NonNull
    public static FraUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FraUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FraUserinfoBinding>inflateInternal(inflater, R.layout.fra_userinfo, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from fra_userinfo, because the overload below
     * casts the result to this type.
     */
    public static FraUserinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FraUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FraUserinfoBinding) bind(component, view, R.layout.fra_userinfo);
    }
}
