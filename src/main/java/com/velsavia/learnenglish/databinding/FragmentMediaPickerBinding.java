/*
 * Holds typed references to a media picker screen under a root ConstraintLayout. The views are an
 * ad FrameLayout, a RelativeLayout top bar, a TabLayout beside a ViewPager2, and two
 * RecyclerViews, one for an album drop-down and one for selected items. There are also ImageViews
 * for delete, preview, file-manager selection and close, several TextViews and LinearLayouts, a
 * FloatingActionButton, a preview FrameLayout and a media3 PlayerView.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMediaPickerBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public FrameLayout adContainer;

  @NonNull
  public LinearLayout constrainSelected;

  @NonNull
  public RecyclerView dropDownAlbumsRecyclerView;

  @NonNull
  public FloatingActionButton floatSelectionDone;

  @NonNull
  public FrameLayout framePreviewMedia;

  @NonNull
  public ImageView imgDeleteMediaItems;

  @NonNull
  public ImageView imgPreview;

  @NonNull
  public ImageView imgSelectFromFileManager;

  @NonNull
  public LinearLayout linDeleteItems;

  @NonNull
  public RelativeLayout relTopBar;

  /**
   * A Guideline draws nothing. It only gives other children of the ConstraintLayout a line to be
   * positioned against.
   */
  @NonNull
  public Guideline selectedMediaItemGuideLine;

  @NonNull
  public RecyclerView selectedMediaItemsRecyclerview;

  @NonNull
  public ImageView subFastScrollerImgClose;

  @NonNull
  public TabLayout tabLayoutMediaItem;

  @NonNull
  public TextView txtAlbumDropDown;

  @NonNull
  public TextView txtNoSelectPhotos;

  @NonNull
  public TextView txtSelectPhotoVideos;

  @NonNull
  public ViewPager2 viewPagerMediaItems;

  @NonNull
  public PlayerView wordReaderPlayerView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
