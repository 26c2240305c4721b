/*
 * Binds the activity_official_announcement layout, exposing its RecyclerView and YZTitleNormalBar
 * as final fields beside the ConstraintLayout root. inflate builds the tree, optionally adds it to
 * a parent, and hands it to bind. bind requires both ids and throws an exception naming the first
 * missing one rather than producing a binding with gaps.
 */
package com.example.yunshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunshan.R;
import com.example.yunshan.weight.YZTitleNormalBar;

public final class ActivityOfficialAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YZTitleNormalBar rxTitleBar;

  private ActivityOfficialAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull YZTitleNormalBar rxTitleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rxTitleBar = rxTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficialAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficialAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root itself. The parent, when given, only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.activity_official_announcement, parent, false);
    if (attachToParent) {
      // Runs only when the caller asked to attach, and assumes the parent is non-null in that
      // case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficialAnnouncementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // recycler_view is looked up before rx_title_bar. The first null breaks out with id still set
    // to that lookup's value.
    missingId: {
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

      // The cast requires the passed-in view to be a ConstraintLayout; any other type throws
      // ClassCastException here, after both lookups pass.
      return new ActivityOfficialAnnouncementBinding((ConstraintLayout) rootView, recyclerView,
          rxTitleBar);
    }
    // Turns the stored id into a resource name so the exception states which view is absent from
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
