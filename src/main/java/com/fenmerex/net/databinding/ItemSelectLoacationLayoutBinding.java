/*
 * Gives typed access to a location-picker row rooted in a LinearLayout that holds an index label
 * and a name label. inflate creates the layout and hands its root to bind. bind finds both text
 * views by id and returns the binding, or throws naming the first one missing.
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

public final class ItemSelectLoacationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIndexNmae;

  @NonNull
  public final TextView tvName;

  private ItemSelectLoacationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvIndexNmae, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvIndexNmae = tvIndexNmae;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectLoacationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectLoacationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attachment is done by addView when requested, so a
    // null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_select_loacation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectLoacationLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are checked in order: tvIndexNmae first, then tvName. If both are missing, the error
    // names tvIndexNmae.
    missingId: {
      id = R.id.tvIndexNmae;
      TextView tvIndexNmae = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexNmae == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Both children were found, so the binding is complete. The cast assumes a LinearLayout
      // root.
      return new ItemSelectLoacationLayoutBinding((LinearLayout) rootView, tvIndexNmae, tvName);
    }
    // Converts the failing id to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
