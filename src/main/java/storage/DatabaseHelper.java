package storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The push SDK's database: collected data waiting for upload, and upstream messages waiting for their ack. */
public final class DatabaseHelper extends SQLiteOpenHelper {
    private static DatabaseHelper instance;

    private final Context app;

    private DatabaseHelper(Context app) {
        super(app, "seldanix.db", null, 1);
        this.app = app;
    }

    public static synchronized DatabaseHelper getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.app != app) instance = new DatabaseHelper(app);
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE _collection_data (_id INTEGER PRIMARY KEY AUTOINCREMENT, col_json TEXT, col_type TEXT)");
        db.execSQL("CREATE TABLE _upstream_messages (msg_id TEXT PRIMARY KEY, col_json TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
