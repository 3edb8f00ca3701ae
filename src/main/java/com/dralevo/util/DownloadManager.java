/*
 * Runs file downloads and server existence checks on a shared cached thread pool and reports
 * progress, completion and failure through listener callbacks. Each public asynchronous entry
 * point wraps the caller's listener, submits an outer task, and that task calls the matching
 * ByWorkerThread method. That method submits one inner task per URL and waits for their futures in
 * order. Every running future is stored in ongoingDownloads under an XOR hash of its relative
 * URLs, so cancelDownloads can find and interrupt it. Entries are removed again by the per-file
 * and combined listeners once a download completes or fails.
 */
package com.dralevo.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.dralevo.log.NbbLog;
import com.dralevo.streamdownload.DownloadInterceptor;
import com.dralevo.streamdownload.DownloadService;
import com.dralevo.streamdownload.InputParameter;
import com.dralevo.streamdownload.MainThreadExecutor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;

public class DownloadManager {
    /**
     * Appended to each URL before hashing for byte downloads, so a byte download and a file
     * download of the same URL get different keys in ongoingDownloads.
     */
    private static final String BINARY_DOWNLOAD_POSTFIX = "-binary";
    private static final String TAG = "DownloadManager";
    private static final int DEFAULT_TIMEOUT = 15; // 秒
    /**
     * Outer tasks block in future.get on inner tasks submitted to this same pool. A cached pool
     * starts a new thread whenever none is idle, so those waits still let the inner tasks run.
     */
    private final ExecutorService executorService = Executors.newCachedThreadPool();
    /**
     * Maps a URL hash from computeUrlsHash to the running future. It is written by the calling
     * thread and by pool threads, hence the concurrent map. A multi-file request has one combined
     * entry plus one entry per file.
     */
    private final Map<Integer, Future<?>> ongoingDownloads = new ConcurrentHashMap<>();
    public static final MainThreadExecutor UI_EXECUTOR = new MainThreadExecutor();
    private final static Object lock = new Object();
    private static DownloadManager _instance = null;

    private DownloadManager() {
    }

    /**
     * Creates the single instance lazily. The second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static DownloadManager getInstance() {
        if (_instance == null) {
            synchronized (lock) {
                if (_instance == null) {
                    _instance = new DownloadManager();
                }
            }
        }
        return _instance;
    }

    /**
     * Collects the relative URL of each parameter, so the key matches what cancelDownloads
     * computes from the same relative URLs.
     */
    private int combinedRequestHash(boolean isBinary, InputParameter... inputParameters) {
        List<String> urls = new LinkedList<>();
        for (InputParameter inputParameter : inputParameters) {
            urls.add(inputParameter.getRelativeUrl());
        }
        return computeUrlsHash(isBinary, urls.toArray(new String[0]));
    }

    /**
     * XOR of the URL hash codes, so the order of URLs does not change the key. A single URL gives
     * its own hashCode, because 0 ^ h is h. Two identical URLs cancel out to 0, since h ^ h is 0.
     */
    private int computeUrlsHash(boolean isBinary, String... fileUrls) {
        int hash = 0;
        if (isBinary) {
            for (String url : fileUrls) {
                hash ^= (url + BINARY_DOWNLOAD_POSTFIX).hashCode();
            }
            return hash;
        }
        for (String url : fileUrls) {
            hash ^= url.hashCode();
        }
        return hash;
    }

    /**
     * 取消指定的下載任務
     *
     * @param isBinary 是否為二進位下載
     * @param urls    要取消的下載任務的網址
     */
    public void cancelDownloads(boolean isBinary, String... urls) {
        // Cancels each URL's per-file future, with interruption. The URLs must be the relative
        // URLs that were passed in the InputParameters, and isBinary must match the kind of
        // download, or the keys will not match.
        for (String url : urls) {
            int urlHash = computeUrlsHash(isBinary, url);
            Future<?> future = ongoingDownloads.get(urlHash);
            if (future != null) {
                future.cancel(true);
            }

        }

        // The combined future is looked up only for several URLs. For one URL the combined key
        // equals the per-file key, which the loop above has already handled.
        if (urls.length > 1) {
            int combinedHash = computeUrlsHash(isBinary, urls);
            Future<?> future = ongoingDownloads.get(combinedHash);
            if (future != null) {
                future.cancel(true);
            }
        }
    }

    /**
     * 檢查多個檔案在伺服器上是否存在。
     *
     * @param onExistStateListener 存在狀態監聽器，用於接收檔案存在狀態的回調。
     * @param urls                 要檢查的檔案網址數組。
     */
    public void checkMultipleFilesExistOnServer(MultipleExistListener onExistStateListener,
                                                String... urls) {
        List<String> fileUrlsList = Arrays.asList(urls);
        MultipleExistListener listener = new MultipleExistListener() {
            @Override
            public void onReturnExist(int index, boolean isExist) {
                if (onExistStateListener != null) {
                    onExistStateListener.onReturnExist(index, isExist);
                }
            }

            @Override
            public void onReturnExistList(List<Boolean> isExistList) {
                if (onExistStateListener != null) {
                    onExistStateListener.onReturnExistList(isExistList);
                }
            }
        };

        // Runs the whole check off the calling thread. The wrapped listener drops callbacks when
        // the caller's listener is null.
        executorService.submit(() -> runMultipleExistCheck(listener, urls));
    }

    private List<Boolean> runMultipleExistCheck(MultipleExistListener listener, String[] urls) {
        return checkMultipleFilesExistOnServerByWorkerThread(listener, urls);
    }

    /**
     * Blocks until every URL has been checked, one pool task per URL. It returns the results in
     * input order, or null if a wait was interrupted or a task threw. In that case the list is
     * padded with false up to the URL count and is still passed to onReturnExistList.
     */
    @Nullable
    @WorkerThread
    public List<Boolean> checkMultipleFilesExistOnServerByWorkerThread(MultipleExistListener onExistStateListener, String... urls) {
        List<Future<Boolean>> future_list = new ArrayList<>();
        for (int i = 0; i < urls.length; i++) {
            int index = i;
            // Copies i into an effectively final local so the lambda captures this iteration's
            // index.
            Future<Boolean> future = executorService.submit(() -> checkIndexedFileExist(urls, index,onExistStateListener));
            future_list.add(future);
        }

        List<Boolean> fileList = new ArrayList<>();
        for (Future<Boolean> future : future_list) {
            try {
                Boolean isSuccessful = future.get();
                if (isSuccessful == null) {
                    throw new ExecutionException("isSuccessful is null", null);
                }
                fileList.add(isSuccessful);
            } catch (InterruptedException | ExecutionException e) {
                e.getMessage();
                // Example: with 3 URLs, if the second future fails after the first returned true,
                // the list becomes [true, false, false].
                while (fileList.size() < future_list.size()) {
                    fileList.add(false);
                }
                if (onExistStateListener != null) {
                    onExistStateListener.onReturnExistList(fileList);
                }
                return null;
            }
        }

        if (onExistStateListener != null) {
            onExistStateListener.onReturnExistList(fileList);
        }

        return fileList;
    }

    /**
     * Adapts the single-URL check to report its index. The result is never null, because the
     * checker's boolean is autoboxed.
     */
    private Boolean checkIndexedFileExist(String[] urls, int index, MultipleExistListener multipleExistListener) {
        return checkFileExistOnServerByWorkerThread(urls[index], new ExistListener() {
            @Override
            public void onReturnExist(boolean isExist) {
                if (multipleExistListener != null) {
                    multipleExistListener.onReturnExist(index, isExist);
                }
            }
        });
    }

    /**
     * 從伺服器上下載多個檔案。
     *
     * @param listener         下載監聽器，用於接收下載進度和下載完成的檔案回調。
     * @param inputParameters 要下載的檔案參數數組。
     */
    public void downloadMultipleFiles(MultipleDownloadListener listener, InputParameter... inputParameters) {
        List<InputParameter> inputParameterList = Arrays.asList(inputParameters);
        // Computed before submitting, so both wrapper callbacks can remove the same key later.
        int combinedHash = combinedRequestHash(false, inputParameters);

        MultipleDownloadListener multipleDownloadListener = new MultipleDownloadListener() {
            @Override
            public void onProgress(int index, float progress, long current, long total) {
                if (listener != null) {
                    listener.onProgress(index, progress, current, total);
                }
            }

            @Override
            public void onCompleteFileList(List<File> fileList) {
                // Clears the combined entry before the size check, so it is removed even when the
                // result is turned into a failure.
                ongoingDownloads.remove(combinedHash);
                // A shorter list is reported through this wrapper's onFailed, so the caller gets
                // onFailed instead of onCompleteFileList.
                if (fileList.size() < inputParameterList.size()) {
                    // some files were not downloaded
                    onFailed("Received fewer results than expected");
                    return;
                }
                if (listener != null) {
                    listener.onCompleteFileList(fileList);
                }
            }

            @Override
            public void onCompleteBytesList(List<byte[]> bytesList) {
                // ignore
            }

            @Override
            public void onFailed(String errorMsg) {
                ongoingDownloads.remove(combinedHash);
                if (listener != null) {
                    listener.onFailed(errorMsg);
                }
            }
        };
        // The future is stored only after submit returns, under the combined key that
        // cancelDownloads uses when given several URLs.
        Future<?> future = executorService.submit(() -> runMultipleDownloads(multipleDownloadListener, inputParameters));
        ongoingDownloads.put(combinedHash, future);
    }

    private List runMultipleDownloads(MultipleDownloadListener listener, InputParameter[] inputParameters) {
        return downloadMultipleFilesByWorkerThread(listener, inputParameters);
    }

    /**
     * Starts one download per parameter, records each per-file future, then waits for them in
     * order. The first null result, exception or cancellation reports onFailed, removes all
     * per-file keys and returns null. Futures that have not been awaited yet are left running.
     */
    @Nullable
    @WorkerThread
    public List<File> downloadMultipleFilesByWorkerThread(MultipleDownloadListener listener, InputParameter... inputParameters) {
        List<Integer> hashCodes = new ArrayList<>();
        List<Future<File>> future_list = new ArrayList<>();
        for (int i = 0; i < inputParameters.length; i++) {
            int urlHash = computeUrlsHash(false, inputParameters[i].getRelativeUrl());
            hashCodes.add(urlHash);
            int index = i;
            Future<File> future = executorService.submit(() -> downloadIndexedFile(inputParameters, index, urlHash, listener));
            // With a single parameter this key equals the combined key, so this put replaces the
            // outer entry.
            ongoingDownloads.put(urlHash, future);
            future_list.add(future);
        }

        List<File> fileList = new ArrayList<>();
        // Waiting follows input order, so the returned list lines up with inputParameters.
        for (Future<File> future : future_list) {
            try {
                File downloadedFile = future.get();
                if (downloadedFile == null) {
                    throw new ExecutionException("isSuccessful is null", null);
                }
                fileList.add(downloadedFile);
            } catch (InterruptedException | ExecutionException | CancellationException e) {
                e.getMessage();
                // A file that failed inside downloadFileByWorkerThread has already reached the
                // listener through downloadIndexedFile. Its null result reaches onFailed here a
                // second time.
                if (listener != null) {
                    listener.onFailed(e.getMessage());
                }
                // 刪除所有 Hash
                for (int hash : hashCodes) {
                    ongoingDownloads.remove(hash);
                }
                return null;
            }
        }

        // Called before the keys are removed, so the wrapper's own removal of the combined key
        // runs first.
        if (listener != null) {
            listener.onCompleteFileList(fileList);
        }
        // 刪除所有 Hash
        for (int hash : hashCodes) {
            ongoingDownloads.remove(hash);
        }

        return fileList;
    }

    private File downloadIndexedFile(InputParameter[] inputParameters, int index, int urlHash,
                                     MultipleDownloadListener multipleDownloadListener) {
        // Wraps the caller's listener so that progress carries this file's index. A successful or
        // failed file removes its own key, and a failure is forwarded to the multi-file listener
        // straight away.
        return downloadFileByWorkerThread(inputParameters[index], new DownloadListener() {
            @Override
            public void onProgress(float progress, long current, long total) {
                if (multipleDownloadListener != null) {
                    multipleDownloadListener.onProgress(index, progress, current, total);
                }
            }

            @Override
            public void onCompleteFile(File file) {
                // remove hash
                ongoingDownloads.remove(urlHash);
            }

            @Override
            public void onCompleteBytes(byte[] fileBytes) {
                // ignore
            }

            @Override
            public void onFailed(String errorMsg) {
                if (multipleDownloadListener != null) {
                    multipleDownloadListener.onFailed(errorMsg);
                }
                // remove hash
                ongoingDownloads.remove(urlHash);
            }
        });
    }

    /**
     * 從伺服器上下載多個檔案，並以bytes格式返回結果。
     *
     * @param listener         下載監聽器，用於接收下載進度和下載完成的bytes回調。
     * @param inputParameters 要下載的檔案參數數組。
     */
    public void downloadMultipleFilesIntoBytes(MultipleDownloadListener listener, InputParameter... inputParameters) {
        List<InputParameter> inputParameterList = Arrays.asList(inputParameters);
        // Uses binary keys, so cancelDownloads must be called with isBinary true to reach these
        // futures.
        int combinedHash = combinedRequestHash(true, inputParameters);

        MultipleDownloadListener multipleDownloadListener = new MultipleDownloadListener() {
            @Override
            public void onProgress(int index, float progress, long current, long total) {
                if (listener != null) {
                    listener.onProgress(index, progress, current, total);
                }

            }

            @Override
            public void onCompleteFileList(List<File> fileList) {
                // ignore
            }

            @Override
            public void onCompleteBytesList(List<byte[]> bytesList) {
                // remove hash
                ongoingDownloads.remove(combinedHash);

                if (bytesList.size() < inputParameterList.size()) {
                    // some files were not downloaded
                    onFailed("Received fewer results than expected");
                    return;
                }

                if (listener != null) {
                    listener.onCompleteBytesList(bytesList);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                // remove hash
                ongoingDownloads.remove(combinedHash);

                if (listener != null) {
                    listener.onFailed(errorMsg);
                }
            }
        };
        Future<?> future = executorService.submit(() -> runMultipleBytesDownloads(multipleDownloadListener, inputParameters));
        ongoingDownloads.put(combinedHash, future);
    }

    private List runMultipleBytesDownloads(MultipleDownloadListener listener, InputParameter[] inputParameters) {
        return downloadMultipleFilesIntoBytesByWorkerThread(listener, inputParameters);
    }

    /**
     * The byte variant of the file worker above. It follows the same order, failure handling and
     * key cleanup, but collects byte arrays.
     */
    @Nullable
    @WorkerThread
    public List<byte[]> downloadMultipleFilesIntoBytesByWorkerThread(MultipleDownloadListener listener, InputParameter... inputParameters) {
        List<Integer> hashCodes = new ArrayList<>();
        List<Future<byte[]>> future_list = new ArrayList<>();
        for (int i = 0; i < inputParameters.length; i++) {
            int urlHash = computeUrlsHash(true, inputParameters[i].getRelativeUrl());
            hashCodes.add(urlHash);
            int index = i;
            Future<byte[]> future = executorService.submit(() -> downloadIndexedBytes(inputParameters, index, urlHash, listener));
            ongoingDownloads.put(urlHash, future);
            future_list.add(future);
        }

        List<byte[]> bytesList = new ArrayList<>();
        for (Future<byte[]> future : future_list) {
            try {
                byte[] bytes = future.get();
                if (bytes == null) {
                    throw new ExecutionException("bytes array is null", null);
                }
                bytesList.add(bytes);
            } catch (InterruptedException | ExecutionException | CancellationException e) {
                e.getMessage();
                if (listener != null) {
                    listener.onFailed(e.getMessage());
                }
                // 刪除所有 Hash
                for (int hash : hashCodes) {
                    ongoingDownloads.remove(hash);
                }
                return null;
            }
        }

        if (listener != null) {
            listener.onCompleteBytesList(bytesList);
        }
        // 刪除所有 Hash
        for (int hash : hashCodes) {
            ongoingDownloads.remove(hash);
        }

        return bytesList;
    }


    private byte[] downloadIndexedBytes(InputParameter[] inputParameters, int index, int urlHash,
                                        MultipleDownloadListener multipleDownloadListener) {
        // Same index mapping as downloadIndexedFile, with the per-file key removed on
        // onCompleteBytes instead of onCompleteFile.
        return downloadFileIntoBytesByWorkerThread(inputParameters[index], new DownloadListener() {
            @Override
            public void onProgress(float progress, long current, long total) {
                if (multipleDownloadListener != null) {
                    multipleDownloadListener.onProgress(index, progress, current, total);
                }
            }

            @Override
            public void onCompleteFile(File downloadedFile) {
                // ignore
            }

            @Override
            public void onCompleteBytes(byte[] fileBytes) {
                // remove hash
                ongoingDownloads.remove(urlHash);
            }

            @Override
            public void onFailed(String errorMsg) {
                if (multipleDownloadListener != null) {
                    multipleDownloadListener.onFailed(errorMsg);
                }
                // remove hash
                ongoingDownloads.remove(urlHash);
            }
        });
    }

    /**
     * 以同步方式檢查伺服器上的檔案是否存在。
     *
     * @param url 檔案的網址。
     * @return 如果檔案存在，返回true；否則返回false。
     */
    @WorkerThread
    public static boolean checkFileExistOnServerByWorkerThread(@NonNull String url, @Nullable ExistListener onExistStateListener) {
        // 使用OkHttp進行同步HTTP HEAD請求
        OkHttpClient client = new OkHttpClient();
        // A HEAD request asks only for headers, so existence is checked without transferring the
        // body.
        Request request = new Request.Builder()
                .url(url)
                .head()
                .build();

        try {
            Response response = client.newCall(request).execute();
            try {
                if (onExistStateListener != null) {
                    // isSuccessful is true only for status codes from 200 to 299, so a redirect or
                    // 404 counts as not existing. The listener is called before the response is
                    // closed.
                    onExistStateListener.onReturnExist(response.isSuccessful());
                }
                return response.isSuccessful();
            } finally {
                response.close();
            }
        } catch (IOException e) {
            // Network errors and timeouts are reported as not existing, through both the listener
            // and the return value.
            NbbLog.e("Error checking file existence", e.toString());
            if (onExistStateListener != null) {
                onExistStateListener.onReturnExist(false);
            }
            return false;
        }
    }

    /**
     * 以同步方式從伺服器下載檔案。
     *
     * @param inputParameter         要下載的檔案。
     * @param downloadListener 一個 DownloadListener 物件，用於監聽下載進度和完成事件。
     * @return 下載完成後的檔案對象。
     */
    @WorkerThread
    public static File downloadFileByWorkerThread(InputParameter inputParameter, DownloadListener downloadListener) {
        // Built anew for each call with its own interceptor, so progress events go only to this
        // download's listener. Only the connect phase is limited to DEFAULT_TIMEOUT seconds.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .addNetworkInterceptor(new DownloadInterceptor(downloadListener)) // 使用自定義攔截器監聽下載進度
                .retryOnConnectionFailure(true) // 啟用重試
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS); // 設置連線逾時

        OkHttpClient client = clientBuilder.build();

        // The base URL comes from the parameter and the relative URL is passed to
        // downloadWithDynamicUrl, so the two together form the requested address.
        DownloadService downloadService = new Retrofit.Builder()
                .baseUrl(inputParameter.getBaseUrl()) // baseUrl
                .client(client) // 使用自定義的 OkHttpClient
                .build()
                .create(DownloadService.class);

        try {
            retrofit2.Response<ResponseBody> response = downloadService.downloadWithDynamicUrl(inputParameter.getRelativeUrl()).execute();
            // Retrofit gives a null body for responses outside 200 to 299. This path returns null
            // without calling onFailed.
            if (response.body() == null) {
                return null;
            }

            // writeBodyToFile has already called onFailed when it returns false, so no further
            // report is made here.
            if (!writeBodyToFile(inputParameter.getDownloadFilePath(), response.body(), downloadListener)) {
                return null;
            }
            return new File(inputParameter.getDownloadFilePath());
        } catch (Exception exception) {
            if (downloadListener != null) {
                downloadListener.onFailed(exception.getMessage());
            }
            exception.getMessage();
            return null;
        }
    }

    /**
     * 以同步方式從伺服器下載檔案，並以bytes格式返回結果。
     *
     * @param inputParameter         要下載的檔案。
     * @param downloadListener 一個 DownloadListener 物件，用於監聽下載進度和完成事件。
     * @return 下載的檔案內容，以bytes格式表示。
     */
    @WorkerThread
    public static byte[] downloadFileIntoBytesByWorkerThread(InputParameter inputParameter, DownloadListener downloadListener) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .addNetworkInterceptor(new DownloadInterceptor(downloadListener)) // 使用自定義攔截器監聽下載進度
                .retryOnConnectionFailure(true) // 啟用重試
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS); // 設置連線逾時

        OkHttpClient client = clientBuilder.build();

        DownloadService downloadService = new Retrofit.Builder()
                .baseUrl(inputParameter.getBaseUrl()) // baseUrl
                .client(client) // 使用自定義的 OkHttpClient
                .build()
                .create(DownloadService.class);

        try {
            retrofit2.Response<ResponseBody> response = downloadService.downloadWithDynamicUrl(inputParameter.getRelativeUrl()).execute();

            if (response.body() == null) {
                return null;
            }

            // readBodyBytes reports its own completion or failure, so its result is returned as
            // is.
            return readBodyBytes(response.body(), downloadListener);
        } catch (Exception exception) {
            if (downloadListener != null) {
                downloadListener.onFailed(exception.getMessage());
            }
            exception.getMessage();
            return null;
        }
    }

    /**
     * 將回應的 body 寫入檔案
     *
     * @param path 下載檔案路徑(含檔名)
     * @param body 回應的 body
     */
    private static boolean writeBodyToFile(String path, ResponseBody body, DownloadListener downloadListener) {
        // Copies the body in 4096-byte chunks. On success the streams are closed before
        // onCompleteFile, and an IOException or interrupt goes to onFailed instead and returns
        // false. The finally block closes them again, which has no effect on an already closed
        // stream.
        InputStream inputStream = null;
        FileOutputStream outputStream = null;

        try {
            // Creates any missing directories above the target file. A path with no parent makes
            // getParentFile return null, and that exception reaches the caller's catch.
            new File(path).getParentFile().mkdirs();
            File destinationFile = new File(path);

            byte[] fileReader = new byte[4096];
            inputStream = body.byteStream();
            outputStream = new FileOutputStream(destinationFile);

            body.contentLength();

            while (true) {
                int read = inputStream.read(fileReader);
                if (read == -1) {
                    break;
                }
                // Checked after each read, so a cancel(true) from cancelDownloads stops the copy
                // within one chunk. The chunk just read is dropped.
                if (Thread.currentThread().isInterrupted()) {
                    inputStream.close();
                    outputStream.close();
                    throw new InterruptedException("The download thread was interrupted");
                }

                outputStream.write(fileReader, 0, read);
            }

            outputStream.flush();
            // 下載結束
            outputStream.close();
            inputStream.close();
            // Fired only after both streams are closed, so the listener sees a complete file.
            if (downloadListener != null) {
                downloadListener.onCompleteFile(destinationFile);
            }
        } catch (IOException e) {
            e.getMessage();
            if (downloadListener != null) {
                downloadListener.onFailed(e.getMessage());
            }
            return false;
        } catch (InterruptedException e) {
            if (downloadListener != null) {
                downloadListener.onFailed("Download was interrupted");
            }
            return false;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) { }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) { }
            }
        }
        return true;
    }

    /**
     * Reads the whole body into memory in 8192-byte chunks. It returns null on an I/O error or
     * interrupt, after calling onFailed. On success the listener and the caller each receive their
     * own toByteArray copy.
     */
    private static byte[] readBodyBytes(ResponseBody body, DownloadListener downloadListener) {
        InputStream inputStream = null;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        try {
            byte[] fileReader = new byte[8192];

            inputStream = body.byteStream();

            body.contentLength();
            int read;

            while ((read = inputStream.read(fileReader)) != -1) {
                // Same interrupt check as writeBodyToFile. Only the input stream needs closing,
                // because the in-memory output holds no resource.
                if (Thread.currentThread().isInterrupted()) {
                    inputStream.close();
                    throw new InterruptedException("The download thread was interrupted");
                }

                outputStream.write(fileReader, 0, read);
            }

            // 下載結束
            inputStream.close();

            if (downloadListener != null) {
                downloadListener.onCompleteBytes(outputStream.toByteArray());
            }
        } catch (IOException e) {
            e.getMessage();
            if (downloadListener != null) {
                downloadListener.onFailed(e.getMessage());
            }
            return null;
        } catch (InterruptedException e) {
            if (downloadListener != null) {
                downloadListener.onFailed("Download was interrupted");
            }
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) { }
            }
        }
        return outputStream.toByteArray();
    }
}
