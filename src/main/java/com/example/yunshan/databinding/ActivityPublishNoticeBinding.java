/*
 * Binds the notice-publishing form: title and content edit fields, a RecyclerView for screenshots,
 * a title bar and a submit text. inflate produces the layout's view tree and delegates to bind.
 * bind resolves each required view by id and builds the immutable binding only when all five
 * exist. Callers then read the entered text and wire the submit action through the public fields,
 * using getRoot as the screen's content view.
 */
package com.example.yunshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunshan.R;
import com.example.yunshan.weight.YZTitleNormalBar;

public final class ActivityPublishNoticeBinding implements ViewBinding {
  /**
   * Inflated top-level view; only getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editTitle;

  /**
   * Found by id like the other views. Any adapter that lists screenshots is set by the caller, not
   * here.
   */
  @NonNull
  public final RecyclerView recyclerViewScreenshot;

  @NonNull
  public final YZTitleNormalBar rxTitleBar;

  /**
   * Submit control, found by id R.id.text_sumbit; the field and id names must stay in step with
   * the layout.
   */
  @NonNull
  public final TextView textSumbit;

  private ActivityPublishNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editContent, @NonNull EditText editTitle,
      @NonNull RecyclerView recyclerViewScreenshot, @NonNull YZTitleNormalBar rxTitleBar,
      @NonNull TextView textSumbit) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.editTitle = editTitle;
    this.recyclerViewScreenshot = recyclerViewScreenshot;
    this.rxTitleBar = rxTitleBar;
    this.textSumbit = textSumbit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call returns the layout root, not parent, because attachToRoot is false. That keeps the
    // ConstraintLayout cast in bind valid. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_publish_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field-name order, and a break skips the rest. If edit_title is missing, id
    // still holds R.id.edit_title, edit_content has been found, and the screenshot list, title bar
    // and submit text are not searched.
    missingId: {
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_title;
      EditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view_screenshot;
      RecyclerView recyclerViewScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewScreenshot == null) {
        break missingId;
      }

      id = R.id.rx_title_bar;
      YZTitleNormalBar rxTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rxTitleBar == null) {
        break missingId;
      }

      id = R.id.text_sumbit;
      TextView textSumbit = ViewBindings.findChildViewById(rootView, id);
      if (textSumbit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast demands a ConstraintLayout root.
      return new ActivityPublishNoticeBinding((ConstraintLayout) rootView, editContent, editTitle,
          recyclerViewScreenshot, rxTitleBar, textSumbit);
    }
    // The id left from the failed step is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
