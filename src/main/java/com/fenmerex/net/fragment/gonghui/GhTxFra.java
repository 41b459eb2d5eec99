/*
 * Lets the user withdraw the balance passed in, either to an Alipay account or to a bank card.
 * initView reads the balance and gId from the arguments, shows the Alipay form, then fires three
 * independent requests: the platform fee rate, saved payout details to prefill the forms, and the
 * fixed amounts offered as tiles. Tapping a tile sets money and updates the fee hint, the two
 * method rows switch txType and the visible form, and the submit button runs applyTixian, which
 * validates the input and posts the request.
 */
package com.fenmerex.net.fragment.gonghui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorrivik.baselibrary.bean.DataListBean;
import com.dorrivik.baselibrary.bean.ResultBean;
import com.dorrivik.baselibrary.fragment.TitleFragment;
import com.dorrivik.baselibrary.http.SpotsCallBack;
import com.dorrivik.baselibrary.utils.AppUtils;
import com.dorrivik.baselibrary.utils.BigDecimalUtils;
import com.dorrivik.baselibrary.utils.ListUtil;
import com.dorrivik.baselibrary.utils.StringUtil;
import com.dorrivik.baselibrary.utils.ToastUtil;
import com.dorrivik.baselibrary.widget.SpacingItemDecoration;
import com.fenmerex.net.R;
import com.fenmerex.net.fragment.mine.adapter.TxMoneyAdapter;
import com.fenmerex.net.utils.Url;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class GhTxFra extends TitleFragment implements View.OnClickListener {



    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.llZfb)
    LinearLayout llZfb;
    @BindView(R.id.llYhk)
    LinearLayout llYhk;
    @BindView(R.id.tvTx)
    TextView tvTx;
    @BindView(R.id.tvHint)
    TextView tvHint;

    @BindView(R.id.llAlipayInfo)
    LinearLayout llAlipayInfo;
    @BindView(R.id.etAliNumber)
    EditText etAliNumber;
    @BindView(R.id.etAliName)
    EditText etAliName;

    @BindView(R.id.llBankInfo)
    LinearLayout llBankInfo;

    @BindView(R.id.etBankKaihuhang)
    EditText etBankKaihuhang;

    @BindView(R.id.etBankKahao)
    EditText etBankKahao;

    @BindView(R.id.etBankChikaren)
    EditText etBankChikaren;



    /**
     * Amount of the selected tile, as text; it is set only by tapping a tile.
     */
    private String money;
    /**
     * Withdrawable balance from the "money" argument; used for the label and as the upper limit
     * checked in applyTixian.
     */
    private String balance;

    private String gId;

    List<DataListBean> list;
    TxMoneyAdapter moneyAdapter;


    /**
     * Chosen payout method; refreshShow uses it to pick the visible form, and applyTixian uses it
     * to pick the request fields.
     */
    private int txType = 1;

    /**
     * Fee rate as a percentage string from ptConfig; it stays "0" until that request succeeds, so
     * a tile tapped earlier shows a zero fee.
     */
    private String tixianSx = "0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_tx_gh, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        balance = getArguments().getString("money");
        gId = getArguments().getString("gId");

        tvBalance.setText("可提现 " + balance);


        llZfb.setOnClickListener(this);
        llYhk.setOnClickListener(this);

        tvTx.setOnClickListener(this);


        list = new ArrayList<>();
        moneyAdapter = new TxMoneyAdapter(list);
        moneyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter marks the tapped tile, and the amount is taken from the same list
                // position.
                moneyAdapter.setSelectPoi(position);
                money = list.get(position).money;
                // The fee is the rate times the amount times 0.01, done on strings with
                // BigDecimalUtils; for example rate "5" and amount "100" give 500, then 5.
                tvHint.setText("1钻石 = 1元，提现手续费" + StringUtil.get2Str("" + BigDecimalUtils.multiply("" + BigDecimalUtils.multiply(tixianSx,money),"0.01")));
            }
        });

        rvList.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        rvList.addItemDecoration(new SpacingItemDecoration(3, AppUtils.dip2px(mContext, 10), true));
        rvList.setAdapter(moneyAdapter);


        // Applies the default txType 1, so the Alipay form is shown before any tap.
        refreshShow();

        // The three requests are not ordered; if ptConfig answers after a tile was tapped, its
        // rate text replaces the computed fee hint.
        ptConfig();
        tixianData();
        tixianList();

    }

    private void ptConfig() {
        Map<String, Object> params = new HashMap<>();
        //获取数据

        mOkHttpHelper.post_json(mContext, Url.ptConfig, params, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean bean) {
                // The rate is stored before the hint is shown, so later tile taps compute the fee
                // with it.
                tixianSx = bean.data.tixianSx;
                tvHint.setText("1钻石 = 1元，提现手续费" + bean.data.tixianSx + "%");
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    private void tixianData() {
        Map<String, Object> params = new HashMap<>();
        //获取数据
        mOkHttpHelper.post_json(mContext, Url.huizhangTixianData, params, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean bean) {
                // Saved Alipay details are filled in and locked against editing, while saved bank
                // details are only prefilled and stay editable.
                if (StringUtil.isNoEmpty(bean.data.zfb)) {
                    etAliNumber.setText(bean.data.zfb);
                    etAliNumber.setEnabled(false);
                    etAliNumber.setFocusable(false);
                }


                if (StringUtil.isNoEmpty(bean.data.zfbName)) {
                    etAliName.setText(bean.data.zfbName);
                    etAliName.setEnabled(false);
                    etAliName.setFocusable(false);
                }

                if (StringUtil.isNoEmpty(bean.data.khh)) {
                    etBankKaihuhang.setText(bean.data.khh);
                }


                if (StringUtil.isNoEmpty(bean.data.cardNo)) {
                    etBankKahao.setText(bean.data.cardNo);
                }


                if (StringUtil.isNoEmpty(bean.data.cardName)) {
                    etBankChikaren.setText(bean.data.cardName);
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    private void tixianList() {
        Map<String, Object> params = new HashMap<>();
        //获取数据
        mOkHttpHelper.post_json(mContext, Url.tixianList, params, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean bean) {
                // Appends without clearing, which is enough because this runs only once, from
                // initView.
                if (ListUtil.isNoEmpty(bean.dataList)) {
                    list.addAll(bean.dataList);
                    moneyAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    private void applyTixian() {
        // Checks run in order: an amount must be chosen, it must not exceed the balance, then the
        // fields of the chosen method must be filled; each failure shows a toast and sends
        // nothing.
        if (StringUtil.isEmpty(money)) {
            ToastUtil.show("请输入提现金额");
            return;
        }
        // Only a positive compare result is refused, so an amount equal to the balance passes.
        if (BigDecimalUtils.compare(money, balance) > 0) {
            ToastUtil.show("可提现余额不足");
            return;
        }
        Map<String, Object> params = new HashMap<>();


        //获取数据
        params.put("gId", gId);
        params.put("money", money);
        // type carries txType; only the chosen method's fields are added below, so the other
        // form's contents are not sent.
        params.put("type", txType);
        //1支付宝  2银行卡
        if (txType == 1) {
            if (TextUtils.isEmpty(etAliName.getText()) || TextUtils.isEmpty(etAliNumber.getText().toString())) {
                ToastUtil.show("请完善支付宝信息");
                return;
            }
            params.put("zfbName", etAliName.getText().toString());
            params.put("zfb", etAliNumber.getText().toString());
        } else {
            if (TextUtils.isEmpty(etBankKaihuhang.getText()) || TextUtils.isEmpty(etBankKahao.getText().toString())
                    || TextUtils.isEmpty(etBankChikaren.getText().toString())) {
                ToastUtil.show("请完善银行卡信息");
                return;
            }
            params.put("khh", etBankKaihuhang.getText().toString());
            params.put("cardNo", etBankKahao.getText().toString());
            params.put("cardName", etBankChikaren.getText().toString());
        }


        mOkHttpHelper.post_json(mContext, Url.huizhangTixian, params, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean bean) {
                ToastUtil.show("提交成功！");
                // On success the host activity is closed; on error the screen stays open and this
                // callback shows no message.
                act.finishSelf();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    private void refreshShow() {
        // Highlights the chosen method row and shows only its form; onClick only ever sets the
        // values 1 and 2.
        switch (txType) {
            case 1:
                llZfb.setBackgroundResource(R.drawable.bg_border_ff5cd8_5dp);
                llYhk.setBackgroundResource(R.drawable.bg_rect_f6f6f6_5dp);

                llAlipayInfo.setVisibility(View.VISIBLE);
                llBankInfo.setVisibility(View.GONE);
                break;

            case 2:
                llYhk.setBackgroundResource(R.drawable.bg_border_ff5cd8_5dp);
                llZfb.setBackgroundResource(R.drawable.bg_rect_f6f6f6_5dp);


                llBankInfo.setVisibility(View.VISIBLE);
                llAlipayInfo.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    public String getTitleName() {
        return "提现";
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llZfb:
                //1支付宝  2银行卡
                txType = 1;
                refreshShow();
                break;
            case R.id.llYhk:
                //1支付宝  2银行卡
                txType = 2;
                refreshShow();

                break;
            case R.id.tvTx:
                applyTixian();
                break;
        }
    }
}
