package com.velsavia.learnenglish.util.exceptions;

/**
 * Exceptions to signal that can't put a Call on swap
 */

public class CantSwapCallException extends Exception {
}
