/*
 * Gives typed access to the views of the activity_group_chat_message layout, whose root is a
 * LinearLayout rather than a ConstraintLayout. Both inflate overloads inflate the layout and pass
 * the root to bind. bind resolves twenty-two required descendants one at a time, in the same order
 * as the fields, and stops at the first that is absent with an exception naming its resource ID.
 * When every lookup succeeds, bind passes all the views positionally to the private constructor.
 * The resulting object holds only final references and keeps no other state.
 */
package com.example.yunshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunshan.R;
import com.example.yunshan.weight.YZTitleNormalBar;

public final class ActivityGroupChatMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowRight1;

  /**
   * The four divider fields are typed as plain View, so bind accepts any view class under those
   * IDs and never fails a cast for them.
   */
  @NonNull
  public final View dividerView1;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final View dividerView3;

  @NonNull
  public final View dividerView4;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ConstraintLayout layoutComplaint;

  @NonNull
  public final ConstraintLayout layoutGroupErcode;

  @NonNull
  public final ConstraintLayout layoutGroupManage;

  @NonNull
  public final ConstraintLayout layoutGroupMember;

  @NonNull
  public final ConstraintLayout layoutGroupName;

  @NonNull
  public final ConstraintLayout layoutGroupNotice;

  @NonNull
  public final ConstraintLayout layoutJoinPassword;

  @NonNull
  public final ConstraintLayout layoutProhibition;

  @NonNull
  public final ConstraintLayout layoutTakeTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YZTitleNormalBar rxTitleBar;

  @NonNull
  public final TextView searchMoreMember;

  @NonNull
  public final TextView textClearRecorde;

  @NonNull
  public final TextView textDelFriend;

  /**
   * This is the framework android.widget.Switch, so the view under top_switch must be that class
   * or a subclass of it.
   */
  @NonNull
  public final Switch topSwitch;

  /**
   * The arguments are passed by position. Nine parameters are ConstraintLayout, four are View,
   * four are TextView and two are ImageView, so swapping two of the same type still compiles but
   * binds the wrong views. Any change must keep this list, the field assignments and the call in
   * bind in the same order.
   */
  private ActivityGroupChatMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowRight1, @NonNull View dividerView1, @NonNull View dividerView2,
      @NonNull View dividerView3, @NonNull View dividerView4, @NonNull TextView groupName,
      @NonNull ImageView imgRight, @NonNull ConstraintLayout layoutComplaint,
      @NonNull ConstraintLayout layoutGroupErcode, @NonNull ConstraintLayout layoutGroupManage,
      @NonNull ConstraintLayout layoutGroupMember, @NonNull ConstraintLayout layoutGroupName,
      @NonNull ConstraintLayout layoutGroupNotice, @NonNull ConstraintLayout layoutJoinPassword,
      @NonNull ConstraintLayout layoutProhibition, @NonNull ConstraintLayout layoutTakeTop,
      @NonNull RecyclerView recyclerView, @NonNull YZTitleNormalBar rxTitleBar,
      @NonNull TextView searchMoreMember, @NonNull TextView textClearRecorde,
      @NonNull TextView textDelFriend, @NonNull Switch topSwitch) {
    this.rootView = rootView;
    this.arrowRight1 = arrowRight1;
    this.dividerView1 = dividerView1;
    this.dividerView2 = dividerView2;
    this.dividerView3 = dividerView3;
    this.dividerView4 = dividerView4;
    this.groupName = groupName;
    this.imgRight = imgRight;
    this.layoutComplaint = layoutComplaint;
    this.layoutGroupErcode = layoutGroupErcode;
    this.layoutGroupManage = layoutGroupManage;
    this.layoutGroupMember = layoutGroupMember;
    this.layoutGroupName = layoutGroupName;
    this.layoutGroupNotice = layoutGroupNotice;
    this.layoutJoinPassword = layoutJoinPassword;
    this.layoutProhibition = layoutProhibition;
    this.layoutTakeTop = layoutTakeTop;
    this.recyclerView = recyclerView;
    this.rxTitleBar = rxTitleBar;
    this.searchMoreMember = searchMoreMember;
    this.textClearRecorde = textClearRecorde;
    this.textDelFriend = textDelFriend;
    this.topSwitch = topSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is not attached, so it has no container layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout's root rather than the parent, which
    // bind needs because it casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.activity_group_chat_message, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatMessageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // The checks run in field order, and that order decides which ID the exception reports when
      // several views are absent.
      id = R.id.arrow_right1;
      // Each assignment casts the generic lookup result to the local's type, so a view of another
      // class under an ID throws ClassCastException at that line instead of reaching the
      // missing-view path.
      ImageView arrowRight1 = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight1 == null) {
        break missingId;
      }

      id = R.id.divider_view1;
      View dividerView1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView1 == null) {
        break missingId;
      }

      id = R.id.divider_view2;
      View dividerView2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView2 == null) {
        break missingId;
      }

      id = R.id.divider_view3;
      View dividerView3 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView3 == null) {
        break missingId;
      }

      id = R.id.divider_view4;
      View dividerView4 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView4 == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.layout_complaint;
      ConstraintLayout layoutComplaint = ViewBindings.findChildViewById(rootView, id);
      if (layoutComplaint == null) {
        break missingId;
      }

      id = R.id.layout_group_ercode;
      ConstraintLayout layoutGroupErcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupErcode == null) {
        break missingId;
      }

      id = R.id.layout_group_manage;
      ConstraintLayout layoutGroupManage = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupManage == null) {
        break missingId;
      }

      id = R.id.layout_group_member;
      ConstraintLayout layoutGroupMember = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupMember == null) {
        break missingId;
      }

      id = R.id.layout_group_name;
      ConstraintLayout layoutGroupName = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupName == null) {
        break missingId;
      }

      id = R.id.layout_group_notice;
      ConstraintLayout layoutGroupNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupNotice == null) {
        break missingId;
      }

      id = R.id.layout_join_password;
      ConstraintLayout layoutJoinPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutJoinPassword == null) {
        break missingId;
      }

      id = R.id.layout_prohibition;
      ConstraintLayout layoutProhibition = ViewBindings.findChildViewById(rootView, id);
      if (layoutProhibition == null) {
        break missingId;
      }

      id = R.id.layout_take_top;
      ConstraintLayout layoutTakeTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTakeTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rx_title_bar;
      YZTitleNormalBar rxTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rxTitleBar == null) {
        break missingId;
      }

      id = R.id.search_more_member;
      TextView searchMoreMember = ViewBindings.findChildViewById(rootView, id);
      if (searchMoreMember == null) {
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

      id = R.id.top_switch;
      // This is the last lookup; reaching the next statement means all twenty-two views were
      // found.
      Switch topSwitch = ViewBindings.findChildViewById(rootView, id);
      if (topSwitch == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout, for example when bind
      // is called with a view from a different layout.
      return new ActivityGroupChatMessageBinding((LinearLayout) rootView, arrowRight1, dividerView1,
          dividerView2, dividerView3, dividerView4, groupName, imgRight, layoutComplaint,
          layoutGroupErcode, layoutGroupManage, layoutGroupMember, layoutGroupName,
          layoutGroupNotice, layoutJoinPassword, layoutProhibition, layoutTakeTop, recyclerView,
          rxTitleBar, searchMoreMember, textClearRecorde, textDelFriend, topSwitch);
    }
    // id was last set just before the failing lookup. If img_right is the first view absent, the
    // message names img_right, and no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
