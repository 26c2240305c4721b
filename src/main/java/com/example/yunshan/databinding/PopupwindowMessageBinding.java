/*
 * Binds a popup layout with a ConstraintLayout root to four LinearLayout entries and one
 * ImageView. The static inflate overloads create the view tree from the layout resource and route
 * it through bind, which is also the entry point for a root that already exists. bind resolves the
 * five ids one by one and returns an instance only if all are present. If any lookup returns null
 * it stops at once and throws a NullPointerException whose message carries that id's resource
 * name, so callers never see a binding with absent views.
 */
package com.example.yunshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunshan.R;

public final class PopupwindowMessageBinding implements ViewBinding {
  /**
   * Root of the popup layout, handed back by getRoot; the five public fields all sit beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutAddFriend;

  @NonNull
  public final LinearLayout layoutJoinPassword;

  @NonNull
  public final LinearLayout layoutScan;

  @NonNull
  public final LinearLayout layoutStartGroupChat;

  @NonNull
  public final ImageView topUp;

  private PopupwindowMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutAddFriend, @NonNull LinearLayout layoutJoinPassword,
      @NonNull LinearLayout layoutScan, @NonNull LinearLayout layoutStartGroupChat,
      @NonNull ImageView topUp) {
    this.rootView = rootView;
    this.layoutAddFriend = layoutAddFriend;
    this.layoutJoinPassword = layoutJoinPassword;
    this.layoutScan = layoutScan;
    this.layoutStartGroupChat = layoutStartGroupChat;
    this.topUp = topUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build fitting layout params; addView below runs just for
    // attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popupwindow_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names; with layout_scan and top_up
      // both absent, layout_scan is reported.
      id = R.id.layout_add_friend;
      LinearLayout layoutAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddFriend == null) {
        break missingId;
      }

      id = R.id.layout_join_password;
      LinearLayout layoutJoinPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutJoinPassword == null) {
        break missingId;
      }

      id = R.id.layout_scan;
      LinearLayout layoutScan = ViewBindings.findChildViewById(rootView, id);
      if (layoutScan == null) {
        break missingId;
      }

      id = R.id.layout_start_group_chat;
      LinearLayout layoutStartGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartGroupChat == null) {
        break missingId;
      }

      id = R.id.top_up;
      ImageView topUp = ViewBindings.findChildViewById(rootView, id);
      if (topUp == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last check; a root of another type with all five children
      // present throws ClassCastException here instead of the missing view error.
      return new PopupwindowMessageBinding((ConstraintLayout) rootView, layoutAddFriend,
          layoutJoinPassword, layoutScan, layoutStartGroupChat, topUp);
    }
    // The resource name is looked up only on failure, from the id value held when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
