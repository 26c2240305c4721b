/*
 * Holds typed references to the item_task_sign layout: a background image, a LinearLayout
 * container and three text views below a ConstraintLayout root. inflate creates that tree and
 * forwards it to bind, which finds the five children one by one. The binding exists only if all
 * five are found, and a gap ends binding with an exception naming the first missing ID.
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

public final class ItemTaskSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  /**
   * Typed as LinearLayout, so the view at ly_half_transparent must be a LinearLayout or bind
   * throws ClassCastException on assignment.
   */
  @NonNull
  public final LinearLayout lyHalfTransparent;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textFractionTitle;

  @NonNull
  public final TextView textFractionValue;

  private ItemTaskSignBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBg,
      @NonNull LinearLayout lyHalfTransparent, @NonNull TextView textDate,
      @NonNull TextView textFractionTitle, @NonNull TextView textFractionValue) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.lyHalfTransparent = lyHalfTransparent;
    this.textDate = textDate;
    this.textFractionTitle = textFractionTitle;
    this.textFractionValue = textFractionValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskSignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so no layout params come from inflation and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than parent, keeping bind's
    // input the layout's own top view.
    View root = inflater.inflate(R.layout.item_task_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskSignBinding bind(@NonNull View rootView) {
    // Trace: if img_bg and ly_half_transparent are found but text_date is not, id is
    // R.id.text_date at the break and the message names it; text_fraction_title and
    // text_fraction_value are never searched.
    int id;
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.ly_half_transparent;
      LinearLayout lyHalfTransparent = ViewBindings.findChildViewById(rootView, id);
      if (lyHalfTransparent == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_fraction_title;
      TextView textFractionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFractionTitle == null) {
        break missingId;
      }

      id = R.id.text_fraction_value;
      TextView textFractionValue = ViewBindings.findChildViewById(rootView, id);
      if (textFractionValue == null) {
        break missingId;
      }

      return new ItemTaskSignBinding((ConstraintLayout) rootView, imgBg, lyHalfTransparent,
          textDate, textFractionTitle, textFractionValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
