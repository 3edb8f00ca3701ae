/*
 * Declares an abstract class with no members, so it contributes no fields or behavior.
 */
package com.velsavia.learnenglish;

public abstract class AbstractEmptyBase {
}
