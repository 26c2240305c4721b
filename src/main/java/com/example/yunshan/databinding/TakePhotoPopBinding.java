/*
 * Gives typed access to a photo popup layout whose RelativeLayout root contains three buttons and
 * a LinearLayout. Both inflate overloads inflate the layout resource and hand the root to bind,
 * which also serves roots inflated elsewhere. bind resolves the four ids in order and builds the
 * instance only when all are found. Otherwise it throws a NullPointerException carrying the
 * resource name of the first id it could not resolve.
 */
package com.example.yunshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunshan.R;

public final class TakePhotoPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnPickPhoto;

  @NonNull
  public final Button btnTakePhoto;

  @NonNull
  public final LinearLayout takePhotoPopLayout;

  /**
   * Private, so the only path to an instance is bind, which supplies non-null views for all four
   * fields.
   */
  private TakePhotoPopBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnPickPhoto, @NonNull Button btnTakePhoto,
      @NonNull LinearLayout takePhotoPopLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPickPhoto = btnPickPhoto;
    this.btnTakePhoto = btnTakePhoto;
    this.takePhotoPopLayout = takePhotoPopLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakePhotoPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakePhotoPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for layout params but attached only when attachToParent
    // is true; that case needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.take_photo_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakePhotoPopBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Buttons are looked up before the layout, so with btn_cancel and take_Photo_pop_layout both
      // absent, btn_cancel is reported.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_pick_photo;
      Button btnPickPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPickPhoto == null) {
        break missingId;
      }

      id = R.id.btn_take_photo;
      Button btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      // The id is spelled take_Photo_pop_layout, and this lookup resolves it under that exact
      // name.
      id = R.id.take_Photo_pop_layout;
      LinearLayout takePhotoPopLayout = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoPopLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root type with all children present fails this
      // cast with ClassCastException.
      return new TakePhotoPopBinding((RelativeLayout) rootView, btnCancel, btnPickPhoto,
          btnTakePhoto, takePhotoPopLayout);
    }
    // The NullPointerException message carries the full resource name of the id that ended the
    // search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
