/*
 * Shows the sorted word list from the activity-scoped WordViewModel in a RecyclerView with section
 * headers, a main letter fast scroller, a sub-section fast scroller and a banner with the word
 * total and scroll progress. Each LiveData update replaces sortedUnifiedWordsList and runs
 * populateWordList, where WordSectionDataHelper builds the sections that feed both the adapter and
 * the scrollers. Tapping a word launches WordsPlayActivity. When it returns RESULT_OK with an
 * updated word, the list scrolls to that word, centers it and shakes its banner. The shared view
 * binding is null after onDestroyView.
 */
package com.velsavia.learnenglish;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.velsavia.learnenglish.core.NbbWordUtils;
import com.velsavia.learnenglish.core.UnifiedWord;
import com.velsavia.learnenglish.customview.OnCustomRecyclerViewDragListener;
import com.velsavia.learnenglish.databinding.FragmentWordDictBinding;
import com.velsavia.learnenglish.databinding.LayoutSampleWordBinding;
import com.velsavia.learnenglish.db.WordDataSource;
import com.velsavia.learnenglish.util.ContactColorUtils;
import com.velsavia.learnenglish.viewmodel.WordViewModel;
import com.dralevo.log.NbbLog;
import com.dralevo.util.NbbUtils;
import com.solrimex.indicatorfastscroll.FastScrollItemIndicator;
import com.solrimex.indicatorfastscroll.FastScrollerView;
import com.solrimex.indicatorfastscroll.SectionRange;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Registered as the drag listener of both RecyclerViews, but both drag callbacks are empty, so
 * drags change nothing here.
 */
public class WordDictFragment extends Fragment implements OnCustomRecyclerViewDragListener {

    // One bird animation per letter; a negative value means the animation is shown mirrored
    private static int[] lottieBirdAnimations = new int[]{
            R.raw.bird_anim_00,
            -R.raw.bird_anim_01_reverse,
            -R.raw.bird_anim_02_reverse,
            -R.raw.bird_anim_03_reverse,
            -R.raw.bird_anim_04_reverse,
            -R.raw.bird_anim_05_reverse,
            -R.raw.bird_anim_06_reverse,
            -R.raw.bird_anim_07_reverse,
            R.raw.bird_anim_08,
            R.raw.bird_anim_09,
            -R.raw.bird_anim_10_reverse,
            R.raw.bird_anim_11,
            R.raw.bird_anim_12,
            -R.raw.bird_anim_13_reverse,
            -R.raw.bird_anim_14_reverse,
            -R.raw.bird_anim_15_reverse,
            R.raw.bird_anim_16,
            -R.raw.bird_anim_17_reverse,
            -R.raw.bird_anim_18_reverse,
            -R.raw.bird_anim_19_reverse,
            R.raw.bird_anim_20,
            -R.raw.bird_anim_21_reverse,
            R.raw.bird_anim_22,
            R.raw.bird_anim_23,
            R.raw.bird_anim_24,
            R.raw.bird_anim_25,
    };

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    FragmentWordDictBinding binding;
    private WordViewModel wordViewModel;
    private WordDictAdapter wordDictAdapter;
    private WordDataSource dataSource;
    private WordSectionDataHelper sectionDataHelper;
    private float initialDashboardY;
    private float thresholdTop = 532F; // Adjust this value based on when you want to start moving the dashboard

    private float thresholdBottom = 532F;

    /**
     * Holds the latest list from the ViewModel. onWordActivityResult binary-searches it, so it
     * depends on the list arriving sorted. updateProgressText uses its size as the progress
     * denominator.
     */
    private ArrayList<UnifiedWord> sortedUnifiedWordsList = new ArrayList<>();

    private ActivityResultLauncher<Intent> wordActivityLauncher;

    public WordDictFragment() {
        // Registered in the constructor because AndroidX requires activity-result launchers to be
        // registered before the fragment is created. Every result is routed to
        // onWordActivityResult.
        wordActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onWordActivityResult(result));
    }

    /**
     * Produces the total shown in the banner. A word with two inflections adds 1 + 2 = 3, and an
     * empty list gives 0.
     */
    private int countWords(List<UnifiedWord> unifiedWordList) {
        // Count every UnifiedWord as 1, plus all its inflections.
        int total = 0;
        for (UnifiedWord unifiedWord : unifiedWordList) {
            total += 1 + unifiedWord.inflections.length;
        }

        return total;
    }

    // Method to hide the sub FastScroller and its related views
    private void hideSubFastScroller() {
        // Uses INVISIBLE rather than GONE, so the four views keep their layout space while hidden.
        binding.subFastScroller.setVisibility(View.INVISIBLE);
        binding.subFastScrollerAnimationView.setVisibility(View.INVISIBLE);
        binding.subFastScrollerThumb.setVisibility(View.INVISIBLE);
        binding.subFastScrollerImgClose.setVisibility(View.INVISIBLE);
    }

    /**
     * Acts only on RESULT_OK results whose data carries an updatedWord extra. The word's index in
     * the sorted list is used directly as the adapter position to scroll to.
     */
    private void onWordActivityResult(ActivityResult result) {
        // Here, no request code
        if (result.getResultCode() == Activity.RESULT_OK) {
            // Handle the Intent
            Intent intent = result.getData();
            if (intent != null && intent.hasExtra("updatedWord")) {

                String updatedWord = intent.getStringExtra("updatedWord");
                // When first is non-null it is the matching UnifiedWord and second is its index in
                // sortedUnifiedWordsList.
                Pair<UnifiedWord, Integer> searchWordInfo = NbbWordUtils.binarySearchUnifiedWordWithPosition(sortedUnifiedWordsList, updatedWord);

                if (searchWordInfo.first != null) {

                    // There is only one adapter here.
                    WordDictAdapter adapter = (WordDictAdapter) binding.wordTopDragRecyclerView.getAdapter();
                    // With no adapter attached, the bounds check is skipped and the scroll still
                    // goes ahead.
                    if (adapter != null) {
                        // Skip positions beyond the adapter's item count.
                        if (adapter.getItemCount() <= searchWordInfo.second) {
                            return;
                        }
                    }

                    // Stored in a field rather than a local so the scroll listener, which runs
                    // later, can read it and reset it to -1 once handled.
                    updateWordPosition = searchWordInfo.second;

                    // Add a scroll listener to center the selected item once scrolling stops.

                    RecyclerView.OnScrollListener centerListener = new RecyclerView.OnScrollListener() {

                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            // Only the change to idle matters. Dragging and settling states are
                            // ignored, so the centering runs after the smooth scroll has finished.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                                // Remove the scroll listener to prevent multiple triggers
                                recyclerView.removeOnScrollListener(this);

                                // Now, the scrolling has stopped, and you can interact with the updated item.
                                if (updateWordPosition != -1) {
                                    // Returns null when the row is not laid out. In that case
                                    // nothing is centered or shaken, but the pending position is
                                    // still cleared below.
                                    WordDictAdapter.ItemViewHolder itemViewHolder = (WordDictAdapter.ItemViewHolder) binding.wordTopDragRecyclerView.findViewHolderForAdapterPosition(updateWordPosition);
                                    if (itemViewHolder != null) {
                                        // Get the views
                                        int recyclerViewHeight = recyclerView.getHeight();

                                        // Calculate the scroll position to place the item in the center
                                        View itemView = itemViewHolder.binding.getRoot();
                                        int itemRecyclerViewHeight = itemView.getHeight();
                                        // Offset that puts the item's center at the list's center.
                                        // For a 1000px list, a 100px item and an item top of 200,
                                        // scrollY = 200 - (500 - 50) = -250, so the item's top
                                        // moves to 450 and its center to 500.
                                        int scrollY = itemView.getTop() - ((recyclerViewHeight / 2) - (itemRecyclerViewHeight / 2));
                                        // Scroll the RecyclerView to the calculated position
                                        recyclerView.smoothScrollBy(0, scrollY);

                                        AppCompatTextView bannerTextView = itemViewHolder.binding.wordTextBanner;
                                        // Shake the banner TextView to inform user some action change
                                        shakeView(bannerTextView);
                                    }

                                    // Reset the pending position
                                    updateWordPosition = -1;
                                }
                            }
                        }


                    };

                    LinearLayoutManager layoutManager = (LinearLayoutManager) binding.wordTopDragRecyclerView.getLayoutManager();
                    // Uses completely visible positions, so a partly clipped item still takes the
                    // smooth-scroll path and gets scrolled fully into view.
                    if (layoutManager != null
                            && updateWordPosition >= layoutManager.findFirstCompletelyVisibleItemPosition()
                            && updateWordPosition <= layoutManager.findLastCompletelyVisibleItemPosition()) {
                        // Already fully visible, so the smooth scroll would not move the list
                        centerListener.onScrollStateChanged(binding.wordTopDragRecyclerView, RecyclerView.SCROLL_STATE_IDLE);
                    } else {
                        // Added before the scroll starts so it catches the idle state at the end
                        // of this scroll. It removes itself on that first idle.
                        binding.wordTopDragRecyclerView.addOnScrollListener(centerListener);
                        // Scroll the RecyclerView to the updated item position
                        binding.wordTopDragRecyclerView.smoothScrollToPosition(updateWordPosition);
                    }
                }
            }
        }
    }

    // Method to handle the click event for subFastScrollerImgClose
    private void onSubFastScrollerCloseClicked(View view) {
        // Deselect the fastScrollerView
        binding.subFastScroller.clearSelection();

        hideSubFastScroller();
    }

    /**
     * Key extractor for buildSections; sections are derived from each UnifiedWord's word text.
     */
    private static String getWordText(UnifiedWord item) {
        return item.word;
    }

    /**
     * Sections are built first, so the adapter data and the main scroller both take their
     * positions from the same build.
     */
    private void populateWordList(List<UnifiedWord> unifiedWordList) {

        sectionDataHelper.buildSections(requireContext(), unifiedWordList, WordDictFragment::getWordText);

        List<String> mainSectionsList = sectionDataHelper.getMainSectionNames();
        List<Integer> mainSectionPositionsList = sectionDataHelper.getMainSectionPositions();
        SectionRange allWordRange = sectionDataHelper.getAllWordRange();
        Map<String, SectionRange> mainSectionsRanges = sectionDataHelper.getMainSectionRanges();
        // getSectionHeader binary-searches these positions, so they must be ascending and
        // index-aligned with the section names.
        wordDictAdapter.updateData(sectionDataHelper.getAllWords(), mainSectionsList, mainSectionPositionsList);

        binding.mainFastScroller.showSections(mainSectionsList, mainSectionPositionsList, allWordRange);

        // Reset the sub FastScroller when reloading all
        binding.subFastScroller.clearSelection();

        // Cleared before adding, so repeated LiveData updates do not stack one more selection
        // callback each time.
        binding.mainFastScroller.getItemIndicatorSelectedCallbacks().clear();

        // Add other FastScroller callback here
        binding.mainFastScroller.getItemIndicatorSelectedCallbacks().add(new FastScrollerView.ItemIndicatorSelectedCallback() {
            @Override
            public void onItemIndicatorSelected(@NonNull FastScrollItemIndicator indicator, int indicatorCenterY, int itemPosition) {
                // The indicators are Text indicators, so cast it to FastScrollItemIndicator.Text
                FastScrollItemIndicator.Text textIndicator = (FastScrollItemIndicator.Text) indicator;
                // Only the first character of the indicator text is used as the main section key.
                // It must match the keys the helper uses for sub-sections and for
                // mainSectionsRanges.
                String mainSection = textIndicator.getText().substring(0, 1);
                List<String> subSectionsList = sectionDataHelper.getSubSectionNames(mainSection);
                List<Integer> subSectionPositionsList = sectionDataHelper.getSubSectionPositions(mainSection);
                // mainSectionsRanges is captured from the same build that registered this
                // callback, so it matches the latest sections.
                SectionRange subRange = mainSectionsRanges.get(mainSection);
                binding.subFastScroller.showSections(subSectionsList, subSectionPositionsList, subRange);

                // A main section without sub-sections hides the sub scroller instead of showing an
                // empty one.
                if (subSectionsList.size() > 0) {
                    // Update the thumb text
                    binding.fastScrollerThumbText.setText(mainSection);
                    // Show the sub FastScroller and its related views
                    showSubFastScroller();
                    playBirdAnimation(binding.subFastScrollerAnimationView, mainSection.charAt(0));

                    Animation shakeAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_fast_scroller_thumb_shaking);
                    // Start the animation
                    binding.subFastScrollerThumb.startAnimation(shakeAnimation);
                } else {
                    hideSubFastScroller();
                }

            }
        });
    }

    // Method to show the sub FastScroller and its related views
    private void showSubFastScroller() {
        binding.subFastScroller.setVisibility(View.VISIBLE);
        binding.subFastScrollerAnimationView.setVisibility(View.VISIBLE);
        binding.subFastScrollerThumb.setVisibility(View.VISIBLE);
        binding.subFastScrollerImgClose.setVisibility(View.VISIBLE);
    }


    /**
     * Runs on every scroll event and after each non-empty data load. It derives progress from the
     * first visible row and updates both the progress background and the banner text.
     */
    private void updateProgressText() {

        LinearLayoutManager layoutManager = (LinearLayoutManager)
                binding.wordTopDragRecyclerView.getLayoutManager();

        if (layoutManager != null) {

            int topVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            // Note: I will count all inflection word as more word
            int wordSize = countWords(sortedUnifiedWordsList);

            // This formatter adds commas every 3 digits
            NumberFormat formatter = new DecimalFormat("#,###");

            // Calculate the progress as a percentage
            float progress = (float) (topVisibleItemPosition + 1) / sortedUnifiedWordsList.size() * 100;
            // Snap near-complete progress to 100%, depending on the list size
            if (sortedUnifiedWordsList.size() >= 10000) {
                if (progress >= 99.99F) {
                    progress = 100;
                }
            } else if (sortedUnifiedWordsList.size() >= 1000) {
                if (progress >= 99.9F) {
                    progress = 100;
                }
            } else if (sortedUnifiedWordsList.size() >= 100) {
                // With 150 words and first visible position 148, progress = 149 / 150 * 100 =
                // 99.33, which snaps to 100.
                if (progress >= 99) {
                    progress = 100;
                }
            } else if (sortedUnifiedWordsList.size() >= 10) {
                // Lists shorter than 10 entries fall through every branch and are never snapped.
                if (progress >= 90) {
                    progress = 100;
                }
            }


            // Scaled by 100 for setProgress, so 40% becomes 4000 and 100% becomes 10000. The int
            // cast drops anything below a hundredth of a percent.
            int progressInPercentage = (int) (progress * 100);


            binding.progressTextBackground.setProgress(progressInPercentage);

            String totalProgressInfoFormat;
            // Shows up to two decimals without trailing zeros, so 40 prints as 40 and 99.333
            // prints as 99.33.
            NumberFormat progressFormatter = new DecimalFormat("##.##");

            // At the very top the banner shows only the total; anywhere else it also shows the
            // current percentage.
            if (topVisibleItemPosition == 0) {
                totalProgressInfoFormat = String.format(getString(R.string.word_total_info_format), formatter.format(wordSize));
            } else {
                totalProgressInfoFormat = String.format(getString(R.string.word_total_current_info_format), formatter.format(wordSize), progressFormatter.format(progress));
            }

            binding.wordTextBanner.setText(totalProgressInfoFormat);

        }
    }

    /**
     * Uses the letter's case-insensitive offset from 'a'. 'C' gives 2, which selects the negated
     * bird_anim_02_reverse entry. The modulo folds offsets of 26 and above back into the 26-entry
     * table.
     */
    int getBirdAnimationResId(char firstLetter) {
        // Find the index of the firstLetter in the alphabet
        int letterIndex = Character.toLowerCase(firstLetter) - 'a';

        return lottieBirdAnimations[letterIndex % lottieBirdAnimations.length];
    }

    /**
     * A negative entry is turned back into a resource id with Math.abs and mirrors the view with
     * scaleX -1. Positive entries set scaleX back to 1, so an earlier mirror does not carry over.
     */
    void playBirdAnimation(LottieAnimationView animationView, char firstLetter) {
        int lottieCodeAnimation = getBirdAnimationResId(firstLetter);
        boolean isNeedReverse = lottieCodeAnimation < 0;
        animationView.setAnimation(Math.abs(lottieCodeAnimation));
        animationView.setScaleX(isNeedReverse ? -1F : 1F);
        animationView.playAnimation();
    }

    /**
     * WE'LL SHAKE A VIEW TO INFORM USERS ABOUT SOME ACTION
     *
     * @param view anything you want to shake
     */
    public void shakeView(View view) {
        // The keyframes swing 25px each way, then 15 and 6, and end at 0, so the view settles back
        // in place after the 1.5 seconds.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f);
        animator.setDuration(1500); // Animation duration in milliseconds

        // Start the animation
        animator.start();
        view.requestLayout();
        view.invalidate();
    }

    /**
     * Drag callbacks from both RecyclerViews land here and are ignored.
     */
    @Override
    public void onDrag(View child, float child_y) {
    }

    @Override
    public void onDragEnd(View child) {

    }

    /**
     * Adapter over a flat list of word strings. A row at a section start also shows that section's
     * name as a header. All data is swapped at once through updateData.
     */
    public static class WordDictAdapter extends RecyclerView.Adapter<WordDictAdapter.ItemViewHolder> {
        private List<String> itemList;
        private List<String> sectionsList;
        private List<Integer> sectionsPositionsList;


        public interface OnItemClickListener {
            void onItemClick(String word);
        }


        private OnItemClickListener onItemClickListener;

        /**
         * Starts with no sections, so no row shows a header until updateData is called.
         */
        public WordDictAdapter(List<String> itemList, OnItemClickListener onItemClickListener) {
            this.itemList = itemList;
            this.onItemClickListener = onItemClickListener;
            this.sectionsList = new ArrayList<>();
            this.sectionsPositionsList = new ArrayList<>();
        }


        /**
         * Looks up the word at the position the row was bound with. A null listener makes clicks
         * do nothing.
         */
        private void onItemClicked(int position, View view) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(itemList.get(position));
            }
        }

        public String getSectionHeader(int position) {
            // With positions [0, 12, 40] and names [A, B, C], position 12 returns B. Position 13
            // gives a negative index and falls through to the empty string.
            int sectionIndex = Collections.binarySearch(sectionsPositionsList, position);

            if (sectionIndex >= 0) {
                // Position corresponds to the start of a section
                return sectionsList.get(sectionIndex);
            }
            return "";
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            holder.bindItem(getSectionHeader(position), itemList.get(position));
            // The click listener is set again on every bind, replacing the one left from the row's
            // previous position.
            holder.itemView.setOnClickListener(view -> onItemClicked(position, view));
        }


        @Override
        public @NonNull ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToParent is false because RecyclerView adds the row to the parent itself.
            LayoutSampleWordBinding binding = LayoutSampleWordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemViewHolder(binding);
        }


        public static class IndexInfo {
            public int itemIndex;
            public int sectionIndex;
            public boolean isHeader;
        }

        public static class ItemViewHolder extends RecyclerView.ViewHolder {
            final LayoutSampleWordBinding binding;

            public ItemViewHolder(LayoutSampleWordBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            void bindItem(String headerText, String mainText) {
                // An empty header hides the header view with GONE, so rows that do not start a
                // section take no header space. Recycled rows are reset either way.
                if (!TextUtils.isEmpty(headerText)) {
                    binding.txtHeader.setVisibility(View.VISIBLE);
                    binding.txtHeader.setText(headerText);
                } else {
                    binding.txtHeader.setVisibility(View.GONE);
                }
                binding.wordTextBanner.setText(mainText);
                bindAvatarIcon(mainText);

            }

            public void bindAvatarIcon(String text) {
                // Empty text returns early, which also keeps the charAt(0) call below from
                // failing.
                if (TextUtils.isEmpty(text)) {
                    return;
                }

                // The color is picked from the text's hashCode, so it is tied to the word rather
                // than to the row position.
                int avatarColor = ContactColorUtils.findDarkColor(text.hashCode(), true);

                binding.imgItemIcon.setAvatarBackgroundColor(avatarColor);

                // Show the first letter in upper case.
                char iconTextLetter = Character.toUpperCase(text.charAt(0));


                binding.imgItemIcon.setText(String.valueOf(iconTextLetter));

                binding.imgItemIcon.setState(1);
            }
        }

        public void updateData(List<String> words, List<String> sections, List<Integer> sectionPositions) {
            // Keeps the passed lists as given and redraws every row. sections and sectionPositions
            // must be index-aligned for the headers to match.
            this.itemList = words;
            this.sectionsList = sections;
            this.sectionsPositionsList = sectionPositions;
            // Notify the adapter that the data has changed
            notifyDataSetChanged();
        }


        @Override
        public int getItemCount() {
            return itemList.size();
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();

        // Create data source, and we will save new word through here.
        dataSource = WordDataSource.getInstance(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWordDictBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Don't hold the binding variable, so set it to null.
        binding = null;
    }

    /**
     * Adapter position of the word returned from WordsPlayActivity, or -1 when none is pending
     */
    int updateWordPosition = -1;

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Load all word data from database,
        // Note: Hybrid Need to pass viewModelStoreOwner from Activity here instead,
        //  Fragment, so that it will same instance
        wordViewModel = new ViewModelProvider(requireActivity()).get(WordViewModel.class);
        // LiveData delivers only once the view lifecycle is started, which is after this method
        // has created sectionDataHelper and wordDictAdapter, both needed by populateWordList.
        wordViewModel.getSortedUnifiedWords().observe(getViewLifecycleOwner(), new Observer<ArrayList<UnifiedWord>>() {
            @Override
            public void onChanged(ArrayList<UnifiedWord> unifiedWordList) {

                NbbLog.i(
                        new StringBuilder().append("Total word to show is: ")
                                .append(unifiedWordList.size())
                                .toString());
                sortedUnifiedWordsList = unifiedWordList;

                populateWordList(sortedUnifiedWordsList);

                // An empty list leaves the loading views visible and the progress banner
                // unchanged.
                if (unifiedWordList.size() > 0) {
                    binding.loadingAnimation.setVisibility(View.GONE);
                    binding.loadDataBar.setVisibility(View.GONE);
                    binding.progressTextLayout.setVisibility(View.VISIBLE);

                    updateProgressText();
                }
            }
        });

        binding.wordTopDragRecyclerView.setOnDragListener(this);
        binding.dashboardRecyclerView.setOnDragListener(this);

        // Add OnScrollListener to the RecyclerView
        binding.wordTopDragRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Update the progress text
                updateProgressText();
            }
        });


        sectionDataHelper = new WordSectionDataHelper();

        // The adapter starts from the helper's word list before any build; populateWordList later
        // swaps in the built data through updateData.
        wordDictAdapter = new WordDictAdapter(sectionDataHelper.getAllWords(), this::onWordItemClick);

        binding.wordTopDragRecyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));

        binding.wordTopDragRecyclerView.setAdapter(wordDictAdapter);

        // Set up padding once the RecyclerView has been laid out
        binding.wordTopDragRecyclerView.post(new Runnable() {
            // Posted so it runs after the first layout, when getHeight returns the real list
            // height.
            @Override
            public void run() {
                // Set bottom padding to 80% of the RecyclerView height
                int bottomPadding = (int) (binding.wordTopDragRecyclerView.getHeight() * 0.8);

                // With clipToPadding off, rows draw into that padding, so even the last word can
                // scroll up to the top. A 2000px list gets 1600px of padding.
                binding.wordTopDragRecyclerView.setPadding(0, 0, 0, bottomPadding);
                binding.wordTopDragRecyclerView.setClipToPadding(false);
            }
        });

        // Initialize FastScrollerView
        binding.mainFastScroller.setupWithRecyclerView(binding.wordTopDragRecyclerView, true);
        // Small devices get the compact fast scroller.
        if (NbbUtils.isSmallDevice(requireContext())) {

            binding.mainFastScroller.useCompactSize();
        }


        // This' sub FastScroller
        binding.subFastScroller.setupWithRecyclerView(binding.wordTopDragRecyclerView, true);

        // Hide the sub FastScroller when it goes out of bounds
        binding.subFastScroller.setOutOfBoundListener(this::hideSubFastScroller);

        // Set click listener for subFastScrollerImgClose
        binding.subFastScrollerImgClose.setOnClickListener(this::onSubFastScrollerCloseClicked);
        // To hide sub FastScroller
        hideSubFastScroller();
    }

    /**
     * Sends the tapped word as the word extra. The result comes back through wordActivityLauncher
     * to onWordActivityResult.
     */
    private void onWordItemClick(String itemWord) {
        // Start the specified activity
        Intent wordsPlayIntent = new Intent(requireActivity(), WordsPlayActivity.class);
        wordsPlayIntent.putExtra("word", itemWord);

        wordActivityLauncher.launch(wordsPlayIntent);

    }

}
