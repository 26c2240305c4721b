/*
 * Collects the thirty-one child views of the fragment_mine layout into public final fields,
 * alongside the private root. inflate builds the layout and passes its root to bind. bind looks up
 * every ID in a fixed order: eight ConstraintLayout containers, fourteen ImageViews, one
 * CircleImageView, the title bar and seven TextViews. The first lookup that returns null stops the
 * search, and bind throws a NullPointerException naming that ID, so a returned instance has every
 * field set. The root given to bind must be a ConstraintLayout, and getRoot hands that same object
 * back.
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

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each container field is filled straight from the lookup's generic result, which is
   * type-checked only when stored. If the layout gives one of these IDs a different view class,
   * bind fails with ClassCastException at that assignment rather than with the missing-view
   * exception.
   */
  @NonNull
  public final ConstraintLayout clArticle;

  @NonNull
  public final ConstraintLayout clAuthentication;

  @NonNull
  public final ConstraintLayout clCallCustomer;

  @NonNull
  public final ConstraintLayout clEditUser;

  @NonNull
  public final ConstraintLayout clInvitationCode;

  @NonNull
  public final ConstraintLayout clPromotionApp;

  @NonNull
  public final ConstraintLayout clPromotionMember;

  @NonNull
  public final ConstraintLayout clSetting;

  /**
   * The fourteen plain ImageView fields below are looked up in bind in this same declaration
   * order.
   */
  @NonNull
  public final ImageView imgArticle;

  @NonNull
  public final ImageView imgAuthentication;

  @NonNull
  public final ImageView imgCallCustomer;

  @NonNull
  public final ImageView imgEditUser;

  @NonNull
  public final ImageView imgHeadSculpture;

  @NonNull
  public final ImageView imgInvitationCode;

  @NonNull
  public final ImageView imgPromotionApp;

  @NonNull
  public final ImageView imgPromotionMember;

  @NonNull
  public final ImageView imgPropertyCard;

  @NonNull
  public final ImageView imgRealVerify;

  @NonNull
  public final ImageView imgRight1;

  @NonNull
  public final ImageView imgRight2;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgTitleBg;

  /**
   * Typed as CircleImageView rather than ImageView, so the view under img_user_head must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final CircleImageView imgUserHead;

  /**
   * The fragment_communication and fragment_message bindings use this same rx_title_bar ID; each
   * search runs only under its own root, so each binding holds its own bar instance.
   */
  @NonNull
  public final YZTitleNormalBar rxTitleBar;

  /**
   * The seven TextViews are the last lookups in bind, so one of them is reported missing only when
   * every earlier ID was found.
   */
  @NonNull
  public final TextView textCardNo;

  @NonNull
  public final TextView textFuChiJin;

  @NonNull
  public final TextView textFuChiJinValue;

  @NonNull
  public final TextView textGoToDetailed;

  @NonNull
  public final TextView textRealnameAuthentication;

  @NonNull
  public final TextView textUserId;

  @NonNull
  public final TextView textUserName;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * first. The parameter order must match the call at the end of bind: neighbouring parameters
   * share types, so swapping two would still compile but bind views to the wrong fields.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clArticle, @NonNull ConstraintLayout clAuthentication,
      @NonNull ConstraintLayout clCallCustomer, @NonNull ConstraintLayout clEditUser,
      @NonNull ConstraintLayout clInvitationCode, @NonNull ConstraintLayout clPromotionApp,
      @NonNull ConstraintLayout clPromotionMember, @NonNull ConstraintLayout clSetting,
      @NonNull ImageView imgArticle, @NonNull ImageView imgAuthentication,
      @NonNull ImageView imgCallCustomer, @NonNull ImageView imgEditUser,
      @NonNull ImageView imgHeadSculpture, @NonNull ImageView imgInvitationCode,
      @NonNull ImageView imgPromotionApp, @NonNull ImageView imgPromotionMember,
      @NonNull ImageView imgPropertyCard, @NonNull ImageView imgRealVerify,
      @NonNull ImageView imgRight1, @NonNull ImageView imgRight2, @NonNull ImageView imgSetting,
      @NonNull ImageView imgTitleBg, @NonNull CircleImageView imgUserHead,
      @NonNull YZTitleNormalBar rxTitleBar, @NonNull TextView textCardNo,
      @NonNull TextView textFuChiJin, @NonNull TextView textFuChiJinValue,
      @NonNull TextView textGoToDetailed, @NonNull TextView textRealnameAuthentication,
      @NonNull TextView textUserId, @NonNull TextView textUserName) {
    this.rootView = rootView;
    this.clArticle = clArticle;
    this.clAuthentication = clAuthentication;
    this.clCallCustomer = clCallCustomer;
    this.clEditUser = clEditUser;
    this.clInvitationCode = clInvitationCode;
    this.clPromotionApp = clPromotionApp;
    this.clPromotionMember = clPromotionMember;
    this.clSetting = clSetting;
    this.imgArticle = imgArticle;
    this.imgAuthentication = imgAuthentication;
    this.imgCallCustomer = imgCallCustomer;
    this.imgEditUser = imgEditUser;
    this.imgHeadSculpture = imgHeadSculpture;
    this.imgInvitationCode = imgInvitationCode;
    this.imgPromotionApp = imgPromotionApp;
    this.imgPromotionMember = imgPromotionMember;
    this.imgPropertyCard = imgPropertyCard;
    this.imgRealVerify = imgRealVerify;
    this.imgRight1 = imgRight1;
    this.imgRight2 = imgRight2;
    this.imgSetting = imgSetting;
    this.imgTitleBg = imgTitleBg;
    this.imgUserHead = imgUserHead;
    this.rxTitleBar = rxTitleBar;
    this.textCardNo = textCardNo;
    this.textFuChiJin = textFuChiJin;
    this.textFuChiJinValue = textFuChiJinValue;
    this.textGoToDetailed = textGoToDetailed;
    this.textRealnameAuthentication = textRealnameAuthentication;
    this.textUserId = textUserId;
    this.textUserName = textUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the inflated root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself and not the parent.
    // parent is still passed so the root's layout params are built for that parent's type.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView throws a NullPointerException
    // before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still set
    // to the ID that failed, without nesting thirty-one ifs.
    missingId: {
      id = R.id.cl_article;
      // The containers are checked first, so a layout missing both a container and a text view
      // reports the container.
      ConstraintLayout clArticle = ViewBindings.findChildViewById(rootView, id);
      if (clArticle == null) {
        break missingId;
      }

      id = R.id.cl_authentication;
      ConstraintLayout clAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (clAuthentication == null) {
        break missingId;
      }

      id = R.id.cl_call_customer;
      ConstraintLayout clCallCustomer = ViewBindings.findChildViewById(rootView, id);
      if (clCallCustomer == null) {
        break missingId;
      }

      id = R.id.cl_edit_user;
      ConstraintLayout clEditUser = ViewBindings.findChildViewById(rootView, id);
      if (clEditUser == null) {
        break missingId;
      }

      id = R.id.cl_invitation_code;
      ConstraintLayout clInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (clInvitationCode == null) {
        break missingId;
      }

      id = R.id.cl_promotion_app;
      ConstraintLayout clPromotionApp = ViewBindings.findChildViewById(rootView, id);
      if (clPromotionApp == null) {
        break missingId;
      }

      id = R.id.cl_promotion_member;
      ConstraintLayout clPromotionMember = ViewBindings.findChildViewById(rootView, id);
      if (clPromotionMember == null) {
        break missingId;
      }

      id = R.id.cl_setting;
      ConstraintLayout clSetting = ViewBindings.findChildViewById(rootView, id);
      if (clSetting == null) {
        break missingId;
      }

      // The reported ID depends on the order of these lookups, not on where the views sit in the
      // layout file.
      id = R.id.img_article;
      ImageView imgArticle = ViewBindings.findChildViewById(rootView, id);
      if (imgArticle == null) {
        break missingId;
      }

      id = R.id.img_authentication;
      ImageView imgAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthentication == null) {
        break missingId;
      }

      id = R.id.img_call_customer;
      ImageView imgCallCustomer = ViewBindings.findChildViewById(rootView, id);
      if (imgCallCustomer == null) {
        break missingId;
      }

      id = R.id.img_edit_user;
      ImageView imgEditUser = ViewBindings.findChildViewById(rootView, id);
      if (imgEditUser == null) {
        break missingId;
      }

      // Like the other ImageView lookups, this only tests for presence; nothing here sets an image
      // or reads its state.
      id = R.id.img_head_sculpture;
      ImageView imgHeadSculpture = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadSculpture == null) {
        break missingId;
      }

      id = R.id.img_invitation_code;
      ImageView imgInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (imgInvitationCode == null) {
        break missingId;
      }

      id = R.id.img_promotion_app;
      ImageView imgPromotionApp = ViewBindings.findChildViewById(rootView, id);
      if (imgPromotionApp == null) {
        break missingId;
      }

      id = R.id.img_promotion_member;
      ImageView imgPromotionMember = ViewBindings.findChildViewById(rootView, id);
      if (imgPromotionMember == null) {
        break missingId;
      }

      id = R.id.img_property_card;
      ImageView imgPropertyCard = ViewBindings.findChildViewById(rootView, id);
      if (imgPropertyCard == null) {
        break missingId;
      }

      id = R.id.img_real_verify;
      ImageView imgRealVerify = ViewBindings.findChildViewById(rootView, id);
      if (imgRealVerify == null) {
        break missingId;
      }

      id = R.id.img_right1;
      ImageView imgRight1 = ViewBindings.findChildViewById(rootView, id);
      if (imgRight1 == null) {
        break missingId;
      }

      id = R.id.img_right2;
      ImageView imgRight2 = ViewBindings.findChildViewById(rootView, id);
      if (imgRight2 == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.img_title_bg;
      ImageView imgTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleBg == null) {
        break missingId;
      }

      id = R.id.img_user_head;
      // A view under img_user_head that exists but is a plain ImageView fails here with
      // ClassCastException, not through the missing-view path.
      CircleImageView imgUserHead = ViewBindings.findChildViewById(rootView, id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.rx_title_bar;
      // Only checked for presence and cast; any further setup of the title bar is up to whoever
      // uses this binding.
      YZTitleNormalBar rxTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rxTitleBar == null) {
        break missingId;
      }

      id = R.id.text_card_no;
      TextView textCardNo = ViewBindings.findChildViewById(rootView, id);
      if (textCardNo == null) {
        break missingId;
      }

      id = R.id.text_fu_chi_jin;
      TextView textFuChiJin = ViewBindings.findChildViewById(rootView, id);
      if (textFuChiJin == null) {
        break missingId;
      }

      id = R.id.text_fu_chi_jin_value;
      TextView textFuChiJinValue = ViewBindings.findChildViewById(rootView, id);
      if (textFuChiJinValue == null) {
        break missingId;
      }

      id = R.id.text_go_to_detailed;
      TextView textGoToDetailed = ViewBindings.findChildViewById(rootView, id);
      if (textGoToDetailed == null) {
        break missingId;
      }

      id = R.id.text_realname_authentication;
      TextView textRealnameAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (textRealnameAuthentication == null) {
        break missingId;
      }

      id = R.id.text_user_id;
      TextView textUserId = ViewBindings.findChildViewById(rootView, id);
      if (textUserId == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeed; the cast assumes a ConstraintLayout root
      // and throws ClassCastException otherwise.
      return new FragmentMineBinding((ConstraintLayout) rootView, clArticle, clAuthentication,
          clCallCustomer, clEditUser, clInvitationCode, clPromotionApp, clPromotionMember, clSetting,
          imgArticle, imgAuthentication, imgCallCustomer, imgEditUser, imgHeadSculpture,
          imgInvitationCode, imgPromotionApp, imgPromotionMember, imgPropertyCard, imgRealVerify,
          imgRight1, imgRight2, imgSetting, imgTitleBg, imgUserHead, rxTitleBar, textCardNo,
          textFuChiJin, textFuChiJinValue, textGoToDetailed, textRealnameAuthentication, textUserId,
          textUserName);
    }
    // getResourceName turns the int ID into a name of the form package:type/entry, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking only text_user_id passes thirty lookups, breaks at that one,
    // and the message ends with id/text_user_id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
