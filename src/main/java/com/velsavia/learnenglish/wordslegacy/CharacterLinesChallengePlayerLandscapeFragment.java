/*
 * Plays a word's character line as audio over a full-screen background video, in landscape.
 * onCreate picks the UK and US accent labels from the user's language. onViewCreated builds the
 * audio and video managers, ties both to the view lifecycle and observes the shared view model's
 * word. Each new word is stored and passed to the audio manager. Once that player is ready, its
 * callback fills in the lyric and character card, and one second after the line ends the host
 * activity is told the page is finished.
 */
package com.velsavia.learnenglish.wordslegacy;

import android.graphics.drawable.Drawable;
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

import com.bumptech.glide.Glide;
import com.velsavia.learnenglish.R;
import com.velsavia.learnenglish.core.NbbWordUtils;
import com.velsavia.learnenglish.core.UnifiedWord;
import com.velsavia.learnenglish.databinding.FragmentCharacterLinesChallengePlayerLandscapeBinding;
import com.velsavia.learnenglish.interfaces.OnPageFinish;
import com.velsavia.learnenglish.media.CharacterLinesAudioPlayerManager;
import com.velsavia.learnenglish.media.PlayerReadyCallback;
import com.velsavia.learnenglish.viewmodel.WordPlayerViewModel;
import com.dralevo.log.NbbLog;
import com.dralevo.util.NbbUtils;

import java.util.Locale;

public class CharacterLinesChallengePlayerLandscapeFragment extends Fragment {
    public static final String TAG = "CharacterLinesChallengePlayerLandscapeFragment";
    private UnifiedWord unifiedWord;

    private WordPlayerViewModel viewModel;

    /**
     * Accent labels chosen once in onCreate and shown on the character card when the word has no
     * movie name.
     */
    private String accentUK_LocalInDep = "";
    private String accentUS_LocalInDep = "";

    private CharacterLinesAudioPlayerManager movieCharacterLinesAudioPlayerManager;
    private FullBGVideoPlayerManager fullBGVideoPlayerManager;
    private String userPreferredCharacterLinesLanCode = "";

    /**
     * The arguments Bundle is empty, and onCreate reads nothing from it.
     */
    public static CharacterLinesChallengePlayerLandscapeFragment newInstance() {
        CharacterLinesChallengePlayerLandscapeFragment fragment = new CharacterLinesChallengePlayerLandscapeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    private FragmentCharacterLinesChallengePlayerLandscapeBinding binding;

    private String wordToPlay;
    private String userPreferredLanCode;


    /**
     * Null words are ignored. unifiedWord is assigned before playWord because the ready callback
     * reads the lines, character and movie from this field.
     */
    private void showUnifiedWord(UnifiedWord unifiedWordToPlay) {
        if (null == unifiedWordToPlay) {
            return;
        }
        this.unifiedWord = unifiedWordToPlay;

        movieCharacterLinesAudioPlayerManager.playWord(this.unifiedWord.word);

    }


    public void stopPlayback() {
        if (isAdded() && isVisible()) {
            fullBGVideoPlayerManager.play();
            movieCharacterLinesAudioPlayerManager.play();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();

        // Scoped to the activity, so this fragment shares the same view model instance as the
        // activity's other fragments.
        viewModel = new ViewModelProvider(requireActivity()).get(WordPlayerViewModel.class);


        userPreferredLanCode = NbbWordUtils.getUserPreferredLanCode(requireContext());
        // The match ignores case, so "zh-CN" and "zh-cn" both get the Chinese labels, and any
        // other code gets the English ones. A null code would throw here.
        if (userPreferredLanCode.equalsIgnoreCase("zh-cn")) {
            accentUK_LocalInDep = getString(R.string.uk_accent_zh_cn);
            accentUS_LocalInDep = getString(R.string.us_accent_zh_cn);
        } else {
            accentUK_LocalInDep = getString(R.string.uk_accent_en);
            accentUS_LocalInDep = getString(R.string.us_accent_en);
        }


    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCharacterLinesChallengePlayerLandscapeBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        return view;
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

        // LiveData only delivers to an owner that is at least STARTED. onViewCreated runs before
        // that state, so the audio manager created just below is assigned by the time
        // showUnifiedWord first runs.
        viewModel.unifiedWordMutableLiveData.observe(getViewLifecycleOwner(), unifiedWordToPlay -> showUnifiedWord(unifiedWordToPlay));


        movieCharacterLinesAudioPlayerManager = new CharacterLinesAudioPlayerManager(requireContext());
        // Registered on the view lifecycle rather than the fragment's, so the manager gets the
        // events of this view instance, which ends at onDestroyView.
        getViewLifecycleOwner().getLifecycle().addObserver(movieCharacterLinesAudioPlayerManager);
        movieCharacterLinesAudioPlayerManager.setPlayerReadyCallback(new PlayerReadyCallback() {

            @Override
            public void onPlayerReady() {
                String en_line = unifiedWord.lines.get("en");
                String local_line = "";
                if (!userPreferredCharacterLinesLanCode.equalsIgnoreCase("en")) {
                    local_line = unifiedWord.lines.get(userPreferredCharacterLinesLanCode);
                }

                // The card uses this language code, read fresh from preferences, to look up the
                // character and movie names. A missing key gives null, which isEmpty below treats
                // as empty.
                String userPreferredCharacterLanCode = NbbWordUtils.getUserPreferredCharacterLinesLanCode(requireContext());
                String characterCode = unifiedWord.characterCode;
                String characterName = unifiedWord.character.get(userPreferredCharacterLanCode);
                String localMovieName = unifiedWord.movie.get(userPreferredCharacterLanCode);

                binding.lyricText.setText(en_line);

                // The accent check below ignores case: "uk" selects the UK label, and every other
                // value selects the US label.
                String accent = NbbWordUtils.getCharacterAccent(characterCode);


                Drawable localRoleDrawableIcon = NbbWordUtils.getCharacterIconDrawable(requireContext(), characterCode);
                Glide.with(requireContext())
                        .load(localRoleDrawableIcon)
                        .into(binding.characterDescriptionAccent.roleIcon);

                binding.characterDescriptionAccent.roleIcon.setVisibility(View.VISIBLE);
                // A movie name takes the description slot, wrapped in Chinese title brackets:
                // movie "X" shows as 《X》. Only a word without one falls back to the accent label.
                // Locale.US keeps the formatting independent of the device locale.
                if (!TextUtils.isEmpty(localMovieName)) {

                    binding.characterDescriptionAccent.nameTextView.setText(characterName);
                    binding.characterDescriptionAccent.descriptionTextView.setText(String.format(Locale.US, "《%s》", localMovieName));
                } else {
                    binding.characterDescriptionAccent.nameTextView.setText(characterName);
                    if (accent.equalsIgnoreCase("uk")) {
                        binding.characterDescriptionAccent.descriptionTextView.setText(accentUK_LocalInDep);
                    } else {
                        binding.characterDescriptionAccent.descriptionTextView.setText(accentUS_LocalInDep);
                    }
                }

                accent.equalsIgnoreCase("uk");


            }

            @Override
            public void onPlaybackPaused() {
                NbbLog.i("Player is paused");
            }

            @Override
            public void onPlaybackResumed() {
                NbbLog.i("Player has resumed playback.");
            }

            @Override
            public void onFirstFrameRendered(int firstFrameReceivedTime) {

            }

            @Override
            public void onPlaybackCompleted() {

                // Notify the host activity one second after the line has finished playing
                NbbUtils.runOnUiThread(() -> finishPage(), 1000);
            }

            // This runs one second after playback ends, and the fragment may be detached by then.
            // The isAdded check stops requireActivity from throwing IllegalStateException.
            private void finishPage() {
                if (!isAdded()) {
                    return;
                }

                // Hosts that don't implement OnPageFinish are simply not notified. TAG tells the
                // host which page finished.
                if (requireActivity() instanceof OnPageFinish) {
                    OnPageFinish onPageFinish = (OnPageFinish) requireActivity();
                    onPageFinish.onPageFinish(TAG);
                }
            }
        });

        // The background video comes from a bundled raw resource, addressed through a Media3 raw
        // resource URI.
        Uri wordReaderDefaultBG = RawResourceDataSource.buildRawResourceUri(R.raw.word_reader_video_default_bg);

        fullBGVideoPlayerManager = new FullBGVideoPlayerManager(requireContext(), wordReaderDefaultBG,
                binding.wordReaderPlayerView, true, 0);
        getViewLifecycleOwner().getLifecycle().addObserver(fullBGVideoPlayerManager);

        fullBGVideoPlayerManager.setPlayerReadyCallback(new PlayerReadyCallback() {
            @Override
            public void onPlayerReady() {

            }

            @Override
            public void onPlaybackPaused() {
                NbbLog.i("Player is paused");
            }

            @Override
            public void onPlaybackResumed() {
                NbbLog.i("Player has resumed playback.");
            }

            @Override
            public void onFirstFrameRendered(int firstFrameReceivedTime) {
                // The player view is shown only when the first frame arrives, so it appears once
                // the video has a picture to display.
                binding.wordReaderPlayerView.setVisibility(View.VISIBLE);

            }

            @Override
            public void onPlaybackCompleted() {

            }
        });


    }
}
