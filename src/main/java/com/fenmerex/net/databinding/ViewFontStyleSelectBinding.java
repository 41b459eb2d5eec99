/*
 * Binds the view_font_style_select layout, a ConstraintLayout root with four Button children, to
 * public final fields. inflate produces the tree and passes it to bind, which finds every button
 * or throws. The private constructor only stores references, so all validation lives in bind.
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

public final class ViewFontStyleSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBold;

  @NonNull
  public final Button btnItalic;

  @NonNull
  public final Button btnStreak;

  @NonNull
  public final Button btnUnderline;

  /**
   * Takes views that bind has already checked for null.
   */
  private ViewFontStyleSelectBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBold,
      @NonNull Button btnItalic, @NonNull Button btnStreak, @NonNull Button btnUnderline) {
    this.rootView = rootView;
    this.btnBold = btnBold;
    this.btnItalic = btnItalic;
    this.btnStreak = btnStreak;
    this.btnUnderline = btnUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFontStyleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFontStyleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added manually; an attaching inflate would return the
    // parent rather than this root.
    View root = inflater.inflate(R.layout.view_font_style_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFontStyleSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Buttons are checked bold, italic, streak, underline; if btn_italic is missing, id still
    // holds it at the break and the later two are never looked up.
    missingId: {
      id = R.id.btn_bold;
      Button btnBold = ViewBindings.findChildViewById(rootView, id);
      if (btnBold == null) {
        break missingId;
      }

      id = R.id.btn_italic;
      Button btnItalic = ViewBindings.findChildViewById(rootView, id);
      if (btnItalic == null) {
        break missingId;
      }

      id = R.id.btn_streak;
      Button btnStreak = ViewBindings.findChildViewById(rootView, id);
      if (btnStreak == null) {
        break missingId;
      }

      id = R.id.btn_underline;
      Button btnUnderline = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderline == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which fails with a ClassCastException for any other
      // root type.
      return new ViewFontStyleSelectBinding((ConstraintLayout) rootView, btnBold, btnItalic,
          btnStreak, btnUnderline);
    }
    // getResourceName maps the id that failed to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
