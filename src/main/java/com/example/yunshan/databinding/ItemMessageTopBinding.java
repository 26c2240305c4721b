/*
 * Keeps typed references to the root and four child views of the item_message_top layout. Both
 * inflate overloads build the tree from that layout and pass it to bind, which can also wrap a
 * tree inflated elsewhere. bind finds each child, then freezes all references in one instance, or
 * throws naming the first absent ID.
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

public final class ItemMessageTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind stores the cast root here, so this field and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout includeOfficialNotice;

  @NonNull
  public final ImageView messageHeader;

  @NonNull
  public final TextView messageLastTime;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView messageValue;

  private ItemMessageTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout includeOfficialNotice, @NonNull ImageView messageHeader,
      @NonNull TextView messageLastTime, @NonNull TextView messageTitle,
      @NonNull TextView messageValue) {
    this.rootView = rootView;
    this.includeOfficialNotice = includeOfficialNotice;
    this.messageHeader = messageHeader;
    this.messageLastTime = messageLastTime;
    this.messageTitle = messageTitle;
    this.messageValue = messageValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.item_message_top, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageTopBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout fails here with ClassCastException before any child
    // lookup.
    ConstraintLayout includeOfficialNotice = (ConstraintLayout) rootView;

    // id tracks the latest lookup so the throw reports the failing view; if message_header is
    // found but message_last_time is not, the message names message_last_time.
    int id;
    missingId: {
      id = R.id.message_header;
      ImageView messageHeader = ViewBindings.findChildViewById(rootView, id);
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

      return new ItemMessageTopBinding((ConstraintLayout) rootView, includeOfficialNotice,
          messageHeader, messageLastTime, messageTitle, messageValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
