/*
 * Binds the select_location_pop_layout view tree: a LinearLayout root holding an IndexBar, two
 * RecyclerViews and a TextView. The inflate overloads build the tree and hand its root to bind,
 * which looks up the four children in a fixed order. The first lookup that finds nothing stops the
 * search, and its id becomes the exception message. Otherwise one binding holds every view.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.tencent.qcloud.tuikit.tuicontact.component.indexlib.indexbar.widget.IndexBar;

import com.fenmerex.net.R;

public final class SelectLocationPopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndexBar contactIndexBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView tvLocation;

  private SelectLocationPopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull IndexBar contactIndexBar, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.contactIndexBar = contactIndexBar;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLocationPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLocationPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root. With attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.select_location_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLocationPopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor call and leaves id at the lookup
    // that failed.
    missingId: {
      id = R.id.contact_indexBar;
      // findChildViewById hands back whatever view carries the id, cast to the local's type. A
      // view of another class fails here with ClassCastException rather than the missing-view
      // exception.
      IndexBar contactIndexBar = ViewBindings.findChildViewById(rootView, id);
      if (contactIndexBar == null) {
        break missingId;
      }

      // recyclerView uses com.calnorel.fb_effect.R, while the other three ids come from this app's R.
      id = com.calnorel.fb_effect.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      return new SelectLocationPopLayoutBinding((LinearLayout) rootView, contactIndexBar,
          recyclerView, recyclerView2, tvLocation);
    }
    // For example, with only recyclerView2 absent, the first two lookups succeed and id ends as
    // R.id.recyclerView2. Its resource name, in package:id/entry form, then follows the message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
