/*
 * Binds the fragment_word_dict layout to final, typed references for eighteen views: a
 * ConstraintLayout root and seventeen children, among them two drag recycler views, two
 * FastScrollerViews, two progress bars and two Lottie animations. inflate builds the view tree
 * from the layout resource and passes the root to bind. bind finds each child by id under that
 * root, then hands all of them to the private constructor, so an instance exists only once every
 * view has been found. If any lookup returns null, bind throws a NullPointerException that names
 * that id, and no partly filled binding is ever returned.
 */
package com.velsavia.learnenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velsavia.learnenglish.R;
import com.velsavia.learnenglish.customview.BottomDragRecyclerView;
import com.velsavia.learnenglish.customview.TopDragRecyclerView;
import com.solrimex.indicatorfastscroll.FastScrollerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentWordDictBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to ConstraintLayout only after all
   * lookups succeed, so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView btnAvatarIcon;

  /**
   * A second ConstraintLayout nested under the root. It is distinct from rootView even though the
   * two share a type.
   */
  @NonNull
  public final ConstraintLayout dashboard;

  @NonNull
  public final AppCompatImageButton dashboardCloseButton;

  /**
   * The view under dashboard_recycler_view must be this project class. A plain RecyclerView there
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final BottomDragRecyclerView dashboardRecyclerView;

  @NonNull
  public final AppCompatTextView fastScrollerThumbText;

  @NonNull
  public final LinearLayout loadBarProgressBarBanner;

  @NonNull
  public final ProgressBar loadDataBar;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final FastScrollerView mainFastScroller;

  @NonNull
  public final ProgressBar progressTextBackground;

  @NonNull
  public final FrameLayout progressTextLayout;

  @NonNull
  public final FastScrollerView subFastScroller;

  @NonNull
  public final LottieAnimationView subFastScrollerAnimationView;

  @NonNull
  public final AppCompatImageButton subFastScrollerImgClose;

  @NonNull
  public final FrameLayout subFastScrollerThumb;

  @NonNull
  public final AppCompatTextView wordTextBanner;

  @NonNull
  public final TopDragRecyclerView wordTopDragRecyclerView;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind passes only
   * non-null views. Many parameters share a type: two each of ConstraintLayout,
   * AppCompatImageButton, AppCompatTextView, ProgressBar, LottieAnimationView, FastScrollerView
   * and FrameLayout. Only the argument order in bind keeps each field tied to its own id, and a
   * swap there would still compile.
   */
  private FragmentWordDictBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView btnAvatarIcon, @NonNull ConstraintLayout dashboard,
      @NonNull AppCompatImageButton dashboardCloseButton,
      @NonNull BottomDragRecyclerView dashboardRecyclerView,
      @NonNull AppCompatTextView fastScrollerThumbText,
      @NonNull LinearLayout loadBarProgressBarBanner, @NonNull ProgressBar loadDataBar,
      @NonNull LottieAnimationView loadingAnimation, @NonNull FastScrollerView mainFastScroller,
      @NonNull ProgressBar progressTextBackground, @NonNull FrameLayout progressTextLayout,
      @NonNull FastScrollerView subFastScroller,
      @NonNull LottieAnimationView subFastScrollerAnimationView,
      @NonNull AppCompatImageButton subFastScrollerImgClose,
      @NonNull FrameLayout subFastScrollerThumb, @NonNull AppCompatTextView wordTextBanner,
      @NonNull TopDragRecyclerView wordTopDragRecyclerView) {
    // These are plain copies with no null checks, because bind has already rejected every null
    // lookup.
    this.rootView = rootView;
    this.btnAvatarIcon = btnAvatarIcon;
    this.dashboard = dashboard;
    this.dashboardCloseButton = dashboardCloseButton;
    this.dashboardRecyclerView = dashboardRecyclerView;
    this.fastScrollerThumbText = fastScrollerThumbText;
    this.loadBarProgressBarBanner = loadBarProgressBarBanner;
    this.loadDataBar = loadDataBar;
    this.loadingAnimation = loadingAnimation;
    this.mainFastScroller = mainFastScroller;
    this.progressTextBackground = progressTextBackground;
    this.progressTextLayout = progressTextLayout;
    this.subFastScroller = subFastScroller;
    this.subFastScrollerAnimationView = subFastScrollerAnimationView;
    this.subFastScrollerImgClose = subFastScrollerImgClose;
    this.subFastScrollerThumb = subFastScrollerThumb;
    this.wordTextBanner = wordTextBanner;
    this.wordTopDragRecyclerView = wordTopDragRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout, optionally adds it to parent, then runs bind. When attachToParent is
   * true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentWordDictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root. A non-null parent still supplies
    // the LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_word_dict, parent, false);
    // The root is added to parent before bind runs, so if bind then throws, the root stays inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only below root, not all of parent, so same-id views elsewhere in parent are
    // not matched.
    return bind(root);
  }

  /**
   * Looks up the seventeen child ids in a fixed order inside a labeled block. Success returns from
   * inside the block, so the code after it runs only after a break on the first null.
   */
  @NonNull
  public static FragmentWordDictBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // break missingId skips the remaining lookups and the return, and lands on the error report.
    missingId: {
      // Because lookups run in this order, if btnAvatarIcon and dashboard are both missing, only
      // btnAvatarIcon is reported.
      id = R.id.btnAvatarIcon;
      CircleImageView btnAvatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnAvatarIcon == null) {
        break missingId;
      }

      id = R.id.dashboard;
      ConstraintLayout dashboard = ViewBindings.findChildViewById(rootView, id);
      if (dashboard == null) {
        break missingId;
      }

      id = R.id.dashboard_close_button;
      AppCompatImageButton dashboardCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dashboardCloseButton == null) {
        break missingId;
      }

      // A view here that exists but is not a BottomDragRecyclerView throws ClassCastException at
      // this assignment, not the missing-view message.
      id = R.id.dashboard_recycler_view;
      BottomDragRecyclerView dashboardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardRecyclerView == null) {
        break missingId;
      }

      id = R.id.fast_scroller_thumb_text;
      AppCompatTextView fastScrollerThumbText = ViewBindings.findChildViewById(rootView, id);
      if (fastScrollerThumbText == null) {
        break missingId;
      }

      id = R.id.loadBarProgressBarBanner;
      LinearLayout loadBarProgressBarBanner = ViewBindings.findChildViewById(rootView, id);
      if (loadBarProgressBarBanner == null) {
        break missingId;
      }

      id = R.id.loadDataBar;
      ProgressBar loadDataBar = ViewBindings.findChildViewById(rootView, id);
      if (loadDataBar == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.main_fast_scroller;
      FastScrollerView mainFastScroller = ViewBindings.findChildViewById(rootView, id);
      if (mainFastScroller == null) {
        break missingId;
      }

      id = R.id.progressTextBackground;
      ProgressBar progressTextBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressTextBackground == null) {
        break missingId;
      }

      id = R.id.progressTextLayout;
      FrameLayout progressTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressTextLayout == null) {
        break missingId;
      }

      // If this is the first missing view, the eleven lookups before it have all succeeded and the
      // report names sub_fast_scroller.
      id = R.id.sub_fast_scroller;
      FastScrollerView subFastScroller = ViewBindings.findChildViewById(rootView, id);
      if (subFastScroller == null) {
        break missingId;
      }

      id = R.id.sub_fast_scroller_animation_view;
      LottieAnimationView subFastScrollerAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (subFastScrollerAnimationView == null) {
        break missingId;
      }

      id = R.id.subFastScrollerImgClose;
      AppCompatImageButton subFastScrollerImgClose = ViewBindings.findChildViewById(rootView, id);
      if (subFastScrollerImgClose == null) {
        break missingId;
      }

      id = R.id.sub_fast_scroller_thumb;
      FrameLayout subFastScrollerThumb = ViewBindings.findChildViewById(rootView, id);
      if (subFastScrollerThumb == null) {
        break missingId;
      }

      id = R.id.wordTextBanner;
      AppCompatTextView wordTextBanner = ViewBindings.findChildViewById(rootView, id);
      if (wordTextBanner == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all seventeen children are non-null.
      id = R.id.word_top_drag_recycler_view;
      TopDragRecyclerView wordTopDragRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (wordTopDragRecyclerView == null) {
        break missingId;
      }

      // This is the only place an instance is created. The argument order here must match the
      // constructor's parameter list.
      return new FragmentWordDictBinding((ConstraintLayout) rootView, btnAvatarIcon, dashboard,
          dashboardCloseButton, dashboardRecyclerView, fastScrollerThumbText,
          loadBarProgressBarBanner, loadDataBar, loadingAnimation, mainFastScroller,
          progressTextBackground, progressTextLayout, subFastScroller, subFastScrollerAnimationView,
          subFastScrollerImgClose, subFastScrollerThumb, wordTextBanner, wordTopDragRecyclerView);
    }
    // id still holds the lookup that failed. getResourceName gives its full name, for example
    // com.velsavia.learnenglish:id/dashboard.
    String missingId = rootView.getResources().getResourceName(id);
    // Because every lookup comes before construction, this throw replaces the result entirely.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
