/*
 * Plays one word as a full-screen landscape sequence of five fragments, which starts only after
 * four inputs are ready: the word's UnifiedWord (which counts for both character lines and
 * bundle), four background images and the avatar reader video. onCreate reads the word from the
 * intent and starts the remote word fetch and loadWordMedia. Each completion sets its flag and
 * calls tryLaunchFragments, which adds all five fragments at once with only the word fragment
 * visible. As each fragment reports the end of its page through onPageFinish, the activity hides
 * it, shows the next one or writes the word to the word log. In fast preview the images are only
 * preloaded and the avatar video is skipped, so only the word fetch is awaited.
 */
package com.velsavia.learnenglish.wordslegacy;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.velsavia.learnenglish.R;
import com.velsavia.learnenglish.core.NbbWordUtils;
import com.velsavia.learnenglish.core.UnifiedWord;
import com.velsavia.learnenglish.core.WordLogManager;
import com.velsavia.learnenglish.core.WordsRepository;
import com.velsavia.learnenglish.databinding.ActivityWordPlayerLandscapeBinding;
import com.velsavia.learnenglish.interfaces.OnPageFinish;
import com.velsavia.learnenglish.media.PlayerReadyCallback;
import com.velsavia.learnenglish.media.WordAvatarReaderPlayerManager;
import com.velsavia.learnenglish.permissions.PermissionsUtils;
import com.velsavia.learnenglish.util.AppPref;
import com.velsavia.learnenglish.util.AppUtils;
import com.velsavia.learnenglish.util.BaseActivity;
import com.velsavia.learnenglish.util.GradientGenerator;
import com.velsavia.learnenglish.viewmodel.WordPlayerViewModel;
import com.dralevo.billing.NbbBilling;
import com.dralevo.log.NbbLog;
import com.dralevo.util.NbbUtils;

import me.drakeet.support.toast.ToastCompat;

public class WordPlayerLandscapeActivity extends AppCompatActivity implements OnPageFinish {
    private static final String TAG = "WordPlayerLandscapeActivity";
    /**
     * Key for the word to play; onCreate reads it with getStringExtra as one string.
     */
    public static final String EXTRA_WORD_ARRAY = "Extra.wordArray";
    /**
     * Boolean key; when true the activity does not wait for images or avatar video and does not
     * write word logs.
     */
    public static final String EXTRA_FAST_PREVIEW = "Extra.fastPreview";
    public static final String EXTRA_BG_KEYWORD = "Extra.bgKeyword";
    /**
     * Retries allowed after the first failed load of an image, so each URL gets at most six
     * attempts spaced RETRY_DELAY_MS apart.
     */
    private static final int RETRY_COUNT = 5;
    private static final long RETRY_DELAY_MS = 1000;
    /**
     * Used only for updateProgressRunnable; the launch delay and the image retries post on their
     * own Handler instances, so clearing this handler's queue does not cancel them.
     */
    private final Handler handler = new Handler();
    /**
     * Each run clears every pending message on handler and posts itself again one second later, so
     * one copy stays queued from onStart until onStop removes it.
     */
    private final Runnable updateProgressRunnable = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacksAndMessages(null); // clear pending runnables
            handler.postDelayed(this, 1000);          // schedule next update
        }
    };
    private ActivityWordPlayerLandscapeBinding binding;
    private WordsRepository wordsRepository;
    /**
     * Activity-scoped ViewModel that holds the word and the fetched UnifiedWord, and survives
     * configuration changes.
     */
    private WordPlayerViewModel viewModel;
    private String wordToPlay = "";
    private AppPref appPref;
    private String premiumMainEventId;
    private NbbBilling nbbBilling;
    /**
     * Preferred language code read in onCreate; it stays empty when there is no intent, and then
     * the end-slogan page never logs the word.
     */
    private String lanCode = "";
    // The word fragments are launched once all of these are ready
    boolean UnifiedWordCharacterLinesReady = false;
    boolean UnifiedWordBundleReady = false;
    boolean imageReady = false;
    boolean avatarVideoReady = false;
    /**
     * Set before the fragments are added, so a later readiness callback cannot add a second set.
     */
    boolean wordFragmentsLaunched = false;
    private WordAvatarReaderPlayerManager wordAvatarVideoPlayerManager;
    private MediaProjection mediaProjection;
    private MediaRecorder mediaRecorder;
    private VirtualDisplay virtualDisplay;
    private int REQUEST_CODE = 1;
    private MediaProjectionManager projectionManager;
    private GradientGenerator gradientGenerator = new GradientGenerator(1200, 2000);

    public WordPlayerLandscapeActivity() {
    }

    private void requestPermissions() {
        if (!PermissionsUtils.areAllPermissionsGranted(this, AppUtils.mustHavePermissions)) {
            PermissionsUtils.requestPermissionsWithCallback(this, AppUtils.mustHavePermissions, new BaseActivity.PermissionsCallback() {
                @Override
                public void onRationaleRequired() {
                }

                @Override
                public void onGranted() {
                }

                @Override
                public void onPermanentlyDenied(String[] deniedPermissions) {
                }
            });
        }
    }

    /**
     * Counts successful image loads; a failed attempt that is retried does not add to it.
     */
    private int imageLoadCounter = 0;

    /**
     * Runs once for each image that finally loads. Example: URLs 0, 1, 2 and 3 each succeed, the
     * count goes 1 to 4, and the fourth success sets imageReady and tries the launch. If one URL
     * runs out of retries, the count stays below 4 and imageReady stays false.
     */
    private void onImageLoaded() {
        imageLoadCounter++;
        if (imageLoadCounter == 4) {
            imageReady = true;
            tryLaunchFragments();
        }
    }

    /**
     * Reads the intent on every call instead of caching it; a missing intent counts as a normal
     * run.
     */
    private boolean isFastPreview() {
        return getIntent() != null && getIntent().getBooleanExtra(EXTRA_FAST_PREVIEW, false);
    }

    /**
     * Starts the word fragment's intro after the delayed post. The finishing check stops it from
     * running on an activity that closed during the delay.
     */
    private void resumeFragment(WordPlayerLandscapeFragment wordPlayerLandscapeFragment) {
        if (NbbUtils.nbbIsFinishing(this))
            return;
        wordPlayerLandscapeFragment.startIntroSequence();
    }

    /**
     * Called from every readiness callback. It does nothing until the last of the four flags is
     * set, so the inputs may arrive in any order.
     */
    private void tryLaunchFragments() {
        if (NbbUtils.nbbIsFinishing(this))
            return;
        if (avatarVideoReady && imageReady && UnifiedWordCharacterLinesReady && UnifiedWordBundleReady) {
            // The tag lookup also catches fragments the FragmentManager restored after the
            // activity was recreated, when wordFragmentsLaunched starts as false again.
            if (wordFragmentsLaunched || getSupportFragmentManager().findFragmentByTag(WordPlayerLandscapeFragment.TAG) != null) {
                return;
            }
            wordFragmentsLaunched = true;
            CoverChallengePlayerLandscapeFragment coverChallengePlayerLandscapeFragment = CoverChallengePlayerLandscapeFragment.newInstance();
            WordPlayerLandscapeFragment wordPlayerLandscapeFragment = WordPlayerLandscapeFragment.newInstance();
            CharacterLinesPlayerLandscapeFragment characterLinesPlayerLandscapeFragment = CharacterLinesPlayerLandscapeFragment.newInstance();
            CharacterLinesChallengePlayerLandscapeFragment characterLinesChallengePlayerLandscapeFragment = CharacterLinesChallengePlayerLandscapeFragment.newInstance();
            CoverEndNorbuSloganPlayerLandscapeFragment characterLinesEndLandscapeFragment = CoverEndNorbuSloganPlayerLandscapeFragment.newInstance(); // Initialize the fragment
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Add all fragments to the rootView
            fragmentTransaction.add(R.id.rootView, coverChallengePlayerLandscapeFragment, "CoverWordChallengePlayerLandscapeFragment");
            fragmentTransaction.add(R.id.rootView, characterLinesChallengePlayerLandscapeFragment, "CharacterLinesChallengePlayerLandscapeFragment");
            fragmentTransaction.add(R.id.rootView, wordPlayerLandscapeFragment, WordPlayerLandscapeFragment.TAG);
            fragmentTransaction.add(R.id.rootView, characterLinesPlayerLandscapeFragment, "CharacterLinesPlayerLandscapeFragment");
            fragmentTransaction.add(R.id.rootView, characterLinesEndLandscapeFragment, "CoverEndNorbuSloganPlayerLandscapeFragment2");
            // Only the word fragment stays visible; the others wait hidden until onPageFinish
            // shows them in turn.
            fragmentTransaction.hide(characterLinesChallengePlayerLandscapeFragment);
            fragmentTransaction.hide(characterLinesPlayerLandscapeFragment);
            fragmentTransaction.hide(characterLinesEndLandscapeFragment);
            fragmentTransaction.hide(coverChallengePlayerLandscapeFragment);
            // Commit the transaction
            fragmentTransaction.commitNow();
            // commitNow attaches the fragments synchronously, so the word fragment is in place
            // when its intro starts 300 ms later on this separate handler.
            Handler handler = new Handler();
            handler.postDelayed(() -> resumeFragment(wordPlayerLandscapeFragment), 300);
        }
    }

    /**
     * Loads one URL through Glide, with currentRetry as the attempt number. A success counts
     * toward the four-image total, and a failure schedules another call with currentRetry + 1.
     */
    private void loadImageWithRetry(Activity activity, String imageUrl, int currentRetry) {
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        if (NbbUtils.nbbIsFinishing(activity))
            return;
        // onResourceReady ignores the Drawable; the load matters only for its success signal.
        Glide.with(this)
                .load(imageUrl)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        onImageLoaded();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // This is where we handle the load failure and retry logic
                        if (NbbUtils.nbbIsFinishing(WordPlayerLandscapeActivity.this))
                            return;
                        // Trace: failed attempts with currentRetry 0 through 4 each schedule a
                        // retry. The attempt with 5 fails this test and shows the toast instead,
                        // which makes six attempts in all.
                        if (currentRetry < RETRY_COUNT) {
                            // Use a handler to delay the retry and prevent immediate looping
                            new Handler().postDelayed(() -> {
                                retryLoad(activity, imageUrl, currentRetry);
                            }, RETRY_DELAY_MS);
                        } else {
                            // All retries failed, show a final error
                            ToastCompat.makeText(WordPlayerLandscapeActivity.this, "Image load Failed", Toast.LENGTH_SHORT).show();
                        }
                    }
                    private void retryLoad(Activity activity, String imageUrl, int currentRetry) {
                        // Load the same URL again with the next retry count
                        loadImageWithRetry(activity, imageUrl, currentRetry + 1);
                    }
                });
    }

    /**
     * Builds image URLs for indexes 0 to 3 of the keyword; this count of four must match the 4
     * checked in onImageLoaded.
     */
    private void loadWordMedia(String bgWordKeyword) {
        String imageAbsUrl = wordsRepository.getWordImageAbsUrl(bgWordKeyword, 0);
        String imageAbsUrl2 = wordsRepository.getWordImageAbsUrl(bgWordKeyword, 1);
        String imageAbsUrl3 = wordsRepository.getWordImageAbsUrl(bgWordKeyword, 2);
        String imageAbsUrl4 = wordsRepository.getWordImageAbsUrl(bgWordKeyword, 3);
        // Fast preview marks images and avatar ready without waiting. These flags take effect at
        // the next tryLaunchFragments call, which comes from the word-fetch callback.
        if (isFastPreview()) {
            avatarVideoReady = true;
            imageReady = true;
            Glide.with(this).load(imageAbsUrl).preload();
            Glide.with(this).load(imageAbsUrl2).preload();
            Glide.with(this).load(imageAbsUrl3).preload();
            Glide.with(this).load(imageAbsUrl4).preload();
        } else {
            loadImageWithRetry(this, imageAbsUrl, 0);
            loadImageWithRetry(this, imageAbsUrl2, 0);
            loadImageWithRetry(this, imageAbsUrl3, 0);
            loadImageWithRetry(this, imageAbsUrl4, 0);
            // The avatar player observes the activity lifecycle, and its onReady callback supplies
            // avatarVideoReady.
            wordAvatarVideoPlayerManager = new WordAvatarReaderPlayerManager(this);
            getLifecycle().addObserver(wordAvatarVideoPlayerManager);
            wordAvatarVideoPlayerManager.setPlayerReadyCallback(new PlayerReadyCallback() {
                @Override
                public void onReady() {
                    if (NbbUtils.nbbIsFinishing(WordPlayerLandscapeActivity.this))
                        return;
                    avatarVideoReady = true;
                    tryLaunchFragments();
                }

                @Override
                public void onPrepared() {
                }

                @Override
                public void onResumed() {
                    NbbLog.i("Player has resumed playback.");
                }

                @Override
                public void onPaused() {
                    NbbLog.i("Player is paused");
                }

                @Override
                public void onStateChanged(int playbackState) {
                }

            });
            // Loading and playback start at once; of the player callbacks only onReady affects the
            // launch, and the others only log.
            wordAvatarVideoPlayerManager.loadWord(wordToPlay);
            wordAvatarVideoPlayerManager.play();
        }
    }

    /**
     * Sticky immersive mode hides the navigation bar. A swipe shows it briefly, and then it hides
     * again.
     */
    private void hideSystemUi() {
        if (NbbUtils.nbbIsFinishing(this))
            return;
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * Runs when the cover challenge page ends. It hides that fragment, shows the character-lines
     * challenge and then stops that challenge fragment's playback. Fragments are only hidden or
     * shown here, never taken out of the manager.
     */
    private void removeCoverChallengeFragments() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Hide CoverWordChallengePlayerLandscapeFragment
        CoverChallengePlayerLandscapeFragment coverChallengePlayerLandscapeFragment = (CoverChallengePlayerLandscapeFragment) fragmentManager.findFragmentByTag("CoverWordChallengePlayerLandscapeFragment");
        // Each lookup is null-checked, so a missing tag skips that step and the rest of the
        // transaction still commits.
        if (coverChallengePlayerLandscapeFragment != null) {
            fragmentTransaction.hide(coverChallengePlayerLandscapeFragment);
        }
        // Show CharacterLinesChallengePlayerLandscapeFragment
        CharacterLinesChallengePlayerLandscapeFragment characterLinesChallengePlayerLandscapeFragment =
                (CharacterLinesChallengePlayerLandscapeFragment) fragmentManager.findFragmentByTag("CharacterLinesChallengePlayerLandscapeFragment");
        if (characterLinesChallengePlayerLandscapeFragment != null) {
            fragmentTransaction.show(characterLinesChallengePlayerLandscapeFragment);
        }
        // Apply transactions
        fragmentTransaction.commitNow();

        // Stop playback AFTER transactions are committed
        if (characterLinesChallengePlayerLandscapeFragment != null) {
            characterLinesChallengePlayerLandscapeFragment.stopPlayback();
        }
    }

    /**
     * Runs when the character-lines challenge ends. It hides the end-slogan fragment, shows the
     * character-lines fragment and, once commitNow has made it visible, stops that fragment's
     * playback.
     */
    private void removeCharacterLinesFragments() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Hide CoverEndNorbuSloganPlayerLandscapeFragment
        CoverEndNorbuSloganPlayerLandscapeFragment coverEndNorbuSloganPlayerLandscapeFragment = (CoverEndNorbuSloganPlayerLandscapeFragment) fragmentManager.findFragmentByTag("CoverEndNorbuSloganPlayerLandscapeFragment2");
        if (coverEndNorbuSloganPlayerLandscapeFragment != null) {
            fragmentTransaction.hide(coverEndNorbuSloganPlayerLandscapeFragment);
        }
        CharacterLinesPlayerLandscapeFragment characterLinesPlayerLandscapeFragment =
                (CharacterLinesPlayerLandscapeFragment) fragmentManager.findFragmentByTag("CharacterLinesPlayerLandscapeFragment");
        if (characterLinesPlayerLandscapeFragment != null) {
            fragmentTransaction.show(characterLinesPlayerLandscapeFragment);
        }
        fragmentTransaction.commitNow();
        if (characterLinesPlayerLandscapeFragment != null) {
            characterLinesPlayerLandscapeFragment.stopPlayback();
        }
    }

    /**
     * Runs when the word page ends. It hides the word fragment, shows the end-slogan fragment and
     * starts its video after the synchronous commit, so the video begins on a visible fragment.
     */
    private void removeWordFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        WordPlayerLandscapeFragment wordPlayerLandscapeFragment = (WordPlayerLandscapeFragment) fragmentManager.findFragmentByTag(WordPlayerLandscapeFragment.TAG);
        if (wordPlayerLandscapeFragment != null) {
            fragmentTransaction.hide(wordPlayerLandscapeFragment);
        }
        CoverEndNorbuSloganPlayerLandscapeFragment coverEndNorbuSloganPlayerLandscapeFragment = (CoverEndNorbuSloganPlayerLandscapeFragment) fragmentManager.findFragmentByTag("CoverEndNorbuSloganPlayerLandscapeFragment2");
        if (coverEndNorbuSloganPlayerLandscapeFragment != null)
            fragmentTransaction.show(coverEndNorbuSloganPlayerLandscapeFragment);
        fragmentTransaction.commitNow();
        if (coverEndNorbuSloganPlayerLandscapeFragment != null)
            coverEndNorbuSloganPlayerLandscapeFragment.playVideo();
    }

    /**
     * Routes page-end events by fragment tag, compared case-insensitively, and ignores unknown
     * names. The word page leads to the end slogan, the cover challenge leads to the
     * character-lines challenge, and that challenge leads to the character lines. The end slogan
     * and the character lines only log the word.
     */
    @Override
    public void onPageFinish(String fragmentName) {
        if ((NbbUtils.nbbIsFinishing(this)))
            return;
        if (fragmentName.equalsIgnoreCase(WordPlayerLandscapeFragment.TAG)) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            WordPlayerLandscapeFragment wordPlayerLandscapeFragment = (WordPlayerLandscapeFragment) fragmentManager.findFragmentByTag(WordPlayerLandscapeFragment.TAG);
            // The lookup above is not passed on; removeWordFragment finds the fragment again by
            // tag and commits its own transaction.
            removeWordFragment();
        } else if (fragmentName.equalsIgnoreCase("CoverEndNorbuSloganPlayerLandscapeFragment2")) {
            // The end-slogan page logs the word only outside fast preview and only when the
            // preferred language is en, in any letter case.
            if (!isFastPreview() && lanCode.equalsIgnoreCase("en")) {
                WordLogManager.createOrUpdateWordLogFile(wordToPlay);
            }
        } else if (fragmentName.equalsIgnoreCase("CoverWordChallengePlayerLandscapeFragment")) {
            removeCoverChallengeFragments();
        } else if (fragmentName.equalsIgnoreCase("CharacterLinesChallengePlayerLandscapeFragment")) {
            removeCharacterLinesFragments();
        } else if (fragmentName.equalsIgnoreCase("CharacterLinesPlayerLandscapeFragment")) {
            // The character-lines page logs the word outside fast preview, whatever the language.
            if (!isFastPreview()) {
                WordLogManager.createOrUpdateWordLogFile(wordToPlay);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this comes before
        // setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        hideSystemUi();
        super.onCreate(savedInstanceState);
        binding = ActivityWordPlayerLandscapeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Keeps the screen awake while this activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // For API 30 (Android 11) and above
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                // Hide the status bar
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        } else {
            // For API 29 and below (deprecated but still used for compatibility)
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }

        viewModel = new ViewModelProvider(this).get(WordPlayerViewModel.class);
        wordsRepository = WordsRepository.getInstance(this);
        getLifecycle().addObserver(wordsRepository.lifecycleObserver);
        requestPermissions();
        getLifecycle().addObserver(NbbBilling.getInstance(this).mainActivityLifecycleObserver);
        appPref = AppPref.getInstance(this);
        nbbBilling = NbbBilling.getInstance(this);
        // When there is an intent but no extra, wordToPlay becomes null, and that value goes on to
        // the fetch and the media loads.
        if (getIntent() != null) {
            wordToPlay = getIntent().getStringExtra(EXTRA_WORD_ARRAY);
            lanCode = NbbWordUtils.getUserPreferredLanCode(this);
        } else {
            wordToPlay = "error";
        }
        viewModel.wordToPlay = wordToPlay;
        // One successful fetch sets two readiness flags at once. On failure only a toast appears,
        // and the flags stay false, so the fragments are not launched.
        wordsRepository.fetchRemoteUnifiedWord(wordToPlay, new WordsRepository.OnFetchRemoteUnifiedWord() {
            @Override
            public void onParseInfo(UnifiedWord wordDetails) {
                viewModel.unifiedWordMutableLiveData.setValue(wordDetails);
                UnifiedWordCharacterLinesReady = true;
                UnifiedWordBundleReady = true;
                tryLaunchFragments();
            }

            @Override
            public void onFailed(String errorMsg) {
                if (NbbUtils.nbbIsFinishing(WordPlayerLandscapeActivity.this))
                    return;
                ToastCompat.makeText(WordPlayerLandscapeActivity.this, "Word load Failed", Toast.LENGTH_SHORT).show();
            }
        });
        // Media loading starts without waiting for the word fetch; whichever readiness callback
        // comes last triggers the launch.
        loadWordMedia(wordToPlay);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        // The runnable is posted each time the activity becomes visible and removed again in
        // onStop.
        super.onStart();
        // Start the periodic update
        handler.post(updateProgressRunnable);
    }

    @Override
    protected void onStop() {
        // Remove callbacks to prevent memory leaks and unnecessary updates
        handler.removeCallbacks(updateProgressRunnable);
        super.onStop();
    }

}
