/*
 * Holds the views of a call-end screen under a ConstraintLayout root: FrameLayout containers,
 * image views for a contact picture, LinearLayout rows, a MaterialButton and several text views.
 * Each view is a public final field set once in the constructor, so callers read widgets directly
 * and use getRoot for the whole tree.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.abdularis.civ.AvatarImageView;
import com.google.android.material.button.MaterialButton;

public final class ActivityCallEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout animatorContainer;

  @NonNull
  public final MaterialButton btnSeeMore;

  @NonNull
  public final FrameLayout frameProfile;

  /**
   * Two separate picture views are kept: a plain ImageView and an AvatarImageView from the
   * com.github.abdularis.civ library. Which one is shown is decided outside this class.
   */
  @NonNull
  public final ImageView imgBlankProfile;

  @NonNull
  public final AvatarImageView imgContactIcon;

  /**
   * The rows are typed as plain LinearLayout, so any click handling is attached to these fields by
   * the caller.
   */
  @NonNull
  public final LinearLayout linAddContact;

  @NonNull
  public final LinearLayout linCallBack;

  @NonNull
  public final LinearLayout linEditContact;

  @NonNull
  public final LinearLayout linGradientContainer;

  @NonNull
  public final LinearLayout linSendSms;

  @NonNull
  public final ImageView subFastScrollerImgClose;

  /**
   * The seven text views that follow are all AppCompatTextView, so their text is set directly
   * through these fields.
   */
  @NonNull
  public final AppCompatTextView numberWithTypeLabel;

  @NonNull
  public final AppCompatTextView txtAppName;

  @NonNull
  public final AppCompatTextView txtCallEndStatus;

  @NonNull
  public final AppCompatTextView txtCallNameOrNumber;

  @NonNull
  public final AppCompatTextView txtCallRegion;

  @NonNull
  public final AppCompatTextView txtCallingTime;

  @NonNull
  public final AppCompatTextView txtEndCallTime;

  /**
   * Parameters follow the field order, and each argument goes to the field of the same name.
   * Adding a view means adding a field, a parameter and an assignment together.
   */
  private ActivityCallEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull FrameLayout animatorContainer,
      @NonNull MaterialButton btnSeeMore, @NonNull FrameLayout frameProfile,
      @NonNull ImageView imgBlankProfile, @NonNull AvatarImageView imgContactIcon,
      @NonNull LinearLayout linAddContact, @NonNull LinearLayout linCallBack,
      @NonNull LinearLayout linEditContact, @NonNull LinearLayout linGradientContainer,
      @NonNull LinearLayout linSendSms, @NonNull ImageView subFastScrollerImgClose,
      @NonNull AppCompatTextView numberWithTypeLabel, @NonNull AppCompatTextView txtAppName,
      @NonNull AppCompatTextView txtCallEndStatus, @NonNull AppCompatTextView txtCallNameOrNumber,
      @NonNull AppCompatTextView txtCallRegion, @NonNull AppCompatTextView txtCallingTime,
      @NonNull AppCompatTextView txtEndCallTime) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.animatorContainer = animatorContainer;
    this.btnSeeMore = btnSeeMore;
    this.frameProfile = frameProfile;
    this.imgBlankProfile = imgBlankProfile;
    this.imgContactIcon = imgContactIcon;
    this.linAddContact = linAddContact;
    this.linCallBack = linCallBack;
    this.linEditContact = linEditContact;
    this.linGradientContainer = linGradientContainer;
    this.linSendSms = linSendSms;
    this.subFastScrollerImgClose = subFastScrollerImgClose;
    this.numberWithTypeLabel = numberWithTypeLabel;
    this.txtAppName = txtAppName;
    this.txtCallEndStatus = txtCallEndStatus;
    this.txtCallNameOrNumber = txtCallNameOrNumber;
    this.txtCallRegion = txtCallRegion;
    this.txtCallingTime = txtCallingTime;
    this.txtEndCallTime = txtEndCallTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
