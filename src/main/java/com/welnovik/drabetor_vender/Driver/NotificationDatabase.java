package com.welnovik.drabetor_vender.Driver;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welnovik.drabetor_vender.Helper.AppState;

import java.util.ArrayList;
import java.util.HashMap;

/** The offline cache of the driver's notifications: table "Notification", one row per message id. */
public class NotificationDatabase extends SQLiteOpenHelper {
    private static final String TABLE = "Notification";

    public NotificationDatabase(Context context) {
        super(context, "notifications.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Creates the table with the columns of AppState.notificationColumns; the last one (MessageId) is the key. */
    public void createTable(String name) {
        String[] columns = AppState.notificationColumns;
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name + " (");
        for (int i = 0; i < columns.length; i++) {
            sql.append(columns[i]).append(i == columns.length - 1 ? " TEXT PRIMARY KEY)" : " TEXT, ");
        }
        getWritableDatabase().execSQL(sql.toString());
    }

    public ArrayList<HashMap<String, String>> getAllNotifications() {
        createTable(TABLE);
        ArrayList<HashMap<String, String>> rows = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, null, null, null, null, "Date DESC")) {
            while (cursor.moveToNext()) {
                HashMap<String, String> row = new HashMap<>();
                for (String column : cursor.getColumnNames()) {
                    row.put(column, cursor.getString(cursor.getColumnIndexOrThrow(column)));
                }
                rows.add(row);
            }
        }
        return rows;
    }

    /** Changes made offline that still wait to be sent: the cache only receives, so none. */
    public int getPendingCount() {
        return 0;
    }

    public int getUnsyncedCount() {
        return getPendingCount();
    }

}
