/*
 * A contact record. Its id, name, photo URI, lookup key and starred flag are fixed at
 * construction, while its phone and email arrays can be replaced through setters.
 */
package com.dralevo.contactlog.contacts;

import androidx.annotation.Nullable;

@SuppressWarnings("unused")
public class Contact {
    /**
     * Stands for an unresolved contact: id 0, name "Unknown", empty photo URI and lookup key, and
     * no phone accounts.
     */
    public final static Contact UNKNOWN = new Contact(0, "Unknown", "", "", false, new PhoneAccount[0]);

    private final long _id;
    private final boolean _isStarred;
    private final String _lookupKey;
    private final String _name;
    private final String _photoUri;

    private PhoneAccount[] _phoneAccounts;
    private EmailAccount[] _emailAccounts;

    /**
     * Null phone arrays become empty ones, and this constructor always starts with an empty email
     * array.
     */
    public Contact(long id, @Nullable String name, @Nullable String photoUri, @Nullable String lookupKey, boolean isStarred, @Nullable PhoneAccount[] phoneAccounts) {
        _id = id;
        _name = name;
        _photoUri = photoUri;
        _lookupKey = lookupKey;
        _isStarred = isStarred;
        _phoneAccounts = (phoneAccounts != null) ? phoneAccounts : new PhoneAccount[0];
        _emailAccounts = new EmailAccount[0];
    }

    /**
     * Runs the six-argument constructor first, then replaces the empty email array it set.
     */
    public Contact(long id, @Nullable String name, @Nullable String photoUri, @Nullable String lookupKey, boolean isStarred, @Nullable PhoneAccount[] phoneAccounts, @Nullable EmailAccount[] emailAccounts) {
        this(id, name, photoUri, lookupKey, isStarred, phoneAccounts);
        _emailAccounts = (emailAccounts != null) ? emailAccounts : new EmailAccount[0];
    }

    /**
     * The getters return the stored arrays themselves, so any change to an element is seen by
     * everyone holding this Contact.
     */
    public EmailAccount[] getEmailAccounts() {
        return _emailAccounts;
    }

    public long getId() {
        return _id;
    }

    public boolean getIsStarred() {
        return _isStarred;
    }

    public String getLookupKey() {
        return _lookupKey;
    }

    public String getName() {
        return _name;
    }

    public PhoneAccount[] getPhoneAccounts() {
        return _phoneAccounts;
    }

    public String getPhotoUri() {
        return _photoUri;
    }

    /**
     * Unlike the constructors, the setters store the argument as given, including null.
     */
    public void setEmailAccounts(EmailAccount[] emailAccounts) {
        _emailAccounts = emailAccounts;
    }

    public void setPhoneAccounts(PhoneAccount[] phoneAccounts) {
        _phoneAccounts = phoneAccounts;
    }
}
