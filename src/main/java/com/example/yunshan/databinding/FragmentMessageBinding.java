/*
 * Holds typed references to the fragment_message layout's views, including a nested binding for an
 * included layout. inflate creates the view tree and passes its root to bind. bind looks up seven
 * IDs in order and throws naming the first one it cannot find. The included view is found first
 * and then handed to ItemMessageTopBinding.bind, so a view missing inside the include is reported
 * by that call rather than by this class's message.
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

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  /**
   * Exposes the included layout through its own binding object, so its inner views are reached as
   * fields of that object rather than from a bare View.
   */
  @NonNull
  public final ItemMessageTopBinding includeOfficialNotice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YZTitleNormalBar rxTitleBar;

  @NonNull
  public final ClearEditText searchEdittext;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  private FragmentMessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelText,
      @NonNull ItemMessageTopBinding includeOfficialNotice, @NonNull RecyclerView recyclerView,
      @NonNull YZTitleNormalBar rxTitleBar, @NonNull ClearEditText searchEdittext,
      @NonNull LinearLayout searchLayout, @NonNull SmartRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.includeOfficialNotice = includeOfficialNotice;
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
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view the layout root rather than the parent, while still
    // letting the parent shape its layout params.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    // A null parent with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.include_official_notice;
      // Looked up as a plain View, because only its presence is checked here; its inner views are
      // checked by the nested bind below.
      View includeOfficialNotice = ViewBindings.findChildViewById(rootView, id);
      if (includeOfficialNotice == null) {
        break missingId;
      }
      // If the included layout lacks one of its own required views, the exception comes from this
      // call and names an ID inside the include, so the views after it in this method are never
      // looked up.
      ItemMessageTopBinding binding_includeOfficialNotice = ItemMessageTopBinding.bind(includeOfficialNotice);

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

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here instead of the missing-view exception.
      return new FragmentMessageBinding((ConstraintLayout) rootView, cancelText,
          binding_includeOfficialNotice, recyclerView, rxTitleBar, searchEdittext, searchLayout,
          swipeLayout);
    }
    // For example, if search_edittext is absent but every ID before it exists, id equals
    // R.id.search_edittext here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
