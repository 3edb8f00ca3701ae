/*
 * Holds direct references to the views of a theme screen layout so callers reach each one through
 * a public field instead of a lookup. The views are buttons, image views, text views, frame and
 * linear containers, a relative layout, a guideline and a SpinKitView. getRoot satisfies the
 * ViewBinding contract by returning the top ConstraintLayout. The class itself only declares these
 * fields and reads rootView, so their contents come from whatever code fills the binding.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;

public final class ThemeFragmentBinding implements ViewBinding {
    /**
     * Kept private so the root is reached only through getRoot. Its ConstraintLayout type matches
     * the type getRoot returns.
     */
    @NonNull private ConstraintLayout rootView;

    @NonNull public ImageView btnCallerBg;

    @NonNull public MaterialButton btnGuideOk;

    @NonNull public MaterialButton btnSetAsWallpaper;

    @NonNull public MaterialButton btnSetCallerShow;

    @NonNull public ImageView btnUnLock;

    @NonNull public FrameLayout callAnimationViewContainer;

    @NonNull public AppCompatTextView fakeNameOfCaller;

    @NonNull public AppCompatTextView fakeNumberOfCaller;

    @NonNull public ImageView fakePersonProfileImage;

    @NonNull public FrameLayout frameCallAnimation;

    @NonNull public FrameLayout frameUnlock;

    @NonNull public Guideline guidelinePhotoTop;

    @NonNull public ImageView imgAnimation;

    @NonNull public LinearLayout linSwipeFinger;

    @NonNull public RelativeLayout relCallAnimation;

    @NonNull public LinearLayout relCommonCallerShowAndWallpaper;

    @NonNull public SpinKitView rippleView;

    @NonNull public FrameLayout themePlayerContainer;

    @NonNull public AppCompatTextView txtPreviewText;

    /**
     * The return type narrows ViewBinding's View to ConstraintLayout, so callers can use
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
