/*
 * Binds the activity_new_friend layout: two text views, a RecyclerView, the YZTitleNormalBar, a
 * ClearEditText, its LinearLayout container and a SmartRefreshLayout, all under a ConstraintLayout
 * root. The inflate overloads create the tree and delegate to bind. bind checks the seven ids one
 * by one and either builds the binding through the private constructor or throws an exception
 * naming the first id it could not find. The fields are final, so the binding keeps these exact
 * view instances for as long as it is held.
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

public final class ActivityNewFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView hyApplyText;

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

  /**
   * Private and reached only from bind, after all seven lookups have returned non-null views.
   */
  private ActivityNewFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView hyApplyText,
      @NonNull RecyclerView recyclerView, @NonNull YZTitleNormalBar rxTitleBar,
      @NonNull ClearEditText searchEdittext, @NonNull LinearLayout searchLayout,
      @NonNull SmartRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.hyApplyText = hyApplyText;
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
  public static ActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with no parent and no attaching, so the
    // root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing a parent only supplies layout params, and
    // attaching is handled below so the inflated root is what bind receives.
    View root = inflater.inflate(R.layout.activity_new_friend, parent, false);
    // When this is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The shared id is reassigned before each lookup, so after any break it identifies the failed
    // view. For example, if cancel_text and hy_apply_text are found but recycler_view is not, id
    // holds recycler_view.
    missingId: {
      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.hy_apply_text;
      TextView hyApplyText = ViewBindings.findChildViewById(rootView, id);
      if (hyApplyText == null) {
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

      // Reached only with every view found. The root cast throws ClassCastException if the given
      // view is not a ConstraintLayout.
      return new ActivityNewFriendBinding((ConstraintLayout) rootView, cancelText, hyApplyText,
          recyclerView, rxTitleBar, searchEdittext, searchLayout, swipeLayout);
    }
    // Converts the leftover integer id into its resource name, so the message names the layout
    // entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
