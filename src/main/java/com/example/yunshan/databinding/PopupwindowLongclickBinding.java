/*
 * Exposes the three text views of a long-press popup, held in a LinearLayout root, as public
 * fields. inflate builds the view tree from the layout resource and hands its root to bind; bind
 * can also be called on a root inflated elsewhere. Every field comes from a successful lookup,
 * because bind throws a NullPointerException with the resource name of the first id it cannot
 * resolve.
 */
package com.example.yunshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunshan.R;

public final class PopupwindowLongclickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delChat;

  @NonNull
  public final TextView tagChatRead;

  @NonNull
  public final TextView takeChatTop;

  private PopupwindowLongclickBinding(@NonNull LinearLayout rootView, @NonNull TextView delChat,
      @NonNull TextView tagChatRead, @NonNull TextView takeChatTop) {
    this.rootView = rootView;
    this.delChat = delChat;
    this.tagChatRead = tagChatRead;
    this.takeChatTop = takeChatTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowLongclickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowLongclickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only on request; passing parent here otherwise just gives the inflater
    // a container to build layout params for.
    View root = inflater.inflate(R.layout.popupwindow_longclick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowLongclickBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The three ids are checked in the order del_chat, tag_chat_read, take_chat_top, and the
      // first failure ends the search.
      id = R.id.del_chat;
      TextView delChat = ViewBindings.findChildViewById(rootView, id);
      if (delChat == null) {
        break missingId;
      }

      id = R.id.tag_chat_read;
      TextView tagChatRead = ViewBindings.findChildViewById(rootView, id);
      if (tagChatRead == null) {
        break missingId;
      }

      id = R.id.take_chat_top;
      TextView takeChatTop = ViewBindings.findChildViewById(rootView, id);
      if (takeChatTop == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes all three lookups and then fails this cast.
      return new PopupwindowLongclickBinding((LinearLayout) rootView, delChat, tagChatRead,
          takeChatTop);
    }
    // The exception text is built from the id that broke the block, e.g. a root lacking only
    // take_chat_top yields a message naming take_chat_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
