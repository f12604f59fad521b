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
        assertNull(FbMobileCookie.getFbMobileCookie(activity));

        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(List.of("aid"));
        shadowOf(activity.getApplication().getContentResolver()).setCursor(
                Uri.parse("content://com.facebook.katana.provider.AttributionIdProvider"), cursor);
        assertNull(FbMobileCookie.getFbMobileCookie(activity));

        cursor.setResults(new Object[][]{{"first"}, {"second"}});
        assertEquals("first", FbMobileCookie.getFbMobileCookie(activity));
    }
}
