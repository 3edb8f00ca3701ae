/*
 * Declares a listener type and a private listener set, with no operations.
 */
package com.velsavia.learnenglish.util;

import java.util.HashSet;

public class BaseObserverStore<Listener>
{
    private HashSet<Listener> _listeners;

    protected interface ListenerInvoker<Listener>
    {

    }

}
