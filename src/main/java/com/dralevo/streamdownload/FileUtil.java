package com.dralevo.streamdownload;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Util class for file manipulations.
 */

public final class FileUtil {

    /**
     * Returns null for a null stream, or when writing fails, after printing the error.
     */
    public static File writeFile(String filePath, InputStream inputStream) {
        if (inputStream == null) {
            return null;
        }
        File file = new File(filePath);
        // Both streams are closed: the input first, then the output.
        try (FileOutputStream outputStream = new FileOutputStream(file);
             InputStream input = inputStream) {
            {
                byte[] buffer = new byte[1024];
                int length;
                // Only the bytes actually read are written, since a read may fill just part of the
                // buffer.
                while ((length = input.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                }
                outputStream.flush();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return file;
    }
}
