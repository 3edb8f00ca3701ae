package com.velsavia.learnenglish.util.exceptions;

/**
 * Exception to signal no incoming Call(s) has been found
 */

public class NoIncomingCallException extends Exception {
}
