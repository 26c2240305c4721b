/*
 * Holds direct references to the views of the chat_other layout, so callers read fields instead of
 * repeating view lookups. A caller gets an instance from one of the inflate methods, which inflate
 * R.layout.chat_other and pass the new view to bind, or calls bind on a view inflated elsewhere.
 * bind looks up all twelve child views by id and either builds the object with every one of them
 * or throws, so each public field is non-null once an instance exists. Instances keep no other
 * state.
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

public final class ChatOtherBinding implements ViewBinding {
  /**
   * Top view of the layout and the only field not exposed directly; callers reach it through
   * getRoot.
   */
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
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private ChatOtherBinding(@NonNull ConstraintLayout rootView, @NonNull TextView chatContent,
      @NonNull CircleImageView chatHeaderimg, @NonNull ImageView chatImg,
      @NonNull ConstraintLayout chatLayout, @NonNull TextView chatPrompt,
      @NonNull TextView chatTime, @NonNull TextView groupOwner,
      @NonNull LinearLayout layoutChatPrompt, @NonNull LinearLayout layoutChatTime,
      @NonNull LinearLayout layoutSensitiveVocabulary, @NonNull TextView textSensitiveVocabulary,
      @NonNull TextView userName) {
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

  /**
   * Inflates with no parent, so the layout_ attributes on the root element are not resolved
   * against any container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ChatOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters, and
    // attaching is done separately below so root is always the inflated view itself, not the
    // parent. Passing true with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.chat_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and the first id not found ends the search; the root must be a
   * ConstraintLayout.
   */
  @NonNull
  public static ChatOtherBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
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

      // The cast comes after every lookup, so a root of another type that still holds all ids
      // throws ClassCastException here rather than the missing-view error.
      return new ChatOtherBinding((ConstraintLayout) rootView, chatContent, chatHeaderimg, chatImg,
          chatLayout, chatPrompt, chatTime, groupOwner, layoutChatPrompt, layoutChatTime,
          layoutSensitiveVocabulary, textSensitiveVocabulary, userName);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into
    // package:id/name form, so a missing chat_img gives "Missing required view with ID:
    // <package>:id/chat_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
