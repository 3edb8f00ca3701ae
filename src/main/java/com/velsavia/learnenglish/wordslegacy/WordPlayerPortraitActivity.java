/*
 * Shows the portrait word player: a WordMediaFragment in the image container, a lyrics view filled
 * from the fetched UnifiedWord, an avatar reader video and a sliding-up panel. onCreate sets up a
 * full-screen window and wires the panel and the lyrics view. It then plays the fixed word castle:
 * it adds the media fragment, starts the remote word fetch, and loads and plays the avatar video.
 * Nothing waits on readiness flags; each result updates its own view when it arrives. The back key
 * first collapses an open panel before leaving the activity.
 */
package com.velsavia.learnenglish.wordslegacy;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.velsavia.learnenglish.R;
import com.velsavia.learnenglish.core.NbbWordUtils;
import com.velsavia.learnenglish.core.UnifiedWord;
import com.velsavia.learnenglish.core.WordsRepository;
import com.velsavia.learnenglish.databinding.ActivityWordPlayerPortraitBinding;
import com.velsavia.learnenglish.lyrics.LyricsView;
import com.velsavia.learnenglish.media.PlayerReadyCallback;
import com.velsavia.learnenglish.media.WordAvatarReaderPlayerManager;
import com.velsavia.learnenglish.permissions.PermissionsUtils;
import com.velsavia.learnenglish.util.AppPref;
import com.velsavia.learnenglish.util.AppUtils;
import com.velsavia.learnenglish.util.BaseActivity;
import com.velsavia.learnenglish.util.GradientGenerator;
import com.dralevo.billing.NbbBilling;
import com.dralevo.log.NbbLog;
import com.dralevo.util.NbbUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import me.drakeet.support.toast.ToastCompat;

public class WordPlayerPortraitActivity extends AppCompatActivity {
    private static final String TAG = "WordPlayerActivity";
    private static final String EXTRA_WORD_ARRAY = "Extra.wordArray";
    // Handler to update the progress periodically
    private final Handler handler = new Handler();
    /**
     * Each run clears every pending message on handler and posts itself again one second later;
     * onStart posts it and onStop removes it.
     */
    private final Runnable updateProgressRunnable = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacksAndMessages(null); // clear pending runnables
            handler.postDelayed(this, 1000);          // schedule next update
        }
    };
    private ActivityWordPlayerPortraitBinding binding;
    private WordsRepository wordsRepository;
    private String wordToPlay = "";
    /**
     * Last preferred language code seen in onResume. It starts empty, so the first resume stores
     * the current value.
     */
    private String userPreferredLanCode = "";
    private AppPref appPref;
    private String premiumMainEventId;
    private NbbBilling nbbBilling;
    private WordAvatarReaderPlayerManager wordAvatarVideoPlayerManager;
    private GradientGenerator gradientGenerator = new GradientGenerator(1200, 2000);

    public WordPlayerPortraitActivity() {
    }

    public void setupPanel() {
    }

    /**
     * Collapses the sliding panel when it is in any state other than COLLAPSED or HIDDEN, such as
     * expanded or anchored, and then returns true to show the back press was used. A collapsed or
     * hidden panel returns false and is left as it is.
     */
    public boolean collapsePanelIfExpanded() {
        SlidingUpPanelLayout slidingLayout = binding.slidingLayout;
        SlidingUpPanelLayout.PanelState state = slidingLayout.getPanelState();

        if (state != SlidingUpPanelLayout.PanelState.COLLAPSED &&
                state != SlidingUpPanelLayout.PanelState.HIDDEN) {
            slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            return true; // consumed
        }

        return false; // not consumed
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

    private void hideSystemUi() {
        if (NbbUtils.nbbIsFinishing(this))
            return;
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public void onBackPressed() {
        // With the panel open, the first back press only collapses it; the next press reaches the
        // default handling.
        if (collapsePanelIfExpanded()) {
            return; // Consume the back press
        }
        // Let the system handle it
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be set before content is added, so this comes before
        // setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        hideSystemUi();
        super.onCreate(savedInstanceState);
        binding = ActivityWordPlayerPortraitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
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
        wordsRepository = WordsRepository.getInstance(this);
        getLifecycle().addObserver(wordsRepository.lifecycleObserver);
        requestPermissions();
        getLifecycle().addObserver(NbbBilling.getInstance(this).mainActivityLifecycleObserver);
        appPref = AppPref.getInstance(this);
        nbbBilling = NbbBilling.getInstance(this);
        binding.slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
            }
        });
        // Tapping the faded area over the content collapses the panel.
        binding.slidingLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });

        setupPanel();
        binding.lyricView.setOnToggleTranslateSwitchListener(new LyricsView.OnToggleTranslateSwitchListener() {
            @Override
            public void isTrans(boolean isTrans) {
            }
        });
        // The word is set here and not read from the intent, so every launch of this activity
        // plays castle.
        wordToPlay = "castle";
        // commit() runs the transaction later on the main thread, so the media fragment is not
        // attached yet when the lines below run.
        WordMediaFragment wordMediaFragment = WordMediaFragment.newInstance(wordToPlay);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.imageContainer, wordMediaFragment)
                .commit();
        // On success the lyrics view gets the whole UnifiedWord; on failure only a toast is shown,
        // and only if the activity is not finishing.
        wordsRepository.fetchRemoteUnifiedWord(wordToPlay, new WordsRepository.OnFetchRemoteUnifiedWord() {
            @Override
            public void onParseInfo(UnifiedWord unifiedWord) {
                binding.lyricView.setLyricItems(unifiedWord);
            }

            @Override
            public void onFailed(String errorMsg) {
                if (NbbUtils.nbbIsFinishing(WordPlayerPortraitActivity.this))
                    return;
                ToastCompat.makeText(WordPlayerPortraitActivity.this, "Word load Failed", Toast.LENGTH_SHORT).show();
            }
        });

        // The player observes the activity lifecycle and renders into wordReaderPlayerView; its
        // onPrepared callback hides the loading view.
        wordAvatarVideoPlayerManager = new WordAvatarReaderPlayerManager(this);
        getLifecycle().addObserver(wordAvatarVideoPlayerManager);
        wordAvatarVideoPlayerManager.bindPlayerView(binding.wordReaderPlayerView);
        wordAvatarVideoPlayerManager.setPlayerReadyCallback(new PlayerReadyCallback() {
            @Override
            public void onReady() {
            }

            @Override
            public void onPrepared() {
                binding.avatarReaderLoadingView.setVisibility(View.GONE);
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
        wordAvatarVideoPlayerManager.bindPlayerView(binding.wordReaderPlayerView);
        wordAvatarVideoPlayerManager.loadWord(wordToPlay);
        wordAvatarVideoPlayerManager.play();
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
        // The codes are compared ignoring case, so a change in letter case alone does not replace
        // the stored code.
        String preferredLangCode = NbbWordUtils.getUserPreferredLanCode(this);
        if (!preferredLangCode.equalsIgnoreCase(userPreferredLanCode)) {
            userPreferredLanCode = preferredLangCode;
        }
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
