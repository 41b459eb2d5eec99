/*
 * Inflates item_ls_room_detail and binds its LinearLayout root plus three TextView children:
 * tvChou, tvCreateDate and tvZuanshi. Each inflate overload delegates to bind, which resolves the
 * three ids in that order and throws on the first absent one. Otherwise bind builds the binding
 * through the private constructor.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;

public final class ItemLsRoomDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChou;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvZuanshi;

  /**
   * Takes views that are already resolved and checks none of them; the non-null guarantee comes
   * from bind.
   */
  private ItemLsRoomDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChou,
      @NonNull TextView tvCreateDate, @NonNull TextView tvZuanshi) {
    this.rootView = rootView;
    this.tvChou = tvChou;
    this.tvCreateDate = tvCreateDate;
    this.tvZuanshi = tvZuanshi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLsRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLsRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false passed here keeps the inflater from attaching the root, so attachment happens only
    // through the explicit addView below.
    View root = inflater.inflate(R.layout.item_ls_room_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLsRoomDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // The order of the three lookups decides the message. With tvCreateDate and tvZuanshi both
    // missing, the break at tvCreateDate leaves id equal to R.id.tvCreateDate, and that name is
    // reported.
    missingId: {
      id = R.id.tvChou;
      TextView tvChou = ViewBindings.findChildViewById(rootView, id);
      if (tvChou == null) {
        break missingId;
      }

      id = R.id.tvCreateDate;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tvZuanshi;
      TextView tvZuanshi = ViewBindings.findChildViewById(rootView, id);
      if (tvZuanshi == null) {
        break missingId;
      }

      return new ItemLsRoomDetailBinding((LinearLayout) rootView, tvChou, tvCreateDate, tvZuanshi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
