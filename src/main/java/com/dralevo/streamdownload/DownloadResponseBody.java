package com.dralevo.streamdownload;

import com.dralevo.util.DownloadListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Class for ResponseBody
 */

public class DownloadResponseBody extends ResponseBody {
    private final ResponseBody responseBody;
    private final DownloadListener downloadListener;
    private BufferedSource bufferedSource;

    //Constructor for class DownloadResponseBody
    public DownloadResponseBody(ResponseBody responseBody, DownloadListener downloadListener) {
        this.responseBody = responseBody;
        this.downloadListener = downloadListener;
    }

    //Return MediaType of responseBOdy
    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    //Return BufferedSource of ResponseBody
    @Override
    public BufferedSource source() {
        // The wrapper is built once and reused, so every caller reads the same stream and the
        // running byte total is never reset.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(createProgressSource(responseBody.source()));
        }
        return bufferedSource;
    }

    //return total byte length of the ResponseBody
    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    /**
     * Wraps the source so that totalBytesRead is reported to the progress listener.
     */
    private Source createProgressSource(Source source) {
        return new ForwardingSource(source) {
            // Running total across all read calls on this one source.
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;

                // A zero or unknown (-1) length would make the division below meaningless, so
                // 0, 0, 0 is reported instead.
                if (responseBody.contentLength() <= 0) {
                    if (downloadListener != null) {
                        downloadListener.onProgress(0, 0,0);
                    }
                } else {
                    // For example, 512000 of 1024000 bytes gives 0.5, 500 KB and 1000 KB. Integer
                    // division drops remainders, so 1023 bytes shows as 0 KB.
                    float progress = (float) totalBytesRead / responseBody.contentLength();
                    long totalBytesInKbRead = (totalBytesRead / 1024);
                    long totalKbLength = responseBody.contentLength() / 1024;

                    if (downloadListener != null) {
                        downloadListener.onProgress(progress, totalBytesInKbRead,totalKbLength);
                    }
                }
                // The listener fires on every read, including the final -1 read, which repeats the
                // last totals.
                return bytesRead;
            }
        };
    }
}
