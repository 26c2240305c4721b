/*
 * Holds typed references to the views of a title bar layout, so callers can reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate overloads,
 * which both end in bind, or passes an already inflated root to bind directly. bind looks up ten
 * child views by id in a fixed order. It builds the object only when every one of them is found,
 * and otherwise throws naming the first absent id. The ConstraintLayout root is exposed twice, as
 * getRoot and as conTitleBar.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunshan.R;

public final class LayoutTitleNormalBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind also stores this same object in
   * conTitleBar.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, because bind casts the root instead of searching beneath it, so
   * changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout conTitleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final ImageView ivRightMore;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llRightMore;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private LayoutTitleNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conTitleBar, @NonNull ImageView ivBack,
      @NonNull ImageView ivRightIcon, @NonNull ImageView ivRightMore, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llRight, @NonNull LinearLayout llRightMore,
      @NonNull TextView tvLeftText, @NonNull TextView tvRightText, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.conTitleBar = conTitleBar;
    this.ivBack = ivBack;
    this.ivRightIcon = ivRightIcon;
    this.ivRightMore = ivRightMore;
    this.llBack = llBack;
    this.llRight = llRight;
    this.llRightMore = llRightMore;
    this.tvLeftText = tvLeftText;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to build layout
    // params from until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it; the view is
    // attached separately below. When attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.layout_title_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The root is cast rather than looked up because findChildViewById searches only beneath
      // rootView; a root of another type throws ClassCastException here, before any child lookup.
      ConstraintLayout conTitleBar = (ConstraintLayout) rootView;

      // Lookups run in this order, so if both iv_back and tv_title were absent the exception would
      // name iv_back.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_more;
      ImageView ivRightMore = ViewBindings.findChildViewById(rootView, id);
      if (ivRightMore == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_right_more;
      LinearLayout llRightMore = ViewBindings.findChildViewById(rootView, id);
      if (llRightMore == null) {
        break missingId;
      }

      id = R.id.tv_left_text;
      TextView tvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new LayoutTitleNormalBinding((ConstraintLayout) rootView, conTitleBar, ivBack,
          ivRightIcon, ivRightMore, llBack, llRight, llRightMore, tvLeftText, tvRightText, tvTitle,
          view);
    }
    // getResourceName gives the id's full package:type/name form, so the message names the exact
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
