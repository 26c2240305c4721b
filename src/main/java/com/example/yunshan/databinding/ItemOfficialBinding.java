/*
 * Wraps the item_official layout: its ConstraintLayout root plus an image and three text views
 * reached through public final fields. inflate produces the tree and calls bind. bind looks the
 * four children up in a fixed order and constructs the binding only if none is missing; otherwise
 * it raises NullPointerException carrying the resource name of the first missing child.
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

public final class ItemOfficialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgOfficial;

  @NonNull
  public final TextView textAnnouncementTime;

  @NonNull
  public final TextView textOfficialInfo;

  @NonNull
  public final TextView textOfficialTitle;

  private ItemOfficialBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgOfficial,
      @NonNull TextView textAnnouncementTime, @NonNull TextView textOfficialInfo,
      @NonNull TextView textOfficialTitle) {
    this.rootView = rootView;
    this.imgOfficial = imgOfficial;
    this.textAnnouncementTime = textAnnouncementTime;
    this.textOfficialInfo = textOfficialInfo;
    this.textOfficialTitle = textOfficialTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot stays false lets the inflater generate layout params
    // matching parent's type without adding the view to it.
    View root = inflater.inflate(R.layout.item_official, parent, false);
    if (attachToParent) {
      // Adding here, after inflation, keeps root as the view handed to bind; parent must be
      // non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfficialBinding bind(@NonNull View rootView) {
    // The lookup order fixes which ID is reported when several are missing: with both
    // text_official_info and text_official_title absent, the break occurs at text_official_info
    // and only that name appears.
    int id;
    missingId: {
      id = R.id.img_official;
      ImageView imgOfficial = ViewBindings.findChildViewById(rootView, id);
      if (imgOfficial == null) {
        break missingId;
      }

      id = R.id.text_announcement_time;
      TextView textAnnouncementTime = ViewBindings.findChildViewById(rootView, id);
      if (textAnnouncementTime == null) {
        break missingId;
      }

      id = R.id.text_official_info;
      TextView textOfficialInfo = ViewBindings.findChildViewById(rootView, id);
      if (textOfficialInfo == null) {
        break missingId;
      }

      id = R.id.text_official_title;
      TextView textOfficialTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOfficialTitle == null) {
        break missingId;
      }

      return new ItemOfficialBinding((ConstraintLayout) rootView, imgOfficial,
          textAnnouncementTime, textOfficialInfo, textOfficialTitle);
    }
    // Resolving the name only on failure keeps the successful path free of resource lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
