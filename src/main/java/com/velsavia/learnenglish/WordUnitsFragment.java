/*
 * Hosts a screen inflated from the word dictionary layout and defines a RecyclerView adapter that
 * shows word units as a clickable list. On creation it fetches the shared word data source. Once
 * its view exists, it observes the activity-scoped word ViewModel and writes a log line on each
 * update. The view binding is valid only between onCreateView and onDestroyView.
 */
package com.velsavia.learnenglish;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavia.learnenglish.core.UnifiedWord;
import com.velsavia.learnenglish.core.WordLearningInfo;
import com.velsavia.learnenglish.core.WordUnit;
import com.velsavia.learnenglish.databinding.FragmentWordDictBinding;
import com.velsavia.learnenglish.db.WordDataSource;
import com.velsavia.learnenglish.viewmodel.WordViewModel;
import com.dralevo.log.NbbLog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class WordUnitsFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private FragmentWordDictBinding binding;
    /**
     * Both collections start empty in the constructor and are never null.
     */
    private LinkedHashMap<String, WordLearningInfo> wordLearningInfoMap;
    private WordLearningInfo[] wordLearningArray;
    private WordUnitAdapter wordUnitAdapter;
    private WordViewModel wordViewModel;
    private WordDataSource dataSource;

    /**
     * Android recreates fragments through this public no-argument constructor, so the empty
     * collections must be set up here.
     */
    public WordUnitsFragment() {
        wordLearningInfoMap = new LinkedHashMap<>();
        wordLearningArray = new WordLearningInfo[0];
    }

    /**
     * Reads unitList directly in getItemCount and on click, so the list must be set before the
     * RecyclerView asks for items.
     */
    public static class WordUnitAdapter extends RecyclerView.Adapter<WordUnitAdapter.UnitViewHolder> {

        private List<WordUnit> unitList;
        private OnItemClickListener onItemClickListener;

        /**
         * A non-static inner class, so each holder can read the enclosing adapter's unitList and
         * onItemClickListener.
         */
        class UnitViewHolder extends RecyclerView.ViewHolder {

            private TextView unitNameTextView;

            UnitViewHolder(@NonNull View itemView) {
                super(itemView);
                unitNameTextView = itemView.findViewById(R.id.unitTitle);
                // The listener is attached once per holder. It reads the adapter position at click
                // time, so a recycled holder reports the unit it currently shows.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // NO_POSITION appears while a holder is being removed or the layout is
                        // changing, so such clicks are dropped.
                        if (onItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                            onItemClickListener.onUnitSelected(unitList.get(getAdapterPosition()));
                        }
                    }
                });
            }

            void bindUnit(WordUnit unit) {
                unitNameTextView.setText(unit.getUnitName());
            }
        }

        @NonNull
        @Override
        public UnitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the item view itself; the parent
            // only supplies layout parameters.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_word_unit, parent, false);
            return new UnitViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull UnitViewHolder holder, int position) {
            holder.bindUnit(unitList.get(position));
        }

        @Override
        public int getItemCount() {
            return unitList.size();
        }
    }

    public interface OnItemClickListener {
        void onUnitSelected(WordUnit unit);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        // requireContext is valid here because onCreate runs after the fragment is attached.
        dataSource = WordDataSource.getInstance(requireContext());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWordDictBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so dropping the binding stops it from holding the
        // destroyed view hierarchy.
        binding = null;
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Initialize ViewModel
        wordViewModel = new ViewModelProvider(requireActivity()).get(WordViewModel.class);
        // Scoped to the view lifecycle, so the observer is removed when the view is destroyed and
        // never fires against a dead binding.
        wordViewModel.getSortedUnifiedWords().observe(getViewLifecycleOwner(), new Observer<ArrayList<UnifiedWord>>() {
            @Override
            public void onChanged(ArrayList<UnifiedWord> wordLearningInfos) {
                NbbLog.i("Total word to show is: "+wordLearningInfoMap.size());
            }
        });
    }
}
