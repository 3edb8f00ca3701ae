/*
 * An empty class with no fields or methods to use yet.
 */
package com.velsavia.learnenglish.util;

public class ConvertUtil {
}
