/*
 * Binds the item_chat layout, whose LinearLayout root contains two included sub-layouts, myself
 * and other. bind finds each included root by id and wraps it with ChatMyselfBinding or
 * ChatOtherBinding, so callers reach both message layouts through nested bindings. A missing
 * include makes bind throw with that id.
 */
package com.example.yunshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunshan.R;

public final class ItemChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view; its own root is the view found under R.id.myself.
   */
  @NonNull
  public final ChatMyselfBinding myself;

  @NonNull
  public final ChatOtherBinding other;

  private ItemChatBinding(@NonNull LinearLayout rootView, @NonNull ChatMyselfBinding myself,
      @NonNull ChatOtherBinding other) {
    this.rootView = rootView;
    this.myself = myself;
    this.other = other;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.myself;
      // Only the included root is looked up here; binding its children is left to
      // ChatMyselfBinding.bind, and any exception from that call propagates unchanged rather than
      // through this method's missing-id message.
      View myself = ViewBindings.findChildViewById(rootView, id);
      if (myself == null) {
        break missingId;
      }
      ChatMyselfBinding binding_myself = ChatMyselfBinding.bind(myself);

      id = R.id.other;
      View other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }
      ChatOtherBinding binding_other = ChatOtherBinding.bind(other);

      // The cast requires this layout's root to be a LinearLayout, unlike the ConstraintLayout
      // roots of the other bindings.
      return new ItemChatBinding((LinearLayout) rootView, binding_myself, binding_other);
    }
    // Reached only when the myself or other include is absent, with id naming the one that failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
