/*
 * Binds the activity_my_web_view layout, exposing its WebView and YZTitleNormalBar as final fields
 * next to the ConstraintLayout root. Inflation and an optional manual attach feed into bind. bind
 * requires both ids and throws an exception naming the missing one instead of returning a partial
 * binding.
 */
package com.example.yunshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunshan.R;
import com.example.yunshan.weight.YZTitleNormalBar;

public final class ActivityMyWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView myWebview;

  @NonNull
  public final YZTitleNormalBar rxTitleBar;

  private ActivityMyWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull WebView myWebview,
      @NonNull YZTitleNormalBar rxTitleBar) {
    this.rootView = rootView;
    this.myWebview = myWebview;
    this.rxTitleBar = rxTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching, if requested, happens on the
    // next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // my_webview is checked before rx_title_bar. If both are absent, only my_webview is reported,
    // because the block exits at the first failure.
    missingId: {
      id = R.id.my_webview;
      WebView myWebview = ViewBindings.findChildViewById(rootView, id);
      if (myWebview == null) {
        break missingId;
      }

      id = R.id.rx_title_bar;
      YZTitleNormalBar rxTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rxTitleBar == null) {
        break missingId;
      }

      // The root cast succeeds only when the given view is a ConstraintLayout; otherwise
      // ClassCastException is thrown here.
      return new ActivityMyWebViewBinding((ConstraintLayout) rootView, myWebview, rxTitleBar);
    }
    // id still holds the value of the failed lookup, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
