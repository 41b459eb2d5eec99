/*
 * Abstract binding type for the fra_zbzx layout, exposing twenty-four views as public final fields
 * that the constructor fills once from its arguments. Subclasses look up the views and must pass
 * them in this constructor's parameter order. That order is sorted by name, with uppercase before
 * lowercase (tvZbdj comes before tvjiangli), and has nothing to do with where the views sit in the
 * layout. Callers get an instance from the inflate overloads, which load R.layout.fra_zbzx through
 * ViewDataBinding.inflateInternal, or from bind on a root that is already inflated.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;
import de.hdodenhof.circleimageview.CircleImageView;

import com.fenmerex.net.R;

/**
 * Binding for R.layout.fra_zbzx. Anchor centre in a NestedScrollView, which takes one child, so the
 * views sit in one LinearLayout.
 */
public abstract class FraZbzxBinding extends ViewDataBinding {
  /**
   * Typed as the BGABanner class, so the layout element with this id must be that class or a
   * subclass, or the cast in the implementing constructor fails.
   */
  @NonNull
  public final BGABanner banner;

  @NonNull
  public final FrameLayout flLiang;

  @NonNull
  public final TextView gengduoshuju;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final ImageView ivSex;

  /**
   * NonNull like every field here, but the constructor receives null for any id the layout lacks,
   * despite the annotation.
   */
  @NonNull
  public final RecyclerView rlvLast;

  @NonNull
  public final RecyclerView rlvThis;

  @NonNull
  public final TextView tvFjgl;

  @NonNull
  public final TextView tvGhfm;

  @NonNull
  public final TextView tvHmd;

  @NonNull
  public final TextView tvIdNo;

  @NonNull
  public final TextView tvIdNoL;

  @NonNull
  public final TextView tvJy;

  @NonNull
  public final TextView tvLastWeek;

  @NonNull
  public final TextView tvLastWeekZuan;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvThisWeek;

  @NonNull
  public final TextView tvThisZuan;

  @NonNull
  public final TextView tvZbdj;

  @NonNull
  public final TextView tvjiangli;

  @NonNull
  public final TextView tvliushui;

  @NonNull
  public final TextView tvtodayShichang;

  @NonNull
  public final TextView tvxingzuan;

  /**
   * Stores each argument into its matching field without checks. The fields are final, so the
   * views cannot be swapped after construction.
   */
  protected FraZbzxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner banner, FrameLayout flLiang, TextView gengduoshuju, CircleImageView ivIcon,
      ImageView ivLevelIcon, ImageView ivSex, RecyclerView rlvLast, RecyclerView rlvThis,
      TextView tvFjgl, TextView tvGhfm, TextView tvHmd, TextView tvIdNo, TextView tvIdNoL,
      TextView tvJy, TextView tvLastWeek, TextView tvLastWeekZuan, TextView tvNickName,
      TextView tvThisWeek, TextView tvThisZuan, TextView tvZbdj, TextView tvjiangli,
      TextView tvliushui, TextView tvtodayShichang, TextView tvxingzuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.flLiang = flLiang;
    this.gengduoshuju = gengduoshuju;
    this.ivIcon = ivIcon;
    this.ivLevelIcon = ivLevelIcon;
    this.ivSex = ivSex;
    this.rlvLast = rlvLast;
    this.rlvThis = rlvThis;
    this.tvFjgl = tvFjgl;
    this.tvGhfm = tvGhfm;
    this.tvHmd = tvHmd;
    this.tvIdNo = tvIdNo;
    this.tvIdNoL = tvIdNoL;
    this.tvJy = tvJy;
    this.tvLastWeek = tvLastWeek;
    this.tvLastWeekZuan = tvLastWeekZuan;
    this.tvNickName = tvNickName;
    this.tvThisWeek = tvThisWeek;
    this.tvThisZuan = tvThisZuan;
    this.tvZbdj = tvZbdj;
    this.tvjiangli = tvjiangli;
    this.tvliushui = tvliushui;
    this.tvtodayShichang = tvtodayShichang;
    this.tvxingzuan = tvxingzuan;
  }

  @NonNull
  public static FraZbzxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraZbzxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, but the returned binding still
    // refers to the fra_zbzx root view, not to root.
    return ViewDataBinding.<FraZbzxBinding>inflateInternal(inflater, R.layout.fra_zbzx, root, attachToRoot, component);
  }

  @NonNull
  public static FraZbzxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraZbzxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraZbzxBinding>inflateInternal(inflater, R.layout.fra_zbzx, null, false, component);
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app sets one.
   */
  public static FraZbzxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraZbzxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping R.layout.fra_zbzx to a subclass of this type.
    return (FraZbzxBinding)bind(component, view, R.layout.fra_zbzx);
  }
}
