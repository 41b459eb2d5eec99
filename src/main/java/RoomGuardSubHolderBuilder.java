/*
 * Lets a list create RoomGuardSubHolder items: createVH wraps the view BaseHolderKt builds for
 * parent, and itemType defers to that helper.
 */
import android.view.ViewGroup;

import com.cf.holder.BaseHolderKt;
import com.cf.holder.IHolderBuilder;
import com.fenmerex.net.holder.RoomGuardSubHolder;

public class RoomGuardSubHolderBuilder implements IHolderBuilder<RoomGuardSubHolder>{
	@Override
	public RoomGuardSubHolder createVH(ViewGroup parent) {
		return new RoomGuardSubHolder(BaseHolderKt.createItemView(this, parent));
	}

	@Override
	public int itemType() {
		return BaseHolderKt.getItemTypeFromDataClass(this);
	}
}
