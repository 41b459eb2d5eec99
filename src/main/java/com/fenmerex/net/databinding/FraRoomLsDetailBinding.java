/*
 * Exposes the ten views of R.layout.fra_room_ls_detail as public final fields, among them a
 * CircleImageView, a SmartRefreshLayout wrapping a RecyclerView, and an empty-state LinearLayout
 * with its image and text. Each overload without a component argument looks up
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload with one. Both
 * routes reach ViewDataBinding.inflateInternal or ViewDataBinding.bind for the same layout id. The
 * protected constructor only stores the views a subclass resolves.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import de.hdodenhof.circleimageview.CircleImageView;

import com.fenmerex.net.R;

/**
 * Binding for R.layout.fra_room_ls_detail. Room flow detail, also inflated directly by
 * RoomLsDetailFra (ButterKnife ids).
 */
public abstract class FraRoomLsDetailBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShapeTextView tvGhName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTotalChou;

  @NonNull
  public final TextView tvTotalZuan;

  /**
   * Parameters follow alphabetical field order, not layout order; a subclass must match it, since
   * four TextViews share a type and a swap would still compile.
   */
  protected FraRoomLsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivIcon, ImageView ivNoData, LinearLayout llNoData, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, ShapeTextView tvGhName, TextView tvName, TextView tvNoData,
      TextView tvTotalChou, TextView tvTotalZuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivNoData = ivNoData;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvGhName = tvGhName;
    this.tvName = tvName;
    this.tvNoData = tvNoData;
    this.tvTotalChou = tvTotalChou;
    this.tvTotalZuan = tvTotalZuan;
  }

  @NonNull
  public static FraRoomLsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false only contributes layout params to the inflated top
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraRoomLsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraRoomLsDetailBinding>inflateInternal(inflater, R.layout.fra_room_ls_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FraRoomLsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraRoomLsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root has no container layout params and remains detached.
    return ViewDataBinding.<FraRoomLsDetailBinding>inflateInternal(inflater, R.layout.fra_room_ls_detail, null, false, component);
  }

  public static FraRoomLsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraRoomLsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding located for this view under R.layout.fra_room_ls_detail is a
    // FraRoomLsDetailBinding.
    return (FraRoomLsDetailBinding)bind(component, view, R.layout.fra_room_ls_detail);
  }
}
