/*
 * Binds the fragment_fav_words layout, a ConstraintLayout with an empty-state text, a
 * ReviewStageVerticalView, a RecyclerView and a guide text, to final typed fields. inflate
 * inflates the layout detached, optionally adds it to the given parent, and then delegates to
 * bind. bind resolves the four children by id in order before building the holder. If any child is
 * absent, the lookup stops there and throws a NullPointerException carrying that resource's name,
 * so callers get either all four references or none.
 */
package com.velsavia.learnenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavia.learnenglish.R;
import com.velsavia.learnenglish.reviewstage.ReviewStageVerticalView;

public final class FragmentFavWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemsEmptyText;

  @NonNull
  public final ReviewStageVerticalView reviewStageView;

  @NonNull
  public final RecyclerView rvFavWords;

  @NonNull
  public final AppCompatTextView vocabFavGuide;

  private FragmentFavWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemsEmptyText, @NonNull ReviewStageVerticalView reviewStageView,
      @NonNull RecyclerView rvFavWords, @NonNull AppCompatTextView vocabFavGuide) {
    this.rootView = rootView;
    this.itemsEmptyText = itemsEmptyText;
    this.reviewStageView = reviewStageView;
    this.rvFavWords = rvFavWords;
    this.vocabFavGuide = vocabFavGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fav_words, parent, false);
    // parent may be null only when attachToParent is false, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavWordsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, and on a miss id keeps the failing resource. For example, a
    // layout without rvFavWords exits here with id set to R.id.rvFavWords, and vocab_fav_guide is
    // never searched.
    missingId: {
      id = R.id.items_empty_text;
      AppCompatTextView itemsEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (itemsEmptyText == null) {
        break missingId;
      }

      id = R.id.reviewStageView;
      ReviewStageVerticalView reviewStageView = ViewBindings.findChildViewById(rootView, id);
      if (reviewStageView == null) {
        break missingId;
      }

      id = R.id.rvFavWords;
      RecyclerView rvFavWords = ViewBindings.findChildViewById(rootView, id);
      if (rvFavWords == null) {
        break missingId;
      }

      id = R.id.vocab_fav_guide;
      AppCompatTextView vocabFavGuide = ViewBindings.findChildViewById(rootView, id);
      if (vocabFavGuide == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four children are found. A
      // different root type throws ClassCastException rather than the missing-view error.
      return new FragmentFavWordsBinding((ConstraintLayout) rootView, itemsEmptyText,
          reviewStageView, rvFavWords, vocabFavGuide);
    }
    // Turns the failing numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
