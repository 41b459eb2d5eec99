/*
 * Lets the user type a notice for the group in the "ghId" argument and post it. Submit refuses
 * empty text with a toast, and a watcher keeps a length counter under the box. A successful post
 * shows a toast and closes the host.
 */
package com.fenmerex.net.fragment.gonghui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrivik.baselibrary.bean.ResultBean;
import com.dorrivik.baselibrary.fragment.TitleFragment;
import com.dorrivik.baselibrary.http.SpotsCallBack;
import com.dorrivik.baselibrary.utils.ToastUtil;
import com.fenmerex.net.R;
import com.fenmerex.net.utils.Url;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * 发布公告
 */

public class PushGongGaoFra extends TitleFragment {
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tvNumHint)
    TextView tvNumHint;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    private String ghId;

    @Override
    public String getTitleName() {
        return "发布公告";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_push_gg, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // Unlike the other screens here, the id arrives under key "ghId".
        ghId = getArguments().getString("ghId");
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empty input is blocked; whitespace-only text is still sent.
                if (TextUtils.isEmpty(etContent.getText())) {
                    ToastUtil.show("请输入公告内容");
                    return;
                }
                addGonghuiGonggao();
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 30; for example, 12 characters gives "12/30".
                // It only displays the count.
                tvNumHint.setText(etContent.getText().length() + "/30");
            }
        });
    }

    private void addGonghuiGonggao() {
        Map<String, Object> map = new HashMap<>();
        map.put("ghId", ghId);
        // The text is sent exactly as typed.
        map.put("info", etContent.getText().toString());
        mOkHttpHelper.post_json(mContext, Url.pushGg, map, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                ToastUtil.show("发布成功！");
                act.finishSelf();
            }

            // The screen stays open on error, so the user can submit again.
            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }
}
