/*
 * Binds the header_video layout, whose ConstraintLayout root must contain a MyVideoView under
 * video_view. Either inflate overload builds the tree and passes its root to bind, which returns a
 * binding holding that one view or throws if it is absent.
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
import com.example.yunshan.utils.view.MyVideoView;

public final class HeaderVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The one required child; bind fails instead of leaving it null.
   */
  @NonNull
  public final MyVideoView videoView;

  private HeaderVideoBinding(@NonNull ConstraintLayout rootView, @NonNull MyVideoView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderVideoBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup this block has one exit to the error path: the break when video_view is
    // not found.
    missingId: {
      id = R.id.video_view;
      MyVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new HeaderVideoBinding((ConstraintLayout) rootView, videoView);
    }
    // Reached only when video_view is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
