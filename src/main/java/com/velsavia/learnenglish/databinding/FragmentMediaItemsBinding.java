/*
 * Holds typed references to a RecyclerView of media items and a TextView named for the no-media
 * case. getRoot returns the enclosing ConstraintLayout.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentMediaItemsBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public RecyclerView mediaItemsRecyclerView;

  @NonNull
  public TextView txtNoMedia;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
