/*
 * Fragment that inflates the word-dict layout and gets the activity-scoped WordViewModel and the
 * WordDataSource instance. It declares a RecyclerView adapter over combinedWordArray whose row
 * count is the array length. The array starts empty, so that count is zero until the array is
 * replaced.
 */
package com.velsavia.learnenglish;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavia.learnenglish.core.WordLearningInfo;
import com.velsavia.learnenglish.databinding.FragmentWordDictBinding;
import com.velsavia.learnenglish.databinding.WordItemBinding;
import com.velsavia.learnenglish.db.WordDataSource;
import com.velsavia.learnenglish.db.WordStage;
import com.velsavia.learnenglish.viewmodel.WordViewModel;

import java.util.LinkedHashMap;

public class WordMasteryFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private WordViewModel wordViewModel;
    private WordDataSource dataSource;
    private LinkedHashMap<String, WordLearningInfo> combinedWordInfoMap = new LinkedHashMap<>();

    /**
     * Starts as an empty array, so getItemCount returns 0 until it is reassigned.
     */
    private WordLearningInfo[] combinedWordArray = {};



    private FragmentWordDictBinding binding;

    public WordMasteryFragment() {
        // Required empty public constructor
    }

    /**
     * Static, so it holds no reference to the fragment, only the inflated row binding.
     */
    static class WordViewHolder extends RecyclerView.ViewHolder {
        private final WordItemBinding binding;

        public WordViewHolder(WordItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Inner rather than static because it reads combinedWordArray and the fragment's context
     * directly.
     */
    public class WordListAdapter extends RecyclerView.Adapter<WordViewHolder> {

        @Override
        public @NonNull WordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with the fragment's context, and attachToParent is false because
            // RecyclerView adds the row itself.
            WordItemBinding binding = WordItemBinding.inflate(LayoutInflater.from(WordMasteryFragment.this.requireContext()), parent, false);
            return new WordViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull WordViewHolder holder, int position) {
            Context context = holder.binding.getRoot().getContext();
            // Reads the word and its stage from the entry at this position, which must be below
            // getItemCount.
            String word = combinedWordArray[position].word;
            WordStage learningProgress = combinedWordArray[position].wordStage;
        }

        @Override
        public int getItemCount() {
            return combinedWordArray.length;
        }
    }

    private WordListAdapter wordListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();

        // Create data source, and we will save new word through here.
        dataSource = WordDataSource.getInstance(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses FragmentWordDictBinding, the same layout the dictionary screen inflates.
        binding = FragmentWordDictBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Don't hold the binding variable, so set it to null.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Note: Hybrid Need to pass viewModelStoreOwner from Activity here instead,
        //  Fragment, so that it will same instance
        wordViewModel = new ViewModelProvider(requireActivity()).get(WordViewModel.class);
    }
}
