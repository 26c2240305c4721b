/*
 * Inflates the chat layout, or wraps an existing view, and holds typed references to its root
 * ConstraintLayout and seventeen child views, from the message input and send control to the
 * notice area and message list. Both inflate overloads finish in bind, which looks up every child
 * by id in a fixed order and builds the binding only when all seventeen were found. The first
 * missing id ends binding with a NullPointerException naming that id. All fields are final, and
 * getRoot() hands back the root passed to bind.
 */
package com.example.yunshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunshan.R;
import com.example.yunshan.weight.YZTitleNormalBar;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so the layout may use any TextView subclass for this id and still bind.
   */
  @NonNull
  public final TextView btnSendMessage;

  @NonNull
  public final ConstraintLayout clNotice;

  /**
   * A plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView imgChatAdd;

  @NonNull
  public final ImageView imgChatEmoji;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final ImageView imgNotice;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ConstraintLayout layoutInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YZTitleNormalBar rxTitleBar;

  /**
   * A LinearLayout rather than an ImageView, so the layout must use a LinearLayout or a subclass
   * of it for this id.
   */
  @NonNull
  public final LinearLayout takePic;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textNoticeTitle;

  /**
   * Private; bind is the only caller and calls it only once every lookup has returned a view of
   * the right type.
   */
  private ActivityChatBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSendMessage,
      @NonNull ConstraintLayout clNotice, @NonNull View divider, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView imgChatAdd,
      @NonNull ImageView imgChatEmoji, @NonNull ImageView imgDismiss, @NonNull ImageView imgNotice,
      @NonNull EditText inputEdit, @NonNull ConstraintLayout layoutInput,
      @NonNull RecyclerView recyclerView, @NonNull YZTitleNormalBar rxTitleBar,
      @NonNull LinearLayout takePic, @NonNull TextView textInfo,
      @NonNull TextView textNoticeTitle) {
    this.rootView = rootView;
    this.btnSendMessage = btnSendMessage;
    this.clNotice = clNotice;
    this.divider = divider;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgChatAdd = imgChatAdd;
    this.imgChatEmoji = imgChatEmoji;
    this.imgDismiss = imgDismiss;
    this.imgNotice = imgNotice;
    this.inputEdit = inputEdit;
    this.layoutInput = layoutInput;
    this.recyclerView = recyclerView;
    this.rxTitleBar = rxTitleBar;
    this.takePic = takePic;
    this.textInfo = textInfo;
    this.textNoticeTitle = textNoticeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root element's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the returned view is always the layout's
    // root; attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    // Every path through inflate ends here, so a layout missing any of the seventeen ids fails on
    // the first inflate.
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Labeled block: each failed lookup jumps past the return to the throw, leaving id set to the
    // view that was not found.
    missingId: {
      id = R.id.btn_send_message;
      // The result is assigned to the declared type, so a view of the wrong class under this id
      // throws ClassCastException here rather than being reported as missing.
      TextView btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.cl_notice;
      ConstraintLayout clNotice = ViewBindings.findChildViewById(rootView, id);
      if (clNotice == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // img_1, img_2 and img_3 are looked up one after another; if img_2 alone is absent, id is
      // left at R.id.img_2 and that is the id reported.
      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_chat_add;
      ImageView imgChatAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgChatAdd == null) {
        break missingId;
      }

      id = R.id.img_chat_emoji;
      ImageView imgChatEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imgChatEmoji == null) {
        break missingId;
      }

      id = R.id.img_dismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.img_notice;
      ImageView imgNotice = ViewBindings.findChildViewById(rootView, id);
      if (imgNotice == null) {
        break missingId;
      }

      id = R.id.input_edit;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.layout_input;
      ConstraintLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rx_title_bar;
      YZTitleNormalBar rxTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rxTitleBar == null) {
        break missingId;
      }

      id = R.id.take_pic;
      LinearLayout takePic = ViewBindings.findChildViewById(rootView, id);
      if (takePic == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_notice_title;
      TextView textNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNoticeTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityChatBinding((ConstraintLayout) rootView, btnSendMessage, clNotice, divider,
          img1, img2, img3, imgChatAdd, imgChatEmoji, imgDismiss, imgNotice, inputEdit, layoutInput,
          recyclerView, rxTitleBar, takePic, textInfo, textNoticeTitle);
    }
    // getResourceName gives the package:id/entry form, so the message names the layout id instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate need no throws clause, and the failure surfaces as
    // soon as the screen is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
