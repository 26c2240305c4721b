/*
 * Binds the item_my_article layout's root and its three child views into one object of final
 * fields. The inflate overloads inflate that layout and delegate to bind. bind searches for the
 * add-time text, thumbnail and title in that order and builds the instance only when all three
 * exist.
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

public final class ItemMyArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleAddTime;

  @NonNull
  public final ImageView articleThumbnail;

  @NonNull
  public final TextView articleTitle;

  private ItemMyArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articleAddTime, @NonNull ImageView articleThumbnail,
      @NonNull TextView articleTitle) {
    this.rootView = rootView;
    this.articleAddTime = articleAddTime;
    this.articleThumbnail = articleThumbnail;
    this.articleTitle = articleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from inflation and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so bind always receives the inflated root itself, not the
    // parent; attaching is a separate step.
    View root = inflater.inflate(R.layout.item_my_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyArticleBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out of the labelled block, skipping the return and reaching the
    // throw with id still set to the ID just searched.
    int id;
    missingId: {
      id = R.id.article_add_time;
      TextView articleAddTime = ViewBindings.findChildViewById(rootView, id);
      if (articleAddTime == null) {
        break missingId;
      }

      id = R.id.article_thumbnail;
      ImageView articleThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (articleThumbnail == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ItemMyArticleBinding((ConstraintLayout) rootView, articleAddTime, articleThumbnail,
          articleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
