/*
 * Holds a typed reference to the one ViewPager2, viewPagerWords, in a layout whose
 * ConstraintLayout root is returned by getRoot.
 */
package com.velsavia.learnenglish.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class FragmentVocabularyWordsBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ViewPager2 viewPagerWords;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
