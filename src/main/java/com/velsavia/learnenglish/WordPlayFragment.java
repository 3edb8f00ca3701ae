/*
 * Shows one word as a pager page and plays it as three stages in turn: an avatar reader video, a
 * character's movie lines audio, then an audio explanation of those lines. Each stage's completion
 * callback animates the next scene in and starts its player. The word entry comes from the shared
 * view model's sorted list and from a remote fetch. Playback starts only once the entry is fully
 * populated, the page is resumed and the review limit is not reached, and
 * hasMainPlaybackSequenceEverStarted keeps that to one start until showPremiumGuideState clears
 * it. A sliding bottom sheet holds a word explainer player with accent, speed and auto-scroll
 * toggles kept in AppPref. In broadcast mode, completions chain onward to opening the sheet,
 * autoplaying the explainer and moving to the next page, unless a user action or onPause has set
 * isBroadcastModeInterrupted.
 */
package com.velsavia.learnenglish;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.velsavia.learnenglish.core.NbbWordUtils;
import com.velsavia.learnenglish.core.UnifiedWord;
import com.velsavia.learnenglish.core.WordsRepository;
import com.velsavia.learnenglish.databinding.FragmentWordPlayPagerBinding;
import com.velsavia.learnenglish.interfaces.SwipePagerInterface;
import com.velsavia.learnenglish.lyrics.LyricsView;
import com.velsavia.learnenglish.media.CharacterLinesAudioPlayerManager;
import com.velsavia.learnenglish.media.LinesExplainerAudioPlayerManager;
import com.velsavia.learnenglish.media.PlayerReadyCallback;
import com.velsavia.learnenglish.media.WordAvatarReaderPlayerManager;
import com.velsavia.learnenglish.media.WordExplainerAudioPlayerManager;
import com.velsavia.learnenglish.util.AnimationManager;
import com.velsavia.learnenglish.util.AppPref;
import com.velsavia.learnenglish.util.AppUtils;
import com.velsavia.learnenglish.viewmodel.WordViewModel;
import com.dralevo.billing.NbbBilling;
import com.dralevo.log.NbbLog;
import com.dralevo.util.NbbUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.support.toast.ToastCompat;

/**
 * Implements OnDialogActionListener so that onDialogAction can take the reason list from the bug
 * report dialog.
 */
public class WordPlayFragment extends Fragment implements OnDialogActionListener {
    /**
     * Bundle key that newInstance writes and onViewCreated reads back.
     */
    private static final String ARG_WORD = "word";
    /**
     * Delay in milliseconds between runs of slideCheckTask while the page is resumed.
     */
    private static final long INTERVAL_CHECKER = 500;
    /**
     * A panel slideOffset below this value counts as one "barely open" sample in slideCheckTask.
     */
    private static final float OFFSET_THRESHOLD = 0.3f;
    /**
     * Number of consecutive barely-open samples before the sheet is hidden. At the 500 ms
     * interval, three samples take about 1.5 seconds.
     */
    private static final int MAX_ACCUMULATION = 3;
    private AppPref appPref;
    private WordsRepository wordsRepository;
    /**
     * Stays empty until onViewCreated copies the value from the arguments.
     */
    private String word = "";
    /**
     * First taken from the sorted list. The remote fetch replaces it only while
     * NbbWordUtils.isFullyPopulated reports it incomplete.
     */
    private UnifiedWord unifiedWord;
    private List<UnifiedWord> wordItemList;
    private FragmentWordPlayPagerBinding binding;
    private WordAvatarReaderPlayerManager avatarReaderPlayerManager;
    private CharacterLinesAudioPlayerManager characterLinesPlayerManager;
    private LinesExplainerAudioPlayerManager linesExplainerPlayerManager;
    private WordExplainerAudioPlayerManager wordExplainerAudioPlayerManager;
    /**
     * Stage the avatar button acts on. The onPlaybackStarted callbacks set it, the first two
     * stages' completions set it back to IDLE, and the lines explainer's completion sets REPLAY.
     */
    private PlayerState currentMainPlayer = PlayerState.IDLE;
    /**
     * Set to true once tryStartPlaybackSequence has started the sequence, so later calls from
     * onResume, player ready or the fetch do nothing. Only showPremiumGuideState clears it.
     */
    private boolean hasMainPlaybackSequenceEverStarted = false;
    /**
     * Set in the fetch's onFailed. tellWordLoadFailed reads it, so a failure that arrived while
     * the page was not resumed is still reported on the next onResume.
     */
    private boolean isRemoteFetchFailed = false;

    /**
     * -1 means the margin has not been captured yet. clearMovieLinesMarginEnd captures it once,
     * and restoreMovieLinesMarginEnd writes it back only after that.
     */
    private int originalMarginEndOfMovieLinesRoleView = -1; // Default/unset value

    private ObjectAnimator btnAvatarRotateAnimator; // Animator for the continuous rotation

    /**
     * The word travels in the arguments bundle, which the fragment keeps when it is recreated.
     */
    public static WordPlayFragment newInstance(String word) {
        WordPlayFragment fragment = new WordPlayFragment();
        Bundle args = new Bundle();
        args.putString(ARG_WORD, word);
        fragment.setArguments(args);
        return fragment;
    }

    private void onShareClicked(View v) {
        AppUtils.shareApp(requireActivity());
    }

    /**
     * What a tap does depends on currentMainPlayer. During the reader stage it calls
     * resetPlayback. The two audio stages toggle pause and play, and their paused and resumed
     * callbacks switch the overlay. REPLAY restarts the whole sequence. In any other state, the
     * tap only opens the billing dialog once the review limit is reached.
     */
    private void onAvatarClicked(View v) {
        switch (currentMainPlayer) {
            case AVATAR_READER_PLAYER:
                if (avatarReaderPlayerManager != null)
                    avatarReaderPlayerManager.resetPlayback();
                break;
            case LINES_PLAYER:
                if (characterLinesPlayerManager != null) {
                    if (characterLinesPlayerManager.isPlaying()) {
                        characterLinesPlayerManager.pause();
                    } else {
                        characterLinesPlayerManager.play();
                    }
                }
                break;
            case LINES_EXP_PLAYER:
                if (linesExplainerPlayerManager != null) {
                    if (linesExplainerPlayerManager.isPlaying()) {
                        linesExplainerPlayerManager.pause();
                    } else {
                        linesExplainerPlayerManager.play();
                    }
                }
                break;

            case REPLAY:
                // Clicking the avatar while in this state restarts the word play sequence.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                startMainPlayback();
                break;

            default:
                NbbLog.info("No player is active, nothing to handle.");
                if (AppUtils.isReviewLimitReached(requireContext())) {
                    MainBillingDialogFragment.showIfNotShown(getChildFragmentManager());
                    return; // Prevent further action
                }
                break;
        }

    }

    /**
     * Any report marks broadcast mode as interrupted, which stops the automatic open-sheet,
     * autoplay and next-page steps.
     */
    private void onReportClicked(View v) {
        isBroadcastModeInterrupted = true;
        BugReportDialogFragment.show2(getChildFragmentManager());
    }

    /**
     * Each flag is false while refreshToggleStates checks buttons from code, so the listeners
     * ignore those events. The flags start false and become true after the first
     * refreshToggleStates.
     */
    private boolean isAccentToggleUserInitiated, isSpeedToggleUserInitiated, isAutoScrollToggleUserInitiated;

    /**
     * Flips the stored translation preference and asks the view model to refresh. The texts
     * themselves are rewritten by updateWordTexts, which reads the preference again.
     */
    private void onTranslationClicked(View v) {
        boolean oldValue = appPref.isShowTranslate();
        boolean newValue = !oldValue;
        if (newValue) {
            ToastCompat.makeText(requireContext(), getString(R.string.translation_enabled), Toast.LENGTH_SHORT).show();
        } else {
            ToastCompat.makeText(requireContext(), getString(R.string.translation_disabled), Toast.LENGTH_SHORT).show();
        }
        appPref.setShowTranslate(newValue);

        wordViewModel.refresh();
    }

    /**
     * Acts only on the checked event of a user tap; the event for the unchecked sibling is
     * ignored. Storing the first US or UK voice name makes it differ from
     * currentWordExplainerVoiceName, and that difference is what makes refreshToggleStates reload
     * the explanation.
     */
    private void onAccentChecked(@NonNull MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        if (isChecked && isAccentToggleUserInitiated) {
            isBroadcastModeInterrupted = true;
            if (checkedId == R.id.americanAccentButton) {
                appPref.setWordExplainerName(NbbWordUtils.getFirstUSWordExplainerVoiceName());
                ToastCompat.makeText(requireContext(), getString(R.string.accent_us), Toast.LENGTH_SHORT).show();
            } else if (checkedId == R.id.britishAccentButton) {
                appPref.setWordExplainerName(NbbWordUtils.getFirstUKWordExplainerVoiceName());
                ToastCompat.makeText(requireContext(), getString(R.string.accent_uk), Toast.LENGTH_SHORT).show();
            }

            wordViewModel.refresh();
        }
    }

    /**
     * Speed is stored as 0 for normal and 1 for slow. refreshToggleStates compares it with
     * explainerVoiceSpeedConfig and passes slow == 1 to the loader.
     */
    private void onSpeedChecked(@NonNull MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        if (isChecked && isSpeedToggleUserInitiated) {
            isBroadcastModeInterrupted = true;
            if (checkedId == R.id.normalSpeedButton) {
                appPref.setWordExplainerSpeedSlow(0);
                ToastCompat.makeText(requireContext(), getString(R.string.normal_speed_description), Toast.LENGTH_SHORT).show();
            } else if (checkedId == R.id.slowSpeedButton) {
                appPref.setWordExplainerSpeedSlow(1);
                ToastCompat.makeText(requireContext(), getString(R.string.slow_speed_description), Toast.LENGTH_SHORT).show();
            }

            wordViewModel.refresh();
        }
    }

    /**
     * This group has no required selection, so turning the button off arrives as isChecked false.
     * Any event other than checking autoScrollButton therefore stores false. Unlike the other
     * toggles, this one does not interrupt broadcast mode.
     */
    private void onAutoScrollChecked(@NonNull MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        if (isAutoScrollToggleUserInitiated) {
            if (isChecked && checkedId == R.id.autoScrollButton) {// Button toggled ON
                appPref.setLyricAutoScroll(true);
                ToastCompat.makeText(requireContext(), getString(R.string.auto_scroll_on), Toast.LENGTH_SHORT).show();
            } else {// Button toggled OFF
                appPref.setLyricAutoScroll(false);
                ToastCompat.makeText(requireContext(), getString(R.string.auto_scroll_off), Toast.LENGTH_SHORT).show();
            }

            wordViewModel.refresh();
        }
    }

    /**
     * This class only ever sets it to true: on report, on accent or speed change, on a user tap on
     * the top banner, and in onPause. Once set, broadcast auto-advance stays off for this fragment
     * instance.
     */
    private boolean isBroadcastModeInterrupted;

    /**
     * A performClick from onPlayerReady sets isProgrammaticClick first, and this method resets it,
     * so only real taps count as an interruption. The click then toggles the explainer: reset when
     * it is playing, playAll when it is not.
     */
    private void onTopBannerClicked(View v) {
        if (isProgrammaticClick) {
            isProgrammaticClick = false;
        } else {
            isBroadcastModeInterrupted = true;
        }

        if (wordExplainerAudioPlayerManager == null) return;
        if (wordExplainerAudioPlayerManager.isPlaying()) {
            wordExplainerAudioPlayerManager.resetPlayback();
        } else {
            wordExplainerAudioPlayerManager.playAll();
        }
    }


    /**
     * The billing dialog opens only when neither broadcast mode nor a premium subscription
     * applies.
     */
    private void onAppIconClicked(View v) {
        boolean isPlaying = AppUtils.isBroadcastOn(requireContext());
        boolean premiumSubscribed = NbbBilling.getInstance(requireContext()).isPremiumSubsPurchased();
        if (!isPlaying && !premiumSubscribed) {
            MainBillingDialogFragment.showIfNotShown(getChildFragmentManager());
        }
    }

    /**
     * Observer of getShouldRefresh. A null or false value is ignored; true rewrites texts, retries
     * the sequence start and reloads the toggles.
     */
    private void onBillingStateChanged(Boolean purchased) {
        if (purchased != null && purchased) {
            updateFreeCreditText();
            updateWordTexts();
            tryStartPlaybackSequence();
            refreshToggleStates();
        }
    }

    private void clearMovieLinesMarginIfPortrait() {
        // Runs 200 ms after showLinesExplainerScene posts it, so the fragment may have been
        // detached in the meantime.
        if (!isAdded()) return;

        if (AppUtils.isPortrait(requireContext())) {
            clearMovieLinesMarginEnd();
        }
    }

    /**
     * Runs after the poster delay. It starts the lines audio, brings the smaller word brief in at
     * the top and hides the single-line phonetic. The lines view slides in from the left in
     * portrait, or from the right with the grey overlay in landscape.
     */
    private void showMovieLinesScene() {
        if (!isAdded()) return;

        characterLinesPlayerManager.play();

        AnimationManager.showFromTop(binding.smallerWordBriefViewAtTop);

        if (!NbbUtils.isSmallDevice(requireContext())) {
            binding.wordTextSmaller.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.medium_text_size));
        }
        binding.formattedPhoneticSingleLine.setVisibility(View.GONE);

        if (AppUtils.isPortrait(requireContext())) {
            AnimationManager.showFromLeft(binding.movieLinesRoleView.getRoot());
        } else {
            AnimationManager.showFromRight(binding.movieLinesRoleView.getRoot());
            AnimationManager.fadeIn(binding.moviePostGreyOverlay);
        }
    }

    /**
     * Posted 200 ms after startMainPlayback has started the reader player. The reader view slides
     * up in portrait and in from the right in landscape.
     */
    private void showAvatarReaderScene() {
        if (!isAdded()) return;
        if (AppUtils.isPortrait(requireContext())) {
            AnimationManager.showFromBottom(binding.avatarReaderView.getRoot());
        } else {
            AnimationManager.showFromRight(binding.avatarReaderView.getRoot());
        }
        binding.avatarReaderView.getRoot().requestLayout();
    }

    /**
     * Starts the explainer audio and makes room for its view. In portrait, the lines view's
     * guideline animates to 0.1 and its end margin is cleared after 200 ms. In landscape, the
     * lines view slides out to the left instead.
     */
    private void showLinesExplainerScene() {
        if (!isAdded()) return;

        linesExplainerPlayerManager.play();

        if (AppUtils.isPortrait(requireContext())) {
            AnimationManager.fadeIn(binding.moviePostGreyOverlay);
        }

        NbbUtils.runOnUiThread(() -> {
            clearMovieLinesMarginIfPortrait();
        }, 200);

        if (AppUtils.isPortrait(requireContext())) {
            AnimationManager.animateGuideline(binding.guidelineHorizontal50MovieLinesMovable, 0.1f, 400);
        } else {
            AnimationManager.hideToLeft(binding.movieLinesRoleView.getRoot());
        }

        if (AppUtils.isPortrait(requireContext())) {
            AnimationManager.showFromBottom(binding.linesExpRoleView.getRoot());
        } else {
            AnimationManager.showFromRight(binding.linesExpRoleView.getRoot());
        }
    }

    /**
     * Reached from the reader's onPlaybackCompleted. It clears the reader and brief, shows a
     * random poster for unifiedWord.characterCode, then opens the lines scene after 0 ms in
     * portrait or 1500 ms in landscape.
     */
    private void showCharacterPostScene() {
        if (!isAdded()) return;
        // Move the avatar reader and the word brief out, then show the character poster
        if (AppUtils.isPortrait(requireContext())) {
            AnimationManager.hideToBottom(binding.avatarReaderView.getRoot());
        } else {
            AnimationManager.hideToRight(binding.avatarReaderView.getRoot());
        }
        AnimationManager.hideToLeft(binding.wordBriefView);
        AnimationManager.hideToRight(binding.leftFreeVocab);

        Drawable postDrawable = NbbWordUtils.getRandomCharacterPostDrawable(requireContext(), unifiedWord.characterCode);
        binding.wordMoviePost.setVisibility(View.VISIBLE);
        ((RequestBuilder) Glide.with(requireContext()).load(postDrawable).centerCrop()).into(binding.wordMoviePost);

        int delay = AppUtils.isPortrait(requireContext()) ? 0 : 1500;
        AnimationManager.fadeIn(binding.wordMoviePost);

        NbbUtils.runOnUiThread(() -> {
            showMovieLinesScene();
        }, delay);
    }

    /**
     * Returns early until unifiedWord is known, so the early call from setupTranslationButton may
     * do nothing.
     */
    private void updateWordTexts() {
        if (!isAdded()) return;
        if (unifiedWord == null) return;
       
        boolean isShowTranslate = appPref.isShowTranslate();
        if (isShowTranslate) {
            // The green tint marks translation as on, and white marks it as off.
            binding.btnTranslation.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.whatsapp_light_green)));
        } else {
            binding.btnTranslation.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white)));
        }

        binding.wordText.setText(word);
        binding.wordTextSmaller.setText(word);
        binding.wordTextInTopBanner.setText(word);
        String twoLinesFormatted = wordsRepository.getFormattedPhonetic(unifiedWord.word, true);
        binding.formattedPhonetic.setText(twoLinesFormatted);

        String singlelineFormatted = wordsRepository.getFormattedPhonetic(unifiedWord.word, false);
        binding.formattedPhoneticSingleLine.setText(singlelineFormatted);
        binding.formattedSinglelinePhoneticInTopBanner.setText(singlelineFormatted);

        String userPreferredLanCode = NbbWordUtils.getUserPreferredLanCode(requireContext());
        // By default the short line is the part of speech. With translation on, trans.first is
        // used for an "en" user language and trans.second for any other.
        String shortTrans = NbbWordUtils.combinePos(unifiedWord.pos);
        Pair<String, String> trans = wordsRepository.getFormattedDirectTrans(unifiedWord.word, true);
        if (isShowTranslate) {
            shortTrans = userPreferredLanCode.equalsIgnoreCase("en") ? trans.first : trans.second;
        }
        binding.formattedDirectTrans.setText(shortTrans);
        binding.formattedDirectTransSmaller.setText(shortTrans);
        binding.formattedDirectTransInTopBanner.setText(shortTrans);

        int frequency = unifiedWord.usageFrequency;

        // A usageFrequency of 1 maps to high, 0 to medium and any other value to low; for example,
        // 2 or -1 shows low.
        String popularity = frequency == 1 ? getString(R.string.high_popularity) : frequency == 0 ? getString(R.string.medium_popularity) : getString(R.string.low_popularity);
        binding.usageFrequency.setText(popularity);
        // The role views read the lines and explanation maps, so they are filled only for a fully
        // populated entry.
        if (NbbWordUtils.isFullyPopulated(unifiedWord)) {
            updateMovieLinesRole(isShowTranslate);
            updateLinesExpRole(isShowTranslate);
        }

        binding.lyricView.refreshLyrics();
    }

    /**
     * Remaining credit is MAX_FREE_REVIEW_WORD_COUNT minus the reviewed-log count, clamped at 0.
     * For example, a count two above the maximum gives -2, which is shown as 0. The text appears
     * only outside broadcast mode and without premium.
     */
    private void updateFreeCreditText() {
        int usedReviewCount = AppUtils.countReviewedLogFiles(requireContext());
        int remain = AppUtils.MAX_FREE_REVIEW_WORD_COUNT - usedReviewCount;
        if (remain < 0) remain = 0; // cap at 0
        String v = getString(R.string.free_word_credit_available, remain);

        boolean isPlaying = AppUtils.isBroadcastOn(requireContext());
        boolean premiumSubscribed = NbbBilling.getInstance(requireContext()).isPremiumSubsPurchased();
        if (!isPlaying && !premiumSubscribed) {

            binding.leftFreeVocab.setText(v);
        } else {
            binding.leftFreeVocab.setText("");
        }
    }

    /**
     * The first call records the layout's end margin before zeroing it, and later calls keep that
     * first value. This lets restoreMovieLinesMarginEnd return to the layout value rather than to
     * 0.
     */
    private void clearMovieLinesMarginEnd() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.movieLinesRoleView.getRoot().getLayoutParams();
        if (originalMarginEndOfMovieLinesRoleView == -1) {
            originalMarginEndOfMovieLinesRoleView = layoutParams.getMarginEnd();
        }

        layoutParams.setMarginEnd(0);
        binding.movieLinesRoleView.getRoot().setLayoutParams(layoutParams);
    }

    /**
     * Puts every scene back to its start state before a run or replay. The brief and credit stay
     * visible, the other scenes become invisible, and the guidelines return to 0.5 in portrait or
     * 0.75 in landscape so that startMainPlayback always animates from the same place.
     */
    private void resetLayoutVisibility() {

        binding.wordBriefView.setVisibility(View.VISIBLE);
        binding.leftFreeVocab.setVisibility(View.VISIBLE);

        binding.btnPlayReplayOverlayGroup.setVisibility(View.INVISIBLE);
        binding.btnAvatarIconRipple.setVisibility(View.VISIBLE);

        binding.smallerWordBriefViewAtTop.setVisibility(View.INVISIBLE);

        binding.avatarReaderView.getRoot().setVisibility(View.INVISIBLE);

        binding.moviePostGreyOverlay.setVisibility(View.INVISIBLE);
        binding.wordMoviePost.setVisibility(View.INVISIBLE);

        if (AppUtils.isPortrait(requireContext())) {
            restoreMovieLinesMarginEnd();
        }

        binding.movieLinesRoleView.getRoot().setVisibility(View.INVISIBLE);

        binding.linesExpRoleView.getRoot().setVisibility(View.INVISIBLE);
        binding.countdownTextView.setVisibility(View.INVISIBLE);

        if (AppUtils.isPortrait(requireContext())) {
            ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) binding.guidelineHorizontal50WordBriefMovable.getLayoutParams();
            params1.guidePercent = 0.5f;
            binding.guidelineHorizontal50WordBriefMovable.setLayoutParams(params1);

            ConstraintLayout.LayoutParams params5 = (ConstraintLayout.LayoutParams) binding.guidelineHorizontal50MovieLinesMovable.getLayoutParams();
            params5.guidePercent = 0.5f;
            binding.guidelineHorizontal50MovieLinesMovable.setLayoutParams(params5);
        } else {
            ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) binding.guidelineVertical75WordBriefMovable.getLayoutParams();
            params1.guidePercent = 0.75f;
            binding.guidelineVertical75WordBriefMovable.setLayoutParams(params1);
        }
    }

    private void restoreMovieLinesMarginEnd() {
        if (originalMarginEndOfMovieLinesRoleView != -1) {

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.movieLinesRoleView.getRoot().getLayoutParams();
            layoutParams.setMarginEnd(originalMarginEndOfMovieLinesRoleView);
            binding.movieLinesRoleView.getRoot().setLayoutParams(layoutParams);
        }
    }

    /**
     * The shared container is visible for LOADING (animation only) and PREMIUM_GUIDE (upgrade text
     * and button only), and hidden for HIDE_ALL. onViewCreated starts in LOADING.
     */
    private void setUpgradeLayoutState(UpgradeLayoutState state) {
        View loadingAndPremiumGuideContainer = binding.LoadingAndPremiumGuideLayout;
        switch (state) {
            case LOADING:
                binding.loadingAnimation.setVisibility(View.VISIBLE);
                binding.premiumTextBtnViewGroup.setVisibility(View.GONE);

                loadingAndPremiumGuideContainer.setVisibility(View.VISIBLE);
                break;
            case PREMIUM_GUIDE:
                binding.loadingAnimation.setVisibility(View.GONE);
                binding.premiumTextBtnViewGroup.setVisibility(View.VISIBLE);

                loadingAndPremiumGuideContainer.setVisibility(View.VISIBLE);
                break;
            case HIDE_ALL:
                binding.loadingAnimation.setVisibility(View.GONE);
                binding.premiumTextBtnViewGroup.setVisibility(View.GONE);
                loadingAndPremiumGuideContainer.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Called from onResume, the reader's onPlayerReady, the remote fetch and the billing observer.
     * The limit check comes before the once-guard, so even a sequence already running is stopped
     * once the limit is reached. A call made while the page is not resumed, or while the entry is
     * incomplete, does nothing and leaves the start to a later call.
     */
    private void tryStartPlaybackSequence() {
        if (!isAdded()) return;
        if (AppUtils.isReviewLimitReached(requireContext())) {
            showPremiumGuideState();
            return;
        }

        if (hasMainPlaybackSequenceEverStarted) return;

        if (NbbWordUtils.isFullyPopulated(unifiedWord) && isResumed()) {
            avatarReaderPlayerManager.loadWord(word);
            characterLinesPlayerManager.loadWord(word);
            linesExplainerPlayerManager.loadWord(word);
            startMainPlayback();
            hasMainPlaybackSequenceEverStarted = true;
            setUpgradeLayoutState(UpgradeLayoutState.HIDE_ALL);
        }
    }

    /**
     * Used both for the first start and for REPLAY. It resets the layout, starts the reader, shows
     * its scene 200 ms later, and moves the brief's guideline from 0.5 to 0.45 in portrait or from
     * 0.75 to 0.55 in landscape.
     */
    private void startMainPlayback() {
        if (!isAdded()) return;

        resetLayoutVisibility();

        avatarReaderPlayerManager.play();

        NbbUtils.runOnUiThread(() -> {
            showAvatarReaderScene();
        }, 200);

        if (AppUtils.isPortrait(requireContext())) {
            AnimationManager.animateGuideline(binding.guidelineHorizontal50WordBriefMovable, 0.45f, 600);
        } else {
            AnimationManager.animateGuideline(binding.guidelineVertical75WordBriefMovable, 0.55f, 600);
        }
    }

    /**
     * Stops all three stage players and clears hasMainPlaybackSequenceEverStarted, so a later
     * tryStartPlaybackSequence can start again once the limit no longer applies.
     */
    private void showPremiumGuideState() {
        avatarReaderPlayerManager.stop();
        characterLinesPlayerManager.stop();
        linesExplainerPlayerManager.stop();

        resetLayoutVisibility();
        setUpgradeLayoutState(UpgradeLayoutState.PREMIUM_GUIDE);

        currentMainPlayer = PlayerState.IDLE;
        hasMainPlaybackSequenceEverStarted = false;

        binding.btnPlayReplayOverlayGroup.setVisibility(View.INVISIBLE);
        binding.btnAvatarResumePlay.setVisibility(View.INVISIBLE);
        binding.btnReplayIcon.setVisibility(View.INVISIBLE);
        stopAvatarRotation();

        binding.btnAvatarIconRipple.setVisibility(View.VISIBLE);
        binding.movieLinesRoleView.soundWave.setVisibility(View.VISIBLE);
    }

    /**
     * Fades over 300 ms. The guide banner is set to 0.2 when the sheet is set up and to 1.0 once
     * the remote entry arrives.
     */
    private void fadeView(View guideBanner, float v) {
        guideBanner.animate().alpha(v).setDuration(300).start();
    }

    private void refreshPanelLayout() {
        binding.getRoot().requestLayout();
        binding.getRoot().invalidate();
    }

    /**
     * Last slideOffset reported by the panel listener, which the polling task reads.
     */
    private float bottomSheetOffset = 0;
    /**
     * Count of consecutive barely-open samples, reset by any sample at or above OFFSET_THRESHOLD.
     */
    private int accumulation = 0;
    private Handler slideCheckHandler;
    private Runnable slideCheckTask;

    /**
     * Sets up the sliding panel: rounded outlines, the guide banner's click behaviour, the swipe
     * sync in the state listener, the polling task and back handling. It must run before onResume
     * posts slideCheckTask.
     */
    private void setupBottomSheet() {
        binding.bottomSheetGuideBanner.setClipToOutline(true);

        binding.bottomSheetGuideBanner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                if (!isAdded()) return;
                int width = view.getWidth();
                int height = view.getHeight();
                float cornerRadius = 16 * getResources().getDisplayMetrics().density; // 16dp
                // The outline extends cornerRadius below the view, so only the top corners show as
                // rounded. At density 2, for example, the radius is 32 px and the outline height
                // is height + 32.
                outline.setRoundRect(0, 0, width, height + (int) cornerRadius, cornerRadius);
            }
        });
        binding.bottomSheetGuideBanner.setVisibility(View.VISIBLE);
        fadeView(binding.bottomSheetGuideBanner, 0.2f);
        binding.bottomSheetGuideBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From HIDDEN, the sheet opens to EXPANDED in broadcast mode and to ANCHORED
                // otherwise, unless the review limit routes the click to billing. From any open or
                // collapsed state, the click closes the sheet. The broadcast countdown's
                // performClick also lands here.
                SlidingUpPanelLayout.PanelState oldState = binding.getRoot().getPanelState();
                NbbLog.info("binding.bottomSheetGuideBanner.setOnClickListener: " + oldState);
                if (oldState == SlidingUpPanelLayout.PanelState.HIDDEN) {
                    if (AppUtils.isReviewLimitReached(requireContext())) {
                        MainBillingDialogFragment.showIfNotShown(getChildFragmentManager());
                        return; // Prevent further action
                    }

                    boolean isPlaying = AppUtils.isBroadcastOn(requireContext());

                    if (!isPlaying) {
                        binding.getRoot().setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                    } else {
                        binding.getRoot().setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                    }
                    binding.bottomSheetGuideBanner.setVisibility(View.INVISIBLE);

                } else if (oldState == SlidingUpPanelLayout.PanelState.ANCHORED ||
                        oldState == SlidingUpPanelLayout.PanelState.EXPANDED ||

                        oldState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    hideBottomSheet();
                }
            }
        });


        // Apply rounded corners to the layout
        binding.bottomSheet.setClipToOutline(true);
        binding.bottomSheet.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                if (!isAdded()) return;
                int width = view.getWidth();
                int height = view.getHeight();
                float cornerRadius = 16 * getResources().getDisplayMetrics().density; // 16dp
                outline.setRoundRect(0, 0, width, height, cornerRadius);
            }
        });
        // The sheet starts hidden with pager swiping on.
        binding.getRoot().setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        if (requireActivity() instanceof WordsPlayActivity activity)
            activity.setSwipeEnabled(true);

        // Pager swiping is turned off while the sheet is open or dragged and back on when it is
        // hidden. COLLAPSED is turned straight into HIDDEN, so it is never a resting state.
        binding.getRoot().addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                if (!isAdded()) return;
                NbbLog.info("onPanelSlide: " + slideOffset);
                bottomSheetOffset = slideOffset;
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                if (!isAdded()) return;

                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED || newState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                    // refreshToggleStates reloads the explanation only while the panel is EXPANDED
                    // or ANCHORED, so it runs here as the panel opens.
                    refreshToggleStates();
                    NbbLog.infoTagged("SlidingPanel", "Panel expanded");
                    if (requireActivity() instanceof WordsPlayActivity activity) activity.setSwipeEnabled(false);
                } else if (newState == SlidingUpPanelLayout.PanelState.HIDDEN) {
                    NbbLog.infoTagged("SlidingPanel", "Panel hidden");
                    if (requireActivity() instanceof WordsPlayActivity activity) activity.setSwipeEnabled(true);
                    if (binding.bottomSheetGuideBanner.getVisibility() != View.VISIBLE) {
                        AnimationManager.showFromBottom(binding.bottomSheetGuideBanner);
                    }
                } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    NbbLog.infoTagged("SlidingPanel", "Panel collapsed");
                    if (binding.bottomSheetGuideBanner.getVisibility() != View.VISIBLE) {
                        AnimationManager.showFromBottom(binding.bottomSheetGuideBanner);
                    }
                    binding.getRoot().setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                    if (requireActivity() instanceof WordsPlayActivity activity) activity.setSwipeEnabled(true);
                } else if (newState == SlidingUpPanelLayout.PanelState.DRAGGING) {
                    if (requireActivity() instanceof WordsPlayActivity activity) activity.setSwipeEnabled(false);
                }
            }
        });

        // Initialize handler & task
        slideCheckHandler = new Handler();
        // Reposts itself every 500 ms while the page is resumed. In an open, non-dragging state,
        // three samples in a row below 0.3 hide the sheet; for example, offsets of 0.25, 0.2 and
        // 0.1 trigger on the third tick, while a 0.4 in between resets the count. The task also
        // re-syncs pager swiping with the panel state.
        slideCheckTask = new Runnable() {
            @Override
            public void run() {
                // Check if the fragment is added and not paused
                if (!isAdded() || !isResumed()) {
                    return;
                }
                refreshPanelLayout();
                SlidingUpPanelLayout.PanelState state = binding.getRoot().getPanelState();
                if (state != SlidingUpPanelLayout.PanelState.DRAGGING && state != SlidingUpPanelLayout.PanelState.HIDDEN) {
                    if (bottomSheetOffset < OFFSET_THRESHOLD) {
                        accumulation++;
                    } else {
                        accumulation = 0;
                    }

                    if (accumulation >= MAX_ACCUMULATION) {
                        accumulation = 0;
                        hideBottomSheet();
                    }
                } else {
                    accumulation = 0;
                }

                if (state == SlidingUpPanelLayout.PanelState.COLLAPSED || state == SlidingUpPanelLayout.PanelState.HIDDEN) {
                    if (requireActivity() instanceof WordsPlayActivity activity) activity.setSwipeEnabled(true);
                } else {
                    if (requireActivity() instanceof WordsPlayActivity activity) activity.setSwipeEnabled(false);
                }

                // Removing pending messages before reposting keeps a single copy of the task
                // queued, even when onResume has posted it too.
                slideCheckHandler.removeCallbacksAndMessages(null);
                slideCheckHandler.postDelayed(this, INTERVAL_CHECKER);
            }
        };

        // Bound to the view lifecycle owner. A back press closes an open or collapsed sheet;
        // otherwise the callback disables itself and passes the press to the activity.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (binding.getRoot().getPanelState() != SlidingUpPanelLayout.PanelState.EXPANDED &&
                        binding.getRoot().getPanelState() != SlidingUpPanelLayout.PanelState.COLLAPSED &&
                        binding.getRoot().getPanelState() != SlidingUpPanelLayout.PanelState.ANCHORED) {
                    setEnabled(false);
                    // Let the activity handle the back press
                    requireActivity().onBackPressed();
                } else {
                    binding.getRoot().setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                }
            }
        });
    }

    /**
     * The description is shown only in broadcast mode.
     */
    private void updateAppDescriptionVisibility() {
        boolean isBroadcast = AppUtils.isBroadcastOn(requireContext());
        if (isBroadcast) {
            binding.appDescription.setVisibility(View.VISIBLE);
        } else {
            binding.appDescription.setVisibility(View.GONE);
        }
    }

    /**
     * Turns the avatar icon once every 6000 ms at a steady rate and repeats without end. The
     * rotation helpers below start, pause and cancel it.
     */
    private void setupRotateAnimator() {
        // Initialize and configure the animator
        btnAvatarRotateAnimator = ObjectAnimator.ofFloat(binding.btnAvatarIcon, "rotation", 0f, 360f);
        btnAvatarRotateAnimator.setDuration(6000); // 6 seconds for one full rotation
        btnAvatarRotateAnimator.setInterpolator(new LinearInterpolator());
        btnAvatarRotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
    }

    /**
     * The English explanation always fills the primary text. The user's language fills the
     * secondary text only when translation is on and that language is not "en". An accent of "uk"
     * shows the UK label, and any other value shows the US label.
     */
    private void updateLinesExpRole(boolean isShowTranslate) {
        String en = unifiedWord.linesExplanation.get("en");
        binding.linesExpRoleView.primaryText.setText(en);
        binding.linesExpRoleView.primaryText.setTextColor(ContextCompat.getColor(requireContext(), R.color.orange_text));

        String userPreferredLanCode = NbbWordUtils.getUserPreferredLanCode(requireContext());
        if (isShowTranslate && !userPreferredLanCode.equalsIgnoreCase("en")) {
            String local = unifiedWord.linesExplanation.get(userPreferredLanCode);
            binding.linesExpRoleView.secondaryText.setText(local);
            binding.linesExpRoleView.secondaryText.setVisibility(View.VISIBLE);
        } else {
            binding.linesExpRoleView.secondaryText.setVisibility(View.GONE);
        }

        // Load avatar
        int resId = NbbWordUtils.getCharacterExpFaceDrawable(unifiedWord.characterCode);
        Glide.with(requireContext()).load(resId).into(binding.linesExpRoleView.roleIcon);

        // Char name
        String charDisplayName = NbbWordUtils.getCharacterExpDisplayName(unifiedWord.characterCode);

        String roleAndCharacterCode = String.format("%1$s: %2$s", getString(R.string.role_des_movie_lines_explainer), charDisplayName);
        binding.linesExpRoleView.roleNameAndDes.setText(roleAndCharacterCode);

        // Accent
        String accent = NbbWordUtils.getCharacterExpAccent(unifiedWord.characterCode);
        if (accent.equalsIgnoreCase("uk")) {
            binding.linesExpRoleView.linesAccent.setText(R.string.accent_uk);
        } else {// default to us
            binding.linesExpRoleView.linesAccent.setText(R.string.accent_us);
        }
    }


    /**
     * Same translation rule as updateLinesExpRole. The role text is name: "movie" when a movie
     * name exists, and the name alone otherwise.
     */
    private void updateMovieLinesRole(boolean isShowTranslate) {
        String en = unifiedWord.lines.get("en");
        binding.movieLinesRoleView.primaryText.setText(en);

        String userPreferredLanCode = NbbWordUtils.getUserPreferredLanCode(requireContext());
        if (isShowTranslate && !userPreferredLanCode.equalsIgnoreCase("en")) {
            String local = unifiedWord.lines.get(userPreferredLanCode);
            binding.movieLinesRoleView.secondaryText.setText(local);
            binding.movieLinesRoleView.secondaryText.setVisibility(View.VISIBLE);
        }else{
            binding.movieLinesRoleView.secondaryText.setVisibility(View.GONE);
        }

        // Load avatar
        Drawable drawable = NbbWordUtils.getCharacterIconDrawable(requireContext(), unifiedWord.characterCode);
        Glide.with(requireContext()).load(drawable).into(binding.movieLinesRoleView.roleIcon);

        // Char name
        String description = NbbWordUtils.fetchCharacterName(unifiedWord.characterCode, userPreferredLanCode);
        String movieName = NbbWordUtils.fetchMovie(unifiedWord.characterCode, userPreferredLanCode);
        String roleAndCharacterCode = "";
        if (!TextUtils.isEmpty(movieName)) {
            roleAndCharacterCode = String.format("%1$s: \"%2$s\"", description, movieName);
        } else {
            roleAndCharacterCode = String.format("%1$s", description);
        }
        binding.movieLinesRoleView.roleNameAndDes.setText(roleAndCharacterCode);

        // Accent
        String accent = NbbWordUtils.getCharacterAccent(unifiedWord.characterCode);
        if (accent.equalsIgnoreCase("uk")) {
            binding.movieLinesRoleView.linesAccent.setText(R.string.accent_uk);
        } else {// default to us
            binding.movieLinesRoleView.linesAccent.setText(R.string.accent_us);
        }
    }

    /**
     * The breathing animation runs on the subscribe button from setup onward, and a tap opens the
     * billing dialog.
     */
    private void setupSubscribeButton() {
        // Load and start the breathing animation on the subscribe button.
        Animation breathingAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.breathing_animation);
        binding.btnSubscribe.startAnimation(breathingAnim);
        binding.btnSubscribe.setOnClickListener(this::onSubscribeClicked);
    }

    private void setupShareButton() {
        binding.btnShare.setOnClickListener(this::onShareClicked);
    }

    private void setupAvatarButton() {
        binding.btnAvatarIcon.setVisibility(View.VISIBLE);
        binding.btnAvatarIcon.setOnClickListener(this::onAvatarClicked);
    }

    /**
     * The report button appears only in broadcast mode.
     */
    private void setupReportButton() {
        binding.btnReport.setOnClickListener(this::onReportClicked);
        if (AppUtils.isBroadcastOn(requireContext())) {
            binding.btnReport.setVisibility(View.VISIBLE);
        } else {
            binding.btnReport.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the icon tint from the stored preference if the word is already known, then wires the
     * tap.
     */
    private void setupTranslationButton() {
        // Set the translation icon
        updateWordTexts();
        // Set up listener for translation button
        binding.btnTranslation.setOnClickListener(this::onTranslationClicked);
    }

    /**
     * Initial states are set before the listeners are added, so they fire no listener. Accent and
     * speed require a selection, so one of their two buttons is always checked; auto-scroll may be
     * left with none.
     */
    private void setupToggleGroups() {
        // Set initial state for toggle groups based on app preferences
        refreshToggleStates();
        // Set up listeners for toggle groups
        binding.accentToggleGroup.setSelectionRequired(true);
        binding.accentToggleGroup.addOnButtonCheckedListener(this::onAccentChecked);

        binding.speedToggleGroup.setSelectionRequired(true);
        binding.speedToggleGroup.addOnButtonCheckedListener(this::onSpeedChecked);

        binding.autoScrollToggleGroup.addOnButtonCheckedListener(this::onAutoScrollChecked);
    }

    /**
     * Syncs the toggles and the top banner avatar with AppPref, then reloads the explainer if
     * needed. A reload happens only for a fully populated entry with the panel open, and only when
     * the voice name or speed differs from the last load. currentWordExplainerVoiceName starts
     * null, and equalsIgnoreCase(null) is false, so the first open always loads.
     */
    private void refreshToggleStates() {
        if (!isAdded()) return;

        String wordExplainerVoiceName = appPref.getWordExplainerName();

        int avatarResId = NbbWordUtils.getWordExplainerAudioFaceDrawableId(wordExplainerVoiceName);
        Glide.with(requireContext()).load(avatarResId).placeholder(R.drawable.repeat_bg).into(binding.imgWordExplainerAvatarInTopBanner);

        // Accent
        isAccentToggleUserInitiated = false; // Ignore listener callbacks during state update
        String accent = NbbWordUtils.getWordExplainerVoiceAccent(wordExplainerVoiceName);
        if (accent.equalsIgnoreCase("us")) {
            binding.accentToggleGroup.check(binding.americanAccentButton.getId());
        } else {
            binding.accentToggleGroup.check(binding.britishAccentButton.getId());
        }
        isAccentToggleUserInitiated = true; // Re-enable listener

        // Speed
        isSpeedToggleUserInitiated = false; // Ignore listener callbacks during state update
        int slow = appPref.getWordExplainerSpeedSlow();
        if (slow == 0) { // Normal speed
            binding.speedToggleGroup.check(binding.normalSpeedButton.getId());
        } else { // Slow speed
            binding.speedToggleGroup.check(binding.slowSpeedButton.getId());
        }
        isSpeedToggleUserInitiated = true; // Re-enable listener

        //auto-scroll
        isAutoScrollToggleUserInitiated = false; // Ignore listener callbacks during state update
        boolean isAutoScroll = appPref.isLyricAutoScroll();
        if (isAutoScroll) { // Auto-scroll button
            binding.autoScrollToggleGroup.check(binding.autoScrollButton.getId());
        } else {
            binding.autoScrollToggleGroup.uncheck(binding.autoScrollButton.getId());
        }

        isAutoScrollToggleUserInitiated = true; // Re-enable listener

        SlidingUpPanelLayout.PanelState state = binding.getRoot().getPanelState();

        boolean isWordFullyPopulated = NbbWordUtils.isFullyPopulated(unifiedWord);
        boolean panelIsVisible = (state == SlidingUpPanelLayout.PanelState.EXPANDED ||
                state == SlidingUpPanelLayout.PanelState.ANCHORED);

        if (isWordFullyPopulated && panelIsVisible && (!wordExplainerVoiceName.equalsIgnoreCase(currentWordExplainerVoiceName) || slow != explainerVoiceSpeedConfig)) {
            // The loading overlay covers the play and stop buttons until the new audio reports
            // onPlayerReady.
            binding.explainerAvatarLoadingOverlay.setVisibility(View.VISIBLE);
            binding.topBannerPlayBtn.setVisibility(View.INVISIBLE);
            binding.topBannerStopBtn.setVisibility(View.INVISIBLE);
            binding.soundWaveInGuideBanner.setVisibility(View.INVISIBLE);

            wordExplainerAudioPlayerManager.loadWordExplanation(unifiedWord, wordExplainerVoiceName, slow == 1);
            currentWordExplainerVoiceName = wordExplainerVoiceName;
            explainerVoiceSpeedConfig = slow;
        }
    }


    /**
     * The banner buttons stay hidden until the explainer is ready. The play button, stop button
     * and avatar all share the same toggle listener.
     */
    private void setupTopBanner() {
        binding.topBannerPlayBtn.setVisibility(View.INVISIBLE);
        binding.topBannerStopBtn.setVisibility(View.INVISIBLE);
        binding.soundWaveInGuideBanner.setVisibility(View.INVISIBLE);
        View.OnClickListener listener = this::onTopBannerClicked;
        binding.topBannerPlayBtn.setOnClickListener(listener);
        binding.topBannerStopBtn.setOnClickListener(listener);
        binding.imgWordExplainerAvatarInTopBanner.setOnClickListener(listener);
    }

    private void setupAppIcon() {
        binding.topRightAppIcon.setOnClickListener(this::onAppIconClicked);
    }

    private WordViewModel wordViewModel;
    /**
     * Voice name and speed of the last loadWordExplanation call, compared in refreshToggleStates
     * to skip reloading the same audio.
     */
    private String currentWordExplainerVoiceName;
    private int explainerVoiceSpeedConfig;

    private void onSubscribeClicked(View v) {
        MainBillingDialogFragment.showIfNotShown(getChildFragmentManager());
    }


    // --- Animation control helpers ---
    public void pauseAvatarRotation() {
        if (btnAvatarRotateAnimator != null && btnAvatarRotateAnimator.isRunning()) {
            btnAvatarRotateAnimator.pause();
        }
    }

    /**
     * A paused animator continues from its angle. One that was never started, or was cancelled,
     * starts again from 0.
     */
    public void resumeAvatarRotation() {
        if (btnAvatarRotateAnimator != null) {
            if (btnAvatarRotateAnimator.isPaused()) {
                btnAvatarRotateAnimator.resume();
            } else if (!btnAvatarRotateAnimator.isRunning()) { // If not running and not paused, start it
                btnAvatarRotateAnimator.start();
            }
        }
    }

    /**
     * Cancel alone would leave the icon at whatever angle it had reached, so the rotation is set
     * back to 0.
     */
    public void stopAvatarRotation() {
        if (btnAvatarRotateAnimator != null) {
            btnAvatarRotateAnimator.cancel();
            binding.btnAvatarIcon.setRotation(0f); // Reset to default orientation
        }
    }

    // --- Word Explainer Button State ---
    public void showPlayButton() {

        binding.topBannerStopBtn.setVisibility(View.INVISIBLE);

        binding.lyricView.stopBreathingAnimation();


        int visibility = binding.topBannerPlayBtn.getVisibility();
        float progress = binding.topBannerPlayBtn.getProgress();


        if (visibility != View.VISIBLE) {
            binding.topBannerPlayBtn.setVisibility(View.VISIBLE);
            binding.soundWaveInGuideBanner.setVisibility(View.INVISIBLE);


            binding.topBannerPlayBtn.setMinAndMaxProgress(0.0f, 1f);
            binding.topBannerPlayBtn.playAnimation();

        }
    }

    /**
     * Mirrors showPlayButton: lyrics start breathing, and the stop animation runs from 0.5 to 1
     * only on the change to visible.
     */
    public void showStopButton() {
        binding.topBannerPlayBtn.setVisibility(View.INVISIBLE);

        binding.lyricView.startBreathingAnimation();

        int visibility = binding.topBannerStopBtn.getVisibility();
        float progress = binding.topBannerStopBtn.getProgress();
        if (visibility != View.VISIBLE) {
            binding.topBannerStopBtn.setVisibility(View.VISIBLE);
            binding.soundWaveInGuideBanner.setVisibility(View.VISIBLE);


            binding.topBannerStopBtn.setMinAndMaxProgress(0.5f, 1f);
            binding.topBannerStopBtn.playAnimation();

        }
    }

    /**
     * Read and reset by onTopBannerClicked.
     */
    private boolean isProgrammaticClick = false; // Set when the play button is clicked programmatically

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding lives from here until onDestroyView sets it to null.
        binding = FragmentWordPlayPagerBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null; // Prevent memory leaks by clearing binding

        // This is crucial to prevent the task from running after the view is destroyed.
        slideCheckHandler.removeCallbacksAndMessages(null);
        slideCheckHandler = null; // Also nullify to prevent further use
        slideCheckTask = null;

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Without the full entry the sequence can't start, so the page says so once it is shown; a
     * neighbouring page fetched ahead tells it when the user reaches it.
     */
    private void tellWordLoadFailed() {
        // All three conditions must hold: a recorded failure, a resumed page and an entry that is
        // still incomplete. A fully populated entry from the sorted list therefore suppresses the
        // message.
        if (isRemoteFetchFailed && isResumed() && !NbbWordUtils.isFullyPopulated(unifiedWord)) {
            ToastCompat.makeText(requireContext(), "Word load Failed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Remove the task from the queue as soon as the fragment is paused.
        slideCheckHandler.removeCallbacksAndMessages(null);
        isBroadcastModeInterrupted = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        tryStartPlaybackSequence();
        tellWordLoadFailed();
        // Repost the task only when the fragment is in a resumed state.
        slideCheckHandler.removeCallbacksAndMessages(null);
        slideCheckHandler.post(slideCheckTask);

        AppUtils.createReviewedLogEntry(requireContext(), word);
        wordViewModel.refresh();
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        Bundle args = getArguments();
        if (args == null) {
            throw new IllegalArgumentException("No valid word appointed!");
        } else {
            word = args.getString(ARG_WORD, "");
        }

        appPref = AppPref.getInstance(requireContext());

        wordsRepository = WordsRepository.getInstance(requireContext());

        setupAppIcon();
        setupRotateAnimator();
        setupBottomSheet();

        wordViewModel = new ViewModelProvider(requireActivity()).get(WordViewModel.class);
        wordViewModel.getShouldRefresh().observe(getViewLifecycleOwner(),
                purchased -> {
                    onBillingStateChanged(purchased);
                });

        // The word is looked up with NbbWordUtils.binarySearchUnifiedWordWithPosition in the
        // sorted list, and a missing word throws. unifiedWord is taken only on the first emission,
        // so later list updates never replace an entry already set by the remote fetch.
        wordViewModel.getSortedUnifiedWords().observe(getViewLifecycleOwner(), new Observer<ArrayList<UnifiedWord>>() {
            @Override
            public void onChanged(ArrayList<UnifiedWord> unifiedWords) {
                NbbLog.info("Total word to show is: " + unifiedWords.size());
                wordItemList = unifiedWords;

                Pair<UnifiedWord, Integer> wordItemPair = NbbWordUtils.binarySearchUnifiedWordWithPosition(wordItemList, word);
                UnifiedWord targetWordItem = wordItemPair.first;
                if (targetWordItem == null)
                    throw new IllegalArgumentException("Cannot find the word: " + word);
                if (unifiedWord == null) {
                    unifiedWord = targetWordItem;
                }
                
                updateWordTexts();
                refreshToggleStates();

				Drawable drawable = NbbWordUtils.getCharacterIconDrawable(requireContext(), unifiedWord.characterCode);
				Glide.with(requireContext()).load(drawable).into(binding.btnAvatarIcon);
            }
        });

        // On success, the fetched entry replaces unifiedWord only if the current one is
        // incomplete. The texts and lyrics are then filled, the sequence start is retried and the
        // guide banner is brought to full opacity.
        wordsRepository.fetchRemoteUnifiedWord(word, new WordsRepository.OnFetchRemoteUnifiedWord() {

            @Override
            public void onFailed(String err) {
                NbbLog.error("fetchRemoteUnifiedWord failed: " + err);
                if (!isAdded()) return;
                isRemoteFetchFailed = true;
                tellWordLoadFailed();
            }

            @Override
            public void onParseInfo(UnifiedWord info) {
                NbbLog.info("fetchRemoteUnifiedWord done");
                if (!isAdded()) return;
                if (!NbbWordUtils.isFullyPopulated(unifiedWord)) {
                    unifiedWord = info;
                }
                updateWordTexts();

                tryStartPlaybackSequence();
                binding.lyricView.setLyricItems(unifiedWord);
                fadeView(binding.bottomSheetGuideBanner, 1.0f);
                refreshToggleStates();
            }
        });

		// Each manager is added as an observer of the view lifecycle. When the reader reports
		// ready, its loading view is hidden and, if nothing has started yet, the sequence start is
		// retried.
		avatarReaderPlayerManager = new WordAvatarReaderPlayerManager(requireContext());
		getViewLifecycleOwner().getLifecycle()
				.addObserver(avatarReaderPlayerManager);
		avatarReaderPlayerManager
				.bindPlayerView(binding.avatarReaderView.wordReaderPlayerView);
		avatarReaderPlayerManager.setPlayerReadyCallback(
				new PlayerReadyCallback() {
                    @Override
					public void onPlayerReady() {
						if (!isAdded())
							return;
						binding.avatarReaderView.avatarReaderLoadingView
								.setVisibility(View.GONE);
						if (!hasMainPlaybackSequenceEverStarted) {
							tryStartPlaybackSequence();
						}
					}

					@Override
					public void onPlaybackResumed() {
						NbbLog.info("Player has resumed playback.");
						if (!isAdded())
							return;
					}

					@Override
					public void onPlaybackStarted(int index) {
						if (!isAdded())
							return;

						currentMainPlayer = PlayerState.AVATAR_READER_PLAYER;

                        // The callback's index selects the avatar code in
                        // WORD_VIDEO_AVATAR_SYNC_IDS, which gives the name and accent for the role
                        // label.
                        String avatarCode = NbbWordUtils.WORD_VIDEO_AVATAR_SYNC_IDS[index];
                        String name = NbbWordUtils.getWordVideoAvatarDisplayName(avatarCode);
                        String accent = NbbWordUtils.getWordVideoAvatarAccent(avatarCode);

                        String roleAndAvatarName = String.format("%1$s: %2$s", getString(R.string.role_des_word_reader), name);
                        binding.avatarReaderView.wordReaderRoleName
                                .setText(roleAndAvatarName);

                        if (accent.equalsIgnoreCase("uk")) {
                            binding.avatarReaderView.wordReaderAccent.setText(R.string.accent_uk);
                        } else {// default to us
                            binding.avatarReaderView.wordReaderAccent.setText(R.string.accent_us);
                        }

                    }

                    @Override
                    public void onPlaybackCompleted() {
                        // Hides the ripple and moves on to the poster scene, which then opens the
                        // lines scene.
                        if (!isAdded()) return;
                        currentMainPlayer = PlayerState.IDLE;
                        binding.btnAvatarIconRipple.setVisibility(View.INVISIBLE);
                        showCharacterPostScene();
                    }

                    @Override
                    public void onPlaybackPaused() {
                        NbbLog.info("Player is paused");
                        if (!isAdded()) return;
                    }
                });

        characterLinesPlayerManager = new CharacterLinesAudioPlayerManager(requireContext());
        getViewLifecycleOwner().getLifecycle().addObserver(characterLinesPlayerManager);
        characterLinesPlayerManager.setPlayerReadyCallback(new PlayerReadyCallback() {
            @Override
            public void onPlayerReady() {
                if (!isAdded()) return;
            }

            // Resume and pause from the avatar tap switch the sound wave, the rotation and the
            // resume overlay together.
            @Override
            public void onPlaybackResumed() {
                if (!isAdded()) return;
                NbbLog.info("Player has resumed playback.");
                binding.movieLinesRoleView.soundWave.setVisibility(View.VISIBLE);
                resumeAvatarRotation();
                binding.btnPlayReplayOverlayGroup.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPlaybackStarted(int lineIndex) {
                if (!isAdded()) return;

                currentMainPlayer = PlayerState.LINES_PLAYER;
                binding.movieLinesRoleView.soundWave.setVisibility(View.VISIBLE);
                resumeAvatarRotation();

            }

            @Override
            public void onPlaybackCompleted() {
                // Portrait goes straight to the explainer scene. Landscape first shows a 3 second
                // countdown with 1 second ticks, each showing the ceiling of the seconds left:
                // 2400 ms left shows 3, and 1999 ms left shows 2.
                if (!isAdded()) return;
                currentMainPlayer = PlayerState.IDLE;
                binding.movieLinesRoleView.soundWave.setVisibility(View.INVISIBLE);
                if (AppUtils.isPortrait(requireContext())) {
                    showLinesExplainerScene();
                } else {
                    binding.countdownTextView.setVisibility(View.VISIBLE);

                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }

                    countDownTimer = new CountDownTimer(3000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            if (!isAdded()) return;
                            int secondsLeft = (int) Math.ceil(millisUntilFinished / 1000.0);
                            binding.countdownTextView.setText(String.valueOf(secondsLeft));
                        }

                        @Override
                        public void onFinish() {
                            if (!isAdded()) return;
                            binding.countdownTextView.setVisibility(View.GONE);
                            showLinesExplainerScene();
                        }
                    };
                    countDownTimer.start();
                }
            }

            @Override
            public void onPlaybackPaused() {
                if (!isAdded()) return;
                NbbLog.info("Player is paused");
                binding.movieLinesRoleView.soundWave.setVisibility(View.INVISIBLE);
                pauseAvatarRotation();

                binding.btnPlayReplayOverlayGroup.setVisibility(View.VISIBLE);

                binding.btnAvatarResumePlay.setVisibility(View.VISIBLE);
                binding.btnAvatarResumePlay.setProgress(0f);
                binding.btnAvatarResumePlay.playAnimation();

                binding.btnReplayIcon.setVisibility(View.INVISIBLE);
            }
        });


        linesExplainerPlayerManager = new LinesExplainerAudioPlayerManager(requireContext());
        getViewLifecycleOwner().getLifecycle().addObserver(linesExplainerPlayerManager);
        linesExplainerPlayerManager.setPlayerReadyCallback(new PlayerReadyCallback() {
            @Override
            public void onPlayerReady() {
                if (!isAdded()) return;
            }

            @Override
            public void onPlaybackResumed() {
                if (!isAdded()) return;
                NbbLog.info("Player has resumed playback.");
                binding.linesExpRoleView.soundWave.setVisibility(View.VISIBLE);
                resumeAvatarRotation();
                binding.btnPlayReplayOverlayGroup.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPlaybackStarted(int index) {
                if (!isAdded()) return;
                currentMainPlayer = PlayerState.LINES_EXP_PLAYER;
                binding.linesExpRoleView.soundWave.setVisibility(View.VISIBLE);
                resumeAvatarRotation();
            }

            @Override
            public void onPlaybackCompleted() {
                // Enters REPLAY with the replay icon shown. In broadcast mode without
                // interruption, a 3 second countdown follows, and it opens the sheet through the
                // banner click only if the page is still resumed and the sheet still hidden.
                if (!isAdded()) return;

                currentMainPlayer = PlayerState.REPLAY;
                binding.linesExpRoleView.soundWave.setVisibility(View.INVISIBLE);
                stopAvatarRotation();

                binding.btnPlayReplayOverlayGroup.setVisibility(View.VISIBLE);

                binding.btnAvatarResumePlay.setVisibility(View.INVISIBLE);
                binding.btnReplayIcon.setVisibility(View.VISIBLE);

                boolean isPlaying = AppUtils.isBroadcastOn(requireContext());
                if (isPlaying && !isBroadcastModeInterrupted) {

                    binding.countdownTextView.setVisibility(View.VISIBLE);

                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }

                    countDownTimer = new CountDownTimer(3000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            if (!isAdded() || !isResumed() ) return;
                            int secondsLeft = (int) Math.ceil(millisUntilFinished / 1000.0);
                            binding.countdownTextView.setText(String.valueOf(secondsLeft));
                        }

                        @Override
                        public void onFinish() {
                            if (!isAdded()) return;
                            binding.countdownTextView.setVisibility(View.GONE);

                            SlidingUpPanelLayout.PanelState state = binding.getRoot().getPanelState();
                            if (isResumed() && state == SlidingUpPanelLayout.PanelState.HIDDEN) {
                                binding.bottomSheetGuideBanner.performClick();
                            }
                        }
                    };
                    countDownTimer.start();

                }
            }

            @Override
            public void onPlaybackPaused() {
                if (!isAdded()) return;
                NbbLog.info("Player is paused");
                binding.linesExpRoleView.soundWave.setVisibility(View.INVISIBLE);
                pauseAvatarRotation();

                binding.btnPlayReplayOverlayGroup.setVisibility(View.VISIBLE);

                binding.btnAvatarResumePlay.setVisibility(View.VISIBLE);
                binding.btnAvatarResumePlay.setProgress(0f);
                binding.btnAvatarResumePlay.playAnimation();
                binding.btnReplayIcon.setVisibility(View.INVISIBLE);
            }
        });
        // The word is loaded here ahead of time, and tryStartPlaybackSequence loads it again
        // before starting.
        linesExplainerPlayerManager.loadWord(word);

        wordExplainerAudioPlayerManager = new WordExplainerAudioPlayerManager(requireContext());

        getViewLifecycleOwner().getLifecycle().addObserver(wordExplainerAudioPlayerManager);


        wordExplainerAudioPlayerManager.setPlayerReadyCallback(new PlayerReadyCallback() {
            // This field belongs to this one callback object, so autoplay in broadcast mode
            // happens at most once per view, even when a toggle change reloads the audio and
            // onPlayerReady fires again.
            boolean isWordExplainerPlayerEverWorkedInBroadcastMode = false;

            private void scrollLyricsIfNotSingle() {
				if (!isAdded())
					return;
				// Scrolls back to the top only after playAll, not after a single tapped line.
				if (!wordExplainerAudioPlayerManager.isPlaySingleItem()) {
					binding.lyricView.scrollToTop();
				}
			}

			// Needs the page to be resumed. It closes the sheet and asks an activity implementing
			// SwipePagerInterface for the next page.
			private void hideSheetAndSwipe() {
				if (!isAdded() || !isResumed())
					return;
				hideBottomSheet();
				if (getActivity() instanceof SwipePagerInterface) {
					((SwipePagerInterface) getActivity()).showNextPage();
				}
			}

            @Override
            public void onPlayerReady() {
                if (!isAdded()) return;

                binding.explainerAvatarLoadingOverlay.setVisibility(View.INVISIBLE);

                showPlayButton();

                boolean inBroadcast = AppUtils.isBroadcastOn(requireContext());
                // isProgrammaticClick is set before performClick so that onTopBannerClicked does
                // not count the autoplay as a user interruption.
                if (inBroadcast && !isBroadcastModeInterrupted && isAdded() && isResumed() && !isWordExplainerPlayerEverWorkedInBroadcastMode) {
                    isProgrammaticClick = true;
                    binding.topBannerPlayBtn.performClick();
                    isWordExplainerPlayerEverWorkedInBroadcastMode = true;
                }
            }

            @Override
            public void onPlaybackResumed() {
                if (!isAdded()) return;
                NbbLog.info("Player has resumed playback.");

                showStopButton();

            }

            @Override
            public void onPlaybackStarted(int index) {
                if (!isAdded()) return;

                showStopButton();
                // The started index is also the lyric line to highlight, and the single-item flag
                // is passed along with it.
                binding.lyricView.highlightLine(index, wordExplainerAudioPlayerManager.isPlaySingleItem());
            }

            @Override
            public void onPlaybackCompleted() {
                if (!isAdded()) return;

                // After completion, the lyrics scroll back after 1000 ms. In uninterrupted
                // broadcast mode, the sheet closes and the pager advances after 1500 ms.
                showPlayButton();

                binding.lyricView.clearHighlight();
                NbbUtils.runOnUiThread(() -> scrollLyricsIfNotSingle(), 1000);

                boolean inBroadcast = AppUtils.isBroadcastOn(requireContext());
                if (inBroadcast && !isBroadcastModeInterrupted) {
                    NbbUtils.runOnUiThread(() -> {
                        hideSheetAndSwipe();
                    }, 1500);
                }
            }

            @Override
            public void onPlaybackPaused() {
                if (!isAdded()) return;

                NbbLog.info("Player is paused");
            }
        });

        binding.lyricView.setOnLyricClickListener(new LyricsView.OnLyricClickListener() {
            @Override
            public void onLyricClick(int index, String text) {
                // Tapping a lyric line plays only that item, which also keeps
                // scrollLyricsIfNotSingle from scrolling afterwards.
                wordExplainerAudioPlayerManager.playSingleItem(index);
            }
        });

        // LOADING stays until tryStartPlaybackSequence hides it or the premium guide replaces it.
        setUpgradeLayoutState(UpgradeLayoutState.LOADING);

        updateAppDescriptionVisibility();
        setupSubscribeButton();
        setupAvatarButton();
        setupReportButton();
        setupShareButton();
        setupTranslationButton();
        setupTopBanner();
        setupToggleGroups();
    }

    private CountDownTimer countDownTimer;

    /**
     * REPLAY is entered only after the lines explainer completes, and an avatar tap in that state
     * restarts from the reader stage.
     */
    public enum PlayerState {
        IDLE, // No player is currently playing
        AVATAR_READER_PLAYER,     // avatar reader is playing
        LINES_PLAYER,   // character lines are playing
        LINES_EXP_PLAYER,  // lines explainer is playing
        REPLAY
    }

    /**
     * Visibility modes of the loading and premium guide container, applied by
     * setUpgradeLayoutState.
     */
    public enum UpgradeLayoutState {
        LOADING,
        PREMIUM_GUIDE,
        HIDE_ALL
    }

    /**
     * Shared by the banner click, the polling task and the broadcast next-page step. It hides the
     * panel, brings the guide banner back if it is not visible, and turns pager swiping back on.
     */
    public void hideBottomSheet() {
        binding.getRoot().setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        if (binding.bottomSheetGuideBanner.getVisibility() != View.VISIBLE) {
            AnimationManager.showFromBottom(binding.bottomSheetGuideBanner);
        }

        if (requireActivity() instanceof WordsPlayActivity activity) activity.setSwipeEnabled(true);
    }

    @Override
    public void onDialogAction(String dialogTag, String actionName, Object data) {
        NbbLog.infoTagged("onDialogAction", dialogTag + " " + actionName);
        // Only the bug report dialog's "reasonList" action is handled. Its data is cast to a list
        // of strings and saved for the current word, so unifiedWord must already be set.
        switch (dialogTag) {

            case "BugReportDialogFragment":
                if (actionName.equalsIgnoreCase("reasonList")) {
                    // Save the user's selected reasons
                    List<String> reasonList = (List<String>) data;
                    AppUtils.saveBlacklistWords(unifiedWord.word, reasonList);
                }
                break;
        }
    }
}
