/*
 * An AndroidViewModel that keeps a private dialpadText string; its constructor only hands the
 * Application to the superclass.
 */
package com.velsavia.learnenglish.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class CallActivityViewModel extends AndroidViewModel {

    private static final String TAG = "CallActivityViewModel";

    private String dialpadText;

    public CallActivityViewModel(@NonNull Application application) {
        super(application);
    }
}
