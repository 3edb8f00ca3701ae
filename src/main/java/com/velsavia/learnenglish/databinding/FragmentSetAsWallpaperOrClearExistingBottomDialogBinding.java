/*
 * Holds typed references to three MaterialButtons, btnCancel, btnClearExisting and
 * btnSetAsWallpaper, plus an inner dialogContainer LinearLayout. All of them sit under a
 * LinearLayout root that getRoot returns.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentSetAsWallpaperOrClearExistingBottomDialogBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public MaterialButton btnCancel;

  @NonNull
  public MaterialButton btnClearExisting;

  @NonNull
  public MaterialButton btnSetAsWallpaper;

  @NonNull
  public LinearLayout dialogContainer;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
