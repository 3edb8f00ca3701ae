/*
 * Shows a vertical RecyclerView list of the words from AppUtils.getRandomFruits, one row per array
 * entry, with the word as the row's banner text.
 */
package com.velsavia.learnenglish.wordslegacy;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavia.learnenglish.databinding.ActivityWordsMainBinding;
import com.velsavia.learnenglish.databinding.WordItemBinding;
import com.velsavia.learnenglish.util.AppUtils;

public class WordsMainActivity extends AppCompatActivity {
    private ActivityWordsMainBinding binding;
    /**
     * Starts empty, so getItemCount would return 0; onCreate fills it before the adapter is
     * attached.
     */
    private String[] combinedWordArray = new String[]{};
    private WordsMainActivity.WordListAdapter myAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWordsMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        combinedWordArray = AppUtils.getRandomFruits();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        myAdapter = new WordListAdapter();
        binding.recyclerView.setAdapter(myAdapter);
    }

    /**
     * Inner, non-static class, so it reads combinedWordArray directly. If that array is replaced
     * later, the adapter must be notified before the list shows the change.
     */
    public class WordListAdapter extends RecyclerView.Adapter<WordsMainActivity.WordViewHolder> {
        @NonNull
        @Override
        public WordsMainActivity.WordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            WordItemBinding binding = WordItemBinding.inflate(LayoutInflater.from(WordsMainActivity.this), parent, false);
            return new WordsMainActivity.WordViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull WordsMainActivity.WordViewHolder holder, final int position) {
            Context context = holder.binding.getRoot().getContext();
            // position runs from 0 to getItemCount() - 1, so it always indexes inside the array.
            String word = combinedWordArray[position];
            holder.binding.wordTextBanner.setText(word);
        }


        @Override
        public int getItemCount() {
            return combinedWordArray.length;
        }

    }

    /**
     * Keeps the row binding, so onBindViewHolder sets the text without looking views up again.
     */
    static class WordViewHolder extends RecyclerView.ViewHolder {
        private final WordItemBinding binding;

        public WordViewHolder(WordItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
