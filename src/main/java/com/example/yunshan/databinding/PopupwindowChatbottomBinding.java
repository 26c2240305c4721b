/*
 * Gives typed access to a popup layout made of a ConstraintLayout root, a RecyclerView and an
 * inner ConstraintLayout. Callers get an instance from inflate, which inflates the layout resource
 * and delegates to bind, or from bind on a root they already hold. bind requires both children and
 * throws on the first absent one, so a partly filled object never exists.
 */
package com.example.yunshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunshan.R;

public final class PopupwindowChatbottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chatEmojiRecycler;

  @NonNull
  public final ConstraintLayout topLayout;

  private PopupwindowChatbottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chatEmojiRecycler, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.chatEmojiRecycler = chatEmojiRecycler;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowChatbottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowChatbottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the layout params match that container;
    // attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.popupwindow_chatbottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowChatbottomBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The recycler is checked first, so its absence is reported even when top_layout is also
      // gone.
      id = R.id.chat_emoji_recycler;
      RecyclerView chatEmojiRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chatEmojiRecycler == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root's ConstraintLayout cast comes after both lookups pass; a root of another type
      // whose children are all present fails here with ClassCastException.
      return new PopupwindowChatbottomBinding((ConstraintLayout) rootView, chatEmojiRecycler,
          topLayout);
    }
    // A missing view is reported as a NullPointerException carrying the full resource name of that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
