/*
 * Binds the activity_login layout to typed references for fourteen views: a CheckBox, two
 * ClearEditText inputs, three LinearLayouts, a nested ConstraintLayout, an ImageView and six
 * TextViews. inflate builds the view tree and passes its root to bind. bind resolves every id in a
 * fixed sequence and constructs the binding only when none is missing. The first absent view stops
 * bind with a NullPointerException carrying its resource name, so callers never receive a partly
 * filled binding.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbCheckPolicy;

  @NonNull
  public final ClearEditText inputCode;

  @NonNull
  public final LinearLayout inputCodeLayout;

  @NonNull
  public final LinearLayout inputPhoneLayout;

  @NonNull
  public final ClearEditText inputPhoneNum;

  @NonNull
  public final LinearLayout layoutRegister;

  /**
   * This ConstraintLayout sits inside the root; getRoot returns the outer one, not this.
   */
  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final ImageView redImage;

  @NonNull
  public final TextView takeCode;

  @NonNull
  public final TextView termService;

  @NonNull
  public final TextView textHello;

  @NonNull
  public final TextView textRegister;

  @NonNull
  public final TextView textWelcome;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbCheckPolicy,
      @NonNull ClearEditText inputCode, @NonNull LinearLayout inputCodeLayout,
      @NonNull LinearLayout inputPhoneLayout, @NonNull ClearEditText inputPhoneNum,
      @NonNull LinearLayout layoutRegister, @NonNull ConstraintLayout loginLayout,
      @NonNull TextView privacyPolicy, @NonNull ImageView redImage, @NonNull TextView takeCode,
      @NonNull TextView termService, @NonNull TextView textHello, @NonNull TextView textRegister,
      @NonNull TextView textWelcome) {
    this.rootView = rootView;
    this.cbCheckPolicy = cbCheckPolicy;
    this.inputCode = inputCode;
    this.inputCodeLayout = inputCodeLayout;
    this.inputPhoneLayout = inputPhoneLayout;
    this.inputPhoneNum = inputPhoneNum;
    this.layoutRegister = layoutRegister;
    this.loginLayout = loginLayout;
    this.privacyPolicy = privacyPolicy;
    this.redImage = redImage;
    this.takeCode = takeCode;
    this.termService = termService;
    this.textHello = textHello;
    this.textRegister = textRegister;
    this.textWelcome = textWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root to
    // a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params. The false flag keeps root as
    // the layout's own top view, because attaching is handled on the next lines.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Any break exits this block and skips the return, landing on the throw with id set to the
    // lookup that just failed.
    missingId: {
      // Lookups run in field order, which decides which id is reported when several views are
      // missing at once.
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

      id = R.id.input_phone_layout;
      LinearLayout inputPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneLayout == null) {
        break missingId;
      }

      id = R.id.input_phone_num;
      // This is found through its own id. Sharing the ClearEditText type with inputCode does not
      // let one view satisfy both lookups.
      ClearEditText inputPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneNum == null) {
        break missingId;
      }

      id = R.id.layout_register;
      LinearLayout layoutRegister = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegister == null) {
        break missingId;
      }

      id = R.id.login_layout;
      ConstraintLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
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

      // Example: if the first nine views exist and take_code does not, the break happens with id
      // equal to R.id.take_code. The remaining four ids are never checked.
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

      id = R.id.text_register;
      TextView textRegister = ViewBindings.findChildViewById(rootView, id);
      if (textRegister == null) {
        break missingId;
      }

      id = R.id.text_welcome;
      TextView textWelcome = ViewBindings.findChildViewById(rootView, id);
      if (textWelcome == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; another root type
      // fails here with ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, cbCheckPolicy, inputCode,
          inputCodeLayout, inputPhoneLayout, inputPhoneNum, layoutRegister, loginLayout,
          privacyPolicy, redImage, takeCode, termService, textHello, textRegister, textWelcome);
    }
    // Converts the numeric id left by the failed lookup into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception, not a null return, is the only failure signal, which keeps every field of a
    // built binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
