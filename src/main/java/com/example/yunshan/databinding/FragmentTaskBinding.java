/*
 * Holds typed references to the views of the fragment_task layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated root to bind. Both paths end in bind, which looks up all
 * sixteen required child views by id and builds an instance only when every one is present. The
 * root must be a ConstraintLayout. An instance holds nothing but view references, each set once in
 * the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunshan.R;
import com.example.yunshan.weight.YZTitleNormalBar;

public final class FragmentTaskBinding implements ViewBinding {
  /**
   * The layout root, handed out through getRoot; it is private so callers reach it through the
   * ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAfternoon;

  @NonNull
  public final ConstraintLayout clEvening;

  @NonNull
  public final ConstraintLayout clMorning;

  @NonNull
  public final ConstraintLayout clSignIn;

  @NonNull
  public final ConstraintLayout clSupportPoint;

  @NonNull
  public final ImageView imgTaskTop;

  /**
   * Distinct from taskRecyclerView: the two lists sit under different ids, so code that fills them
   * must not swap them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The lookup in bind assigns this to a YZTitleNormalBar, so a view of another class under
   * rx_title_bar throws ClassCastException instead of binding.
   */
  @NonNull
  public final YZTitleNormalBar rxTitleBar;

  @NonNull
  public final RecyclerView taskRecyclerView;

  @NonNull
  public final TextView textContinuousSignIn;

  @NonNull
  public final TextView textPointAfternoon;

  @NonNull
  public final TextView textPointEvening;

  @NonNull
  public final TextView textPointMorning;

  @NonNull
  public final TextView textSignIn;

  @NonNull
  public final TextView textSignInTitle;

  @NonNull
  public final TextView textSupportPoint;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only non-null views.
   */
  private FragmentTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAfternoon, @NonNull ConstraintLayout clEvening,
      @NonNull ConstraintLayout clMorning, @NonNull ConstraintLayout clSignIn,
      @NonNull ConstraintLayout clSupportPoint, @NonNull ImageView imgTaskTop,
      @NonNull RecyclerView recyclerView, @NonNull YZTitleNormalBar rxTitleBar,
      @NonNull RecyclerView taskRecyclerView, @NonNull TextView textContinuousSignIn,
      @NonNull TextView textPointAfternoon, @NonNull TextView textPointEvening,
      @NonNull TextView textPointMorning, @NonNull TextView textSignIn,
      @NonNull TextView textSignInTitle, @NonNull TextView textSupportPoint) {
    this.rootView = rootView;
    this.clAfternoon = clAfternoon;
    this.clEvening = clEvening;
    this.clMorning = clMorning;
    this.clSignIn = clSignIn;
    this.clSupportPoint = clSupportPoint;
    this.imgTaskTop = imgTaskTop;
    this.recyclerView = recyclerView;
    this.rxTitleBar = rxTitleBar;
    this.taskRecyclerView = taskRecyclerView;
    this.textContinuousSignIn = textContinuousSignIn;
    this.textPointAfternoon = textPointAfternoon;
    this.textPointEvening = textPointEvening;
    this.textPointMorning = textPointMorning;
    this.textSignIn = textSignIn;
    this.textSignInTitle = textSignInTitle;
    this.textSupportPoint = textSupportPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root element's layout_ attributes; use the
   * three-argument form when the eventual parent is known.
   */
  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent while still
    // returning the inflated root, not the parent. Attaching afterwards with addView means bind
    // always receives the layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code after it, with id
    // still holding the id that just failed; only a run in which every lookup succeeds reaches the
    // return.
    missingId: {
      id = R.id.cl_afternoon;
      // findChildViewById searches the views below rootView and returns null when no view has this
      // id.
      ConstraintLayout clAfternoon = ViewBindings.findChildViewById(rootView, id);
      if (clAfternoon == null) {
        break missingId;
      }

      id = R.id.cl_evening;
      ConstraintLayout clEvening = ViewBindings.findChildViewById(rootView, id);
      if (clEvening == null) {
        break missingId;
      }

      id = R.id.cl_morning;
      ConstraintLayout clMorning = ViewBindings.findChildViewById(rootView, id);
      if (clMorning == null) {
        break missingId;
      }

      id = R.id.cl_sign_in;
      ConstraintLayout clSignIn = ViewBindings.findChildViewById(rootView, id);
      if (clSignIn == null) {
        break missingId;
      }

      id = R.id.cl_support_point;
      ConstraintLayout clSupportPoint = ViewBindings.findChildViewById(rootView, id);
      if (clSupportPoint == null) {
        break missingId;
      }

      id = R.id.img_task_top;
      ImageView imgTaskTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTaskTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rx_title_bar;
      YZTitleNormalBar rxTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rxTitleBar == null) {
        break missingId;
      }

      id = R.id.task_recycler_view;
      RecyclerView taskRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (taskRecyclerView == null) {
        break missingId;
      }

      id = R.id.text_continuous_sign_in;
      TextView textContinuousSignIn = ViewBindings.findChildViewById(rootView, id);
      if (textContinuousSignIn == null) {
        break missingId;
      }

      id = R.id.text_point_afternoon;
      TextView textPointAfternoon = ViewBindings.findChildViewById(rootView, id);
      if (textPointAfternoon == null) {
        break missingId;
      }

      id = R.id.text_point_evening;
      TextView textPointEvening = ViewBindings.findChildViewById(rootView, id);
      if (textPointEvening == null) {
        break missingId;
      }

      id = R.id.text_point_morning;
      TextView textPointMorning = ViewBindings.findChildViewById(rootView, id);
      if (textPointMorning == null) {
        break missingId;
      }

      id = R.id.text_sign_in;
      TextView textSignIn = ViewBindings.findChildViewById(rootView, id);
      if (textSignIn == null) {
        break missingId;
      }

      id = R.id.text_sign_in_title;
      TextView textSignInTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSignInTitle == null) {
        break missingId;
      }

      id = R.id.text_support_point;
      TextView textSupportPoint = ViewBindings.findChildViewById(rootView, id);
      if (textSupportPoint == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a ConstraintLayout; any other root class
      // throws ClassCastException here.
      return new FragmentTaskBinding((ConstraintLayout) rootView, clAfternoon, clEvening, clMorning,
          clSignIn, clSupportPoint, imgTaskTop, recyclerView, rxTitleBar, taskRecyclerView,
          textContinuousSignIn, textPointAfternoon, textPointEvening, textPointMorning, textSignIn,
          textSignInTitle, textSupportPoint);
    }
    // Example: if cl_afternoon and cl_evening are found but cl_morning is not, id still holds
    // R.id.cl_morning, and getResourceName turns it into the full package:type/entry name ending
    // in cl_morning for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a partly bound instance; only
    // the first missing id in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
