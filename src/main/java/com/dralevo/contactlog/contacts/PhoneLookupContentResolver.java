/*
 * Matches one phone number against contacts through the PhoneLookup filter URI, with the number
 * added as the last path segment. No selection, arguments or sort are sent, so the matching is
 * done by the provider. Each row becomes a PhoneLookupAccount. Any repeated contact ids are kept
 * here; NbbContactUtils.lookupContactNumbers merges them by id.
 */
package com.dralevo.contactlog.contacts;

import android.Manifest;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.annotation.Nullable;

import com.dralevo.contactlog.BaseContentResolver;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class PhoneLookupContentResolver extends BaseContentResolver<PhoneLookupAccount[]> {
    public static final Uri URI =
            ContactsContract.PhoneLookup.CONTENT_FILTER_URI;

    public static final String[] PROJECTION =
            new String[]
                    {
                            ContactsContract.PhoneLookup.TYPE,
                            ContactsContract.PhoneLookup.NUMBER,
                            ContactsContract.PhoneLookup.STARRED,
                            ContactsContract.PhoneLookup.PHOTO_URI,
                            ContactsContract.PhoneLookup._ID,
                            ContactsContract.PhoneLookup.DISPLAY_NAME
                    };

    public static final String[] REQUIRED_PERMISSIONS =
            new String[]
                    {
                            Manifest.permission.READ_CONTACTS,
                    };

    /**
     * The number to look up, appended to the URI on every query.
     */
    @Nullable
    private final String _number;

    public PhoneLookupContentResolver(Context context, @Nullable String number) {
        super(context);
        _number = number;
    }

    @Override
    protected Uri getContentUri() {
        // appendPath encodes the number, so characters such as '+' or spaces stay inside a single
        // path segment. With notifyForDescendants, observe watches this number-specific URI.
        return URI.buildUpon().appendPath(_number).build();
    }


    @Override
    protected String[] getProjection() {
        return PROJECTION;
    }

    @Override
    protected String[] getRequiredPermissions() {
        return REQUIRED_PERMISSIONS;
    }

    @Override
    protected String getSelection() {
        return null;
    }

    @Override
    protected String[] getSelectionArgs() {
        return null;
    }

    @Override
    protected String getSortColumn() {
        return null;
    }

    @Override
    protected int getSortDirection() {
        return SORT_DIRECTION_UNDEFINED;
    }

    /**
     * A null cursor gives an empty array rather than null.
     */
    @Override
    protected PhoneLookupAccount[] parseCursor(Cursor cursor) {
        final List<PhoneLookupAccount> accounts = new ArrayList<>();

        if (cursor == null) {
            return accounts.toArray(new PhoneLookupAccount[0]);
        }

        final int contactNameIdx = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
        final int contactPhoneNumberIdx = cursor.getColumnIndex(ContactsContract.PhoneLookup.NUMBER);
        final int contactIdIdx = cursor.getColumnIndex(ContactsContract.PhoneLookup._ID);
        final int contactPhotoUriIdx = cursor.getColumnIndex(ContactsContract.PhoneLookup.PHOTO_URI);
        final int contactIsStarredIdx = cursor.getColumnIndex(ContactsContract.PhoneLookup.STARRED);
        final int contactPhoneTypeIdx = cursor.getColumnIndex(ContactsContract.PhoneLookup.TYPE);

        while (cursor.moveToNext()) {
            accounts.add
                    (
                            new PhoneLookupAccount
                                    (
                                            cursor.getString(contactNameIdx),
                                            cursor.getString(contactPhoneNumberIdx),
                                            cursor.getLong(contactIdIdx),
                                            cursor.getString(contactPhotoUriIdx),
                                            "1".equals(cursor.getString(contactIsStarredIdx)),
                                            Integer.valueOf(cursor.getInt(contactPhoneTypeIdx))

                                    )
                    );
        }

        // The cursor is closed after all rows are read. The list is returned as an array in the
        // provider's row order.
        cursor.close();
        return accounts.toArray(new PhoneLookupAccount[0]);
    }
}
