/*
 * Binds the activity_my_ercode layout: a CircleImageView, an ImageView, the YZTitleNormalBar and a
 * TextView, all found under a ConstraintLayout root. inflate builds the view tree and passes it to
 * bind. bind requires all four ids and throws an exception naming the first one that is absent.
 * getRoot returns the root that bind received.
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
import com.example.yunshan.weight.YZTitleNormalBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMyErcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgHeader;

  @NonNull
  public final ImageView imgMyErcode;

  @NonNull
  public final YZTitleNormalBar rxTitleBar;

  @NonNull
  public final TextView textName;

  private ActivityMyErcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgHeader, @NonNull ImageView imgMyErcode,
      @NonNull YZTitleNormalBar rxTitleBar, @NonNull TextView textName) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.imgMyErcode = imgMyErcode;
    this.rxTitleBar = rxTitleBar;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyErcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyErcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching happens afterwards through addView
    // when requested, and a null parent combined with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.activity_my_ercode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyErcodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order img_header, img_my_ercode, rx_title_bar, text_name. id is updated
    // before each one, so a break leaves it holding the first missing id.
    missingId: {
      id = R.id.img_header;
      CircleImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_my_ercode;
      ImageView imgMyErcode = ViewBindings.findChildViewById(rootView, id);
      if (imgMyErcode == null) {
        break missingId;
      }

      id = R.id.rx_title_bar;
      YZTitleNormalBar rxTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rxTitleBar == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type gets through all four lookups and
      // then fails this cast.
      return new ActivityMyErcodeBinding((ConstraintLayout) rootView, imgHeader, imgMyErcode,
          rxTitleBar, textName);
    }
    // getResourceName converts the stored integer id into the readable package:id/name form used
    // in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
