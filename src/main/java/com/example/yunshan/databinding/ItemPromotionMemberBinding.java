/*
 * Gives typed access to the item_promotion_member layout: a circular header image from the
 * CircleImageView library and two text views under a ConstraintLayout root. inflate loads the
 * layout and passes its root to bind. bind resolves the three children in order and either returns
 * the filled binding or throws naming the first ID it could not find.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPromotionMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircleImageView, so the layout must declare that widget or a subclass at
   * img_promotion_header; a plain ImageView there would fail the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView imgPromotionHeader;

  @NonNull
  public final TextView textMemberId;

  @NonNull
  public final TextView textMemberName;

  private ItemPromotionMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgPromotionHeader, @NonNull TextView textMemberId,
      @NonNull TextView textMemberName) {
    this.rootView = rootView;
    this.imgPromotionHeader = imgPromotionHeader;
    this.textMemberId = textMemberId;
    this.textMemberName = textMemberName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-compatible layout params
    // while leaving the attach decision to the flag below.
    View root = inflater.inflate(R.layout.item_promotion_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionMemberBinding bind(@NonNull View rootView) {
    // The labelled block lets every null check share one error path below.
    int id;
    missingId: {
      id = R.id.img_promotion_header;
      CircleImageView imgPromotionHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgPromotionHeader == null) {
        break missingId;
      }

      id = R.id.text_member_id;
      TextView textMemberId = ViewBindings.findChildViewById(rootView, id);
      if (textMemberId == null) {
        break missingId;
      }

      id = R.id.text_member_name;
      TextView textMemberName = ViewBindings.findChildViewById(rootView, id);
      if (textMemberName == null) {
        break missingId;
      }

      return new ItemPromotionMemberBinding((ConstraintLayout) rootView, imgPromotionHeader,
          textMemberId, textMemberName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
