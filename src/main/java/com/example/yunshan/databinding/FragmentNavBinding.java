/*
 * Wraps the fragment_nav layout, whose LinearLayout root holds three NavigationButton children
 * found by ID. inflate creates the views and calls bind. bind checks communication, mine and task
 * in that order and throws naming the first missing ID. Otherwise it stores all three buttons
 * together with the root.
 */
package com.example.yunshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunshan.R;
import com.example.yunshan.weight.NavigationButton;

public final class FragmentNavBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout roots of the other fragment bindings here, this root is a
   * LinearLayout, and both bind and getRoot use that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationButton navItemCommunication;

  @NonNull
  public final NavigationButton navItemMine;

  @NonNull
  public final NavigationButton navItemTask;

  private FragmentNavBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationButton navItemCommunication, @NonNull NavigationButton navItemMine,
      @NonNull NavigationButton navItemTask) {
    this.rootView = rootView;
    this.navItemCommunication = navItemCommunication;
    this.navItemMine = navItemMine;
    this.navItemTask = navItemTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself is returned and bound, while parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_nav, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      id = R.id.nav_item_communication;
      NavigationButton navItemCommunication = ViewBindings.findChildViewById(rootView, id);
      if (navItemCommunication == null) {
        break missingId;
      }

      id = R.id.nav_item_mine;
      NavigationButton navItemMine = ViewBindings.findChildViewById(rootView, id);
      if (navItemMine == null) {
        break missingId;
      }

      id = R.id.nav_item_task;
      NavigationButton navItemTask = ViewBindings.findChildViewById(rootView, id);
      if (navItemTask == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentNavBinding((LinearLayout) rootView, navItemCommunication, navItemMine,
          navItemTask);
    }
    // If nav_item_mine and nav_item_task are both absent, the message names nav_item_mine, the
    // earlier check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
