/*
 * Pairs GuardHolder with an item view and a type number, both obtained from BaseHolderKt helpers
 * that receive this builder.
 */
import android.view.ViewGroup;

import com.cf.holder.BaseHolderKt;
import com.cf.holder.IHolderBuilder;
import com.fenmerex.net.activity.GuardHolder;

public class GuardHolderBuilder implements IHolderBuilder<GuardHolder> {
	@Override
	public GuardHolder createVH(ViewGroup parent) {
		return new GuardHolder(BaseHolderKt.createItemView(this, parent));
	}

	@Override
	public int itemType() {
		return BaseHolderKt.getItemTypeFromDataClass(this);
	}
}
