/*
 * Holds typed references to the three TextViews of the item_fraction layout, found under a
 * ConstraintLayout root. Callers either use one of the two inflate methods, which both end in
 * bind, or call bind on a view they already inflated. Either way, every field is non-null once an
 * instance exists, because bind throws rather than returning a partial holder.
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

public final class ItemFractionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textAddtime;

  @NonNull
  public final TextView textFractionValue;

  @NonNull
  public final TextView textInfo;

  private ItemFractionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textAddtime,
      @NonNull TextView textFractionValue, @NonNull TextView textInfo) {
    this.rootView = rootView;
    this.textAddtime = textAddtime;
    this.textFractionValue = textFractionValue;
    this.textInfo = textInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFractionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout_ attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fraction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFractionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.text_addtime;
      TextView textAddtime = ViewBindings.findChildViewById(rootView, id);
      if (textAddtime == null) {
        break missingId;
      }

      // Example: if text_addtime is found but text_fraction_value is not, id still holds
      // R.id.text_fraction_value when the break leaves the block, so the exception message names
      // that ID.
      id = R.id.text_fraction_value;
      TextView textFractionValue = ViewBindings.findChildViewById(rootView, id);
      if (textFractionValue == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      return new ItemFractionBinding((ConstraintLayout) rootView, textAddtime, textFractionValue,
          textInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
