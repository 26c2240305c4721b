/*
 * Collects the fifteen child views of the fragment_address_list layout into public final fields
 * under a ConstraintLayout root; they include a RecyclerView, a SmartRefreshLayout and two view
 * classes from the com.example.yunshan.weight package. A caller gets an instance from inflate,
 * which inflates the layout and hands it to bind, or from bind on an existing tree. bind looks
 * each view up by id in a fixed order and returns a binding only when all fifteen are found, so
 * every field is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunshan.R;
import com.example.yunshan.weight.ClearEditText;
import com.example.yunshan.weight.YZTitleNormalBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentAddressListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is kept private while the child views are public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView chatGroupName;

  @NonNull
  public final ImageView imgChatGroup;

  @NonNull
  public final ImageView imgMyFriend;

  @NonNull
  public final ImageView imgNewFriend;

  @NonNull
  public final ConstraintLayout layoutGroup;

  @NonNull
  public final ConstraintLayout layoutNewFriend;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refreshData;

  @NonNull
  public final YZTitleNormalBar rxTitleBar;

  @NonNull
  public final ClearEditText searchEdittext;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Bound from the id swipeLayout, the one id here written in camel case rather than with
   * underscores, so the layout's id and the lookup in bind must stay matched.
   */
  @NonNull
  public final SmartRefreshLayout swipeLayout;

  @NonNull
  public final TextView textUnread;

  /**
   * Private, so a binding exists only after bind has found all fifteen views.
   */
  private FragmentAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressName, @NonNull TextView cancelText, @NonNull TextView chatGroupName,
      @NonNull ImageView imgChatGroup, @NonNull ImageView imgMyFriend,
      @NonNull ImageView imgNewFriend, @NonNull ConstraintLayout layoutGroup,
      @NonNull ConstraintLayout layoutNewFriend, @NonNull RecyclerView recyclerView,
      @NonNull TextView refreshData, @NonNull YZTitleNormalBar rxTitleBar,
      @NonNull ClearEditText searchEdittext, @NonNull LinearLayout searchLayout,
      @NonNull SmartRefreshLayout swipeLayout, @NonNull TextView textUnread) {
    this.rootView = rootView;
    this.addressName = addressName;
    this.cancelText = cancelText;
    this.chatGroupName = chatGroupName;
    this.imgChatGroup = imgChatGroup;
    this.imgMyFriend = imgMyFriend;
    this.imgNewFriend = imgNewFriend;
    this.layoutGroup = layoutGroup;
    this.layoutNewFriend = layoutNewFriend;
    this.recyclerView = recyclerView;
    this.refreshData = refreshData;
    this.rxTitleBar = rxTitleBar;
    this.searchEdittext = searchEdittext;
    this.searchLayout = searchLayout;
    this.swipeLayout = swipeLayout;
    this.textUnread = textUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root's layout_ attributes from
   * XML are not applied.
   */
  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the ConstraintLayout itself; when
    // attachToParent is true the root is added to parent afterwards, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can wrap a tree inflated elsewhere as long as it contains all fifteen ids and its root is a
   * ConstraintLayout.
   */
  @NonNull
  public static FragmentAddressListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // findChildViewById searches the children of rootView, so an id set on the root itself is
      // not matched.
      id = R.id.address_name;
      TextView addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.chat_group_name;
      TextView chatGroupName = ViewBindings.findChildViewById(rootView, id);
      if (chatGroupName == null) {
        break missingId;
      }

      id = R.id.img_chat_group;
      ImageView imgChatGroup = ViewBindings.findChildViewById(rootView, id);
      if (imgChatGroup == null) {
        break missingId;
      }

      id = R.id.img_my_friend;
      ImageView imgMyFriend = ViewBindings.findChildViewById(rootView, id);
      if (imgMyFriend == null) {
        break missingId;
      }

      id = R.id.img_new_friend;
      ImageView imgNewFriend = ViewBindings.findChildViewById(rootView, id);
      if (imgNewFriend == null) {
        break missingId;
      }

      id = R.id.layout_group;
      ConstraintLayout layoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup == null) {
        break missingId;
      }

      id = R.id.layout_new_friend;
      ConstraintLayout layoutNewFriend = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewFriend == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_data;
      TextView refreshData = ViewBindings.findChildViewById(rootView, id);
      if (refreshData == null) {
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

      id = R.id.swipeLayout;
      SmartRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // text_unread is the last lookup, so it is reported only when the other fourteen views were
      // all found.
      id = R.id.text_unread;
      TextView textUnread = ViewBindings.findChildViewById(rootView, id);
      if (textUnread == null) {
        break missingId;
      }

      // The cast runs only after all fifteen lookups, so a wrong root type yields
      // ClassCastException instead of the missing-view message.
      return new FragmentAddressListBinding((ConstraintLayout) rootView, addressName, cancelText,
          chatGroupName, imgChatGroup, imgMyFriend, imgNewFriend, layoutGroup, layoutNewFriend,
          recyclerView, refreshData, rxTitleBar, searchEdittext, searchLayout, swipeLayout,
          textUnread);
    }
    // id is the last one assigned, so the message names the first absent view in lookup order; a
    // layout lacking recycler_view and text_unread, for example, reports only recycler_view, the
    // ninth lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
