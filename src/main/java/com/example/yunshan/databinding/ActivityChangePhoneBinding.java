/*
 * Inflates the change-phone layout, or wraps an existing view, and holds typed references to its
 * root ConstraintLayout and seven child views, two of them ClearEditText inputs. Each inflate
 * overload hands its root to bind, which finds every child by id before the private constructor
 * runs. If any child is missing, bind throws instead of returning, so every field of a returned
 * binding is set.
 */
package com.example.yunshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunshan.R;
import com.example.yunshan.weight.ClearEditText;
import com.example.yunshan.weight.YZTitleNormalBar;

public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText clearTextPhone;

  /**
   * Typed as plain View, so whatever view class the layout uses for this id is accepted without a
   * cast failure.
   */
  @NonNull
  public final View dividerView1;

  @NonNull
  public final ClearEditText inputCode;

  @NonNull
  public final YZTitleNormalBar rxTitleBar;

  @NonNull
  public final TextView takeCode;

  @NonNull
  public final TextView textPrompt;

  @NonNull
  public final TextView textUserPhone;

  /**
   * Private so that only bind, after checking each lookup, can build an instance.
   */
  private ActivityChangePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText clearTextPhone, @NonNull View dividerView1,
      @NonNull ClearEditText inputCode, @NonNull YZTitleNormalBar rxTitleBar,
      @NonNull TextView takeCode, @NonNull TextView textPrompt, @NonNull TextView textUserPhone) {
    this.rootView = rootView;
    this.clearTextPhone = clearTextPhone;
    this.dividerView1 = dividerView1;
    this.inputCode = inputCode;
    this.rxTitleBar = rxTitleBar;
    this.takeCode = takeCode;
    this.textPrompt = textPrompt;
    this.textUserPhone = textUserPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the layout's root without parent-based layout params, so its layout_
    // attributes have no effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's root, which is what bind
    // needs; the parent is given only to build matching layout params.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Checks run in field order; the first id that finds no view skips to the throw, and later ids
    // are never looked up.
    missingId: {
      id = R.id.clear_text_phone;
      // If a view with this id exists but is not a ClearEditText, the assignment throws
      // ClassCastException.
      ClearEditText clearTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (clearTextPhone == null) {
        break missingId;
      }

      id = R.id.divider_view1;
      View dividerView1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView1 == null) {
        break missingId;
      }

      id = R.id.input_code;
      ClearEditText inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.rx_title_bar;
      YZTitleNormalBar rxTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rxTitleBar == null) {
        break missingId;
      }

      id = R.id.take_code;
      TextView takeCode = ViewBindings.findChildViewById(rootView, id);
      if (takeCode == null) {
        break missingId;
      }

      id = R.id.text_prompt;
      TextView textPrompt = ViewBindings.findChildViewById(rootView, id);
      if (textPrompt == null) {
        break missingId;
      }

      id = R.id.text_user_phone;
      TextView textUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (textUserPhone == null) {
        break missingId;
      }

      // All seven children were found by this point; the cast still fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityChangePhoneBinding((ConstraintLayout) rootView, clearTextPhone,
          dividerView1, inputCode, rxTitleBar, takeCode, textPrompt, textUserPhone);
    }
    // For example, a missing take_code leaves id at R.id.take_code, and the message ends with a
    // name like <package>:id/take_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
