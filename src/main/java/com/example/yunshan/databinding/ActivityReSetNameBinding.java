/*
 * Binds the rename screen, which holds one clearable name field and a title bar. inflate creates
 * the layout and passes its root to bind, which finds both views by id and builds the binding only
 * if both are present, otherwise throwing with the missing id's name.
 */
package com.example.yunshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunshan.R;
import com.example.yunshan.weight.ClearEditText;
import com.example.yunshan.weight.YZTitleNormalBar;

public final class ActivityReSetNameBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; the two public views sit beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText clearTextName;

  @NonNull
  public final YZTitleNormalBar rxTitleBar;

  private ActivityReSetNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText clearTextName, @NonNull YZTitleNormalBar rxTitleBar) {
    this.rootView = rootView;
    this.clearTextName = clearTextName;
    this.rxTitleBar = rxTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReSetNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReSetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout's root for bind. attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_re_set_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReSetNameBinding bind(@NonNull View rootView) {
    int id;
    // Only two steps: if clear_text_name is missing, id stays R.id.clear_text_name and the title
    // bar is never looked up.
    missingId: {
      id = R.id.clear_text_name;
      ClearEditText clearTextName = ViewBindings.findChildViewById(rootView, id);
      if (clearTextName == null) {
        break missingId;
      }

      id = R.id.rx_title_bar;
      YZTitleNormalBar rxTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rxTitleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityReSetNameBinding((ConstraintLayout) rootView, clearTextName, rxTitleBar);
    }
    // Turns the id of the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
