/*
 * Base content provider that keeps one subclass-named table in a private database and turns each
 * URI into a one-column filter: match code 1 picks rows by gathering_id, any other result picks
 * one row by _id.
 */
package com.zenmebex.android.data.providers;

import android.content.*;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public abstract class AbstractProvider extends ContentProvider {

    /**
     * Set in onCreate; every other method relies on it being open already.
     */
    SQLiteDatabase db;

    abstract UriMatcher getUriMatcher();

    abstract String getPrimaryTableName();

    @Override
    public boolean onCreate() {
        db = getContext().openOrCreateDatabase("zenmebex", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS " + getPrimaryTableName() + " (_id INTEGER PRIMARY KEY, gathering_id, name)");
        return true;
    }

    String where(Uri uri) {
        return getUriMatcher().match(uri) == 1 ? "gathering_id = ?" : "_id = ?";
    }

    String[] whereArgs(Uri uri) {
        // Must agree with where(): for code 1 the second path segment is the gathering id, so
        // segments [x, 7, y] give "7"; otherwise the last segment is the row _id.
        return new String[] {getUriMatcher().match(uri) == 1 ? uri.getPathSegments().get(1) : uri.getLastPathSegment()};
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The caller's selection and selectionArgs are ignored here and in update and delete; the
        // URI alone picks the rows.
        return db.query(getPrimaryTableName(), projection, where(uri), whereArgs(uri), null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // get(1) throws unless the URI has at least two path segments.
        values.put("gathering_id", uri.getPathSegments().get(1));
        return ContentUris.withAppendedId(uri, db.insert(getPrimaryTableName(), null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(getPrimaryTableName(), values, where(uri), whereArgs(uri));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete(getPrimaryTableName(), where(uri), whereArgs(uri));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
