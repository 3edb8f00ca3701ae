/*
 * Reads rows from the Contacts phone-data table, either for all contacts or for one contact id,
 * and turns each distinct number into a PhoneAccount. For each account it resolves a localized
 * type description such as the standard type name or the row's custom label. No sort column is
 * set, so rows come in the provider's default order. The class inherits observing and permission
 * checks from BaseContentResolver and needs READ_CONTACTS.
 */
package com.dralevo.contactlog.contacts;

import android.Manifest;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import androidx.annotation.Nullable;

import com.dralevo.contactlog.BaseContentResolver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@SuppressWarnings("unused")
public class PhoneContentResolver extends BaseContentResolver<List<PhoneAccount>> {
    public static final Uri URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;

    public static final String[] REQUIRED_PERMISSIONS = new String[]{Manifest.permission.READ_CONTACTS};

    public static final String[] PROJECTION =
            new String[]
                    {
                            ContactsContract.CommonDataKinds.Phone.TYPE,
                            ContactsContract.CommonDataKinds.Phone.LABEL,
                            ContactsContract.CommonDataKinds.Phone.NUMBER,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                            ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER,
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
                    };

    /**
     * A null id selects phone rows of every contact.
     */
    @Nullable
    private final Long _contactId;

    /**
     * Holds the whitespace-free numbers already added during one parse. It is cleared at the start
     * of each parseCursor call.
     */
    private HashSet<String> numberSet = new HashSet<>();

    public PhoneContentResolver(Context context, @Nullable Long contactId) {
        super(context);
        _contactId = contactId;
    }

    @Override
    protected Uri getContentUri() {
        return URI;
    }


    @Override
    protected String[] getProjection() {
        return PROJECTION;

    }

    @Override
    protected String[] getRequiredPermissions() {
        return REQUIRED_PERMISSIONS;
    }

    /**
     * A null contact id makes addSelection add nothing, so build returns null and every phone row
     * matches. An id of 42 gives "contact_id = 42".
     */
    @Override
    protected String getSelection() {
        return new SelectionBuilder()
                .addSelection(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, _contactId)
                .build();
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

    @Override
    protected List<PhoneAccount> parseCursor(Cursor cursor) {
        final List<PhoneAccount> accounts = new ArrayList<>();

        if (cursor == null) {
            return accounts;
        }

        final int contactPhoneNumberIdx = cursor.getColumnIndex(Phone.NUMBER);
        final int contactIdIdx = cursor.getColumnIndex(Phone.CONTACT_ID);
        final int contactDisplayNameIdx = cursor.getColumnIndex(Phone.DISPLAY_NAME);
        final int contactNormalizedNumberIdx = cursor.getColumnIndex(Phone.NORMALIZED_NUMBER);
        final int phoneTypeIdx = cursor.getColumnIndex(Phone.TYPE);
        final int phoneTypeLabelIdx = cursor.getColumnIndex(Phone.LABEL);
        // Duplicates are detected only within the current cursor, not across earlier calls.
        numberSet.clear();
        while (cursor.moveToNext()) {
            String phoneNumber = cursor.getString(contactPhoneNumberIdx);
            if (phoneNumber == null) {
                phoneNumber = "";
            }
            // Whitespace is removed only for the duplicate check; the stored number keeps its
            // original form. "555 1234" and "5551234" yield one account (the first row seen),
            // while "555-1234" stays separate because dashes are kept. Null numbers all become "",
            // so they collapse into one account.
            String sanitizedPhoneNumber = phoneNumber.replaceAll("\\s", "");

            if (numberSet.contains(sanitizedPhoneNumber)) {
                continue;
            }

            final int type = cursor.getInt(phoneTypeIdx);
            final String label = cursor.getString(phoneTypeLabelIdx);
            // getTypeLabel returns the row's own label for a custom type and the localized
            // standard name for other types, using the application context's resources.
            final CharSequence phoneTypeDes = Phone.getTypeLabel(getContext().getResources(), type, label);

            accounts.add(
                    new PhoneAccount(
                            phoneNumber,
                            cursor.getLong(contactIdIdx),
                            cursor.getString(contactDisplayNameIdx),
                            cursor.getString(contactNormalizedNumberIdx),
                            phoneTypeDes.toString()
                    )
            );

            numberSet.add(sanitizedPhoneNumber);
        }

        // The cursor is closed here, after all rows are read.
        cursor.close();
        return accounts;
    }
}
