/*
 * Holds direct references to the views of the add-friend screen so callers skip repeated lookups.
 * An instance comes from either inflate overload, which inflates R.layout.activity_add_friend and
 * hands the root to bind, or from calling bind on a tree that is already inflated. bind resolves
 * fourteen child views by ID and passes them with the root to the private constructor. Each field
 * is therefore set once, before the object exists, and is never null.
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
import com.example.yunshan.weight.ClearEditText;
import com.example.yunshan.weight.YZTitleNormalBar;

public final class ActivityAddFriendBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to ConstraintLayout, so a root of any other type
   * fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView ewmId;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout layoutId;

  @NonNull
  public final ConstraintLayout layoutSearchContent;

  @NonNull
  public final ConstraintLayout layoutUserId;

  @NonNull
  public final ImageView messageHeader;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView messageValue;

  @NonNull
  public final YZTitleNormalBar rxTitleBar;

  @NonNull
  public final ClearEditText searchEdittext;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView searchValue;

  @NonNull
  public final TextView textSearch;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityAddFriendBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView ewmId, @NonNull ImageView imgSearch, @NonNull LinearLayout layoutId,
      @NonNull ConstraintLayout layoutSearchContent, @NonNull ConstraintLayout layoutUserId,
      @NonNull ImageView messageHeader, @NonNull TextView messageTitle,
      @NonNull TextView messageValue, @NonNull YZTitleNormalBar rxTitleBar,
      @NonNull ClearEditText searchEdittext, @NonNull LinearLayout searchLayout,
      @NonNull TextView searchValue, @NonNull TextView textSearch) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.ewmId = ewmId;
    this.imgSearch = imgSearch;
    this.layoutId = layoutId;
    this.layoutSearchContent = layoutSearchContent;
    this.layoutUserId = layoutUserId;
    this.messageHeader = messageHeader;
    this.messageTitle = messageTitle;
    this.messageValue = messageValue;
    this.rxTitleBar = rxTitleBar;
    this.searchEdittext = searchEdittext;
    this.searchLayout = searchLayout;
    this.searchValue = searchValue;
    this.textSearch = textSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the layout
    // root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater returns the layout root rather than the parent;
    // a given parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_add_friend, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block sends every failed lookup to one shared error path after it; id always
    // holds the ID being looked up, so after a break it names the view that was not found.
    missingId: {
      id = R.id.cancel_text;
      // findChildViewById searches the views under rootView; lookups run in this fixed order, so
      // when several views are absent only the first one is reported.
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.ewm_id;
      TextView ewmId = ViewBindings.findChildViewById(rootView, id);
      if (ewmId == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.layout_Id;
      LinearLayout layoutId = ViewBindings.findChildViewById(rootView, id);
      if (layoutId == null) {
        break missingId;
      }

      id = R.id.layout_search_content;
      ConstraintLayout layoutSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchContent == null) {
        break missingId;
      }

      id = R.id.layout_userId;
      ConstraintLayout layoutUserId = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserId == null) {
        break missingId;
      }

      id = R.id.message_header;
      ImageView messageHeader = ViewBindings.findChildViewById(rootView, id);
      if (messageHeader == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.message_value;
      TextView messageValue = ViewBindings.findChildViewById(rootView, id);
      if (messageValue == null) {
        break missingId;
      }

      id = R.id.rx_title_bar;
      YZTitleNormalBar rxTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rxTitleBar == null) {
        break missingId;
      }

      id = R.id.search_edittext;
      ClearEditText searchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (searchEdittext == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_value;
      TextView searchValue = ViewBindings.findChildViewById(rootView, id);
      if (searchValue == null) {
        break missingId;
      }

      id = R.id.text_search;
      TextView textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new ActivityAddFriendBinding((ConstraintLayout) rootView, cancelText, ewmId, imgSearch,
          layoutId, layoutSearchContent, layoutUserId, messageHeader, messageTitle, messageValue,
          rxTitleBar, searchEdittext, searchLayout, searchValue, textSearch);
    }
    // Example: if every view before search_edittext is found but it is not, id is
    // R.id.search_edittext and the message ends with com.example.yunshan:id/search_edittext, the
    // package:type/name form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is raised as NullPointerException instead of leaving a field null, which is
    // what lets every public field stay @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
