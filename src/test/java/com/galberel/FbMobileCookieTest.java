/*
 * Checks that getFbMobileCookie returns null when no cursor is registered or the cursor is empty,
 * returns the first row's aid value when several rows exist, and closes the cursor it reads.
 */
package com.galberel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;

// The Facebook app can't be had here: Robolectric's ContentResolver answers its provider's URI.
@RunWith(RobolectricTestRunner.class)
public class FbMobileCookieTest {

    @Test
    public void readsFirstAidOrNull() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Before any cursor is registered for the provider URI, the lookup is expected to give
        // null.
        assertNull(FbMobileCookie.getFbMobileCookie(activity));

        // Two cases: zero rows expects null, and two rows expects only the first value, "first".
        for (Object[][] rows : new Object[][][]{{}, {{"first"}, {"second"}}}) {
            RoboCursor cursor = new RoboCursor();
            cursor.setColumnNames(List.of("aid"));
            cursor.setResults(rows);
            shadowOf(activity.getApplication().getContentResolver()).setCursor(
                    Uri.parse("content://com.facebook.katana.provider.AttributionIdProvider"), cursor);
            assertEquals(rows.length > 0 ? "first" : null, FbMobileCookie.getFbMobileCookie(activity));
            // The cursor must be closed in both cases, including the empty one.
            assertTrue(cursor.isClosed());
        }
    }
}
