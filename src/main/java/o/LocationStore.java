/*
 * Keeps locations by type in the SQLite table location in pxapp.db, holding latitude, longitude
 * and a time in whole seconds. getLocation reads a row back as an android Location. insertLocation
 * and updateLocation stamp the current time. saveLocation uses getLocation to choose between
 * update and insert.
 */
package o;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.location.Location;

import java.util.Date;

public class LocationStore {
    private final DatabaseHelper dbHelper;

    public LocationStore(Context context) {
        this.dbHelper = new DatabaseHelper(context);
    }

    public void close() {
        this.dbHelper.close();
    }

    /**
     * Returns null when no row has this loc_type. When several match, only the first row the
     * cursor returns is used.
     */
    public Location getLocation(String locType) {
        Cursor cursor = this.dbHelper.getReadableDatabase().query("location", new String[]{"latitude", "longitude", "loc_time"}, "loc_type = ?", new String[]{locType}, null, null, null);
        try {
            if (!cursor.moveToFirst()) {
                cursor.close();
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The provider name is fixed, so every restored location reports the provider "Saved".
            Location location = new Location("Saved");
            double latitude = cursor.getDouble(cursor.getColumnIndex("latitude"));
            double longitude = cursor.getDouble(cursor.getColumnIndex("longitude"));
            long locTime = cursor.getLong(cursor.getColumnIndex("loc_time"));
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            // loc_time is stored in seconds
            location.setTime(new Date(locTime * 1000).getTime());
            return location;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public void insertLocation(String locType, double latitude, double longitude) {
        SQLiteDatabase database = this.dbHelper.getWritableDatabase();
        ContentValues content = new ContentValues();
        content.put("loc_type", locType);
        content.put("latitude", Double.valueOf(latitude));
        content.put("longitude", Double.valueOf(longitude));
        // Integer division drops milliseconds, so 1500 ms is stored as 1; getLocation turns it
        // back into 1000 ms.
        content.put("loc_time", Long.valueOf(new Date().getTime() / 1000));
        database.insert("location", "loc_type", content);
        // The database is closed after each single write.
        database.close();
    }

    public void updateLocation(String locType, double latitude, double longitude) {
        SQLiteDatabase database = this.dbHelper.getWritableDatabase();
        ContentValues content = new ContentValues();
        content.put("latitude", Double.valueOf(latitude));
        content.put("longitude", Double.valueOf(longitude));
        content.put("loc_time", Long.valueOf(new Date().getTime() / 1000));
        // Rewrites every row with this loc_type and leaves loc_type itself unchanged.
        database.update("location", content, "loc_type = ?", new String[]{locType});
        database.close();
    }

    public void saveLocation(String locType, double latitude, double longitude) {
        if (getLocation(locType) != null) {
            updateLocation(locType, latitude, longitude);
        } else {
            insertLocation(locType, latitude, longitude);
        }
    }

    /**
     * Opens pxapp.db at schema version 1 and creates both tables when the file is first created.
     */
    class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, "pxapp.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase database) {
            database.execSQL("CREATE TABLE location (_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude REAL, longitude REAL, loc_type TEXT, loc_time INTEGER );");
            database.execSQL("CREATE TABLE notification (_id INTEGER PRIMARY KEY AUTOINCREMENT, message TEXT, expiration_time INTEGER, notification_time INTEGER );");
        }

        /**
         * Only called when the version passed above is higher than the stored one; it changes
         * nothing.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
