/*
 * Gives typed access to the two text views of the fra_zxzh layout through the data binding
 * library. The inflate overloads inflate R.layout.fra_zxzh through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The library
 * supplies the concrete binding, which passes the views it finds to the protected constructor.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmerex.net.R;

public abstract class FraZxzhBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvXy;
    /**
     * The views come in already found, and FraZxzhBindingImpl passes 0 as _localFieldCount because
     * it watches no observable fields.
     */
    protected FraZxzhBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, TextView tvNext, TextView tvXy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNext = tvNext;
        this.tvXy = tvXy;
    }

    @NonNull
    public static FraZxzhBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FraZxzhBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FraZxzhBinding>inflateInternal(inflater, R.layout.fra_zxzh, root, attachToRoot, component);
    }

    @NonNull
    public static FraZxzhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FraZxzhBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false mean the tree is not attached anywhere, so the caller places
        // getRoot() itself.
        return ViewDataBinding.<FraZxzhBinding>inflateInternal(inflater, R.layout.fra_zxzh, null, false, component);
    }

    @NonNull
    public static FraZxzhBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FraZxzhBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fra_zxzh.
        return (FraZxzhBinding)bind(component, view, R.layout.fra_zxzh);
    }
}
