/*
 * Binds R.layout.activity_history under a ConstraintLayout root with a CustomImageView, a
 * RecyclerView, a SmartRefreshLayout and an included section with id title. bind checks the ids in
 * field order and throws on the first missing one. The title view goes to LayoutTitleBinding.bind,
 * so that section's children are reached through the nested field title rather than as direct
 * fields.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView clearBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Nested binding made from the view found under id title.
   */
  @NonNull
  public final LayoutTitleBinding title;

  private ActivityHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView clearBtn, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartLayout, @NonNull LayoutTitleBinding title) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clearBtn;
      CustomImageView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      // The RecyclerView id is taken from com.calnorel.fb_effect.R, not this package's R.
      id = com.calnorel.fb_effect.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartLayout;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View because only its presence is checked here; typing its children is
      // left to LayoutTitleBinding.bind.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Reached only once title is non-null, so this call is never handed null from here.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      return new ActivityHistoryBinding((ConstraintLayout) rootView, clearBtn, recyclerView,
          smartLayout, binding_title);
    }
    // As with the other lookups, id names the first absent view. For example, it is
    // R.id.smartLayout when clearBtn and the RecyclerView were found but the refresh layout was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
