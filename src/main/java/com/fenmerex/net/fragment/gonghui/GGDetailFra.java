/*
 * Shows the detail of one announcement: it reads a DataListBean passed under the "bean" argument
 * and fills the author's avatar, name, role label, date and text into views bound by ButterKnife.
 */
package com.fenmerex.net.fragment.gonghui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.dorrivik.baselibrary.bean.DataListBean;
import com.dorrivik.baselibrary.fragment.TitleFragment;
import com.dorrivik.baselibrary.utils.GlideUtil;
import com.fenmerex.net.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GGDetailFra extends TitleFragment {

    @BindView(R.id.ivHeadImg)
    CircleImageView ivHeadImg;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvSf)
    ShapeTextView tvSf;
    @BindView(R.id.ivGzIcon)
    ImageView ivGzIcon;
    @BindView(R.id.tvGzLevel)
    ShapeTextView tvGzLevel;
    @BindView(R.id.ivCfIcon)
    ImageView ivCfIcon;
    @BindView(R.id.tvCfLevel)
    ShapeTextView tvCfLevel;
    @BindView(R.id.tvCreateDate)
    TextView tvCreateDate;
    @BindView(R.id.tvContent)
    TextView tvContent;

    private DataListBean bean;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_ggxq, container, false);
        // Views must be bound before initView runs, because initView writes to them directly.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // The fragment expects a DataListBean under this key; every text below is read from it.
        bean = (DataListBean) getArguments().getSerializable("bean");
        tvNickName.setText(bean.userName);
        tvCreateDate.setText(bean.createDate);
        tvContent.setText(bean.info);

        // Only userType "1" and "2" set a role label; any other value leaves tvSf with whatever
        // text the layout gives it.
        switch (bean.userType) {
            case "1":
                tvSf.setText("会长");
                break;
            case "2":
                tvSf.setText("管理");
                break;
        }

        // The avatar is loaded through GlideUtil using mContext, after the text fields are set.
        GlideUtil.setImag(mContext,bean.userIcon,ivHeadImg);
    }

    @Override
    public String getTitleName() {
        return "公告详情";
    }

}
