/*
 * Holds typed references to a dial pad screen rooted in a RelativeLayout. It covers the number
 * field, call and delete IconButtons, an add-contact image, the TableLayout of keys, a fragment
 * container for suggestions, and a bottom menu with add-new, add-to-existing and send-SMS rows.
 * getRoot returns the stored rootView field.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.velsavia.learnenglish.customview.DialpadEditText;
import com.velsavia.learnenglish.customview.DialpadKey;
import com.velsavia.learnenglish.customview.IconButton;

public final class DialPadActivityBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public FragmentContainerView dialpadActivitySuggestionsContainer;

  @NonNull
  public ImageView dialpadButtonAddContact;

  @NonNull
  public IconButton dialpadButtonCall;

  @NonNull
  public IconButton dialpadButtonDelete;

  @NonNull
  public DialpadEditText dialpadEditText;

  @NonNull
  public TableLayout dialpadKeysLayout;

  @NonNull
  public RelativeLayout dialpadSuggestionsView;

  /**
   * One DialpadKey field per key: key0 to key9 for the digits, plus keyStar and keyHex; these
   * twelve keys are held in dialpadKeysLayout.
   */
  @NonNull
  public DialpadKey key0;

  @NonNull
  public DialpadKey key1;

  @NonNull
  public DialpadKey key2;

  @NonNull
  public DialpadKey key3;

  @NonNull
  public DialpadKey key4;

  @NonNull
  public DialpadKey key5;

  @NonNull
  public DialpadKey key6;

  @NonNull
  public DialpadKey key7;

  @NonNull
  public DialpadKey key8;

  @NonNull
  public DialpadKey key9;

  @NonNull
  public DialpadKey keyHex;

  @NonNull
  public DialpadKey keyStar;

  /**
   * These three rows and linBottomCreateContactMenu form the bottom menu for creating a contact
   * from the typed number.
   */
  @NonNull
  public LinearLayout linAddNewContact;

  @NonNull
  public LinearLayout linAddToExisting;

  @NonNull
  public LinearLayout linBottomCreateContactMenu;

  @NonNull
  public LinearLayout linSendSms;

  @NonNull
  public RelativeLayout relBottomCallingView;

  @NonNull
  public CardView relDialNumberView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
