/*
 * Shows a word's cover-challenge page in landscape. The title comes from the activity-scoped
 * WordPlayerViewModel, and the info line shows the tier text of the word that the view model
 * delivers. A default background video from a raw resource plays behind the page. Its player view
 * is made visible from the first progress callback. The binding is package-private, so
 * CoverChallengeCountDownTimer can write its countdown into the guide view.
 */
package com.velsavia.learnenglish.wordslegacy;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.datasource.RawResourceDataSource;

import com.velsavia.learnenglish.R;
import com.velsavia.learnenglish.core.NbbWordUtils;
import com.velsavia.learnenglish.core.UnifiedWord;
import com.velsavia.learnenglish.databinding.FragmentCoverChallengePlayerLandscapeBinding;
import com.velsavia.learnenglish.media.PlayerReadyCallback;
import com.velsavia.learnenglish.viewmodel.WordPlayerViewModel;
import com.dralevo.log.NbbLog;

import java.util.Locale;

public class CoverChallengePlayerLandscapeFragment extends Fragment {
    /**
     * Passed to OnPageFinish by CoverChallengeCountDownTimer, so the host can tell which page
     * ended.
     */
    public static final String TAG = "CoverWordChallengePlayerLandscapeFragment";
    /**
     * Package-private, so CoverChallengeCountDownTimer can reach the guide view; it is null
     * between onDestroyView and the next onCreateView.
     */
    FragmentCoverChallengePlayerLandscapeBinding binding;
    private String wordToPlay;
    private WordPlayerViewModel viewModel;
    private String userPreferredCharacterLinesLanCode = "";
    private UnifiedWord unifiedWord;
    /**
     * Background video player created in onViewCreated and registered on the view lifecycle.
     */
    private FullBGVideoPlayerManager fullBGVideoPlayerManager;

    public CoverChallengePlayerLandscapeFragment() {
    }


    public static CoverChallengePlayerLandscapeFragment newInstance() {
        CoverChallengePlayerLandscapeFragment fragment = new CoverChallengePlayerLandscapeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();

        // Scoped to the activity, so this page reads the same word as the host and its other
        // pages.
        WordPlayerViewModel sharedViewModel = new ViewModelProvider(requireActivity()).get(WordPlayerViewModel.class);
        this.viewModel = sharedViewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentCoverChallengePlayerLandscapeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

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

    /**
     * Observer for the view model's word. It stores the word and shows its tier text, which
     * NbbWordUtils derives from word.tier, in infoText. Null emissions are ignored.
     */
    private void showWordInfo(UnifiedWord word) {
        if (word == null) return;

        this.unifiedWord = word;


        String wordTierText = NbbWordUtils.getWordTierText(requireContext(), word.tier);

        String posterLanguage = NbbWordUtils.getUserPreferredCharacterLinesLanCode(this.requireContext());
        String moviePoster = this.unifiedWord.movie.get(posterLanguage);
        if (!TextUtils.isEmpty(moviePoster)) {
            String.format(Locale.US, "《%s》", moviePoster);
        } else {
            moviePoster = this.unifiedWord.character.get(posterLanguage);
        }
        binding.infoText.setText(wordTierText);

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The title comes from the view model's wordToPlay, not from the word delivered later
        // through LiveData.
        String wordToPlay = this.viewModel.wordToPlay;
        binding.wordMainTopTitle.setText(wordToPlay);
        this.wordToPlay = wordToPlay;

        // Bound to the view lifecycle, so words stop arriving once the view is destroyed.
        this.viewModel.unifiedWordMutableLiveData.observe(this.getViewLifecycleOwner(), this::showWordInfo);

        // Builds a URI for the bundled default background video so the media3 player can load it
        // as a raw resource.
        Uri uri = RawResourceDataSource.buildRawResourceUri(R.raw.word_reader_video_default_bg);
        // The player renders into wordReaderPlayerView, the view that onProgress makes visible.
        FullBGVideoPlayerManager fullBGVideoPlayerManager = new FullBGVideoPlayerManager(this.requireContext(), uri, binding.wordReaderPlayerView, true, 0.0f);
        this.fullBGVideoPlayerManager = fullBGVideoPlayerManager;
        // Registering on the view lifecycle lets the manager react to this view's lifecycle
        // events.
        this.getViewLifecycleOwner().getLifecycle().addObserver(this.fullBGVideoPlayerManager);

        fullBGVideoPlayerManager.setPlayerReadyCallback(new PlayerReadyCallback() {
            @Override
            public void onReady() {

            }

            @Override
            public void onEnded() {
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
                // Shows the player view once playback reports progress; each later progress call
                // sets it visible again, which has no further effect.
                binding.wordReaderPlayerView.setVisibility(View.VISIBLE);
            }
        });
    }
}
