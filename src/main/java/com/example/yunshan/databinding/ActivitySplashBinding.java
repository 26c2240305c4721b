/*
 * Wraps an inflated activity_splash tree. inflate builds the views and passes the root to bind.
 * bind finds text_timer by id and builds the holder around the root, cast to ConstraintLayout.
 * Callers then write to textTimer without a findViewById of their own, and a layout that lacks
 * that id fails at once with a NullPointerException.
 */
package com.example.yunshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunshan.R;

/**
 * Binds R.layout.activity_splash: a ConstraintLayout holding the countdown text text_timer.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textTimer;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textTimer) {
    this.rootView = rootView;
    this.textTimer = textTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached, and the layout params declared on its root
    // element are not applied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_timer;
      // Searches the root's descendants for the id; a null result breaks out of the labelled block
      // and falls through to the throw below.
      TextView textTimer = ViewBindings.findChildViewById(rootView, id);
      if (textTimer == null) {
        break missingId;
      }

      // Reached only when the child was found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivitySplashBinding((ConstraintLayout) rootView, textTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
