/*
 * Inflates or wraps the activity_my_article layout and exposes its eleven child views as typed
 * final fields beside the ConstraintLayout root. Both inflate overloads lead into bind. bind looks
 * up each required id under the root, stops at the first one it cannot find, and throws with that
 * id's resource name. When every id is found, bind builds the binding through the private
 * constructor. Callers keep the returned object and read views from its fields instead of
 * searching the tree again, and nothing here changes those views after construction.
 */
package com.example.yunshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunshan.R;
import com.example.yunshan.weight.YZTitleNormalBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyArticleBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, narrowed to ConstraintLayout; it is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView1;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final ImageView imgAddArticle;

  @NonNull
  public final LinearLayout lyHealthPreservation;

  @NonNull
  public final LinearLayout lyHkJm;

  @NonNull
  public final LinearLayout lyImprovementNightListen;

  @NonNull
  public final LinearLayout lyMyArticle;

  @NonNull
  public final LinearLayout lyTopTab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YZTitleNormalBar rxTitleBar;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ActivityMyArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView1, @NonNull View dividerView2, @NonNull ImageView imgAddArticle,
      @NonNull LinearLayout lyHealthPreservation, @NonNull LinearLayout lyHkJm,
      @NonNull LinearLayout lyImprovementNightListen, @NonNull LinearLayout lyMyArticle,
      @NonNull LinearLayout lyTopTab, @NonNull RecyclerView recyclerView,
      @NonNull YZTitleNormalBar rxTitleBar, @NonNull SmartRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.dividerView1 = dividerView1;
    this.dividerView2 = dividerView2;
    this.imgAddArticle = imgAddArticle;
    this.lyHealthPreservation = lyHealthPreservation;
    this.lyHkJm = lyHkJm;
    this.lyImprovementNightListen = lyImprovementNightListen;
    this.lyMyArticle = lyMyArticle;
    this.lyTopTab = lyTopTab;
    this.recyclerView = recyclerView;
    this.rxTitleBar = rxTitleBar;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the inflated root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the parent only supplies matching layout params.
    // Attaching is done by hand below so that the inflated view, not the parent, is what goes on
    // to bind.
    View root = inflater.inflate(R.layout.activity_my_article, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in the shared variable first, so after a break that variable still
    // holds the view that was not found. Views are checked in the fixed order below, and only the
    // first missing one is reported.
    missingId: {
      id = R.id.divider_view1;
      View dividerView1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView1 == null) {
        break missingId;
      }

      id = R.id.divider_view2;
      View dividerView2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView2 == null) {
        break missingId;
      }

      id = R.id.img_add_article;
      ImageView imgAddArticle = ViewBindings.findChildViewById(rootView, id);
      if (imgAddArticle == null) {
        break missingId;
      }

      id = R.id.ly_health_preservation;
      LinearLayout lyHealthPreservation = ViewBindings.findChildViewById(rootView, id);
      if (lyHealthPreservation == null) {
        break missingId;
      }

      id = R.id.ly_hk_jm;
      LinearLayout lyHkJm = ViewBindings.findChildViewById(rootView, id);
      if (lyHkJm == null) {
        break missingId;
      }

      id = R.id.ly_improvement_night_listen;
      LinearLayout lyImprovementNightListen = ViewBindings.findChildViewById(rootView, id);
      if (lyImprovementNightListen == null) {
        break missingId;
      }

      id = R.id.ly_my_article;
      LinearLayout lyMyArticle = ViewBindings.findChildViewById(rootView, id);
      if (lyMyArticle == null) {
        break missingId;
      }

      id = R.id.ly_top_tab;
      LinearLayout lyTopTab = ViewBindings.findChildViewById(rootView, id);
      if (lyTopTab == null) {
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

      // Reached only when all eleven lookups succeed. A root that is not a ConstraintLayout passes
      // the lookups and then fails this cast with ClassCastException.
      return new ActivityMyArticleBinding((ConstraintLayout) rootView, dividerView1, dividerView2,
          imgAddArticle, lyHealthPreservation, lyHkJm, lyImprovementNightListen, lyMyArticle,
          lyTopTab, recyclerView, rxTitleBar, swipeLayout);
    }
    // Turns the numeric id left by the failed lookup into its resource name. For example, if
    // divider_view1 is found but divider_view2 is absent, the name ends in id/divider_view2.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an exception rather than a null return, so a caller never holds a binding with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
