/*
 * Binds a guild member row with sex icon, avatar, name, contribution value, level badges and a
 * role tag. setCanDo decides whether the more button appears: when canDo is true it shows for type
 * 3 members, and for type 2 members only when sf is "1". Each bind first hides the optional views,
 * so a recycled row does not keep another member's badge, tag or button.
 */
package com.fenmerex.net.fragment.gonghui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrivik.baselibrary.bean.DataListBean;
import com.dorrivik.baselibrary.utils.GlideUtil;
import com.dorrivik.baselibrary.utils.StringUtil;
import com.fenmerex.net.R;
import com.fenmerex.net.utils.CommentUtil;
import com.fenmerex.net.utils.UserLevelBgUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GhcyAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

	public GhcyAdapter(List<DataListBean> list) {
		super(R.layout.item_ghcy, list);

	}

	/**
	 * Both fields are read on every bind, so a change only shows on rows bound after setCanDo is
	 * called.
	 */
	private boolean isCanDo = false;
	private String sf;
	public void setCanDo(boolean canDo, String sf) {
		isCanDo = canDo;
		this.sf = sf;
	}

	@Override
	protected void convert(BaseViewHolder helper, DataListBean item) {

		FrameLayout flZbLevel = helper.getView(R.id.flZbLevel);
		CircleImageView ivIcon = helper.getView(R.id.ivIcon);
		ImageView ivSex = helper.getView(R.id.ivSex);
		ImageView ivMore = helper.getView(R.id.ivMore);

		ImageView levelbg = helper.getView(R.id.ivGzLevel);
		ShapeTextView tvLevel = helper.getView(R.id.tvLevel);
		ImageView ivLevelBg = helper.getView(R.id.ivLevelBg);

		// Only "1" selects the first icon; null and every other value fall back to the second.
		if (item.sex != null) {
			if (item.sex.equals("1")) {
				ivSex.setImageResource(R.mipmap.ic_sex_nan);
			} else {
				ivSex.setImageResource(R.mipmap.ic_sex_nv);
			}
		} else {
			ivSex.setImageResource(R.mipmap.ic_sex_nv);
		}
		GlideUtil.setImag(getContext(), item.icon, ivIcon);

		helper.setText(R.id.tvName, item.name);
		helper.setText(R.id.tvGongxian, "贡献值：" + item.gongxian);
		tvLevel.setText(item.level);

		// The level badge is hidden first and shown only when gzLevel is non-empty, which resets
		// recycled rows.
		levelbg.setVisibility(View.GONE);
		if (StringUtil.isNoEmpty(item.gzLevel)) {
			UserLevelBgUtils.Companion.loadBgColor("", "", null, levelbg, item.gzLevel, "3", null);
			levelbg.setVisibility(View.VISIBLE);
		}
		UserLevelBgUtils.Companion.loadBgColor("", "", tvLevel, ivLevelBg, item.level, "1", null);

		// When zbLevel is set, setLevel is called after loadBgColor on the same tvLevel and
		// ivLevelBg views.
		if (StringUtil.isNoEmpty(item.zbLevel)) {
			flZbLevel.setVisibility(View.VISIBLE);
			CommentUtil.setLevel(2, getContext(), item.zbLevel, tvLevel, ivLevelBg);
		} else {
			flZbLevel.setVisibility(View.GONE);
		}

		ivMore.setVisibility(View.GONE);


		TextView tvType = helper.getView(R.id.tvType);
		tvType.setVisibility(View.GONE);

		// Types other than "1", "2" and "3" leave both the tag and the more button hidden; type
		// "1" shows the tag but never the button.
		if (item.type != null) {
			switch (item.type) {
				case "1":
					tvType.setVisibility(View.VISIBLE);
					tvType.setText("会长");
					break;
				case "2":
					tvType.setText("管理");
					tvType.setVisibility(View.VISIBLE);

					if (isCanDo && sf.equals("1")) {
						ivMore.setVisibility(View.VISIBLE);
					}

					break;

				case "3":
					//普通用户
					if (isCanDo)
						ivMore.setVisibility(View.VISIBLE);
					break;

			}
		}
	}

}
