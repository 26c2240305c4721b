/*
 * Wraps the item_group_sending layout as a ConstraintLayout root with an ImageView, a
 * CircleImageView and a TextView. inflate creates the views and passes the root to bind. bind
 * finds the three children in order and hands them to the private constructor, so the public
 * fields are set once and never reassigned.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemGroupSendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.checkbox, which is typed as a plain ImageView here rather than a CheckBox
   * widget.
   */
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final CircleImageView messageHeader;

  @NonNull
  public final TextView messageTitle;

  private ItemGroupSendingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkbox,
      @NonNull CircleImageView messageHeader, @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.messageHeader = messageHeader;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupSendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupSendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false for attach lets it apply the parent's layout params
    // to the root. The explicit addView then attaches only when attachToParent is true, and a null
    // parent in that case throws.
    View root = inflater.inflate(R.layout.item_group_sending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupSendingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.message_header;
      CircleImageView messageHeader = ViewBindings.findChildViewById(rootView, id);
      if (messageHeader == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      return new ItemGroupSendingBinding((ConstraintLayout) rootView, checkbox, messageHeader,
          messageTitle);
    }
    // id keeps the value assigned just before the failed lookup. For a layout lacking both
    // message_header and message_title, the message names message_header, because the block exits
    // before message_title is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
