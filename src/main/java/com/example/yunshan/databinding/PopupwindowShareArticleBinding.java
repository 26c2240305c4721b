/*
 * Binds a share popup layout, with a ConstraintLayout root, to an image view, a LinearLayout and
 * two text views. inflate turns the layout resource into a view tree and passes the root to bind;
 * callers holding a root can use bind directly. bind checks the four ids in a set order and either
 * returns a fully filled instance or throws a NullPointerException naming the first id it did not
 * find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunshan.R;

public final class PopupwindowShareArticleBinding implements ViewBinding {
  /**
   * Outermost ConstraintLayout of the share popup, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgShareChat;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView shareCancel;

  @NonNull
  public final TextView textShareChat;

  private PopupwindowShareArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgShareChat, @NonNull LinearLayout llShare, @NonNull TextView shareCancel,
      @NonNull TextView textShareChat) {
    this.rootView = rootView;
    this.imgShareChat = imgShareChat;
    this.llShare = llShare;
    this.shareCancel = shareCancel;
    this.textShareChat = textShareChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowShareArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowShareArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params at inflation; the view is added to it only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.popupwindow_share_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowShareArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Checked first, so img_share_chat is the reported id whenever it is absent, regardless of
      // the other three.
      id = R.id.img_share_chat;
      ImageView imgShareChat = ViewBindings.findChildViewById(rootView, id);
      if (imgShareChat == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.share_cancel;
      TextView shareCancel = ViewBindings.findChildViewById(rootView, id);
      if (shareCancel == null) {
        break missingId;
      }

      id = R.id.text_share_chat;
      TextView textShareChat = ViewBindings.findChildViewById(rootView, id);
      if (textShareChat == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after all four lookups pass; any other root type throws
      // ClassCastException here.
      return new PopupwindowShareArticleBinding((ConstraintLayout) rootView, imgShareChat, llShare,
          shareCancel, textShareChat);
    }
    // The message combines a fixed prefix with the id's full resource name, e.g. naming
    // share_cancel when that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
