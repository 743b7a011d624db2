/*
 * Stores a signed-in card holder's account data in a local SQLite database and offers small read
 * and write helpers for it. An inner SQLiteOpenHelper creates the schema on first use and migrates
 * it when the version rises. Every public method gets its handle from that one helper, runs a
 * single query or statement, and most close the handle afterwards, relying on the helper to reopen
 * it on the next call. Timestamps cross the boundary as java.util.Date but are stored as whole
 * seconds. The save methods read an existing row first and then either insert or update it in a
 * separate call.
 */
package app;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import o.CardDetails;
import o.SessionTokens;

public class DatabaseManager {

    /**
     * Sole source of database handles for this manager; close() releases the open database, and
     * any later call gets a reopened handle because the helper opens a new one after a close.
     */
    private final DatabaseHelper dbHelper;

    /**
     * Only builds the helper; no file is opened or created until the first getReadableDatabase or
     * getWritableDatabase call.
     */
    public DatabaseManager(Context context) {
        dbHelper = new DatabaseHelper(context);
    }

    public void close() {
        dbHelper.close();
    }

    /**
     * Runs one query on identity with the given selection and placeholder arguments and maps only
     * the first matching row to an Identity, or returns null when nothing matches; passing null
     * for both selects the whole table. is_registered becomes true for any nonzero value, and the
     * database handle is left open for the caller's next query.
     */
    private Identity queryIdentity(String selectionId, String[] selectionArgs) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query("identity",
                new String[]{"_id", "username", "card_num", "is_registered", "access_token", "refresh_token",
                        "expiration_time"},
                selectionId, selectionArgs, null, null, null);

        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }

        int id = cursor.getInt(cursor.getColumnIndex("_id"));
        String username = cursor.getString(cursor.getColumnIndex("username"));
        String cardNum = cursor.getString(cursor.getColumnIndex("card_num"));
        boolean isRegistered = cursor.getInt(cursor.getColumnIndex("is_registered")) != 0;
        String accessToken = cursor.getString(cursor.getColumnIndex("access_token"));
        String refreshToken = cursor.getString(cursor.getColumnIndex("refresh_token"));
        long expirationTimeSeconds = cursor.getLong(cursor.getColumnIndex("expiration_time"));
        // expiration_time holds seconds, so it is scaled back to milliseconds; a stored 1700000000
        // becomes 1700000000000 ms.
        Date expirationTime = new Date(expirationTimeSeconds * 1000L);

        Identity identity = new Identity(id, username, cardNum, isRegistered, accessToken, refreshToken,
                expirationTime);

        cursor.close();

        return identity;
    }

    /**
     * Reads the first row of default_identity, which saveDefaultIdentity keeps to a single row by
     * updating in place; returns null when the table is empty.
     */
    public DefaultIdentity getDefaultIdentity() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query("default_identity",
                new String[]{"_id", "username", "card_num"},
                null, null, null, null, null);

        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }

        int id = cursor.getInt(cursor.getColumnIndex("_id"));
        String username = cursor.getString(cursor.getColumnIndex("username"));
        String cardNum = cursor.getString(cursor.getColumnIndex("card_num"));

        DefaultIdentity identity = new DefaultIdentity(id, username, cardNum);

        cursor.close();

        return identity;
    }

    /**
     * Gives the zero-based index of the default identity among the identity rows in the order the
     * query returns them. It returns -1 when there is no default, when there are no identity rows,
     * or when no row matches.
     */
    public int getDefaultIdentityPosition() {
        DefaultIdentity defaultIdentity = getDefaultIdentity();
        if (defaultIdentity == null)
            return -1;

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query("identity",
                new String[]{"username", "card_num"}, null, null, null, null, null);

        if (!cursor.moveToFirst()) {
            cursor.close();
            return -1;
        }

        int position = 0;
        do {
            String username = cursor.getString(cursor.getColumnIndex("username"));
            String cardNum = cursor.getString(cursor.getColumnIndex("card_num"));

            // A row matches on either field. The null checks keep a NULL column from matching or
            // throwing, and a null field on the default side simply never equals a non-null
            // column.
            if ((username != null && username.equals(defaultIdentity.username)) ||
                    (cardNum != null && cardNum.equals(defaultIdentity.cardNum))) {
                break;
            }
            position++;
        } while (cursor.moveToNext());

        // Falling off the end leaves position equal to the row count. With three rows and no match
        // the loop counts up to 3, which becomes -1, while a match on the second row breaks with
        // 1.
        if (position == cursor.getCount())
            position = -1;

        cursor.close();

        return position;
    }

    /**
     * Returns one entry per identity row in query order, with NULL card numbers included as null
     * entries; an empty table gives an empty list rather than null.
     */
    public List<String> getAllCardNums() {
        List<String> cardNums = new ArrayList<>();

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query("identity",
                new String[]{"card_num"}, null, null, null, null, null);

        if (!cursor.moveToFirst()) {
            cursor.close();
            return cardNums;
        }

        do {
            cardNums.add(cursor.getString(cursor.getColumnIndex("card_num")));
        } while (cursor.moveToNext());

        cursor.close();

        return cardNums;
    }

    /**
     * The card number takes precedence: the username lookup runs only when no card number was
     * given or when that lookup found no row. Returns null when both are null or when neither
     * matches.
     */
    public Identity getIdentity(String username, String cardNum) {
        Identity identity = null;
        if (cardNum != null)
            identity = queryIdentity("card_num = ?", new String[]{cardNum});

        if (identity == null && username != null)
            identity = queryIdentity("username = ?", new String[]{username});

        return identity;
    }

    /**
     * With no selection this returns whichever identity row the query yields first, or null for an
     * empty table.
     */
    public Identity getFirstIdentity() {
        return queryIdentity(null, null);
    }

    /**
     * Always adds a new row. A card number that is already stored gets a second row, and lookups
     * by card then return whichever of them the query yields first.
     */
    public void insertIdentity(String username, String cardNum, boolean isRegistered, String accessToken, String refreshToken,
                               Date expirationTime) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("username", username);
        values.put("card_num", cardNum);
        values.put("is_registered", isRegistered ? 1 : 0);
        values.put("access_token", accessToken);
        values.put("refresh_token", refreshToken);
        // A null expiry is stored as SQL NULL; otherwise milliseconds are truncated to seconds, so
        // 1700000000999 ms is stored as 1700000000.
        values.put("expiration_time", (expirationTime == null) ? null : expirationTime.getTime() / 1000L);

        db.insert("identity", "card_num", values);

        db.close();
    }

    /**
     * Overwrites the listed columns of the row whose _id equals identity.id. Columns not listed,
     * such as third_party_refresh_token, single_sso_refresh_token and is_guest_pbm, keep their
     * values. An id with no row updates nothing.
     */
    public void updateIdentity(Identity identity) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("username", identity.username);
        values.put("card_num", identity.cardNum);
        values.put("is_registered", identity.isRegistered ? 1 : 0);
        values.put("access_token", identity.accessToken);
        values.put("refresh_token", identity.refreshToken);
        values.put("expiration_time", (identity.expirationTime == null) ? null : identity.expirationTime.getTime() / 1000L);

        db.update("identity", values, "_id = ?", new String[]{String.valueOf(identity.id)});

        db.close();
    }

    /**
     * Sets the flag on every identity row whose card_num equals templateId; no row is created when
     * none matches.
     */
    public void setGuestPbm(String templateId, boolean isGuestPbm) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("is_guest_pbm", isGuestPbm ? 1 : 0);

        db.update("identity", values, "card_num = ?", new String[]{String.valueOf(templateId)});

        db.close();
    }

    /**
     * True only when the first matching row holds exactly 1; no matching row gives false.
     */
    public boolean isGuestPbm(String cardNum) {
        String query = "SELECT is_guest_pbm FROM identity WHERE card_num=?";

        SQLiteDatabase db = dbHelper.getReadableDatabase();

        Cursor cursor = db.rawQuery(query, new String[]{cardNum});
        if (!cursor.moveToFirst()) {
            cursor.close();
            return false;
        }

        boolean result = cursor.getInt(cursor.getColumnIndex("is_guest_pbm")) == 1;

        cursor.close();

        return result;
    }

    /**
     * Deletes by primary key only; every field other than id is ignored.
     */
    public void deleteIdentity(Identity identity) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        db.delete("identity", "_id = ?", new String[]{String.valueOf(identity.id)});

        db.close();
    }

    /**
     * The WHERE clause is the bare column _id, which is true for every nonzero id, and
     * AUTOINCREMENT ids start at 1, so all identity rows go. The default identity is then cleared
     * too, so no default is left naming a deleted account.
     */
    public void clearIdentity() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        db.delete("identity", "_id", new String[]{});

        db.close();

        clearDefaultIdentity();
    }

    public void clearDefaultIdentity() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // Uses the same bare-column condition as clearIdentity, removing every row with a nonzero
        // _id.
        db.delete("default_identity", "_id", new String[]{});

        db.close();
    }

    /**
     * Reached only from saveDefaultIdentity, and only when the table is empty.
     */
    private void insertDefaultIdentity(String username, String cardNum) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("username", username);
        values.put("card_num", cardNum);

        db.insert("default_identity", "card_num", values);

        db.close();
    }

    /**
     * Keeps default_identity at one row: the first save inserts it, and later saves overwrite that
     * row's username and card number by its _id.
     */
    public void saveDefaultIdentity(String username, String cardNum) {
        DefaultIdentity defaultIdentity = getDefaultIdentity();
        if (defaultIdentity == null) {
            insertDefaultIdentity(username, cardNum);
            return;
        }

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("username", username);
        values.put("card_num", cardNum);

        db.update("default_identity", values, "_id = ?", new String[]{String.valueOf(defaultIdentity.id)});

        db.close();
    }

    /**
     * Opens px.db and owns schema creation and migration. onCreate runs only for a new file, and
     * onUpgrade runs only when the stored version is below the one passed to the superclass.
     */
    class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            // Version 29 is the schema level that onCreate produces. Raising it makes existing
            // installs run onUpgrade with their old number, so a schema change has to go into both
            // methods.
            super(context, "px.db", null, 29);

        }

        /**
         * Builds the full current schema in one pass, so a new install never runs the migration
         * steps. identity, default_identity and short_card_num get AUTOINCREMENT keys that the
         * update and delete methods use, while messages, checkin and fingerprint have no declared
         * key and are addressed by their column values.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            //identity
            db.execSQL("CREATE TABLE identity (" +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "username TEXT, " +
                    "card_num TEXT, " +
                    "is_registered INTEGER DEFAULT 0, " +
                    "access_token TEXT, " +
                    "refresh_token TEXT, " +
                    "expiration_time INTEGER, " +
                    "third_party_refresh_token TEXT, " +
                    "is_guest_pbm INTEGER , " +
                    "single_sso_refresh_token TEXT " +
                    ");"
            );

            db.execSQL("CREATE TABLE default_identity (" +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "username TEXT, " +
                    "card_num TEXT " +
                    ");"
            );

            db.execSQL("CREATE TABLE short_card_num (" +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "card_num TEXT, " +
                    "location_code TEXT, " +
                    "short_card_num TEXT, " +
                    "expiration_time INTEGER " +
                    ");"
            );


            //messages table
            db.execSQL("CREATE TABLE messages " + "(messages_pcn TEXT," +
                    "messagecode TEXT," +
                    "read INTEGER" +
                    ");");

            // checkin table
            db.execSQL("CREATE TABLE checkin " + "(printedcardnumber TEXT," +
                    "checkin_location_code TEXT, " +
                    "store_name TEXT," +
                    "short_card_number TEXT," +
                    "closing_time INTEGER," +
                    "is_paybymobile_active INTEGER " +
                    ");");

            //fingerprint table
            db.execSQL("CREATE TABLE fingerprint " + "(refershtoken TEXT," +
                    "messages_pcn TEXT," +
                    "third_party_refresh_token TEXT, " +
                    "device_id TEXT, " +
                    "single_sso_refresh_token TEXT " +
                    ");");
        }

        /**
         * The steps are cumulative and ordered: a database at version 22 runs every block, and one
         * at 26 skips only the first. The blocks from version 27 on check whether a column exists
         * before adding it, so running them over a partly migrated schema does not fail on
         * duplicate columns. Rows in identity, default_identity and short_card_num survive, while
         * the tail of the method discards the other three tables.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            if (oldVersion < 23) {
                db.execSQL("ALTER TABLE identity " +
                        "ADD COLUMN third_party_refresh_token");
            }
            if (oldVersion < 27) {
                // A SELECT * cursor exposes the table's current columns, and getColumnIndex
                // returns -1 for a missing one, so the column is added only when it is absent.
                Cursor cursor = db.rawQuery("SELECT * FROM identity", null);
                if (cursor.getColumnIndex("is_guest_pbm") < 0) {
                    db.execSQL("ALTER TABLE identity " +
                            "ADD COLUMN is_guest_pbm INTEGER DEFAULT 0");
                }
            }
            if (oldVersion < 28) {
                if (tableExists(db, "fingerprint")) {
                    Cursor cursor = db.rawQuery("SELECT * FROM fingerprint", null);
                    if (cursor.getColumnIndex("third_party_refresh_token") < 0) {
                        db.execSQL("ALTER TABLE fingerprint " +
                                "ADD COLUMN third_party_refresh_token");
                    }
                }
            }

            // Checks both fingerprint columns, so a fingerprint table that missed the version-28
            // step still ends up with both.
            if (oldVersion < 29) {
                if (tableExists(db, "fingerprint")) {
                    Cursor cursor = db.rawQuery("SELECT * FROM fingerprint", null);
                    if (cursor.getColumnIndex("single_sso_refresh_token") < 0) {
                        db.execSQL("ALTER TABLE fingerprint " +
                                "ADD COLUMN single_sso_refresh_token");
                    }
                    if (cursor.getColumnIndex("third_party_refresh_token") < 0) {
                        db.execSQL("ALTER TABLE fingerprint " +
                                "ADD COLUMN third_party_refresh_token");
                    }
                }
                if (tableExists(db, "identity")) {
                    Cursor cursor = db.rawQuery("SELECT * FROM identity", null);
                    if (cursor.getColumnIndex("single_sso_refresh_token") < 0) {
                        db.execSQL("ALTER TABLE identity " +
                                "ADD COLUMN single_sso_refresh_token");
                    }
                }
            }
            // The messages, checkin and fingerprint tables are always recreated on upgrade.
            db.execSQL("DROP TABLE IF EXISTS checkin");
            // This drop and recreate runs on every upgrade whatever oldVersion is, so stored
            // messages, check-ins and fingerprint rows are lost and the new tables match
            // onCreate's definitions.
            db.execSQL("DROP TABLE IF EXISTS messages");
            db.execSQL("DROP TABLE IF EXISTS fingerprint");
            db.execSQL("CREATE TABLE messages " + "(messages_pcn TEXT," +
                    "messagecode TEXT," +
                    "read INTEGER" +
                    ");");

            // checkin table
            db.execSQL("CREATE TABLE checkin " + "(printedcardnumber TEXT," +
                    "checkin_location_code TEXT, " +
                    "store_name TEXT," +
                    "short_card_number TEXT," +
                    "closing_time INTEGER," +
                    "is_paybymobile_active INTEGER " +
                    ");");

            // This definition has to stay identical to the one in onCreate; otherwise new and
            // upgraded installs end up with different fingerprint columns.
            db.execSQL("CREATE TABLE fingerprint " + "(refershtoken TEXT," +
                    "messages_pcn TEXT," +
                    "third_party_refresh_token TEXT, " +
                    "device_id TEXT, " +
                    "single_sso_refresh_token TEXT " +
                    ");");

        }
    }

    // messages table

    public void insertMessage(final String message, final int messageRead, final String message_pcn) {
        // Appends a row on every call. Two calls with the same code and pcn give two rows, and
        // getMessages, markMessageRead and deleteMessage then act on both.
        final SQLiteDatabase db = dbHelper.getWritableDatabase();

        //Creating content values
        final ContentValues contentValues = new ContentValues();
        contentValues.put("messages_pcn", message_pcn);
        contentValues.put("messagecode", message);
        contentValues.put("read", messageRead);

        //inserting row in messages table
        db.insert("messages", "messages_pcn", contentValues);
        db.close();
    }

    /**
     * Returns every message stored for the card number in query order, copying only the code and
     * the read state; no rows gives an empty list.
     */
    public List<Message> getMessages(String pcn) {
        List<Message> message_list = new ArrayList<>();

        //Select all Query
        String selectMessages = "SELECT  * FROM messages WHERE messages_pcn=?";

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectMessages, new String[]{pcn});

        //looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Message message = new Message();
                message.setMessageCode(cursor.getString(cursor.getColumnIndex("messagecode")));
                // read is an integer flag: getUnreadMessageCount counts rows holding 0, and
                // markMessageRead sets it to 1.
                message.setState(cursor.getInt(cursor.getColumnIndex("read")));
                message_list.add(message);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return message_list;
    }

    /**
     * Removes every row that matches both the card number and the code; no match is a silent
     * no-op.
     */
    public void deleteMessage(String messageCode, String pcn) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        db.delete("messages", "messages_pcn = ? AND messagecode =?", new String[]{pcn, messageCode});

        db.close();
    }

    /**
     * The WHERE clause is the bare column messages_pcn, so a row is deleted only when that value
     * is true as an SQLite expression; rows holding NULL are kept.
     */
    public void clearFingerprints(String tokenid, String pcn) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.delete("fingerprint", "messages_pcn", new String[]{});
        db.close();

    }

    /**
     * Counts with the cursor's row count rather than SQL COUNT. Only rows whose read is exactly 0
     * are counted, so rows holding NULL are left out, and no rows gives 0.
     */
    public int getUnreadMessageCount(String pcn) {
        //Select all Query
        String selectMessages = "SELECT  * FROM messages WHERE messages_pcn=? AND read=0";
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectMessages, new String[]{pcn});
        int count = cursor.getCount();
        cursor.close();
        db.close();
        return count;
    }

    /**
     * Returns how many rows were marked read; 0 means no message matched the code and card number
     * pair.
     */
    public int markMessageRead(String messageCode, String pcn) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("read", 1);

        int result = db.update("messages", values, "messagecode = ? AND messages_pcn = ?",
                new String[]{messageCode, pcn});

        db.close();

        return result;
    }

    // checkin table

    public void insertCheckin(String pcn, String checkinlocationcode, String checkinshortcardnumber,
                              String checkinstorename, Date checkinclosingtime, Boolean isPayByMobileActive) {

        // Appends one check-in without looking for duplicates; saveCheckin is the path that keeps
        // one row per card and location. checkinclosingtime and isPayByMobileActive must not be
        // null, since the first is dereferenced and the second is unboxed.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        //Creating content values
        final ContentValues contentValues = new ContentValues();
        contentValues.put("printedcardnumber", pcn);
        contentValues.put("checkin_location_code", checkinlocationcode);
        contentValues.put("short_card_number", checkinshortcardnumber);
        contentValues.put("store_name", checkinstorename);
        // The closing time is kept in whole seconds, matching the scaling that getCheckin and
        // getCheckins undo.
        contentValues.put("closing_time", checkinclosingtime.getTime() / 1000L);
        if (isPayByMobileActive) {
            contentValues.put("is_paybymobile_active", 1);
        } else {
            contentValues.put("is_paybymobile_active", 0);
        }

        //inserting row in checkin table
        db.insert("checkin", "closing_time", contentValues);
        db.close();

    }

    // fingerprint table

    public void insertFingerprint(String refreshtoken, String deviceUDID, String pcn) {
        // Leaves third_party_refresh_token and single_sso_refresh_token as NULL;
        // setFingerprintThirdPartyToken can fill the first one later by card number.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        //Creating content values
        final ContentValues contentValues = new ContentValues();
        contentValues.put("messages_pcn", pcn);
        contentValues.put("refershtoken", refreshtoken);
        contentValues.put("device_id", deviceUDID);

        //inserting row in fingerprint table
        db.insert("fingerprint", "messages_pcn", contentValues);
        db.close();
    }

    // To update the fingerprint data
    public void updateFingerprint(String deviceUDID, String refreshtoken, String pcn) {
        // Matches on device_id and rewrites the token and card number of every matching row; no
        // match stores nothing, because no row is inserted.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("refershtoken", refreshtoken);
        values.put("messages_pcn", pcn);

        db.update("fingerprint", values, "device_id = ?", new String[]{deviceUDID});

        db.close();
    }

    /**
     * Returns the first check-in for the card and location pair, expired or not, or null when none
     * exists; saveCheckin relies on that null to choose between a plain insert and a replace.
     */
    public CardDetails getCheckin(final String checkinpcn, final String checkinlocationcode) {
        CardDetails checkinInfo=new CardDetails();

        final String selectMessages = "SELECT  * FROM checkin WHERE printedcardnumber=?" +
                " AND checkin_location_code=?";

        final SQLiteDatabase db = dbHelper.getReadableDatabase();

        final Cursor cursor = db.rawQuery(selectMessages, new String[]{checkinpcn, checkinlocationcode});

        if (cursor.moveToFirst()) {
            checkinInfo.setPrintedCardNumber(cursor.getString(cursor.getColumnIndex("printedcardnumber")));
            checkinInfo.setLocationCode(cursor.getString(cursor.getColumnIndex("checkin_location_code")));
            checkinInfo.setShortCardNumber(cursor.getString(cursor.getColumnIndex("short_card_number")));
            checkinInfo.setStoreName(cursor.getString(cursor.getColumnIndex("store_name")));
            long checkinclosingtime = cursor.getLong(cursor.getColumnIndex("closing_time"));
            // The stored value is in seconds, so it is multiplied back to milliseconds for the
            // Date.
            Date closingtime = new Date(checkinclosingtime * 1000L);
            checkinInfo.setClosingTime(closingtime);
            checkinInfo.setIsPayByMobileActive(cursor.getInt(cursor.getColumnIndex("is_paybymobile_active")));
        } else {
            cursor.close();
            db.close();
            return null;
        }

        cursor.close();
        db.close();

        return checkinInfo;
    }

    /**
     * Every fingerprint row is read into the same SessionTokens object, so with several rows the
     * last one in query order supplies all five values. An empty table gives null.
     */
    public SessionTokens getFingerprint() {
        final SQLiteDatabase db = dbHelper.getReadableDatabase();
        final Cursor cursor = db.rawQuery("SELECT  * FROM fingerprint", null);

        final int count = cursor.getCount();

        SessionTokens fingerprintInfo = new SessionTokens();

        if (cursor.moveToFirst()) {
            if (count > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        fingerprintInfo.setRefershToken(cursor.getString(cursor.getColumnIndex
                                ("refershtoken")));
                        fingerprintInfo.setCardNum(cursor.getString(cursor.getColumnIndex
                                ("messages_pcn")));
                        fingerprintInfo.setDeviceId(cursor.getString(cursor.getColumnIndex
                                ("device_id")));
                        fingerprintInfo.setThirdPartySSOToken(cursor.getString(cursor.getColumnIndex
                                ("third_party_refresh_token")));
                        fingerprintInfo.setSingleSSOToken(cursor.getString(cursor.getColumnIndex
                                ("single_sso_refresh_token")));

                    } while (cursor.moveToNext());
                }
                if (db != null) {
                    db.close();
                }
                cursor.close();
                db.close();
                return fingerprintInfo;
            }
        }
        cursor.close();
        db.close();
        return null;
    }

    /**
     * Returns the unexpired check-ins for a card number and deletes the expired ones as a side
     * effect. No rows at all for the card gives null, while rows that have all expired give an
     * empty list, so callers see two different empty results.
     */
    public List<CardDetails> getCheckins(String checkinpcn) {
        String selectMessages = "SELECT  * FROM checkin WHERE printedcardnumber=?";

        List<CardDetails> checkinInfo = new ArrayList<CardDetails>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectMessages, new String[]{checkinpcn});

        try {

            if (cursor.moveToFirst()) {
                if (cursor.moveToFirst()) {
                    do {
                        CardDetails checkin = new CardDetails();
                        long checkinclosingtime = cursor.getLong(cursor.getColumnIndex("closing_time"));
                        Date closingtime = new Date(checkinclosingtime * 1000L);

                        Date currenttime = new Date();

                        // A check-in is live only while its closing time is strictly after now.
                        // Because the stored value is whole seconds times 1000, a check-in whose
                        // closing second has been reached counts as expired.
                        if (closingtime.after(currenttime)) {
                            checkin.setPrintedCardNumber(cursor.getString(cursor.
                                    getColumnIndex("printedcardnumber")));
                            checkin.setLocationCode(cursor.getString(cursor.
                                    getColumnIndex("checkin_location_code")));
                            checkin.setShortCardNumber(cursor.getString(cursor.
                                    getColumnIndex("short_card_number")));
                            checkin.setStoreName(cursor.getString(cursor.
                                    getColumnIndex("store_name")));
                            checkin.setClosingTime(new Date(cursor.getLong(cursor.
                                    getColumnIndex("closing_time")) * 1000L));
                            checkin.setIsPayByMobileActive(cursor.getInt(cursor.
                                    getColumnIndex("is_paybymobile_active")));

                            checkinInfo.add(checkin);
                        } else {
                            // Deletion goes through deleteCheckin, which removes every row for
                            // this card and location, not just the one under the cursor.
                            deleteCheckin(checkinpcn, cursor.getString(cursor.getColumnIndex("checkin_location_code")));
                        }
                    } while (cursor.moveToNext());
                }
                if (db != null) {
                    db.close();
                }
            } else {
                db.close();
                return null;
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return checkinInfo;
    }

    /**
     * Replace-or-insert keyed on card number and location: an existing pair is deleted together
     * with any duplicates, and one fresh row is written, so repeated saves leave a single row.
     */
    public void saveCheckin(String pcn, String checkinlocationcode, String checkinshortcardnumber,
                            String checkinstorename, Date checkinclosingtime, Boolean isPayByMobileActive) {

        final SQLiteDatabase db = dbHelper.getWritableDatabase();

        // The result only decides between a plain insert and a delete followed by an insert; its
        // fields are not used.
        CardDetails checkinInfo = getCheckin(pcn, checkinlocationcode);

        if (checkinInfo == null) {
            insertCheckin(pcn, checkinlocationcode, checkinshortcardnumber, checkinstorename, checkinclosingtime, isPayByMobileActive);
        } else {
            deleteCheckin(pcn, checkinlocationcode);
            insertCheckin(pcn, checkinlocationcode, checkinshortcardnumber, checkinstorename, checkinclosingtime, isPayByMobileActive);
        }

        if (db != null) {
            db.close();
        }
    }

    /**
     * Returns the number of rows removed, which is 0 when the pair is absent.
     */
    public int deleteCheckin(String pcn, String checkinlocationcode) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int result = db.delete("checkin", "printedcardnumber = ? AND checkin_location_code =?",
                new String[]{pcn, checkinlocationcode});
        db.close();
        return result;
    }

    /**
     * Looks up the name in sqlite_master and returns true when at least one row comes back. It
     * takes the database as a parameter so onUpgrade can pass its own handle, since asking the
     * helper for a database while it is upgrading throws.
     */
    private boolean tableExists(final SQLiteDatabase db, final String tableName) {
        final String query = "select DISTINCT tbl_name from sqlite_master where tbl_name = '" + tableName + "'";
        final Cursor cursor = db.rawQuery(query, null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.close();
                return true;
            }
            cursor.close();
        }
        return false;
    }

    /**
     * Returns the first row for the card and location pair, expired or not, or null when none
     * exists; saveShortCardNum uses that null to choose an insert over an update.
     */
    public ShortCardNumber getShortCardNum(String cardNum, String locationCode) {
        ShortCardNumber shortCardNumber = null;

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query("short_card_num",
                new String[]{"_id", "card_num", "location_code", "short_card_num", "expiration_time"},
                "card_num = ? AND location_code = ?", new String[]{cardNum, locationCode}, null, null, null
        );

        try {

            if (cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndex("_id"));
                String userName = cursor.getString(cursor.getColumnIndex("card_num"));
                String locCode = cursor.getString(cursor.getColumnIndex("location_code"));
                String shortCardNum = cursor.getString(cursor.getColumnIndex("short_card_num"));
                long expTime = cursor.getLong(cursor.getColumnIndex("expiration_time"));
                // expTime is a long, so multiplying by the int 1000 is done in long arithmetic.
                Date expirationTime = new Date(expTime * 1000);
                shortCardNumber = new ShortCardNumber(id, userName, locCode, shortCardNum, expirationTime);

                cursor.close();
            } else {
                cursor.close();
                return null;
            }

        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return shortCardNumber;
    }

    /**
     * Called only by saveShortCardNum when no row exists for the pair; expirationTime must not be
     * null because it is dereferenced.
     */
    private void insertShortCardNum(String cardNum, String locationCode, String shortCardNum, Date expirationTime) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("card_num", cardNum);
        values.put("location_code", locationCode);
        values.put("short_card_num", shortCardNum);
        values.put("expiration_time", expirationTime.getTime() / 1000L);

        db.insert("short_card_num", "expiration_time", values);

        db.close();
    }

    /**
     * Upserts by card number and location. A missing pair gets a new row; an existing row keeps
     * its _id, card and location, and only the short number and the expiry are replaced.
     */
    public void saveShortCardNum(String cardNum, String locationCode, String shortCardNum, Date expirationTime) {
        ShortCardNumber shortCardNumber = getShortCardNum(cardNum, locationCode);
        if (shortCardNumber == null) {
            insertShortCardNum(cardNum, locationCode, shortCardNum, expirationTime);
            return;
        }

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("short_card_num", shortCardNum);
        values.put("expiration_time",  expirationTime.getTime() / 1000L);

        db.update("short_card_num", values, "_id = ?", new String[]{String.valueOf(shortCardNumber.id)});

        db.close();
    }

    /**
     * Returns null both when no identity row has the card number and when the row's column is
     * NULL, so callers cannot tell those two cases apart.
     */
    public String getThirdPartyRefreshToken(final String cardNum) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query("identity",
                new String[]{"third_party_refresh_token"},
                "card_num = ? ", new String[]{cardNum}, null, null, null);

        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }

        final String thirdPartyRefreshToken = cursor.getString(cursor.getColumnIndex("third_party_refresh_token"));

        cursor.close();
        db.close();

        return thirdPartyRefreshToken;
    }

    /**
     * Does the same lookup for the single sign-on column; the local variable is named after the
     * third-party token but holds single_sso_refresh_token.
     */
    public String getSingleSsoRefreshToken(final String cardNum) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query("identity",
                new String[]{"single_sso_refresh_token"},
                "card_num = ? ", new String[]{cardNum}, null, null, null);

        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }

        final String thirdPartyRefreshToken = cursor.getString(cursor.getColumnIndex("single_sso_refresh_token"));

        cursor.close();
        db.close();

        return thirdPartyRefreshToken;
    }

    /**
     * Updates every identity row with this card number. When no row matches, nothing is stored,
     * because no row is inserted.
     */
    public void setSingleSsoRefreshToken(final String cardNum, final String singleSso) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("single_sso_refresh_token", singleSso);

        db.update("identity", values, "card_num = ?", new String[]{cardNum});

        db.close();
    }

    /**
     * Writes the snsProvider argument to third_party_refresh_token on every identity row with this
     * card number.
     */
    public void setThirdPartyRefreshToken(final String cardNum, final String snsProvider) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("third_party_refresh_token", snsProvider);

        db.update("identity", values, "card_num = ?", new String[]{cardNum});

        db.close();
    }

    /**
     * Does the same update against the fingerprint table, keyed on messages_pcn, which holds the
     * card number there.
     */
    public void setFingerprintThirdPartyToken(final String cardNum, final String snsProvider) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("third_party_refresh_token", snsProvider);

        db.update("fingerprint", values, "messages_pcn = ?", new String[]{cardNum});

        db.close();
    }

    /**
     * Reads the first fingerprint row for the card number and returns null when there is no row or
     * the column is NULL.
     */
    public String getFingerprintSingleSsoToken(final String cardNum) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query("fingerprint",
                new String[]{"single_sso_refresh_token"},
                "messages_pcn = ? ", new String[]{cardNum}, null, null, null);

        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }

        final String singleSSORefreshToken = cursor.getString(cursor.getColumnIndex("single_sso_refresh_token"));
        cursor.close();
        db.close();

        return singleSSORefreshToken;
    }

    /**
     * Applies one caller-supplied WHERE clause, with no arguments, to both checkin and
     * short_card_num, so the clause must carry literal values and name only columns present in
     * both tables. The two tables share no declared column name, and an unknown column makes
     * SQLite reject the delete. A null clause deletes every row of both tables.
     */
    public void deleteByWhere(final String where) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        db.delete("checkin", where, new String[]{});
        db.delete("short_card_num", where, new String[]{});

        db.close();
    }

    /**
     * Removes every fingerprint row with plain SQL, unlike clearFingerprints, whose bare-column
     * condition keeps rows whose messages_pcn is not true.
     */
    public void clearFingerprintTable() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        final String query = "delete from fingerprint";
        db.execSQL(query);
        db.close();

    }

}
