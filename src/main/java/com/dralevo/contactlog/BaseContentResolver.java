/*
 * A template for reading one kind of provider data. A subclass supplies the URI, projection,
 * selection, sort order and required permissions. getContent checks those permissions, runs the
 * query through the application context's resolver and hands the cursor to parseCursor. observe
 * registers a content observer on the subclass URI; each change re-runs getContent and passes the
 * fresh result to the listener, so the listener should be set before changes arrive, and detach
 * unregisters the observer. SelectionBuilder assembles the WHERE text that subclasses return from
 * getSelection.
 */
package com.dralevo.contactlog;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralevo.util.NbbUtils;

import java.util.ArrayList;
import java.util.Locale;

@SuppressWarnings("unused")
public abstract class BaseContentResolver<T> extends ContentResolver {
    public static final int SORT_DIRECTION_ASCENDING = 0;
    public static final int SORT_DIRECTION_DESCENDING = 1;
    public static final int SORT_DIRECTION_UNDEFINED = -1;
    public static final int NO_QUERY_LIMIT = -1;

    private final Context _context;
    private final ContentObserver _contentObserver;
    private OnContentChangedListener<T> _onContentChangedListener;

    private String _customFilter;
    private boolean _isExactMatch;

    public BaseContentResolver(Context context) {
        super(context);
        // Keeping the application context means this object does not retain the caller's Activity.
        _context = context.getApplicationContext();
        // With a null Handler, onChange runs on whatever thread delivers the notification, so the
        // query in getContent and the listener call both happen there, not on the main thread.
        _contentObserver = new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                if (_onContentChangedListener != null) {
                    _onContentChangedListener.onContentChanged(getContent());
                }
            }
        };
        // Starts as "" so the filter is non-null even before setCustomFilter is called.
        _customFilter = "";
    }

    // Queries go through the context's resolver; these provider hooks of ContentResolver are
    // never used by this class.
    protected android.content.IContentProvider acquireProvider(Context c, String name) { return null; }
    protected android.content.IContentProvider acquireUnstableProvider(Context c, String name) { return null; }
    public boolean releaseProvider(android.content.IContentProvider provider) { return false; }
    public boolean releaseUnstableProvider(android.content.IContentProvider provider) { return false; }
    public void unstableProviderDied(android.content.IContentProvider provider) { }

    protected abstract Uri getContentUri();

    protected abstract String[] getProjection();

    @Nullable
    protected abstract String[] getRequiredPermissions();

    @Nullable
    protected abstract String getSelection();

    @Nullable
    protected abstract String[] getSelectionArgs();

    @Nullable
    protected abstract String getSortColumn();

    protected abstract int getSortDirection();

    protected abstract T parseCursor(Cursor cursor);

    /**
     * The sort text is the column plus a direction: column "date" with DESCENDING gives "date
     * DESC", and with UNDEFINED it stays "date" and the direction is left to the provider. A null
     * column sends no sort order at all.
     */
    private Cursor queryCursor() {
        String sortOptions = getSortColumn();
        if (sortOptions != null) {
            if (getSortDirection() == SORT_DIRECTION_DESCENDING) {
                sortOptions = sortOptions + " DESC";
            } else if (getSortDirection() == SORT_DIRECTION_ASCENDING) {
                sortOptions = sortOptions + " ASC";
            }
        }

        return _context.getContentResolver().query(
                getContentUri(),
                getProjection(),
                getSelection(),
                getSelectionArgs(),
                sortOptions
        );
    }

    public boolean areContentResolverRequiredPermissionsGranted() {
        return NbbUtils.checkAllPermissionGranted(_context, getRequiredPermissions());
    }

    public void detach() {
        unregisterContentObserver(_contentObserver);
    }

    /**
     * Returns null only when a required permission is missing. Otherwise the cursor, which the
     * resolver may return as null, goes straight to parseCursor, so each subclass must handle a
     * null cursor and close the cursor it reads.
     */
    @Nullable
    public T getContent() {
        if (this.areContentResolverRequiredPermissionsGranted()) {
            Cursor cursor = queryCursor();
            return parseCursor(cursor);
        }
        return null;
    }

    public Context getContext() {
        return _context;
    }

    /**
     * Get the custom filter, never returns null
     */
    @NonNull
    public String getCustomFilter() {
        return _customFilter;
    }

    public boolean getIsExactMatch() {
        return _isExactMatch;
    }

    /**
     * notifyForDescendants is true, so a change to any URI below getContentUri also re-runs the
     * query and notifies the listener.
     */
    public void observe() {
        registerContentObserver(getContentUri(), true, _contentObserver);
    }

    /**
     * The exact-match flag is stored whatever the filter is, and a null filter is stored as "".
     */
    public void setCustomFilter(@Nullable String filter, boolean isExact) {
        this._isExactMatch = isExact;
        this._customFilter = (filter != null) ? filter : "";
    }

    public void setOnContentChangedListener(OnContentChangedListener<T> onContentChangedListener) {
        _onContentChangedListener = onContentChangedListener;
    }

    public interface OnContentChangedListener<T> {
        void onContentChanged(T t);
    }

    /**
     * Collects conditions and joins them with AND: addNotNull("number") followed by
     * addSelection("contact_id", 42) builds "number IS NOT NULL AND contact_id = 42". Values are
     * formatted into the text itself, not bound as selection arguments.
     */
    public static class SelectionBuilder {
        private final ArrayList<String> selections = new ArrayList<>();

        public SelectionBuilder addNotNull(String key) {
            selections.add(String.format(Locale.US, "%s IS NOT NULL", key));
            return this;
        }

        /**
         * A null value adds no condition, which makes the condition optional for callers.
         */
        public SelectionBuilder addSelection(String key, @Nullable Object value) {
            if (value != null) {
                selections.add(String.format(Locale.US, "%1$s = %2$s", key, value));
            }
            return this;
        }

        public SelectionBuilder addString(String str) {
            selections.add(str);
            return this;
        }

        /**
         * With no conditions it returns null rather than "", so the query has no WHERE clause and
         * matches every row.
         */
        public String build() {
            if (selections.size() == 0) {
                return null;
            }

            return TextUtils.join(" AND ", selections);
        }
    }
}
