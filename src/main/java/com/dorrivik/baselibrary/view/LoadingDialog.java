package com.dorrivik.baselibrary.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.fenmerex.net.R;
import com.fenmerex.net.databinding.LayoutDialogLoadingBinding;

/**
 * The "loading" spinner shown over a screen while a request runs.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.loadingDialogStyle);
        setContentView(LayoutDialogLoadingBinding.inflate(LayoutInflater.from(context)).getRoot());
        setCanceledOnTouchOutside(false);
    }
}
