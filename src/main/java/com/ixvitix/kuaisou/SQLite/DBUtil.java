/*
 * Stores search history in the SQLite table history. insert appends a word, queryAll returns the
 * words ordered by their autoincrement _id, and delete empties the table. Duplicates are kept: a
 * word searched twice appears twice.
 */
package com.ixvitix.kuaisou.SQLite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The search history kept on the device: one SQLite table of words, in the order they were searched.
 */
public class DBUtil {
    private final SQLiteOpenHelper mHelper;

    public DBUtil(Context context) {
        mHelper = new SQLiteOpenHelper(context, "search_history.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE history (_id INTEGER PRIMARY KEY AUTOINCREMENT, word TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public void insert(String word) {
        // The word is passed as a bound argument, so quotes in it are stored literally.
        mHelper.getWritableDatabase().execSQL("INSERT INTO history (word) VALUES (?)", new Object[]{word});
    }

    public void delete() {
        // A null where clause removes every row. AUTOINCREMENT ids keep counting from where they
        // were, so later words still come back in order.
        mHelper.getWritableDatabase().delete("history", null, null);
    }

    public List<String> queryAll() {
        List<String> list = new ArrayList<>();
        Cursor cursor = mHelper.getReadableDatabase().rawQuery("SELECT word FROM history ORDER BY _id", null);
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        // The cursor is closed after reading; an empty table gives an empty list.
        cursor.close();
        return list;
    }
}
