/*
 * Gives typed access to the activity_html layout: a ConstraintLayout root holding a title bar and
 * a WebView, both required. inflate builds the tree and passes its root to bind, which finds
 * rx_title_bar and then webView, throwing for the first one that is absent.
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

public final class ActivityHtmlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YZTitleNormalBar rxTitleBar;

  @NonNull
  public final WebView webView;

  private ActivityHtmlBinding(@NonNull ConstraintLayout rootView,
      @NonNull YZTitleNormalBar rxTitleBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.rxTitleBar = rxTitleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the layout's root is returned; parent, if given,
    // only supplies layout params. A true attachToParent with a null parent throws
    // NullPointerException below.
    View root = inflater.inflate(R.layout.activity_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtmlBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.rx_title_bar;
      YZTitleNormalBar rxTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rxTitleBar == null) {
        break missingId;
      }

      // The id is the camelCase webView; if rx_title_bar is present but this is not, the message
      // ends in id/webView.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Needs the layout's root to be a ConstraintLayout, or this throws ClassCastException.
      return new ActivityHtmlBinding((ConstraintLayout) rootView, rxTitleBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
