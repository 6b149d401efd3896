/*
 * Insert adapter for UserModel rows in usersTable: createQuery supplies the SQL, and bind fills
 * its four placeholders from one entity.
 */
package user.storage;

import app.usermodel.UserModel;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserInsertAdapter extends EntityInsertionAdapter<UserModel> {
    public UserInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE turns a conflicting row into a replacement, so inserting a matching user
        // again overwrites the row rather than failing.
        return "INSERT OR REPLACE INTO `usersTable` (`id`,`userphone`,`session`,`inventory`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, UserModel entity) {
        // Placeholders are 1-based and follow the column order, and each null field is bound as
        // SQL NULL. The token field is stored in the session column.
        if (entity.id == null) statement.bindNull(1); else statement.bindLong(1, entity.id);
        if (entity.userphone == null) statement.bindNull(2); else statement.bindString(2, entity.userphone);
        if (entity.token == null) statement.bindNull(3); else statement.bindString(3, entity.token);
        if (entity.inventory == null) statement.bindNull(4); else statement.bindString(4, entity.inventory);
    }
}
