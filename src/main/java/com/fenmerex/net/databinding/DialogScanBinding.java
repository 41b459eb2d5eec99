/*
 * Binds the dialog_scan layout, a RelativeLayout root holding one EvaAnimViewV3, to typed fields.
 * inflate creates the root unattached, attaches it to the parent on request, then calls bind. bind
 * finds yyAnim by id and either returns the holder or throws naming the missing id.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;
import com.yy.yyeva.view.EvaAnimViewV3;

public final class DialogScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EvaAnimViewV3 yyAnim;

  private DialogScanBinding(@NonNull RelativeLayout rootView, @NonNull EvaAnimViewV3 yyAnim) {
    this.rootView = rootView;
    this.yyAnim = yyAnim;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form builds the view with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.yyAnim;
      EvaAnimViewV3 yyAnim = ViewBindings.findChildViewById(rootView, id);
      if (yyAnim == null) {
        break missingId;
      }

      // yyAnim is the only required child, and the root must be a RelativeLayout for the cast.
      return new DialogScanBinding((RelativeLayout) rootView, yyAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
