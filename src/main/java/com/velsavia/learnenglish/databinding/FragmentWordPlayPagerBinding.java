/*
 * Binds the fragment_word_play_pager layout to typed, final fields, one for each view that has an
 * id, so fragment code can reach each widget without repeated lookups. Either inflate builds the
 * hierarchy from the layout resource and passes its root to bind, or a caller passes an
 * already-inflated root straight to bind. bind searches under the root for each id in a fixed
 * order, wraps the three included sub-layouts in their own binding classes, and passes everything
 * to the private constructor in one call. If a required view is absent, the walk stops and a
 * NullPointerException names that id, so no instance ever has a null required field. Once built,
 * the object holds no mutable state; its fields only point into the view tree it was bound to.
 */
package com.velsavia.learnenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.velsavia.learnenglish.R;
import com.velsavia.learnenglish.lyrics.LyricsView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentWordPlayPagerBinding implements ViewBinding {
    /**
     * The root view handed to bind, and the value getRoot returns. It is the same object as the
     * public root field, since bind derives both from its single rootView argument by casting.
     */
    @NonNull
    private final SlidingUpPanelLayout rootView;
    /**
     * Named exactly as its id R.id.LoadingAndPremiumGuideLayout, leading capital included. It is
     * the first required lookup in bind, so when the root lacks it, this is the id the exception
     * message names.
     */
    @NonNull
    public final FrameLayout LoadingAndPremiumGuideLayout;
    @NonNull
    public final MaterialButtonToggleGroup accentToggleGroup;
    @NonNull
    public final MaterialButton americanAccentButton;
    @NonNull
    public final AppCompatTextView appDescription;
    @NonNull
    public final MaterialButton autoScrollButton;
    @NonNull
    public final MaterialButtonToggleGroup autoScrollToggleGroup;
    /**
     * Not a raw view: bind finds the view with id avatarReaderView and wraps it with
     * AvatarReaderLayoutBinding.bind. The included layout's own children are therefore reached
     * through this object's fields rather than through findViewById.
     */
    @NonNull
    public final AvatarReaderLayoutBinding avatarReaderView;
    @NonNull
    public final LinearLayout bottomSheet;
    @NonNull
    public final FrameLayout bottomSheetGuideBanner;
    @NonNull
    public final MaterialButton britishAccentButton;
    @NonNull
    public final ImageButton btnAddToFavorite;
    @NonNull
    public final CircleImageView btnAvatarIcon;
    @NonNull
    public final LottieAnimationView btnAvatarIconRipple;
    @NonNull
    public final LottieAnimationView btnAvatarResumePlay;
    @NonNull
    public final FrameLayout btnAvatarRippleFrameLayout;
    @NonNull
    public final FrameLayout btnPlayReplayOverlayGroup;
    @NonNull
    public final ImageView btnReplayIcon;
    @NonNull
    public final ImageButton btnReport;
    @NonNull
    public final ImageButton btnShare;
    @NonNull
    public final Button btnSubscribe;
    @NonNull
    public final ImageButton btnTranslation;
    @NonNull
    public final LinearLayout buttonGroupEnd;
    @NonNull
    public final MaterialCardView cardViewExplainerAvatarInTopBanner;
    @NonNull
    public final AppCompatTextView countdownTextView;
    @NonNull
    public final LottieAnimationView explainerAvatarLoading;
    @NonNull
    public final FrameLayout explainerAvatarLoadingOverlay;
    @NonNull
    public final AppCompatTextView formattedDirectTrans;
    /**
     * Looked up by the snake_case id formatted_direct_trans_in_top_banner and typed as a plain
     * TextView, unlike most of its AppCompatTextView siblings. Renaming the id in the layout means
     * updating the matching R.id reference in bind.
     */
    @NonNull
    public final TextView formattedDirectTransInTopBanner;
    @NonNull
    public final AppCompatTextView formattedDirectTransSmaller;
    @NonNull
    public final AppCompatTextView formattedPhonetic;
    @NonNull
    public final AppCompatTextView formattedPhoneticSingleLine;
    @NonNull
    public final TextView formattedSinglelinePhoneticInTopBanner;
    /**
     * May be null: bind stores whatever the lookup of guideline_Horizontal_50 returns without
     * checking it. Any code that moves or reads this guideline must test for null first, and the
     * same holds for the four guideline fields that follow.
     */
    @Nullable
    public final Guideline guidelineHorizontal50;
    @Nullable
    public final Guideline guidelineHorizontal50MovieLinesMovable;
    @Nullable
    public final Guideline guidelineHorizontal50WordBriefMovable;
    @Nullable
    public final Guideline guidelineVertical50;
    @Nullable
    public final Guideline guidelineVertical75WordBriefMovable;
    @NonNull
    public final AppCompatImageView imgWordExplainerAvatarInTopBanner;
    @NonNull
    public final AppCompatTextView leftFreeVocab;
    /**
     * Wraps the view with id linesExpRoleView in a MovieLinesRoleBinding. movieLinesRoleView below
     * uses the same binding class on a different view, so the two objects expose same-named fields
     * that point into separate subtrees and must not be mixed up.
     */
    @NonNull
    public final MovieLinesRoleBinding linesExpRoleView;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final LyricsView lyricView;
    @NonNull
    public final ConstraintLayout mainContent;
    /**
     * Second MovieLinesRoleBinding, bound from the view with id movieLinesRoleView. Changes made
     * through one binding's fields leave the other binding's views untouched.
     */
    @NonNull
    public final MovieLinesRoleBinding movieLinesRoleView;
    @NonNull
    public final FrameLayout moviePostContainer;
    @NonNull
    public final View moviePostGreyOverlay;
    @NonNull
    public final MaterialButton normalSpeedButton;
    @NonNull
    public final LinearLayout premiumTextBtnViewGroup;
    /**
     * Not found by id: bind casts its rootView argument to SlidingUpPanelLayout and stores it
     * here. This field and getRoot() therefore always return the same object.
     */
    @NonNull
    public final SlidingUpPanelLayout root;
    @NonNull
    public final MaterialButton slowSpeedButton;
    @NonNull
    public final LinearLayout smallerWordBriefViewAtTop;
    @NonNull
    public final LottieAnimationView soundWaveInGuideBanner;
    @NonNull
    public final MaterialButtonToggleGroup speedToggleGroup;
    @NonNull
    public final AppCompatTextView tapToCheckDetailsText;
    /**
     * Nullable like the guidelines, because bind keeps the result of looking up
     * toggleGroupInBanner even when it is null. Check it before use.
     */
    @Nullable
    public final ConstraintLayout toggleGroupInBanner;
    @NonNull
    public final LinearLayout topAppIconBrand;
    @NonNull
    public final LottieAnimationView topBannerPlayBtn;
    @NonNull
    public final LottieAnimationView topBannerStopBtn;
    @NonNull
    public final ConstraintLayout topBannerView;
    @NonNull
    public final CircleImageView topRightAppIcon;
    @NonNull
    public final AppCompatTextView usageFrequency;
    @NonNull
    public final LinearLayout wordBriefView;
    /**
     * Bound from the snake_case id word_movie_post, so searching the layout for the field name
     * alone will not find the view.
     */
    @NonNull
    public final AppCompatImageView wordMoviePost;
    @NonNull
    public final AppCompatTextView wordText;
    @NonNull
    public final TextView wordTextInTopBanner;
    @NonNull
    public final AppCompatTextView wordTextSmaller;
    /**
     * Private and called only from the end of bind, after every required lookup has returned
     * non-null. The parameter list follows the field declarations one for one, and each nested
     * layout arrives already wrapped in its binding object rather than as a View.
     */
    private FragmentWordPlayPagerBinding(@NonNull SlidingUpPanelLayout rootView,
            @NonNull FrameLayout LoadingAndPremiumGuideLayout,
            @NonNull MaterialButtonToggleGroup accentToggleGroup,
            @NonNull MaterialButton americanAccentButton,
            @NonNull AppCompatTextView appDescription,
            @NonNull MaterialButton autoScrollButton,
            @NonNull MaterialButtonToggleGroup autoScrollToggleGroup,
            @NonNull AvatarReaderLayoutBinding avatarReaderView,
            @NonNull LinearLayout bottomSheet,
            @NonNull FrameLayout bottomSheetGuideBanner,
            @NonNull MaterialButton britishAccentButton,
            @NonNull ImageButton btnAddToFavorite,
            @NonNull CircleImageView btnAvatarIcon,
            @NonNull LottieAnimationView btnAvatarIconRipple,
            @NonNull LottieAnimationView btnAvatarResumePlay,
            @NonNull FrameLayout btnAvatarRippleFrameLayout,
            @NonNull FrameLayout btnPlayReplayOverlayGroup,
            @NonNull ImageView btnReplayIcon,
            @NonNull ImageButton btnReport,
            @NonNull ImageButton btnShare,
            @NonNull Button btnSubscribe,
            @NonNull ImageButton btnTranslation,
            @NonNull LinearLayout buttonGroupEnd,
            @NonNull MaterialCardView cardViewExplainerAvatarInTopBanner,
            @NonNull AppCompatTextView countdownTextView,
            @NonNull LottieAnimationView explainerAvatarLoading,
            @NonNull FrameLayout explainerAvatarLoadingOverlay,
            @NonNull AppCompatTextView formattedDirectTrans,
            @NonNull TextView formattedDirectTransInTopBanner,
            @NonNull AppCompatTextView formattedDirectTransSmaller,
            @NonNull AppCompatTextView formattedPhonetic,
            @NonNull AppCompatTextView formattedPhoneticSingleLine,
            @NonNull TextView formattedSinglelinePhoneticInTopBanner,
            @Nullable Guideline guidelineHorizontal50,
            @Nullable Guideline guidelineHorizontal50MovieLinesMovable,
            @Nullable Guideline guidelineHorizontal50WordBriefMovable,
            @Nullable Guideline guidelineVertical50,
            @Nullable Guideline guidelineVertical75WordBriefMovable,
            @NonNull AppCompatImageView imgWordExplainerAvatarInTopBanner,
            @NonNull AppCompatTextView leftFreeVocab,
            @NonNull MovieLinesRoleBinding linesExpRoleView,
            @NonNull LottieAnimationView loadingAnimation,
            @NonNull LyricsView lyricView, @NonNull ConstraintLayout mainContent,
            @NonNull MovieLinesRoleBinding movieLinesRoleView,
            @NonNull FrameLayout moviePostContainer, @NonNull View moviePostGreyOverlay,
            @NonNull MaterialButton normalSpeedButton,
            @NonNull LinearLayout premiumTextBtnViewGroup, @NonNull SlidingUpPanelLayout root,
            @NonNull MaterialButton slowSpeedButton,
            @NonNull LinearLayout smallerWordBriefViewAtTop,
            @NonNull LottieAnimationView soundWaveInGuideBanner,
            @NonNull MaterialButtonToggleGroup speedToggleGroup,
            @NonNull AppCompatTextView tapToCheckDetailsText,
            @Nullable ConstraintLayout toggleGroupInBanner, @NonNull LinearLayout topAppIconBrand,
            @NonNull LottieAnimationView topBannerPlayBtn,
            @NonNull LottieAnimationView topBannerStopBtn,
            @NonNull ConstraintLayout topBannerView, @NonNull CircleImageView topRightAppIcon,
            @NonNull AppCompatTextView usageFrequency, @NonNull LinearLayout wordBriefView,
            @NonNull AppCompatImageView wordMoviePost, @NonNull AppCompatTextView wordText,
            @NonNull TextView wordTextInTopBanner, @NonNull AppCompatTextView wordTextSmaller) {
        // Plain assignment of each argument to its same-named final field. Nothing is validated
        // here because bind has already rejected any missing required view.
        this.rootView = rootView;
        this.LoadingAndPremiumGuideLayout = LoadingAndPremiumGuideLayout;
        this.accentToggleGroup = accentToggleGroup;
        this.americanAccentButton = americanAccentButton;
        this.appDescription = appDescription;
        this.autoScrollButton = autoScrollButton;
        this.autoScrollToggleGroup = autoScrollToggleGroup;
        this.avatarReaderView = avatarReaderView;
        this.bottomSheet = bottomSheet;
        this.bottomSheetGuideBanner = bottomSheetGuideBanner;
        this.britishAccentButton = britishAccentButton;
        this.btnAddToFavorite = btnAddToFavorite;
        this.btnAvatarIcon = btnAvatarIcon;
        this.btnAvatarIconRipple = btnAvatarIconRipple;
        this.btnAvatarResumePlay = btnAvatarResumePlay;
        this.btnAvatarRippleFrameLayout = btnAvatarRippleFrameLayout;
        this.btnPlayReplayOverlayGroup = btnPlayReplayOverlayGroup;
        this.btnReplayIcon = btnReplayIcon;
        this.btnReport = btnReport;
        this.btnShare = btnShare;
        this.btnSubscribe = btnSubscribe;
        this.btnTranslation = btnTranslation;
        this.buttonGroupEnd = buttonGroupEnd;
        this.cardViewExplainerAvatarInTopBanner = cardViewExplainerAvatarInTopBanner;
        this.countdownTextView = countdownTextView;
        this.explainerAvatarLoading = explainerAvatarLoading;
        this.explainerAvatarLoadingOverlay = explainerAvatarLoadingOverlay;
        this.formattedDirectTrans = formattedDirectTrans;
        this.formattedDirectTransInTopBanner = formattedDirectTransInTopBanner;
        this.formattedDirectTransSmaller = formattedDirectTransSmaller;
        this.formattedPhonetic = formattedPhonetic;
        this.formattedPhoneticSingleLine = formattedPhoneticSingleLine;
        this.formattedSinglelinePhoneticInTopBanner = formattedSinglelinePhoneticInTopBanner;
        this.guidelineHorizontal50 = guidelineHorizontal50;
        this.guidelineHorizontal50MovieLinesMovable = guidelineHorizontal50MovieLinesMovable;
        this.guidelineHorizontal50WordBriefMovable = guidelineHorizontal50WordBriefMovable;
        this.guidelineVertical50 = guidelineVertical50;
        this.guidelineVertical75WordBriefMovable = guidelineVertical75WordBriefMovable;
        this.imgWordExplainerAvatarInTopBanner = imgWordExplainerAvatarInTopBanner;
        this.leftFreeVocab = leftFreeVocab;
        this.linesExpRoleView = linesExpRoleView;
        this.loadingAnimation = loadingAnimation;
        this.lyricView = lyricView;
        this.mainContent = mainContent;
        this.movieLinesRoleView = movieLinesRoleView;
        this.moviePostContainer = moviePostContainer;
        this.moviePostGreyOverlay = moviePostGreyOverlay;
        this.normalSpeedButton = normalSpeedButton;
        this.premiumTextBtnViewGroup = premiumTextBtnViewGroup;
        this.root = root;
        this.slowSpeedButton = slowSpeedButton;
        this.smallerWordBriefViewAtTop = smallerWordBriefViewAtTop;
        this.soundWaveInGuideBanner = soundWaveInGuideBanner;
        this.speedToggleGroup = speedToggleGroup;
        this.tapToCheckDetailsText = tapToCheckDetailsText;
        this.toggleGroupInBanner = toggleGroupInBanner;
        this.topAppIconBrand = topAppIconBrand;
        this.topBannerPlayBtn = topBannerPlayBtn;
        this.topBannerStopBtn = topBannerStopBtn;
        this.topBannerView = topBannerView;
        this.topRightAppIcon = topRightAppIcon;
        this.usageFrequency = usageFrequency;
        this.wordBriefView = wordBriefView;
        this.wordMoviePost = wordMoviePost;
        this.wordText = wordText;
        this.wordTextInTopBanner = wordTextInTopBanner;
        this.wordTextSmaller = wordTextSmaller;
    }

    /**
     * Returns the stored rootView typed as SlidingUpPanelLayout, so callers can use panel methods
     * on it without a cast, whereas the ViewBinding interface only promises a View.
     */
    @Override
    @NonNull
    public SlidingUpPanelLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates fragment_word_play_pager and binds it in one step. When attachToParent is true,
     * parent must be non-null because parent.addView is called on it; when false, parent may be
     * null and is only passed along to the inflater.
     */
    @NonNull
    public static FragmentWordPlayPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than parent, and that root is what bind needs to cast to SlidingUpPanelLayout. A
        // non-null parent still lets the inflater build layout params for the root that match the
        // parent's type.
        View root = inflater.inflate(R.layout.fragment_word_play_pager, parent, false);
        // Attaching by hand after inflation gives the same effect as attachToRoot=true while
        // keeping a reference to the layout root instead of the parent. If parent is null on this
        // path, addView cannot be called and the method throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root has been attached, so if a required view is missing, the
        // exception is thrown after the root has already been added to parent.
        return bind(root);
    }

    /**
     * Looks up each id under rootView in field declaration order and builds the binding. rootView
     * must be the SlidingUpPanelLayout root of this layout; otherwise the cast further down throws
     * ClassCastException. Nothing is cached: each call repeats every lookup and returns a new
     * object.
     */
    @NonNull
    public static FragmentWordPlayPagerBinding bind(@NonNull View rootView) {
        // Guidelines and toggleGroupInBanner are optional and may be null; every other view is required.
        int id;
        // The local id always holds the id currently being looked up, and each failed required
        // check breaks out of this labeled block with id still set. The code after the block turns
        // that id into the error message. Only the first missing view in this order is reported:
        // if btnShare and wordText were both absent, the message would name btnShare, because its
        // check comes first.
        missingId: {
            id = R.id.LoadingAndPremiumGuideLayout;
            FrameLayout LoadingAndPremiumGuideLayout = ViewBindings.findChildViewById(rootView, id);
            if (LoadingAndPremiumGuideLayout == null) {
                break missingId;
            }

            id = R.id.accentToggleGroup;
            MaterialButtonToggleGroup accentToggleGroup = ViewBindings.findChildViewById(rootView, id);
            if (accentToggleGroup == null) {
                break missingId;
            }

            id = R.id.americanAccentButton;
            MaterialButton americanAccentButton = ViewBindings.findChildViewById(rootView, id);
            if (americanAccentButton == null) {
                break missingId;
            }

            id = R.id.appDescription;
            AppCompatTextView appDescription = ViewBindings.findChildViewById(rootView, id);
            if (appDescription == null) {
                break missingId;
            }

            id = R.id.autoScrollButton;
            MaterialButton autoScrollButton = ViewBindings.findChildViewById(rootView, id);
            if (autoScrollButton == null) {
                break missingId;
            }

            id = R.id.autoScrollToggleGroup;
            MaterialButtonToggleGroup autoScrollToggleGroup = ViewBindings.findChildViewById(rootView, id);
            if (autoScrollToggleGroup == null) {
                break missingId;
            }

            // Included layouts are first fetched as a plain View, since only their presence is
            // checked here; the nested binding class handles their contents.
            id = R.id.avatarReaderView;
            View avatarReaderView = ViewBindings.findChildViewById(rootView, id);
            if (avatarReaderView == null) {
                break missingId;
            }
            // Any exception thrown by AvatarReaderLayoutBinding.bind is not caught here. It leaves
            // this method directly and skips the missingId message below.
            AvatarReaderLayoutBinding binding_avatarReaderView = AvatarReaderLayoutBinding.bind(avatarReaderView);

            id = R.id.bottomSheet;
            LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }

            id = R.id.bottomSheetGuideBanner;
            FrameLayout bottomSheetGuideBanner = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetGuideBanner == null) {
                break missingId;
            }

            id = R.id.britishAccentButton;
            MaterialButton britishAccentButton = ViewBindings.findChildViewById(rootView, id);
            if (britishAccentButton == null) {
                break missingId;
            }

            id = R.id.btnAddToFavorite;
            ImageButton btnAddToFavorite = ViewBindings.findChildViewById(rootView, id);
            if (btnAddToFavorite == null) {
                break missingId;
            }

            id = R.id.btnAvatarIcon;
            CircleImageView btnAvatarIcon = ViewBindings.findChildViewById(rootView, id);
            if (btnAvatarIcon == null) {
                break missingId;
            }

            id = R.id.btnAvatarIconRipple;
            LottieAnimationView btnAvatarIconRipple = ViewBindings.findChildViewById(rootView, id);
            if (btnAvatarIconRipple == null) {
                break missingId;
            }

            id = R.id.btnAvatarResumePlay;
            LottieAnimationView btnAvatarResumePlay = ViewBindings.findChildViewById(rootView, id);
            if (btnAvatarResumePlay == null) {
                break missingId;
            }

            id = R.id.btnAvatarRippleFrameLayout;
            FrameLayout btnAvatarRippleFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (btnAvatarRippleFrameLayout == null) {
                break missingId;
            }

            id = R.id.btnPlayReplayOverlayGroup;
            FrameLayout btnPlayReplayOverlayGroup = ViewBindings.findChildViewById(rootView, id);
            if (btnPlayReplayOverlayGroup == null) {
                break missingId;
            }

            id = R.id.btnReplayIcon;
            ImageView btnReplayIcon = ViewBindings.findChildViewById(rootView, id);
            if (btnReplayIcon == null) {
                break missingId;
            }

            id = R.id.btnReport;
            ImageButton btnReport = ViewBindings.findChildViewById(rootView, id);
            if (btnReport == null) {
                break missingId;
            }

            id = R.id.btnShare;
            ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.btnSubscribe;
            Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (btnSubscribe == null) {
                break missingId;
            }

            id = R.id.btnTranslation;
            ImageButton btnTranslation = ViewBindings.findChildViewById(rootView, id);
            if (btnTranslation == null) {
                break missingId;
            }

            id = R.id.buttonGroupEnd;
            LinearLayout buttonGroupEnd = ViewBindings.findChildViewById(rootView, id);
            if (buttonGroupEnd == null) {
                break missingId;
            }

            id = R.id.cardViewExplainerAvatarInTopBanner;
            MaterialCardView cardViewExplainerAvatarInTopBanner = ViewBindings.findChildViewById(rootView, id);
            if (cardViewExplainerAvatarInTopBanner == null) {
                break missingId;
            }

            id = R.id.countdownTextView;
            AppCompatTextView countdownTextView = ViewBindings.findChildViewById(rootView, id);
            if (countdownTextView == null) {
                break missingId;
            }

            id = R.id.explainerAvatarLoading;
            LottieAnimationView explainerAvatarLoading = ViewBindings.findChildViewById(rootView, id);
            if (explainerAvatarLoading == null) {
                break missingId;
            }

            id = R.id.explainerAvatarLoadingOverlay;
            FrameLayout explainerAvatarLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
            if (explainerAvatarLoadingOverlay == null) {
                break missingId;
            }

            id = R.id.formattedDirectTrans;
            AppCompatTextView formattedDirectTrans = ViewBindings.findChildViewById(rootView, id);
            if (formattedDirectTrans == null) {
                break missingId;
            }

            // This R.id name is snake_case, unlike the camelCase lookups around it, while the
            // field takes the camelCase form formattedDirectTransInTopBanner.
            id = R.id.formatted_direct_trans_in_top_banner;
            TextView formattedDirectTransInTopBanner = ViewBindings.findChildViewById(rootView, id);
            if (formattedDirectTransInTopBanner == null) {
                break missingId;
            }

            id = R.id.formattedDirectTransSmaller;
            AppCompatTextView formattedDirectTransSmaller = ViewBindings.findChildViewById(rootView, id);
            if (formattedDirectTransSmaller == null) {
                break missingId;
            }

            id = R.id.formattedPhonetic;
            AppCompatTextView formattedPhonetic = ViewBindings.findChildViewById(rootView, id);
            if (formattedPhonetic == null) {
                break missingId;
            }

            id = R.id.formattedPhoneticSingleLine;
            AppCompatTextView formattedPhoneticSingleLine = ViewBindings.findChildViewById(rootView, id);
            if (formattedPhoneticSingleLine == null) {
                break missingId;
            }

            id = R.id.formatted_singleline_phonetic_in_top_banner;
            TextView formattedSinglelinePhoneticInTopBanner = ViewBindings.findChildViewById(rootView, id);
            if (formattedSinglelinePhoneticInTopBanner == null) {
                break missingId;
            }

            // From here through guideline_Vertical_75_word_brief_movable the lookups have no null
            // check, so a missing guideline leaves its local null and the walk continues. id is
            // still overwritten each time; this does no harm because any later failure reassigns
            // id before breaking.
            id = R.id.guideline_Horizontal_50;
            Guideline guidelineHorizontal50 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.guideline_Horizontal_50_movie_lines_movable;
            Guideline guidelineHorizontal50MovieLinesMovable = ViewBindings.findChildViewById(rootView, id);

            id = R.id.guideline_Horizontal_50_word_brief_movable;
            Guideline guidelineHorizontal50WordBriefMovable = ViewBindings.findChildViewById(rootView, id);

            id = R.id.guideline_Vertical_50;
            Guideline guidelineVertical50 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.guideline_Vertical_75_word_brief_movable;
            Guideline guidelineVertical75WordBriefMovable = ViewBindings.findChildViewById(rootView, id);

            id = R.id.imgWordExplainerAvatarInTopBanner;
            AppCompatImageView imgWordExplainerAvatarInTopBanner = ViewBindings.findChildViewById(rootView, id);
            if (imgWordExplainerAvatarInTopBanner == null) {
                break missingId;
            }

            id = R.id.leftFreeVocab;
            AppCompatTextView leftFreeVocab = ViewBindings.findChildViewById(rootView, id);
            if (leftFreeVocab == null) {
                break missingId;
            }

            // linesExpRoleView is handled like avatarReaderView: its presence is checked as a
            // View, then the view is wrapped in its binding.
            id = R.id.linesExpRoleView;
            View linesExpRoleView = ViewBindings.findChildViewById(rootView, id);
            if (linesExpRoleView == null) {
                break missingId;
            }
            // Creates a new MovieLinesRoleBinding for this view. The same class is bound again
            // below for movieLinesRoleView, giving two independent objects.
            MovieLinesRoleBinding binding_linesExpRoleView = MovieLinesRoleBinding.bind(linesExpRoleView);

            id = R.id.loadingAnimation;
            LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimation == null) {
                break missingId;
            }

            id = R.id.lyricView;
            LyricsView lyricView = ViewBindings.findChildViewById(rootView, id);
            if (lyricView == null) {
                break missingId;
            }

            id = R.id.mainContent;
            ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }

            id = R.id.movieLinesRoleView;
            // Same two-step handling as linesExpRoleView, but on a different view, so the
            // resulting binding never shares fields with the earlier one.
            View movieLinesRoleView = ViewBindings.findChildViewById(rootView, id);
            if (movieLinesRoleView == null) {
                break missingId;
            }
            MovieLinesRoleBinding binding_movieLinesRoleView = MovieLinesRoleBinding.bind(movieLinesRoleView);

            id = R.id.moviePostContainer;
            FrameLayout moviePostContainer = ViewBindings.findChildViewById(rootView, id);
            if (moviePostContainer == null) {
                break missingId;
            }

            id = R.id.moviePostGreyOverlay;
            View moviePostGreyOverlay = ViewBindings.findChildViewById(rootView, id);
            if (moviePostGreyOverlay == null) {
                break missingId;
            }

            id = R.id.normalSpeedButton;
            MaterialButton normalSpeedButton = ViewBindings.findChildViewById(rootView, id);
            if (normalSpeedButton == null) {
                break missingId;
            }

            id = R.id.premiumTextBtnViewGroup;
            LinearLayout premiumTextBtnViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (premiumTextBtnViewGroup == null) {
                break missingId;
            }

            // The root is taken by casting rather than by id lookup. The cast runs in the middle
            // of the walk, so a root of another type fails here only after every required view
            // from LoadingAndPremiumGuideLayout through premiumTextBtnViewGroup has been found,
            // and it fails with ClassCastException rather than the missing-view exception.
            SlidingUpPanelLayout root = (SlidingUpPanelLayout) rootView;

            id = R.id.slowSpeedButton;
            MaterialButton slowSpeedButton = ViewBindings.findChildViewById(rootView, id);
            if (slowSpeedButton == null) {
                break missingId;
            }

            id = R.id.smallerWordBriefViewAtTop;
            LinearLayout smallerWordBriefViewAtTop = ViewBindings.findChildViewById(rootView, id);
            if (smallerWordBriefViewAtTop == null) {
                break missingId;
            }

            id = R.id.soundWaveInGuideBanner;
            LottieAnimationView soundWaveInGuideBanner = ViewBindings.findChildViewById(rootView, id);
            if (soundWaveInGuideBanner == null) {
                break missingId;
            }

            id = R.id.speedToggleGroup;
            MaterialButtonToggleGroup speedToggleGroup = ViewBindings.findChildViewById(rootView, id);
            if (speedToggleGroup == null) {
                break missingId;
            }

            id = R.id.tapToCheckDetailsText;
            AppCompatTextView tapToCheckDetailsText = ViewBindings.findChildViewById(rootView, id);
            if (tapToCheckDetailsText == null) {
                break missingId;
            }

            // No null check, so a missing toggleGroupInBanner does not break out of the block; the
            // id assigned here is replaced by topAppIconBrand's on the next step.
            id = R.id.toggleGroupInBanner;
            ConstraintLayout toggleGroupInBanner = ViewBindings.findChildViewById(rootView, id);

            id = R.id.topAppIconBrand;
            LinearLayout topAppIconBrand = ViewBindings.findChildViewById(rootView, id);
            if (topAppIconBrand == null) {
                break missingId;
            }

            id = R.id.topBannerPlayBtn;
            LottieAnimationView topBannerPlayBtn = ViewBindings.findChildViewById(rootView, id);
            if (topBannerPlayBtn == null) {
                break missingId;
            }

            id = R.id.topBannerStopBtn;
            LottieAnimationView topBannerStopBtn = ViewBindings.findChildViewById(rootView, id);
            if (topBannerStopBtn == null) {
                break missingId;
            }

            id = R.id.topBannerView;
            ConstraintLayout topBannerView = ViewBindings.findChildViewById(rootView, id);
            if (topBannerView == null) {
                break missingId;
            }

            id = R.id.topRightAppIcon;
            CircleImageView topRightAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (topRightAppIcon == null) {
                break missingId;
            }

            id = R.id.usageFrequency;
            AppCompatTextView usageFrequency = ViewBindings.findChildViewById(rootView, id);
            if (usageFrequency == null) {
                break missingId;
            }

            id = R.id.wordBriefView;
            LinearLayout wordBriefView = ViewBindings.findChildViewById(rootView, id);
            if (wordBriefView == null) {
                break missingId;
            }

            // Another snake_case id, word_movie_post, mapped to the wordMoviePost field;
            // word_text_in_top_banner below follows the same pattern.
            id = R.id.word_movie_post;
            AppCompatImageView wordMoviePost = ViewBindings.findChildViewById(rootView, id);
            if (wordMoviePost == null) {
                break missingId;
            }

            id = R.id.wordText;
            AppCompatTextView wordText = ViewBindings.findChildViewById(rootView, id);
            if (wordText == null) {
                break missingId;
            }

            id = R.id.word_text_in_top_banner;
            TextView wordTextInTopBanner = ViewBindings.findChildViewById(rootView, id);
            if (wordTextInTopBanner == null) {
                break missingId;
            }

            id = R.id.wordTextSmaller;
            AppCompatTextView wordTextSmaller = ViewBindings.findChildViewById(rootView, id);
            if (wordTextSmaller == null) {
                break missingId;
            }

            // Reached only when every checked lookup has succeeded. rootView is cast again for the
            // first argument, and root, which is the same cast object, fills the root parameter,
            // so both fields hold one instance. The three nested bindings are passed in place of
            // their raw views.
            return new FragmentWordPlayPagerBinding((SlidingUpPanelLayout) rootView,
                    LoadingAndPremiumGuideLayout, accentToggleGroup, americanAccentButton,
                    appDescription, autoScrollButton, autoScrollToggleGroup, binding_avatarReaderView,
                    bottomSheet, bottomSheetGuideBanner, britishAccentButton, btnAddToFavorite,
                    btnAvatarIcon, btnAvatarIconRipple, btnAvatarResumePlay,
                    btnAvatarRippleFrameLayout, btnPlayReplayOverlayGroup, btnReplayIcon, btnReport,
                    btnShare, btnSubscribe, btnTranslation, buttonGroupEnd,
                    cardViewExplainerAvatarInTopBanner, countdownTextView, explainerAvatarLoading,
                    explainerAvatarLoadingOverlay, formattedDirectTrans, formattedDirectTransInTopBanner,
                    formattedDirectTransSmaller, formattedPhonetic, formattedPhoneticSingleLine,
                    formattedSinglelinePhoneticInTopBanner, guidelineHorizontal50,
                    guidelineHorizontal50MovieLinesMovable, guidelineHorizontal50WordBriefMovable,
                    guidelineVertical50, guidelineVertical75WordBriefMovable,
                    imgWordExplainerAvatarInTopBanner, leftFreeVocab, binding_linesExpRoleView,
                    loadingAnimation, lyricView, mainContent, binding_movieLinesRoleView,
                    moviePostContainer, moviePostGreyOverlay, normalSpeedButton,
                    premiumTextBtnViewGroup, root, slowSpeedButton, smallerWordBriefViewAtTop,
                    soundWaveInGuideBanner, speedToggleGroup, tapToCheckDetailsText,
                    toggleGroupInBanner, topAppIconBrand, topBannerPlayBtn, topBannerStopBtn,
                    topBannerView, topRightAppIcon, usageFrequency, wordBriefView, wordMoviePost,
                    wordText, wordTextInTopBanner, wordTextSmaller);
        }
        // Reached only through a break, so id holds the first missing required id. getResourceName
        // turns it into the full package:type/entry form, for example the app package followed by
        // :id/wordText, which makes the message readable in a crash log.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown at bind time, so a layout that lacks a required view fails as
        // soon as it is bound rather than later, when a field would first be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
