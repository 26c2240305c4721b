/*
 * Binds the layout_nav_item layout's ConstraintLayout root to its icon and two text views. inflate
 * creates the tree and calls bind. bind resolves nav_iv_icon, nav_tv_dot and nav_tv_title in
 * sequence and returns a complete binding, or throws naming the first that is absent.
 */
package com.example.yunshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunshan.R;

public final class LayoutNavItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView navIvIcon;

  @NonNull
  public final TextView navTvDot;

  @NonNull
  public final TextView navTvTitle;

  private LayoutNavItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView navIvIcon,
      @NonNull TextView navTvDot, @NonNull TextView navTvTitle) {
    this.rootView = rootView;
    this.navIvIcon = navIvIcon;
    this.navTvDot = navTvDot;
    this.navTvTitle = navTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the nav item root itself; parent only shapes
    // the layout params.
    View root = inflater.inflate(R.layout.layout_nav_item, parent, false);
    // When attachToParent is true the root is added as parent's last child, and parent must not be
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavItemBinding bind(@NonNull View rootView) {
    // The label's break skips the constructor, so each null check sends control to the single
    // throw with id naming the view just searched.
    int id;
    missingId: {
      id = R.id.nav_iv_icon;
      ImageView navIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (navIvIcon == null) {
        break missingId;
      }

      id = R.id.nav_tv_dot;
      TextView navTvDot = ViewBindings.findChildViewById(rootView, id);
      if (navTvDot == null) {
        break missingId;
      }

      id = R.id.nav_tv_title;
      TextView navTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTvTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast throws ClassCastException for
      // a non-ConstraintLayout root.
      return new LayoutNavItemBinding((ConstraintLayout) rootView, navIvIcon, navTvDot, navTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
