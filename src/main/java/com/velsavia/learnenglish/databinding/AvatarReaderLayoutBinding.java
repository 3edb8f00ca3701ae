/*
 * Binds a reader layout whose root is a LinearLayout. The static bind method looks up each
 * required child by resource id and throws as soon as one is absent. Otherwise it builds a holder
 * whose final fields give typed access to the loading spinner, the card, the avatar image, the
 * accent and role-name text views and the media player view. getRoot returns the same view that
 * was passed to bind, so callers can attach it to a parent or window.
 */
package com.velsavia.learnenglish.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.card.MaterialCardView;
import com.velsavia.learnenglish.R;

public final class AvatarReaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpinKitView avatarReaderLoadingView;

  @NonNull
  public final MaterialCardView cardViewAvtarReader;

  @NonNull
  public final AppCompatImageView imgWordExplainerAvatar;

  /**
   * Same object as rootView, exposed publicly as a LinearLayout; bind fills it by casting the
   * passed view, not by looking up a child id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatTextView wordReaderAccent;

  @NonNull
  public final PlayerView wordReaderPlayerView;

  @NonNull
  public final AppCompatTextView wordReaderRoleName;

  private AvatarReaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SpinKitView avatarReaderLoadingView, @NonNull MaterialCardView cardViewAvtarReader,
      @NonNull AppCompatImageView imgWordExplainerAvatar, @NonNull LinearLayout root,
      @NonNull AppCompatTextView wordReaderAccent, @NonNull PlayerView wordReaderPlayerView,
      @NonNull AppCompatTextView wordReaderRoleName) {
    this.rootView = rootView;
    this.avatarReaderLoadingView = avatarReaderLoadingView;
    this.cardViewAvtarReader = cardViewAvtarReader;
    this.imgWordExplainerAvatar = imgWordExplainerAvatar;
    this.root = root;
    this.wordReaderAccent = wordReaderAccent;
    this.wordReaderPlayerView = wordReaderPlayerView;
    this.wordReaderRoleName = wordReaderRoleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks views up in a fixed order: spinner, card, avatar image, accent, player, role name. id
   * always holds the id last tried, so after a null lookup it names the view that is missing. A
   * root that is not a LinearLayout fails with ClassCastException instead of this exception.
   */
  @NonNull
  public static AvatarReaderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatarReaderLoadingView;
      SpinKitView avatarReaderLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (avatarReaderLoadingView == null) {
        break missingId;
      }

      id = R.id.cardViewAvtarReader;
      MaterialCardView cardViewAvtarReader = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAvtarReader == null) {
        break missingId;
      }

      id = R.id.imgWordExplainerAvatar;
      AppCompatImageView imgWordExplainerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgWordExplainerAvatar == null) {
        break missingId;
      }

      // Not a lookup: the root itself fills the root field, so there is no id to check here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.wordReaderAccent;
      AppCompatTextView wordReaderAccent = ViewBindings.findChildViewById(rootView, id);
      if (wordReaderAccent == null) {
        break missingId;
      }

      id = R.id.wordReaderPlayerView;
      PlayerView wordReaderPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (wordReaderPlayerView == null) {
        break missingId;
      }

      id = R.id.wordReaderRoleName;
      AppCompatTextView wordReaderRoleName = ViewBindings.findChildViewById(rootView, id);
      if (wordReaderRoleName == null) {
        break missingId;
      }

      return new AvatarReaderLayoutBinding((LinearLayout) rootView, avatarReaderLoadingView,
          cardViewAvtarReader, imgWordExplainerAvatar, root, wordReaderAccent, wordReaderPlayerView,
          wordReaderRoleName);
    }
    // getResourceName turns the numeric id into a full name such as package:id/wordReaderAccent
    // for the message; an id unknown to the resources makes it throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
