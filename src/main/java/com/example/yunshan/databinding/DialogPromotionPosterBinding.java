/*
 * Exposes the six child views of the dialog_promotion_poster layout as public final fields: an
 * inner ConstraintLayout, four image views and a text view, all under a ConstraintLayout root.
 * inflate creates the layout and passes it to bind, and bind can also wrap an existing tree.
 * Either way bind looks up every view by id in a fixed order and builds the binding only when all
 * are present; otherwise it throws, naming the first missing id.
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

public final class DialogPromotionPosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Inner container, distinct from rootView; both are ConstraintLayouts, so getRoot and clPoster
   * are not interchangeable.
   */
  @NonNull
  public final ConstraintLayout clPoster;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final ImageView imgPromotionErcode;

  @NonNull
  public final ImageView imgSavePoster;

  @NonNull
  public final TextView textInvitationCode;

  private DialogPromotionPosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPoster, @NonNull ImageView imgCancel,
      @NonNull ImageView imgPoster, @NonNull ImageView imgPromotionErcode,
      @NonNull ImageView imgSavePoster, @NonNull TextView textInvitationCode) {
    this.rootView = rootView;
    this.clPoster = clPoster;
    this.imgCancel = imgCancel;
    this.imgPoster = imgPoster;
    this.imgPromotionErcode = imgPromotionErcode;
    this.imgSavePoster = imgSavePoster;
    this.textInvitationCode = textInvitationCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static DialogPromotionPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromotionPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; if attachToParent is true the view is added
    // afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_promotion_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromotionPosterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each lookup overwrites id before searching, so when a lookup fails, id names exactly that
    // view.
    missingId: {
      id = R.id.cl_poster;
      ConstraintLayout clPoster = ViewBindings.findChildViewById(rootView, id);
      if (clPoster == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.img_promotion_ercode;
      ImageView imgPromotionErcode = ViewBindings.findChildViewById(rootView, id);
      if (imgPromotionErcode == null) {
        break missingId;
      }

      id = R.id.img_save_poster;
      ImageView imgSavePoster = ViewBindings.findChildViewById(rootView, id);
      if (imgSavePoster == null) {
        break missingId;
      }

      id = R.id.text_invitation_code;
      TextView textInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (textInvitationCode == null) {
        break missingId;
      }

      return new DialogPromotionPosterBinding((ConstraintLayout) rootView, clPoster, imgCancel,
          imgPoster, imgPromotionErcode, imgSavePoster, textInvitationCode);
    }
    // For example, if img_poster is absent, clPoster and imgCancel are found, the search stops at
    // the third lookup, and the message carries the resource name for img_poster.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
