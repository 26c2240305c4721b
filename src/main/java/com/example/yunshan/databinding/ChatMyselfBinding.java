/*
 * Binds the chat_myself layout to typed fields: content, prompt, time, owner, name and
 * sensitive-vocabulary texts, a circular head image, a message image, an inner ConstraintLayout
 * and three LinearLayout containers. An instance comes from inflate, which can use a parent for
 * layout params, or from bind on a view that is already inflated. bind fills all twelve fields or
 * throws naming the first id it could not find.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is assigned once in the constructor, so an instance always refers to the views of
 * one inflated tree.
 */
public final class ChatMyselfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatContent;

  @NonNull
  public final CircleImageView chatHeaderimg;

  @NonNull
  public final ImageView chatImg;

  @NonNull
  public final ConstraintLayout chatLayout;

  @NonNull
  public final TextView chatPrompt;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final TextView groupOwner;

  @NonNull
  public final LinearLayout layoutChatPrompt;

  @NonNull
  public final LinearLayout layoutChatTime;

  @NonNull
  public final LinearLayout layoutSensitiveVocabulary;

  @NonNull
  public final TextView textSensitiveVocabulary;

  @NonNull
  public final TextView userName;

  /**
   * Reachable only through bind; the argument order matches both the field order and the lookup
   * order.
   */
  private ChatMyselfBinding(@NonNull ConstraintLayout rootView, @NonNull TextView chatContent,
      @NonNull CircleImageView chatHeaderimg, @NonNull ImageView chatImg,
      @NonNull ConstraintLayout chatLayout, @NonNull TextView chatPrompt, @NonNull TextView chatTime,
      @NonNull TextView groupOwner, @NonNull LinearLayout layoutChatPrompt,
      @NonNull LinearLayout layoutChatTime, @NonNull LinearLayout layoutSensitiveVocabulary,
      @NonNull TextView textSensitiveVocabulary, @NonNull TextView userName) {
    this.rootView = rootView;
    this.chatContent = chatContent;
    this.chatHeaderimg = chatHeaderimg;
    this.chatImg = chatImg;
    this.chatLayout = chatLayout;
    this.chatPrompt = chatPrompt;
    this.chatTime = chatTime;
    this.groupOwner = groupOwner;
    this.layoutChatPrompt = layoutChatPrompt;
    this.layoutChatTime = layoutChatTime;
    this.layoutSensitiveVocabulary = layoutSensitiveVocabulary;
    this.textSensitiveVocabulary = textSensitiveVocabulary;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMyselfBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMyselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, the inflater uses it for the root's layout params. Passing false
    // keeps the return value as the layout root, so bind gets the right view.
    View root = inflater.inflate(R.layout.chat_myself, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; the root is added with the layout params built during
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMyselfBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null. For example, with chat_img and
      // user_name both absent, id is left at R.id.chat_img and that name is reported.
      id = R.id.chat_content;
      TextView chatContent = ViewBindings.findChildViewById(rootView, id);
      if (chatContent == null) {
        break missingId;
      }

      id = R.id.chat_headerimg;
      CircleImageView chatHeaderimg = ViewBindings.findChildViewById(rootView, id);
      if (chatHeaderimg == null) {
        break missingId;
      }

      id = R.id.chat_img;
      ImageView chatImg = ViewBindings.findChildViewById(rootView, id);
      if (chatImg == null) {
        break missingId;
      }

      // chat_layout is a nested ConstraintLayout found under rootView, separate from the root that
      // getRoot returns.
      id = R.id.chat_layout;
      ConstraintLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.chat_prompt;
      TextView chatPrompt = ViewBindings.findChildViewById(rootView, id);
      if (chatPrompt == null) {
        break missingId;
      }

      id = R.id.chat_time;
      TextView chatTime = ViewBindings.findChildViewById(rootView, id);
      if (chatTime == null) {
        break missingId;
      }

      id = R.id.group_owner;
      TextView groupOwner = ViewBindings.findChildViewById(rootView, id);
      if (groupOwner == null) {
        break missingId;
      }

      // The three containers are declared LinearLayout, so a view of another type under these ids
      // fails the assignment with ClassCastException.
      id = R.id.layout_chat_prompt;
      LinearLayout layoutChatPrompt = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatPrompt == null) {
        break missingId;
      }

      id = R.id.layout_chat_time;
      LinearLayout layoutChatTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatTime == null) {
        break missingId;
      }

      id = R.id.layout_sensitive_vocabulary;
      LinearLayout layoutSensitiveVocabulary = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensitiveVocabulary == null) {
        break missingId;
      }

      id = R.id.text_sensitive_vocabulary;
      TextView textSensitiveVocabulary = ViewBindings.findChildViewById(rootView, id);
      if (textSensitiveVocabulary == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // All twelve views exist. The cast makes a root that is not a ConstraintLayout fail here
      // instead of later.
      return new ChatMyselfBinding((ConstraintLayout) rootView, chatContent, chatHeaderimg, chatImg,
          chatLayout, chatPrompt, chatTime, groupOwner, layoutChatPrompt, layoutChatTime,
          layoutSensitiveVocabulary, textSensitiveVocabulary, userName);
    }
    // getResourceName renders id as package:type/entry, so the message names the view in the
    // layout rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
