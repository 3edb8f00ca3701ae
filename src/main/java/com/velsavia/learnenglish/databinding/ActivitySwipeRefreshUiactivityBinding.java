/*
 * Pairs a RecyclerView with a SwipeRefreshLayout under a RelativeLayout root. getRoot returns the
 * private root field unchanged, and the class has no inflate or bind method of its own.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivitySwipeRefreshUiactivityBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public RecyclerView recyclerView;

  @NonNull
  public SwipeRefreshLayout swipeRefreshLayout;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
