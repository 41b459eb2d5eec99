/*
 * Supplies GiftRecordHolder objects: createVH gives this builder and parent to BaseHolderKt for
 * the item view, then wraps that view.
 */
import android.view.ViewGroup;

import com.cf.holder.BaseHolderKt;
import com.cf.holder.IHolderBuilder;
import com.fenmerex.net.activity.GiftRecordHolder;

public class GiftRecordHolderBuilder implements IHolderBuilder<GiftRecordHolder> {
	@Override
	public GiftRecordHolder createVH(ViewGroup parent) {
		return new GiftRecordHolder(BaseHolderKt.createItemView(this, parent));
	}

	@Override
	public int itemType() {
		// The helper derives the number from this builder, not from a fixed constant.
		return BaseHolderKt.getItemTypeFromDataClass(this);
	}
}
