/*
 * One phone number of a contact with its display name and type description. Every string field is
 * stored as "" when given null.
 */
package com.dralevo.contactlog.contacts;

import androidx.annotation.Nullable;

@SuppressWarnings("unused")
public class PhoneAccount {
    private final long _contactId;
    private final String _displayName;
    private final String _number;
    private final String _normalizedNumber;
    private final String _typeDes;

    public PhoneAccount(String number, long contactId, String displayName, String normalizedNumber, @Nullable String typeDes) {
        _number = (number != null) ? number : "";
        _contactId = contactId;
        _displayName = (displayName != null) ? displayName : "";
        _normalizedNumber = (normalizedNumber != null) ? normalizedNumber : "";
        _typeDes = (typeDes != null) ? typeDes : "";
    }

    /**
     * Falls back to the raw number when no normalized form was stored. For example, a null
     * normalized number with raw "555 1234" returns "555 1234".
     */
    public String getNormalizedNumber() {
        return (!_normalizedNumber.isEmpty()) ? _normalizedNumber : _number;
    }

    public long getContactId() {
        return _contactId;
    }

    public String getDisplayName() {
        return _displayName;
    }

    public String getNumber() {
        return _number;
    }

    public String getType() {
        return _typeDes;
    }
}
