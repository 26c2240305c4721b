/*
 * Inflates the article-detail layout, or wraps a view that is already inflated, and holds typed
 * references to its root ConstraintLayout and eighteen child views. Both inflate overloads end in
 * bind, which looks up every child by id and passes them all to the private constructor. A binding
 * object therefore exists only when every listed view was found with the expected type. The fields
 * are final and set once, and getRoot() returns the same root view that bind received.
 */
package com.example.yunshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunshan.R;
import com.example.yunshan.weight.YZTitleNormalBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the root through
 * getRoot().
 */
public final class ActivityArticleDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which returns it with the narrower
   * ConstraintLayout type instead of a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and assigned exactly once in the constructor, so it points at
   * the same view for the life of the binding.
   */
  @NonNull
  public final SeekBar audioSeekbar;

  @NonNull
  public final ConstraintLayout clAudio;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final CircleImageView imgUserHead;

  @NonNull
  public final LinearLayout layoutReadCount;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YZTitleNormalBar rxTitleBar;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  @NonNull
  public final TextView textPlayTime;

  @NonNull
  public final TextView textPublishTime;

  @NonNull
  public final TextView textReadCounts;

  @NonNull
  public final TextView textStatement;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTotalTime;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final WebView webView;

  private ActivityArticleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar audioSeekbar, @NonNull ConstraintLayout clAudio,
      @NonNull ConstraintLayout clUser, @NonNull ImageView imgPlay,
      @NonNull CircleImageView imgUserHead, @NonNull LinearLayout layoutReadCount,
      @NonNull NestedScrollView nestedScrollview, @NonNull RecyclerView recyclerView,
      @NonNull YZTitleNormalBar rxTitleBar, @NonNull SmartRefreshLayout swipeLayout,
      @NonNull TextView textPlayTime, @NonNull TextView textPublishTime,
      @NonNull TextView textReadCounts, @NonNull TextView textStatement,
      @NonNull TextView textTitle, @NonNull TextView textTotalTime, @NonNull TextView textUserName,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.audioSeekbar = audioSeekbar;
    this.clAudio = clAudio;
    this.clUser = clUser;
    this.imgPlay = imgPlay;
    this.imgUserHead = imgUserHead;
    this.layoutReadCount = layoutReadCount;
    this.nestedScrollview = nestedScrollview;
    this.recyclerView = recyclerView;
    this.rxTitleBar = rxTitleBar;
    this.swipeLayout = swipeLayout;
    this.textPlayTime = textPlayTime;
    this.textPublishTime = textPublishTime;
    this.textReadCounts = textReadCounts;
    this.textStatement = textStatement;
    this.textTitle = textTitle;
    this.textTotalTime = textTotalTime;
    this.textUserName = textUserName;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the layout_
    // attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflate with attach true returns the parent rather than
    // the layout's root; the parent is still passed so the root gets layout params that match it.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    // A caller asking to attach must pass a non-null parent, otherwise addView below throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and the first missing id ends the block, so only that id is
    // reported even when later views are missing as well.
    missingId: {
      id = R.id.audio_seekbar;
      // The generic return is assigned to the declared type, so a view with this id but a
      // different class throws ClassCastException here rather than breaking out.
      SeekBar audioSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (audioSeekbar == null) {
        break missingId;
      }

      id = R.id.cl_audio;
      ConstraintLayout clAudio = ViewBindings.findChildViewById(rootView, id);
      if (clAudio == null) {
        break missingId;
      }

      id = R.id.cl_user;
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_user_head;
      CircleImageView imgUserHead = ViewBindings.findChildViewById(rootView, id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.layout_read_count;
      LinearLayout layoutReadCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutReadCount == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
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

      id = R.id.swipeLayout;
      SmartRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.text_play_time;
      TextView textPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (textPlayTime == null) {
        break missingId;
      }

      id = R.id.text_publish_time;
      TextView textPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (textPublishTime == null) {
        break missingId;
      }

      id = R.id.text_read_counts;
      TextView textReadCounts = ViewBindings.findChildViewById(rootView, id);
      if (textReadCounts == null) {
        break missingId;
      }

      id = R.id.text_statement;
      TextView textStatement = ViewBindings.findChildViewById(rootView, id);
      if (textStatement == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_total_time;
      TextView textTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (textTotalTime == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // This cast runs only after all eighteen children were found; a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ActivityArticleDetailBinding((ConstraintLayout) rootView, audioSeekbar, clAudio,
          clUser, imgPlay, imgUserHead, layoutReadCount, nestedScrollview, recyclerView, rxTitleBar,
          swipeLayout, textPlayTime, textPublishTime, textReadCounts, textStatement, textTitle,
          textTotalTime, textUserName, webView);
    }
    // getResourceName returns the package:type/entry form; for example, if cl_audio is absent, id
    // still holds R.id.cl_audio and the message ends with a name like <package>:id/cl_audio.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so bind and both inflate overloads declare nothing, and a layout
    // missing any view fails at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
