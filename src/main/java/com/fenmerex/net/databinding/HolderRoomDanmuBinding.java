/*
 * Binds the holder_room_danmu layout, whose ConstraintLayout root holds a send Button and a
 * DanmakuView from the master.flame.danmaku widget package, stored as svDanmaku. The inflate
 * overloads create the view tree and pass its root to bind, and bind can also take a root inflated
 * elsewhere. Lookups run send first, then sv_danmaku, and the first null result ends the search.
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

import com.fenmerex.net.R;

import master.flame.danmaku.ui.widget.DanmakuView;

public final class HolderRoomDanmuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button send;

  @NonNull
  public final DanmakuView svDanmaku;

  private HolderRoomDanmuBinding(@NonNull ConstraintLayout rootView, @NonNull Button send,
      @NonNull DanmakuView svDanmaku) {
    this.rootView = rootView;
    this.send = send;
    this.svDanmaku = svDanmaku;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRoomDanmuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRoomDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_room_danmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRoomDanmuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.send;
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.sv_danmaku;
      DanmakuView svDanmaku = ViewBindings.findChildViewById(rootView, id);
      if (svDanmaku == null) {
        break missingId;
      }

      return new HolderRoomDanmuBinding((ConstraintLayout) rootView, send, svDanmaku);
    }
    // For example, a root with send but no sv_danmaku leaves id at R.id.sv_danmaku, so the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
