package com.dorrivik.baselibrary.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dorrivik.baselibrary.act.NaviActivity;
import com.dorrivik.baselibrary.http.OkHttpHelper;
import com.gyf.immersionbar.ImmersionBar;

import butterknife.Unbinder;

/**
 * Base of the screens shown in NaviActivity: it names the screen's title and holds what the
 * screens share (context, host, HTTP helper, the ButterKnife binding of rootView).
 */
public abstract class TitleFragment extends Fragment {
    protected Context mContext;
    /** The host; null when the fragment sits in another activity. */
    protected NaviActivity act;
    protected OkHttpHelper mOkHttpHelper = OkHttpHelper.getInstance();
    protected ImmersionBar mImmersionBar;
    protected View rootView;
    protected Unbinder unbinder;

    /** The title shown in NaviActivity's bar; empty leaves the bar's title as it is. */
    public String getTitleName() {
        return "";
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        act = context instanceof NaviActivity ? (NaviActivity) context : null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String title = getTitleName();
        if (act != null && !TextUtils.isEmpty(title)) {
            act.setTitle(title);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
