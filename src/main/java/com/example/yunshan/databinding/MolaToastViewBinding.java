/*
 * Wraps a toast layout whose LinearLayout root holds one image and one text view, giving callers
 * direct references to both. Both inflate overloads inflate the layout and pass the root to bind,
 * which finds the two children by id and throws a NullPointerException naming the first one it
 * cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunshan.R;

public final class MolaToastViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToast;

  @NonNull
  public final TextView tipText;

  private MolaToastViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToast,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.ivToast = ivToast;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MolaToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MolaToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; the view is attached to it just when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.mola_toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MolaToastViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // iv_toast is checked before tip_text, so when both are absent the message names iv_toast.
      id = R.id.iv_toast;
      ImageView ivToast = ViewBindings.findChildViewById(rootView, id);
      if (ivToast == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; unlike the title bar binding, this cast runs only after
      // both lookups succeed, so a wrong root type fails here with ClassCastException.
      return new MolaToastViewBinding((LinearLayout) rootView, ivToast, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
