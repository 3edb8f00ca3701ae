/*
 * Binds the lyrics_view_no_control layout. inflate builds the tree and passes it to bind, which
 * finds a fading-mask image, a loading frame, a progress bar and a RecyclerView under the root.
 * The root ConstraintLayout is stored both as rootView and as lyricsViewRoot. Lookups run in
 * field-name order, and the first missing view ends binding with a NullPointerException naming its
 * id.
 */
package com.velsavia.learnenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavia.learnenglish.R;

public final class LyricsViewNoControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fadingMask;

  @NonNull
  public final FrameLayout loadingBar;

  @NonNull
  public final ConstraintLayout lyricsViewRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind after every view was found.
   */
  private LyricsViewNoControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fadingMask, @NonNull FrameLayout loadingBar,
      @NonNull ConstraintLayout lyricsViewRoot, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.fadingMask = fadingMask;
    this.loadingBar = loadingBar;
    this.lyricsViewRoot = lyricsViewRoot;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyricsViewNoControlBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached but with parent so layout parameters match; an attach request adds the
    // root afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.lyrics_view_no_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyricsViewNoControlBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports the first missing view in this order:
    // fadingMask, loadingBar, progressBar, recyclerView.
    missingId: {
      id = R.id.fadingMask;
      ImageView fadingMask = ViewBindings.findChildViewById(rootView, id);
      if (fadingMask == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      FrameLayout loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      // lyricsViewRoot is the root itself, not a child found by id; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout lyricsViewRoot = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as lyricsViewRoot.
      return new LyricsViewNoControlBinding((ConstraintLayout) rootView, fadingMask, loadingBar,
          lyricsViewRoot, progressBar, recyclerView);
    }
    // The failing id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
