/*
 * Gives typed access to the views of the fragment_medal_card layout. inflate builds the view tree
 * from that resource and passes its root to bind. bind looks up the RecyclerView and
 * SmartRefreshLayout under that root by id, and throws a NullPointerException naming the first id
 * it cannot find. The returned object keeps the root and both children in final fields, so callers
 * read them directly instead of searching the tree again.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenmerex.net.R;

/**
 * 勋章墙片段布局绑定类
 * 对应 fragment_medal_card.xml 中的视图结构
 */
public final class FragmentMedalCardBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartLayout;

    private FragmentMedalCardBinding(@NonNull LinearLayoutCompat rootView,
                                     @NonNull RecyclerView recyclerView,
                                     @NonNull SmartRefreshLayout smartLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smartLayout = smartLayout;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMedalCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMedalCardBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // parent is passed only so the inflater can build the root's layout params from it, and
        // attachRoot stays false; attaching is done by the addView below.
        View root = inflater.inflate(R.layout.fragment_medal_card, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMedalCardBinding bind(@NonNull View rootView) {
        int id;
        // recyclerView is looked up before smart_layout, so when both are missing the message
        // names recyclerView.
        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.smart_layout;
        SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
        if (smartLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }

        // The cast throws ClassCastException unless rootView is a LinearLayoutCompat, so bind only
        // fits the root of this layout.
        return new FragmentMedalCardBinding((LinearLayoutCompat) rootView, recyclerView, smartLayout);
    }
}
