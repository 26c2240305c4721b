/*
 * Binds the item_initiate_group_chat layout, which has a single required child, a CircleImageView,
 * under a ConstraintLayout root. With only one lookup, bind checks it directly and throws before
 * construction, without a labeled block.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemInitiateGroupChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView memberHeader;

  private ItemInitiateGroupChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView memberHeader) {
    this.rootView = rootView;
    this.memberHeader = memberHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInitiateGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInitiateGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_initiate_group_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInitiateGroupChatBinding bind(@NonNull View rootView) {
    // Only one ID is checked, so the exception below can only name member_header.
    int id = R.id.member_header;
    CircleImageView memberHeader = ViewBindings.findChildViewById(rootView, id);
    if (memberHeader == null) {
      // The resource name is looked up only on failure, so the success path does no Resources
      // lookup.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast requires the layout's root element to be a ConstraintLayout; otherwise it throws
    // ClassCastException.
    return new ItemInitiateGroupChatBinding((ConstraintLayout) rootView, memberHeader);
  }
}
