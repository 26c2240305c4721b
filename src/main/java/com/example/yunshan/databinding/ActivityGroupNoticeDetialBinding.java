/*
 * Gives typed access to the activity_group_notice_detial layout: a ConstraintLayout root plus
 * eleven required child views. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind finds each child by id in a fixed order and either constructs an
 * instance or throws for the first absent one. Every reference is final and set once in the
 * private constructor, so an instance stays tied to the one tree it was bound from.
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
import com.example.yunshan.weight.YZTitleNormalBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityGroupNoticeDetialBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same View object that bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFirst;

  @NonNull
  public final ImageView imgSecond;

  @NonNull
  public final ImageView imgThird;

  /**
   * Declared as CircleImageView, so bind throws ClassCastException if the view with id
   * owner_header in the layout is of another class.
   */
  @NonNull
  public final CircleImageView ownerHeader;

  @NonNull
  public final YZTitleNormalBar rxTitleBar;

  @NonNull
  public final TextView textAddtime;

  @NonNull
  public final TextView textEditNotice;

  @NonNull
  public final TextView textNoticeContent;

  @NonNull
  public final TextView textNoticeTitle;

  @NonNull
  public final TextView textOwnerName;

  @NonNull
  public final TextView textYidu;

  private ActivityGroupNoticeDetialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgFirst, @NonNull ImageView imgSecond, @NonNull ImageView imgThird,
      @NonNull CircleImageView ownerHeader, @NonNull YZTitleNormalBar rxTitleBar,
      @NonNull TextView textAddtime, @NonNull TextView textEditNotice,
      @NonNull TextView textNoticeContent, @NonNull TextView textNoticeTitle,
      @NonNull TextView textOwnerName, @NonNull TextView textYidu) {
    this.rootView = rootView;
    this.imgFirst = imgFirst;
    this.imgSecond = imgSecond;
    this.imgThird = imgThird;
    this.ownerHeader = ownerHeader;
    this.rxTitleBar = rxTitleBar;
    this.textAddtime = textAddtime;
    this.textEditNotice = textEditNotice;
    this.textNoticeContent = textNoticeContent;
    this.textNoticeTitle = textNoticeTitle;
    this.textOwnerName = textOwnerName;
    this.textYidu = textYidu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupNoticeDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot create layout params for the root, so the root's layout_
    // attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupNoticeDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the call returns the inflated root rather than parent, while a non-null
    // parent still supplies the root's layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_group_notice_detial, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws
      // NullPointerException and bind is never reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupNoticeDetialBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Every failed lookup leaves the block at the same point with id still set to the id being
    // searched; only the path where all eleven lookups succeed reaches the return inside.
    missingId: {
      id = R.id.img_first;
      ImageView imgFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgFirst == null) {
        break missingId;
      }

      id = R.id.img_second;
      ImageView imgSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgSecond == null) {
        break missingId;
      }

      id = R.id.img_third;
      ImageView imgThird = ViewBindings.findChildViewById(rootView, id);
      if (imgThird == null) {
        break missingId;
      }

      id = R.id.owner_header;
      CircleImageView ownerHeader = ViewBindings.findChildViewById(rootView, id);
      if (ownerHeader == null) {
        break missingId;
      }

      id = R.id.rx_title_bar;
      YZTitleNormalBar rxTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rxTitleBar == null) {
        break missingId;
      }

      id = R.id.text_addtime;
      TextView textAddtime = ViewBindings.findChildViewById(rootView, id);
      if (textAddtime == null) {
        break missingId;
      }

      id = R.id.text_edit_notice;
      TextView textEditNotice = ViewBindings.findChildViewById(rootView, id);
      if (textEditNotice == null) {
        break missingId;
      }

      id = R.id.text_notice_content;
      TextView textNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (textNoticeContent == null) {
        break missingId;
      }

      id = R.id.text_notice_title;
      TextView textNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNoticeTitle == null) {
        break missingId;
      }

      id = R.id.text_owner_name;
      TextView textOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (textOwnerName == null) {
        break missingId;
      }

      id = R.id.text_yidu;
      TextView textYidu = ViewBindings.findChildViewById(rootView, id);
      if (textYidu == null) {
        break missingId;
      }

      // Needs the layout's root to be a ConstraintLayout; otherwise this throws ClassCastException
      // even though all children were found.
      return new ActivityGroupNoticeDetialBinding((ConstraintLayout) rootView, imgFirst, imgSecond,
          imgThird, ownerHeader, rxTitleBar, textAddtime, textEditNotice, textNoticeContent,
          textNoticeTitle, textOwnerName, textYidu);
    }
    // Example: if img_first and img_second are found but img_third is not, id is R.id.img_third
    // here and the message ends in id/img_third; only the first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
