/*
 * Keeps one shared store per process for the sorted word list and the direct translation maps, and
 * builds the URLs for each word's audio, images, video and full data. reloadDataFromIndexFile
 * starts loadWordsInBackground on a new thread, guarded by the isLoadingIndexFileInProcess flag.
 * That loader fills the list and maps under _unifiedWordMapLock, adds missing WordStage rows once,
 * may start a remote word-list fetch, and posts the list to sortedUnifiedWordsLiveData when the
 * list or the language changed. The lookup methods read those volatile fields without the lock.
 * fetchRemoteUnifiedWord checks a hashed-path file cache before downloading, and delivers every
 * result on the UI thread.
 */
package com.velsavia.learnenglish.core;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsavia.learnenglish.App;
import com.velsavia.learnenglish.db.WordDataSource;
import com.velsavia.learnenglish.db.WordStage;
import com.velsavia.learnenglish.firebase.FirestoreReader;
import com.velsavia.learnenglish.remoteconfig.NbbRemoteConfigReader;
import com.velsavia.learnenglish.remoteconfig.NbbWordConfig;
import com.velsavia.learnenglish.util.AppPref;
import com.dralevo.billing.NbbBilling;
import com.dralevo.core.Core;
import com.dralevo.log.NbbLog;
import com.dralevo.streamdownload.InputParameter;
import com.dralevo.util.DownloadManager;
import com.dralevo.util.MultipleDownloadListener;
import com.dralevo.util.NbbFileUtils;
import com.dralevo.util.NbbUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class WordsRepository {
    public static final String TAG = "WordsRepository";
    public static final String INVALID_AVATAR_ID = "invalid_avatar";
    /**
     * Absolute path of the cache directory for per-word data files; it stays empty until the first
     * instance is constructed, which sets it.
     */
    private static String UNIFIED_WORDS_CACHE_DIR = "";
    final Context context;
    /**
     * On create and on each resume this requests an immediate reload. Resume first re-reads the
     * remote word config, so the URL builders see the latest value even when the reload is skipped
     * because a load is already running.
     */
    public LifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onCreate(@NonNull LifecycleOwner owner) {
            reloadDataFromIndexFile(true);
        }

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            wordCloudConfig = nbbRemoteConfigReader.getWordCloudConfig();
            reloadDataFromIndexFile(true);
        }
    };
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile WordsRepository _instance;
    private static final Random RANDOM;
    /**
     * Seeded once from the wall-clock time when the class loads, so the random sequence differs
     * between process runs.
     */
    private static long randomSeed = new Date().getTime();
    /**
     * Guards only singleton creation; data loading uses _unifiedWordMapLock instead.
     */
    private static final Object lock = new Object();
    @NonNull
    private final NbbRemoteConfigReader nbbRemoteConfigReader;
    /**
     * Set when reloadDataFromIndexFile starts a load thread and cleared when loadWordsInBackground
     * ends, including its early return when no config is available. While it is set, further
     * reload requests are dropped or deferred.
     */
    private volatile boolean isLoadingIndexFileInProcess = false;
    private NbbBilling nbbBilling;
    /**
     * Created without a Looper argument, so it binds to the thread that constructs the repository;
     * deferred reload retries run there.
     */
    private final Handler loadDataItemsRunnerHandler = new Handler();
    /**
     * Held by the background loader while it replaces the list and the translation maps; the
     * readers do not take it.
     */
    private final Object _unifiedWordMapLock = new Object();
    /**
     * Kept in the order the binary-search lookups rely on; null until the first load fills it.
     */
    private volatile ArrayList<UnifiedWord> _sortedUnifiedWordsList;
    /**
     * Language code the translation maps were last built for. It starts empty, so the first load
     * builds the maps unless the current code is also empty.
     */
    private volatile String userPreferredLanCode = "";
    /**
     * Maps each word to its English direct translation, read from the "en" asset file.
     */
    private volatile LinkedHashMap<String, String> _d_TransMap;
    /**
     * Maps each word to its translation in the user's language; it is the same map instance as
     * _d_TransMap when that language is English.
     */
    private volatile LinkedHashMap<String, String> _d_TransMapOtherLan;
    /**
     * Posted from the loader thread with postValue, only when the list was first loaded or the
     * language changed.
     */
    private final MutableLiveData<ArrayList<UnifiedWord>> sortedUnifiedWordsLiveData = new MutableLiveData<>();
    private AppPref appPref;
    private DownloadManager downloadManager;
    private LiveData<List<WordStage>> wordStagesLiveData;
    /**
     * Remote config that supplies baseUrl; every *AbsUrl method dereferences it. It is re-read on
     * resume and at the start of each load.
     */
    private NbbWordConfig wordCloudConfig;
    private WordDataSource wordDataSource;

    static {
        RANDOM = new Random(randomSeed);
    }

    /**
     * Private, so instances come only from getInstance. It collects the app-wide singletons it
     * depends on, reads the current word config and fixes the cache directory under the
     * app-specific top directory.
     */
    private WordsRepository(Context context) {
        // Keeps the application context rather than the caller's, because the singleton outlives
        // any single screen.
        this.context = context.getApplicationContext();
        appPref = AppPref.getInstance(context);
        nbbBilling = NbbBilling.getInstance(context);
        nbbRemoteConfigReader = NbbRemoteConfigReader.getInstance(context);
        wordCloudConfig = nbbRemoteConfigReader.getWordCloudConfig();
        wordDataSource = WordDataSource.getInstance(context);
        // LiveData from the data source, which getWordStages hands out unchanged.
        wordStagesLiveData = wordDataSource.getAllWordStagesLiveData();
        downloadManager = DownloadManager.getInstance();
        // Sets the static cache path that readCachedUnifiedWordBytes and
        // writeCachedUnifiedWordBytes resolve their files beneath.
        File unifiedWordCacheDir = new File(
                NbbFileUtils.getAppSpecificTopDir(App.getInstance()),
                "unified_words_cache/");
        UNIFIED_WORDS_CACHE_DIR = unifiedWordCacheDir.getAbsolutePath();
    }

    /**
     * Double-checked locking. The unsynchronized first check keeps the common path lock-free, and
     * the second check inside the lock stops two racing first callers from each building an
     * instance. The context passed by any later call is ignored.
     */
    public static WordsRepository getInstance(Context context) {
        if (_instance == null) {
            synchronized (lock) {
                if (_instance == null) {
                    _instance = new WordsRepository(context);
                }
            }
        }
        return _instance;
    }

    /**
     * Static helper, so the posted lambda captures only the listener and the word; a null listener
     * makes it a no-op.
     */
    private static void notifyParsed(OnFetchRemoteUnifiedWord onFetchRemoteUnifiedWord, UnifiedWord unifiedWord) {
        if (onFetchRemoteUnifiedWord != null) {
            onFetchRemoteUnifiedWord.onParseInfo(unifiedWord);
        }
    }

    /**
     * Target of the delayed retry. It passes false, so a load that is still running reschedules it
     * once more instead of dropping it.
     */
    private void scheduleReloadDataFromIndexFile() {
        reloadDataFromIndexFile(false);
    }

    private void loadWordsInBackground() {
        // Try the best to reduce CPU resource contention while keeping on
        // valid responses to UI interaction
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        NbbLog.i("Displayed", "CallThemesRepository download and parse starting");

        // Re-read on every load. With no config the load ends at once and clears the busy flag, so
        // a later request can try again.
        wordCloudConfig = nbbRemoteConfigReader.getWordCloudConfig();
        if (wordCloudConfig == null) {
            isLoadingIndexFileInProcess = false;
            return;
        }
        synchronized (_unifiedWordMapLock) {
            // Load the global static files
            boolean unifiedWordListChanged = false;
            // The list is loaded only once per process; later reloads keep it and only recheck the
            // language, the migration and the remote fetch.
            if (_sortedUnifiedWordsList == null) {
                unifiedWordListChanged = true;
                _sortedUnifiedWordsList = NbbWordUtils.getSortedUnifiedWordsList(context);
            }
            boolean userPreferredLanCodesChanged = false;
            // Example: switching from "fr" to "de" rebuilds both maps, while "EN" after "en"
            // counts as unchanged because the comparison ignores case.
            String currentUserPreferredLanCode = NbbWordUtils.getUserPreferredLanCode(context);
            if (!currentUserPreferredLanCode.equalsIgnoreCase(this.userPreferredLanCode)) {
                userPreferredLanCodesChanged = true;
                this.userPreferredLanCode = currentUserPreferredLanCode;
                // Load the direct translation files for different languages
                _d_TransMap = NbbWordUtils.parseDirectTransFromAssetFile(context, "en");
                // When the preferred code is English, the second map shares the first, so both
                // values in the pair come from one source.
                if (!userPreferredLanCode.equalsIgnoreCase("en")) {
                    _d_TransMapOtherLan = NbbWordUtils.parseDirectTransFromAssetFile(context, this.userPreferredLanCode);
                } else {
                    _d_TransMapOtherLan = _d_TransMap;
                }
            }

            // One-time migration keyed by the stored DB version. Each word in the list with no
            // WordStage row gets a fresh row, then the version is set to v8_0 so the scan does not
            // repeat. It must run after the list load above, which it iterates.
            if (!AppPref.getInstance(context).getWordDbVersion().equalsIgnoreCase("v8_0")) {
                // Do some data migration
                List<WordStage> wordStages = wordDataSource.getAllWordStages();
                // Indexing existing rows by word keeps the scan linear. If two rows share a word,
                // the later one replaces the earlier in the map.
                Map<String, WordStage> wordMap = new HashMap<>();
                for (WordStage wordStage : wordStages) {
                    wordMap.put(wordStage.word, wordStage);
                }
                List<WordStage> list = new ArrayList<>();
                for (UnifiedWord unifiedWord : _sortedUnifiedWordsList) {
                    WordStage wordStage = wordMap.get(unifiedWord.word);
                    if (wordStage == null) {
                        list.add(new WordStage(unifiedWord.word));
                    }
                }
                // Skips the insert call when every word already has a row.
                if (!list.isEmpty()) {
                    wordDataSource.insertWordStages(list);
                }
                AppPref.getInstance(context).setWordDbVersion("v8_0");
            }

            // Fetches the remote word list at most once per 24 hours. The timestamp is refreshed
            // only from a successful page, so after a failure the next load tries again.
            long updateTime = AppPref.getInstance(context).getRemoteYoutubeIdsUpdateTime();
            if (System.currentTimeMillis() - updateTime > TimeUnit.HOURS.toMillis(24)) {
                // update word list
                FirestoreReader.fetchWordListInPages(context, new FirestoreReader.WordListInPageCallback() {
                    @Override
                    public void onFailure(Exception e) {
                        NbbLog.e(TAG, "Failed to fetch word list: " + e);
                    }

                    @Override
                    public void onSuccessInOnePage(List<WordStage> wordStages) {
                        NbbLog.i(TAG, "WordList size in One Page:  => " + wordStages.size());
                        AppPref.getInstance(context).updateRemoteYoutubeIdsUpdateTime();
                    }
                });
            }

            // Posting only on a change keeps observers from receiving the same list again on every
            // resume.
            if (unifiedWordListChanged || userPreferredLanCodesChanged) {
                sortedUnifiedWordsLiveData.postValue(_sortedUnifiedWordsList);
            }

            NbbLog.i(TAG, "Unified word list loaded: " + _sortedUnifiedWordsList.size());
        }
        // Cleared after the lock is released, so a new load can start only once this one has
        // finished with the shared data.
        isLoadingIndexFileInProcess = false;
    }

    /**
     * Returns the cached raw bytes for a word, or null if the file is missing or cannot be read.
     * The path is built from the formatted and stamped word, hashed under the cache directory with
     * a .dat suffix, exactly as writeCachedUnifiedWordBytes builds it; both sides must stay
     * identical for cache hits.
     */
    private byte[] readCachedUnifiedWordBytes(String word) {
        String formattedWord = NbbUtils.toFormattedString(word);
        String stampedWord = Core.s4(Core.re(11), formattedWord);
        String hashedPath = NbbWordUtils.createHashedPath(UNIFIED_WORDS_CACHE_DIR, stampedWord, ".dat");
        File outputCacheFile = new File(hashedPath);
        if (!outputCacheFile.exists()) {
            return null;
        }
        byte[] bytes = null;
        try (FileInputStream fis = new FileInputStream(outputCacheFile)) {
            bytes = new byte[(int) outputCacheFile.length()];
            fis.read(bytes);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return bytes;
    }

    /**
     * Stores downloaded bytes under the path readCachedUnifiedWordBytes looks up. With overwrite
     * false an existing file is left untouched; with true it is deleted and rewritten.
     */
    private void writeCachedUnifiedWordBytes(String word, byte[] fileContentBytes, boolean overwrite) {
        String formattedWord = NbbUtils.toFormattedString(word);
        String stampedWord = Core.s4(Core.re(11), formattedWord);
        String hashedPath = NbbWordUtils.createHashedPath(UNIFIED_WORDS_CACHE_DIR, stampedWord, ".dat");
        File outputCacheFile = new File(hashedPath);
        // Creates the hashed parent directories first, because FileOutputStream cannot create
        // missing parents.
        outputCacheFile.getParentFile().mkdirs();
        if (outputCacheFile.exists() && overwrite) {
            outputCacheFile.delete();
        } else if (outputCacheFile.exists() && !overwrite) {
            return;
        }
        try (FileOutputStream fos = new FileOutputStream(outputCacheFile)) {
            fos.write(fileContentBytes);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves one word's full data. A cache hit that decodes is delivered on the UI thread after
     * 10 ms; otherwise the file is downloaded from config.baseUrl plus getUnifiedWordRelUrl. Every
     * outcome reaches the listener on the UI thread, and the listener may be null.
     */
    public void fetchRemoteUnifiedWord(String word, @Nullable OnFetchRemoteUnifiedWord onFetchRemoteUnifiedWord) {
        byte[] bytes = readCachedUnifiedWordBytes(word);
        // A missing cache file gives null bytes here; the cache counts as a hit only when
        // decryptUnifiedWord returns a word.
        UnifiedWord unifiedWord = NbbWordUtils.decryptUnifiedWord(bytes);
        if (unifiedWord != null) {
            NbbUtils.runOnUiThread(() -> WordsRepository.notifyParsed(onFetchRemoteUnifiedWord, unifiedWord), 10L);
            return;
        }
        // Copied to a local, so a reload that replaces the field cannot change it between the null
        // check and the use.
        NbbWordConfig config = wordCloudConfig;
        if (config == null) {
            NbbUtils.runOnUiThread(() -> {
                if (onFetchRemoteUnifiedWord != null) {
                    onFetchRemoteUnifiedWord.onFailed("word config unavailable");
                }
            });
            return;
        }
        String relUrl = getUnifiedWordRelUrl(word);
        InputParameter inputParameter = new InputParameter.Builder(config.baseUrl, relUrl, null).build();
        downloadManager.downloadMultipleFilesIntoBytes(new MultipleDownloadListener() {
            @Override
            public void onCompleteFileList(List<File> fileList) {

            }

            @Override
            public void onCompleteBytesList(List<byte[]> results) {
                // Only the first result is read, since exactly one InputParameter is requested.
                UnifiedWord unifiedWord = NbbWordUtils.decryptUnifiedWord(results.get(0));
                // Bytes are cached only when they decode, so an undecodable download is never
                // written; overwrite false keeps any file already written for the word.
                if (unifiedWord != null) {
                    WordsRepository.this.writeCachedUnifiedWordBytes(word, results.get(0), false);
                }
                NbbUtils.runOnUiThread(() -> {
                    if (onFetchRemoteUnifiedWord != null) {
                        if (unifiedWord != null) {
                            onFetchRemoteUnifiedWord.onParseInfo(unifiedWord);
                        } else {
                            onFetchRemoteUnifiedWord.onFailed("onCompleteBytesList failed, results");
                        }
                    }
                });
            }

            @Override
            public void onProgress(int reqId, float percentage, long downloadedSize, long totalSize) {

            }

            @Override
            public void onFailed(String errorMessage) {
                NbbUtils.runOnUiThread(() -> {
                    NbbLog.i("DownloadManager", "onFailed");
                    if (onFetchRemoteUnifiedWord != null) {
                        onFetchRemoteUnifiedWord.onFailed(errorMessage);
                    }
                });
            }
        }, inputParameter);
    }

    /**
     * Returns the silent clip for the given playback ratio. The float must equal 0.5, 1.0, 1.5,
     * 1.7, 2.0, 2.5 or 3.0 exactly; any other value, for example 1.25, falls back to the 1.5 clip.
     */
    public String getEmptyAudioAbsUrl(float playbackRatio) {
        if (playbackRatio == 0.5f) {
            return wordCloudConfig.baseUrl + "empty_audio/output_0_5.mp3";
        } else if (playbackRatio == 1.0f) {
            return wordCloudConfig.baseUrl + "empty_audio/output_1_0.mp3";
        } else if (playbackRatio == 1.5f) {
            return wordCloudConfig.baseUrl + "empty_audio/output_1_5.mp3";
        } else if (playbackRatio == 1.7f) {
            return wordCloudConfig.baseUrl + "empty_audio/output_1_7.mp3";
        } else if (playbackRatio == 2.0f) {
            return wordCloudConfig.baseUrl + "empty_audio/output_2_0.mp3";
        } else if (playbackRatio == 2.5f) {
            return wordCloudConfig.baseUrl + "empty_audio/output_2_5.mp3";
        } else if (playbackRatio == 3.0f) {
            return wordCloudConfig.baseUrl + "empty_audio/output_3_0.mp3";
        }
        return wordCloudConfig.baseUrl + "empty_audio/output_1_5.mp3";
    }

    /**
     * Returns the English translation as first and the user-language translation as second. Both
     * are [N/A] before any load, and a word missing from a map gives an empty string for that
     * side. With withPos, each side is prefixed with the abbreviated part of speech and a space
     * when the word is found in the sorted list.
     */
    public Pair<String, String> getFormattedDirectTrans(String word, boolean withPos) {
        if (_d_TransMap == null || _d_TransMapOtherLan == null) {
            return new Pair<>("[N/A]", "[N/A]");
        }
        String trans1 = _d_TransMap.get(word);
        if (trans1 == null) {
            trans1 = "";
        }
        String trans2 = _d_TransMapOtherLan.get(word);
        if (trans2 == null) {
            trans2 = "";
        }
        if (!withPos) {
            return new Pair<>(trans1, trans2);
        }
        Pair<UnifiedWord, Integer> unifiedWordPair = NbbWordUtils.binarySearchUnifiedWordWithPosition(_sortedUnifiedWordsList, word);
        if (unifiedWordPair.first != null) {
            trans1 = NbbWordUtils.abbreviateAndCombine(unifiedWordPair.first.pos) + " " + trans1;
            trans2 = NbbWordUtils.abbreviateAndCombine(unifiedWordPair.first.pos) + " " + trans2;
        }
        return new Pair<>(trans1, trans2);
    }

    /**
     * Builds the display string from the word's phonetics array. With two or more entries, index 1
     * is shown as US and index 0 as UK; with exactly one, index 0 is shown as US. For phonetics
     * {"a", "b"} and splitLine false the result is US: [b] UK: [a]; splitLine puts the two parts
     * on separate lines. A word that is not found, or has no phonetics, gives [N/A].
     */
    public String getFormattedPhonetic(@NonNull String word, boolean splitLine) {
        String phn = "";
        Pair<UnifiedWord, Integer> unifiedWordIntegerPair = NbbWordUtils.binarySearchUnifiedWordWithPosition(_sortedUnifiedWordsList, word);
        if (unifiedWordIntegerPair.first != null) {
            if (unifiedWordIntegerPair.first.phonetics.length >= 2) {
                if (splitLine) {
                    phn = "US: [" + unifiedWordIntegerPair.first.phonetics[1] + "]\n" + "UK: [" + unifiedWordIntegerPair.first.phonetics[0] + "]";
                } else {
                    phn = "US: [" + unifiedWordIntegerPair.first.phonetics[1] + "]" + " UK: [" + unifiedWordIntegerPair.first.phonetics[0] + "]";
                }
            } else if (unifiedWordIntegerPair.first.phonetics.length == 1) {
                phn = "US: [" + unifiedWordIntegerPair.first.phonetics[0] + "]";
            } else {
                phn = "[N/A]";
            }
        } else {
            phn = "[N/A]";
        }
        return phn;
    }

    /////////////////////////////////////////////////////////////////////// Audio ///////////////////////////////////////////////////////////
    public String getGPTWordCharacterLinesAudioAbsUrl(@NonNull String word) {
        return wordCloudConfig.baseUrl + getGPTWordCharacterLinesAudioRelUrl(word);
    }

    /**
     * Derived only from the formatted word, so the same word always maps to the same path; the Exp
     * variant below differs only by the -exp suffix added before stamping.
     */
    public String getGPTWordCharacterLinesAudioRelUrl(@NonNull String word) {
        String formattedWord = NbbUtils.toFormattedString(word);
        String stampedWord = Core.s4(Core.re(9), formattedWord);
        String hashedUrl = NbbWordUtils.createHashedUrl(Core.re(9), stampedWord, ".mp3");
        return hashedUrl;
    }

    public String getGPTWordCharacterLinesExpAudioAbsUrl(@NonNull String word) {
        return wordCloudConfig.baseUrl + getGPTWordCharacterLinesExpAudioRelUrl(word);
    }

    public String getGPTWordCharacterLinesExpAudioRelUrl(@NonNull String word) {
        String formattedWord = NbbUtils.toFormattedString(word);
        // Appending -exp before stamping gives this clip a different path from the plain lines
        // audio of the same word.
        String stampedWord = Core.s4(Core.re(9), formattedWord + "-exp");
        String hashedUrl = NbbWordUtils.createHashedUrl(Core.re(9), stampedWord, ".mp3");
        return hashedUrl;
    }

    public String getGPTWordExampleAbsUrl(@NonNull String sourceName, @NonNull String word, int indexStartingFrom1, boolean isNotSlow) {
        return wordCloudConfig.baseUrl + getGPTWordExampleRelUrl(sourceName, word, indexStartingFrom1, isNotSlow);
    }

    /**
     * The name is sourceName-word-example-NN with the formatted word and the index padded to two
     * digits. Source s, word w and index 3 give s-w-example-03 before stamping. Slow and
     * normal-speed clips pass different Core.re arguments, so they get separate paths.
     */
    public String getGPTWordExampleRelUrl(@NonNull String sourceName, @NonNull String word, int indexStartingFrom1, boolean isNotSlow) {
        String formattedWord = NbbUtils.toFormattedString(word);
        String stampedWord = sourceName + "-" + formattedWord + "-example-" + String.format(Locale.US, "%02d", indexStartingFrom1);
        if (!isNotSlow) {
            String hashedUrl = NbbWordUtils.createHashedUrl(Core.re(8), Core.s4(Core.re(8), stampedWord), ".mp3");
            return hashedUrl;
        } else {
            String hashedUrl = NbbWordUtils.createHashedUrl(Core.re(10), Core.s4(Core.re(10), stampedWord), ".mp3");
            return hashedUrl;
        }
    }

    public String getGPTWordExplanationAbsUrl(@NonNull String sourceName, @NonNull String word, boolean isSlow) {
        return wordCloudConfig.baseUrl + getGPTWordExplanationRelUrl(sourceName, word, isSlow);
    }

    /**
     * Same scheme as the example URL but without an index: the name ends in -explanation, and
     * isNotSlow picks between the two Core.re arguments.
     */
    public String getGPTWordExplanationRelUrl(@NonNull String sourceName, @NonNull String word, boolean isNotSlow) {
        String formattedWord = NbbUtils.toFormattedString(word);
        String stampedWord = sourceName + "-" + formattedWord + "-explanation";
        if (!isNotSlow) {
            String hashedUrl = NbbWordUtils.createHashedUrl(Core.re(8), Core.s4(Core.re(8), stampedWord), ".mp3");
            return hashedUrl;
        } else {
            String hashedUrl = NbbWordUtils.createHashedUrl(Core.re(10), Core.s4(Core.re(10), stampedWord), ".mp3");
            return hashedUrl;
        }
    }

    public String getGPTWordFixedPhraseAbsUrl(@NonNull String sourceName, @NonNull String word, int indexStartingFrom1, boolean isNotSlow) {
        return wordCloudConfig.baseUrl + getGPTWordFixedPhraseRelUrl(sourceName, word, indexStartingFrom1, isNotSlow);
    }

    /**
     * Like the example URL, but with -fixed_collocation_phrase- before the two-digit index.
     */
    public String getGPTWordFixedPhraseRelUrl(@NonNull String sourceName, @NonNull String word, int indexStartingFrom1, boolean isNotSlow) {
        String formattedWord = NbbUtils.toFormattedString(word);
        String stampedWord = sourceName + "-" + formattedWord + "-fixed_collocation_phrase-" + String.format(Locale.US, "%02d", indexStartingFrom1);
        if (!isNotSlow) {
            String hashedUrl = NbbWordUtils.createHashedUrl(Core.re(8), Core.s4(Core.re(8), stampedWord), ".mp3");
            return hashedUrl;
        } else {
            String hashedUrl = NbbWordUtils.createHashedUrl(Core.re(10), Core.s4(Core.re(10), stampedWord), ".mp3");
            return hashedUrl;
        }
    }

    /**
     * Returns the word's entry found by binary search in the sorted list, or null when it is not
     * found.
     */
    public @Nullable UnifiedWord getUnifiedWord(@NonNull String word) {
        Pair<UnifiedWord, Integer> unifiedWordPair = NbbWordUtils.binarySearchUnifiedWordWithPosition(_sortedUnifiedWordsList, word);
        return unifiedWordPair.first;
    }

    /////////////////////////////////////////////////////////////////////// Unified Word ///////////////////////////////////////////////////////////
    public String getUnifiedWordAbsUrl(@NonNull String word) {
        return wordCloudConfig.baseUrl + getUnifiedWordRelUrl(word);
    }

    /**
     * Formats and stamps the word in the same steps as the local cache paths, but turns the result
     * into a remote URL rather than a file path.
     */
    public String getUnifiedWordRelUrl(@NonNull String word) {
        String formattedWord = NbbUtils.toFormattedString(word);
        String stampedWord = Core.s4(Core.re(11), formattedWord);
        String hashedUrl = NbbWordUtils.createHashedUrl(Core.re(11), stampedWord, ".dat");
        return hashedUrl;
    }

    /////////////////////////////////////////////////////////////////////// Images ///////////////////////////////////////////////////////////
    public String getWordImageAbsUrl(@NonNull String word, int imageIndex) {
        return wordCloudConfig.baseUrl + getWordImageRelUrl(word, imageIndex);
    }

    /**
     * Appends the image index as a two-digit suffix before stamping, so index 1 becomes -01; the
     * result ends in .jpg.
     */
    public String getWordImageRelUrl(@NonNull String word, int imageIndex) {
        String formattedWord = NbbUtils.toFormattedString(word);
        String stampedWord = Core.s4(Core.re(4), formattedWord + String.format(Locale.US, "-%02d", imageIndex));
        String hashedUrl = NbbWordUtils.createHashedUrl(Core.re(4), stampedWord, ".jpg");
        return hashedUrl;
    }

    /////////////////////////////////////////////////////////////////////// Videos ///////////////////////////////////////////////////////////
    public String getWordVideoAbsUrl(@NonNull String word, @NonNull String sourceName) {
        return wordCloudConfig.baseUrl + getWordVideoRelUrl(word, sourceName);
    }

    /**
     * Puts the source name before the formatted word, joined by a hyphen, before stamping; the
     * result ends in .mp4.
     */
    public String getWordVideoRelUrl(@NonNull String word, @NonNull String sourceName) {
        String formattedWord = NbbUtils.toFormattedString(word);
        String stampedWord = Core.s4(Core.re(2), sourceName + "-" + formattedWord);
        String hashedUrl = NbbWordUtils.createHashedUrl(Core.re(2), stampedWord, ".mp4");
        return hashedUrl;
    }

    /**
     * Requests an immediate load at application start.
     */
    public void onAppCreated() {
        reloadDataFromIndexFile(true);
    }

    /**
     * With no load running, marks one as running and starts loadWordsInBackground on a new thread.
     * While a load is running, an instant request is dropped. A non-instant one replaces any
     * pending retry with a single retry 300 ms later, and this repeats until the running load has
     * finished.
     */
    public void reloadDataFromIndexFile(boolean instantly) {
        if (isLoadingIndexFileInProcess) {
            if (!instantly) {
                loadDataItemsRunnerHandler.removeCallbacksAndMessages(null);
                loadDataItemsRunnerHandler.postDelayed(this::scheduleReloadDataFromIndexFile, 300);
            }
            return;
        }
        Runnable reloadIndexFileRunner = this::loadWordsInBackground;
        // Set before the thread starts, so a second call arriving meanwhile sees the load as busy.
        isLoadingIndexFileInProcess = true;
        new Thread(reloadIndexFileRunner).start();
    }

    /**
     * Emits the list only when it was first loaded or the language changed.
     */
    public LiveData<ArrayList<UnifiedWord>> getSortedUnifiedWords() {
        return sortedUnifiedWordsLiveData;
    }

    public LiveData<List<WordStage>> getWordStages() {
        return wordStagesLiveData;
    }

    /**
     * Callbacks for fetchRemoteUnifiedWord; both are invoked on the UI thread.
     */
    public interface OnFetchRemoteUnifiedWord {
        void onParseInfo(@NonNull UnifiedWord unifiedWord);

        void onFailed(String msg);
    }
}
