/*
 * Binds the portrait word-player layout. inflate builds R.layout.activity_word_player_portrait,
 * may add it to a parent, and passes the root to bind. bind fetches seventeen child views by id in
 * a fixed order and stops at the first absent one; otherwise it hands all of them, plus the root,
 * to the private constructor. The root must be a SlidingUpPanelLayout, and it is stored twice: as
 * the private field behind getRoot and as the public slidingLayout field.
 */
package com.velsavia.learnenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.card.MaterialCardView;
import com.velsavia.learnenglish.R;
import com.velsavia.learnenglish.lyrics.LyricsView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class ActivityWordPlayerPortraitBinding implements ViewBinding {
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final SpinKitView avatarReaderLoadingView;

  @NonNull
  public final AppCompatTextView brandName;

  @NonNull
  public final MaterialCardView cardViewAvtarReader;

  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final TextView formattedDirectTrans;

  @NonNull
  public final TextView formattedPhonetic;

  @NonNull
  public final Guideline guidelineMiddleVertical;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final AppCompatImageView imgWordExplainerAvatar;

  @NonNull
  public final LyricsView lyricView;

  /**
   * bind does not look this up by id. It is the root view itself, the same instance that getRoot
   * returns.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final AppCompatTextView txtTier;

  @NonNull
  public final AppCompatTextView wordMainTitle;

  @NonNull
  public final ConstraintLayout wordPhoneticTransContainer;

  @NonNull
  public final PlayerView wordReaderPlayerView;

  @NonNull
  public final TextView wordText;

  /**
   * The constructor is private, so bind is the only way in. It stores each reference without
   * checking, because bind has already rejected nulls.
   */
  private ActivityWordPlayerPortraitBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull SpinKitView avatarReaderLoadingView, @NonNull AppCompatTextView brandName,
      @NonNull MaterialCardView cardViewAvtarReader, @NonNull LinearLayout dragView,
      @NonNull TextView formattedDirectTrans, @NonNull TextView formattedPhonetic,
      @NonNull Guideline guidelineMiddleVertical, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull FrameLayout imageContainer,
      @NonNull AppCompatImageView imgWordExplainerAvatar, @NonNull LyricsView lyricView,
      @NonNull SlidingUpPanelLayout slidingLayout, @NonNull AppCompatTextView txtTier,
      @NonNull AppCompatTextView wordMainTitle,
      @NonNull ConstraintLayout wordPhoneticTransContainer,
      @NonNull PlayerView wordReaderPlayerView, @NonNull TextView wordText) {
    this.rootView = rootView;
    this.avatarReaderLoadingView = avatarReaderLoadingView;
    this.brandName = brandName;
    this.cardViewAvtarReader = cardViewAvtarReader;
    this.dragView = dragView;
    this.formattedDirectTrans = formattedDirectTrans;
    this.formattedPhonetic = formattedPhonetic;
    this.guidelineMiddleVertical = guidelineMiddleVertical;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imageContainer = imageContainer;
    this.imgWordExplainerAvatar = imgWordExplainerAvatar;
    this.lyricView = lyricView;
    this.slidingLayout = slidingLayout;
    this.txtTier = txtTier;
    this.wordMainTitle = wordMainTitle;
    this.wordPhoneticTransContainer = wordPhoneticTransContainer;
    this.wordReaderPlayerView = wordReaderPlayerView;
    this.wordText = wordText;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityWordPlayerPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordPlayerPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the inflater returns the layout root rather than parent,
    // which is what bind needs to cast. Passing parent still gives the root layout params that
    // suit it, and the attach happens manually below.
    View root = inflater.inflate(R.layout.activity_word_player_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches under rootView with ViewBindings.findChildViewById, which returns null for an id it
   * cannot find.
   */
  @NonNull
  public static ActivityWordPlayerPortraitBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is assigned before each lookup, so after a break it holds the id that failed. For
    // example, if avatarReaderLoadingView is found but brand_name is not, id stays R.id.brand_name
    // and the message names that resource.
    missingId: {
      id = R.id.avatarReaderLoadingView;
      // The generic lookup takes its type from the variable. A view that has this id but the wrong
      // class throws ClassCastException here, not the missing-view error.
      SpinKitView avatarReaderLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (avatarReaderLoadingView == null) {
        break missingId;
      }

      id = R.id.brand_name;
      AppCompatTextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.cardViewAvtarReader;
      MaterialCardView cardViewAvtarReader = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAvtarReader == null) {
        break missingId;
      }

      id = R.id.dragView;
      LinearLayout dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.formattedDirectTrans;
      TextView formattedDirectTrans = ViewBindings.findChildViewById(rootView, id);
      if (formattedDirectTrans == null) {
        break missingId;
      }

      id = R.id.formattedPhonetic;
      TextView formattedPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (formattedPhonetic == null) {
        break missingId;
      }

      id = R.id.guidelineMiddleVertical;
      Guideline guidelineMiddleVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddleVertical == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imgWordExplainerAvatar;
      AppCompatImageView imgWordExplainerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgWordExplainerAvatar == null) {
        break missingId;
      }

      id = R.id.lyricView;
      LyricsView lyricView = ViewBindings.findChildViewById(rootView, id);
      if (lyricView == null) {
        break missingId;
      }

      // This cast comes after twelve lookups. A root that is not a SlidingUpPanelLayout, with all
      // earlier views present, throws ClassCastException here, and id is left at R.id.lyricView.
      SlidingUpPanelLayout slidingLayout = (SlidingUpPanelLayout) rootView;

      id = R.id.txtTier;
      AppCompatTextView txtTier = ViewBindings.findChildViewById(rootView, id);
      if (txtTier == null) {
        break missingId;
      }

      id = R.id.wordMainTitle;
      AppCompatTextView wordMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (wordMainTitle == null) {
        break missingId;
      }

      id = R.id.wordPhoneticTransContainer;
      ConstraintLayout wordPhoneticTransContainer = ViewBindings.findChildViewById(rootView, id);
      if (wordPhoneticTransContainer == null) {
        break missingId;
      }

      id = R.id.wordReaderPlayerView;
      PlayerView wordReaderPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (wordReaderPlayerView == null) {
        break missingId;
      }

      id = R.id.wordText;
      TextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The root goes into both the rootView and
      // slidingLayout arguments, so the two fields share one instance.
      return new ActivityWordPlayerPortraitBinding((SlidingUpPanelLayout) rootView,
          avatarReaderLoadingView, brandName, cardViewAvtarReader, dragView, formattedDirectTrans,
          formattedPhonetic, guidelineMiddleVertical, guidelineStart, guidelineTop, imageContainer,
          imgWordExplainerAvatar, lyricView, slidingLayout, txtTier, wordMainTitle,
          wordPhoneticTransContainer, wordReaderPlayerView, wordText);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in the missing
    // entry, for example id/wordText.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a partial binding, means every public field of a
    // returned binding holds a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
