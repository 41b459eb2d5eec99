/*
 * Gives typed access to the three text views of the fra_zxzh2 layout through the data binding
 * library. The inflate overloads inflate R.layout.fra_zxzh2 through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. In both cases
 * the library supplies the concrete binding, which passes the views it finds to the protected
 * constructor. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FraZxzh2Binding extends ViewDataBinding {
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvXingzuan;
    @NonNull
    public final TextView tvZuanshi;
    /**
     * The views arrive already found in the layout, and _localFieldCount is the number of
     * observable fields the subclass watches; FraZxzh2BindingImpl passes 0.
     */
    protected FraZxzh2Binding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, TextView tvNext, TextView tvXingzuan, TextView tvZuanshi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNext = tvNext;
        this.tvXingzuan = tvXingzuan;
        this.tvZuanshi = tvZuanshi;
    }

    @NonNull
    public static FraZxzh2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FraZxzh2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FraZxzh2Binding>inflateInternal(inflater, R.layout.fra_zxzh2, root, attachToRoot, component);
    }

    @NonNull
    public static FraZxzh2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FraZxzh2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false mean the new tree is left detached, so the caller must add
        // getRoot() to a hierarchy.
        return ViewDataBinding.<FraZxzh2Binding>inflateInternal(inflater, R.layout.fra_zxzh2, null, false, component);
    }

    @NonNull
    public static FraZxzh2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FraZxzh2Binding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result to this type, so the view must have been inflated from
        // fra_zxzh2.
        return (FraZxzh2Binding)bind(component, view, R.layout.fra_zxzh2);
    }
}
