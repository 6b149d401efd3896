/*
 * Shared compiled statement that deletes all rows of usersTable. Room compiles it once and reuses
 * it between acquire and release.
 */
package user.storage;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UserDeleteAdapter extends SharedSQLiteStatement {
    public UserDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM usersTable";
    }
}
