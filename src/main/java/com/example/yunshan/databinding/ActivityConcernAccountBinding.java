/*
 * Binds the activity_concern_account layout to four typed view fields: an image, a
 * YZTitleNormalBar and two text views. Inflating goes through bind, which looks the four views up
 * by id under the root and throws on the first one not found. The root itself must be a
 * ConstraintLayout.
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

public final class ActivityConcernAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgConcernAccount;

  @NonNull
  public final YZTitleNormalBar rxTitleBar;

  @NonNull
  public final TextView saveBitmap;

  @NonNull
  public final TextView textSaveErcode;

  /**
   * Private and does no lookups; bind only calls it after all four views were found, which keeps
   * every field non-null.
   */
  private ActivityConcernAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgConcernAccount, @NonNull YZTitleNormalBar rxTitleBar,
      @NonNull TextView saveBitmap, @NonNull TextView textSaveErcode) {
    this.rootView = rootView;
    this.imgConcernAccount = imgConcernAccount;
    this.rxTitleBar = rxTitleBar;
    this.saveBitmap = saveBitmap;
    this.textSaveErcode = textSaveErcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConcernAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller has to add getRoot() to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConcernAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_concern_account, parent, false);
    // Requires a non-null parent when true. The root is added before bind, so a bind failure
    // leaves it already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConcernAccountBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.img_concern_account;
      ImageView imgConcernAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgConcernAccount == null) {
        break missingId;
      }

      id = R.id.rx_title_bar;
      YZTitleNormalBar rxTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rxTitleBar == null) {
        break missingId;
      }

      id = R.id.save_bitmap;
      TextView saveBitmap = ViewBindings.findChildViewById(rootView, id);
      if (saveBitmap == null) {
        break missingId;
      }

      id = R.id.text_save_ercode;
      TextView textSaveErcode = ViewBindings.findChildViewById(rootView, id);
      if (textSaveErcode == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException when the root is not a ConstraintLayout.
      return new ActivityConcernAccountBinding((ConstraintLayout) rootView, imgConcernAccount,
          rxTitleBar, saveBitmap, textSaveErcode);
    }
    // getResourceName gives the full id name for the error text, such as one ending in
    // id/save_bitmap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
