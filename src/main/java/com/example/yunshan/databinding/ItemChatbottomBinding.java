/*
 * Binds the item_chatbottom layout, exposing its one emoji image beneath a ConstraintLayout root.
 * Inflation and binding follow the usual path: inflate builds the tree, then bind finds chat_emoji
 * and either returns the binding or throws when that view is missing.
 */
package com.example.yunshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunshan.R;

public final class ItemChatbottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child bind requires, so a returned binding always has it set.
   */
  @NonNull
  public final ImageView chatEmoji;

  private ItemChatbottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatEmoji) {
    this.rootView = rootView;
    this.chatEmoji = chatEmoji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatbottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatbottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for parent without attaching it;
    // addView then attaches it only on request.
    View root = inflater.inflate(R.layout.item_chatbottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatbottomBinding bind(@NonNull View rootView) {
    int id;
    // The block's single break leads to the error path when chat_emoji is absent.
    missingId: {
      id = R.id.chat_emoji;
      ImageView chatEmoji = ViewBindings.findChildViewById(rootView, id);
      if (chatEmoji == null) {
        break missingId;
      }

      return new ItemChatbottomBinding((ConstraintLayout) rootView, chatEmoji);
    }
    // Only chat_emoji can fail here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
