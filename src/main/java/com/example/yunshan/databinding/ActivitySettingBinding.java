/*
 * Maps the settings layout to typed fields: seven divider views, an app image, four
 * ConstraintLayout rows, a title bar and three text views. inflate builds the layout from
 * R.layout.activity_setting and hands the root to bind. bind resolves all sixteen children by id
 * before creating the instance, so a caller either gets every field filled or an exception naming
 * the first absent id. The root itself stays private and is exposed through getRoot, which is the
 * value a host installs to show the layout.
 */
package com.example.yunshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunshan.R;
import com.example.yunshan.weight.YZTitleNormalBar;

/**
 * Holds only references, and no field changes after construction, so one instance stays tied to
 * the view tree it was bound to.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView1;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final View dividerView3;

  @NonNull
  public final View dividerView4;

  @NonNull
  public final View dividerView5;

  @NonNull
  public final View dividerView6;

  @NonNull
  public final View dividerView7;

  @NonNull
  public final ImageView imgApp;

  @NonNull
  public final ConstraintLayout layoutCheckout;

  @NonNull
  public final ConstraintLayout layoutLogOff;

  @NonNull
  public final ConstraintLayout layoutPrivacy;

  @NonNull
  public final ConstraintLayout layoutService;

  @NonNull
  public final YZTitleNormalBar rxTitleBar;

  @NonNull
  public final TextView textAppName;

  @NonNull
  public final TextView textAppVersion;

  @NonNull
  public final TextView textLogout;

  /**
   * Private, so instances come only from bind after all lookups have succeeded.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView1,
      @NonNull View dividerView2, @NonNull View dividerView3, @NonNull View dividerView4,
      @NonNull View dividerView5, @NonNull View dividerView6, @NonNull View dividerView7,
      @NonNull ImageView imgApp, @NonNull ConstraintLayout layoutCheckout,
      @NonNull ConstraintLayout layoutLogOff, @NonNull ConstraintLayout layoutPrivacy,
      @NonNull ConstraintLayout layoutService, @NonNull YZTitleNormalBar rxTitleBar,
      @NonNull TextView textAppName, @NonNull TextView textAppVersion,
      @NonNull TextView textLogout) {
    this.rootView = rootView;
    this.dividerView1 = dividerView1;
    this.dividerView2 = dividerView2;
    this.dividerView3 = dividerView3;
    this.dividerView4 = dividerView4;
    this.dividerView5 = dividerView5;
    this.dividerView6 = dividerView6;
    this.dividerView7 = dividerView7;
    this.imgApp = imgApp;
    this.layoutCheckout = layoutCheckout;
    this.layoutLogOff = layoutLogOff;
    this.layoutPrivacy = layoutPrivacy;
    this.layoutService = layoutService;
    this.rxTitleBar = rxTitleBar;
    this.textAppName = textAppName;
    this.textAppVersion = textAppVersion;
    this.textLogout = textLogout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind; that is the view to set as content or add to
    // a parent.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no layout params for the root from its layout_
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false and attaching is left to the addView below. As a
    // result, the value handed to bind is always the layout root and never the parent, which
    // inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and the first null one decides which id is reported. For
      // example, if only divider_view3 and text_logout are missing, the message names
      // divider_view3.
      id = R.id.divider_view1;
      View dividerView1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView1 == null) {
        break missingId;
      }

      id = R.id.divider_view2;
      View dividerView2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView2 == null) {
        break missingId;
      }

      id = R.id.divider_view3;
      View dividerView3 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView3 == null) {
        break missingId;
      }

      id = R.id.divider_view4;
      View dividerView4 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView4 == null) {
        break missingId;
      }

      id = R.id.divider_view5;
      View dividerView5 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView5 == null) {
        break missingId;
      }

      id = R.id.divider_view6;
      View dividerView6 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView6 == null) {
        break missingId;
      }

      id = R.id.divider_view7;
      View dividerView7 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView7 == null) {
        break missingId;
      }

      id = R.id.img_app;
      ImageView imgApp = ViewBindings.findChildViewById(rootView, id);
      if (imgApp == null) {
        break missingId;
      }

      // The four rows are looked up as ConstraintLayout, and the found view is cast to the
      // declared type at assignment. A row of another type in the layout therefore fails with
      // ClassCastException.
      id = R.id.layout_checkout;
      ConstraintLayout layoutCheckout = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckout == null) {
        break missingId;
      }

      id = R.id.layout_log_off;
      ConstraintLayout layoutLogOff = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogOff == null) {
        break missingId;
      }

      id = R.id.layout_privacy;
      ConstraintLayout layoutPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacy == null) {
        break missingId;
      }

      id = R.id.layout_service;
      ConstraintLayout layoutService = ViewBindings.findChildViewById(rootView, id);
      if (layoutService == null) {
        break missingId;
      }

      id = R.id.rx_title_bar;
      YZTitleNormalBar rxTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rxTitleBar == null) {
        break missingId;
      }

      id = R.id.text_app_name;
      TextView textAppName = ViewBindings.findChildViewById(rootView, id);
      if (textAppName == null) {
        break missingId;
      }

      id = R.id.text_app_version;
      TextView textAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (textAppVersion == null) {
        break missingId;
      }

      id = R.id.text_logout;
      TextView textLogout = ViewBindings.findChildViewById(rootView, id);
      if (textLogout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view. The root is cast to
      // ConstraintLayout, which the layout's root element must be.
      return new ActivitySettingBinding((ConstraintLayout) rootView, dividerView1, dividerView2,
          dividerView3, dividerView4, dividerView5, dividerView6, dividerView7, imgApp,
          layoutCheckout, layoutLogOff, layoutPrivacy, layoutService, rxTitleBar, textAppName,
          textAppVersion, textLogout);
    }
    // id still holds the failed lookup's value here, and getResourceName turns it into the
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
