/*
 * Binds the registration form layout: phone, code, name and invitation fields in their own rows, a
 * policy checkbox with two terms texts, a text for requesting a code, greeting texts and an image.
 * inflate builds the tree from the layout resource and always ends in bind. bind checks sixteen
 * ids in field-name order and stops at the first absent one. The private constructor stores the
 * views in final public fields, so an activity reads input and attaches listeners through them
 * instead of repeated findViewById calls. getRoot supplies the view to show.
 */
package com.example.yunshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunshan.R;
import com.example.yunshan.weight.ClearEditText;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The layout's top view. registerLayout below is a different ConstraintLayout, found beneath
   * this one by its own id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Policy checkbox, found like every other field; checking its state is left to the caller.
   */
  @NonNull
  public final CheckBox cbCheckPolicy;

  @NonNull
  public final ClearEditText inputCode;

  /**
   * Each input field has a separate LinearLayout row field, so a caller can change a whole row,
   * such as its visibility, apart from the edit text inside it.
   */
  @NonNull
  public final LinearLayout inputCodeLayout;

  @NonNull
  public final ClearEditText inputName;

  @NonNull
  public final LinearLayout inputNameLayout;

  @NonNull
  public final LinearLayout inputPhoneLayout;

  @NonNull
  public final ClearEditText inputPhoneNum;

  @NonNull
  public final ClearEditText inputYqcode;

  @NonNull
  public final LinearLayout inputYqcodeLayout;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final ImageView redImage;

  /**
   * Nested ConstraintLayout inside the root; unlike rootView, it is found by id and must exist in
   * the layout.
   */
  @NonNull
  public final ConstraintLayout registerLayout;

  /**
   * Text used for requesting a code. Binding only finds it; the click handling is attached
   * elsewhere.
   */
  @NonNull
  public final TextView takeCode;

  @NonNull
  public final TextView termService;

  @NonNull
  public final TextView textHello;

  @NonNull
  public final TextView textWelcome;

  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbCheckPolicy, @NonNull ClearEditText inputCode,
      @NonNull LinearLayout inputCodeLayout, @NonNull ClearEditText inputName,
      @NonNull LinearLayout inputNameLayout, @NonNull LinearLayout inputPhoneLayout,
      @NonNull ClearEditText inputPhoneNum, @NonNull ClearEditText inputYqcode,
      @NonNull LinearLayout inputYqcodeLayout, @NonNull TextView privacyPolicy,
      @NonNull ImageView redImage, @NonNull ConstraintLayout registerLayout,
      @NonNull TextView takeCode, @NonNull TextView termService, @NonNull TextView textHello,
      @NonNull TextView textWelcome) {
    this.rootView = rootView;
    this.cbCheckPolicy = cbCheckPolicy;
    this.inputCode = inputCode;
    this.inputCodeLayout = inputCodeLayout;
    this.inputName = inputName;
    this.inputNameLayout = inputNameLayout;
    this.inputPhoneLayout = inputPhoneLayout;
    this.inputPhoneNum = inputPhoneNum;
    this.inputYqcode = inputYqcode;
    this.inputYqcodeLayout = inputYqcodeLayout;
    this.privacyPolicy = privacyPolicy;
    this.redImage = redImage;
    this.registerLayout = registerLayout;
    this.takeCode = takeCode;
    this.termService = termService;
    this.textHello = textHello;
    this.textWelcome = textWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers without a container: the result is detached and lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout's own root, which bind casts, rather than
    // parent. parent still supplies layout params. With attachToParent true, parent must be
    // non-null because addView runs on it.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Each of the sixteen steps sets id and then searches. A null result breaks out of the labeled
    // block, skips every later search and the return, and lands on the error code. For example,
    // with no input_name, cb_check_policy, input_code and input_code_layout are already found, id
    // holds R.id.input_name, and input_name_layout through text_welcome are never searched.
    missingId: {
      id = R.id.cb_check_policy;
      CheckBox cbCheckPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckPolicy == null) {
        break missingId;
      }

      id = R.id.input_code;
      ClearEditText inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.input_code_layout;
      LinearLayout inputCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeLayout == null) {
        break missingId;
      }

      id = R.id.input_name;
      ClearEditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_name_layout;
      LinearLayout inputNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputNameLayout == null) {
        break missingId;
      }

      id = R.id.input_phone_layout;
      LinearLayout inputPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneLayout == null) {
        break missingId;
      }

      id = R.id.input_phone_num;
      ClearEditText inputPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneNum == null) {
        break missingId;
      }

      id = R.id.input_yqcode;
      ClearEditText inputYqcode = ViewBindings.findChildViewById(rootView, id);
      if (inputYqcode == null) {
        break missingId;
      }

      id = R.id.input_yqcode_layout;
      LinearLayout inputYqcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputYqcodeLayout == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.red_image;
      ImageView redImage = ViewBindings.findChildViewById(rootView, id);
      if (redImage == null) {
        break missingId;
      }

      id = R.id.register_layout;
      ConstraintLayout registerLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerLayout == null) {
        break missingId;
      }

      id = R.id.take_code;
      TextView takeCode = ViewBindings.findChildViewById(rootView, id);
      if (takeCode == null) {
        break missingId;
      }

      id = R.id.term_service;
      TextView termService = ViewBindings.findChildViewById(rootView, id);
      if (termService == null) {
        break missingId;
      }

      id = R.id.text_hello;
      TextView textHello = ViewBindings.findChildViewById(rootView, id);
      if (textHello == null) {
        break missingId;
      }

      id = R.id.text_welcome;
      TextView textWelcome = ViewBindings.findChildViewById(rootView, id);
      if (textWelcome == null) {
        break missingId;
      }

      // Reached only when all sixteen views exist. The arguments line up with the constructor's
      // parameter order, and the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, cbCheckPolicy, inputCode,
          inputCodeLayout, inputName, inputNameLayout, inputPhoneLayout, inputPhoneNum, inputYqcode,
          inputYqcodeLayout, privacyPolicy, redImage, registerLayout, takeCode, termService,
          textHello, textWelcome);
    }
    // id is the value of the failed step, and getResourceName makes it readable for the exception
    // message, so the error names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
