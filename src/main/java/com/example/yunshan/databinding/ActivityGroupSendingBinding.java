/*
 * Gives typed access to the activity_group_sending layout: a ConstraintLayout root and twelve
 * required child views, among them two RecyclerViews, a SmartRefreshLayout and a ClearEditText.
 * inflate builds the tree from that layout and hands its root to bind. bind looks up the children
 * by id in field order and constructs an instance only when all twelve are present. The fields are
 * public and final, set once in the private constructor, so callers read the views directly.
 */
package com.example.yunshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityGroupSendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  /**
   * A nested ConstraintLayout with id cl_select, separate from the private root; it is not the
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final TextView initiateFinish;

  @NonNull
  public final LinearLayout llSelectFriend;

  @NonNull
  public final LinearLayout llSelectGroup;

  /**
   * recyclerView and selectMemberRecycler are two distinct RecyclerViews, found by the different
   * ids recycler_view and select_member_recycler.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YZTitleNormalBar rxTitleBar;

  @NonNull
  public final ClearEditText searchEdittext;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView selectMemberRecycler;

  /**
   * Bound from the id swipeLayout, which is written in camelCase unlike the other ids here, so the
   * layout must use exactly that spelling.
   */
  @NonNull
  public final SmartRefreshLayout swipeLayout;

  @NonNull
  public final TextView textChatFlag;

  private ActivityGroupSendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelText, @NonNull ConstraintLayout clSelect,
      @NonNull TextView initiateFinish, @NonNull LinearLayout llSelectFriend,
      @NonNull LinearLayout llSelectGroup, @NonNull RecyclerView recyclerView,
      @NonNull YZTitleNormalBar rxTitleBar, @NonNull ClearEditText searchEdittext,
      @NonNull LinearLayout searchLayout, @NonNull RecyclerView selectMemberRecycler,
      @NonNull SmartRefreshLayout swipeLayout, @NonNull TextView textChatFlag) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.clSelect = clSelect;
    this.initiateFinish = initiateFinish;
    this.llSelectFriend = llSelectFriend;
    this.llSelectGroup = llSelectGroup;
    this.recyclerView = recyclerView;
    this.rxTitleBar = rxTitleBar;
    this.searchEdittext = searchEdittext;
    this.searchLayout = searchLayout;
    this.selectMemberRecycler = selectMemberRecycler;
    this.swipeLayout = swipeLayout;
    this.textChatFlag = textChatFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupSendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes from XML
    // have no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupSendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root even when parent is given,
    // and parent is used only to create layout params; attaching is done separately below so bind
    // always receives that root.
    View root = inflater.inflate(R.layout.activity_group_sending, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null, before any view
      // is looked up.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupSendingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // All twelve lookups break to the same exit, carrying in id the id that failed; falling
    // through them all reaches the return inside the block.
    missingId: {
      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.cl_select;
      ConstraintLayout clSelect = ViewBindings.findChildViewById(rootView, id);
      if (clSelect == null) {
        break missingId;
      }

      id = R.id.initiate_finish;
      TextView initiateFinish = ViewBindings.findChildViewById(rootView, id);
      if (initiateFinish == null) {
        break missingId;
      }

      id = R.id.ll_select_friend;
      LinearLayout llSelectFriend = ViewBindings.findChildViewById(rootView, id);
      if (llSelectFriend == null) {
        break missingId;
      }

      id = R.id.ll_select_group;
      LinearLayout llSelectGroup = ViewBindings.findChildViewById(rootView, id);
      if (llSelectGroup == null) {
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

      id = R.id.select_member_recycler;
      RecyclerView selectMemberRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectMemberRecycler == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SmartRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.text_chat_flag;
      TextView textChatFlag = ViewBindings.findChildViewById(rootView, id);
      if (textChatFlag == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityGroupSendingBinding((ConstraintLayout) rootView, cancelText, clSelect,
          initiateFinish, llSelectFriend, llSelectGroup, recyclerView, rxTitleBar, searchEdittext,
          searchLayout, selectMemberRecycler, swipeLayout, textChatFlag);
    }
    // Example: if cancel_text and cl_select are found but initiate_finish is not, id equals
    // R.id.initiate_finish and the message ends in id/initiate_finish; later views are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
