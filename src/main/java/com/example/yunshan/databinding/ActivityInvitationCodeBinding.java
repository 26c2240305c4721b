/*
 * Binds the activity_invitation_code layout to typed references for eight views: an EditText, a
 * Button, a CircleImageView, a LinearLayout, three TextViews and the title bar. inflate builds the
 * tree and passes its root to bind. bind resolves each id in turn and builds the binding only
 * after all of them are found. A failed lookup ends bind with a NullPointerException naming that
 * view's id, so no returned instance has a null field.
 */
package com.example.yunshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunshan.R;
import com.example.yunshan.weight.YZTitleNormalBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddUp;

  @NonNull
  public final EditText editInvitationCode;

  @NonNull
  public final CircleImageView imgMentorHeader;

  @NonNull
  public final LinearLayout llInvitationCode;

  @NonNull
  public final YZTitleNormalBar rxTitleBar;

  @NonNull
  public final TextView textInvitationCode;

  @NonNull
  public final TextView textMentorId;

  @NonNull
  public final TextView textMentorName;

  private ActivityInvitationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddUp, @NonNull EditText editInvitationCode,
      @NonNull CircleImageView imgMentorHeader, @NonNull LinearLayout llInvitationCode,
      @NonNull YZTitleNormalBar rxTitleBar, @NonNull TextView textInvitationCode,
      @NonNull TextView textMentorId, @NonNull TextView textMentorName) {
    this.rootView = rootView;
    this.btnAddUp = btnAddUp;
    this.editInvitationCode = editInvitationCode;
    this.imgMentorHeader = imgMentorHeader;
    this.llInvitationCode = llInvitationCode;
    this.rxTitleBar = rxTitleBar;
    this.textInvitationCode = textInvitationCode;
    this.textMentorId = textMentorId;
    this.textMentorName = textMentorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching is always done below,
    // never by the inflater, so root is the layout's top view.
    View root = inflater.inflate(R.layout.activity_invitation_code, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationCodeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; only a full
    // run of all eight lookups reaches the return.
    missingId: {
      id = R.id.btn_add_up;
      // Each result goes into a typed local. If the view with this id belongs to an unrelated
      // class, the assignment throws ClassCastException instead of breaking out with a
      // missing-view message.
      Button btnAddUp = ViewBindings.findChildViewById(rootView, id);
      if (btnAddUp == null) {
        break missingId;
      }

      id = R.id.edit_invitation_code;
      EditText editInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (editInvitationCode == null) {
        break missingId;
      }

      id = R.id.img_mentor_header;
      CircleImageView imgMentorHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgMentorHeader == null) {
        break missingId;
      }

      id = R.id.ll_invitation_code;
      LinearLayout llInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (llInvitationCode == null) {
        break missingId;
      }

      // Example: if the four lookups before this succeed and rx_title_bar is absent, the break
      // leaves id as R.id.rx_title_bar. The message then reports that name, not any later view
      // that is also missing.
      id = R.id.rx_title_bar;
      YZTitleNormalBar rxTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rxTitleBar == null) {
        break missingId;
      }

      id = R.id.text_invitation_code;
      TextView textInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (textInvitationCode == null) {
        break missingId;
      }

      id = R.id.text_mentor_id;
      TextView textMentorId = ViewBindings.findChildViewById(rootView, id);
      if (textMentorId == null) {
        break missingId;
      }

      id = R.id.text_mentor_name;
      TextView textMentorName = ViewBindings.findChildViewById(rootView, id);
      if (textMentorName == null) {
        break missingId;
      }

      return new ActivityInvitationCodeBinding((ConstraintLayout) rootView, btnAddUp,
          editInvitationCode, imgMentorHeader, llInvitationCode, rxTitleBar, textInvitationCode,
          textMentorId, textMentorName);
    }
    // id is the last value assigned before the break, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
