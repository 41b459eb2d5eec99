/*
 * Binds the view_font_size_select layout, a ConstraintLayout root with three Button children, to
 * public final fields. Either inflate overload creates the tree and hands it to bind, which finds
 * all three buttons before constructing. When any button is missing, bind throws instead of
 * returning a partly filled binding.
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

public final class ViewFontSizeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFontSizeBig;

  @NonNull
  public final Button btnFontSizeNormal;

  @NonNull
  public final Button btnFontSizeSmall;

  /**
   * Private, so every instance comes through bind and has passed its null checks.
   */
  private ViewFontSizeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFontSizeBig, @NonNull Button btnFontSizeNormal,
      @NonNull Button btnFontSizeSmall) {
    this.rootView = rootView;
    this.btnFontSizeBig = btnFontSizeBig;
    this.btnFontSizeNormal = btnFontSizeNormal;
    this.btnFontSizeSmall = btnFontSizeSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFontSizeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is left standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFontSizeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_font_size_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFontSizeSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run big, normal, small; the first null breaks out with id still naming that button,
    // e.g. a missing btn_font_size_normal stops before btn_font_size_small is looked up.
    missingId: {
      id = R.id.btn_font_size_big;
      Button btnFontSizeBig = ViewBindings.findChildViewById(rootView, id);
      if (btnFontSizeBig == null) {
        break missingId;
      }

      id = R.id.btn_font_size_normal;
      Button btnFontSizeNormal = ViewBindings.findChildViewById(rootView, id);
      if (btnFontSizeNormal == null) {
        break missingId;
      }

      id = R.id.btn_font_size_small;
      Button btnFontSizeSmall = ViewBindings.findChildViewById(rootView, id);
      if (btnFontSizeSmall == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws a ClassCastException otherwise.
      return new ViewFontSizeSelectBinding((ConstraintLayout) rootView, btnFontSizeBig,
          btnFontSizeNormal, btnFontSizeSmall);
    }
    // getResourceName turns the failed id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
