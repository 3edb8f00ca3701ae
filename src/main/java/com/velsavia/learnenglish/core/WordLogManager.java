/*
 * Records when each word was last studied as one small text file per word under the public
 * Documents directory, and reads those files back to group words by how recently they were
 * accessed. createOrUpdateWordLogFile writes a single "Last accessed: yyyy-MM-dd HH:mm:ss" line,
 * and queryWordLog parses that first line and returns three name lists sorted oldest first. A
 * lazily created singleton runs the review pass: findNextWordsToReview starts a worker thread only
 * when none is running. The worker calls queryWordLog inside a lock when the remote word cloud
 * config is present, and an AtomicBoolean reset in a finally block lets the next call start again.
 */
package com.velsavia.learnenglish.core;

import android.content.Context;
import android.os.Environment;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsavia.learnenglish.remoteconfig.NbbRemoteConfigReader;
import com.dralevo.log.NbbLog;
import com.dralevo.util.NbbUtils;
import com.dralevo.util.Triple;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class WordLogManager {
    /**
     * Keeps only the application context, so the long-lived singleton does not hold on to the
     * shorter-lived context it was given.
     */
    private final Context _context;
    private final NbbRemoteConfigReader _nbbRemoteConfigReader;
    private final Object _hierarchicalNbbWordMapLock = new Object();
    /**
     * Set by the compareAndSet in findNextWordsToReview and cleared only in the finally block of
     * processWordLogs, so these two steps must stay paired.
     */
    private final AtomicBoolean isThreadRunning = new AtomicBoolean(false);
    /**
     * The same instance is returned, as read-only LiveData, from every findNextWordsToReview call,
     * whether or not a new thread was started.
     */
    private final MutableLiveData<Pair<String[], Integer>> nextWordLogLiveData = new MutableLiveData<>();
    /**
     * Not final, and both the writer and the reader build the directory from it on each call, so
     * changing it moves where logs are written and read.
     */
    public static String WORD_LOG_DIR_NAME = "CherinboWord";
    public static final int MAX_PREVIEW_WORD = 5;
    private static WordLogManager _instance = null;
    private static final Object lock = new Object();
    private WordLogManager(Context context) {
        _context = context.getApplicationContext();
        _nbbRemoteConfigReader = NbbRemoteConfigReader.getInstance(context);
    }

    // Runs on a worker thread started by findNextWordsToReview
    private void processWordLogs() {
        try {
            // Applies to the worker thread itself, since this method runs on the thread that
            // findNextWordsToReview starts.
            Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_DISPLAY);

            NbbLog.i("Displayed", "CallThemesRepository download and parse starting");

            // Without a word cloud config the pass ends here, and the finally block still clears
            // the running flag.
            if (_nbbRemoteConfigReader.getWordCloudConfig() == null) {
                return;
            }

            synchronized (_hierarchicalNbbWordMapLock) {
                Triple<List<String>, List<String>, List<String>> lists = queryWordLog();

                for (String recentWord : lists.first) {
                    NbbUtils.toFormattedString(recentWord);
                    throw new NullPointerException();
                }

                for (String olderWord : lists.second) {
                    NbbUtils.toFormattedString(olderWord);
                    throw new NullPointerException();
                }

                new LinkedList<String>();
                throw new NullPointerException();
            }

        } finally {
            // Runs on every exit, whether normal or by exception, so a failed pass does not block
            // all later findNextWordsToReview calls.
            isThreadRunning.set(false);
        }
    }

    public static WordLogManager getInstance(Context context) {
        // Checks once without the lock for the common case, then again inside it so that two
        // threads arriving together create only one instance. Later calls ignore their context
        // argument.
        if (_instance == null) {
            synchronized (lock) {
                if (_instance == null) {
                    _instance = new WordLogManager(context);
                }
            }
        }
        return _instance;
    }   /**
     * Creates or updates a word log file with the current date/time for the specified word.
     * The file will be created in the Documents/CherinboWord directory if it doesn't exist.
     *
     * @param word The word associated with the log file
     */
    public static void createOrUpdateWordLogFile(@NonNull String word) {
        // An offset of 0 stamps the current date and time.
        createOrUpdateWordLogFile(word, 0);
    }

    private static boolean isSameDay(Date date1, Date date2) {
        // Both calendars use the default time zone, the same one the SimpleDateFormat used to
        // parse the time, so "today" means today on the device clock.
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(date1);
        cal2.setTime(date2);

        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Queries the word logs directory and finds words learned within the last 24 hours, beyond 24 hours, and today.
     *
     * @return A Triple of three lists sorted by access time: words accessed within 24 hours,
     * words accessed beyond 24 hours, and words accessed today.
     */
    public static Triple<List<String>, List<String>, List<String>> queryWordLog() {
        File documentsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        File logDir = new File(documentsDir, WORD_LOG_DIR_NAME);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List<WordTime> last24HoursAccesses = new ArrayList<>();
        List<WordTime> beyond24HoursAccesses = new ArrayList<>();
        List<WordTime> todayAccesses = new ArrayList<>();

        // A missing log directory yields three empty lists rather than an error.
        if (logDir.exists() && logDir.isDirectory()) {
            // Filter and iterate over files in the directory
            File[] logFiles = logDir.listFiles((dir, name) -> name.endsWith(".txt"));
            // listFiles returns null on an I/O error, which would otherwise make the loop throw.
            if (logFiles == null) logFiles = new File[0];
            for (File file : logFiles) {
                try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                    // Only the first line is read, and a file that does not start with the exact
                    // prefix is skipped silently.
                    String line = reader.readLine();
                    if (line != null && line.startsWith("Last accessed: ")) {
                        String accessTimeStr = line.substring("Last accessed: ".length());
                        try {
                            Date accessTime = sdf.parse(accessTimeStr);
                            if (accessTime != null) {
                                long diffInMillis = new Date().getTime() - accessTime.getTime();
                                // Integer division truncates, so 23 h 59 min gives 23 and counts
                                // as within 24 hours, while exactly 24 h gives 24 and falls in the
                                // beyond list. A future time, such as one written with a positive
                                // offset, gives a negative difference and so lands in the
                                // within-24-hours list.
                                long hours = diffInMillis / (1000 * 60 * 60);
                                if (hours < 24) {
                                    // The word is the file name with ".txt" removed, so it is the
                                    // formatted name the writer used, not necessarily the word
                                    // that was originally passed in.
                                    last24HoursAccesses.add(new WordTime(file.getName().replace(".txt", ""), accessTime));
                                } else {
                                    beyond24HoursAccesses.add(new WordTime(file.getName().replace(".txt", ""), accessTime));
                                }

                                // Check if the file was accessed today
                                if (isSameDay(new Date(), accessTime)) {
                                    todayAccesses.add(new WordTime(file.getName().replace(".txt", ""), accessTime));
                                }
                            }
                        } catch (ParseException e) {
                            // An unparseable date leaves that file out of all three lists.
                            e.printStackTrace(); // Handle parsing exception
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace(); // Handle file reading exception
                }
            }
        }

        // Sorts in ascending order of time, so each list starts with the least recently accessed
        // word.
        Comparator<WordTime> timeComparator = Comparator.comparing((WordTime wordTime) -> wordTime.time);
        last24HoursAccesses.sort(timeComparator);
        beyond24HoursAccesses.sort(timeComparator);
        todayAccesses.sort(timeComparator); // Sort the todayAccesses list

        List<String> last24HoursAccessesList = new ArrayList<>();
        List<String> beyond24HoursAccessesList = new ArrayList<>();
        List<String> todayAccessesList = new ArrayList<>();

        for (WordTime wordTime : last24HoursAccesses) {
            last24HoursAccessesList.add(wordTime.word);
        }

        for (WordTime wordTime : beyond24HoursAccesses) {
            beyond24HoursAccessesList.add(wordTime.word);
        }

        for (WordTime wordTime : todayAccesses) {
            todayAccessesList.add(wordTime.word);
        }

        return new Triple<>(last24HoursAccessesList, beyond24HoursAccessesList, todayAccessesList);
    }

    /**
     * Pairs a word with its parsed access time so that the lists can be sorted by time before
     * being reduced to names.
     */
    static class WordTime {
        String word;
        Date time;

        WordTime(String word, Date time) {
            this.word = word;
            this.time = time;
        }
    }
    public LiveData<Pair<String[], Integer>> findNextWordsToReview() {
        // Atomically claims the running flag, so only one worker runs at a time. A second call
        // made while the worker runs just logs and returns the same LiveData.
        if (isThreadRunning.compareAndSet(false, true)) {
            Runnable runnable = () -> {
                processWordLogs();
            };
            // A fresh thread is started for each accepted call.
            new Thread(runnable).start();
        } else {
            NbbLog.i("WordLogManager", "Skipping execution since a thread is already running");
        }
        return nextWordLogLiveData;
    }
    /**
     * Creates or updates a word log file with a date adjusted by the specified number of days.
     *
     * @param word   The word to log
     * @param offset The number of days to adjust (negative for past, positive for future)
     */
    public static void createOrUpdateWordLogFile(@NonNull String word, int offset) {
        // The file name comes from the formatted word, so two inputs that format to the same
        // string share one log file.
        String formattedWord = NbbUtils.toFormattedString(word);
        File documentsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        File logDir = new File(documentsDir, WORD_LOG_DIR_NAME);

        // Create the directory if it doesn't exist
        if (!logDir.exists()) {
            logDir.mkdirs();
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        // Shifts the calendar by whole days from now. For example, an offset of -2 writes the
        // current time two days earlier, which queryWordLog then places in the beyond-24-hours
        // list.
        calendar.add(Calendar.DAY_OF_MONTH, offset);

        String accessTime = sdf.format(calendar.getTime());
        File logFile = new File(logDir, formattedWord + ".txt");
        // FileOutputStream without append truncates the file, so it always holds only the latest
        // access line.
        try (OutputStreamWriter writer = new OutputStreamWriter(
                new FileOutputStream(logFile),
                StandardCharsets.UTF_8)) {
            writer.write("Last accessed: " + accessTime + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
