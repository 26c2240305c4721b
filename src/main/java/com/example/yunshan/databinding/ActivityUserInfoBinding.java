/*
 * Binds the user info layout to typed fields: four arrow images, a circular head image, five
 * ConstraintLayout sections, a title bar and four text views. bind resolves the fifteen children
 * in a fixed order against the given root and builds the object only when every lookup succeeds.
 * Otherwise it throws with the resource name of the first id not found. Both inflate overloads end
 * in bind, so instances from either path meet the same non-null guarantee.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are public and final, so callers read views directly, and the set of views cannot change
 * after bind.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowRight1;

  @NonNull
  public final ImageView arrowRight2;

  @NonNull
  public final ImageView arrowRight3;

  @NonNull
  public final ImageView arrowRight4;

  @NonNull
  public final CircleImageView imgUserHead;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final ConstraintLayout layout5;

  @NonNull
  public final ConstraintLayout layoutPhone;

  @NonNull
  public final ConstraintLayout layoutUserHead;

  @NonNull
  public final ConstraintLayout layoutUserName;

  @NonNull
  public final YZTitleNormalBar rxTitleBar;

  @NonNull
  public final TextView textUserId;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final TextView textUserPassword;

  @NonNull
  public final TextView textUserPhone;

  /**
   * Only bind calls this, passing views it has already found, so no argument here is null.
   */
  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowRight1, @NonNull ImageView arrowRight2,
      @NonNull ImageView arrowRight3, @NonNull ImageView arrowRight4,
      @NonNull CircleImageView imgUserHead, @NonNull ConstraintLayout layout3,
      @NonNull ConstraintLayout layout5, @NonNull ConstraintLayout layoutPhone,
      @NonNull ConstraintLayout layoutUserHead, @NonNull ConstraintLayout layoutUserName,
      @NonNull YZTitleNormalBar rxTitleBar, @NonNull TextView textUserId,
      @NonNull TextView textUserName, @NonNull TextView textUserPassword,
      @NonNull TextView textUserPhone) {
    this.rootView = rootView;
    this.arrowRight1 = arrowRight1;
    this.arrowRight2 = arrowRight2;
    this.arrowRight3 = arrowRight3;
    this.arrowRight4 = arrowRight4;
    this.imgUserHead = imgUserHead;
    this.layout3 = layout3;
    this.layout5 = layout5;
    this.layoutPhone = layoutPhone;
    this.layoutUserHead = layoutUserHead;
    this.layoutUserName = layoutUserName;
    this.rxTitleBar = rxTitleBar;
    this.textUserId = textUserId;
    this.textUserName = textUserName;
    this.textUserPassword = textUserPassword;
    this.textUserPhone = textUserPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place getRoot into a container
    // or window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given. The inflater then uses the parent
    // only to build layout params, and this call returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root whether or not it was attached, so the lookups are the same
    // in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // findChildViewById searches below rootView by id, so a view that exists only outside this
      // tree counts as missing.
      id = R.id.arrow_right1;
      ImageView arrowRight1 = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight1 == null) {
        break missingId;
      }

      id = R.id.arrow_right2;
      ImageView arrowRight2 = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight2 == null) {
        break missingId;
      }

      id = R.id.arrow_right3;
      ImageView arrowRight3 = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight3 == null) {
        break missingId;
      }

      id = R.id.arrow_right4;
      ImageView arrowRight4 = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight4 == null) {
        break missingId;
      }

      // The view under img_user_head must be a CircleImageView or a subclass; otherwise the
      // assignment fails with ClassCastException.
      id = R.id.img_user_head;
      CircleImageView imgUserHead = ViewBindings.findChildViewById(rootView, id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.layout3;
      ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      // For example, if layout3 exists but layout5 does not, id ends as R.id.layout5 at the break,
      // and the exception text ends with layout5.
      id = R.id.layout5;
      ConstraintLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      ConstraintLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layout_user_head;
      ConstraintLayout layoutUserHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserHead == null) {
        break missingId;
      }

      id = R.id.layout_user_name;
      ConstraintLayout layoutUserName = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserName == null) {
        break missingId;
      }

      id = R.id.rx_title_bar;
      YZTitleNormalBar rxTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rxTitleBar == null) {
        break missingId;
      }

      id = R.id.text_user_id;
      TextView textUserId = ViewBindings.findChildViewById(rootView, id);
      if (textUserId == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.text_user_password;
      TextView textUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (textUserPassword == null) {
        break missingId;
      }

      id = R.id.text_user_phone;
      TextView textUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (textUserPhone == null) {
        break missingId;
      }

      // All fifteen views were found. The root cast requires the layout's top element to be a
      // ConstraintLayout.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, arrowRight1, arrowRight2,
          arrowRight3, arrowRight4, imgUserHead, layout3, layout5, layoutPhone, layoutUserHead,
          layoutUserName, rxTitleBar, textUserId, textUserName, textUserPassword, textUserPhone);
    }
    // Lookups that succeeded before a failure are discarded; no partly bound object escapes, only
    // this exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
