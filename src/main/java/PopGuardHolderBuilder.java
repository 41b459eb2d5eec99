/*
 * Makes PopGuardHolder items; BaseHolderKt supplies the item view in createVH and the type number
 * in itemType, each given this builder.
 */
import android.view.ViewGroup;

import com.cf.holder.BaseHolderKt;
import com.cf.holder.IHolderBuilder;
import com.fenmerex.net.holder.PopGuardHolder;

public class PopGuardHolderBuilder implements IHolderBuilder<PopGuardHolder> {
	@Override
	public PopGuardHolder createVH(ViewGroup parent) {
		return new PopGuardHolder(BaseHolderKt.createItemView(this, parent));
	}

	@Override
	public int itemType() {
		return BaseHolderKt.getItemTypeFromDataClass(this);
	}
}
