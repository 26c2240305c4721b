/*
 * Exposes fifteen views of the activity_feedback layout as final typed fields. They are six plain
 * View dividers, an EditText, two RecyclerViews, a YZTitleNormalBar and five TextViews. Inflation
 * runs through the two inflate overloads into bind, which checks every id in turn under the root
 * and throws on the first miss. As a result, a finished binding never holds a null view. Callers
 * that already have the tree can call bind directly and get the same checks.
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

/**
 * Each field refers to a view inside the tree under rootView; the object keeps no other state.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Dividers are looked up as plain View, so their widget type in the layout is not checked.
   */
  @NonNull
  public final View dividerView1;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final View dividerView3;

  @NonNull
  public final View dividerView4;

  @NonNull
  public final View dividerView5;

  @NonNull
  public final View dividerView6;

  @NonNull
  public final EditText editQuestion;

  /**
   * Two separate RecyclerViews are held, each with its own id. No adapter or layout manager is set
   * here, so both show nothing until a caller sets them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewScreenshot;

  @NonNull
  public final TextView redFlag;

  @NonNull
  public final YZTitleNormalBar rxTitleBar;

  @NonNull
  public final TextView textFeedback;

  @NonNull
  public final TextView textQuestion;

  @NonNull
  public final TextView textScreenshot;

  @NonNull
  public final TextView textSumbit;

  /**
   * Private, so only bind creates instances, and only after finding all fifteen views.
   */
  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView1,
      @NonNull View dividerView2, @NonNull View dividerView3, @NonNull View dividerView4,
      @NonNull View dividerView5, @NonNull View dividerView6, @NonNull EditText editQuestion,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewScreenshot,
      @NonNull TextView redFlag, @NonNull YZTitleNormalBar rxTitleBar,
      @NonNull TextView textFeedback, @NonNull TextView textQuestion,
      @NonNull TextView textScreenshot, @NonNull TextView textSumbit) {
    this.rootView = rootView;
    this.dividerView1 = dividerView1;
    this.dividerView2 = dividerView2;
    this.dividerView3 = dividerView3;
    this.dividerView4 = dividerView4;
    this.dividerView5 = dividerView5;
    this.dividerView6 = dividerView6;
    this.editQuestion = editQuestion;
    this.recyclerView = recyclerView;
    this.recyclerViewScreenshot = recyclerViewScreenshot;
    this.redFlag = redFlag;
    this.rxTitleBar = rxTitleBar;
    this.textFeedback = textFeedback;
    this.textQuestion = textQuestion;
    this.textScreenshot = textScreenshot;
    this.textSumbit = textSumbit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false. The root then has no parent-derived
    // layout params and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below rather than the inflater; at this point parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // When true, parent must not be null, because addView is called on it. Since this runs before
    // bind, a failed bind leaves the root added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.divider_view1;
      View dividerView1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView1 == null) {
        break missingId;
      }

      id = R.id.divider_view2;
      View dividerView2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView2 == null) {
        break missingId;
      }

      id = R.id.divider_view3;
      View dividerView3 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView3 == null) {
        break missingId;
      }

      id = R.id.divider_view4;
      View dividerView4 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView4 == null) {
        break missingId;
      }

      id = R.id.divider_view5;
      View dividerView5 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView5 == null) {
        break missingId;
      }

      id = R.id.divider_view6;
      View dividerView6 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView6 == null) {
        break missingId;
      }

      id = R.id.edit_question;
      EditText editQuestion = ViewBindings.findChildViewById(rootView, id);
      if (editQuestion == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_screenshot;
      RecyclerView recyclerViewScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewScreenshot == null) {
        break missingId;
      }

      id = R.id.red_flag;
      TextView redFlag = ViewBindings.findChildViewById(rootView, id);
      if (redFlag == null) {
        break missingId;
      }

      id = R.id.rx_title_bar;
      YZTitleNormalBar rxTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rxTitleBar == null) {
        break missingId;
      }

      id = R.id.text_feedback;
      TextView textFeedback = ViewBindings.findChildViewById(rootView, id);
      if (textFeedback == null) {
        break missingId;
      }

      id = R.id.text_question;
      TextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      id = R.id.text_screenshot;
      TextView textScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (textScreenshot == null) {
        break missingId;
      }

      id = R.id.text_sumbit;
      TextView textSumbit = ViewBindings.findChildViewById(rootView, id);
      if (textSumbit == null) {
        break missingId;
      }

      // Constructed only after all fifteen checks pass. rootView must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, dividerView1, dividerView2,
          dividerView3, dividerView4, dividerView5, dividerView6, editQuestion, recyclerView,
          recyclerViewScreenshot, redFlag, rxTitleBar, textFeedback, textQuestion, textScreenshot,
          textSumbit);
    }
    // Converts the numeric id from the failed check into its resource name for the message, for
    // example one ending in id/edit_question.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with that name by concat; no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
