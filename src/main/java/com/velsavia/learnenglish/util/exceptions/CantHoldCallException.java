package com.velsavia.learnenglish.util.exceptions;

/**
 * Exception to signal that can't put a Call on hold
 */

public class CantHoldCallException extends Exception {
}
