/*
 * Wraps a single ConstraintLayout root with no child view fields, so getRoot is the only way to
 * reach the tree.
 */
package com.velsavia.learnenglish.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityComposeLayoutTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityComposeLayoutTestBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
