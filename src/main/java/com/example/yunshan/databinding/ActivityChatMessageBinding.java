/*
 * Gives callers typed references to the views of the activity_chat_message layout, so they need no
 * id lookups of their own. Either inflate overload builds the view tree from that layout and hands
 * its root to bind. bind can also be called directly on a tree built elsewhere. It looks up twelve
 * views by id in a fixed order and throws on the first one absent. Once built, an instance only
 * returns the views it was given, and its fields are final, so a new tree needs a new binding
 * object.
 */
package com.example.yunshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunshan.R;
import com.example.yunshan.weight.YZTitleNormalBar;

/**
 * Every field is set once by the private constructor, so instances come only from bind, and each
 * field is non-null by the checks made there.
 */
public final class ActivityChatMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch chatMessageSwitch;

  @NonNull
  public final ConstraintLayout layoutComplaint;

  @NonNull
  public final ConstraintLayout layoutNotDisturb;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutUser;

  @NonNull
  public final YZTitleNormalBar rxTitleBar;

  @NonNull
  public final TextView textClearRecorde;

  @NonNull
  public final TextView textDelFriend;

  @NonNull
  public final TextView textUserid;

  @NonNull
  public final Switch topSwitch;

  @NonNull
  public final ImageView userHeader;

  @NonNull
  public final TextView userName;

  /**
   * Private, so the null checks in bind are the only route to an instance; it stores the
   * references and does no lookups of its own.
   */
  private ActivityChatMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch chatMessageSwitch, @NonNull ConstraintLayout layoutComplaint,
      @NonNull ConstraintLayout layoutNotDisturb, @NonNull ConstraintLayout layoutTop,
      @NonNull ConstraintLayout layoutUser, @NonNull YZTitleNormalBar rxTitleBar,
      @NonNull TextView textClearRecorde, @NonNull TextView textDelFriend,
      @NonNull TextView textUserid, @NonNull Switch topSwitch, @NonNull ImageView userHeader,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.chatMessageSwitch = chatMessageSwitch;
    this.layoutComplaint = layoutComplaint;
    this.layoutNotDisturb = layoutNotDisturb;
    this.layoutTop = layoutTop;
    this.layoutUser = layoutUser;
    this.rxTitleBar = rxTitleBar;
    this.textClearRecorde = textClearRecorde;
    this.textDelFriend = textDelFriend;
    this.textUserid = textUserid;
    this.topSwitch = topSwitch;
    this.userHeader = userHeader;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // for the root from the parent's type, and attaching happens separately just below.
    View root = inflater.inflate(R.layout.activity_chat_message, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    // The view is added before bind runs, so a missing view still throws after the root has joined
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so they share bind's checks and its error.
    return bind(root);
  }

  @NonNull
  public static ActivityChatMessageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.chat_message_switch;
      Switch chatMessageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageSwitch == null) {
        break missingId;
      }

      id = R.id.layout_complaint;
      ConstraintLayout layoutComplaint = ViewBindings.findChildViewById(rootView, id);
      if (layoutComplaint == null) {
        break missingId;
      }

      id = R.id.layout_not_disturb;
      ConstraintLayout layoutNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotDisturb == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_user;
      ConstraintLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.rx_title_bar;
      YZTitleNormalBar rxTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rxTitleBar == null) {
        break missingId;
      }

      id = R.id.text_clear_recorde;
      TextView textClearRecorde = ViewBindings.findChildViewById(rootView, id);
      if (textClearRecorde == null) {
        break missingId;
      }

      id = R.id.text_del_friend;
      TextView textDelFriend = ViewBindings.findChildViewById(rootView, id);
      if (textDelFriend == null) {
        break missingId;
      }

      id = R.id.text_userid;
      TextView textUserid = ViewBindings.findChildViewById(rootView, id);
      if (textUserid == null) {
        break missingId;
      }

      id = R.id.top_switch;
      Switch topSwitch = ViewBindings.findChildViewById(rootView, id);
      if (topSwitch == null) {
        break missingId;
      }

      id = R.id.user_header;
      ImageView userHeader = ViewBindings.findChildViewById(rootView, id);
      if (userHeader == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The cast assumes rootView itself is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityChatMessageBinding((ConstraintLayout) rootView, chatMessageSwitch,
          layoutComplaint, layoutNotDisturb, layoutTop, layoutUser, rxTitleBar, textClearRecorde,
          textDelFriend, textUserid, topSwitch, userHeader, userName);
    }
    // Turns the numeric id left in id into its resource name, in package:id/name form, so the
    // message names the view, for example ending in id/layout_top.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
