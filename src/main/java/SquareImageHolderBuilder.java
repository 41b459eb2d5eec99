/*
 * Creates SquareImageHolder items; the item view and the item type number both come from
 * BaseHolderKt helpers that are given this builder and parent.
 */
import android.view.ViewGroup;

import com.cf.holder.BaseHolderKt;
import com.cf.holder.IHolderBuilder;
import com.fenmerex.net.adapter.SquareImageHolder;

public class SquareImageHolderBuilder implements IHolderBuilder<SquareImageHolder> {
	@Override
	public SquareImageHolder createVH(ViewGroup parent) {
		return new SquareImageHolder(BaseHolderKt.createItemView(this, parent));
	}

	@Override
	public int itemType() {
		return BaseHolderKt.getItemTypeFromDataClass(this);
	}
}
