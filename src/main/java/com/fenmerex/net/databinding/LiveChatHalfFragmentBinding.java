/*
 * Binds the live_chat_half_fragment layout, a LinearLayout root with one required RelativeLayout
 * child, to a typed field. The inflate overloads inflate the layout and then call bind. bind
 * throws a NullPointerException naming the id when the child is missing.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;

public final class LiveChatHalfFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only once bind has found it, so it is never null on a built binding.
   */
  @NonNull
  public final RelativeLayout chatView;

  private LiveChatHalfFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout chatView) {
    this.rootView = rootView;
    this.chatView = chatView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveChatHalfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only lends layout parameters to the inflated root. Attaching is done by
   * addView, which needs parent to be non-null whenever attachToParent is true.
   */
  @NonNull
  public static LiveChatHalfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_chat_half_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveChatHalfFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, breaking out of this block always leaves id set to chatView for the
    // error path.
    missingId: {
      id = R.id.chatView;
      RelativeLayout chatView = ViewBindings.findChildViewById(rootView, R.id.chatView);
      if (chatView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new LiveChatHalfFragmentBinding((LinearLayout) rootView, chatView);
    }
    // Yields e.g. "com.fenmerex.net:id/chatView" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
