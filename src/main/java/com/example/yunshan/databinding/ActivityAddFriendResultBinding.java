/*
 * Holds references to the views of the add-friend result screen. Either inflate overload inflates
 * R.layout.activity_add_friend_result and passes the root to bind, which finds six child views by
 * ID and builds the instance. If any view is missing, bind throws instead of returning, so callers
 * can use every field without null checks.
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
import com.example.yunshan.weight.YZTitleNormalBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAddFriendResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CircleImageView, so the layout must declare this view with that class or the lookup result
   * will not fit the field.
   */
  @NonNull
  public final CircleImageView friendHeader;

  @NonNull
  public final TextView friendId;

  @NonNull
  public final TextView friendName;

  @NonNull
  public final ConstraintLayout layoutFriendInfo;

  @NonNull
  public final YZTitleNormalBar rxTitleBar;

  @NonNull
  public final TextView textBtn;

  /**
   * Only bind calls this, after confirming each view exists.
   */
  private ActivityAddFriendResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView friendHeader, @NonNull TextView friendId,
      @NonNull TextView friendName, @NonNull ConstraintLayout layoutFriendInfo,
      @NonNull YZTitleNormalBar rxTitleBar, @NonNull TextView textBtn) {
    this.rootView = rootView;
    this.friendHeader = friendHeader;
    this.friendId = friendId;
    this.friendName = friendName;
    this.layoutFriendInfo = layoutFriendInfo;
    this.rxTitleBar = rxTitleBar;
    this.textBtn = textBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFriendResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload; the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply, while false keeps the inflater from
    // attaching the root itself.
    View root = inflater.inflate(R.layout.activity_add_friend_result, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFriendResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so a break leaves it holding the ID that failed.
    missingId: {
      id = R.id.friend_header;
      // The first view checked; if friend_header is absent, the error names it even if later views
      // are also missing.
      CircleImageView friendHeader = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.text_btn;
      TextView textBtn = ViewBindings.findChildViewById(rootView, id);
      if (textBtn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, as getRoot's return type requires.
      return new ActivityAddFriendResultBinding((ConstraintLayout) rootView, friendHeader,
          friendId, friendName, layoutFriendInfo, rxTitleBar, textBtn);
    }
    // Turns the numeric ID into its resource name, for example com.example.yunshan:id/text_btn
    // when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
