package com.velsavia.learnenglish;

import com.velsavia.wordserver.WordServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Paths;

/**
 * What the tests and RunApp start beside the app.
 */
public class TestHost {
    public static void startWordServer() {
        try {
            WordServer.start(Paths.get("stubs/wordserver"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
