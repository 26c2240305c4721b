/*
 * Collects the item_task layout's ConstraintLayout root, its task image and three text views into
 * one object. The inflate path loads the layout and hands the root to bind. bind checks img_task,
 * text_finish, text_support_point and text_task_name in that order and builds the binding only
 * when every one is present; otherwise it throws NullPointerException with the first missing
 * resource name.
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

public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTask;

  @NonNull
  public final TextView textFinish;

  @NonNull
  public final TextView textSupportPoint;

  @NonNull
  public final TextView textTaskName;

  private ItemTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgTask,
      @NonNull TextView textFinish, @NonNull TextView textSupportPoint,
      @NonNull TextView textTaskName) {
    this.rootView = rootView;
    this.imgTask = imgTask;
    this.textFinish = textFinish;
    this.textSupportPoint = textSupportPoint;
    this.textTaskName = textTaskName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params suited to parent and returns the
    // new root, which is what bind needs.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    // Attaching is a separate addView call; a true flag with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // id is declared outside the block so its last value survives the break.
    int id;
    missingId: {
      id = R.id.img_task;
      ImageView imgTask = ViewBindings.findChildViewById(rootView, id);
      if (imgTask == null) {
        break missingId;
      }

      id = R.id.text_finish;
      TextView textFinish = ViewBindings.findChildViewById(rootView, id);
      if (textFinish == null) {
        break missingId;
      }

      id = R.id.text_support_point;
      TextView textSupportPoint = ViewBindings.findChildViewById(rootView, id);
      if (textSupportPoint == null) {
        break missingId;
      }

      id = R.id.text_task_name;
      TextView textTaskName = ViewBindings.findChildViewById(rootView, id);
      if (textTaskName == null) {
        break missingId;
      }

      // The unchecked cast ties this binding to a ConstraintLayout root; any other root type
      // throws ClassCastException here after all four children were found.
      return new ItemTaskBinding((ConstraintLayout) rootView, imgTask, textFinish, textSupportPoint,
          textTaskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
