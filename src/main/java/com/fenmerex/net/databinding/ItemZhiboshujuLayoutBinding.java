/*
 * Binds item_zhiboshuju_layout, a LinearLayout whose three TextViews, tvinnerdata1 to
 * tvinnerdata3, become public fields. Callers either inflate the layout or bind a root they
 * already have. Both paths check that all three children exist before the constructor runs, so a
 * built instance never holds a null child.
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

public final class ItemZhiboshujuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvinnerdata1;

  @NonNull
  public final TextView tvinnerdata2;

  @NonNull
  public final TextView tvinnerdata3;

  private ItemZhiboshujuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvinnerdata1, @NonNull TextView tvinnerdata2,
      @NonNull TextView tvinnerdata3) {
    this.rootView = rootView;
    this.tvinnerdata1 = tvinnerdata1;
    this.tvinnerdata2 = tvinnerdata2;
    this.tvinnerdata3 = tvinnerdata3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhiboshujuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root stands alone and carries no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhiboshujuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, and only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_zhiboshuju_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhiboshujuLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its ID.
    int id;
    // id is set before each lookup, so after a break it names the missing child. For example, if
    // only tvinnerdata3 is absent, the first two lookups pass and the message names tvinnerdata3.
    missingId: {
      id = R.id.tvinnerdata1;
      TextView tvinnerdata1 = ViewBindings.findChildViewById(rootView, id);
      if (tvinnerdata1 == null) {
        break missingId;
      }

      id = R.id.tvinnerdata2;
      TextView tvinnerdata2 = ViewBindings.findChildViewById(rootView, id);
      if (tvinnerdata2 == null) {
        break missingId;
      }

      id = R.id.tvinnerdata3;
      TextView tvinnerdata3 = ViewBindings.findChildViewById(rootView, id);
      if (tvinnerdata3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemZhiboshujuLayoutBinding((LinearLayout) rootView, tvinnerdata1, tvinnerdata2,
          tvinnerdata3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
