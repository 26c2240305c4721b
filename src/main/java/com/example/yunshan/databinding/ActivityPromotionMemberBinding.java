/*
 * Binds the promotion member list screen, whose views include a detail image, a container, a count
 * text, a SmartRefreshLayout wrapper and a RecyclerView for the rows. inflate creates the view
 * tree from the layout resource and hands it to bind. bind checks seven ids one by one and stops
 * at the first that is missing. On success the private constructor keeps the views in final public
 * fields, so an activity can set the count, attach an adapter to recyclerView and hook refresh
 * callbacks on swipeLayout without further lookups.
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
import com.example.yunshan.weight.YZTitleNormalBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPromotionMemberBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it. Because the remaining fields were found beneath it,
   * they live and die with this tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPromotionDetail;

  @NonNull
  public final LinearLayout llPromotionMember;

  /**
   * List view for the member rows. Binding only finds it, so a caller must still give it a layout
   * manager and adapter before it shows rows.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YZTitleNormalBar rxTitleBar;

  /**
   * Refresh container found by id R.id.swipeLayout. Unlike the other ids in this file, that id is
   * camelCase, and the layout must use exactly that name.
   */
  @NonNull
  public final SmartRefreshLayout swipeLayout;

  @NonNull
  public final TextView textPromotionCount;

  @NonNull
  public final TextView textTuiGuang;

  private ActivityPromotionMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPromotionDetail, @NonNull LinearLayout llPromotionMember,
      @NonNull RecyclerView recyclerView, @NonNull YZTitleNormalBar rxTitleBar,
      @NonNull SmartRefreshLayout swipeLayout, @NonNull TextView textPromotionCount,
      @NonNull TextView textTuiGuang) {
    this.rootView = rootView;
    this.imgPromotionDetail = imgPromotionDetail;
    this.llPromotionMember = llPromotionMember;
    this.recyclerView = recyclerView;
    this.rxTitleBar = rxTitleBar;
    this.swipeLayout = swipeLayout;
    this.textPromotionCount = textPromotionCount;
    this.textTuiGuang = textTuiGuang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers with no container: the root is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the call return the new root, which bind needs, instead of
    // parent. attachToParent true then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_promotion_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup so that a failed lookup leaves it naming the culprit.
    // For example, if recycler_view is absent, the image and container are already found, but the
    // title bar, refresh layout and both texts are skipped, and the error names recycler_view.
    missingId: {
      id = R.id.img_promotion_detail;
      ImageView imgPromotionDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgPromotionDetail == null) {
        break missingId;
      }

      id = R.id.ll_promotion_member;
      LinearLayout llPromotionMember = ViewBindings.findChildViewById(rootView, id);
      if (llPromotionMember == null) {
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

      id = R.id.swipeLayout;
      SmartRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.text_promotion_count;
      TextView textPromotionCount = ViewBindings.findChildViewById(rootView, id);
      if (textPromotionCount == null) {
        break missingId;
      }

      id = R.id.text_tui_guang;
      TextView textTuiGuang = ViewBindings.findChildViewById(rootView, id);
      if (textTuiGuang == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. rootView must be a ConstraintLayout or
      // the cast throws.
      return new ActivityPromotionMemberBinding((ConstraintLayout) rootView, imgPromotionDetail,
          llPromotionMember, recyclerView, rxTitleBar, swipeLayout, textPromotionCount,
          textTuiGuang);
    }
    // getResourceName gives the readable name of the id that failed, and the message includes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
