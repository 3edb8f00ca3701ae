package com.velsavia.learnenglish.util.exceptions;

/**
 * Exception to signal that can't merge a Call
 */

public class CantMergeCallException extends Exception {
}
