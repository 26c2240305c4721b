/*
 * Ties ten views of the activity_fraction layout to final typed fields. They are two
 * LinearLayouts, a RecyclerView, a YZTitleNormalBar, a SmartRefreshLayout and five TextViews.
 * Either inflate overload builds the tree from that layout and returns bind(root). bind looks up
 * each id beneath the root in a set order and throws, naming the first absent view. If none is
 * absent, it wraps the root, cast to ConstraintLayout.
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
import com.example.yunshan.weight.YZTitleNormalBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds only view references; this class attaches no listeners or data, so callers set those up
 * after binding.
 */
public final class ActivityFractionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llFractionValue;

  @NonNull
  public final LinearLayout llTabChange;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YZTitleNormalBar rxTitleBar;

  /**
   * Its id is swipeLayout in camel case, unlike the underscored ids around it, and bind looks it
   * up by exactly R.id.swipeLayout.
   */
  @NonNull
  public final SmartRefreshLayout swipeLayout;

  @NonNull
  public final TextView textAccumulateValue;

  @NonNull
  public final TextView textConsumeFraction;

  @NonNull
  public final TextView textFractionDetail;

  @NonNull
  public final TextView textResidueValue;

  @NonNull
  public final TextView textTakeFraction;

  /**
   * Private; stores the ten references that bind has already checked for null.
   */
  private ActivityFractionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llFractionValue, @NonNull LinearLayout llTabChange,
      @NonNull RecyclerView recyclerView, @NonNull YZTitleNormalBar rxTitleBar,
      @NonNull SmartRefreshLayout swipeLayout, @NonNull TextView textAccumulateValue,
      @NonNull TextView textConsumeFraction, @NonNull TextView textFractionDetail,
      @NonNull TextView textResidueValue, @NonNull TextView textTakeFraction) {
    this.rootView = rootView;
    this.llFractionValue = llFractionValue;
    this.llTabChange = llTabChange;
    this.recyclerView = recyclerView;
    this.rxTitleBar = rxTitleBar;
    this.swipeLayout = swipeLayout;
    this.textAccumulateValue = textAccumulateValue;
    this.textConsumeFraction = textConsumeFraction;
    this.textFractionDetail = textFractionDetail;
    this.textResidueValue = textResidueValue;
    this.textTakeFraction = textTakeFraction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFractionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The caller must then add getRoot() to a container, and the
    // root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that attaching can happen in the step below, after which bind
    // runs.
    View root = inflater.inflate(R.layout.activity_fraction, parent, false);
    // A true flag needs a non-null parent. The root is added before bind, so a missing view still
    // throws with the root left in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFractionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.ll_fraction_value;
      LinearLayout llFractionValue = ViewBindings.findChildViewById(rootView, id);
      if (llFractionValue == null) {
        break missingId;
      }

      id = R.id.ll_tab_change;
      LinearLayout llTabChange = ViewBindings.findChildViewById(rootView, id);
      if (llTabChange == null) {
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

      id = R.id.text_accumulate_value;
      TextView textAccumulateValue = ViewBindings.findChildViewById(rootView, id);
      if (textAccumulateValue == null) {
        break missingId;
      }

      id = R.id.text_consume_fraction;
      TextView textConsumeFraction = ViewBindings.findChildViewById(rootView, id);
      if (textConsumeFraction == null) {
        break missingId;
      }

      id = R.id.text_fraction_detail;
      TextView textFractionDetail = ViewBindings.findChildViewById(rootView, id);
      if (textFractionDetail == null) {
        break missingId;
      }

      id = R.id.text_residue_value;
      TextView textResidueValue = ViewBindings.findChildViewById(rootView, id);
      if (textResidueValue == null) {
        break missingId;
      }

      id = R.id.text_take_fraction;
      TextView textTakeFraction = ViewBindings.findChildViewById(rootView, id);
      if (textTakeFraction == null) {
        break missingId;
      }

      // Reached only when all ten views exist. rootView must be a ConstraintLayout, otherwise the
      // cast throws ClassCastException.
      return new ActivityFractionBinding((ConstraintLayout) rootView, llFractionValue, llTabChange,
          recyclerView, rxTitleBar, swipeLayout, textAccumulateValue, textConsumeFraction,
          textFractionDetail, textResidueValue, textTakeFraction);
    }
    // Looks up the name for the failed id, so the message reads as a resource name, for example
    // ending in id/swipeLayout, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
