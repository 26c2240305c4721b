/*
 * Binds the dialog_customer layout to two typed fields, an image view and a text view, under a
 * ConstraintLayout root. The inflate methods create the view tree and hand it to bind, which
 * either finds both views and returns a binding or throws, naming the first id it could not find.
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

public final class DialogCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView customerImg;

  @NonNull
  public final TextView textScaner;

  private DialogCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView customerImg, @NonNull TextView textScaner) {
    this.rootView = rootView;
    this.customerImg = customerImg;
    this.textScaner = textScaner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate and done by addView below, so root stays the layout's own
    // top view; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.customer_img;
      ImageView customerImg = ViewBindings.findChildViewById(rootView, id);
      if (customerImg == null) {
        break missingId;
      }

      id = R.id.text_scaner;
      TextView textScaner = ViewBindings.findChildViewById(rootView, id);
      if (textScaner == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups succeed.
      return new DialogCustomerBinding((ConstraintLayout) rootView, customerImg, textScaner);
    }
    // When both views are absent this reports customer_img, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
