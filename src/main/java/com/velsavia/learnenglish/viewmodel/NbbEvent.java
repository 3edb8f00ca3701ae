/*
 * Sends keyed one-shot events. Each key maps to its own SingleLiveEvent carrying a Bundle, which
 * is created on first use and reused after that. sendIntEvent wraps an int under the "data" key
 * and sets it as that event's value.
 */
package com.velsavia.learnenglish.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.dralevo.util.SingleLiveEvent;

import java.util.Date;
import java.util.HashMap;

public class NbbEvent extends AndroidViewModel {

    private final static String ARG_DATA = "data";

    private final HashMap<String, SingleLiveEvent<Bundle>> eventLiveDataMap = new HashMap<>();
    private static long randomId = new Date().getTime();

    public NbbEvent(@NonNull Application application) {
        super(application);
    }

    public void sendIntEvent(String key, int value) {
        SingleLiveEvent<Bundle> event;
        // Reusing the stored event for a key means later sends go to the same LiveData instance
        // rather than a fresh one.
        if (eventLiveDataMap.containsKey(key)) {
            event = eventLiveDataMap.get(key);
        } else {
            event = new SingleLiveEvent<>();
            eventLiveDataMap.put(key, event);
        }
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_DATA, value);
        if (event != null) {
            event.setValue(bundle);
        }
    }

}
