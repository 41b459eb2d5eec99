/*
 * Binds the views of the fragment_hot_layout resource to typed fields under a LinearLayoutCompat
 * root. The inflate overloads inflate the layout and delegate to bind. bind checks fifteen direct
 * child views by id, then wraps one included sub-layout in its own UserLevelLayoutBinding. Only
 * when every lookup succeeds does the private constructor store all of them. The first missing id
 * ends the process with an exception that carries the resource name.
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

import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class FragmentHotLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final ConstraintLayout firContent;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final CustomImageView firxuwei;

  @NonNull
  public final CustomImageView ivLiveIcon;

  @NonNull
  public final ShapeConstraintLayout lianMaiLayout;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout llHotLiveLayout;

  @NonNull
  public final LinearLayoutCompat llLiveLayout;

  @NonNull
  public final ShapeConstraintLayout pkLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UserLevelLayoutBinding userLevelLayout;

  private FragmentHotLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull XBanner banner,
      @NonNull ConstraintLayout firContent, @NonNull ConstraintLayout firstLayout,
      @NonNull CustomImageView firxuwei, @NonNull CustomImageView ivLiveIcon,
      @NonNull ShapeConstraintLayout lianMaiLayout, @NonNull View line,
      @NonNull ConstraintLayout llHotLiveLayout, @NonNull LinearLayoutCompat llLiveLayout,
      @NonNull ShapeConstraintLayout pkLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartLayout, @NonNull TextView tvCount,
      @NonNull TextView tvLocation, @NonNull TextView tvTitle,
      @NonNull UserLevelLayoutBinding userLevelLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.firContent = firContent;
    this.firstLayout = firstLayout;
    this.firxuwei = firxuwei;
    this.ivLiveIcon = ivLiveIcon;
    this.lianMaiLayout = lianMaiLayout;
    this.line = line;
    this.llHotLiveLayout = llHotLiveLayout;
    this.llLiveLayout = llLiveLayout;
    this.pkLayout = pkLayout;
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
    this.tvCount = tvCount;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
    this.userLevelLayout = userLevelLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root keeps only the layout parameters declared on it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; attaching happens through addView
    // below, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_hot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order written, and id is updated before each one. When the block is
    // left early, id names the first view that was not found. For example, if banner through line
    // are present but llHotLiveLayout is absent, the message reports llHotLiveLayout.
    missingId: {
      id = R.id.banner;
      XBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fir_content;
      ConstraintLayout firContent = ViewBindings.findChildViewById(rootView, id);
      if (firContent == null) {
        break missingId;
      }

      id = R.id.first_layout;
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.firxuwei;
      CustomImageView firxuwei = ViewBindings.findChildViewById(rootView, id);
      if (firxuwei == null) {
        break missingId;
      }

      id = R.id.ivLiveIcon;
      CustomImageView ivLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveIcon == null) {
        break missingId;
      }

      id = R.id.lianMaiLayout;
      ShapeConstraintLayout lianMaiLayout = ViewBindings.findChildViewById(rootView, id);
      if (lianMaiLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llHotLiveLayout;
      ConstraintLayout llHotLiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHotLiveLayout == null) {
        break missingId;
      }

      id = R.id.llLiveLayout;
      LinearLayoutCompat llLiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLiveLayout == null) {
        break missingId;
      }

      id = R.id.pkLayout;
      ShapeConstraintLayout pkLayout = ViewBindings.findChildViewById(rootView, id);
      if (pkLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The resource id uses the snake-case name smart_layout while the field is smartLayout.
      // Renaming the id in the layout requires changing this reference.
      id = R.id.smart_layout;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.userLevelLayout;
      // Looked up as a plain View because its typed children are resolved by the nested binding,
      // not here.
      View userLevelView = ViewBindings.findChildViewById(rootView, id);
      if (userLevelView == null) {
        break missingId;
      }
      // The nested bind runs only after all fifteen outer views are confirmed. Any failure it
      // reports therefore concerns a view inside the included layout.
      UserLevelLayoutBinding userLevelLayout = UserLevelLayoutBinding.bind(userLevelView);

      // Arguments are positional, so their order must follow the constructor. Swapping two
      // TextViews, such as tvCount and tvTitle, would still compile but bind the wrong views.
      return new FragmentHotLayoutBinding((LinearLayoutCompat) rootView, banner, firContent,
          firstLayout, firxuwei, ivLiveIcon, lianMaiLayout, line, llHotLiveLayout, llLiveLayout,
          pkLayout, recyclerView, smartLayout, tvCount, tvLocation, tvTitle, userLevelLayout);
    }
    // Reached only by a break, and id holds the failing lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
