/*
 * Gives typed access to the ImageView and TextView of the item_group_member layout under its
 * ConstraintLayout root. inflate builds the view tree and hands it to bind, which finds both
 * children. bind either returns a complete binding or throws, naming the first absent ID.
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

public final class ItemGroupMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMember;

  @NonNull
  public final TextView textMember;

  private ItemGroupMemberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgMember,
      @NonNull TextView textMember) {
    this.rootView = rootView;
    this.imgMember = imgMember;
    this.textMember = textMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received; no view is created here.
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing child is reported after addView
    // has already added the root to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.img_member;
      ImageView imgMember = ViewBindings.findChildViewById(rootView, id);
      if (imgMember == null) {
        break missingId;
      }

      id = R.id.text_member;
      TextView textMember = ViewBindings.findChildViewById(rootView, id);
      if (textMember == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the layout's root element to
      // be a ConstraintLayout.
      return new ItemGroupMemberBinding((ConstraintLayout) rootView, imgMember, textMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
