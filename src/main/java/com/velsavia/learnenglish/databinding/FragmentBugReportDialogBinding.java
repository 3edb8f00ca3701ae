/*
 * Inflates R.layout.fragment_bug_report_dialog and binds its views to final fields on a
 * RelativeLayout root. Both inflate overloads end in bind. bind finds btnOK, imgClose,
 * reasonCheckBoxList and reasonList by id, takes the root itself as dialogContainer and builds the
 * binding through the private constructor. If a view is absent, it throws a NullPointerException
 * naming the first absent id.
 */
package com.velsavia.learnenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velsavia.learnenglish.R;

public final class FragmentBugReportDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnOK;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout dialogContainer;

  @NonNull
  public final AppCompatImageButton imgClose;

  @NonNull
  public final LinearLayout reasonCheckBoxList;

  @NonNull
  public final NestedScrollView reasonList;

  private FragmentBugReportDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnOK, @NonNull RelativeLayout dialogContainer,
      @NonNull AppCompatImageButton imgClose, @NonNull LinearLayout reasonCheckBoxList,
      @NonNull NestedScrollView reasonList) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.dialogContainer = dialogContainer;
    this.imgClose = imgClose;
    this.reasonCheckBoxList = reasonCheckBoxList;
    this.reasonList = reasonList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentBugReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called on it after
   * inflating.
   */
  @NonNull
  public static FragmentBugReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bug_report_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBugReportDialogBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this block to the throw. For example, with btnOK and imgClose
    // present but reasonCheckBoxList absent, id is R.id.reasonCheckBoxList and reasonList is never
    // looked up.
    missingId: {
      id = R.id.btnOK;
      MaterialButton btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      // The root doubles as dialogContainer and is taken by cast instead of lookup. A root that is
      // not a RelativeLayout fails here with ClassCastException.
      RelativeLayout dialogContainer = (RelativeLayout) rootView;

      id = R.id.imgClose;
      AppCompatImageButton imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.reasonCheckBoxList;
      LinearLayout reasonCheckBoxList = ViewBindings.findChildViewById(rootView, id);
      if (reasonCheckBoxList == null) {
        break missingId;
      }

      id = R.id.reasonList;
      NestedScrollView reasonList = ViewBindings.findChildViewById(rootView, id);
      if (reasonList == null) {
        break missingId;
      }

      return new FragmentBugReportDialogBinding((RelativeLayout) rootView, btnOK, dialogContainer,
          imgClose, reasonCheckBoxList, reasonList);
    }
    // Converts the numeric id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
