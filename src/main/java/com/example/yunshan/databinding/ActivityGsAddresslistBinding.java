/*
 * Gives typed access to the activity_gs_addresslist layout: a ConstraintLayout root and ten
 * required child views. It has the same fields, of the same types, as ActivityGsGroupBinding, but
 * it inflates and checks a different layout, so the two are not interchangeable. inflate hands the
 * inflated root to bind. bind finds each child by id in order and either builds an instance or
 * throws for the first missing one.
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

public final class ActivityGsAddresslistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  /**
   * A ConstraintLayout child with id cl_select, distinct from the private root that getRoot
   * returns.
   */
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

  @NonNull
  public final RecyclerView selectMemberRecycler;

  /**
   * Looked up by the camelCase id swipeLayout; the layout must keep exactly that spelling or bind
   * fails.
   */
  @NonNull
  public final SmartRefreshLayout swipeLayout;

  @NonNull
  public final TextView textChatFlag;

  private ActivityGsAddresslistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelText, @NonNull ConstraintLayout clSelect,
      @NonNull TextView initiateFinish, @NonNull RecyclerView recyclerView,
      @NonNull YZTitleNormalBar rxTitleBar, @NonNull ClearEditText searchEdittext,
      @NonNull LinearLayout searchLayout, @NonNull RecyclerView selectMemberRecycler,
      @NonNull SmartRefreshLayout swipeLayout, @NonNull TextView textChatFlag) {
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
  public static ActivityGsAddresslistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params built from its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGsAddresslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root comes back rather than parent; parent
    // only supplies layout params, and the attach step below is done by hand.
    View root = inflater.inflate(R.layout.activity_gs_addresslist, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGsAddresslistBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A null lookup breaks here with id naming the view being searched; later views are then not
    // searched at all.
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

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, even after all
      // ten children were found.
      return new ActivityGsAddresslistBinding((ConstraintLayout) rootView, cancelText, clSelect,
          initiateFinish, recyclerView, rxTitleBar, searchEdittext, searchLayout,
          selectMemberRecycler, swipeLayout, textChatFlag);
    }
    // Example: with cancel_text, cl_select and initiate_finish present but recycler_view absent,
    // id is R.id.recycler_view and the message ends in id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
