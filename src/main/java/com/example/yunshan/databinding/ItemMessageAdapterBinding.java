/*
 * Binds the item_message_adapter layout: a CircleImageView and four TextViews under a
 * ConstraintLayout root. Either inflate overload builds the views and calls bind. bind looks up
 * the five children in order and passes them to the private constructor. The constructor only
 * stores references, so all checking happens in bind.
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

public final class ItemMessageAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView messageHeader;

  @NonNull
  public final TextView messageLastTime;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView messageValue;

  /**
   * Bound to R.id.text_unread; like every field here it is required, so a layout variant without
   * this view cannot be bound.
   */
  @NonNull
  public final TextView textUnread;

  private ItemMessageAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView messageHeader, @NonNull TextView messageLastTime,
      @NonNull TextView messageTitle, @NonNull TextView messageValue, @NonNull TextView textUnread) {
    this.rootView = rootView;
    this.messageHeader = messageHeader;
    this.messageLastTime = messageLastTime;
    this.messageTitle = messageTitle;
    this.messageValue = messageValue;
    this.textUnread = textUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument lets the inflater build layout params from the root's layout_
    // attributes, while false leaves attaching to the addView call below.
    View root = inflater.inflate(R.layout.item_message_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.message_header;
      // The type comes from the generic return of findChildViewById, so a message_header of
      // another view type fails with ClassCastException at this assignment rather than at the null
      // check.
      CircleImageView messageHeader = ViewBindings.findChildViewById(rootView, id);
      if (messageHeader == null) {
        break missingId;
      }

      id = R.id.message_last_time;
      TextView messageLastTime = ViewBindings.findChildViewById(rootView, id);
      if (messageLastTime == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.message_value;
      TextView messageValue = ViewBindings.findChildViewById(rootView, id);
      if (messageValue == null) {
        break missingId;
      }

      id = R.id.text_unread;
      TextView textUnread = ViewBindings.findChildViewById(rootView, id);
      if (textUnread == null) {
        break missingId;
      }

      return new ItemMessageAdapterBinding((ConstraintLayout) rootView, messageHeader,
          messageLastTime, messageTitle, messageValue, textUnread);
    }
    // Reached only after a break; the message names whichever of the five IDs was assigned last,
    // which is the first one found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
