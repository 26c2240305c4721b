/*
 * Inflates the authentication layout, or wraps an existing view, and holds typed references to its
 * root ConstraintLayout and eight child views, three of them EditText fields. Both inflate
 * overloads pass the new root to bind, which finds each child by id and only then calls the
 * private constructor. A missing child stops binding with a NullPointerException that names the
 * id, so no partly filled binding is ever returned.
 */
package com.example.yunshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunshan.R;
import com.example.yunshan.weight.YZTitleNormalBar;

public final class ActivityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editIdCard;

  @NonNull
  public final EditText editRealName;

  @NonNull
  public final EditText editTelNum;

  @NonNull
  public final YZTitleNormalBar rxTitleBar;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView textInput;

  /**
   * Only reachable from bind, after every lookup succeeded, so none of the fields can be null.
   */
  private ActivityAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editIdCard, @NonNull EditText editRealName, @NonNull EditText editTelNum,
      @NonNull YZTitleNormalBar rxTitleBar, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView textInput) {
    this.rootView = rootView;
    this.editIdCard = editIdCard;
    this.editRealName = editRealName;
    this.editTelNum = editTelNum;
    this.rxTitleBar = rxTitleBar;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root element's layout_ attributes are dropped during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below so that bind
    // receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The eight ids are checked in this order, and the first one not found is the one named in the
    // error.
    missingId: {
      id = R.id.edit_id_card;
      // A view with this id but another class fails the assignment with ClassCastException instead
      // of reaching the missing-id error.
      EditText editIdCard = ViewBindings.findChildViewById(rootView, id);
      if (editIdCard == null) {
        break missingId;
      }

      id = R.id.edit_real_name;
      EditText editRealName = ViewBindings.findChildViewById(rootView, id);
      if (editRealName == null) {
        break missingId;
      }

      id = R.id.edit_tel_num;
      EditText editTelNum = ViewBindings.findChildViewById(rootView, id);
      if (editTelNum == null) {
        break missingId;
      }

      id = R.id.rx_title_bar;
      YZTitleNormalBar rxTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rxTitleBar == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_input;
      TextView textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other class throws ClassCastException
      // here.
      return new ActivityAuthenticationBinding((ConstraintLayout) rootView, editIdCard, editRealName,
          editTelNum, rxTitleBar, text1, text2, text3, textInput);
    }
    // Turns the numeric id of the first missing view into its readable package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
