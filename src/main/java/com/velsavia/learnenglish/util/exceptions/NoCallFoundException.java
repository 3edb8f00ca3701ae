package com.velsavia.learnenglish.util.exceptions;

/**
 * Exception to signal no Call(s) has been found
 */

public class NoCallFoundException extends Exception {
}
