/*
 * Produces RoomVideoHolder instances; createVH wraps an item view made by BaseHolderKt, and
 * itemType reports a number that helper computes from this builder.
 */
import android.view.ViewGroup;

import com.cf.holder.BaseHolderKt;
import com.cf.holder.IHolderBuilder;
import com.fenmerex.net.activity.RoomVideoHolder;

public class RoomVideoHolderBuilder implements IHolderBuilder<RoomVideoHolder> {
	@Override
	public RoomVideoHolder createVH(ViewGroup parent) {
		return new RoomVideoHolder(BaseHolderKt.createItemView(this, parent));
	}

	@Override
	public int itemType() {
		return BaseHolderKt.getItemTypeFromDataClass(this);
	}
}
