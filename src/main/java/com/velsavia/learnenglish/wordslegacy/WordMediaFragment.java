/*
 * Shows four images of a word, either as a grid of four cards or as one enlarged top card, chosen
 * through showImageAt. The word comes from the arguments built by newInstance, and each image URL
 * is derived from WordsRepository by an index from 0 to 3. onViewCreated preloads all four images
 * into the grid, then shows image 0 in the top card and blinks the stroke frame. showImageAt does
 * nothing once the view has been destroyed.
 */
package com.velsavia.learnenglish.wordslegacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.velsavia.learnenglish.core.WordsRepository;
import com.velsavia.learnenglish.databinding.FragmentWordMediaPage2Binding;
import com.velsavia.learnenglish.util.AppUtils;

public class WordMediaFragment extends Fragment {

    public static final String TAG = "WordMediaFragment";
    /**
     * The Bundle key is written by newInstance and read in onCreateView.
     */
    private static final String ARG_WORD = "word";
    private String _word;
    private WordsRepository _wordsRepository;
    private FragmentWordMediaPage2Binding _binding;

    private String[] _videoUrls = new String[]{""};

    public WordMediaFragment() {
        // Required empty public constructor
    }

    public static WordMediaFragment newInstance(String word) {
        WordMediaFragment fragment = new WordMediaFragment();
        Bundle args = new Bundle();
        args.putString(ARG_WORD, word);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Both fields are set here so that onViewCreated and showImageAt can use them.
        _wordsRepository = WordsRepository.getInstance(requireContext());
        // Assumes arguments were set, as newInstance does; without them getArguments() returns
        // null and this line throws.
        _word = getArguments().getString(ARG_WORD);

        _binding = FragmentWordMediaPage2Binding
                .inflate(inflater, container, false);

        return _binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String zeroImageUrl, oneImageUrl, twoImageUrl, threeImageUrl;
        zeroImageUrl = _wordsRepository.getWordImageAbsUrl(_word, 0);
        oneImageUrl = _wordsRepository.getWordImageAbsUrl(_word, 1);
        twoImageUrl = _wordsRepository.getWordImageAbsUrl(_word, 2);
        threeImageUrl = _wordsRepository.getWordImageAbsUrl(_word, 3);

        //preload
        AppUtils.loadImageWithRetry(_binding.wordImageZero, zeroImageUrl, _binding.loadingWaveZero, 0);
        AppUtils.loadImageWithRetry(_binding.wordImageOne, oneImageUrl, _binding.loadingWaveOne, 0);
        AppUtils.loadImageWithRetry(_binding.wordImageTwo, twoImageUrl, _binding.loadingWaveTwo, 0);
        AppUtils.loadImageWithRetry(_binding.wordImageThree, threeImageUrl, _binding.loadingWaveThree, 0);

        // Index 0 hides the grid and loads image 0 into the top card; the grid cards keep their
        // preloaded images.
        showImageAt(0);
        // Only showImageAt(-1) hides this frame; indices 0 to 3 leave its visibility unchanged.
        AppUtils.blinkView(_binding.frameLayoutWithStroke);
    }


    public void showImageAt(int index) {
        // Guards calls made from outside after onDestroyView.
        if (_binding == null) {
            return;
        }
        //make images card visible based on what index is
        if (index == -1) {
            _binding.cardImageZero.setVisibility(View.VISIBLE);
            _binding.cardImageOne.setVisibility(View.VISIBLE);
            _binding.cardImageTwo.setVisibility(View.VISIBLE);
            _binding.cardImageThree.setVisibility(View.VISIBLE);
            _binding.cardImageTop.setVisibility(View.INVISIBLE);
            _binding.frameLayoutWithStroke.setVisibility(View.INVISIBLE);
        } else {
            _binding.cardImageZero.setVisibility(View.INVISIBLE);
            _binding.cardImageOne.setVisibility(View.INVISIBLE);
            _binding.cardImageTwo.setVisibility(View.INVISIBLE);
            _binding.cardImageThree.setVisibility(View.INVISIBLE);
            _binding.cardImageTop.setVisibility(View.VISIBLE);
        }
        String zeroImageUrl, oneImageUrl, twoImageUrl, threeImageUrl;
        // URLs are rebuilt from the repository on each call rather than stored.
        zeroImageUrl = _wordsRepository.getWordImageAbsUrl(_word, 0);
        oneImageUrl = _wordsRepository.getWordImageAbsUrl(_word, 1);
        twoImageUrl = _wordsRepository.getWordImageAbsUrl(_word, 2);
        threeImageUrl = _wordsRepository.getWordImageAbsUrl(_word, 3);

        // -1 loads nothing into the top card; any index outside -1 to 3, such as 5, hides the grid
        // and shows the top card with whatever image it held before.
        switch (index) {
            case 0:
                AppUtils.loadImageWithRetry(_binding.wordImageTop, zeroImageUrl, _binding.loadingWaveTop, 0);
                break;
            case 1:
                AppUtils.loadImageWithRetry(_binding.wordImageTop, oneImageUrl, _binding.loadingWaveTop, 0);
                break;
            case 2:
                AppUtils.loadImageWithRetry(_binding.wordImageTop, twoImageUrl, _binding.loadingWaveTop, 0);
                break;
            case 3:
                AppUtils.loadImageWithRetry(_binding.wordImageTop, threeImageUrl, _binding.loadingWaveTop, 0);
                break;
        }
    }
}
