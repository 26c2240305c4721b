/*
 * Binds the item_group_chat layout: a CircleImageView from the de.hdodenhof library plus three
 * TextViews, each held as a final field next to the ConstraintLayout root. Construction goes only
 * through bind, called directly or via inflate. bind checks the four children in field order
 * before calling the private constructor.
 */
package com.example.yunshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunshan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemGroupChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView groupHeader;

  @NonNull
  public final TextView groupMemberNum;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView qunZhuTag;

  private ItemGroupChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView groupHeader, @NonNull TextView groupMemberNum,
      @NonNull TextView groupName, @NonNull TextView qunZhuTag) {
    this.rootView = rootView;
    this.groupHeader = groupHeader;
    this.groupMemberNum = groupMemberNum;
    this.groupName = groupName;
    this.qunZhuTag = qunZhuTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false gives the root layout params suited to
    // the parent's type. The addView below then attaches it only when requested, so the returned
    // binding's root is the same view either way.
    View root = inflater.inflate(R.layout.item_group_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupChatBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.group_header;
      // findChildViewById infers CircleImageView from this assignment, so if the ID belongs to a
      // different view type, the implicit cast fails with ClassCastException instead of reaching
      // the null check.
      CircleImageView groupHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupHeader == null) {
        break missingId;
      }

      id = R.id.group_member_num;
      TextView groupMemberNum = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberNum == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.qun_zhu_tag;
      TextView qunZhuTag = ViewBindings.findChildViewById(rootView, id);
      if (qunZhuTag == null) {
        break missingId;
      }

      return new ItemGroupChatBinding((ConstraintLayout) rootView, groupHeader, groupMemberNum,
          groupName, qunZhuTag);
    }
    // Reached only through a break, so id is the ID whose lookup returned null; getResourceName
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
