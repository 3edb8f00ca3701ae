/*
 * Declares a second abstract class, likewise empty, with no members of its own.
 */
package com.velsavia.learnenglish.core;

public abstract class CoreMarkerB {
}
