/*
 * Gives typed access to the three text views of the dialog_firsttrms layout, whose root is a
 * LinearLayout. Instances come only from bind, reached directly or through the inflate methods,
 * and bind either returns one with all three views found or throws, so no field is null on an
 * instance.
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

public final class DialogFirsttrmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView firsttrmsContent;

  @NonNull
  public final TextView unagreeText;

  private DialogFirsttrmsBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeText,
      @NonNull TextView firsttrmsContent, @NonNull TextView unagreeText) {
    this.rootView = rootView;
    this.agreeText = agreeText;
    this.firsttrmsContent = firsttrmsContent;
    this.unagreeText = unagreeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout_ attributes on the root element are ignored.
   */
  @NonNull
  public static DialogFirsttrmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirsttrmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the inflated LinearLayout, which bind needs
    // for its cast; the view is attached to parent afterwards only when asked.
    View root = inflater.inflate(R.layout.dialog_firsttrms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirsttrmsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.agree_text;
      TextView agreeText = ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.firsttrms_content;
      TextView firsttrmsContent = ViewBindings.findChildViewById(rootView, id);
      if (firsttrmsContent == null) {
        break missingId;
      }

      id = R.id.unagree_text;
      TextView unagreeText = ViewBindings.findChildViewById(rootView, id);
      if (unagreeText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups.
      return new DialogFirsttrmsBinding((LinearLayout) rootView, agreeText, firsttrmsContent,
          unagreeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
