/*
 * Gives fragments a common setup in which each one is registered on the RxBus event bus while its
 * view is created. A subclass supplies the layout id, and the inflated view is handed to its
 * initView. The fragment is unregistered from the bus in onDestroy.
 */
package com.calnorel.fb_effect.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hwangjr.rxbus.RxBus;

abstract public class FBBaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RxBus.get().register(this);
        View view = inflater.inflate(getLayoutId(), container, false);
        // The view is inflated with attachToRoot false because the fragment manager attaches the
        // returned view to the container itself.
        initView(view, savedInstanceState);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    abstract protected int getLayoutId();

    abstract protected void initView(View view, Bundle savedInstanceState);
}
