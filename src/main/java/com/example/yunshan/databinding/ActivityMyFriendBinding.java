/*
 * Binds the activity_my_friend layout, holding the header image, two text fields, a nested info
 * container, the YZTitleNormalBar and a send-message text view as final fields. inflate creates
 * the tree without attaching it, optionally adds it to a parent, then calls bind. bind resolves
 * the six ids in a fixed order and either builds the binding or throws an exception naming the
 * first missing id.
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
import com.example.yunshan.weight.YZTitleNormalBar;

public final class ActivityMyFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView friendHeader;

  @NonNull
  public final TextView friendId;

  @NonNull
  public final TextView friendName;

  /**
   * A nested ConstraintLayout found by its id under the root. It is separate from rootView, which
   * is the passed-in view itself and is cast rather than looked up.
   */
  @NonNull
  public final ConstraintLayout layoutFriendInfo;

  @NonNull
  public final YZTitleNormalBar rxTitleBar;

  @NonNull
  public final TextView textSendMessage;

  private ActivityMyFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView friendHeader, @NonNull TextView friendId, @NonNull TextView friendName,
      @NonNull ConstraintLayout layoutFriendInfo, @NonNull YZTitleNormalBar rxTitleBar,
      @NonNull TextView textSendMessage) {
    this.rootView = rootView;
    this.friendHeader = friendHeader;
    this.friendId = friendId;
    this.friendName = friendName;
    this.layoutFriendInfo = layoutFriendInfo;
    this.rxTitleBar = rxTitleBar;
    this.textSendMessage = textSendMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root receive layout params for that container type. The false
    // flag keeps the return value as the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.activity_my_friend, parent, false);
    if (attachToParent) {
      // Adding by hand keeps bind working on the inflated root. This line assumes the parent is
      // non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id holding the last value assigned, so the error below names exactly the
    // lookup that returned null. The order is friend_header, friend_id, friend_name,
    // layout_friend_info, rx_title_bar, text_send_message.
    missingId: {
      id = R.id.friend_header;
      ImageView friendHeader = ViewBindings.findChildViewById(rootView, id);
      if (friendHeader == null) {
        break missingId;
      }

      id = R.id.friend_id;
      TextView friendId = ViewBindings.findChildViewById(rootView, id);
      if (friendId == null) {
        break missingId;
      }

      id = R.id.friend_name;
      TextView friendName = ViewBindings.findChildViewById(rootView, id);
      if (friendName == null) {
        break missingId;
      }

      id = R.id.layout_friend_info;
      ConstraintLayout layoutFriendInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendInfo == null) {
        break missingId;
      }

      id = R.id.rx_title_bar;
      YZTitleNormalBar rxTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rxTitleBar == null) {
        break missingId;
      }

      id = R.id.text_send_message;
      TextView textSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (textSendMessage == null) {
        break missingId;
      }

      // Runs only after all six views are found, and requires the root itself to be a
      // ConstraintLayout for the cast.
      return new ActivityMyFriendBinding((ConstraintLayout) rootView, friendHeader, friendId,
          friendName, layoutFriendInfo, rxTitleBar, textSendMessage);
    }
    // Resolves the failed id to its resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
