/*
 * Binds the activity_initiate_group_chat layout to typed references for ten of its views. Either
 * inflate overload builds the view tree and passes its root to bind. bind looks up each required
 * view by id in a fixed order and calls the private constructor only after every lookup has
 * succeeded. If a lookup fails, bind throws instead of returning, so every field of a returned
 * instance is non-null.
 */
package com.example.yunshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunshan.R;
import com.example.yunshan.weight.ClearEditText;
import com.example.yunshan.weight.YZTitleNormalBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityInitiateGroupChatBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It stays private and is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final RecyclerView groupMemberRecycler;

  @NonNull
  public final ImageView imgMyFriend;

  @NonNull
  public final TextView initiateFinish;

  /**
   * This is a ConstraintLayout nested inside the root, separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout layoutAllFriend;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YZTitleNormalBar rxTitleBar;

  @NonNull
  public final ClearEditText searchEdittext;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * It is resolved through R.id.swipeLayout, the one id in this layout that is not snake case; the
   * field keeps that spelling.
   */
  @NonNull
  public final SmartRefreshLayout swipeLayout;

  private ActivityInitiateGroupChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelText, @NonNull RecyclerView groupMemberRecycler,
      @NonNull ImageView imgMyFriend, @NonNull TextView initiateFinish,
      @NonNull ConstraintLayout layoutAllFriend, @NonNull RecyclerView recyclerView,
      @NonNull YZTitleNormalBar rxTitleBar, @NonNull ClearEditText searchEdittext,
      @NonNull LinearLayout searchLayout, @NonNull SmartRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.groupMemberRecycler = groupMemberRecycler;
    this.imgMyFriend = imgMyFriend;
    this.initiateFinish = initiateFinish;
    this.layoutAllFriend = layoutAllFriend;
    this.recyclerView = recyclerView;
    this.rxTitleBar = rxTitleBar;
    this.searchEdittext = searchEdittext;
    this.searchLayout = searchLayout;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitiateGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached, so
    // the caller must place it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitiateGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for that container type.
    // Attaching is done separately, so root stays the layout's own top view instead of becoming
    // the parent.
    View root = inflater.inflate(R.layout.activity_initiate_group_chat, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitiateGroupChatBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // A break leaves this block past the return, so control reaches the throw below with id still
    // holding the view that was not found.
    missingId: {
      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // Example: if cancel_text is found but group_member_recycler is not, id holds
      // R.id.group_member_recycler at the break, and the message names that resource.
      id = R.id.group_member_recycler;
      RecyclerView groupMemberRecycler = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberRecycler == null) {
        break missingId;
      }

      id = R.id.img_my_friend;
      ImageView imgMyFriend = ViewBindings.findChildViewById(rootView, id);
      if (imgMyFriend == null) {
        break missingId;
      }

      id = R.id.initiate_finish;
      TextView initiateFinish = ViewBindings.findChildViewById(rootView, id);
      if (initiateFinish == null) {
        break missingId;
      }

      id = R.id.layout_all_friend;
      ConstraintLayout layoutAllFriend = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllFriend == null) {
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

      id = R.id.search_edittext;
      ClearEditText searchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (searchEdittext == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SmartRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // raises ClassCastException here.
      return new ActivityInitiateGroupChatBinding((ConstraintLayout) rootView, cancelText,
          groupMemberRecycler, imgMyFriend, initiateFinish, layoutAllFriend, recyclerView,
          rxTitleBar, searchEdittext, searchLayout, swipeLayout);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
