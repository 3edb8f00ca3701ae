/*
 * Shows the words whose learning stage is active in a RecyclerView list. It merges two live
 * sources: the sorted UnifiedWord list from the activity-scoped WordViewModel and all WordStage
 * rows from WordDataSource. Each change to either source rebuilds combinedWordInfoMap, filters it
 * into favCombinedWordArray and tells the adapter to redraw. When the result is non-empty, the
 * empty text and guide are hidden and the guide preference is turned off.
 */
package com.velsavia.learnenglish.wordslegacy;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavia.learnenglish.core.NbbWordUtils;
import com.velsavia.learnenglish.core.UnifiedWord;
import com.velsavia.learnenglish.core.WordLearningInfo;
import com.velsavia.learnenglish.databinding.FavWordItemBinding;
import com.velsavia.learnenglish.databinding.FragmentFavWordsBinding;
import com.velsavia.learnenglish.db.WordDataSource;
import com.velsavia.learnenglish.db.WordStage;
import com.velsavia.learnenglish.util.AppPref;
import com.velsavia.learnenglish.viewmodel.WordViewModel;
import com.dralevo.log.NbbLog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;

public class BookmarkFragment extends Fragment {

	private WordViewModel wordViewModel;
	private WordDataSource dataSource;
	/**
	 * Keyed by word in insertion order, so entries follow the sorted word order; a word listed
	 * twice keeps one entry, in its first position but with the later value.
	 */
	private LinkedHashMap<String, WordLearningInfo> combinedWordInfoMap = new LinkedHashMap<>();
	/**
	 * The adapter reads this array directly; it starts empty so getItemCount returns 0 before any
	 * data arrives.
	 */
	private WordLearningInfo[] favCombinedWordArray = new WordLearningInfo[0];
	private FavWordListAdapter favWordsAdapter;
	private String _selectedDate = "";
	/**
	 * Starts empty and is replaced with a fresh copy on each stage update.
	 */
	private ArrayList<WordStage> wordStages = new ArrayList<>();

	public BookmarkFragment() {
		// Required empty public constructor
	}

	/**
	 * Set only between onCreateView and onDestroyView; the observers use getViewLifecycleOwner, so
	 * they are removed before the binding is cleared.
	 */
	private FragmentFavWordsBinding binding;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getArguments();
		dataSource = WordDataSource.getInstance(requireContext());

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		binding = FragmentFavWordsBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Dropping the binding after the view is destroyed keeps the fragment from holding the old
		// view tree while it sits on the back stack.
		binding = null;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		favWordsAdapter = new FavWordListAdapter();
		binding.rvFavWords.setLayoutManager(new LinearLayoutManager(requireContext()));
		binding.rvFavWords.setAdapter(favWordsAdapter);
		// The guide keeps showing until a non-empty list has been seen once, because the observer
		// below turns this flag off.
		boolean isNeedShowDesc = AppPref.getInstance(requireContext())
				.isVocabularyAddToLearnGuideNeedShow();

		binding.vocabFavGuide.setVisibility(isNeedShowDesc ? View.VISIBLE : View.GONE);
		// Activity scope means this fragment shares one WordViewModel, and its LiveData, with the
		// other fragments of the same activity.
		wordViewModel = new ViewModelProvider(requireActivity())
				.get(WordViewModel.class);

		Observer<ArrayList<UnifiedWord>> wordsObserver = new Observer<ArrayList<UnifiedWord>>() {
			@SuppressLint("NotifyDataSetChanged")
			@Override
			public void onChanged(ArrayList data) {
				// Pairs each listed word with its stage; the stages come sorted by word.
				combinedWordInfoMap.clear();
				for (Object unifiedWord : data) {
					WordStage wordStage = NbbWordUtils.findWordStage(wordStages, ((UnifiedWord) unifiedWord).word);
					// Words with no matching stage are left out of the map entirely.
					if (wordStage != null) {
						combinedWordInfoMap.put(wordStage.word, new WordLearningInfo(wordStage, (UnifiedWord) unifiedWord));
					}
				}
				NbbLog.i("Total word to show is: " + combinedWordInfoMap.size());
				LinkedList<WordLearningInfo> wordInfoList = new LinkedList<>();
				for (WordLearningInfo word : combinedWordInfoMap.values()) {
					// Inactive stages stay in the map but are not shown in the list.
					if (word.wordStage.active) {
						wordInfoList.add(word);
					}
				}
				favCombinedWordArray = wordInfoList.toArray(new WordLearningInfo[0]);
				// A full redraw is used because the array is replaced as a whole rather than
				// edited item by item.
				favWordsAdapter.notifyDataSetChanged();
				if (favCombinedWordArray.length != 0) {
					binding.itemsEmptyText.setVisibility(View.GONE);
					binding.vocabFavGuide.setVisibility(View.GONE);
					// Once turned off, the guide stays hidden on later visits even if the list
					// becomes empty again.
					AppPref.getInstance(requireContext())
							.setVocabularyAddToLearnGuideNeedShow(false);
				}else{
					binding.itemsEmptyText.setVisibility(View.VISIBLE);
				}
			}
		};
		wordViewModel.getSortedUnifiedWords().observe(getViewLifecycleOwner(), wordsObserver);
		// The stages load apart from the word list, so the list is combined again when they change.
		dataSource.getAllWordStagesLiveData().observe(getViewLifecycleOwner(), stages -> {
			// The copy keeps later changes to the emitted list from altering the stages used for
			// matching.
			wordStages = new ArrayList<>(stages);
			// getValue is null until the word list has loaded; in that case the word observer does
			// the combining itself when the words arrive, using these stages.
			ArrayList<UnifiedWord> words = wordViewModel.getSortedUnifiedWords().getValue();
			if (words != null) {
				wordsObserver.onChanged(words);
			}
		});
	}

	private static class FavWordViewHolder extends RecyclerView.ViewHolder {

		private final FavWordItemBinding binding;

		public FavWordViewHolder(@NonNull FavWordItemBinding itemBinding) {
			super(itemBinding.getRoot());
			this.binding = itemBinding;
		}
	}

	private class FavWordListAdapter extends RecyclerView.Adapter<BookmarkFragment.FavWordViewHolder> {

		@Override
		public int getItemCount() {
			return favCombinedWordArray.length;
		}

		@NonNull
		@Override
		public BookmarkFragment.FavWordViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
		                                                             int viewType) {

			// Passing the parent with false gives the item RecyclerView layout params without
			// attaching it, since RecyclerView attaches it itself.
			FavWordItemBinding itemView = FavWordItemBinding.inflate(LayoutInflater.from(
					requireContext()), parent, false);
			return new FavWordViewHolder(itemView);
		}

		@Override
		public void onBindViewHolder(@NonNull BookmarkFragment.FavWordViewHolder holder,
		                             int position) {

			holder.binding.getRoot().getContext();
			// position indexes the current array, which matches getItemCount after the last
			// notifyDataSetChanged; only the word text is bound.
			String word = favCombinedWordArray[position].word;
			WordStage wordStage = favCombinedWordArray[position].wordStage;
			holder.binding.wordTextBanner.setText(word);
		}

	}


}
