/*
 * Holds typed references to a dialpad panel's views under a root ConstraintLayout returned by
 * getRoot. These are a close image, an inner ConstraintLayout container, a DialpadEditText, the
 * TableLayout holding the keys, and twelve DialpadKey fields.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velsavia.learnenglish.customview.DialpadEditText;
import com.velsavia.learnenglish.customview.DialpadKey;

public final class FragmentIncallDialpadBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatImageView btnDialpadClose;

  @NonNull
  public ConstraintLayout dialogContainer;

  @NonNull
  public DialpadEditText dialpadEditText;

  @NonNull
  public TableLayout dialpadKeysLayout;

  /**
   * Each digit key has its own field, key0 through key9. keyHex and keyStar below complete the set
   * of twelve, so code that handles all keys must refer to every field separately.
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
