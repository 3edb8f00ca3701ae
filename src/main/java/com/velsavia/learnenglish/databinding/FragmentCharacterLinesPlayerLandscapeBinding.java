/*
 * Binds a landscape character-lines player layout to typed fields for its texts, guidelines, movie
 * containers and the included accent view. inflate builds the view tree from the layout resource
 * and forwards it to bind, and bind can also be called directly on a view that already exists.
 * bind resolves every id in declaration order, and a single absent child stops the process with a
 * NullPointerException carrying that child's resource name. Only a fully resolved set of views
 * reaches the private constructor, so each public field is non-null for the life of the binding.
 */
package com.velsavia.learnenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavia.learnenglish.R;

/**
 * Only the static bind path can create instances. All fields are final, so the references never
 * change after construction.
 */
public final class FragmentCharacterLinesPlayerLandscapeBinding implements ViewBinding {
    /**
     * Top view of the layout and the value getRoot returns. It is the same object as the root
     * field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding for the included accent layout, built from the view found under the
     * characterDescriptionAccent id.
     */
    @NonNull
    public final CharacterDescriptionAccentBinding characterDescriptionAccent;

    /**
     * Plain TextView, unlike the AppCompatTextView fields below. The declared type must match the
     * view in the layout, or the assignment from the lookup fails with a ClassCastException.
     */
    @NonNull
    public final TextView formattedDirectTrans;

    @NonNull
    public final TextView formattedPhonetic;

    /**
     * First of ten Guideline fields, running through guidelineTop3. Each is required by bind, so
     * removing one from the layout breaks binding even though guidelines are invisible.
     */
    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineBottom2;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineEnd2;

    @NonNull
    public final Guideline guidelineMiddleHorizontal;

    @NonNull
    public final Guideline guidelineMiddleVertical;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final Guideline guidelineTop2;

    @NonNull
    public final Guideline guidelineTop3;

    @NonNull
    public final AppCompatTextView lyricText;

    @NonNull
    public final AppCompatTextView lyricTrans;

    @NonNull
    public final AppCompatTextView movieName;

    /**
     * A FrameLayout container. moviePostContainerTop beside it is a separate ConstraintLayout, and
     * bind requires both.
     */
    @NonNull
    public final FrameLayout moviePostContainer;

    @NonNull
    public final ConstraintLayout moviePostContainerTop;

    /**
     * Same object as rootView, obtained by casting rather than by searching the children.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout wordAndMovieContainer;

    @NonNull
    public final AppCompatTextView wordMainTitle;

    @NonNull
    public final AppCompatTextView wordMainTopTitle;

    /**
     * The arguments are stored as given. bind guarantees that none is null and that each has the
     * declared type.
     */
    private FragmentCharacterLinesPlayerLandscapeBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull CharacterDescriptionAccentBinding characterDescriptionAccent,
        @NonNull TextView formattedDirectTrans,
        @NonNull TextView formattedPhonetic,
        @NonNull Guideline guidelineBottom,
        @NonNull Guideline guidelineBottom2,
        @NonNull Guideline guidelineEnd,
        @NonNull Guideline guidelineEnd2,
        @NonNull Guideline guidelineMiddleHorizontal,
        @NonNull Guideline guidelineMiddleVertical,
        @NonNull Guideline guidelineStart,
        @NonNull Guideline guidelineTop,
        @NonNull Guideline guidelineTop2,
        @NonNull Guideline guidelineTop3,
        @NonNull AppCompatTextView lyricText,
        @NonNull AppCompatTextView lyricTrans,
        @NonNull AppCompatTextView movieName,
        @NonNull FrameLayout moviePostContainer,
        @NonNull ConstraintLayout moviePostContainerTop,
        @NonNull ConstraintLayout root,
        @NonNull ConstraintLayout wordAndMovieContainer,
        @NonNull AppCompatTextView wordMainTitle,
        @NonNull AppCompatTextView wordMainTopTitle
    ) {
        this.rootView = rootView;
        this.characterDescriptionAccent = characterDescriptionAccent;
        this.formattedDirectTrans = formattedDirectTrans;
        this.formattedPhonetic = formattedPhonetic;
        this.guidelineBottom = guidelineBottom;
        this.guidelineBottom2 = guidelineBottom2;
        this.guidelineEnd = guidelineEnd;
        this.guidelineEnd2 = guidelineEnd2;
        this.guidelineMiddleHorizontal = guidelineMiddleHorizontal;
        this.guidelineMiddleVertical = guidelineMiddleVertical;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.guidelineTop2 = guidelineTop2;
        this.guidelineTop3 = guidelineTop3;
        this.lyricText = lyricText;
        this.lyricTrans = lyricTrans;
        this.movieName = movieName;
        this.moviePostContainer = moviePostContainer;
        this.moviePostContainerTop = moviePostContainerTop;
        this.root = root;
        this.wordAndMovieContainer = wordAndMovieContainer;
        this.wordMainTitle = wordMainTitle;
        this.wordMainTopTitle = wordMainTopTitle;
    }

    /**
     * Returns the stored top ConstraintLayout, letting interface-level code attach or inspect the
     * whole tree.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly. With attachToParent false, a parent may still be passed so the inflater can build
     * layout params for the root.
     */
    @NonNull
    public static FragmentCharacterLinesPlayerLandscapeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching. Letting the inflater attach would make it return the parent,
        // and bind would then look for ids under the wrong view.
        View root = inflater.inflate(R.layout.fragment_character_lines_player_landscape, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects rootView to be a ConstraintLayout holding all twenty-two required ids. Anything else
     * ends in a ClassCastException or in the NullPointerException below.
     */
    @NonNull
    public static FragmentCharacterLinesPlayerLandscapeBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when a lookup fails it still holds the id of the view
        // that was not found.
        int id;
        // Any break leaves the block early and skips the return, so control reaches the error
        // lines only when a view is missing.
        missingId: {
            id = R.id.characterDescriptionAccent;
            View characterDescriptionAccent = ViewBindings.findChildViewById(rootView, id);
            if (characterDescriptionAccent == null) {
                break missingId;
            }
            // Wraps the included accent view immediately, before the remaining lookups run.
            CharacterDescriptionAccentBinding binding_characterDescriptionAccent = CharacterDescriptionAccentBinding.bind(characterDescriptionAccent);

            // Lookups run in declaration order, so the first absent id in this order is the one
            // reported. For example, a layout missing both formattedPhonetic and movieName fails
            // on formattedPhonetic.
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

            id = R.id.movieName;
            AppCompatTextView movieName = ViewBindings.findChildViewById(rootView, id);
            if (movieName == null) {
                break missingId;
            }

            id = R.id.moviePostContainer;
            FrameLayout moviePostContainer = ViewBindings.findChildViewById(rootView, id);
            if (moviePostContainer == null) {
                break missingId;
            }

            id = R.id.moviePostContainerTop;
            ConstraintLayout moviePostContainerTop = ViewBindings.findChildViewById(rootView, id);
            if (moviePostContainerTop == null) {
                break missingId;
            }

            // The root is the layout's own top ConstraintLayout, so it comes from a cast rather
            // than a lookup. This cast is only reached once every earlier child has been found.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.wordAndMovieContainer;
            ConstraintLayout wordAndMovieContainer = ViewBindings.findChildViewById(rootView, id);
            if (wordAndMovieContainer == null) {
                break missingId;
            }

            id = R.id.wordMainTitle;
            AppCompatTextView wordMainTitle = ViewBindings.findChildViewById(rootView, id);
            if (wordMainTitle == null) {
                break missingId;
            }

            id = R.id.wordMainTopTitle;
            AppCompatTextView wordMainTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (wordMainTopTitle == null) {
                break missingId;
            }

            // rootView is cast a second time for the private field, so rootView and root refer to
            // the same view.
            return new FragmentCharacterLinesPlayerLandscapeBinding((ConstraintLayout) rootView, binding_characterDescriptionAccent,
                    formattedDirectTrans, formattedPhonetic, guidelineBottom, guidelineBottom2, guidelineEnd,
                    guidelineEnd2, guidelineMiddleHorizontal, guidelineMiddleVertical, guidelineStart,
                    guidelineTop, guidelineTop2, guidelineTop3, lyricText, lyricTrans, movieName,
                    moviePostContainer, moviePostContainerTop, root, wordAndMovieContainer, wordMainTitle,
                    wordMainTopTitle);
        }
        // Converts the failing numeric id into its resource name for the message. For example, a
        // missing wordMainTitle gives a name ending in id/wordMainTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
