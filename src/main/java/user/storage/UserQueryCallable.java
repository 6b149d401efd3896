/*
 * Runs the user query and maps the first row of the cursor to a UserModel, returning null when
 * usersTable is empty. It is the callable behind UserDaoImpl.observeUser's Flow. When the object
 * is finalized, its query goes back to Room's shared pool, which is trimmed once it grows past 15
 * entries.
 */
package user.storage;

import android.database.Cursor;

import app.usermodel.UserModel;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.Iterator;
import java.util.TreeMap;
import java.util.concurrent.Callable;

public final class UserQueryCallable implements Callable<UserModel> {
    public final UserDaoImpl owner;
    public final RoomSQLiteQuery query;

    public UserQueryCallable(UserDaoImpl owner, RoomSQLiteQuery query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public UserModel call() throws Exception {
        UserModel userModel;
        Cursor _cursor = owner.database.query(query, null);
        try {
            // Column positions are looked up by name, so the mapping holds whatever the column
            // order; a missing column throws.
            final int id_first = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int userphone = CursorUtil.getColumnIndexOrThrow(_cursor, "userphone");
            final int session = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
            final int inventory = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory");
            // Only the first row is read, and any further rows are ignored.
            if (_cursor.moveToFirst()) {
                final Integer _tmpId;
                // Each column is tested with isNull first, so a SQL NULL becomes a Java null
                // rather than a value read through getInt or getString.
                if (_cursor.isNull(id_first)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(id_first);
                }
                final String _tmpUserphone;
                if (_cursor.isNull(userphone)) {
                    _tmpUserphone = null;
                } else {
                    _tmpUserphone = _cursor.getString(userphone);
                }
                final String _tmpSession;
                if (_cursor.isNull(session)) {
                    _tmpSession = null;
                } else {
                    _tmpSession = _cursor.getString(session);
                }
                final String _tmpInventory;
                if (_cursor.isNull(inventory)) {
                    _tmpInventory = null;
                } else {
                    _tmpInventory = _cursor.getString(inventory);
                }

                userModel = new UserModel(_tmpId, _tmpUserphone, _tmpSession, _tmpInventory);
            } else {
                userModel = null;
            }
            return userModel;
        } finally {
            // Closing in finally frees the cursor even when a column lookup throws.
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        final RoomSQLiteQuery query = this.query;
        final TreeMap<Integer, RoomSQLiteQuery> queryPool = RoomSQLiteQuery.queryPool;
        // Return the query to the shared pool and trim the pool once it holds more than 15 entries
        synchronized (queryPool) {
            // The pool is keyed by capacity, so putting a query whose capacity is already a key
            // replaces the earlier entry.
            queryPool.put(query.getCapacity(), query);
            if (queryPool.size() > 15) {
                // Trims the pool to 10 entries, dropping the largest capacities first through the
                // descending key order. Example: 16 entries give toRemove = 6, leaving 10.
                int toRemove = queryPool.size() - 10;
                final Iterator<Integer> iterator = queryPool.descendingKeySet().iterator();
                while (toRemove > 0) {
                    iterator.next();
                    iterator.remove();
                    toRemove--;
                }
            }
        }
    }
}
