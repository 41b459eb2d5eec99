/*
 * Wraps the view tree inflated from R.layout.live_user_info_dialog_layout_v1 in an object whose
 * final public fields point at its 24 child views, so callers reach each one without repeated
 * lookups. Instances come only from bind, which both inflate overloads call after inflating. bind
 * looks the children up by ID in a fixed order and throws on the first one that is absent. The
 * root must be a BaseView, and getRoot returns it under that type.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;
import com.fenmerex.net.base.v2.BaseView;
import com.fenmerex.net.view.CustomImageView;

/**
 * Holds no state beyond view references, all final and assigned once in the private constructor,
 * so a binding always reflects the views found at bind time.
 */
public final class LiveUserInfoDialogLayoutV1Binding implements ViewBinding {
  /**
   * The inflated root, typed BaseView because bind casts it; it is reachable only through getRoot.
   */
  @NonNull
  private final BaseView rootView;

  /**
   * Every public field below is non-null, because bind builds the binding only after each lookup
   * has returned a view.
   */
  @NonNull
  public final TextView TvCarNum;

  @NonNull
  public final ConstraintLayout clCar;

  @NonNull
  public final ConstraintLayout clCarNum;

  @NonNull
  public final ConstraintLayout clGuard;

  @NonNull
  public final ConstraintLayout clMedal;

  @NonNull
  public final TextView guardTv;

  @NonNull
  public final CustomImageView ivAdd;

  @NonNull
  public final CustomImageView ivBg;

  @NonNull
  public final CustomImageView ivCar;

  @NonNull
  public final CustomImageView ivHead;

  @NonNull
  public final CustomImageView ivHeadBg;

  @NonNull
  public final CustomImageView ivLevel;

  @NonNull
  public final RecyclerView rvGuard;

  @NonNull
  public final RecyclerView rvMedal;

  @NonNull
  public final TextView tvAt;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvJuBao;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoCar;

  @NonNull
  public final TextView tvNoMedal;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to obtain a binding; the constructor stores references and
   * checks nothing itself.
   */
  private LiveUserInfoDialogLayoutV1Binding(@NonNull BaseView rootView,
                                            @NonNull TextView TvCarNum,
      @NonNull ConstraintLayout clCar, @NonNull ConstraintLayout clCarNum,
      @NonNull ConstraintLayout clGuard, @NonNull ConstraintLayout clMedal,
      @NonNull TextView guardTv, @NonNull CustomImageView ivAdd,
      @NonNull CustomImageView ivBg, @NonNull CustomImageView ivCar,
      @NonNull CustomImageView ivHead, @NonNull CustomImageView ivHeadBg,
      @NonNull CustomImageView ivLevel, @NonNull RecyclerView rvGuard,
      @NonNull RecyclerView rvMedal, @NonNull TextView tvAt, @NonNull TextView tvFans,
      @NonNull TextView tvFollow, @NonNull TextView tvHello, @NonNull TextView tvId,
      @NonNull TextView tvJuBao, @NonNull TextView tvName, @NonNull TextView tvNoCar,
      @NonNull TextView tvNoMedal, @NonNull View viewLine) {
    this.rootView = rootView;
    this.TvCarNum = TvCarNum;
    this.clCar = clCar;
    this.clCarNum = clCarNum;
    this.clGuard = clGuard;
    this.clMedal = clMedal;
    this.guardTv = guardTv;
    this.ivAdd = ivAdd;
    this.ivBg = ivBg;
    this.ivCar = ivCar;
    this.ivHead = ivHead;
    this.ivHeadBg = ivHeadBg;
    this.ivLevel = ivLevel;
    this.rvGuard = rvGuard;
    this.rvMedal = rvMedal;
    this.tvAt = tvAt;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvHello = tvHello;
    this.tvId = tvId;
    this.tvJuBao = tvJuBao;
    this.tvName = tvName;
    this.tvNoCar = tvNoCar;
    this.tvNoMedal = tvNoMedal;
    this.viewLine = viewLine;
  }

  /**
   * The narrowed return type lets callers use the root as a BaseView without casting, though
   * ViewBinding declares getRoot as returning View.
   */
  @Override
  @NonNull
  public BaseView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container, and the
   * caller must add it to one.
   */
  @NonNull
  public static LiveUserInfoDialogLayoutV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater but attachToRoot is always false, so the parent only
   * supplies layout parameters for the root; attaching is done afterwards by addView, and a true
   * attachToParent needs a non-null parent.
   */
  @NonNull
  public static LiveUserInfoDialogLayoutV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_user_info_dialog_layout_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LiveUserInfoDialogLayoutV1Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after a break it holds
    // exactly the ID that was not found.
    int id;
    // Any break leaves this block and skips the return, reaching the exception code below; the
    // block itself can only end by returning.
    missingId: {
      id = R.id.TvCarNum;
      // The generic lookup returns whatever type the assignment expects, so a view of another
      // class under this ID fails here with ClassCastException rather than returning null.
      TextView TvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (TvCarNum == null) {
        break missingId;
      }

      id = R.id.clCar;
      ConstraintLayout clCar = ViewBindings.findChildViewById(rootView, id);
      if (clCar == null) {
        break missingId;
      }

      id = R.id.clCarNum;
      ConstraintLayout clCarNum = ViewBindings.findChildViewById(rootView, id);
      if (clCarNum == null) {
        break missingId;
      }

      id = R.id.clGuard;
      ConstraintLayout clGuard = ViewBindings.findChildViewById(rootView, id);
      if (clGuard == null) {
        break missingId;
      }

      id = R.id.clMedal;
      ConstraintLayout clMedal = ViewBindings.findChildViewById(rootView, id);
      if (clMedal == null) {
        break missingId;
      }

      id = R.id.guardTv;
      TextView guardTv = ViewBindings.findChildViewById(rootView, id);
      if (guardTv == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      CustomImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBg;
      CustomImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCar;
      CustomImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.ivHead;
      CustomImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHeadBg;
      CustomImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      CustomImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.rvGuard;
      RecyclerView rvGuard = ViewBindings.findChildViewById(rootView, id);
      if (rvGuard == null) {
        break missingId;
      }

      id = R.id.rvMedal;
      RecyclerView rvMedal = ViewBindings.findChildViewById(rootView, id);
      if (rvMedal == null) {
        break missingId;
      }

      id = R.id.tvAt;
      TextView tvAt = ViewBindings.findChildViewById(rootView, id);
      if (tvAt == null) {
        break missingId;
      }

      id = R.id.tvFans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      // Example: if the layout lacks R.id.tvHello, the chain stops at this step with id equal to
      // R.id.tvHello, and tvId and the later views are never searched.
      id = R.id.tvHello;
      TextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvJuBao;
      TextView tvJuBao = ViewBindings.findChildViewById(rootView, id);
      if (tvJuBao == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoCar;
      TextView tvNoCar = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCar == null) {
        break missingId;
      }

      id = R.id.tvNoMedal;
      TextView tvNoMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMedal == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the inflated root is not a BaseView, and it only
      // runs after all 24 lookups have succeeded.
      return new LiveUserInfoDialogLayoutV1Binding((BaseView) rootView, TvCarNum, clCar, clCarNum,
          clGuard, clMedal, guardTv, ivAdd, ivBg, ivCar, ivHead, ivHeadBg, ivLevel, rvGuard,
          rvMedal, tvAt, tvFans, tvFollow, tvHello, tvId, tvJuBao, tvName, tvNoCar, tvNoMedal,
          viewLine);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; it throws
    // Resources.NotFoundException if the ID maps to no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, and only the first missing ID appears in
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
