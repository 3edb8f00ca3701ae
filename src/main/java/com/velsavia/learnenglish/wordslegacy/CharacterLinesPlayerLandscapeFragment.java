/*
 * Plays one word's character-lines page in landscape. When the activity-scoped WordPlayerViewModel
 * delivers the word, a poster and the movie or character title cover the page. After a two-second
 * hold the top poster fades out and the lines audio starts. The lines player's callbacks fill in
 * the English line, an optional translation and a character card; one second after the lines end,
 * they swap in the explanation text and start the explainer player, whose end notifies the host
 * through OnPageFinish. Every callback reads the word stored by showWord, so onViewCreated creates
 * both players before it starts observing the word.
 */
package com.velsavia.learnenglish.wordslegacy;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.velsavia.learnenglish.R;
import com.velsavia.learnenglish.core.NbbWordUtils;
import com.velsavia.learnenglish.core.UnifiedWord;
import com.velsavia.learnenglish.core.WordsRepository;
import com.velsavia.learnenglish.databinding.FragmentCharacterLinesPlayerLandscapeBinding;
import com.velsavia.learnenglish.interfaces.OnPageFinish;
import com.velsavia.learnenglish.media.CharacterLinesAudioPlayerManager;
import com.velsavia.learnenglish.media.LinesExplainerAudioPlayerManager;
import com.velsavia.learnenglish.media.PlayerReadyCallback;
import com.velsavia.learnenglish.util.AnimationManager;
import com.velsavia.learnenglish.viewmodel.WordPlayerViewModel;
import com.dralevo.log.NbbLog;
import com.dralevo.util.NbbUtils;

import java.util.ArrayList;
import java.util.Locale;

public class CharacterLinesPlayerLandscapeFragment extends Fragment {

    public static final String TAG = "CharacterLinesPlayerLandscapeFragment";
    /**
     * Last word delivered by the view model through showWord; the player callbacks read its lines,
     * explanation, character and movie maps.
     */
    private UnifiedWord unifiedWord;

    /**
     * Copied from the view model in onViewCreated; used for both titles and for the repository's
     * phonetic and translation lookups.
     */
    private String wordToPlay;

    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    FragmentCharacterLinesPlayerLandscapeBinding binding;
    private LinesExplainerAudioPlayerManager movieLinesExplainerAudioPlayerManager;
    /**
     * UI language read once in onCreate; "zh-cn" picks the Chinese accent labels, and "en" picks
     * the first half of the direct-translation pair.
     */
    private String lanCode = "";
    /**
     * Accent labels chosen in onCreate; the lines card shows one of them under the character name
     * when the word has no movie title for the preferred language.
     */
    private String accentUK_LocalInDep = "";
    private String accentUS_LocalInDep = "";
    private WordPlayerViewModel viewModel;
    private WordsRepository wordsRepository;
    private CharacterLinesAudioPlayerManager movieCharacterLinesAudioPlayerManager;
    /**
     * Language for lines, explanations and character names, refreshed in onResume and empty until
     * then; "en" means no separate translation line is shown.
     */
    private String userPreferredCharacterLinesLanCode = "";
    /**
     * Main-looper handler that holds the delayed poster fade, so onDestroyView can cancel it in
     * one call.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());



    public CharacterLinesPlayerLandscapeFragment() {
    }


    /**
     * The arguments bundle is empty, so the param2 read in onCreate yields null.
     */
    public static CharacterLinesPlayerLandscapeFragment newInstance() {
        CharacterLinesPlayerLandscapeFragment fragment = new CharacterLinesPlayerLandscapeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public void playCharacterLinesIfVisible() {

        // The lines only start while the fragment is attached and visible; a call made while the
        // page is offscreen does nothing.
        if (!isAdded() || !isVisible()) return;

        // The manager is created in onViewCreated, so this must not run before the view exists.
        movieCharacterLinesAudioPlayerManager.play();
    }


    /**
     * Called by the host once this page is shown again; as in its sibling page, it plays the
     * lines while the page is visible.
     */
    public void stopPlayback() {
        playCharacterLinesIfVisible();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Scoped to the activity, so this page sees the same word and wordToPlay as the host and
        // its other pages.
        WordPlayerViewModel sharedViewModel = new ViewModelProvider(requireActivity()).get(WordPlayerViewModel.class);
        this.viewModel = sharedViewModel;

        lanCode = NbbWordUtils.getUserPreferredLanCode(requireContext());

        // Case-insensitive: "ZH-CN" also selects the Chinese labels, and any other code falls back
        // to the English ones.
        if (lanCode.equalsIgnoreCase("zh-cn")) {
            String accentUK = getString(R.string.uk_accent_zh_cn);
            String accentUS = getString(R.string.us_accent_zh_cn);
            accentUK_LocalInDep = accentUK;
            accentUS_LocalInDep = accentUS;

        } else {
            String accentUK = getString(R.string.uk_accent_en);
            String accentUS = getString(R.string.us_accent_en);
            accentUK_LocalInDep = accentUK;
            accentUS_LocalInDep = accentUS;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentCharacterLinesPlayerLandscapeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops the fade posted by showWord, so it cannot run against a cleared binding.
        handler.removeCallbacksAndMessages(null);
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        String preferredCharacterLinesLanCode = NbbWordUtils.getUserPreferredCharacterLinesLanCode(requireContext());
        // The stored value is replaced only when the preference differs, which includes the first
        // resume, when the field is still empty.
        if (!preferredCharacterLinesLanCode.equalsIgnoreCase(this.userPreferredCharacterLinesLanCode)) {
            this.userPreferredCharacterLinesLanCode = preferredCharacterLinesLanCode;
        }
    }

    /**
     * Fades the top poster from alpha 1 to 0 over fadeDuration ms. When the fade ends, it hides
     * the poster and the word/title container and then tries to start the lines. For example,
     * showWord passes 1000, giving a one-second fade.
     */
    private void fadeOutPosterTop(long fadeDuration) {
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(binding.moviePostContainerTop, "alpha", 1f, 0f);
        fadeOut.setDuration(fadeDuration);
        fadeOut.start();

        fadeOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The view may be destroyed while the fade runs; without this check the end
                // callback would touch a null binding.
                if (binding == null) return;
                // Hide the top poster and title once the fade-out is complete, then play the lines
                binding.moviePostContainerTop.setVisibility(View.GONE);
                binding.wordAndMovieContainer.setVisibility(View.GONE);
                playCharacterLinesIfVisible();
            }
        });
        // 使用 AnimationManager 隐藏界面元素
        AnimationManager.hideToTop(binding.wordAndMovieContainer);
    }
    /**
     * Observer for the view model's word. It hands the word to both players and builds two poster
     * layers: a background image at 0.8 alpha under a background-colour overlay at 0.65 alpha, and
     * a full top copy. It then sets the titles and schedules the fade, so the lines start about 3
     * s after a word arrives (2000 ms wait + 1000 ms fade). Null emissions are ignored.
     */
    private void showWord(UnifiedWord unifiedWord) {

        if (unifiedWord == null) return;

        this.unifiedWord = unifiedWord;
        movieCharacterLinesAudioPlayerManager.setWord(this.unifiedWord.word);
        movieLinesExplainerAudioPlayerManager.setWord(this.unifiedWord.word);

        // Clearing first makes a repeated emission replace the poster layers instead of stacking
        // new ones on top.
        binding.moviePostContainer.removeAllViews();
        // The same match-parent params object is shared by every view added below, so each layer
        // fills its container.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        int posterResourceId = CharacterDrawableHelper.getDrawableForCharacter(unifiedWord.characterCode);
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(posterResourceId);
        imageView.setAlpha(0.8f);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        binding.moviePostContainer.addView(imageView);
        View shadowView = new View(getContext());
        shadowView.setLayoutParams(layoutParams);
        shadowView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.av_color_bg));
        shadowView.setAlpha(0.65f);
        binding.moviePostContainer.addView(shadowView);


        binding.moviePostContainerTop.removeAllViews();
        ImageView imageViewTop = new ImageView(getContext());
        imageViewTop.setLayoutParams(layoutParams);
        imageViewTop.setImageResource(posterResourceId);
        imageViewTop.setScaleType(ImageView.ScaleType.CENTER_CROP);
        binding.moviePostContainerTop.addView(imageViewTop);

        // Reads the preference directly rather than using the field, which onResume may not have
        // set yet when the first word arrives.
        String posterName = NbbWordUtils.getUserPreferredCharacterLinesLanCode(this.requireContext());
        String moviePoster = this.unifiedWord.movie.get(posterName);
        String movie_character_name = "";
        // For a movie title "X" the label becomes "《X》"; if there is no title, or it is empty, the
        // character's name in that language is shown instead.
        if (!TextUtils.isEmpty(moviePoster)) {
            movie_character_name = String.format(Locale.US, "《%s》", moviePoster);
        } else {
            movie_character_name = this.unifiedWord.character.get(posterName);
        }
        binding.wordMainTopTitle.setText(wordToPlay);
        binding.wordMainTopTitle.setVisibility(View.VISIBLE);
        binding.movieName.setText(movie_character_name);
        binding.movieName.setVisibility(View.VISIBLE);
        // Hold the covering poster for 2000 ms, then fade it over 1000 ms.
        handler.postDelayed(() -> fadeOutPosterTop(1000), 2000);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // A local that shadows the field; it is copied into the field just below.
        String wordToPlay = this.viewModel.wordToPlay;
        binding.wordMainTitle.setText(wordToPlay);
        this.wordToPlay = wordToPlay;

        CharacterLinesAudioPlayerManager movieCharacterLinesAudioPlayerManager = new CharacterLinesAudioPlayerManager(requireContext());
        // Registering the manager on the view lifecycle ties its playback to this view and not to
        // the fragment instance.
        this.getViewLifecycleOwner().getLifecycle().addObserver(movieCharacterLinesAudioPlayerManager);
        movieCharacterLinesAudioPlayerManager.setPlayerReadyCallback(new PlayerReadyCallback() {
            @Override
            public void onReady() {
                // Fills the lyric area: the English line always goes in, and the local line
                // appears only when the preference is not "en" and that translation is non-empty;
                // otherwise the translation view is removed from the layout.
                String linesEnglish_ = unifiedWord.lines.get("en");
                String linesLocal_ = "";
                if (!userPreferredCharacterLinesLanCode.equalsIgnoreCase("en")) {
                    linesLocal_ = unifiedWord.lines.get(userPreferredCharacterLinesLanCode);
                }
                String characterCode = unifiedWord.characterCode;

                String characterNameLocal = unifiedWord.character.get(userPreferredCharacterLinesLanCode);
                String moviePosterLocal = unifiedWord.movie.get(userPreferredCharacterLinesLanCode);

                binding.lyricText.setText(linesEnglish_);
                if (!TextUtils.isEmpty(linesLocal_)) {
                    binding.lyricTrans.setText(linesLocal_);
                    binding.lyricTrans.setVisibility(View.VISIBLE);
                } else {
                    binding.lyricTrans.setVisibility(View.GONE);
                }
                String accent = NbbWordUtils.getCharacterAccent(characterCode);

                Drawable drawable = NbbWordUtils.getCharacterIconDrawable(requireContext(), characterCode);
                Glide.with(requireContext()).load(drawable).into(binding.characterDescriptionAccent.roleIcon);
                binding.characterDescriptionAccent.roleIcon.setVisibility(View.VISIBLE);

                // The card always shows the localized character name. Its description is the movie
                // title in 《》 when one exists; otherwise it is an accent label, where only "uk"
                // (any case) gives the UK label and every other value gives the US label.
                if (!TextUtils.isEmpty(moviePosterLocal)) {
                    binding.characterDescriptionAccent.nameTextView.setText(characterNameLocal);
                    binding.characterDescriptionAccent.descriptionTextView.setText(String.format(Locale.US, "《%s》", moviePosterLocal));
                } else {
                    binding.characterDescriptionAccent.nameTextView.setText(characterNameLocal);
                    if (accent.equalsIgnoreCase("uk")) {
                        binding.characterDescriptionAccent.descriptionTextView.setText(accentUK_LocalInDep);
                    } else {
                        binding.characterDescriptionAccent.descriptionTextView.setText(accentUS_LocalInDep);
                    }
                }
                accent.equalsIgnoreCase("uk");
            }
            @Override
            public void onEnded() {
                // Hides both text lines while the lines audio is over, then after 1000 ms switches
                // to the explanation.
                binding.lyricText.setVisibility(View.INVISIBLE);
                binding.lyricTrans.setVisibility(View.INVISIBLE);

                NbbUtils.runOnUiThread(() -> showExplanation(), 1000);
            }

            private void showExplanation() {
                // The explanation runs after a delay, so the page may already be detached or have
                // lost its view.
                if (!CharacterLinesPlayerLandscapeFragment.this.isAdded() || binding == null) return;


                // Restores the views hidden by onEnded; the translation view is hidden again below
                // if there is no local explanation.
                binding.lyricText.setVisibility(View.VISIBLE);
                binding.lyricTrans.setVisibility(View.VISIBLE);

                String explanationEnglish = unifiedWord.explanation.get("en");

                String explanationLocal = "";
                if (!userPreferredCharacterLinesLanCode.equalsIgnoreCase("en")) {
                    explanationLocal = unifiedWord.explanation.get(userPreferredCharacterLinesLanCode);
                }

                String characterCode = unifiedWord.characterCode;
                // The explanation card uses the narrator name, face and accent that NbbWordUtils
                // maps from the character code, instead of the character's own icon and name.
                String characterNameLocalInDep = NbbWordUtils.getCharacterExpDisplayName(characterCode);
                int characterFaceDrawable = NbbWordUtils.getCharacterExpFaceDrawable(characterCode);
                Glide.with(requireContext()).load(characterFaceDrawable).into(binding.characterDescriptionAccent.roleIcon);
                binding.characterDescriptionAccent.roleIcon.setVisibility(View.VISIBLE);

                binding.lyricText.setText(explanationEnglish);
                if (!TextUtils.isEmpty(explanationLocal)) {
                    binding.lyricTrans.setText(explanationLocal);
                    binding.lyricTrans.setVisibility(View.VISIBLE);
                } else {
                    binding.lyricTrans.setVisibility(View.GONE);
                }


                String accent = NbbWordUtils.getCharacterExpAccent(characterCode);
                binding.characterDescriptionAccent.nameTextView.setText(characterNameLocalInDep);
                // Unlike the lines card, the accent here comes from the fixed branded strings
                // rather than the labels chosen in onCreate.
                if (accent.equalsIgnoreCase("uk")) {
                    binding.characterDescriptionAccent.descriptionTextView.setText(R.string.branded_uk_accent);
                } else {
                    binding.characterDescriptionAccent.descriptionTextView.setText(R.string.branded_us_accent);

                }
                // Starts the explainer audio; its onEnded below closes the page.
                movieLinesExplainerAudioPlayerManager.play();

            }

            @Override
            public void onPaused() {
                NbbLog.i("Player is paused");
            }

            @Override
            public void onResumed() {
                NbbLog.i("Player has resumed playback.");
            }

            @Override
            public void onProgress(int postion) {

            }
        });
        this.movieCharacterLinesAudioPlayerManager = movieCharacterLinesAudioPlayerManager;

        LinesExplainerAudioPlayerManager movieLinesExplainerAudioPlayerManager = new LinesExplainerAudioPlayerManager(requireContext());
        this.getViewLifecycleOwner().getLifecycle().addObserver(movieLinesExplainerAudioPlayerManager);
        movieLinesExplainerAudioPlayerManager.setPlayerReadyCallback(new PlayerReadyCallback() {
            @Override
            public void onReady() {

            }

            @Override
            public void onEnded() {
                // Waits 200 ms after the explanation ends, then reports the page as finished.
                NbbUtils.runOnUiThread(() -> finishPage(), 200);
            }

            @Override
            public void onPaused() {
                NbbLog.i("Player is paused");
            }

            @Override
            public void onResumed() {
                NbbLog.i("Player has resumed playback.");
            }

            @Override
            public void onProgress(int postion) {

            }

            private void finishPage() {
                // The delayed call may land after the fragment is detached, when requireActivity
                // would throw.
                if (!CharacterLinesPlayerLandscapeFragment.this.isAdded()) return;
                // Only a host that implements OnPageFinish is told; TAG lets it tell which page
                // ended.
                if (CharacterLinesPlayerLandscapeFragment.this.requireActivity() instanceof OnPageFinish) {
                    ((OnPageFinish) CharacterLinesPlayerLandscapeFragment.this.requireActivity()).onPageFinish(CharacterLinesPlayerLandscapeFragment.TAG);
                }
            }
        });
        this.movieLinesExplainerAudioPlayerManager = movieLinesExplainerAudioPlayerManager;

        // Registered only after both managers are assigned, because showWord calls setWord on each
        // of them.
        this.viewModel.unifiedWordMutableLiveData.observe(this.getViewLifecycleOwner(), this::showWord);

        this.wordsRepository = WordsRepository.getInstance(requireContext());
        // Each emission of the sorted word list recomputes the phonetic and direct translation for
        // wordToPlay; the list itself is not read.
        this.wordsRepository.getSortedUnifiedWords().observe(this.getViewLifecycleOwner(), new Observer<ArrayList<UnifiedWord>>() {
            @Override
            public void onChanged(ArrayList<UnifiedWord> unifiedWords) {
                String phoneticFormatted = wordsRepository.getFormattedPhonetic(wordToPlay, true);
                binding.formattedPhonetic.setText(phoneticFormatted);

                Pair<String, String> trans_od_local = wordsRepository.getFormattedDirectTrans(wordToPlay, true);
                String trans = "";
                // The pair holds two translation strings: the first is shown when the UI language
                // is "en", the second for any other language.
                trans = lanCode.equalsIgnoreCase("en") ? trans_od_local.first : trans_od_local.second;
                binding.formattedDirectTrans.setText(trans);
            }
        });

    }
}
