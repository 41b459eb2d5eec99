/*
 * Wraps the holder_room_danmu1 layout and exposes its BarrageView and send Button, with the
 * ConstraintLayout root returned by getRoot. Both inflate methods end in bind. bind looks each
 * child up by id and builds the binding only when every one is found; otherwise it throws naming
 * the first id that was not found.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orient.tea.barragephoto.ui.BarrageView;
import com.fenmerex.net.R;

public final class HolderRoomDanmu1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarrageView barrage;

  @NonNull
  public final Button send;

  private HolderRoomDanmu1Binding(@NonNull ConstraintLayout rootView, @NonNull BarrageView barrage,
      @NonNull Button send) {
    this.rootView = rootView;
    this.barrage = barrage;
    this.send = send;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRoomDanmu1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRoomDanmu1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the parent build the root's layout params without attaching
    // it. addView then attaches the root when asked, so parent must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.holder_room_danmu1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRoomDanmu1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barrage;
      BarrageView barrage = ViewBindings.findChildViewById(rootView, id);
      if (barrage == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // The root cast happens only after both children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new HolderRoomDanmu1Binding((ConstraintLayout) rootView, barrage, send);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
