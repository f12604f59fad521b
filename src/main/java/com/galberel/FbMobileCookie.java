/*
 * Looks up one attribution value from another app's content provider and hands it back as a
 * string, with null standing for every way the lookup can come up empty.
 */
package com.galberel;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

public class FbMobileCookie {

    private static final String ATTRIBUTION_ID_COLUMN_NAME = "aid";

    private static final Uri ATTRIBUTION_ID_CONTENT_URI =
            Uri.parse("content://com.facebook.katana.provider.AttributionIdProvider");


    // Reads the Facebook attribution id from the Facebook app's content provider, or null if unavailable.
    public static String getFbMobileCookie(Activity activity) {

        Log.v("FbMobileCookie", "getFbMobileCookie called");

        String[] projection = new String[]{ATTRIBUTION_ID_COLUMN_NAME};

        ContentResolver contentResolver = activity.getApplication().getContentResolver();

        Cursor c = null;

        try {

            // A provider that is missing, refuses access or is in a bad state makes the query
            // throw; the exception is swallowed so c stays null and the method falls through to
            // return null.
            c = contentResolver.query(
                    ATTRIBUTION_ID_CONTENT_URI,
                    projection,
                    null,
                    null,
                    null);

        } catch (IllegalStateException | SecurityException ex) {

        }

        // A null cursor and a cursor with zero rows both end in null, and the cursor is closed
        // first when it exists.
        if (c == null || !c.moveToFirst()) {

            if (c != null) {
                c.close();
            }
            return null;
        }

        int columnIndex = c.getColumnIndex(ATTRIBUTION_ID_COLUMN_NAME);

        // Only the first row is read, and the cursor is closed before the value is returned.
        String cookie = c.getString( columnIndex );
        c.close();

        return cookie;
    }

}
