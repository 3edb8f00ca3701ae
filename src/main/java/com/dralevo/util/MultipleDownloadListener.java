/*
 * Callbacks for a batch of downloads: progress for each item by its index, the finished files or
 * byte arrays as lists, or a failure message.
 */
package com.dralevo.util;

import java.io.File;
import java.util.List;

public interface MultipleDownloadListener {
    void onProgress(int index, float progress, long currentBytes, long totalBytes);

    void onCompleteFileList(List<File> files);

    void onCompleteBytesList(List<byte[]> bytesList);

    void onFailed(String errorMessage);
}
