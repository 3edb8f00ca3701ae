package com.velsavia.learnenglish.util.exceptions;

/**
 * Exception to signal the calls being crowded
 */

public class CallsCrowdedException extends Exception {
}
