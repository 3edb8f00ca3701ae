/*
 * Shows one word per page in a ViewPager2, where each page is a WordPlayFragment, and starts at
 * the word passed in the launch intent. The orientation is fixed to landscape or portrait
 * depending on a broadcast setting, and the screen stays on. Each time the ViewModel delivers the
 * sorted word list, the pager gets a new adapter and jumps to the starting word found by binary
 * search. On back, the word on screen is returned as the activity result. A finger-scroll guide
 * overlay covers the screen until it is dismissed, and the dismissal is saved so the guide stops
 * appearing.
 */
package com.velsavia.learnenglish;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.velsavia.learnenglish.core.NbbWordUtils;
import com.velsavia.learnenglish.core.UnifiedWord;
import com.velsavia.learnenglish.core.WordsRepository;
import com.velsavia.learnenglish.databinding.ActivityWordsPlayBinding;
import com.velsavia.learnenglish.interfaces.SwipePagerInterface;
import com.velsavia.learnenglish.media.FullBGAudioPlayerManager;
import com.velsavia.learnenglish.util.AppPref;
import com.velsavia.learnenglish.util.AppUtils;
import com.velsavia.learnenglish.viewmodel.WordViewModel;
import com.dralevo.log.NbbLog;

import java.util.ArrayList;
import java.util.List;

public class WordsPlayActivity extends AppCompatActivity implements SwipePagerInterface {

    /**
     * Intent extra naming the word to open first.
     */
    public static final String EXTRA_WORD = "word";
    /**
     * Result extra holding the word shown at back press, or null when no list has loaded.
     */
    public static final String EXTRA_UPDATED_WORD = "updatedWord";
    private ActivityWordsPlayBinding binding;
    private List<UnifiedWord> wordItemList;
    private WordViewModel wordViewModel;
    private String word;
    private View guideOverlay;
    private WordsRepository wordsRepository;
    private WordsPagerAdapter pagerAdapter;
    private FullBGAudioPlayerManager fullBGAudioPlayerManager;

    /**
     * The overlay is added to the binding root, so its parent is non-null while it is shown;
     * clearing the field makes a second call do nothing.
     */
    private void clearGuideOverlay() {
        if (guideOverlay != null) {
            ((ViewGroup) guideOverlay.getParent()).removeView(guideOverlay);
            guideOverlay = null;
        }
    }

    /**
     * Returns null until the list arrives or when the pager index falls outside it.
     */
    public String getCurrentWord() {
        int currentWordPosition = binding.wordsViewPager.getCurrentItem();
        if (wordItemList == null || wordItemList.isEmpty() || currentWordPosition < 0 || currentWordPosition >= wordItemList.size()) {
            return null;
        }
        String word = wordItemList.get(currentWordPosition).word;
        return word;
    }

    /**
     * Only user swipes are blocked; programmatic setCurrentItem calls such as those in
     * showNextPage still change pages.
     */
    public void setSwipeEnabled(boolean enabled) {
        binding.wordsViewPager.setUserInputEnabled(enabled);
    }

    @Override
    public void onBackPressed() {
        // The result is set before super so it is in place when the activity finishes.
        String word = getCurrentWord();
        returnUpdatedWord(word);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation is requested before the layout is inflated.
        if(AppUtils.isBroadcastOn(this))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding = ActivityWordsPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // A launch intent without the word extra starts the pager at "English".
        if ((getIntent() != null) && ((word = getIntent().getStringExtra(EXTRA_WORD)) == null))
            word = ("English");
        wordsRepository = WordsRepository.getInstance(this);
        // Ties the repository's lifecycle observer to this activity's lifecycle.
        getLifecycle().addObserver(wordsRepository.lifecycleObserver);

        wordViewModel = new ViewModelProvider(this).get(WordViewModel.class);
        wordViewModel.getSortedUnifiedWords().observe(this, new Observer<ArrayList<UnifiedWord>>() {
            @Override
            public void onChanged(ArrayList<UnifiedWord> wordItems) {
                NbbLog.i("Total word to show is: "+wordItems.size());
                wordItemList = wordItems; // Save the list of WordItems
                // Every update builds a fresh adapter, so pages are recreated and the pager resets
                // before the jump below.
                pagerAdapter = new WordsPagerAdapter(WordsPlayActivity.this, wordItems);
                // Keeps one page on each side of the current page alive.
                binding.wordsViewPager.setOffscreenPageLimit(1);
                binding.wordsViewPager.setAdapter(pagerAdapter);
                // The binary search expects wordItems sorted in the order the search uses. A
                // result of -1 leaves the pager at the first page.
                int pivotPosition = NbbWordUtils.binarySearchUnifiedWordPosition(wordItems, word);
                if (pivotPosition != -1) {
                    binding.wordsViewPager.setCurrentItem(pivotPosition, false);
                }
            }
        });
        // The overlay goes up immediately and does not wait for the word list.
        showGuideOverlay();

    }

    @Override
    public void showNextPage() {
        int currentItem = binding.wordsViewPager.getCurrentItem();
        // On the last page nothing happens; otherwise the pager moves one page forward with
        // animation.
        if (currentItem < pagerAdapter.getItemCount() - 1) {
            binding.wordsViewPager.setCurrentItem(currentItem + 1, true);
        }
    }

    private void returnUpdatedWord(String updatedWord) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra(EXTRA_UPDATED_WORD, updatedWord);
        // RESULT_OK is sent even when the word is null.
        setResult(RESULT_OK, resultIntent);
    }

    private void onDismissGuide(View v) {
        // Saving false keeps later launches from showing the guide again.
        AppPref.getInstance(this).setNeedToShowScrollGuide(false);
        clearGuideOverlay();
    }

    private void showGuideOverlay() {
        if(!AppPref.getInstance(this).isNeedToShowScrollGuide()) return;

        // Inflating with a null parent drops the layout's root layout parameters, which is why
        // full-size parameters are set explicitly on the next line.
        guideOverlay = LayoutInflater.from(this).inflate(R.layout.activity_finger_scroll_guide, null);
        guideOverlay.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.getRoot().addView(guideOverlay);
        Button btnDismiss = guideOverlay.findViewById(R.id.btnDismiss);
        btnDismiss.setOnClickListener(v -> onDismissGuide(v));
    }

    // Pager Adapter
    public static class WordsPagerAdapter extends FragmentStateAdapter {

        /**
         * Holds the list reference it was given; createFragment and getItemCount both read from
         * it.
         */
        private final List<UnifiedWord> unifiedWords;

        public WordsPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<UnifiedWord> unifiedWords) {
            super(fragmentActivity);
            this.unifiedWords = unifiedWords;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // FragmentStateAdapter calls this on demand, and each call creates a new page for the
            // word at that position.
            return WordPlayFragment.newInstance(unifiedWords.get(position).word);
        }

        @Override
        public int getItemCount() {
            return unifiedWords.size();
        }
    }
}
