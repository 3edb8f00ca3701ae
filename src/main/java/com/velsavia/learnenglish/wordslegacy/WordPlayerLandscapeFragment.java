/*
 * Plays one word's lesson in landscape as a timed chain. A cover with the brand and the word fades
 * out after two seconds while background audio starts, and then an avatar video reads the word
 * while a child WordMediaFragment shows the matching images. When the avatar finishes, the middle
 * guideline moves to 0.73, the lyric view fades in and the narrated explanations play one after
 * another: the US voice, then the UK voice, then one slower reading whose voice is picked from the
 * word, each started one second after the previous one completes. When the slower reading
 * completes, the host activity is told the page is done through OnPageFinish. The word comes from
 * an activity-scoped WordPlayerViewModel and its text from WordsRepository, and a background video
 * file from a folder on external storage starts at a random offset.
 */
package com.velsavia.learnenglish.wordslegacy;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.datasource.RawResourceDataSource;

import com.bumptech.glide.Glide;
import com.velsavia.learnenglish.R;
import com.velsavia.learnenglish.core.NbbWordUtils;
import com.velsavia.learnenglish.core.UnifiedWord;
import com.velsavia.learnenglish.core.WordsRepository;
import com.velsavia.learnenglish.databinding.FragmentWordPlayerLandscapeBinding;
import com.velsavia.learnenglish.interfaces.OnPageFinish;
import com.velsavia.learnenglish.lyrics.LyricsView;
import com.velsavia.learnenglish.media.FullBGAudioPlayerManager;
import com.velsavia.learnenglish.media.PlayerReadyCallback;
import com.velsavia.learnenglish.media.WordAvatarReaderPlayerManager;
import com.velsavia.learnenglish.media.WordExplainerAudioPlayerManager;
import com.velsavia.learnenglish.util.AnimationManager;
import com.velsavia.learnenglish.util.AppUtils;
import com.velsavia.learnenglish.viewmodel.WordPlayerViewModel;
import com.dralevo.log.NbbLog;
import com.dralevo.util.NbbUtils;
import com.yy.mobile.rollingtextview.strategy.Strategy;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

/**
 * Fragment whose view runs the whole sequence for one word. All players and callbacks are built in
 * onViewCreated, so every field tied to the view is only valid between onViewCreated and
 * onDestroyView.
 */
public class WordPlayerLandscapeFragment extends Fragment {
    /**
     * Plays the video file picked by pickBgVideoPath into bgPlayerView, seeked to the offset from
     * getRandomStartPosition.
     */
    private FullBGVideoPlayerManager fullBGVideoPlayerManager;
    private static final String ARG_PARAM2 = "param2";
    public static String TAG = "WordPlayerLandscapeFragment";
    private WordsRepository wordsRepository;
    /**
     * Used both as the guideline animation length and as the delay before showLyricView in
     * prepareLandscapeLayout, so the lyric view starts appearing as the guideline reaches its
     * target.
     */
    private static final long GUIDELINE_ANIMATION_DURATION_MS = 300;
    private FullBGAudioPlayerManager fullBGAudioPlayerManager;
    /**
     * Avatar video that reads the word. It is started by fadeOutWordCover once the cover is gone,
     * and its completion callback starts the landscape layout and the explainer chain.
     */
    WordAvatarReaderPlayerManager wordAvatarVideoPlayerManager;
    /**
     * The four explainer players form a chain driven by their completion callbacks: US, then UK,
     * then one of the two slower players chosen by isAudioSlowerUSChosen. All four load the same
     * UnifiedWord in playUnifiedWord and are released in onDestroyView.
     */
    private WordExplainerAudioPlayerManager gptWordAudioUSPlayerManager;
    private WordExplainerAudioPlayerManager gptWordAudioUKPlayerManager;
    private WordExplainerAudioPlayerManager gptWordAudioSlowerUSPlayerManager;
    private WordExplainerAudioPlayerManager gptWordAudioSlowerUKPlayerManager;
    /**
     * Tips video behind fullScreenTipsOverlay. The explainer callbacks play it when an explainer
     * reaches item 0 and pause or seek it at later items.
     */
    private FullBGVideoPlayerManager wordTipsFullBGVideoPlayerManager;
    /**
     * Localized labels filled in onCreate from lanCode, before the view exists, and applied to
     * views in onViewCreated and in the player callbacks.
     */
    private String accentUK_LocalInDep = "";
    private String accentUS_LocalInDep = "";
    private String hasSlowerRead_LocalInDep = "";
    private CharSequence brandSlogan_LocalInDep = "";
    private CharSequence brand_LocalInDep = "";
    private CharSequence slogan_LocalInDep = "";
    /**
     * True when NbbUtils.wordToZeroOrOne returns 1 for the word. It selects the slower US player
     * after the UK explainer (otherwise the slower UK player), and it also selects the tips video
     * seek position in the UK callback.
     */
    private boolean isAudioSlowerUSChosen;
    private UnifiedWord currentUnifiedWord;
    /**
     * Shared with the host activity, because it is obtained from the activity's ViewModelProvider.
     */
    private WordPlayerViewModel viewModel;
    /**
     * Set in onCreateView and nulled in onDestroyView. Delayed callbacks check it, or isAdded,
     * before touching views.
     */
    FragmentWordPlayerLandscapeBinding binding;
    private String wordToPlay;
    /**
     * Preferred language code. "zh-cn" in any case selects Chinese labels in onCreate. For
     * translations, "en" selects the first element of the translation pair and any other code
     * selects the second.
     */
    private String lanCode;

    private String mParam2;

    public WordPlayerLandscapeFragment() {
        // Required empty public constructor
    }

    // Animation method for guideline change
    private void animateGuidelinePercent(float targetPercent, long duration) {
        // Animates the middle vertical guideline from its current percent to targetPercent. When
        // the animation ends, it fills the second phonetic and translation views and shows the
        // word at the top. The text is looked up before the animation starts, so the end callback
        // only sets views.
        Guideline guidelineMiddleVertical = binding.guidelineMiddleVertical;
        // The same params object is changed on every frame and set again, because calling
        // setLayoutParams is what makes the guideline move.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) guidelineMiddleVertical.getLayoutParams();
        // Init ValueAnimator from current percent to target
        ValueAnimator animator = ValueAnimator.ofFloat(params.guidePercent, targetPercent);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                // Frames can still arrive after the fragment is detached; skipping them keeps the
                // binding from being touched.
                if (!isAdded()) return;
                float animatedValue = (float) animation.getAnimatedValue();
                params.guidePercent = animatedValue;
                guidelineMiddleVertical.setLayoutParams(params);
            }
        });
        // Calculate formatted phonetic transcription and direct translation
        Pair<String, String> phoneticTrans_zhcn = wordsRepository.getFormattedDirectTrans(wordToPlay, true);
        // Pair.first is used for "en" and Pair.second for every other code; the repository
        // observer in onViewCreated makes the same choice.
        String directTransFormatted = lanCode.equalsIgnoreCase("en") ? phoneticTrans_zhcn.first : phoneticTrans_zhcn.second;
        String formattedPhonetic2 = wordsRepository.getFormattedPhonetic(wordToPlay,true);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // binding is null after onDestroyView, which can happen before the animation ends.
                if (binding == null) return;
                binding.formattedDirectTrans2.setText(directTransFormatted);
                binding.formattedDirectTrans2.setVisibility(View.VISIBLE);
                binding.imageViewAtParentBottom.setVisibility(View.VISIBLE);
                binding.formattedPhonetic2.setText(formattedPhonetic2);
                binding.formattedPhonetic2.setVisibility(View.VISIBLE);
                showWordAtParentTop(wordToPlay);

            }
        });
        animator.start();
        // brandTextView is hidden at once rather than at the end, so it disappears while the
        // guideline is still moving.
        binding.brandTextView.setVisibility(View.GONE);
    }

    /**
     * 60 * 3 * 1000 = 180000 ms, i.e. three minutes.
     */
    static final long PLAY_IN_MS = 60 * 3 * 1000;
    /**
     * Returns where to start the background video, in milliseconds, so that at least PLAY_IN_MS
     * of it is left to play. Any failure while reading the file, including an empty path or
     * missing duration metadata, yields -1.
     */
    private Long getRandomStartPosition(String bgVideoPath){
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(bgVideoPath);
            // The duration metadata is a string of milliseconds.
            long durationMS = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            // Released here, before the branches, so both normal returns have already freed the
            // retriever.
            retriever.release();
            // Check if duration is at most 3 minutes
            if (durationMS <= PLAY_IN_MS) {
                return 0L;
            }
            // Generate a random position ensuring it's at most (durationMS - PLAY_IN_MS)
            return (long) (Math.random() * (durationMS - PLAY_IN_MS));
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // A second release is tried because the exception may have come before the release
                // above; a failure of this release is ignored.
                retriever.release();
            } catch (Exception ignored) {
            }
            return -1L;
        }
    }
    /**
     * Background audio is played by startCoverSequence, so this must run before that call, as
     * onViewCreated does.
     */
    private void initFullBGAudioPlayer() {
        fullBGAudioPlayerManager = new FullBGAudioPlayerManager(requireContext(), true, 0.13f);
    }


    /**
     * Loads the lyric lines and all four explainer players for a word. Playback does not start
     * here; it starts later in showLyricView (US) and continues through the completion chain. A
     * null word is ignored and leaves the previous state in place.
     */
    private void playUnifiedWord(UnifiedWord unifiedWord) {
        if (unifiedWord == null) {
            return;
        }
        binding.lyricView.setLyricItems(unifiedWord);
        gptWordAudioUSPlayerManager.loadWordExplanation(unifiedWord,"en-us-bruce-american-narrator",false);
        gptWordAudioUKPlayerManager.loadWordExplanation(unifiedWord,"en-uk-victoria-classy-narrative",false);
        gptWordAudioSlowerUSPlayerManager.loadWordExplanation(unifiedWord,"en-us-bruce-american-narrator",true);
        gptWordAudioSlowerUKPlayerManager.loadWordExplanation(unifiedWord,"en-uk-victoria-classy-narrative",true);
        currentUnifiedWord = unifiedWord;

    }

    /**
     * Picks a video file from the given directory.
     * If the selected keyword is not null or empty, it searches for a filename that contains the keyword.
     * If the keyword is null or empty, or if no file with the keyword is found, it randomly picks and returns
     * the path of one of the video files.
     *
     * @param selectedKeyword The keyword to search for in the video filenames.
     * @return The path to the picked video file, or null if no .mov or .mp4 files are found.
     */
    public static String pickBgVideoPath(String parentBgVideoFolderPath,String selectedKeyword) {
        // List all .mov and .mp4 files in the specified directory.
        String[] videoFiles = new File(parentBgVideoFolderPath).list((dir, name) -> isVideoFile(dir, name));
        // A keyword match is tried only when there is a keyword and the folder listed at least one
        // video. File.list returns null when the folder does not exist or cannot be read.
        if(!TextUtils.isEmpty(selectedKeyword) && videoFiles!=null && videoFiles.length>0) {
            // Search for a file name that contains the selected keyword.
            for (String fileName : videoFiles) {
                // Case-insensitive substring match where the first match in listing order wins.
                // Example: files Beach.mp4 and city.mov with keyword "BEACH" return the folder
                // path plus a separator and Beach.mp4.
                if(fileName.toLowerCase().contains(selectedKeyword.toLowerCase())){
                    return parentBgVideoFolderPath + File.separator + fileName;
                }
            }
        }
        // If no file with the keyword was found, or if the keyword is null or empty,
        // randomly pick and use any video file from the list.
        if(videoFiles!=null && videoFiles.length>0){
            // Seeded with the current time, so separate calls can pick different files; the index
            // is in [0, length).
            Random rand = new Random(new Date().getTime());
            int randomIndex = rand.nextInt(videoFiles.length);
            return parentBgVideoFolderPath + File.separator + videoFiles[randomIndex];
        }
        // Null only when the folder is missing, unreadable or holds no .mov or .mp4 file.
        // onViewCreated turns null into an empty path.
        return null;
    }

    /**
     * Suffix check that ignores case, so CLIP.MP4 and a.Mov both match; dir is not used.
     */
    private static boolean isVideoFile(File dir, String name) {
        return name.toLowerCase().endsWith(".mov") || name.toLowerCase().endsWith(".mp4");
    }

    /**
     * Runs AnimationManager.shake on the top word view, only while the fragment is attached. It is
     * called 300 ms after showWordAtParentTop.
     */
    private void hideWordAtParentTop() {
        if (!isAdded()) return;
        AnimationManager.shake(binding.wordAtParentTop);
    }

    /**
     * Starts the US explainer, which begins the explainer chain, and fades the lyric view from
     * alpha 0 to 1 over 600 ms. It is reached only through prepareLandscapeLayout, after the
     * avatar video has completed.
     */
    private void showLyricView() {
        if (!isAdded()) return;
        gptWordAudioUSPlayerManager.playAll();
        // Show Lyric view
        binding.lyricView.setVisibility(View.VISIBLE);
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0f, 1f);
        alphaAnimator.setDuration(600); // 0.6s animation duration
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                // Frames after detach are skipped so the binding is not used.
                if(!isAdded()) return;
                float alpha = (float) animation.getAnimatedValue();
                binding.lyricView.setAlpha(alpha);
            }
        });
        alphaAnimator.start();
    }

    /**
     * Fades the cover from alpha 1 to 0 over durationMS, then hides it and starts the avatar
     * video. The end listener is attached right after start(), which still works because an
     * animation with a non-zero duration ends on a later frame.
     */
    private void fadeOutWordCover(long durationMS) {
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(binding.layoutWordCover.getRoot(), "alpha", 1f, 0f);
        fadeOut.setDuration(durationMS);
        fadeOut.start();
        fadeOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The view may have been destroyed during the fade.
                if (binding == null) return;
                binding.layoutWordCover.getRoot().setVisibility(View.GONE); // Keep invisible
                // The avatar starts only if the fragment is still attached and visible, so a
                // fragment hidden during the fade does not begin the reading.
                if (isAdded() && isVisible()) {
                    wordAvatarVideoPlayerManager.play(); // Start the avatar video
                }
            }
        });
    }
    /**
     * The arguments bundle is empty; the word to play comes from the shared view model and is read
     * in onViewCreated.
     */
    public static WordPlayerLandscapeFragment newInstance() {
        WordPlayerLandscapeFragment fragment = new WordPlayerLandscapeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Switches to the lyric layout after the avatar finishes. The title, phonetic block and avatar
     * player become INVISIBLE, so they keep their space, and the image container gets padding. The
     * guideline then moves, and after the same delay as its animation the lyric view appears and
     * the US explainer starts.
     */
    private void prepareLandscapeLayout() {
        binding.wordMainTitle.setVisibility(View.INVISIBLE);
        binding.wordPhoneticTransContainer.setVisibility(View.INVISIBLE);
        binding.wordReaderPlayerView.setVisibility(View.INVISIBLE);
        // Set padding for image container
        float padding = getResources().getDimension(R.dimen.four_grid_image_view_padding); // Adjust padding size as needed
        binding.imageContainer.setPadding((int) padding, (int) padding, (int) padding, (int) padding);
        // 0.73 is the guideline's target fraction of the parent width, since this guideline is
        // vertical.
        animateGuidelinePercent(0.73f, GUIDELINE_ANIMATION_DURATION_MS);
        NbbUtils.runOnUiThread(() -> {
            showLyricView();
        }, GUIDELINE_ANIMATION_DURATION_MS);

    }

    /**
     * Starts the background audio at once and fades the cover out two seconds later; the end of
     * the fade starts the avatar video. The Handler is bound to the calling thread's looper, so
     * this must run on the main thread, as it does from onViewCreated.
     */
    private void startCoverSequence() {
        new Handler().postDelayed(() -> {
            // The view may be gone after the two-second wait.
            if (binding == null) return;
            fadeOutWordCover(300);
        }, 2000);
        fullBGAudioPlayerManager.play();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
        // Activity scope means this fragment reads the same WordPlayerViewModel, and so the same
        // word, as its host activity.
        viewModel = new ViewModelProvider(requireActivity()).get(WordPlayerViewModel.class);
        // Read here because onViewCreated needs it for the translation choice and for the tips
        // video URI.
        lanCode = NbbWordUtils.getUserPreferredLanCode(requireContext());
        hasSlowerRead_LocalInDep = NbbWordUtils.getStringInLocale(requireContext(), R.string.prompt_at_the_end_slow_read, lanCode);
        // Only "zh-cn" in any case selects the Chinese strings; every other code uses the English
        // ones.
        if (lanCode.equalsIgnoreCase("zh-cn")) {
            accentUK_LocalInDep = getString(R.string.uk_accent_zh_cn);
            accentUS_LocalInDep = getString(R.string.us_accent_zh_cn);
            brandSlogan_LocalInDep = AppUtils.getHtmlText(requireContext(), R.string.brand_slogan_zh_cn);
            brand_LocalInDep = AppUtils.getHtmlText(requireContext(), R.string.brand_zh_cn);
            slogan_LocalInDep = AppUtils.getHtmlText(requireContext(), R.string.slogan_zh_cn);
        } else {
            accentUK_LocalInDep = getString(R.string.uk_accent_en);
            accentUS_LocalInDep = getString(R.string.us_accent_en);
            brandSlogan_LocalInDep = AppUtils.getHtmlText(requireContext(), R.string.brand_slogan_en);
            brand_LocalInDep = AppUtils.getHtmlText(requireContext(), R.string.brand_en);
            slogan_LocalInDep = AppUtils.getHtmlText(requireContext(), R.string.slogan_en);
        }


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentWordPlayerLandscapeBinding.inflate(inflater, container, false);
        // binding stays set until onDestroyView, and every later view access goes through it.
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Releases the four explainer players and the background audio player. The avatar, tips
        // and background video managers are not released here; they were added in onViewCreated as
        // observers of the view lifecycle.
        super.onDestroyView();
        if (gptWordAudioUSPlayerManager != null) {
            gptWordAudioUSPlayerManager.releasePlayer();
        }
        if (gptWordAudioSlowerUKPlayerManager != null) {
            gptWordAudioSlowerUKPlayerManager.releasePlayer();
        }
        if (gptWordAudioSlowerUSPlayerManager != null) {
            gptWordAudioSlowerUSPlayerManager.releasePlayer();
        }
        if (gptWordAudioUKPlayerManager != null) {
            gptWordAudioUKPlayerManager.releasePlayer();
        }
        if(fullBGAudioPlayerManager!=null){
            fullBGAudioPlayerManager.releasePlayer();
        }
        // Nulling binding is what the binding == null guards in the delayed callbacks test for.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The word must already be set on the shared view model, because everything below uses it.
        wordToPlay = viewModel.wordToPlay;
        // Computed once per view; it decides which slower explainer follows the UK one.
        isAudioSlowerUSChosen = NbbUtils.wordToZeroOrOne(wordToPlay) == 1;
        binding.showItHasSlowerReplay.setText(hasSlowerRead_LocalInDep);
        // The accent badge stays hidden until the first avatar or explainer index change makes it
        // visible.
        binding.characterDescriptionAccent.getRoot().setVisibility(View.GONE);
        binding.brandTextView.setText(brandSlogan_LocalInDep);
        binding.layoutWordCover.brandName.setText(brand_LocalInDep);
        binding.layoutWordCover.slogan.setText(slogan_LocalInDep);
        // Must run before startCoverSequence near the end of this method, which plays this player.
        initFullBGAudioPlayer();
        Uri wordTipsBGVideoUri = lanCode.equalsIgnoreCase("en") ? RawResourceDataSource.buildRawResourceUri(-1) : RawResourceDataSource.buildRawResourceUri(-1);
        wordTipsFullBGVideoPlayerManager = new FullBGVideoPlayerManager(requireContext(), wordTipsBGVideoUri, binding.wordTipsBGPlayerView, false, 0.0f);
        // Added as a lifecycle observer so the manager follows the view lifecycle; the avatar and
        // background video managers are added the same way.
        getViewLifecycleOwner().getLifecycle().addObserver(wordTipsFullBGVideoPlayerManager);
        wordTipsFullBGVideoPlayerManager.setPlayerReadyCallback(new PlayerReadyCallback() {
            @Override
            public void onPlayerReady() {

            }

            @Override
            public void onPlaybackResumed() {
                NbbLog.i("Player has resumed playback.");
            }

            @Override
            public void onPlayingIndexChanged(int lastIdx) {

            }

            @Override
            public void onPlaybackCompleted() {

            }

            @Override
            public void onPlaybackPaused() {
                NbbLog.i("Player is paused");
            }
        });
        binding.wordMainTitle.setText(wordToPlay);
        wordsRepository = WordsRepository.getInstance(requireContext());
        // Runs on each change of the sorted word list while the view is alive. The list itself is
        // ignored, and the phonetic and translation are looked up again for wordToPlay.
        wordsRepository.getSortedUnifiedWords().observe(getViewLifecycleOwner(), new Observer<ArrayList<UnifiedWord>>() {
            @Override
            public void onChanged(@NonNull ArrayList<UnifiedWord> strings) {
                String formattedPhonetic = wordsRepository.getFormattedPhonetic(wordToPlay,true);
                binding.formattedPhonetic.setText(formattedPhonetic);
                Pair<String, String> phoneticTrans_zhcn = wordsRepository.getFormattedDirectTrans(wordToPlay, true);
                String directTransFormatted = lanCode.equalsIgnoreCase("en") ? phoneticTrans_zhcn.first : phoneticTrans_zhcn.second;
                binding.formattedDirectTrans.setText(directTransFormatted);
            }
        });
        // The tag "WordMediaFragment" is how the avatar callbacks find this child later to switch
        // images, so they must use the same string.
        WordMediaFragment wordMediaFragment = WordMediaFragment.newInstance(wordToPlay);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.imageContainer, wordMediaFragment, "WordMediaFragment")
                .commit();
        // Run on Cover Image
        String wordFirstImgUrl = wordsRepository.getWordImageAbsUrl(wordToPlay, 0);
        AppUtils.loadImageWithRetry(binding.layoutWordCover.coverBgImage,wordFirstImgUrl,null,0);
        // Starts with the US label. The callbacks switch it between the UK and US labels whenever
        // the speaker changes.
        binding.characterDescriptionAccent.rollingTextView.setText(accentUS_LocalInDep);
        binding.characterDescriptionAccent.rollingTextView.setAnimationDuration(700L);
        binding.characterDescriptionAccent.rollingTextView.setCharStrategy(Strategy.NormalAnimation());
        // Character order that the rolling text animation steps through.
        binding.characterDescriptionAccent.rollingTextView.addCharOrder("abcdefghijklmnopqrstuvwxyz");
        binding.characterDescriptionAccent.rollingTextView.setAnimationInterpolator(new AccelerateDecelerateInterpolator());
        binding.characterDescriptionAccent.rollingTextView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

            }
        });
        wordAvatarVideoPlayerManager = new WordAvatarReaderPlayerManager(requireContext());
        getViewLifecycleOwner().getLifecycle().addObserver(wordAvatarVideoPlayerManager);
        wordAvatarVideoPlayerManager.bindPlayerView(binding.wordReaderPlayerView);
        wordAvatarVideoPlayerManager.setPlayerReadyCallback(new PlayerReadyCallback() {
            @Override
            public void onPlayerReady() {
                binding.avatarReaderLoadingView.setVisibility(View.GONE);
            }

            @Override
            public void onPlaybackResumed() {
                NbbLog.i("Player has resumed playback.");
            }

            @Override
            public void onPlayingIndexChanged(int lastIdx) {
                // lastIdx is used both as the image index in the child fragment and as an index
                // into WORD_VIDEO_AVATAR_SYNC_IDS, so an index past the end of that array throws.
                WordMediaFragment fragmentByTag = (WordMediaFragment) getChildFragmentManager().findFragmentByTag("WordMediaFragment");
                if (fragmentByTag != null) {
                    fragmentByTag.showImageAt(lastIdx);
                }
                String wordAvatarReaderSyncId = NbbWordUtils.WORD_VIDEO_AVATAR_SYNC_IDS[lastIdx];
                String name = NbbWordUtils.getWordVideoAvatarDisplayName(wordAvatarReaderSyncId);
                String wordAvatarAccent = NbbWordUtils.getWordVideoAvatarAccent(wordAvatarReaderSyncId);
                binding.characterDescriptionAccent.getRoot().setVisibility(View.VISIBLE);
                int wordVideoAvatarFaceDrawableId = NbbWordUtils.getWordVideoAvatarFaceDrawableId(wordAvatarReaderSyncId);
                Glide.with(requireContext()).load(wordVideoAvatarFaceDrawableId).into(binding.characterDescriptionAccent.roleIcon);
                binding.characterDescriptionAccent.roleIcon.setVisibility(View.VISIBLE);
                // Any accent other than "uk" in any case is labelled US.
                if (wordAvatarAccent.equalsIgnoreCase("uk")) {
                    name = name + " [UK]";
                    binding.characterDescriptionAccent.rollingTextView.setText((accentUK_LocalInDep));
                } else {
                    name = name + " [US]";
                    binding.characterDescriptionAccent.rollingTextView.setText((accentUS_LocalInDep));
                }
                binding.characterDescriptionAccent.nameTextView.setText(name);
            }

            @Override
            public void onPlaybackCompleted() {
                // The completion can arrive after the fragment is detached.
                if (!isAdded()) return;
                WordMediaFragment fragmentByTag = (WordMediaFragment) getChildFragmentManager().findFragmentByTag("WordMediaFragment");
                if (fragmentByTag != null) {
                    fragmentByTag.showImageAt(-1);
                }
                // Starts the tips video and slides the overlay in. Then, 300 ms later, it switches
                // to the landscape layout, which in turn starts the US explainer.
                wordTipsFullBGVideoPlayerManager.play();
                binding.fullScreenTipsOverlay.setVisibility(View.VISIBLE);
                AnimationManager.showFromRight(binding.fullScreenTipsOverlay);
                // Set show lyric view
                NbbUtils.runOnUiThread(() -> {
                    if (!isAdded()) return;
                    prepareLandscapeLayout();
                }, 300L);
            }

            @Override
            public void onPlaybackPaused() {
                NbbLog.i("Player is paused");
            }
        });
        // Loads the word into the avatar player; playback waits for fadeOutWordCover.
        wordAvatarVideoPlayerManager.loadWord(wordToPlay);
        // US explainer, first in the chain. At item 0, the overlay and tips video come in, with
        // this voice's face and name placed on the cover. At any later item, the overlay slides
        // out and the tips video is paused at 10000 ms.
        gptWordAudioUSPlayerManager = new WordExplainerAudioPlayerManager(requireContext());
        gptWordAudioUSPlayerManager.setPlayerReadyCallback(new PlayerReadyCallback() {
            @Override
            public void onPlayerReady() {

            }

            @Override
            public void onPlaybackResumed() {
                NbbLog.i("Player has resumed playback.");
            }

            @Override
            public void onPlayingIndexChanged(int lastIdx) {
                if (lastIdx == 0) {
                    // show the full screen tips
                    AnimationManager.showFromRight(binding.fullScreenTipsOverlay);
                    wordTipsFullBGVideoPlayerManager.play();
                    String formatedText = NbbWordUtils.getWordExplainerDisplayName("en-us-bruce-american-narrator") + " [United States]";
                    int id = NbbWordUtils.getWordExplainerAudioFaceDrawableId("en-us-bruce-american-narrator");
                    Glide.with(requireContext()).load(id).into(binding.avatarIconOnCover);
                    binding.nameTextViewOnCover.setText(formatedText);
                    binding.showItHasSlowerReplay.setVisibility(View.VISIBLE);
                } else {
                    // hide the full screen tips
                    AnimationManager.hideToRight(binding.fullScreenTipsOverlay);
                    wordTipsFullBGVideoPlayerManager.pause();
                    // Each explainer parks the tips video at its own position: 10000 ms here, and
                    // 20000 or 30000 ms in the UK explainer. The slower players only pause it.
                    wordTipsFullBGVideoPlayerManager.seekAndPause(10000L);
                }
                // The highlight mode follows whether the player is in single-item mode after a
                // lyric tap.
                binding.lyricView.highlightLine(lastIdx, gptWordAudioUSPlayerManager.isPlaySingleItem());
                binding.characterDescriptionAccent.getRoot().setVisibility(View.VISIBLE);
                String name = NbbWordUtils.getWordExplainerDisplayName("en-us-bruce-american-narrator");
                String wordExplainerVoiceAccent = NbbWordUtils.getWordExplainerVoiceAccent("en-us-bruce-american-narrator");
                int wordExplainerAudioFaceDrawableId = NbbWordUtils.getWordExplainerAudioFaceDrawableId("en-us-bruce-american-narrator");
                Glide.with(requireContext()).load(wordExplainerAudioFaceDrawableId).into(binding.characterDescriptionAccent.roleIcon);
                binding.characterDescriptionAccent.roleIcon.setVisibility(View.VISIBLE);
                // The accent comes from the NbbWordUtils lookup, so the [UK] or [US] suffix
                // follows that lookup rather than the voice id string.
                if (wordExplainerVoiceAccent.equalsIgnoreCase("uk")) {
                    name = name + " [UK]";
                    binding.characterDescriptionAccent.rollingTextView.setText((accentUK_LocalInDep));
                } else {
                    name = name + " [US]";
                    binding.characterDescriptionAccent.rollingTextView.setText((accentUS_LocalInDep));
                }
                binding.characterDescriptionAccent.nameTextView.setText(name);
            }

            @Override
            public void onPlaybackCompleted() {
                // On US Accent Play Finish, Play UK Accent
                binding.lyricView.clearHighlight();
                // Wait show let the avatar explains for a while, then start next play
                NbbUtils.runOnUiThread(() -> {
                    if (!isAdded()) return;
                    // After a one-second pause, the lyric view returns to the top unless only one
                    // item was played, and then the UK explainer plays all items.
                    if (!gptWordAudioUSPlayerManager.isPlaySingleItem()) {
                        binding.lyricView.scrollToTop();
                    }
                    gptWordAudioUKPlayerManager.playAll();
                }, 1000L);
            }

            @Override
            public void onPlaybackPaused() {
                NbbLog.i("Player is paused");
            }
        });

        // UK explainer, second in the chain and started by the US completion. Its completion
        // starts one of the two slower players.
        gptWordAudioUKPlayerManager = new WordExplainerAudioPlayerManager(requireContext());
        gptWordAudioUKPlayerManager.setPlayerReadyCallback(new PlayerReadyCallback() {
            @Override
            public void onPlayerReady() {

            }

            @Override
            public void onPlaybackResumed() {
                NbbLog.i("Player has resumed playback.");
            }

            @Override
            public void onPlayingIndexChanged(int lastIdx) {
                if (lastIdx == 0) {
                    // show the full screen tips
                    AnimationManager.showFromRight(binding.fullScreenTipsOverlay);
                    wordTipsFullBGVideoPlayerManager.play();
                    String formatedText = NbbWordUtils.getWordExplainerDisplayName("en-uk-victoria-classy-narrative") + " [United Kingdom]";
                    int id = NbbWordUtils.getWordExplainerAudioFaceDrawableId("en-uk-victoria-classy-narrative");
                    Glide.with(requireContext()).load(id).into(binding.avatarIconOnCover);
                    binding.nameTextViewOnCover.setText(formatedText);
                    binding.showItHasSlowerReplay.setVisibility(View.VISIBLE);
                } else {
                    // hide the full screen tips
                    AnimationManager.hideToRight(binding.fullScreenTipsOverlay);
                    wordTipsFullBGVideoPlayerManager.pause();
                    // The position depends on which slower player will follow: 20000 ms before the
                    // slower US player, 30000 ms before the slower UK player.
                    if (isAudioSlowerUSChosen) {
                        wordTipsFullBGVideoPlayerManager.seekAndPause(20000L);
                    } else {
                        wordTipsFullBGVideoPlayerManager.seekAndPause(30000L);
                    }
                }
                binding.lyricView.highlightLine(lastIdx, gptWordAudioUKPlayerManager.isPlaySingleItem());
                binding.characterDescriptionAccent.getRoot().setVisibility(View.VISIBLE);
                String name = NbbWordUtils.getWordExplainerDisplayName("en-uk-victoria-classy-narrative");
                String wordExplainerVoiceAccent = NbbWordUtils.getWordExplainerVoiceAccent("en-uk-victoria-classy-narrative");
                int wordExplainerAudioFaceDrawableId = NbbWordUtils.getWordExplainerAudioFaceDrawableId("en-uk-victoria-classy-narrative");
                Glide.with(requireContext()).load(wordExplainerAudioFaceDrawableId).into(binding.characterDescriptionAccent.roleIcon);
                binding.characterDescriptionAccent.roleIcon.setVisibility(View.VISIBLE);
                if (wordExplainerVoiceAccent.equalsIgnoreCase("uk")) {
                    name = name + " [UK]";
                    binding.characterDescriptionAccent.rollingTextView.setText((accentUK_LocalInDep));
                } else {
                    name = name + " [US]";
                    binding.characterDescriptionAccent.rollingTextView.setText((accentUS_LocalInDep));
                }
                binding.characterDescriptionAccent.nameTextView.setText(name);
            }

            @Override
            public void onPlaybackCompleted() {
                // On UK Accent Play Finish, Play the chosen Slower Accent
                binding.lyricView.clearHighlight();
                NbbUtils.runOnUiThread(() -> {
                    if (!isAdded()) return;
                    if (!gptWordAudioUKPlayerManager.isPlaySingleItem()) {
                        binding.lyricView.scrollToTop();
                    }
                    // The slower voice is the one picked in onViewCreated, so this chain starts
                    // only one of the two slower players.
                    if (isAudioSlowerUSChosen) {
                        gptWordAudioSlowerUSPlayerManager.playAll();
                    } else {
                        gptWordAudioSlowerUKPlayerManager.playAll();
                    }
                }, 1000L);
            }

            @Override
            public void onPlaybackPaused() {
                NbbLog.i("Player is paused");
            }
        });

        // Slower US explainer, last in the chain when isAudioSlowerUSChosen is true. At item 0 it
        // hides the slower-replay notice, because this is that replay.
        gptWordAudioSlowerUSPlayerManager = new WordExplainerAudioPlayerManager(requireContext());
        gptWordAudioSlowerUSPlayerManager.setPlayerReadyCallback(new PlayerReadyCallback() {
            @Override
            public void onPlayerReady() {

            }

            @Override
            public void onPlaybackResumed() {
                NbbLog.i("Player has resumed playback.");
            }

            @Override
            public void onPlayingIndexChanged(int lastIdx) {
                if (lastIdx == 0) {
                    // show the full screen tips
                    AnimationManager.showFromRight(binding.fullScreenTipsOverlay);
                    wordTipsFullBGVideoPlayerManager.play();
                    String formatedText = NbbWordUtils.getWordExplainerDisplayName("en-us-bruce-american-narrator") + " [United States]";
                    int id = NbbWordUtils.getWordExplainerAudioFaceDrawableId("en-us-bruce-american-narrator");
                    Glide.with(requireContext()).load(id).into(binding.avatarIconOnCover);
                    binding.nameTextViewOnCover.setText(formatedText);
                    binding.showItHasSlowerReplay.setVisibility(View.GONE);
                } else {
                    // hide the full screen tips
                    AnimationManager.hideToRight(binding.fullScreenTipsOverlay);
                    wordTipsFullBGVideoPlayerManager.pause();
                }
                binding.lyricView.highlightLine(lastIdx, gptWordAudioSlowerUSPlayerManager.isPlaySingleItem());
                binding.characterDescriptionAccent.getRoot().setVisibility(View.VISIBLE);
                String name = NbbWordUtils.getWordExplainerDisplayName("en-us-bruce-american-narrator");
                String wordExplainerVoiceAccent = NbbWordUtils.getWordExplainerVoiceAccent("en-us-bruce-american-narrator");
                int wordExplainerAudioFaceDrawableId = NbbWordUtils.getWordExplainerAudioFaceDrawableId("en-us-bruce-american-narrator");
                Glide.with(requireContext()).load(wordExplainerAudioFaceDrawableId).into(binding.characterDescriptionAccent.roleIcon);
                binding.characterDescriptionAccent.roleIcon.setVisibility(View.VISIBLE);
                if (wordExplainerVoiceAccent.equalsIgnoreCase("uk")) {
                    name = name + " [UK]";
                    binding.characterDescriptionAccent.rollingTextView.setText((accentUK_LocalInDep));
                } else {
                    name = name + " [US]";
                    binding.characterDescriptionAccent.rollingTextView.setText((accentUS_LocalInDep));
                }
                binding.characterDescriptionAccent.nameTextView.setText(name);
            }

            @Override
            public void onPlaybackCompleted() {
                // After one second the page is reported finished; notifyPageFinish itself checks
                // that the fragment is still attached.
                binding.lyricView.clearHighlight();
                NbbUtils.runOnUiThread(() -> {
                    notifyPageFinish();
                }, 1000L);
            }

            @Override
            public void onPlaybackPaused() {
                NbbLog.i("Player is paused");
            }
        });

        // Slower UK explainer, last in the chain when isAudioSlowerUSChosen is false. It otherwise
        // matches the slower US player, using the UK voice id.
        gptWordAudioSlowerUKPlayerManager = new WordExplainerAudioPlayerManager(requireContext());
        gptWordAudioSlowerUKPlayerManager.setPlayerReadyCallback(new PlayerReadyCallback() {
            @Override
            public void onPlayerReady() {

            }

            @Override
            public void onPlaybackResumed() {
                NbbLog.i("Player has resumed playback.");
            }

            @Override
            public void onPlayingIndexChanged(int lastIdx) {
                if (lastIdx == 0) {
                    // show the full screen tips
                    AnimationManager.showFromRight(binding.fullScreenTipsOverlay);
                    wordTipsFullBGVideoPlayerManager.play();
                    String formatedText = NbbWordUtils.getWordExplainerDisplayName("en-uk-victoria-classy-narrative") + " [United Kingdom]";
                    int id = NbbWordUtils.getWordExplainerAudioFaceDrawableId("en-uk-victoria-classy-narrative");
                    Glide.with(requireContext()).load(id).into(binding.avatarIconOnCover);
                    binding.nameTextViewOnCover.setText(formatedText);
                    binding.showItHasSlowerReplay.setVisibility(View.GONE);
                } else {
                    // hide the full screen tips
                    AnimationManager.hideToRight(binding.fullScreenTipsOverlay);
                    wordTipsFullBGVideoPlayerManager.pause();
                }
                binding.lyricView.highlightLine(lastIdx, gptWordAudioSlowerUKPlayerManager.isPlaySingleItem());
                binding.characterDescriptionAccent.getRoot().setVisibility(View.VISIBLE);
                String name = NbbWordUtils.getWordExplainerDisplayName("en-uk-victoria-classy-narrative");
                String wordExplainerVoiceAccent = NbbWordUtils.getWordExplainerVoiceAccent("en-uk-victoria-classy-narrative");
                int wordExplainerAudioFaceDrawableId = NbbWordUtils.getWordExplainerAudioFaceDrawableId("en-uk-victoria-classy-narrative");
                Glide.with(requireContext()).load(wordExplainerAudioFaceDrawableId).into(binding.characterDescriptionAccent.roleIcon);
                binding.characterDescriptionAccent.roleIcon.setVisibility(View.VISIBLE);
                if (wordExplainerVoiceAccent.equalsIgnoreCase("uk")) {
                    name = name + " [UK]";
                    binding.characterDescriptionAccent.rollingTextView.setText((accentUK_LocalInDep));
                } else {
                    name = name + " [US]";
                    binding.characterDescriptionAccent.rollingTextView.setText((accentUS_LocalInDep));
                }
                binding.characterDescriptionAccent.nameTextView.setText(name);
            }

            @Override
            public void onPlaybackCompleted() {
                // On UK Slower Accent Play Finish, Notify Page Turning
                binding.lyricView.clearHighlight();
                NbbUtils.runOnUiThread(() -> {
                    notifyPageFinish();
                }, 1000L);

            }

            @Override
            public void onPlaybackPaused() {
                NbbLog.i("Player is paused");
            }
        });
        // Set on lyric click
        binding.lyricView.setOnLyricClickListener(new LyricsView.OnLyricClickListener() {
            // A tapped lyric line is replayed through the US explainer only, whichever voice was
            // playing, with index being the tapped line's position.
            @Override
            public void onLyricClick(int index, String text) {
                // Play Item with Index
                gptWordAudioUSPlayerManager.playSingleItem(index);
            }
        });

        // Registered after all four explainers exist, so playUnifiedWord never finds them null.
        // Each new UnifiedWord reloads the lyrics and all four explainers.
        viewModel.unifiedWordMutableLiveData.observe(getViewLifecycleOwner(), unifiedWord -> {
            playUnifiedWord(unifiedWord);

        });
        binding.layoutWordCover.wordMainTopTitle.setText(wordToPlay);
        binding.layoutWordCover.tierName.setText(wordToPlay);
        // The cover is shown before startCoverSequence fades it, so the word and brand stay on
        // screen for about two seconds.
        binding.layoutWordCover.getRoot().setVisibility(View.VISIBLE);
        startCoverSequence();
        String bg_key_word = "";
        Intent intent = requireActivity().getIntent();

        // An optional keyword from the activity's intent prefers a background video whose file
        // name contains it.
        if (intent != null && intent.getStringExtra("Extra.bgKeyword") != null) {
            bg_key_word = intent.getStringExtra("Extra.bgKeyword");
        }
        String bgVideoPath = pickBgVideoPath("/sdcard/bg_video", bg_key_word);
        // When no video is found, the path is empty. getRandomStartPosition then returns -1 and
        // the seek below is skipped, while the player is still created with that URI.
        if (bgVideoPath == null) bgVideoPath = "";
        Uri uri = Uri.fromFile(new File(bgVideoPath));
        fullBGVideoPlayerManager = new FullBGVideoPlayerManager(requireContext(), uri, binding.bgPlayerView, false, 0.0f);
        getViewLifecycleOwner().getLifecycle().addObserver(fullBGVideoPlayerManager);
        fullBGVideoPlayerManager.setPlayerReadyCallback(new PlayerReadyCallback() {
            @Override
            public void onPlayerReady() {

            }

            @Override
            public void onPlaybackResumed() {
                NbbLog.i("Player has resumed playback.");
            }

            @Override
            public void onPlayingIndexChanged(int lastIdx) {
                // The background container becomes visible once the background player reports an
                // index change.
                binding.bgPlayerContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPlaybackCompleted() {

            }

            @Override
            public void onPlaybackPaused() {
                NbbLog.i("Player is paused");
            }
        });
        Long randomStartPos = getRandomStartPosition(bgVideoPath);
        // -1L is a primitive long, so randomStartPos is unboxed and compared by value rather than
        // by reference.
        if (randomStartPos != -1L) {
            fullBGVideoPlayerManager.seekAndPlay(randomStartPos);
        }
        // Clears the speaker face and name on the cover; each explainer fills them in when it
        // reaches item 0.
        Glide.with(requireContext()).clear(binding.avatarIconOnCover);
        binding.avatarIconOnCover.setImageDrawable(null);
        binding.nameTextViewOnCover.setText("");
        AppUtils.blinkView(binding.lyricView.binding.fadingMask);
    }

    /**
     * Sets and slides in the word at the top, then runs hideWordAtParentTop 300 ms later. It is
     * called at the end of the guideline animation.
     */
    public void showWordAtParentTop(String text) {
        binding.wordAtParentTop.setText(text);
        AnimationManager.showFromTop(binding.wordAtParentTop);
        NbbUtils.runOnUiThread(() -> {
            hideWordAtParentTop();
        }, 300L);
    }
    /**
     * Reports completion only while the fragment is attached, and only if the host activity
     * implements OnPageFinish; any other activity gets no call. TAG identifies this page to the
     * activity.
     */
    private void notifyPageFinish() {
        if (!isAdded()) return;
        if (requireActivity() instanceof OnPageFinish) {
            ((OnPageFinish) requireActivity()).onPageFinish(TAG);
        }
    }

    /**
     * Runs the cover sequence again: the background audio plays and the cover fades after two
     * seconds, and the end of the fade starts the avatar video.
     */
    public void startIntroSequence() {
        startCoverSequence();
    }
}
