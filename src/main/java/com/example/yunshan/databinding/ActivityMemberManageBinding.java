/*
 * Binds the activity_member_manage layout to typed references for six views, including a
 * RecyclerView, a ClearEditText search box and a TabLayout. inflate builds the tree and passes its
 * root to bind. bind checks each id in a fixed order before the private constructor runs. A
 * missing view ends bind with a NullPointerException naming its id, so every field of a returned
 * binding is set.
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
import com.google.android.material.tabs.TabLayout;

public final class ActivityMemberManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YZTitleNormalBar rxTitleBar;

  @NonNull
  public final ClearEditText searchEdittext;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * bind only checks that this view exists; it adds no tabs and sets no listeners.
   */
  @NonNull
  public final TabLayout tabLayout;

  private ActivityMemberManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelText, @NonNull RecyclerView recyclerView,
      @NonNull YZTitleNormalBar rxTitleBar, @NonNull ClearEditText searchEdittext,
      @NonNull LinearLayout searchLayout, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.recyclerView = recyclerView;
    this.rxTitleBar = rxTitleBar;
    this.searchEdittext = searchEdittext;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs only the root's layout params. The false flag keeps root as the layout's
    // top view, and attachment is handled below.
    View root = inflater.inflate(R.layout.activity_member_manage, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberManageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // A break jumps over the return to the throw below, with id naming the lookup that failed.
    missingId: {
      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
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

      // tab_layout is checked last, so it is reported only when the five earlier views all exist.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityMemberManageBinding((ConstraintLayout) rootView, cancelText, recyclerView,
          rxTitleBar, searchEdittext, searchLayout, tabLayout);
    }
    // id is turned into its resource name, so the message identifies the missing view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
