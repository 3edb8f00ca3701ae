package com.velsavia.learnenglish;

/**
 * Receives what a dialog reports: which dialog (tag), what happened (action) and any data.
 */
public interface OnDialogActionListener {
    void onDialogAction(String tag, String action, Object data);
}
