/*
 * Callback that receives the accounts matched by a phone lookup.
 */
package com.dralevo.util;

import com.dralevo.contactlog.contacts.PhoneLookupAccount;

public interface PhoneLookupListener {
    void onReturnPhoneLookupAccount(PhoneLookupAccount[] accounts);
}
