/*
 * Binds the video_list_fragment layout to typed fields, so callers reach its seven child views
 * without looking each one up again. A caller either uses an inflate overload, which builds the
 * view tree and passes it to bind, or calls bind on a tree that is already inflated. bind resolves
 * every required id before the constructor runs, so a returned binding always holds non-null
 * views. A missing id ends in a NullPointerException that names it instead.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class VideoListFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, private and reached only through getRoot; bind casts the given view
   * to ConstraintLayout, so a tree with another root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnReflush;

  @NonNull
  public final CustomImageView ivPulish;

  @NonNull
  public final CustomImageView netDis;

  @NonNull
  public final ConstraintLayout netDisLayout;

  @NonNull
  public final LinearLayoutCompat playerLay;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final RecyclerView videoList;

  private VideoListFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnReflush,
      @NonNull CustomImageView ivPulish, @NonNull CustomImageView netDis,
      @NonNull ConstraintLayout netDisLayout, @NonNull LinearLayoutCompat playerLay,
      @NonNull SmartRefreshLayout smartLayout, @NonNull RecyclerView videoList) {
    this.rootView = rootView;
    this.btnReflush = btnReflush;
    this.ivPulish = ivPulish;
    this.netDis = netDis;
    this.netDisLayout = netDisLayout;
    this.playerLay = playerLay;
    this.smartLayout = smartLayout;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can make layout params for the root, but
    // attachToRoot stays false and adding happens below; if attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.video_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoListFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that failed; for
    // example, if netDis is absent, btnReflush and ivPulish are found and the message names
    // netDis.
    missingId: {
      id = R.id.btnReflush;
      TextView btnReflush = ViewBindings.findChildViewById(rootView, id);
      if (btnReflush == null) {
        break missingId;
      }

      id = R.id.ivPulish;
      CustomImageView ivPulish = ViewBindings.findChildViewById(rootView, id);
      if (ivPulish == null) {
        break missingId;
      }

      id = R.id.netDis;
      CustomImageView netDis = ViewBindings.findChildViewById(rootView, id);
      if (netDis == null) {
        break missingId;
      }

      id = R.id.netDisLayout;
      ConstraintLayout netDisLayout = ViewBindings.findChildViewById(rootView, id);
      if (netDisLayout == null) {
        break missingId;
      }

      id = R.id.playerLay;
      LinearLayoutCompat playerLay = ViewBindings.findChildViewById(rootView, id);
      if (playerLay == null) {
        break missingId;
      }

      id = R.id.smartLayout;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.videoList;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      // Only reached once all seven lookups have returned non-null views, so every public field is
      // filled.
      return new VideoListFragmentBinding((ConstraintLayout) rootView, btnReflush, ivPulish,
          netDis, netDisLayout, playerLay, smartLayout, videoList);
    }
    // Only reached by a break, so id is always set; getResourceName turns the numeric id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
