/*
 * Binds the item_member_manage layout: an ImageView, a LinearLayout and six TextViews beneath a
 * ConstraintLayout root. inflate builds the view tree from R.layout.item_member_manage and passes
 * its root to bind. bind looks up the eight children one by one in field order and only then calls
 * the private constructor. Every public field is final and non-null on a returned binding.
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

public final class ItemMemberManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMemberHeader;

  /**
   * Held as a LinearLayout, so the layout must declare layout_btn as a LinearLayout or a subclass;
   * any other type makes bind fail with ClassCastException at the assignment.
   */
  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final TextView textManager;

  @NonNull
  public final TextView textMemberName;

  @NonNull
  public final TextView textPrem;

  @NonNull
  public final TextView textRemove;

  @NonNull
  public final TextView textStopSend;

  @NonNull
  public final TextView textTransference;

  private ItemMemberManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMemberHeader, @NonNull LinearLayout layoutBtn,
      @NonNull TextView textManager, @NonNull TextView textMemberName, @NonNull TextView textPrem,
      @NonNull TextView textRemove, @NonNull TextView textStopSend,
      @NonNull TextView textTransference) {
    this.rootView = rootView;
    this.imgMemberHeader = imgMemberHeader;
    this.layoutBtn = layoutBtn;
    this.textManager = textManager;
    this.textMemberName = textMemberName;
    this.textPrem = textPrem;
    this.textRemove = textRemove;
    this.textStopSend = textStopSend;
    this.textTransference = textTransference;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching is done by addView below, so with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_member_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberManageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // The labeled block lets each failed lookup jump to the shared error code after it. id is
    // reassigned before every lookup, so at a break it holds the ID that just failed.
    missingId: {
      id = R.id.img_member_header;
      ImageView imgMemberHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgMemberHeader == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.text_manager;
      TextView textManager = ViewBindings.findChildViewById(rootView, id);
      if (textManager == null) {
        break missingId;
      }

      id = R.id.text_member_name;
      TextView textMemberName = ViewBindings.findChildViewById(rootView, id);
      if (textMemberName == null) {
        break missingId;
      }

      id = R.id.text_prem;
      TextView textPrem = ViewBindings.findChildViewById(rootView, id);
      if (textPrem == null) {
        break missingId;
      }

      id = R.id.text_remove;
      TextView textRemove = ViewBindings.findChildViewById(rootView, id);
      if (textRemove == null) {
        break missingId;
      }

      id = R.id.text_stop_send;
      TextView textStopSend = ViewBindings.findChildViewById(rootView, id);
      if (textStopSend == null) {
        break missingId;
      }

      // This is the last of the eight checks; reaching the return below means every
      // findChildViewById call returned non-null.
      id = R.id.text_transference;
      TextView textTransference = ViewBindings.findChildViewById(rootView, id);
      if (textTransference == null) {
        break missingId;
      }

      return new ItemMemberManageBinding((ConstraintLayout) rootView, imgMemberHeader, layoutBtn,
          textManager, textMemberName, textPrem, textRemove, textStopSend, textTransference);
    }
    // Example: if the layout has every child except text_prem, the break at that lookup leaves id
    // equal to R.id.text_prem, and the message ends in the full resource name of text_prem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
