/*
 * Binds the item_apply_friend layout: an apply text acting as a button, an avatar image and a
 * friend name under a ConstraintLayout root. Both inflate paths hand the inflated root to bind,
 * which resolves the three children in order and returns a fully populated binding, or throws
 * naming the first id it could not find.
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

public final class ItemApplyFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so click handling is set on this text view directly; bind does not
   * require a Button.
   */
  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final ImageView applyHeader;

  @NonNull
  public final TextView friendName;

  private ItemApplyFriendBinding(@NonNull ConstraintLayout rootView, @NonNull TextView applyBtn,
      @NonNull ImageView applyHeader, @NonNull TextView friendName) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.applyHeader = applyHeader;
    this.friendName = friendName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand only when requested, so bind always sees the inflated root
    // itself.
    View root = inflater.inflate(R.layout.item_apply_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // apply_btn, apply_header and friend_name are resolved in that order; a null result breaks to
    // the throw after the block.
    missingId: {
      id = R.id.apply_btn;
      TextView applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.apply_header;
      ImageView applyHeader = ViewBindings.findChildViewById(rootView, id);
      if (applyHeader == null) {
        break missingId;
      }

      id = R.id.friend_name;
      TextView friendName = ViewBindings.findChildViewById(rootView, id);
      if (friendName == null) {
        break missingId;
      }

      return new ItemApplyFriendBinding((ConstraintLayout) rootView, applyBtn, applyHeader,
          friendName);
    }
    // id still holds the failed lookup's id; for instance, a layout lacking friend_name produces a
    // message naming friend_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
