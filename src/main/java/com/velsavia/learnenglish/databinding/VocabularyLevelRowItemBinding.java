/*
 * Binding for a level row made of one MaterialButton; getRoot returns it typed as MaterialButton,
 * so callers can set text or listeners without casting.
 */
package com.velsavia.learnenglish.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class VocabularyLevelRowItemBinding implements ViewBinding {
  @NonNull
  private MaterialButton rootView;

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }
}
