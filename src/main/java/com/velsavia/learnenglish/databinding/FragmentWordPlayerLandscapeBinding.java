/*
 * Wraps an inflated landscape word-player layout and gives typed, non-null references to its
 * views, including two nested bindings for included layouts. Callers can call inflate, which
 * inflates the layout resource and hands the new root to bind, or they can call bind directly on a
 * view tree they already have. bind looks up every required child by id in a fixed order and, if
 * all are present, passes them to the private constructor. The first absent id stops the search
 * and ends in a NullPointerException that names that id's resource. Every field is final, so a
 * binding's references stay fixed once it is built.
 */
package com.velsavia.learnenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, through the private constructor, so a caller never holds a partly
 * filled binding.
 */
public final class FragmentWordPlayerLandscapeBinding implements ViewBinding {
  /**
   * The layout's outermost view; the public field root refers to the same object, because bind
   * fills both from one cast of its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is the view carrying the matching id somewhere below the root, checked
   * non-null by bind before construction.
   */
  @NonNull
  public final CircleImageView avatarIconOnCover;

  @NonNull
  public final SpinKitView avatarReaderLoadingView;

  @NonNull
  public final FrameLayout bgPlayerContainer;

  @NonNull
  public final PlayerView bgPlayerView;

  @NonNull
  public final AppCompatTextView brandTextView;

  @NonNull
  public final MaterialCardView cardViewAvtarReader;

  /**
   * Binding for an included layout: bind finds the include's root by id as a plain View, then lets
   * CharacterDescriptionAccentBinding.bind resolve that layout's own children.
   */
  @NonNull
  public final CharacterDescriptionAccentBinding characterDescriptionAccent;

  @NonNull
  public final AppCompatTextView formattedDirectTrans;

  @NonNull
  public final AppCompatTextView formattedDirectTrans2;

  @NonNull
  public final AppCompatTextView formattedPhonetic;

  @NonNull
  public final AppCompatTextView formattedPhonetic2;

  @NonNull
  public final ConstraintLayout fullScreenTipsOverlay;

  /**
   * Guidelines draw nothing, yet bind requires each one like any other view, so deleting a
   * guideline from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineBottom2;

  @NonNull
  public final Guideline guidelineBottom3;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEnd2;

  @NonNull
  public final Guideline guidelineMiddleHorizontal;

  @NonNull
  public final Guideline guidelineMiddleHorizontal2;

  @NonNull
  public final Guideline guidelineMiddleVertical;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStart2;

  @NonNull
  public final Guideline guidelineTipsMidHorizontal;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineTop2;

  @NonNull
  public final Guideline guidelineTop3;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final AppCompatImageView imageViewAtParentBottom;

  @NonNull
  public final AppCompatImageView imgWordExplainerAvatar;

  /**
   * Nested binding built the same way as characterDescriptionAccent, from the view found under the
   * layoutWordCover id.
   */
  @NonNull
  public final LayoutWordCoverBinding layoutWordCover;

  @NonNull
  public final AppCompatTextView lyricText;

  @NonNull
  public final AppCompatTextView lyricTrans;

  @NonNull
  public final LyricsView lyricView;

  @NonNull
  public final AppCompatTextView nameTextViewOnCover;

  /**
   * Same object as getRoot(); it is taken by casting the root instead of by lookup, because
   * ViewBindings.findChildViewById searches only the views beneath the root and skips the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView showItHasSlowerReplay;

  @NonNull
  public final AppCompatTextView wordAtParentTop;

  @NonNull
  public final AppCompatTextView wordMainTitle;

  @NonNull
  public final LinearLayout wordPhoneticTransContainer;

  @NonNull
  public final PlayerView wordReaderPlayerView;

  @NonNull
  public final PlayerView wordTipsBGPlayerView;

  /**
   * Parameters match the fields one to one, and bind's call must list them in exactly this order.
   * Many share a type, such as the Guideline and AppCompatTextView ones, so swapping two of them
   * still compiles but silently binds the wrong view to a field.
   */
  private FragmentWordPlayerLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarIconOnCover, @NonNull SpinKitView avatarReaderLoadingView,
      @NonNull FrameLayout bgPlayerContainer, @NonNull PlayerView bgPlayerView,
      @NonNull AppCompatTextView brandTextView, @NonNull MaterialCardView cardViewAvtarReader,
      @NonNull CharacterDescriptionAccentBinding characterDescriptionAccent,
      @NonNull AppCompatTextView formattedDirectTrans,
      @NonNull AppCompatTextView formattedDirectTrans2, @NonNull AppCompatTextView formattedPhonetic,
      @NonNull AppCompatTextView formattedPhonetic2,
      @NonNull ConstraintLayout fullScreenTipsOverlay, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineBottom2, @NonNull Guideline guidelineBottom3,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineEnd2,
      @NonNull Guideline guidelineMiddleHorizontal, @NonNull Guideline guidelineMiddleHorizontal2,
      @NonNull Guideline guidelineMiddleVertical, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineStart2, @NonNull Guideline guidelineTipsMidHorizontal,
      @NonNull Guideline guidelineTop, @NonNull Guideline guidelineTop2,
      @NonNull Guideline guidelineTop3, @NonNull FrameLayout imageContainer,
      @NonNull AppCompatImageView imageViewAtParentBottom,
      @NonNull AppCompatImageView imgWordExplainerAvatar,
      @NonNull LayoutWordCoverBinding layoutWordCover, @NonNull AppCompatTextView lyricText,
      @NonNull AppCompatTextView lyricTrans, @NonNull LyricsView lyricView,
      @NonNull AppCompatTextView nameTextViewOnCover, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView showItHasSlowerReplay, @NonNull AppCompatTextView wordAtParentTop,
      @NonNull AppCompatTextView wordMainTitle, @NonNull LinearLayout wordPhoneticTransContainer,
      @NonNull PlayerView wordReaderPlayerView, @NonNull PlayerView wordTipsBGPlayerView) {
    // Plain assignment with no checks of its own; non-null values rely on bind having rejected any
    // missing view first.
    this.rootView = rootView;
    this.avatarIconOnCover = avatarIconOnCover;
    this.avatarReaderLoadingView = avatarReaderLoadingView;
    this.bgPlayerContainer = bgPlayerContainer;
    this.bgPlayerView = bgPlayerView;
    this.brandTextView = brandTextView;
    this.cardViewAvtarReader = cardViewAvtarReader;
    this.characterDescriptionAccent = characterDescriptionAccent;
    this.formattedDirectTrans = formattedDirectTrans;
    this.formattedDirectTrans2 = formattedDirectTrans2;
    this.formattedPhonetic = formattedPhonetic;
    this.formattedPhonetic2 = formattedPhonetic2;
    this.fullScreenTipsOverlay = fullScreenTipsOverlay;
    this.guidelineBottom = guidelineBottom;
    this.guidelineBottom2 = guidelineBottom2;
    this.guidelineBottom3 = guidelineBottom3;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEnd2 = guidelineEnd2;
    this.guidelineMiddleHorizontal = guidelineMiddleHorizontal;
    this.guidelineMiddleHorizontal2 = guidelineMiddleHorizontal2;
    this.guidelineMiddleVertical = guidelineMiddleVertical;
    this.guidelineStart = guidelineStart;
    this.guidelineStart2 = guidelineStart2;
    this.guidelineTipsMidHorizontal = guidelineTipsMidHorizontal;
    this.guidelineTop = guidelineTop;
    this.guidelineTop2 = guidelineTop2;
    this.guidelineTop3 = guidelineTop3;
    this.imageContainer = imageContainer;
    this.imageViewAtParentBottom = imageViewAtParentBottom;
    this.imgWordExplainerAvatar = imgWordExplainerAvatar;
    this.layoutWordCover = layoutWordCover;
    this.lyricText = lyricText;
    this.lyricTrans = lyricTrans;
    this.lyricView = lyricView;
    this.nameTextViewOnCover = nameTextViewOnCover;
    this.root = root;
    this.showItHasSlowerReplay = showItHasSlowerReplay;
    this.wordAtParentTop = wordAtParentTop;
    this.wordMainTitle = wordMainTitle;
    this.wordPhoneticTransContainer = wordPhoneticTransContainer;
    this.wordReaderPlayerView = wordReaderPlayerView;
    this.wordTipsBGPlayerView = wordTipsBGPlayerView;
  }

  /**
   * Returns the outermost ConstraintLayout, the view to attach to a parent or set as content; it
   * is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null whenever attachToParent is true, because the method calls
   * parent.addView on it. When parent is null and attachToParent is false, the layout is inflated
   * on its own.
   */
  @NonNull
  public static FragmentWordPlayerLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent, which LayoutInflater returns when attaching. A non-null parent still supplies layout
    // params for the new root.
    View root = inflater.inflate(R.layout.fragment_word_player_landscape, parent, false);
    if (attachToParent) {
      // Attaching by hand, after inflating unattached, keeps root pointing at the inflated layout,
      // which is what bind needs.
      parent.addView(root);
    }
    // The fresh tree is checked at once, so a layout resource lacking any required id fails here
    // rather than at first use of a field.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout and that holds every required id below
   * that root. On success every field of the result is non-null.
   */
  @NonNull
  public static FragmentWordPlayerLandscapeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets one shared throw serve every lookup: success returns from inside the
    // block, and only a break reaches the lines after it.
    missingId: {
      // Lookups run in field order and stop at the first absence, so when several views are
      // missing, only the first one in this order is reported.
      id = R.id.avatarIconOnCover;
      CircleImageView avatarIconOnCover = ViewBindings.findChildViewById(rootView, id);
      if (avatarIconOnCover == null) {
        break missingId;
      }

      id = R.id.avatarReaderLoadingView;
      SpinKitView avatarReaderLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (avatarReaderLoadingView == null) {
        break missingId;
      }

      id = R.id.bgPlayerContainer;
      FrameLayout bgPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bgPlayerContainer == null) {
        break missingId;
      }

      id = R.id.bgPlayerView;
      PlayerView bgPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (bgPlayerView == null) {
        break missingId;
      }

      id = R.id.brandTextView;
      AppCompatTextView brandTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandTextView == null) {
        break missingId;
      }

      id = R.id.cardViewAvtarReader;
      MaterialCardView cardViewAvtarReader = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAvtarReader == null) {
        break missingId;
      }

      id = R.id.characterDescriptionAccent;
      // Fetched as a plain View because it is the root of an included layout; its children are
      // resolved by the nested binding's bind on the next step.
      View characterDescriptionAccent = ViewBindings.findChildViewById(rootView, id);
      if (characterDescriptionAccent == null) {
        break missingId;
      }
      // Runs only after the include's root was found; any failure inside the nested bind comes
      // from that binding, not from this method's missing-id throw.
      CharacterDescriptionAccentBinding binding_characterDescriptionAccent = CharacterDescriptionAccentBinding.bind(characterDescriptionAccent);

      id = R.id.formattedDirectTrans;
      AppCompatTextView formattedDirectTrans = ViewBindings.findChildViewById(rootView, id);
      if (formattedDirectTrans == null) {
        break missingId;
      }

      id = R.id.formattedDirectTrans2;
      AppCompatTextView formattedDirectTrans2 = ViewBindings.findChildViewById(rootView, id);
      if (formattedDirectTrans2 == null) {
        break missingId;
      }

      id = R.id.formattedPhonetic;
      AppCompatTextView formattedPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (formattedPhonetic == null) {
        break missingId;
      }

      id = R.id.formattedPhonetic2;
      AppCompatTextView formattedPhonetic2 = ViewBindings.findChildViewById(rootView, id);
      if (formattedPhonetic2 == null) {
        break missingId;
      }

      id = R.id.fullScreenTipsOverlay;
      ConstraintLayout fullScreenTipsOverlay = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenTipsOverlay == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineBottom2;
      Guideline guidelineBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom2 == null) {
        break missingId;
      }

      id = R.id.guidelineBottom3;
      Guideline guidelineBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom3 == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineEnd2;
      Guideline guidelineEnd2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd2 == null) {
        break missingId;
      }

      id = R.id.guidelineMiddleHorizontal;
      Guideline guidelineMiddleHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddleHorizontal == null) {
        break missingId;
      }

      id = R.id.guidelineMiddleHorizontal2;
      Guideline guidelineMiddleHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddleHorizontal2 == null) {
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

      id = R.id.guidelineStart2;
      Guideline guidelineStart2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart2 == null) {
        break missingId;
      }

      id = R.id.guidelineTipsMidHorizontal;
      Guideline guidelineTipsMidHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTipsMidHorizontal == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.guidelineTop2;
      Guideline guidelineTop2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop2 == null) {
        break missingId;
      }

      id = R.id.guidelineTop3;
      Guideline guidelineTop3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop3 == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imageViewAtParentBottom;
      AppCompatImageView imageViewAtParentBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAtParentBottom == null) {
        break missingId;
      }

      id = R.id.imgWordExplainerAvatar;
      AppCompatImageView imgWordExplainerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgWordExplainerAvatar == null) {
        break missingId;
      }

      id = R.id.layoutWordCover;
      // Same two-step pattern as characterDescriptionAccent: find the include's root here, then
      // wrap it in its own binding.
      View layoutWordCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutWordCover == null) {
        break missingId;
      }
      LayoutWordCoverBinding binding_layoutWordCover = LayoutWordCoverBinding.bind(layoutWordCover);

      id = R.id.lyricText;
      AppCompatTextView lyricText = ViewBindings.findChildViewById(rootView, id);
      if (lyricText == null) {
        break missingId;
      }

      id = R.id.lyricTrans;
      AppCompatTextView lyricTrans = ViewBindings.findChildViewById(rootView, id);
      if (lyricTrans == null) {
        break missingId;
      }

      id = R.id.lyricView;
      LyricsView lyricView = ViewBindings.findChildViewById(rootView, id);
      if (lyricView == null) {
        break missingId;
      }

      id = R.id.nameTextViewOnCover;
      AppCompatTextView nameTextViewOnCover = ViewBindings.findChildViewById(rootView, id);
      if (nameTextViewOnCover == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.showItHasSlowerReplay;
      AppCompatTextView showItHasSlowerReplay = ViewBindings.findChildViewById(rootView, id);
      if (showItHasSlowerReplay == null) {
        break missingId;
      }

      id = R.id.wordAtParentTop;
      AppCompatTextView wordAtParentTop = ViewBindings.findChildViewById(rootView, id);
      if (wordAtParentTop == null) {
        break missingId;
      }

      id = R.id.wordMainTitle;
      AppCompatTextView wordMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (wordMainTitle == null) {
        break missingId;
      }

      id = R.id.wordPhoneticTransContainer;
      LinearLayout wordPhoneticTransContainer = ViewBindings.findChildViewById(rootView, id);
      if (wordPhoneticTransContainer == null) {
        break missingId;
      }

      id = R.id.wordReaderPlayerView;
      PlayerView wordReaderPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (wordReaderPlayerView == null) {
        break missingId;
      }

      id = R.id.wordTipsBGPlayerView;
      PlayerView wordTipsBGPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (wordTipsBGPlayerView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the private field, so
      // rootView and root end up as the same object.
      return new FragmentWordPlayerLandscapeBinding((ConstraintLayout) rootView, avatarIconOnCover,
          avatarReaderLoadingView, bgPlayerContainer, bgPlayerView, brandTextView,
          cardViewAvtarReader, binding_characterDescriptionAccent, formattedDirectTrans,
          formattedDirectTrans2, formattedPhonetic, formattedPhonetic2, fullScreenTipsOverlay,
          guidelineBottom, guidelineBottom2, guidelineBottom3, guidelineEnd, guidelineEnd2,
          guidelineMiddleHorizontal, guidelineMiddleHorizontal2, guidelineMiddleVertical,
          guidelineStart, guidelineStart2, guidelineTipsMidHorizontal, guidelineTop, guidelineTop2,
          guidelineTop3, imageContainer, imageViewAtParentBottom, imgWordExplainerAvatar,
          binding_layoutWordCover, lyricText, lyricTrans, lyricView, nameTextViewOnCover, root,
          showItHasSlowerReplay, wordAtParentTop, wordMainTitle, wordPhoneticTransContainer,
          wordReaderPlayerView, wordTipsBGPlayerView);
    }
    // Example: if guidelineTop is absent, id still holds R.id.guidelineTop when the break fires,
    // and getResourceName yields a name of the form package:id/guidelineTop, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception, never a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
