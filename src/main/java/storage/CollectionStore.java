package storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.json.FragmentComponent;
import app.json.JsonArray;
import parser.PayloadParser;

import java.util.HashMap;

/** The collected data of table _collection_data, by type. */
public final class CollectionStore {
    public final Context context;
    public final SQLiteDatabase database;

    public CollectionStore(Context context) {
        this.context = context;
        this.database = DatabaseHelper.getInstance(context).getWritableDatabase();
    }

    /** Stores each item under the type and adds its size to "_$_sch_total_size". */
    public void saveCollection(JsonArray items, String type) {
        int size = 0;
        for (Object item : items) {
            String json = item instanceof FragmentComponent ? ((FragmentComponent) item).toJson().toString() : String.valueOf(item);
            ContentValues values = new ContentValues();
            values.put("col_json", json);
            values.put("col_type", type);
            if (database.insert("_collection_data", null, values) != -1) size += json.getBytes().length;
        }
        PreferenceStore prefs = PreferenceStore.getInstance(context);
        prefs.putInt("_$_sch_total_size", prefs.getInt("_$_sch_total_size", 0) + size);
    }

    public HashMap<String, JsonArray> loadAll() {
        HashMap<String, JsonArray> all = new HashMap<>();
        try (Cursor c = database.query("_collection_data", new String[]{"col_json", "col_type"}, null, null, null, null, "_id")) {
            while (c.moveToNext()) {
                JsonArray list = all.get(c.getString(1));
                if (list == null) all.put(c.getString(1), list = new JsonArray());
                list.add(PayloadParser.parse(c.getString(0)));
            }
        }
        return all;
    }
}
