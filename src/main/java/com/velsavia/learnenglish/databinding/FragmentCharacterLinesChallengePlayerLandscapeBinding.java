/*
 * Wraps an inflated landscape layout for a character-lines challenge player and exposes each
 * required child view as a typed, non-null field. Callers either call inflate, which builds the
 * view tree and hands it to bind, or pass an existing view straight to bind. bind looks up each
 * child by id in a fixed order, wraps the included accent view in its own binding, and builds the
 * object only once every lookup has succeeded. The first missing view aborts binding with a
 * NullPointerException naming that view's resource id, so no partly bound instance can exist.
 */
package com.velsavia.learnenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavia.learnenglish.R;

/**
 * The constructor is private, so instances come only from bind. Every reference is final and set
 * once, so a binding stays tied to the view tree it was built from.
 */
public final class FragmentCharacterLinesChallengePlayerLandscapeBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot. It is the same object as the public root field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Binding object for the included accent view, built from the child found under the
     * characterDescriptionAccent id rather than held as a raw View.
     */
    @NonNull
    public final CharacterDescriptionAccentBinding characterDescriptionAccent;

    /**
     * First of fourteen Guideline fields, declared from here through guidelineTop3. bind fails if
     * any one of them is absent, even though guidelines draw nothing.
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
    public final Guideline guidelineEnd3;

    @NonNull
    public final Guideline guidelineMiddleHorizontal;

    @NonNull
    public final Guideline guidelineMiddleVertical;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineStart2;

    @NonNull
    public final Guideline guidelineStart3;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final Guideline guidelineTop2;

    @NonNull
    public final Guideline guidelineTop3;

    @NonNull
    public final AppCompatImageView imageViewAtParentBottom;

    @NonNull
    public final AppCompatTextView lyricText;

    /**
     * Same object as rootView, taken by casting the root rather than by a child lookup.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout wordInfoContainer;

    /**
     * Media3 PlayerView child. bind requires it, like every other field.
     */
    @NonNull
    public final PlayerView wordReaderPlayerView;

    /**
     * Stores the arguments without checks, because bind has already rejected any null before
     * calling this.
     */
    private FragmentCharacterLinesChallengePlayerLandscapeBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull CharacterDescriptionAccentBinding characterDescriptionAccent,
        @NonNull Guideline guidelineBottom,
        @NonNull Guideline guidelineBottom2,
        @NonNull Guideline guidelineBottom3,
        @NonNull Guideline guidelineEnd,
        @NonNull Guideline guidelineEnd2,
        @NonNull Guideline guidelineEnd3,
        @NonNull Guideline guidelineMiddleHorizontal,
        @NonNull Guideline guidelineMiddleVertical,
        @NonNull Guideline guidelineStart,
        @NonNull Guideline guidelineStart2,
        @NonNull Guideline guidelineStart3,
        @NonNull Guideline guidelineTop,
        @NonNull Guideline guidelineTop2,
        @NonNull Guideline guidelineTop3,
        @NonNull AppCompatImageView imageViewAtParentBottom,
        @NonNull AppCompatTextView lyricText,
        @NonNull ConstraintLayout root,
        @NonNull ConstraintLayout wordInfoContainer,
        @NonNull PlayerView wordReaderPlayerView
    ) {
        this.rootView = rootView;
        this.characterDescriptionAccent = characterDescriptionAccent;
        this.guidelineBottom = guidelineBottom;
        this.guidelineBottom2 = guidelineBottom2;
        this.guidelineBottom3 = guidelineBottom3;
        this.guidelineEnd = guidelineEnd;
        this.guidelineEnd2 = guidelineEnd2;
        this.guidelineEnd3 = guidelineEnd3;
        this.guidelineMiddleHorizontal = guidelineMiddleHorizontal;
        this.guidelineMiddleVertical = guidelineMiddleVertical;
        this.guidelineStart = guidelineStart;
        this.guidelineStart2 = guidelineStart2;
        this.guidelineStart3 = guidelineStart3;
        this.guidelineTop = guidelineTop;
        this.guidelineTop2 = guidelineTop2;
        this.guidelineTop3 = guidelineTop3;
        this.imageViewAtParentBottom = imageViewAtParentBottom;
        this.lyricText = lyricText;
        this.root = root;
        this.wordInfoContainer = wordInfoContainer;
        this.wordReaderPlayerView = wordReaderPlayerView;
    }

    /**
     * Satisfies ViewBinding by returning the stored top view, so code that only knows the
     * interface can reach the view tree.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it. A
     * non-null parent passed with attachToParent false still lets the inflater build the root's
     * layout params from it.
     */
    @NonNull
    public static FragmentCharacterLinesChallengePlayerLandscapeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the inflater's attach flag always false. If that flag were true, inflate
        // would return the parent instead of the new layout, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.fragment_character_lines_challenge_player_landscape, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout that contains every required id. Otherwise the cast
     * throws ClassCastException, or a failed lookup ends in a NullPointerException.
     */
    @NonNull
    public static FragmentCharacterLinesChallengePlayerLandscapeBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names exactly the view that
        // was missing.
        int id;
        // Labeled block: any break skips the return and falls through to the error path after the
        // block. Reaching the end of the block means every lookup succeeded.
        missingId: {
            id = R.id.characterDescriptionAccent;
            View characterDescriptionAccent = ViewBindings.findChildViewById(rootView, id);
            if (characterDescriptionAccent == null) {
                break missingId;
            }
            // The accent view is wrapped as soon as it is found, so its own binding runs before
            // the remaining lookups.
            CharacterDescriptionAccentBinding binding_characterDescriptionAccent = CharacterDescriptionAccentBinding.bind(characterDescriptionAccent);

            // The order of these lookups decides which id is reported. For example, if both
            // guidelineBottom and lyricText are absent, the error names guidelineBottom.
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

            id = R.id.guidelineEnd3;
            Guideline guidelineEnd3 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd3 == null) {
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

            id = R.id.guidelineStart2;
            Guideline guidelineStart2 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart2 == null) {
                break missingId;
            }

            id = R.id.guidelineStart3;
            Guideline guidelineStart3 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart3 == null) {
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

            id = R.id.imageViewAtParentBottom;
            AppCompatImageView imageViewAtParentBottom = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAtParentBottom == null) {
                break missingId;
            }

            id = R.id.lyricText;
            AppCompatTextView lyricText = ViewBindings.findChildViewById(rootView, id);
            if (lyricText == null) {
                break missingId;
            }

            // The root is the ConstraintLayout itself, so it is cast rather than looked up.
            // Because this cast comes after the earlier lookups, a missing earlier child is
            // reported before a wrong root type.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.wordInfoContainer;
            ConstraintLayout wordInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (wordInfoContainer == null) {
                break missingId;
            }

            id = R.id.wordReaderPlayerView;
            PlayerView wordReaderPlayerView = ViewBindings.findChildViewById(rootView, id);
            if (wordReaderPlayerView == null) {
                break missingId;
            }

            // rootView is cast again for the private rootView field, so both rootView and root
            // point at the same layout.
            return new FragmentCharacterLinesChallengePlayerLandscapeBinding((ConstraintLayout) rootView, binding_characterDescriptionAccent,
                    guidelineBottom, guidelineBottom2, guidelineBottom3, guidelineEnd, guidelineEnd2,
                    guidelineEnd3, guidelineMiddleHorizontal, guidelineMiddleVertical, guidelineStart,
                    guidelineStart2, guidelineStart3, guidelineTop, guidelineTop2, guidelineTop3,
                    imageViewAtParentBottom, lyricText, root, wordInfoContainer, wordReaderPlayerView);
        }
        // Turns the numeric id into its full resource name for the message. For example, a missing
        // lyricText yields a name ending in id/lyricText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
