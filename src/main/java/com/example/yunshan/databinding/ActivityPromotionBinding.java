/*
 * Gives typed access to the promotion screen layout: two image views used as actions, a background
 * image, a title image, a title bar and a link text. A caller either inflates the layout through
 * inflate or passes an existing view to bind. Both routes end in bind, which resolves the six
 * views in field-name order and builds the object only when every one is present. Otherwise it
 * throws, naming the first absent id.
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
import com.example.yunshan.weight.YZTitleNormalBar;

public final class ActivityPromotionBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, reachable only through getRoot; every public field
   * below is a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCopyPromotion;

  @NonNull
  public final ImageView imgCreatePoster;

  @NonNull
  public final ImageView imgPromotionBg;

  @NonNull
  public final ImageView imgPromotionTitle;

  @NonNull
  public final YZTitleNormalBar rxTitleBar;

  @NonNull
  public final TextView textPromotionLink;

  private ActivityPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCopyPromotion, @NonNull ImageView imgCreatePoster,
      @NonNull ImageView imgPromotionBg, @NonNull ImageView imgPromotionTitle,
      @NonNull YZTitleNormalBar rxTitleBar, @NonNull TextView textPromotionLink) {
    this.rootView = rootView;
    this.imgCopyPromotion = imgCopyPromotion;
    this.imgCreatePoster = imgCreatePoster;
    this.imgPromotionBg = imgPromotionBg;
    this.imgPromotionTitle = imgPromotionTitle;
    this.rxTitleBar = rxTitleBar;
    this.textPromotionLink = textPromotionLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the last argument, inflate returns the new root rather than parent, so bind
    // always receives the layout's own top view. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a forward jump. Any null lookup breaks straight to the error code
    // below, skipping the remaining searches and the return. Since id is set before each search, a
    // missing img_promotion_bg leaves id at R.id.img_promotion_bg, and img_promotion_title, the
    // title bar and the link text are never looked up.
    missingId: {
      id = R.id.img_copy_promotion;
      ImageView imgCopyPromotion = ViewBindings.findChildViewById(rootView, id);
      if (imgCopyPromotion == null) {
        break missingId;
      }

      id = R.id.img_create_poster;
      ImageView imgCreatePoster = ViewBindings.findChildViewById(rootView, id);
      if (imgCreatePoster == null) {
        break missingId;
      }

      id = R.id.img_promotion_bg;
      ImageView imgPromotionBg = ViewBindings.findChildViewById(rootView, id);
      if (imgPromotionBg == null) {
        break missingId;
      }

      id = R.id.img_promotion_title;
      ImageView imgPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgPromotionTitle == null) {
        break missingId;
      }

      id = R.id.rx_title_bar;
      YZTitleNormalBar rxTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rxTitleBar == null) {
        break missingId;
      }

      id = R.id.text_promotion_link;
      TextView textPromotionLink = ViewBindings.findChildViewById(rootView, id);
      if (textPromotionLink == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityPromotionBinding((ConstraintLayout) rootView, imgCopyPromotion,
          imgCreatePoster, imgPromotionBg, imgPromotionTitle, rxTitleBar, textPromotionLink);
    }
    // Control reaches here only through a break, so id holds the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
