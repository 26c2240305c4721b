/*
 * Builds and holds the views of the prohibition screen layout. inflate turns the layout resource
 * into a view tree, bind finds four required descendants by id, and the private constructor stores
 * them with the root in final fields. Callers use those public fields for the flag text, the
 * switch and the title bar, and pass getRoot to whatever displays the screen. A required view that
 * is absent makes binding fail at once, so no field is ever left null.
 */
package com.example.yunshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunshan.R;
import com.example.yunshan.weight.YZTitleNormalBar;

public final class ActivityProhibitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutProhibition;

  @NonNull
  public final TextView prohibitionFlag;

  @NonNull
  public final Switch prohibitionSwitch;

  @NonNull
  public final YZTitleNormalBar rxTitleBar;

  private ActivityProhibitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutProhibition, @NonNull TextView prohibitionFlag,
      @NonNull Switch prohibitionSwitch, @NonNull YZTitleNormalBar rxTitleBar) {
    this.rootView = rootView;
    this.layoutProhibition = layoutProhibition;
    this.prohibitionFlag = prohibitionFlag;
    this.prohibitionSwitch = prohibitionSwitch;
    this.rxTitleBar = rxTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProhibitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call passes false so that it returns the layout's own root rather than parent, while
    // parent still supplies layout params. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_prohibition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProhibitionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break the id names the first view not
    // found. For example, with no prohibition_flag in the tree, id still holds
    // R.id.prohibition_flag, the switch and title bar are never searched, and the message names
    // that entry.
    missingId: {
      id = R.id.layout_prohibition;
      ConstraintLayout layoutProhibition = ViewBindings.findChildViewById(rootView, id);
      if (layoutProhibition == null) {
        break missingId;
      }

      id = R.id.prohibition_flag;
      TextView prohibitionFlag = ViewBindings.findChildViewById(rootView, id);
      if (prohibitionFlag == null) {
        break missingId;
      }

      id = R.id.prohibition_switch;
      Switch prohibitionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (prohibitionSwitch == null) {
        break missingId;
      }

      id = R.id.rx_title_bar;
      YZTitleNormalBar rxTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rxTitleBar == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed. The cast requires the layout's
      // top-level view to be a ConstraintLayout.
      return new ActivityProhibitionBinding((ConstraintLayout) rootView, layoutProhibition,
          prohibitionFlag, prohibitionSwitch, rxTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its full resource name, so the error states which
    // view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
