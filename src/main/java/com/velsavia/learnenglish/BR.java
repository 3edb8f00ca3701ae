/*
 * Holds the one binding field id, _all, whose value is zero.
 */
package com.velsavia.learnenglish;

public class BR {
  public static final int _all = 0;
}
