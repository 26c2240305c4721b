/*
 * Binds the item_address_list layout, which provides a round avatar, a name text, a checkbox image
 * and a leading LinearLayout under a ConstraintLayout root. Callers inflate through either inflate
 * overload or pass an existing root to bind. bind resolves all four children in declaration order
 * and returns the binding only when every lookup succeeds, throwing with the first missing id
 * otherwise.
 */
package com.example.yunshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunshan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAddressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView addressHeader;

  @NonNull
  public final TextView addressName;

  /**
   * Declared as a plain ImageView, so it has no checked state of its own; any selected look has to
   * be drawn by changing its image.
   */
  @NonNull
  public final ImageView checkbox;

  /**
   * The lookup assigns this to a LinearLayout, so a different container class under layout_start
   * throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout layoutStart;

  private ItemAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView addressHeader, @NonNull TextView addressName,
      @NonNull ImageView checkbox, @NonNull LinearLayout layoutStart) {
    this.rootView = rootView;
    this.addressHeader = addressHeader;
    this.addressName = addressName;
    this.checkbox = checkbox;
    this.layoutStart = layoutStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the root afterwards keeps bind's argument the layout root; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order address_header, address_name, checkbox, layout_start, and the first
    // one that returns null ends the block.
    missingId: {
      id = R.id.address_header;
      CircleImageView addressHeader = ViewBindings.findChildViewById(rootView, id);
      if (addressHeader == null) {
        break missingId;
      }

      id = R.id.address_name;
      TextView addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.layout_start;
      LinearLayout layoutStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutStart == null) {
        break missingId;
      }

      return new ItemAddressListBinding((ConstraintLayout) rootView, addressHeader, addressName,
          checkbox, layoutStart);
    }
    // Example: if only checkbox is missing, the first two lookups succeed, id is left at
    // R.id.checkbox, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
