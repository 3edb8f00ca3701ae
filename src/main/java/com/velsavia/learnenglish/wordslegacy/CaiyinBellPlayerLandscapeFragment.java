/*
 * Plays the video for the word held in the activity-scoped WordPlayerViewModel. onViewCreated
 * reads that word, builds a CaiyinBellVideoPlayerManager on the binding's player view and
 * registers it with the view lifecycle, so the manager pauses, resumes and releases along with the
 * view. Progress ticks hide the placeholder image. When playback ends, the host activity is told
 * this page is finished, passing TAG, if it implements OnPageFinish.
 */
package com.velsavia.learnenglish.wordslegacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velsavia.learnenglish.core.WordsRepository;
import com.velsavia.learnenglish.databinding.FragmentCaiyinBellPlayerLandscapeBinding;
import com.velsavia.learnenglish.interfaces.OnPageFinish;
import com.velsavia.learnenglish.media.PlayerReadyCallback;
import com.velsavia.learnenglish.viewmodel.WordPlayerViewModel;
import com.dralevo.log.NbbLog;

public class CaiyinBellPlayerLandscapeFragment extends Fragment {
	public static final String TAG = "CaiyinBellPlayerLandscapeFragment";
	private WordPlayerViewModel viewModel;
	private FragmentCaiyinBellPlayerLandscapeBinding binding;

	private CaiyinBellVideoPlayerManager caiyinBellVideoPlayerManager;
	private String wordToPlay;
	private WordsRepository wordsRepository;

	public CaiyinBellPlayerLandscapeFragment() {
	}

	/**
	 * Called on every progress tick but acts only once, while the placeholder is still visible;
	 * the isAdded and isVisible checks keep it from touching a fragment that is no longer shown.
	 */
	private void hidePlayerDefaultImage(float currentProgress) {
		if (isAdded() && isVisible() && binding.playerViewDefaultImage.getVisibility() == View.VISIBLE) {
			binding.playerViewDefaultImage.setVisibility(View.GONE);
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getArguments();
		// Activity scope lets this fragment read the word that another screen stored in
		// wordToPlay.
		viewModel = new ViewModelProvider(requireActivity()).get(WordPlayerViewModel.class);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		binding = FragmentCaiyinBellPlayerLandscapeBinding.inflate(inflater, container, false);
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

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

		wordToPlay = viewModel.wordToPlay;
		caiyinBellVideoPlayerManager =
				new CaiyinBellVideoPlayerManager(requireContext(), binding.wordReaderPlayerView, wordToPlay);
        // Observing the view lifecycle rather than the fragment's means the player is released
        // when the view is destroyed, not kept across view recreation.
        getViewLifecycleOwner().getLifecycle().addObserver(caiyinBellVideoPlayerManager);
		caiyinBellVideoPlayerManager.setPlayerReadyCallback(new PlayerReadyCallback() {
			@Override
			public void onPlaybackStarted() {

			}

			@Override
			public void onPlaybackResumed() {
				NbbLog.i("Player has resumed playback.");
			}

			@Override
			public void onPlayerReady(int player_open_for) {

			}

			@Override
			public void onPlaybackEnded() {
				// requireActivity throws if the fragment is detached when playback ends.
				if (requireActivity() instanceof OnPageFinish) {
					((OnPageFinish) requireActivity()).onPageFinish(TAG);
				}
			}

			@Override
			public void onPlaybackPaused() {
				NbbLog.i("Player is paused");
			}
		});
		caiyinBellVideoPlayerManager.setProgressListener(currentProgress -> {
            hidePlayerDefaultImage(currentProgress);
        });
    }

}
