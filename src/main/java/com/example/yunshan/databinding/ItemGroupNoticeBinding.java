/*
 * Binds the item_group_notice layout, exposing one ImageView and four TextViews found under a
 * ConstraintLayout root. Both inflate overloads create the tree from R.layout.item_group_notice
 * and defer to bind, which checks the five children in the same order as the fields and
 * constructor parameters. A binding is built only when every child is present. The first failed
 * lookup ends bind with a NullPointerException that names the resource.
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

public final class ItemGroupNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNoticePic;

  @NonNull
  public final TextView textNameAndTime;

  @NonNull
  public final TextView textNoticeContent;

  @NonNull
  public final TextView textNoticeStatus;

  @NonNull
  public final TextView textNoticeTitle;

  private ItemGroupNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgNoticePic, @NonNull TextView textNameAndTime,
      @NonNull TextView textNoticeContent, @NonNull TextView textNoticeStatus,
      @NonNull TextView textNoticeTitle) {
    this.rootView = rootView;
    this.imgNoticePic = imgNoticePic;
    this.textNameAndTime = textNameAndTime;
    this.textNoticeContent = textNoticeContent;
    this.textNoticeStatus = textNoticeStatus;
    this.textNoticeTitle = textNoticeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root element's layout_ attributes into layout
    // params, so a caller that attaches the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupNoticeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.img_notice_pic;
      ImageView imgNoticePic = ViewBindings.findChildViewById(rootView, id);
      if (imgNoticePic == null) {
        break missingId;
      }

      id = R.id.text_name_and_time;
      TextView textNameAndTime = ViewBindings.findChildViewById(rootView, id);
      if (textNameAndTime == null) {
        break missingId;
      }

      // Example: a layout that has img_notice_pic and text_name_and_time but lacks
      // text_notice_content stops here, and text_notice_status and text_notice_title are never
      // looked up.
      id = R.id.text_notice_content;
      TextView textNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (textNoticeContent == null) {
        break missingId;
      }

      id = R.id.text_notice_status;
      TextView textNoticeStatus = ViewBindings.findChildViewById(rootView, id);
      if (textNoticeStatus == null) {
        break missingId;
      }

      id = R.id.text_notice_title;
      TextView textNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNoticeTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Every child after the first
      // is a TextView, so swapping two of them would still compile but bind the wrong views.
      return new ItemGroupNoticeBinding((ConstraintLayout) rootView, imgNoticePic, textNameAndTime,
          textNoticeContent, textNoticeStatus, textNoticeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
