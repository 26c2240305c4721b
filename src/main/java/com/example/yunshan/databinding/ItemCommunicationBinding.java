/*
 * Binds the item_communication layout, which shows an image with a title, a publish time and a
 * publisher under a ConstraintLayout root. Callers obtain an instance through inflate or bind;
 * inflate always finishes in bind. bind resolves the four children in declaration order and
 * returns only when all are found, otherwise it throws naming the first missing id.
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

public final class ItemCommunicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final TextView textInfoTitle;

  @NonNull
  public final TextView textPublishTime;

  @NonNull
  public final TextView textPublisher;

  /**
   * Private, so every instance comes from bind with all four views already checked for null.
   */
  private ItemCommunicationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgInfo,
      @NonNull TextView textInfoTitle, @NonNull TextView textPublishTime,
      @NonNull TextView textPublisher) {
    this.rootView = rootView;
    this.imgInfo = imgInfo;
    this.textInfoTitle = textInfoTitle;
    this.textPublishTime = textPublishTime;
    this.textPublisher = textPublisher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the root afterwards keeps bind's argument the layout root; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_communication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunicationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so the error path after the block always knows which
    // lookup failed.
    missingId: {
      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.text_info_title;
      TextView textInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInfoTitle == null) {
        break missingId;
      }

      id = R.id.text_publish_time;
      TextView textPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (textPublishTime == null) {
        break missingId;
      }

      id = R.id.text_publisher;
      TextView textPublisher = ViewBindings.findChildViewById(rootView, id);
      if (textPublisher == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ItemCommunicationBinding((ConstraintLayout) rootView, imgInfo, textInfoTitle,
          textPublishTime, textPublisher);
    }
    // Example: if img_info and text_info_title are found but text_publish_time is not, id holds
    // R.id.text_publish_time, text_publisher is never looked up, and the message names
    // text_publish_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
