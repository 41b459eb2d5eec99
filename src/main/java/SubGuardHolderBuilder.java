/*
 * Builds SubGuardHolder items: createVH wraps an item view BaseHolderKt makes for parent, and
 * itemType returns the type that helper derives from this builder.
 */
import android.view.ViewGroup;

import com.cf.holder.BaseHolderKt;
import com.cf.holder.IHolderBuilder;
import com.fenmerex.net.activity.SubGuardHolder;

public class SubGuardHolderBuilder implements IHolderBuilder<SubGuardHolder> {
	@Override
	public SubGuardHolder createVH(ViewGroup parent) {
		return new SubGuardHolder(BaseHolderKt.createItemView(this, parent));
	}

	@Override
	public int itemType() {
		return BaseHolderKt.getItemTypeFromDataClass(this);
	}
}
