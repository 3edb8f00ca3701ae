/*
 * A contact matched by a phone lookup: name, number, photo URI, contact id, starred flag and phone
 * type. Null name and number become "", a null starred flag becomes false, and a null type becomes
 * the Phone TYPE_OTHER constant; the photo URI stays nullable.
 */
package com.dralevo.contactlog.contacts;

import android.provider.ContactsContract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unused")
public class PhoneLookupAccount {
    private final static Integer TYPE_CONFERENCE = -1;

    /**
     * A shared entry for a conference call: name "Conference", no number, contact id -1, and type
     * TYPE_CONFERENCE instead of a contacts phone type.
     */
    public static PhoneLookupAccount CONFERENCE = new PhoneLookupAccount("Conference", null, -1, null, null, TYPE_CONFERENCE);

    @NonNull
    private final String _name;
    @NonNull
    private final String _number;
    @Nullable
    private final String _photoUri;

    private final long _contactId;
    private final boolean _isStarred;
    private final int _type;

    /**
     * The isStarred and type arguments are boxed so that callers can pass null and get the
     * defaults.
     */
    public PhoneLookupAccount(@Nullable String name, @Nullable String number, long contactId, @Nullable String photoUri, @Nullable Boolean isStarred, @Nullable Integer type) {
        _name = (name != null) ? name : "";
        _number = (number != null) ? number : "";
        _photoUri = photoUri;
        _contactId = contactId;
        _isStarred = (isStarred != null) ? isStarred : false;
        _type = (type != null) ? type : ContactsContract.CommonDataKinds.Phone.TYPE_OTHER;
    }

    public long getContactId() {
        return _contactId;
    }

    public boolean getIsStarred() {
        return _isStarred;
    }

    public String getName() {
        return _name;
    }

    public String getNumber() {
        return _number;
    }

    public String getPhotoUri() {
        return _photoUri;
    }

    public int getType() {
        return _type;
    }
}
