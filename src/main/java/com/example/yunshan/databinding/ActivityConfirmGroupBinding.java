/*
 * Collects ten views of the activity_confirm_group layout into final, typed fields. These include
 * a ClearEditText, a CircleImageView and two plain View dividers. The inflate overloads create the
 * tree from that layout and pass its root to bind. bind, which can also be called on its own,
 * finds each view by id beneath the root and stops at the first one missing. Only after all are
 * found does it build the binding around the root, cast to ConstraintLayout.
 */
package com.example.yunshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunshan.R;
import com.example.yunshan.weight.ClearEditText;
import com.example.yunshan.weight.YZTitleNormalBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances hold references only; calling bind twice on the same tree gives two objects that point
 * at the same views.
 */
public final class ActivityConfirmGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmButton;

  /**
   * Typed only as View, so widget-specific methods need a cast; bind only checks that some view
   * has this id.
   */
  @NonNull
  public final View dividerView1;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final ClearEditText groupChatName;

  @NonNull
  public final CircleImageView groupHeaderImg;

  @NonNull
  public final LinearLayout layoutGroupName;

  @NonNull
  public final TextView promptText;

  @NonNull
  public final YZTitleNormalBar rxTitleBar;

  @NonNull
  public final TextView textSelectPic;

  @NonNull
  public final TextView textUpdateHeader;

  /**
   * Stores the references unchanged; all null checks happen in bind before this runs.
   */
  private ActivityConfirmGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmButton, @NonNull View dividerView1, @NonNull View dividerView2,
      @NonNull ClearEditText groupChatName, @NonNull CircleImageView groupHeaderImg,
      @NonNull LinearLayout layoutGroupName, @NonNull TextView promptText,
      @NonNull YZTitleNormalBar rxTitleBar, @NonNull TextView textSelectPic,
      @NonNull TextView textUpdateHeader) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.dividerView1 = dividerView1;
    this.dividerView2 = dividerView2;
    this.groupChatName = groupChatName;
    this.groupHeaderImg = groupHeaderImg;
    this.layoutGroupName = layoutGroupName;
    this.promptText = promptText;
    this.rxTitleBar = rxTitleBar;
    this.textSelectPic = textSelectPic;
    this.textUpdateHeader = textUpdateHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false. The result is
    // in no hierarchy until its root is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Turning attach off here keeps attaching under this method's control. A non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_confirm_group, parent, false);
    // parent must be non-null when this is true. addView runs before bind, so a missing view
    // throws with the root already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmGroupBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.divider_view1;
      // Requested as View, so a view of any widget type with this id passes the check.
      View dividerView1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView1 == null) {
        break missingId;
      }

      id = R.id.divider_view2;
      View dividerView2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView2 == null) {
        break missingId;
      }

      id = R.id.group_chat_name;
      ClearEditText groupChatName = ViewBindings.findChildViewById(rootView, id);
      if (groupChatName == null) {
        break missingId;
      }

      id = R.id.group_header_img;
      CircleImageView groupHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (groupHeaderImg == null) {
        break missingId;
      }

      id = R.id.layout_group_name;
      LinearLayout layoutGroupName = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupName == null) {
        break missingId;
      }

      id = R.id.prompt_text;
      TextView promptText = ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId;
      }

      id = R.id.rx_title_bar;
      YZTitleNormalBar rxTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rxTitleBar == null) {
        break missingId;
      }

      id = R.id.text_select_pic;
      TextView textSelectPic = ViewBindings.findChildViewById(rootView, id);
      if (textSelectPic == null) {
        break missingId;
      }

      id = R.id.text_update_header;
      TextView textUpdateHeader = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateHeader == null) {
        break missingId;
      }

      // All ten views were found by now. The cast needs rootView to be a ConstraintLayout, or it
      // throws ClassCastException.
      return new ActivityConfirmGroupBinding((ConstraintLayout) rootView, confirmButton,
          dividerView1, dividerView2, groupChatName, groupHeaderImg, layoutGroupName, promptText,
          rxTitleBar, textSelectPic, textUpdateHeader);
    }
    // Resolves the int held in id to its resource name, so the message shows, for example, an
    // entry ending in id/group_chat_name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
