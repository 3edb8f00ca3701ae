package com.velsavia.learnenglish.util.exceptions;

/**
 * Exceptions to signal that can't put a Call on leave the Conference
 */

public class CantLeaveConferenceException extends Exception {
}
