/*
 * Holds references to the views of the friend-request screen, including the agree and refuse text
 * views. Callers either inflate R.layout.activity_apply_friend through inflate, which then calls
 * bind, or pass an existing root to bind directly. bind looks up seven child views by ID in a
 * fixed order and builds the instance only when all are present. Otherwise it throws, naming the
 * first ID it could not find.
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

public final class ActivityApplyFriendBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view a caller attaches or sets as its content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain ImageView, so any ImageView subclass in the layout fits this field.
   */
  @NonNull
  public final ImageView friendHeader;

  @NonNull
  public final TextView friendId;

  @NonNull
  public final TextView friendName;

  @NonNull
  public final ConstraintLayout layoutFriendInfo;

  @NonNull
  public final YZTitleNormalBar rxTitleBar;

  @NonNull
  public final TextView textAgree;

  @NonNull
  public final TextView textRefuse;

  /**
   * Reachable only through bind, so no field can be null.
   */
  private ActivityApplyFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView friendHeader, @NonNull TextView friendId, @NonNull TextView friendName,
      @NonNull ConstraintLayout layoutFriendInfo, @NonNull YZTitleNormalBar rxTitleBar,
      @NonNull TextView textAgree, @NonNull TextView textRefuse) {
    this.rootView = rootView;
    this.friendHeader = friendHeader;
    this.friendId = friendId;
    this.friendName = friendName;
    this.layoutFriendInfo = layoutFriendInfo;
    this.rxTitleBar = rxTitleBar;
    this.textAgree = textAgree;
    this.textRefuse = textRefuse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent, when given, only supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.activity_apply_friend, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any break jumps to the code after this block, where id still holds the ID whose lookup
    // returned null.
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

      // Example: if every view up to rx_title_bar is found but text_agree is not, the break
      // happens here with id set to R.id.text_agree, and text_refuse is never looked up.
      id = R.id.text_agree;
      TextView textAgree = ViewBindings.findChildViewById(rootView, id);
      if (textAgree == null) {
        break missingId;
      }

      id = R.id.text_refuse;
      TextView textRefuse = ViewBindings.findChildViewById(rootView, id);
      if (textRefuse == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ActivityApplyFriendBinding((ConstraintLayout) rootView, friendHeader, friendId,
          friendName, layoutFriendInfo, rxTitleBar, textAgree, textRefuse);
    }
    // getResourceName gives the full package:type/name string, which makes the message point at
    // the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used so that a missing view fails at bind time rather than later,
    // when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
