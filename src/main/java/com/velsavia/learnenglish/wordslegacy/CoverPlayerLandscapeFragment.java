/*
 * Plays a cover video for the current word, then reveals the word title and starts the word's
 * spoken audio as playback progresses. The word comes from the activity-scoped
 * WordPlayerViewModel. onViewCreated builds a CoverVideoPlayerManager tied to the view lifecycle,
 * reports the end of playback through OnPageFinish, and feeds progress ticks into
 * onPlaybackProgress. Those ticks arrive on the main thread about every 300 ms while the video
 * plays.
 */
package com.velsavia.learnenglish.wordslegacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velsavia.learnenglish.core.WordsRepository;
import com.velsavia.learnenglish.databinding.FragmentCoverPlayerLandscapeBinding;
import com.velsavia.learnenglish.interfaces.OnPageFinish;
import com.velsavia.learnenglish.media.PlayerReadyCallback;
import com.velsavia.learnenglish.util.AnimationManager;
import com.velsavia.learnenglish.viewmodel.WordPlayerViewModel;
import com.dralevo.log.NbbLog;

public class CoverPlayerLandscapeFragment extends Fragment {
    public static final String TAG = "CoverPlayerLandscapeFragment";
    /**
     * Playback time in seconds after which the title is shown.
     */
    private final float DELAY_SHOW_WORD_TITLE_TEXT_IN_SECS = 1;
    /**
     * Playback time in seconds after which the word audio starts; both delays are 1, so the title
     * and the audio begin on the same tick.
     */
    private final float DELAY_READ_WORD_TEXT_IN_SECS = 1;
    private FragmentCoverPlayerLandscapeBinding binding;
    private WordPlayerViewModel viewModel;
    private String wordToPlay;
    private WordsRepository wordsRepository;
    private CoverVideoPlayerManager coverVideoPlayerManager;
    private String userPreferredCharacterLinesLanCode = "";

    public CoverPlayerLandscapeFragment() {
    }

    /**
     * Example: a tick at 0.3 s only hides the default image; at 1.2 s the title is shown and
     * shaken and the audio is started; at 1.5 s the title step is skipped, but playWordAudio() is
     * called again and only sets playWhenReady to true.
     */
    private void onPlaybackProgress(float progressSeconds) {
        // Returns when the view is gone or hidden, so binding is never read after onDestroyView.
        if (!isAdded() || !isVisible()) return;
        if (binding.playerViewDefaultImage.getVisibility() == View.VISIBLE) {
            binding.playerViewDefaultImage.setVisibility(View.GONE);
        }
        if (progressSeconds >= DELAY_SHOW_WORD_TITLE_TEXT_IN_SECS &&
                binding.wordMainTitle.getVisibility() != View.VISIBLE) {
            binding.wordMainTitle.setText(wordToPlay);
            binding.wordMainTitle.setVisibility(View.VISIBLE);
            AnimationManager.shake(binding.wordMainTitle);
        }
        if (progressSeconds >= DELAY_READ_WORD_TEXT_IN_SECS) {
            this.coverVideoPlayerManager.playWordAudio();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
        // This is the same WordPlayerViewModel instance that the other fragments of the activity
        // use.
        viewModel = new ViewModelProvider(requireActivity()).get(WordPlayerViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCoverPlayerLandscapeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Later ticks are stopped by the isVisible() guard in onPlaybackProgress, not by this
        // line.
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        wordToPlay = viewModel.wordToPlay;
        // The text is set up front; whether the title is visible is decided later, in
        // onPlaybackProgress.
        binding.wordMainTitle.setText(wordToPlay);
        coverVideoPlayerManager =
                new CoverVideoPlayerManager(requireContext(),
                        binding.wordReaderPlayerView, wordToPlay);
        // Lets the manager pause, resume and release its players along with the view.
        getViewLifecycleOwner().getLifecycle().addObserver(coverVideoPlayerManager);
        coverVideoPlayerManager.setPlayerReadyCallback(new PlayerReadyCallback() {
            @Override
            public void onPlayerReady() {

            }

            @Override
            public void onPlayerLoaded(int reason) {

            }

            @Override
            public void onPlayerResumed() {
                NbbLog.info("Player has resumed playback.");
                // Handle resume event
            }

            @Override
            public void onPlayerPaused() {
                NbbLog.info("Player is paused");
            }

            @Override
            public void onPlaybackEnded() {

                if (requireActivity() instanceof OnPageFinish) {
                    OnPageFinish listener = (OnPageFinish) requireActivity();
                    listener.onPageFinish(TAG);
                }

            }
        });

        // The manager starts its tick loop only when a listener is present, so ticks depend on
        // this registration.
        coverVideoPlayerManager.setProgressListener((progressSeconds)-> onPlaybackProgress(progressSeconds));
    }
}
