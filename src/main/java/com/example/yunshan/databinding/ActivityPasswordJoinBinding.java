/*
 * Binds the activity_password_join layout: a Button, an EditText and the YZTitleNormalBar, held as
 * final fields with the ConstraintLayout root. The inflate overloads create the tree and pass it
 * to bind. bind looks up the three ids in order and either returns a complete binding or throws an
 * exception naming the first id not found. getRoot hands back the root that bind was given.
 */
package com.example.yunshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunshan.R;
import com.example.yunshan.weight.YZTitleNormalBar;

public final class ActivityPasswordJoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnJoinGroup;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final YZTitleNormalBar rxTitleBar;

  private ActivityPasswordJoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnJoinGroup, @NonNull EditText editPassword,
      @NonNull YZTitleNormalBar rxTitleBar) {
    this.rootView = rootView;
    this.btnJoinGroup = btnJoinGroup;
    this.editPassword = editPassword;
    this.rxTitleBar = rxTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params. The tree is never attached during inflation, so
    // the value returned is the inflated root itself.
    View root = inflater.inflate(R.layout.activity_password_join, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, because addView is called without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordJoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is btn_join_group, edit_password, rx_title_bar. Setting id before each lookup means a
    // break leaves the first missing id in place for the message.
    missingId: {
      id = R.id.btn_join_group;
      Button btnJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinGroup == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.rx_title_bar;
      YZTitleNormalBar rxTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rxTitleBar == null) {
        break missingId;
      }

      // Reached only when all three views exist. The root must be a ConstraintLayout for this cast
      // to succeed.
      return new ActivityPasswordJoinBinding((ConstraintLayout) rootView, btnJoinGroup, editPassword,
          rxTitleBar);
    }
    // getResourceName maps the leftover integer id to its package:id/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
