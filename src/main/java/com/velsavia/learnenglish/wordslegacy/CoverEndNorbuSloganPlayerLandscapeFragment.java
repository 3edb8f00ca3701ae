/*
 * Shows a slogan in the user's preferred language over a bundled background video, and tells the
 * hosting activity when that video ends. onCreate gets the activity-scoped WordPlayerViewModel and
 * resolves the slogan text. onViewCreated sets the text, builds a FullBGVideoPlayerManager tied to
 * the view lifecycle, and registers a callback that reports this fragment's TAG through
 * OnPageFinish. The video stays paused until a caller invokes playVideo(), which works only after
 * onViewCreated has created the manager.
 */
package com.velsavia.learnenglish.wordslegacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.lifecycle.ViewModelProvider;

import com.velsavia.learnenglish.R;
import com.velsavia.learnenglish.core.NbbWordUtils;
import com.velsavia.learnenglish.databinding.FragmentCoverEndPlayerLandscapeBinding;
import com.velsavia.learnenglish.interfaces.OnPageFinish;
import com.velsavia.learnenglish.media.PlayerReadyCallback;
import com.velsavia.learnenglish.viewmodel.WordPlayerViewModel;
import com.dralevo.log.NbbLog;

public class CoverEndNorbuSloganPlayerLandscapeFragment extends Fragment {
    /**
     * Passed to OnPageFinish.onPageFinish when playback ends, so the activity can tell which page
     * finished.
     */
    public static final String TAG = "CoverEndNorbuSloganPlayerLandscapeFragment2";
    /**
     * Valid only between onCreateView and onDestroyView; it is null outside that window.
     */
    private FragmentCoverEndPlayerLandscapeBinding binding;
    private WordPlayerViewModel viewModel;
    private String wordToPlay;
    private FullBGVideoPlayerManager fullBGVideoPlayerManager;
    private String lanCode;
    /**
     * Filled in onCreate and read in onViewCreated, so it is resolved once per fragment instance,
     * not once per view.
     */
    private String endSlogan_LocalInDep = "", userPreferredCharacterLinesLanCode = "";

    public CoverEndNorbuSloganPlayerLandscapeFragment() {
    }

    public static CoverEndNorbuSloganPlayerLandscapeFragment newInstance() {
        CoverEndNorbuSloganPlayerLandscapeFragment fragment = new CoverEndNorbuSloganPlayerLandscapeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
        // Scoping to the activity gives every fragment of that activity the same
        // WordPlayerViewModel, which is where wordToPlay is read from.
        viewModel = new ViewModelProvider(requireActivity()).get(WordPlayerViewModel.class);
        lanCode = NbbWordUtils.getUserPreferredLanCode(requireContext());
        // Depends on lanCode being set on the line above.
        endSlogan_LocalInDep = NbbWordUtils.getStringInLocale(requireContext(), R.string.play_end_slogan, lanCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCoverEndPlayerLandscapeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed views; any later use of binding throws
        // NullPointerException.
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
        if (lanCode.equalsIgnoreCase("zh-cn")) {
        }
        binding.playEndSlogan.setText(endSlogan_LocalInDep);
        // A new manager is built for each view, with the default background video, no repeat and
        // volume 1.0f. Playback starts only through playVideo().
        fullBGVideoPlayerManager =
                new FullBGVideoPlayerManager(requireContext(), RawResourceDataSource.buildRawResourceUri(R.raw.word_reader_video_default_bg),
                        binding.wordReaderPlayerView, false, 1.0f);
        // Bound to the view lifecycle, so the manager pauses with the view and releases its player
        // when the view is destroyed.
        getViewLifecycleOwner().getLifecycle().addObserver(fullBGVideoPlayerManager);
        fullBGVideoPlayerManager.setPlayerReadyCallback(new PlayerReadyCallback() {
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

                // requireActivity() throws if the fragment is detached; if the activity does not
                // implement OnPageFinish, the end of playback is ignored.
                if (requireActivity() instanceof OnPageFinish) {
                    OnPageFinish listener = (OnPageFinish) requireActivity();
                    listener.onPageFinish(TAG);
                }

            }
        });
    }

    public void playVideo() {
        // Fragment.isVisible() is false while the view is absent or hidden, so this guard also
        // keeps play() from running before onViewCreated has created the manager.
        if (!isAdded() || !isVisible()) return;
        this.fullBGVideoPlayerManager.play();
    }
}
