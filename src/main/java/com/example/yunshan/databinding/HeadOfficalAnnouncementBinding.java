/*
 * Binds the head_offical_announcement layout: a flag text view and a round header image under a
 * ConstraintLayout root. inflate creates the view tree and hands it to bind; bind looks up both
 * children by id and builds the instance only when both exist, otherwise it throws naming the
 * first missing id.
 */
package com.example.yunshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunshan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HeadOfficalAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView announcementFlag;

  /**
   * The header image is a CircleImageView from the hdodenhof library, so the view under img_header
   * must be of that class or the lookup's assignment fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView imgHeader;

  private HeadOfficalAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView announcementFlag, @NonNull CircleImageView imgHeader) {
    this.rootView = rootView;
    this.announcementFlag = announcementFlag;
    this.imgHeader = imgHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadOfficalAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadOfficalAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation, so bind is given the inflated root and not
    // the parent.
    View root = inflater.inflate(R.layout.head_offical_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadOfficalAnnouncementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // announcement_flag is looked up before img_header, so when both are missing the error names
    // announcement_flag.
    missingId: {
      id = R.id.announcement_flag;
      TextView announcementFlag = ViewBindings.findChildViewById(rootView, id);
      if (announcementFlag == null) {
        break missingId;
      }

      id = R.id.img_header;
      CircleImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      return new HeadOfficalAnnouncementBinding((ConstraintLayout) rootView, announcementFlag,
          imgHeader);
    }
    // id holds whichever lookup broke out of the block, and getResourceName converts it to a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
