/*
 * Static helpers for contacts. Some open the system contact editor, contact viewer or SMS app
 * through intents; these catch launch failures and either log them or return false. Others read a
 * contact's name and custom ringtone by id and clear or change that ringtone. The lookup helpers
 * resolve a phone number to matching contacts through PhoneLookupContentResolver, either in the
 * caller's thread or on a new thread with the result posted to the UI thread.
 */
package com.dralevo.contactlog.contacts;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.dralevo.log.NbbLog;
import com.dralevo.util.NbbUtils;
import com.dralevo.util.PhoneLookupListener;

import java.util.LinkedHashMap;

public class NbbContactUtils {
    /**
     * Returns false when startActivity throws, for example when no installed app handles the
     * insert action.
     */
    public static boolean addContact(Context context, String number) {
        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
        intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, number);

        try {
            context.startActivity(intent);
            return true;
        } catch (Exception ignore) {
            return false;
        }
    }

    public static void addToExistingContact(Context context, String number) {
        Intent intent = new Intent(Intent.ACTION_INSERT_OR_EDIT);
        intent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, number);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            NbbLog.i("addToExistingContact No Activity");
        }
    }

    /**
     * False both when no row has that id and when the query returns no cursor.
     */
    public static boolean contactExist(Context context, long id) {
        ContactUriNameRingtone contact = getContactUriNameCustomRingtoneFromId(context, id);
        return contact != null;
    }

    /**
     * Writes a null CUSTOM_RINGTONE to the contact's URI, which removes the contact's own
     * ringtone.
     */
    public static void deleteCustomRingtoneByContactId(Context context, long contactId) {
        ContactUriNameRingtone contact = getContactUriNameCustomRingtoneFromId(context, contactId);
        if (contact != null && contact.contactUri != null) {
            ContentValues values = new ContentValues();
            values.putNull(ContactsContract.Data.CUSTOM_RINGTONE);
            context.getContentResolver().update(contact.contactUri, values, null, null);
        }
    }

    public static void editContact(Context context, long contactId) {
        // The URI given here is replaced by setData below, so the intent ends up pointing at the
        // single contact.
        Intent intent = new Intent(Intent.ACTION_EDIT, ContactsContract.Contacts.CONTENT_URI);
        Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
        intent.setData(uri);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            NbbLog.i("editContact No Activity");
        }
    }

    @Nullable
    public static ContactUriNameRingtone getContactUriNameCustomRingtoneFromId(Context context, long id) {
        String[] projection = new String[]
                {
                        ContactsContract.Data._ID,
                        ContactsContract.Contacts.DISPLAY_NAME,
                        ContactsContract.Data.CUSTOM_RINGTONE,
                };

        final String orderBy =
                String.format(
                        "%s ASC",
                        ContactsContract.Contacts.SORT_KEY_PRIMARY
                );

        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = ContactsContract.Contacts.CONTENT_URI;
        String selection = ContactsContract.Data._ID + " = ?";
        String[] selectionArgs = new String[]
                {
                        String.valueOf(id)
                };

        Cursor cursor = contentResolver.query(uri, projection, selection, selectionArgs, orderBy);

        if (cursor == null) {
            return null;
        }

        int contactIdIdx = cursor.getColumnIndex(ContactsContract.Data._ID);
        int contactDisplayNameIdx = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
        int contactCustomRingtoneIdx = cursor.getColumnIndex(ContactsContract.Data.CUSTOM_RINGTONE);

        // The body returns on the first row, so this loop acts as a single "if a row exists"
        // check.
        while (cursor.moveToNext()) {
            ContactUriNameRingtone contact = new ContactUriNameRingtone();
            contact.id = cursor.getLong(contactIdIdx);
            contact.displayName = cursor.getString(contactDisplayNameIdx);
            String customRingtone = cursor.getString(contactCustomRingtoneIdx);
            contact.customRingtoneUri = (customRingtone != null) ? Uri.parse(customRingtone) : null;
            contact.contactUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(id));

            cursor.close();
            return contact;
        }

        cursor.close();
        return null;
    }

    /**
     * Starts a new thread for each call. With a null listener the lookup still runs, but its
     * result is dropped.
     */
    public static void lookupContactNumbers(Context context, @Nullable String number, PhoneLookupListener listener) {
        Runnable task =
                new Runnable() {
                    private static void deliverAccounts(
                            PhoneLookupListener listener, PhoneLookupAccount[] accounts) {
                        listener.onReturnPhoneLookupAccount(accounts);
                    }

                    @Override
                    public void run() {
                        final PhoneLookupAccount[] accounts = lookupContactNumbers(context, number);

                        if (listener != null) {
                            // pass to main thread
                            NbbUtils.runOnUiThread(() -> deliverAccounts(listener, accounts));
                        }
                    }
                };

        new Thread(task).start();
    }

    public static void openContact(Context context, long contactId) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(contactId));
        intent.setData(uri);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            NbbLog.i("openContact No Activity");
        }
    }

    public static void smsNumber(Context context, String number) {
        // normalizeNumber strips separators such as spaces, dashes and parentheses, so "(555)
        // 123-4567" becomes "smsto:5551234567".
        String n = PhoneNumberUtils.normalizeNumber(number);
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(String.format("smsto:%s", n)));
        try {
            context.startActivity(sendIntent);
        } catch (Exception e) {
            NbbLog.i("smsNumber No Activity");
        }
    }

    /**
     * Does nothing when no contact has that id. customRingtoneUri must be non-null because
     * toString is called on it.
     */
    public static void updateCustomRingtoneByContactId(Context context, long contactId, Uri customRingtoneUri) {
        ContactUriNameRingtone contact = getContactUriNameCustomRingtoneFromId(context, contactId);
        if (contact != null) {
            ContentValues values = new ContentValues();
            values.put(ContactsContract.Data.RAW_CONTACT_ID, contactId);
            values.put(ContactsContract.Data.CUSTOM_RINGTONE, customRingtoneUri.toString());
            context.getContentResolver().update(contact.contactUri, values, null, null);
        }
    }


    @WorkerThread
    @NonNull
    public static PhoneLookupAccount[] lookupContactNumbers(Context context, @Nullable String number) {
        if (number == null || number.length() == 0) {
            return new PhoneLookupAccount[0];
        }

        try {
            LinkedHashMap<Long, PhoneLookupAccount> map = new LinkedHashMap<>();
            PhoneLookupContentResolver phoneLookupResolver = new PhoneLookupContentResolver(context, number);
            PhoneLookupAccount[] accounts = phoneLookupResolver.getContent();

            if (accounts == null) {
                return new PhoneLookupAccount[0];
            }

            for (PhoneLookupAccount account : accounts) {
                if (account != null) {
                    map.put(account.getContactId(), account);
                }
            }

            return map.values().toArray(new PhoneLookupAccount[0]);

        } catch (IndexOutOfBoundsException e) {
            return new PhoneLookupAccount[0];
        }
    }

    /**
     * A plain result holder for getContactUriNameCustomRingtoneFromId. customRingtoneUri is null
     * when the contact has no ringtone of its own.
     */
    public static class ContactUriNameRingtone {
        public Uri contactUri;
        @Nullable
        public Uri customRingtoneUri;

        public String displayName;
        public long id;
    }
}
