/*
 * Binds the head_member_manage layout: it finds a header image and two text views under a
 * ConstraintLayout root and exposes them as final fields. Both inflate overloads funnel into bind,
 * which looks the three views up in a fixed order and throws on the first one that is missing, so
 * a returned instance always has every field set.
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

public final class HeadMemberManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMemberHeader;

  @NonNull
  public final TextView textMemberName;

  @NonNull
  public final TextView textPrem;

  /**
   * Only bind calls this, after checking each view is non-null.
   */
  private HeadMemberManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMemberHeader, @NonNull TextView textMemberName,
      @NonNull TextView textPrem) {
    this.rootView = rootView;
    this.imgMemberHeader = imgMemberHeader;
    this.textMemberName = textMemberName;
    this.textPrem = textPrem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadMemberManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadMemberManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the root by hand keeps bind working on the
    // layout root rather than on parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.head_member_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadMemberManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks straight to the throw below, skipping the remaining lookups and the
    // return.
    missingId: {
      id = R.id.img_member_header;
      ImageView imgMemberHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgMemberHeader == null) {
        break missingId;
      }

      id = R.id.text_member_name;
      TextView textMemberName = ViewBindings.findChildViewById(rootView, id);
      if (textMemberName == null) {
        break missingId;
      }

      id = R.id.text_prem;
      TextView textPrem = ViewBindings.findChildViewById(rootView, id);
      if (textPrem == null) {
        break missingId;
      }

      return new HeadMemberManageBinding((ConstraintLayout) rootView, imgMemberHeader,
          textMemberName, textPrem);
    }
    // Example: with img_member_header and text_member_name present but text_prem absent, id is
    // left at R.id.text_prem, so the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
