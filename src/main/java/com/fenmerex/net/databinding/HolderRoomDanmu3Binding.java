/*
 * Binds the holder_room_danmu3 layout, a ConstraintLayout root holding a DanmakuView from the
 * easydanmaku package and a send Button. inflate(inflater) delegates to the three-argument inflate
 * with no parent, which inflates the layout and then hands the root to bind. bind resolves
 * danmakuView before send, so when both are absent the exception names danmakuView.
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

import top.solrimex.easydanmaku.ui.DanmakuView;

public final class HolderRoomDanmu3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final Button send;

  private HolderRoomDanmu3Binding(@NonNull ConstraintLayout rootView,
      @NonNull DanmakuView danmakuView, @NonNull Button send) {
    this.rootView = rootView;
    this.danmakuView = danmakuView;
    this.send = send;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRoomDanmu3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the inflated root carries no parent-generated layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRoomDanmu3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_room_danmu3, parent, false);
    // Attaching here rather than through the inflater means bind always receives the layout's own
    // root; a null parent with true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRoomDanmu3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.danmakuView;
      DanmakuView danmakuView = ViewBindings.findChildViewById(rootView, id);
      if (danmakuView == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      return new HolderRoomDanmu3Binding((ConstraintLayout) rootView, danmakuView, send);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
