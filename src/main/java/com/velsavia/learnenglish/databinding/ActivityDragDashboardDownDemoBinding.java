/*
 * Collects the views of a dashboard screen under a ConstraintLayout root: a toolbar with a search
 * icon and SearchView, two drag recycler views, two FastScrollerView instances, and an inner
 * dashboard ConstraintLayout with a close button. Callers reach each view through its final field
 * and the whole tree through getRoot.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velsavia.learnenglish.customview.BottomDragRecyclerView;
import com.velsavia.learnenglish.customview.TopDragRecyclerView;
import com.solrimex.indicatorfastscroll.FastScrollerView;

public final class ActivityDragDashboardDownDemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * dashboard and rootLayout are both ConstraintLayouts held in addition to rootView; getRoot
   * returns only rootView.
   */
  @NonNull
  public final ConstraintLayout dashboard;

  @NonNull
  public final AppCompatImageButton dashboardCloseButton;

  /**
   * The two recycler fields use the project's BottomDragRecyclerView and TopDragRecyclerView types
   * from the customview package rather than plain RecyclerView, so their own methods can be called
   * without a cast.
   */
  @NonNull
  public final BottomDragRecyclerView dashboardRecyclerView;

  /**
   * mainFastScroller and subFastScroller are two separate FastScrollerView instances from the
   * indicatorfastscroll library.
   */
  @NonNull
  public final FastScrollerView mainFastScroller;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final FastScrollerView subFastScroller;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopDragRecyclerView wordTopDragRecyclerView;

  private ActivityDragDashboardDownDemoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dashboard, @NonNull AppCompatImageButton dashboardCloseButton,
      @NonNull BottomDragRecyclerView dashboardRecyclerView,
      @NonNull FastScrollerView mainFastScroller, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView searchIcon, @NonNull SearchView searchView,
      @NonNull FastScrollerView subFastScroller, @NonNull Toolbar toolbar,
      @NonNull TopDragRecyclerView wordTopDragRecyclerView) {
    this.rootView = rootView;
    this.dashboard = dashboard;
    this.dashboardCloseButton = dashboardCloseButton;
    this.dashboardRecyclerView = dashboardRecyclerView;
    this.mainFastScroller = mainFastScroller;
    this.rootLayout = rootLayout;
    this.searchIcon = searchIcon;
    this.searchView = searchView;
    this.subFastScroller = subFastScroller;
    this.toolbar = toolbar;
    this.wordTopDragRecyclerView = wordTopDragRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
