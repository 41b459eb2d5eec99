// Stand-in for LazyFragment (com.shizhefei.fragment): a Fragment whose content is built by
// onCreateViewLazy the first time it is resumed (shown), inside an empty frame returned at creation;
// onDestroyViewLazy runs when that view goes away.
package com.shizhefei.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class LazyFragment extends Fragment {
    private FrameLayout mRoot;
    private View mContentView;
    private Bundle mSavedInstanceState;
    private boolean mLazyCreated;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mSavedInstanceState = savedInstanceState;
        mRoot = new FrameLayout(inflater.getContext());
        return mRoot;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mLazyCreated && mRoot != null) {
            mLazyCreated = true;
            onCreateViewLazy(mSavedInstanceState);
        }
    }

    @Override
    public void onDestroyView() {
        if (mLazyCreated) {
            mLazyCreated = false;
            onDestroyViewLazy();
        }
        mRoot = null;
        mContentView = null;
        super.onDestroyView();
    }

    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    protected void onDestroyViewLazy() {
    }

    public void setContentView(int layoutResID) {
        setContentView(LayoutInflater.from(requireContext()).inflate(layoutResID, mRoot, false));
    }

    public void setContentView(View view) {
        mRoot.removeAllViews();
        mRoot.addView(view);
        mContentView = view;
    }

    public View getContentView() {
        return mContentView;
    }

    // The lazily set content once there is one, else the fragment's frame.
    @Override
    public View getView() {
        return mContentView != null ? mContentView : super.getView();
    }

    public <T extends View> T findViewById(int id) {
        return mContentView != null ? mContentView.<T>findViewById(id) : null;
    }
}
