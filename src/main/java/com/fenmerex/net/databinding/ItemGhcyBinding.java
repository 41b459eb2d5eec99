/*
 * Binds the item_ghcy view tree to a FrameLayout root with ten required children: a nested
 * FrameLayout, four CustomImageViews, a CircleImageView, two TextViews and two ShapeTextViews.
 * Inflation and binding are separate steps. inflate builds the tree without attaching it,
 * optionally adds it to the parent, then calls bind. bind looks each child up in field order and
 * constructs the binding only once every lookup has succeeded, so an instance never holds a null
 * view. The first child not found ends bind with a NullPointerException whose message carries that
 * child's resource name.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * This class implements a {@link ViewBinding} for the layout file
 * <b>res/layout/item_ghcy.xml</b>
 * @see ItemGhcyBinding
 * @see ItemGhcyBinding#ItemGhcyBinding
 * @see ItemGhcyBinding#bind
 * @see ItemGhcyBinding#inflate
 */
public final class ItemGhcyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout child distinct from the root, also looked up by id in bind.
   */
  @NonNull
  public final FrameLayout flZbLevel;

  @NonNull
  public final CustomImageView ivGuiZuLevel;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final CustomImageView ivLevelIcon;

  @NonNull
  public final CustomImageView ivMore;

  @NonNull
  public final CustomImageView ivSex;

  @NonNull
  public final TextView tvGongxian;

  @NonNull
  public final ShapeTextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvType;

  /**
   * Takes the root plus the ten children in the same order bind finds them; bind is its only
   * caller.
   */
  private ItemGhcyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flZbLevel,
      @NonNull CustomImageView ivGuiZuLevel, @NonNull CircleImageView ivIcon,
      @NonNull CustomImageView ivLevelIcon, @NonNull CustomImageView ivMore,
      @NonNull CustomImageView ivSex, @NonNull TextView tvGongxian, @NonNull ShapeTextView tvLevel,
      @NonNull TextView tvName, @NonNull ShapeTextView tvType) {
    this.rootView = rootView;
    this.flZbLevel = flZbLevel;
    this.ivGuiZuLevel = ivGuiZuLevel;
    this.ivIcon = ivIcon;
    this.ivLevelIcon = ivLevelIcon;
    this.ivMore = ivMore;
    this.ivSex = ivSex;
    this.tvGongxian = tvGongxian;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhcyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attachToParent false so it returns the item root; when true is
   * passed here, parent must be non-null for addView.
   */
  @NonNull
  public static ItemGhcyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ghcy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhcyBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Ten checks run in sequence. For example, with flZbLevel and ivGuiZuLevel present and ivIcon
    // absent, the third check breaks out with id equal to R.id.ivIcon, and the later lookups never
    // run.
    missingId: {
      id = R.id.flZbLevel;
      FrameLayout flZbLevel = ViewBindings.findChildViewById(rootView, id);
      if (flZbLevel == null) {
        break missingId;
      }

      id = R.id.ivGuiZuLevel;
      CustomImageView ivGuiZuLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivGuiZuLevel == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLevelIcon;
      CustomImageView ivLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.id.ivMore;
      CustomImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivSex;
      CustomImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tvGongxian;
      TextView tvGongxian = ViewBindings.findChildViewById(rootView, id);
      if (tvGongxian == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      ShapeTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvType;
      ShapeTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast assumes the bound view is a FrameLayout; a view of another type throws
      // ClassCastException after all ten lookups pass.
      return new ItemGhcyBinding((FrameLayout) rootView, flZbLevel, ivGuiZuLevel, ivIcon,
          ivLevelIcon, ivMore, ivSex, tvGongxian, tvLevel, tvName, tvType);
    }
    // Converts the int id left by the failed check into its package:id/name form so the exception
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
