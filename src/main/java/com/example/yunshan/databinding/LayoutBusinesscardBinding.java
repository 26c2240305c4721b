/*
 * Exposes the layout_businesscard view tree through final fields: a divider, two images, three
 * text views, an inner ConstraintLayout and the ConstraintLayout root. inflate loads the layout
 * and calls bind, which resolves the seven children in a fixed order and then reuses the root for
 * layoutCard. If any child is missing, binding stops at that point and throws with its resource
 * name, so no partly filled instance is ever returned.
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

public final class LayoutBusinesscardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so any widget at card_divider satisfies bind.
   */
  @NonNull
  public final View cardDivider;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardTypeName;

  @NonNull
  public final ImageView imgAppLogo;

  /**
   * A nested ConstraintLayout distinct from the root, found by ID like the other children.
   */
  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView infoTitle;

  /**
   * Refers to the root itself, so layoutCard and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout layoutCard;

  private LayoutBusinesscardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cardDivider, @NonNull ImageView cardImg, @NonNull TextView cardName,
      @NonNull TextView cardTypeName, @NonNull ImageView imgAppLogo,
      @NonNull ConstraintLayout infoLayout, @NonNull TextView infoTitle,
      @NonNull ConstraintLayout layoutCard) {
    this.rootView = rootView;
    this.cardDivider = cardDivider;
    this.cardImg = cardImg;
    this.cardName = cardName;
    this.cardTypeName = cardTypeName;
    this.imgAppLogo = imgAppLogo;
    this.infoLayout = infoLayout;
    this.infoTitle = infoTitle;
    this.layoutCard = layoutCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBusinesscardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBusinesscardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives parent-compatible layout params and
    // returns the card root for bind.
    View root = inflater.inflate(R.layout.layout_businesscard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusinesscardBinding bind(@NonNull View rootView) {
    // With seven lookups, the reported ID is the earliest missing one in this order; e.g. if only
    // img_app_logo and info_title are missing, the message names img_app_logo.
    int id;
    missingId: {
      id = R.id.card_divider;
      View cardDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardDivider == null) {
        break missingId;
      }

      id = R.id.card_img;
      ImageView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_type_name;
      TextView cardTypeName = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeName == null) {
        break missingId;
      }

      id = R.id.img_app_logo;
      ImageView imgAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgAppLogo == null) {
        break missingId;
      }

      id = R.id.info_layout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      // No lookup here: the root doubles as layoutCard, so this step cannot hit the missing-ID
      // path, though a non-ConstraintLayout root throws ClassCastException at this cast.
      ConstraintLayout layoutCard = (ConstraintLayout) rootView;

      return new LayoutBusinesscardBinding((ConstraintLayout) rootView, cardDivider, cardImg,
          cardName, cardTypeName, imgAppLogo, infoLayout, infoTitle, layoutCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
