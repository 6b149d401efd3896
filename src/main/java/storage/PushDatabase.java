package storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.json.FragmentComponent;
import parser.PayloadParser;

import java.util.LinkedHashMap;

/** Upstream messages sent or waiting to be sent, until FCM acknowledges them. */
public final class PushDatabase {
    private static PushDatabase instance;
    private final DatabaseHelper helper;
    private final SQLiteDatabase database;

    private PushDatabase(DatabaseHelper helper) {
        this.helper = helper;
        database = helper.getWritableDatabase();
    }

    public static synchronized PushDatabase getInstance(Context context) {
        DatabaseHelper helper = DatabaseHelper.getInstance(context);
        if (instance == null || instance.helper != helper) instance = new PushDatabase(helper);
        return instance;
    }

    public void putMessage(String msgId, FragmentComponent msg) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("msg_id", msgId);
        values.put("col_json", msg.toJson().toString());
        database.insertWithOnConflict("_upstream_messages", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public int deleteMessage(String msgId) {
        return database.delete("_upstream_messages", "msg_id = ?", new String[]{msgId});
    }

    public FragmentComponent getMessage(String msgId) {
        try (Cursor c = database.query("_upstream_messages", new String[]{"col_json"}, "msg_id = ?", new String[]{msgId}, null, null, null)) {
            return c.moveToFirst() ? (FragmentComponent) PayloadParser.parse(c.getString(0)) : null;
        }
    }

    /** All stored messages by id, oldest first. */
    public LinkedHashMap<String, FragmentComponent> getMessages() {
        LinkedHashMap<String, FragmentComponent> all = new LinkedHashMap<>();
        try (Cursor c = database.query("_upstream_messages", new String[]{"msg_id", "col_json"}, null, null, null, null, "rowid")) {
            while (c.moveToNext()) all.put(c.getString(0), (FragmentComponent) PayloadParser.parse(c.getString(1)));
        }
        return all;
    }
}
