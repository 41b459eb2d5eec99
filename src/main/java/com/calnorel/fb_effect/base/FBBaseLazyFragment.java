/*
 * Does the same bus registration, layout and initView sequence as the eager base fragment, but
 * only when the lazy fragment library first creates the view.
 */
package com.calnorel.fb_effect.base;

import android.os.Bundle;
import android.view.View;

import com.hwangjr.rxbus.RxBus;
import com.shizhefei.fragment.LazyFragment;

abstract public class FBBaseLazyFragment extends LazyFragment {
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        RxBus.get().register(this);
        setContentView(getLayoutId());
        initView(getView(), savedInstanceState);
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // Unregistering here pairs with the registration in onCreateViewLazy, so subscriptions
        // last only while the lazy view exists.
        RxBus.get().unregister(this);
    }

    abstract protected int getLayoutId();

    abstract protected void initView(View view, Bundle savedInstanceState);
}
