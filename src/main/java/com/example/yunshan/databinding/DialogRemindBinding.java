/*
 * Holds typed references to the three text views of the dialog_remind layout under a LinearLayout
 * root. inflate builds the layout and calls bind. bind checks text_cancel, text_remind_content and
 * text_true in that order and either returns a binding with all of them or throws a
 * NullPointerException naming the first missing id.
 */
package com.example.yunshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunshan.R;

public final class DialogRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textRemindContent;

  @NonNull
  public final TextView textTrue;

  private DialogRemindBinding(@NonNull LinearLayout rootView, @NonNull TextView textCancel,
      @NonNull TextView textRemindContent, @NonNull TextView textTrue) {
    this.rootView = rootView;
    this.textCancel = textCancel;
    this.textRemindContent = textRemindContent;
    this.textTrue = textTrue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout_ attributes on the root element are ignored.
   */
  @NonNull
  public static DialogRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the inflated LinearLayout whatever attachToParent says, because attaching is handled
    // by addView below; true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemindBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_remind_content;
      TextView textRemindContent = ViewBindings.findChildViewById(rootView, id);
      if (textRemindContent == null) {
        break missingId;
      }

      id = R.id.text_true;
      TextView textTrue = ViewBindings.findChildViewById(rootView, id);
      if (textTrue == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only once every id has been found.
      return new DialogRemindBinding((LinearLayout) rootView, textCancel, textRemindContent,
          textTrue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
