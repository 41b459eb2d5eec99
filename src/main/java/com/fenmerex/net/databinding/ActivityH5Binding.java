/*
 * Binds R.layout.activity_h5 under a LinearLayoutCompat root with five required children: a
 * CustomImageView, a LinearLayout, a TextView, a plain View and a WebView. inflate creates the
 * tree and hands it to bind, which checks each id in order and throws on the first one that is
 * absent. The root is cast to LinearLayoutCompat only after all five are found.
 */
package com.fenmerex.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmerex.net.R;
import com.fenmerex.net.view.CustomImageView;

public final class ActivityH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomImageView htbackIcon;

  @NonNull
  public final LinearLayout llHtTitleLayout;

  @NonNull
  public final TextView tvhtTitle;

  /**
   * Plain View type, so the lookup accepts any view carrying id viHttool.
   */
  @NonNull
  public final View viHttool;

  /**
   * The WebView is found and stored as is; nothing in this class configures it, so its settings
   * and page loading are left to the caller.
   */
  @NonNull
  public final WebView webView;

  private ActivityH5Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomImageView htbackIcon, @NonNull LinearLayout llHtTitleLayout,
      @NonNull TextView tvhtTitle, @NonNull View viHttool, @NonNull WebView webView) {
    this.rootView = rootView;
    this.htbackIcon = htbackIcon;
    this.llHtTitleLayout = llHtTitleLayout;
    this.tvhtTitle = tvhtTitle;
    this.viHttool = viHttool;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself. When attachToParent is
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.htbackIcon;
      CustomImageView htbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (htbackIcon == null) {
        break missingId;
      }

      id = R.id.llHtTitleLayout;
      LinearLayout llHtTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHtTitleLayout == null) {
        break missingId;
      }

      id = R.id.tvhtTitle;
      TextView tvhtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvhtTitle == null) {
        break missingId;
      }

      id = R.id.viHttool;
      View viHttool = ViewBindings.findChildViewById(rootView, id);
      if (viHttool == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityH5Binding((LinearLayoutCompat) rootView, htbackIcon, llHtTitleLayout,
          tvhtTitle, viHttool, webView);
    }
    // Turns the int id into its full resource name for the message. For example, a missing WebView
    // reports "com.fenmerex.net:id/webView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
