package com.dralevo.util;

import java.util.HashMap;

/**
 * Process-wide events keyed by id, each carrying a text value.
 */
public class NbbEvent2 {

    private static final NbbEvent2 INSTANCE = new NbbEvent2();
    private final HashMap<String, SingleLiveEvent<String>> events = new HashMap<>();

    public static NbbEvent2 getInstance() {
        return INSTANCE;
    }

    /**
     * Call on the main thread.
     */
    public void setEvent(String eventId, String value) {
        SingleLiveEvent<String> event = events.get(eventId);
        if (event == null) {
            event = new SingleLiveEvent<>();
            events.put(eventId, event);
        }
        event.setValue(value);
    }
}
