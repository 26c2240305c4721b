/*
 * Gives typed access to the activity_gs_group layout: a ConstraintLayout root and ten required
 * child views, with the same field names and types as ActivityGsAddresslistBinding. Either inflate
 * overload builds the tree and passes its root to bind. bind checks the children by id in field
 * order, then calls the private constructor, which stores them in public final fields. A missing
 * child ends binding with an exception naming it, so no partly filled instance exists.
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

public final class ActivityGsGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final TextView initiateFinish;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YZTitleNormalBar rxTitleBar;

  @NonNull
  public final ClearEditText searchEdittext;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * selectMemberRecycler and recyclerView are separate RecyclerViews, bound from
   * select_member_recycler and recycler_view.
   */
  @NonNull
  public final RecyclerView selectMemberRecycler;

  /**
   * Bound from the camelCase id swipeLayout, so the layout's id must match that spelling exactly.
   */
  @NonNull
  public final SmartRefreshLayout swipeLayout;

  @NonNull
  public final TextView textChatFlag;

  private ActivityGsGroupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelText,
      @NonNull ConstraintLayout clSelect, @NonNull TextView initiateFinish,
      @NonNull RecyclerView recyclerView, @NonNull YZTitleNormalBar rxTitleBar,
      @NonNull ClearEditText searchEdittext, @NonNull LinearLayout searchLayout,
      @NonNull RecyclerView selectMemberRecycler, @NonNull SmartRefreshLayout swipeLayout,
      @NonNull TextView textChatFlag) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.clSelect = clSelect;
    this.initiateFinish = initiateFinish;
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
  public static ActivityGsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and its XML layout_
    // attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here: with false it returns the layout's root, using parent only
    // to create layout params, and the optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.activity_gs_group, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGsGroupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Every null result breaks out here, leaving id at the id that was not found; reaching the
    // return needs all ten lookups to succeed.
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

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityGsGroupBinding((ConstraintLayout) rootView, cancelText, clSelect,
          initiateFinish, recyclerView, rxTitleBar, searchEdittext, searchLayout,
          selectMemberRecycler, swipeLayout, textChatFlag);
    }
    // Example: if all views up to search_layout are found but select_member_recycler is missing,
    // id is R.id.select_member_recycler and the message ends in id/select_member_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
