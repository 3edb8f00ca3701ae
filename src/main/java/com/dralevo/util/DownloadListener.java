/*
 * Callbacks for one download: progress with byte counts, the finished file or byte array, or a
 * failure message.
 */
package com.dralevo.util;

import java.io.File;

public interface DownloadListener {
    void onProgress(float progress, long currentBytes, long totalBytes);

    void onCompleteFile(File file);

    void onCompleteBytes(byte[] bytes);

    void onFailed(String errorMessage);
}
