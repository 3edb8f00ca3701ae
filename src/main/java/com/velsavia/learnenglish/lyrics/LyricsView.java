/*
 * Shows one word's details as a scrollable list in a RecyclerView: explanation, examples, fixed
 * phrases, synonyms, antonyms and tenses, each group under a section title. setLyricItems builds
 * the shared lyricItems list from a UnifiedWord, using WordsRepository for audio URLs and
 * NbbWordUtils for formatting, and the inner adapter reads that list directly. Callers highlight
 * by playable-line index, which the adapter maps to an item position by skipping titles and
 * non-playable lines. A click maps a position back to a line index and passes that line's absUrl
 * to the listener. A looping alpha animation on a mask signals loading, and detaching cancels it
 * along with pending handler callbacks.
 */
package com.velsavia.learnenglish.lyrics;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavia.learnenglish.R;
import com.velsavia.learnenglish.core.NbbWordUtils;
import com.velsavia.learnenglish.core.UnifiedWord;
import com.velsavia.learnenglish.core.WordsRepository;
import com.velsavia.learnenglish.databinding.ItemLyricBinding;
import com.velsavia.learnenglish.databinding.ItemSectionTitleBinding;
import com.velsavia.learnenglish.databinding.LyricsViewNoControlBinding;
import com.velsavia.learnenglish.util.AppPref;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Inflates its own layout in the constructor, so it can only be used from XML through the
 * two-argument constructor.
 */
public class LyricsView extends ConstraintLayout {
    private AppPref appPref;
    public LyricsViewNoControlBinding binding;
    public LyricsAdapter lyricsAdapter;
    private ObjectAnimator breathingAnimation;
    
    private OnLyricClickListener onLyricClickListener;
    private OnToggleTranslateSwitchListener onToggleTranslateSwitchListener;
    private boolean isExpanded = false;
    private boolean isSwipeDown = false;
    private boolean isSwipeUp = false;
    private boolean isFingerDown = false;
    private float initialY;
    private int touchSlop;
    /**
     * Mixed list of SectionTitle and Lyric objects read by every adapter method. It is replaced as
     * a whole in setLyricItems and never edited in place.
     */
    private List<Object> lyricItems = new ArrayList<>();
    
    // 单词显示相关成员变量
    public UnifiedWord unifiedWord;
    /**
     * Null in layout-editor previews; otherwise supplies the audio URL for each line built in
     * buildLyricItems.
     */
    private WordsRepository wordsRepository;
    private String UnifiedWordAudioVoiceName;
    /**
     * Empty string in edit mode. A value of "en" in any case turns off translation text in
     * buildLyricItems.
     */
    private String userPreferredLanCode = "";
    
    /**
     * Only cleared on detach in this class; any callbacks posted to it elsewhere are dropped then.
     */
    private Handler mainHandler = new Handler();
    private boolean isHandlerWorking = false;
    
    // 歌词高亮后自动滚动到位置
    private Handler highlightPosHandler = new Handler();

    /**
     * Inflation, the adapter and the preferences are all set up here, before any setter can run.
     */
    public LyricsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Builds items in a fixed order: explanation, examples, fixed phrases, synonyms, antonyms,
     * tenses, each preceded by a SectionTitle. The third Lyric argument is a code per group: 0
     * explanation, 1 examples, 3 phrases, 4 synonyms, 5 antonyms, 6 tenses. Groups with no content
     * add neither a title nor a line.
     */
    private List buildLyricItems(UnifiedWord unifiedWord) {
        List word_lyric = new ArrayList<>();
        // When false, every Lyric gets an empty translation, so bind never shows the translation
        // row whatever the preference says.
        boolean isAddTrans = !userPreferredLanCode.equalsIgnoreCase("en");
        word_lyric.add(new SectionTitle(R.string.explanation_title));
        // A pair: the first part goes in front of the English explanation and the second in front
        // of the translated one.
        var formattedDirectTrans = wordsRepository.getFormattedDirectTrans(unifiedWord.word, true);
        var end_lyric_absUrl = wordsRepository.getGPTWordExplanationAbsUrl(unifiedWord.word, UnifiedWordAudioVoiceName, false);
        var end_lyric_absUrl_trans = wordsRepository.getGPTWordExplanationAbsUrl(unifiedWord.word, UnifiedWordAudioVoiceName, true);
        if(isAddTrans) {
            // For example, a first part "n." and an explanation "a round fruit" give "(n.) a round
            // fruit".
            String end_content = String.format(Locale.US, "(%1$s) %2$s", formattedDirectTrans.first, unifiedWord.explanation.get("en"));
            String end_content_trans = String.format(Locale.US, "(%1$s) %2$s", formattedDirectTrans.second, unifiedWord.explanation.get(userPreferredLanCode));
            word_lyric.add(new Lyric(end_content, end_content_trans, 0, end_lyric_absUrl, end_lyric_absUrl_trans));
        } else {
            String end_content = String.format(Locale.US, "(%1$s) %2$s", formattedDirectTrans.first, unifiedWord.explanation.get("en"));
            word_lyric.add(new Lyric(end_content, "", 0, end_lyric_absUrl, end_lyric_absUrl_trans));
        }

        // The title is added only when there is at least one example, so an empty list adds
        // nothing.
        if(unifiedWord.examples.size() > 0) word_lyric.add(new SectionTitle(R.string.examples_title));
        for(int i = 0; i < unifiedWord.examples.size(); i++) {
            var content = unifiedWord.examples.get(i).get("en");
            var content_trans = unifiedWord.examples.get(i).get(userPreferredLanCode);
            // Each example's URL is looked up by its index i, so item order must match the order
            // of unifiedWord.examples.
            var lyric_absUrl = wordsRepository.getGPTWordExampleAbsUrl(unifiedWord.word, UnifiedWordAudioVoiceName, i, false);
            var lyric_absUrl_trans = wordsRepository.getGPTWordExampleAbsUrl(unifiedWord.word, UnifiedWordAudioVoiceName, i, true);
            if(isAddTrans) {
                word_lyric.add(new Lyric(content, content_trans, 1, lyric_absUrl, lyric_absUrl_trans));
            } else {
                word_lyric.add(new Lyric(content, "", 1, lyric_absUrl, lyric_absUrl_trans));
            }
        }

        // Same pattern as examples, with code 3 and the fixed-phrase URL lookup.
        if(unifiedWord.fixed_collocation_phrases.size() > 0) word_lyric.add(new SectionTitle(R.string.fixed_collocation_phrase_title));
        for(int i = 0; i < unifiedWord.fixed_collocation_phrases.size(); i++) {
            var content = unifiedWord.fixed_collocation_phrases.get(i).get("en");
            var content_trans = unifiedWord.fixed_collocation_phrases.get(i).get(userPreferredLanCode);
            var lyric_absUrl = wordsRepository.getGPTWordFixedPhraseAbsUrl(unifiedWord.word, UnifiedWordAudioVoiceName, i, false);
            var lyric_absUrl_trans = wordsRepository.getGPTWordFixedPhraseAbsUrl(unifiedWord.word, UnifiedWordAudioVoiceName, i, true);
            if(isAddTrans) {
                word_lyric.add(new Lyric(content, content_trans, 3, lyric_absUrl, lyric_absUrl_trans));
            } else {
                word_lyric.add(new Lyric(content, "", 3, lyric_absUrl, lyric_absUrl_trans));
            }
        }

        // Synonyms, antonyms and tenses use empty audio URLs. The formatter returns "[N/A]" in its
        // first part when there is nothing to show, and the whole section is then skipped.
        var synonyms_formated = NbbWordUtils.getFormattedSynonyms(unifiedWord.synonyms, userPreferredLanCode);
        if(!synonyms_formated.first.equalsIgnoreCase("[N/A]")) {
            word_lyric.add(new SectionTitle(R.string.synonyms_title));
            if(isAddTrans) {
                word_lyric.add(new Lyric(synonyms_formated.first, synonyms_formated.second, 4, "", ""));
            } else {
                word_lyric.add(new Lyric(synonyms_formated.first, "", 4, "", ""));
            }
        }

        var antonyms_formated = NbbWordUtils.getFormattedAntonyms(unifiedWord.antonyms, userPreferredLanCode);
        if(!antonyms_formated.first.equalsIgnoreCase("[N/A]")) {
            word_lyric.add(new SectionTitle(R.string.antonyms_title));
            if (isAddTrans) {
                word_lyric.add(new Lyric(antonyms_formated.first, antonyms_formated.second, 5, "", ""));
            } else {
                word_lyric.add(new Lyric(antonyms_formated.first, "", 5, "", ""));
            }
        }

        // Tenses come as a single string with no translation, so this line never shows translation
        // text.
        var tensesFormated = NbbWordUtils.getFormattedTense(unifiedWord.word, unifiedWord.tenses);
        if(!tensesFormated.equalsIgnoreCase("[N/A]")) {
            word_lyric.add(new SectionTitle(R.string.tenses_title));
            word_lyric.add(new Lyric(tensesFormated, "", 6, "", ""));
        }
        return word_lyric;
    }

    private void initViews(Context context) {
        // 使用ViewBinding填充布局
        binding = LyricsViewNoControlBinding.inflate(LayoutInflater.from(context), this, true);
        // The layout editor cannot reach the repository or preferences, so placeholder values are
        // used in previews.
        if(!isInEditMode()) {
            wordsRepository = WordsRepository.getInstance(context);
            // The same voice name is used for every URL lookup in buildLyricItems.
            UnifiedWordAudioVoiceName = NbbWordUtils.GPT_WORDS_AUDIO_VOICE_NAMES[1];
            userPreferredLanCode = NbbWordUtils.getUserPreferredLanCode(context);
        } else {
            wordsRepository = null;
            UnifiedWordAudioVoiceName = "";
            userPreferredLanCode = "";
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        lyricsAdapter = new LyricsAdapter();
        binding.recyclerView.setAdapter(lyricsAdapter);
        appPref = AppPref.getInstance(context);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * lineIndex counts playable lines only. Section titles and non-playable lines are skipped when
     * it is converted to a position.
     */
    public void highlightLine(int lineIndex, boolean isDisableScrollToThisLine) {
        // 将行索引转换为项目位置
        int itemPosition = lyricsAdapter.lineToItemPosition(lineIndex);
        if (itemPosition >= 0) {
            lyricsAdapter.updateHighlight(itemPosition, isDisableScrollToThisLine);
        }

        // Drops any earlier pending scroll-to-top, so rapid calls leave at most one pending.
        highlightPosHandler.removeCallbacksAndMessages(null);
        // Also covers -1, the value for a line that was not found. Position 1 is the explanation
        // line just below the first title; highlighting it scrolls fully to the top after 100 ms
        // so the title stays visible.
        if(itemPosition <= 1) {
            highlightPosHandler.postDelayed(this::scrollToTop, 100);
        }
    }

    // 强制RecyclerView重新加载数据，处理一些其它的变化（例如显示/不显示翻译）
    public void refreshLyrics() {
        // Rebinding reads appPref.isShowTranslate() again, so a changed translation preference
        // shows up after this call.
        lyricsAdapter.notifyDataSetChanged();
    }

    public void clearHighlight() {
        lyricsAdapter.resetHighlight();
    }

    // 滚动到歌词顶部
    public void scrollToTop() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    /**
     * The mask alpha swings from 0.3 to 1.0 and back, 1500 ms each way, until
     * stopBreathingAnimation is called.
     */
    public void startBreathingAnimation() {
        // 如果动画已经在运行，不重复启动
        if (breathingAnimation != null && breathingAnimation.isRunning()) {
            return;
        }
        
        // 确保蒙版初始状态为完全不透明
        binding.fadingMask.setAlpha(1.0f);
        
        // 创建从0.3到1.0的透明度动画（实现加载时"变浅"的效果）
        breathingAnimation = ObjectAnimator.ofFloat(binding.fadingMask, "alpha", 0.3f, 1.0f);
        breathingAnimation.setDuration(1500);
        breathingAnimation.setRepeatCount(ValueAnimator.INFINITE);
        breathingAnimation.setRepeatMode(ValueAnimator.REVERSE); // 每次循环后反向播放
        breathingAnimation.setInterpolator(new AccelerateDecelerateInterpolator()); // 使用平滑的插值器
        breathingAnimation.start();
    }
    
    /**
     * 停止呼吸灯动画
     */
    public void stopBreathingAnimation() {
        // The alpha is reset only if the animation was running; a stopped or never-started
        // animation leaves the mask as it is.
        if (breathingAnimation != null && breathingAnimation.isRunning()) {
            breathingAnimation.cancel();
            binding.fadingMask.setAlpha(1.0f); // 恢复为不透明
        }
    }
    
    /**
     * 获取RecyclerView
     * @return 此LyricsView的RecyclerView
     */
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }
    
    /**
     * Removes callbacks from both handlers so no posted scroll runs against a detached view.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 视图从窗口分离时停止动画并清除待处理的回调
        stopBreathingAnimation();
        highlightPosHandler.removeCallbacksAndMessages(null);
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 设置歌词项
     * @param unifiedWord 单词对象
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setLyricItems(@Nullable UnifiedWord unifiedWord) {
        // Null means the data is still loading. The loading bar is shown and the list is emptied;
        // resetHighlight's notifyDataSetChanged then clears the visible rows.
        if(unifiedWord == null) {
            binding.loadingBar.setVisibility(VISIBLE);
            lyricItems = new ArrayList<>();
            lyricsAdapter.resetHighlight();
        } else {
            binding.loadingBar.setVisibility(GONE);
            // Kept public so callers can read the word currently shown.
            this.unifiedWord = unifiedWord;
            lyricItems = buildLyricItems(unifiedWord);
            lyricsAdapter.resetHighlight();
            lyricsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置歌词点击监听器
     */
    public void setOnLyricClickListener(OnLyricClickListener listener) {
        this.onLyricClickListener = listener;
    }

    /**
     * 设置切换翻译开关监听器
     */
    public void setOnToggleTranslateSwitchListener(OnToggleTranslateSwitchListener listener) {
        this.onToggleTranslateSwitchListener = listener;
    }

    /**
     * lineIndex is the playable-line index from itemPositionToLine, and absUrl is the clicked
     * line's URL, which may be empty.
     */
    public interface OnLyricClickListener {
        void onLyricClick(int lineIndex, String absUrl);
    }

    // 歌词适配器，处理普通歌词项的显示
    public class LyricsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int VIEW_TYPE_LYRIC = 0;
        private static final int VIEW_TYPE_SECTION_TITLE = 1;
        /**
         * Holds an adapter item position, not a playable-line index; -1 means nothing is
         * highlighted.
         */
        private int currentHighlightedLine = -1;

        @SuppressLint("NotifyDataSetChanged")
        private void updateHighlight(int lineIndex, boolean isDisableScrollToThisLine) {
            // The parameter receives an item position from highlightLine. Returning on a repeat
            // avoids rebinding every row and scrolling again.
            if (lineIndex == currentHighlightedLine) return;
            
            currentHighlightedLine = lineIndex;
            // 通知所有项目重新绑定，这将触发卡拉OK效果
            notifyDataSetChanged();
            
            // 检查是否启用歌词自动滚动以及触摸状态
            // 如果启用了自动滚动并且用户当前没有主动滑动，则滚动到高亮行
            if (appPref.isLyricAutoScroll() && !isDisableScrollToThisLine && !isFingerDown) {
                // 获取预定义的滚动偏移量
                int offsetPx = getResources().getDimensionPixelSize(R.dimen.recycler_view_scroll_top_offset);
                // Read before posting so the Runnable uses the same manager instance.
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                
                if (layoutManager == null) return;
                
                // Posting defers the scroll until after this call returns, so the rows rebound by
                // notifyDataSetChanged can be laid out first.
                binding.recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // The view may be detached between the post and the run.
                        if (!isAttachedToWindow()) return;

                        // 查找当前高亮项的视图
                        View highlightedView = layoutManager.findViewByPosition(currentHighlightedLine);
                        // If the row is on screen it scrolls smoothly; otherwise it jumps straight
                        // to that position with the same offset from the top.
                        if (highlightedView != null) {
                            // 如果视图已可见，滚动使其位于顶部偏移处
                            int scrollDistance = binding.recyclerView.getLayoutManager().getDecoratedTop(highlightedView) - offsetPx;
                            binding.recyclerView.smoothScrollBy(0, scrollDistance);
                        } else {
                            // 如果视图尚未可见（例如不在屏幕上），先快速滚动到该位置
                            layoutManager.scrollToPositionWithOffset(currentHighlightedLine, offsetPx);
                        }
                    }
                });
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        private void resetHighlight() {
            // Also rebinds all rows, so any row left highlighted returns to the default style.
            currentHighlightedLine = -1;
            lyricsAdapter.notifyDataSetChanged();
        }

        /**
         * 将歌词行索引转换为适配器项位置
         * 
         * @param lineIndex 可播放的歌词行索引
         * @return 适配器项位置
         */
        private int lineToItemPosition(int lineIndex) {
            int timedLineCount = 0;
            for (int i = 0; i < lyricItems.size(); i++) {
                Object item = lyricItems.get(i);
                if (item instanceof Lyric && ((Lyric) item).isPlayable()) {
                    if (timedLineCount == lineIndex) {
                        return i;
                    }
                    timedLineCount++;
                }
            }
            return -1;
        }
        
        /**
         * 将项位置转换为歌词行索引（不计不可播放的行）
         * 
         * @param itemPosition 适配器项位置
         * @return 可播放的歌词行索引
         */
        private int itemPositionToLine(int itemPosition) {
            int timedLineIndex = 0;
            for (int i = 0; i < lyricItems.size(); i++) {
                Object item = lyricItems.get(i);
                if (item instanceof Lyric && ((Lyric) item).isPlayable()) {
                    if (i == itemPosition) {
                        return timedLineIndex;
                    }
                    timedLineIndex++;
                }
            }
            return -1;
        }

        /**
         * 创建项目视图持有者
         *
         * @param parent The ViewGroup into which the new View will be added after it is bound to
         *               an adapter position.
         * @param viewType The view type of the new View.
         *
         * @return A new ViewHolder that holds a View of the given view type.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Only two view types exist, so every non-title item uses the lyric layout.
            if (viewType == VIEW_TYPE_SECTION_TITLE) {
                ItemSectionTitleBinding binding = ItemSectionTitleBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
                return new SectionTitleViewHolder(binding);
            } else {
                ItemLyricBinding binding = ItemLyricBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
                return new LyricViewHolder(binding);
            }
        }

        /**
         * 返回项目总数
         *
         * @return The total number of items in this adapter.
         */
        @Override
        public int getItemCount() {
            return lyricItems.size();
        }

        /**
         * 返回项目视图类型
         *
         * @param position The position of the item in the data source.
         *
         * @return An integer representing the view type of the item at this position.
         */
        @Override
        public int getItemViewType(int position) {
            // Anything that is not a SectionTitle is treated as a lyric row, and onBindViewHolder
            // then casts it to Lyric.
            Object item = lyricItems.get(position);
            if (item instanceof SectionTitle) {
                return VIEW_TYPE_SECTION_TITLE;
            } else if (item instanceof Lyric) {
                return VIEW_TYPE_LYRIC;
            }
            return VIEW_TYPE_LYRIC;
        }

        /**
         * Called by RecyclerView to display the data at the specified position.
         *
         * @param holder The ViewHolder which should be updated to represent the contents of the
         *               item at the given position in the data set.
         * @param position The position of the item within the adapter's data set.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The translation preference is read on every bind, not stored, so each rebind
            // reflects its current value.
            if (holder instanceof LyricViewHolder) {
                LyricViewHolder lyricHolder = (LyricViewHolder) holder;
                Lyric lyric = (Lyric) lyricItems.get(position);
                
                // 绑定歌词内容
                lyricHolder.bind(lyric, appPref.isShowTranslate());

                // 只处理需要卡拉OK效果和默认状态的项目
                if (position == currentHighlightedLine) {
                    // Holders are recycled, so each row that is not highlighted must be reset.
                    // Otherwise a reused holder would keep an earlier row's highlight.
                    lyricHolder.applyKaraokeHighlight();
                } else {
                    lyricHolder.resetToDefault(lyric.isPlayable());
                }
            } else {
                // 对于分组标题，检查是否需要修复品牌文本
                SectionTitleViewHolder sectionHolder = (SectionTitleViewHolder) holder;
                // The title text and the brand text are both set on every bind.
                sectionHolder.bind(lyricItems.get(position));
            }
        }
    }

    public interface OnToggleTranslateSwitchListener {
        void isTrans(boolean isTrans);
    }

    /**
     * Static, because it needs no state from the enclosing view; SectionTitle resolves its own
     * localized text from the context.
     */
    public static class SectionTitleViewHolder extends RecyclerView.ViewHolder {
        private final ItemSectionTitleBinding binding;
        
        public SectionTitleViewHolder(ItemSectionTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Object item) {
            if (item instanceof SectionTitle) {
                SectionTitle sectionTitle = (SectionTitle) item;
                // 使用sectionTitle的getLocalizedTitle方法获取当前语言环境下的标题
                String localizedTitle = sectionTitle.getLocalizedTitle(binding.getRoot().getContext());
                binding.sectionTitleText.setText(localizedTitle);
                // Two trailing spaces are added only if the brand text is non-empty and not
                // already padded, so repeated binds of a recycled holder do not keep adding
                // spaces.
                String brandText = binding.brandTextView.getText().toString();
                if (!TextUtils.isEmpty(brandText) && !brandText.endsWith("  ")) {
                    brandText += "  ";
                }
                binding.brandTextView.setText(brandText);
            }
        }
    }

    // 歌词项统一视图持有者，处理所有类型歌词项的显示和交互
    public class LyricViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each holder also reads the enclosing view's lyricItems and listener, which is why this
         * class is not static.
         */
        private final ItemLyricBinding binding;
        /**
         * Stops applyKaraokeHighlight from restarting the color animation when the same row is
         * bound again while still highlighted.
         */
        private boolean isKaraokeEffectApplied = false;
        private Typeface defaultTypeface;
        private Typeface highlightTypeface;
        /**
         * Taken from the inflated layout before any highlight changes it. Both the animation start
         * color and the reset color depend on it.
         */
        private int originalTextColor;
        private final long KARAOKE_DURATION_MS = 300L; // 设置为300ms动画
        private ValueAnimator colorAnimator;
        public LyricViewHolder(ItemLyricBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            
            // 缓存原始文本颜色
            originalTextColor = binding.lyricText.getCurrentTextColor();
            
            initTypefaces();
            
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION is returned while the adapter has an update pending; such clicks
                    // are ignored.
                    int clickedPosition = getAdapterPosition();
                    if(onLyricClickListener != null && clickedPosition != RecyclerView.NO_POSITION) {
                        Lyric lyric = (Lyric) lyricItems.get(clickedPosition);
                        // Clicks on non-playable lines do not reach the listener.
                        if(!lyric.isPlayable()) return;
                        // The listener gets the playable-line index, the same numbering
                        // highlightLine accepts, so a caller can highlight the clicked line
                        // directly.
                        int clickedLine = lyricsAdapter.itemPositionToLine(clickedPosition);
                        onLyricClickListener.onLyricClick(clickedLine, lyric.absUrl);
                    }
                }
            });
        }
        
        /**
         * 初始化字体
         */
        private void initTypefaces() {
            // The default font is created by family name; the highlight font is loaded from the
            // app's font resources.
            defaultTypeface = Typeface.create("sans-serif", Typeface.NORMAL);
            // 使用ResourcesCompat加载高亮字体
            highlightTypeface = ResourcesCompat.getFont(LyricsView.this.getContext(), R.font.roboto_black);
        }

        /**
         * 设置动画文本颜色
         * 
         * @param animator 关联的值动画器
         */
        private void setAnimatedTextColor(ValueAnimator animator) {
            // Animation frames can still arrive after the view is detached; these are skipped.
            if(!LyricsView.this.isAttachedToWindow()) return;
            int color = (Integer) animator.getAnimatedValue();
            binding.lyricText.setTextColor(color);
        }
        
        /**
         * 应用卡拉OK高亮效果，使歌词文本颜色平滑渐变并切换字体
         */
        public void applyKaraokeHighlight() {
            // Only the first call after a reset animates; later calls until resetToDefault do
            // nothing.
            if (!isKaraokeEffectApplied) {
                int endColor = androidx.core.content.ContextCompat.getColor(
                    binding.getRoot().getContext(), R.color.highlight_lyric_text_color);
                
                // 创建颜色渐变动画
                colorAnimator = ValueAnimator.ofArgb(originalTextColor, endColor);
                colorAnimator.setDuration(KARAOKE_DURATION_MS);
                colorAnimator.addUpdateListener(this::setAnimatedTextColor);
                colorAnimator.start();
                
                // 翻译文本恢复原始颜色
                binding.lyricTrans.setTextColor(originalTextColor);
                
                // 立即更新字体，而不是在动画结束时
                binding.lyricText.setTypeface(highlightTypeface);
                
                // Cleared again only by resetToDefault.
                isKaraokeEffectApplied = true;
            }
        }

        /**
         * 将项目数据绑定到视图
         *
         * @param item 要绑定的项目对象
         * @param isAddTrans 是否添加翻译
         */
        public void bind(Object item, boolean isAddTrans) {
            if (item instanceof Lyric) {
                Lyric lyric = (Lyric) item;
                // Sets only text and translation visibility; onBindViewHolder applies the
                // highlight or default style afterward.
                binding.lyricText.setText(lyric.content);
                
                String firstTrans = lyric.contentTrans;
                // The translation row shows only when the preference is on and the line has a
                // non-empty translation, which buildLyricItems leaves empty for "en" users.
                if(isAddTrans && !TextUtils.isEmpty(firstTrans)) {
                    binding.lyricTrans.setText(firstTrans);
                    binding.lyricTrans.setVisibility(View.VISIBLE);
                } else {
                    binding.lyricTrans.setVisibility(View.GONE);
                }
            }
        }

        /**
         * 重置文本样式到默认状态
         *
         * @param isActive 是否为可激活状态（影响颜色）
         */
        public void resetToDefault(boolean isActive) {
            // Cancels a running color animation, which would otherwise keep writing highlight
            // colors over the reset color.
            if (colorAnimator != null) colorAnimator.cancel();
            binding.lyricText.setTypeface(defaultTypeface);
            // 可播放的行使用原始颜色，否则使用不可播放颜色
            int textColor = isActive ? originalTextColor : 
                            androidx.core.content.ContextCompat.getColor(LyricsView.this.getContext(), R.color.lyric_unplayable);
            // isActive comes from Lyric.isPlayable(), so non-playable lines always get the
            // lyric_unplayable color.
            binding.lyricText.setTextColor(textColor);
            isKaraokeEffectApplied = false;
        }
    }
}
