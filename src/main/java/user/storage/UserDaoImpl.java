/*
 * Room-backed implementation of UserDao for usersTable. Both writes run through
 * CoroutinesRoom.execute, which moves the callable off the main thread, and each opens its own
 * transaction before touching the table. The insert uses UserInsertAdapter, and the delete uses
 * the shared statement from UserDeleteAdapter. observeUser builds a query and hands it, wrapped in
 * UserQueryCallable, to CoroutinesRoom.createFlow, which reruns the callable whenever usersTable
 * changes.
 */
package user.storage;

import app.usermodel.UserModel;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class UserDaoImpl implements UserDao {
    public final RoomDatabase database;

    public final UserInsertAdapter insertAdapter;

    public final UserDeleteAdapter deleteAdapter;

    public UserDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new UserInsertAdapter(database);
        this.deleteAdapter = new UserDeleteAdapter(database);
    }

    @Override
    public final Object insertUser(UserModel user, Continuation<? super Unit> $completion) {
        // Passing true marks the call as transactional, so Room runs it on its transaction
        // dispatcher.
        return CoroutinesRoom.execute(
                database, true, new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        final RoomDatabase db = database;
                        // These asserts fail fast when called on the main thread or from inside a
                        // suspending transaction.
                        db.assertNotSuspendingTransaction();
                        db.assertNotMainThread();
                        // Open a transaction on the writable database before inserting
                        final SupportSQLiteDatabase writable = db.getOpenHelper().getWritableDatabase();
                        // Triggers are synced before the transaction begins so the invalidation
                        // tracker sees this write and observers such as observeUser's Flow rerun.
                        db.getInvalidationTracker().syncTriggers$room_runtime_release(writable);
                        // With write-ahead logging, a non-exclusive transaction lets readers
                        // continue during the write; otherwise a normal exclusive transaction is
                        // used.
                        if (writable.isWriteAheadLoggingEnabled()) {
                            writable.beginTransactionNonExclusive();
                        } else {
                            writable.beginTransaction();
                        }
                        try {
                            insertAdapter.insert(user);
                            // The transaction is marked successful only when insert returns
                            // normally. An exception skips this line, and endTransaction in
                            // finally then rolls the insert back.
                            db.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            db.endTransaction();
                        }
                    }
                }, $completion);
    }

    @Override
    public final Object deleteAllUsers(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(
                database, true, new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        // The statement is taken before the transaction and released in finally
                        // after endTransaction, so it is returned even when the delete throws.
                        final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
                        final RoomDatabase db = database;
                        db.assertNotSuspendingTransaction();
                        db.assertNotMainThread();
                        // Open a transaction on the writable database before deleting
                        final SupportSQLiteDatabase writable = db.getOpenHelper().getWritableDatabase();
                        db.getInvalidationTracker().syncTriggers$room_runtime_release(writable);
                        if (writable.isWriteAheadLoggingEnabled()) {
                            writable.beginTransactionNonExclusive();
                        } else {
                            writable.beginTransaction();
                        }
                        try {
                            // Removes every row. On an empty table this succeeds and changes
                            // nothing.
                            _stmt.executeUpdateDelete();
                            db.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            db.endTransaction();
                            // Give the shared statement back
                            deleteAdapter.release(_stmt);
                        }
                    }
                }, $completion);
    }

    @Override
    public final Flow<UserModel> observeUser() {
        // Take a pooled query object if one is free, else create a new one
        final TreeMap<Integer, RoomSQLiteQuery> queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery _statement = null;
        synchronized (queryPool) {
            // ceilingEntry(0) takes the entry with the smallest capacity of at least 0. The entry
            // is removed from the pool so no other caller can use the same object.
            final Map.Entry<Integer, RoomSQLiteQuery> entry = queryPool.ceilingEntry(0);
            if (entry != null) {
                queryPool.remove(entry.getKey());
                _statement = entry.getValue();
                // init resets the pooled object to this SQL with zero bind arguments, since the
                // query takes none.
                _statement.init("SELECT * FROM usersTable", 0);
            }
        }
        if (_statement == null) {
            _statement = RoomSQLiteQuery.acquire("SELECT * FROM usersTable", 0);
        }
        final RoomDatabase db = database;
        final String[] tables = {"usersTable"};
        Callable<UserModel> callable = new UserQueryCallable(this, _statement);
        Intrinsics.checkNotNullParameter(db, "db");
        // Passing false runs the callable without a transaction. The Flow emits again each time
        // usersTable is invalidated, for example after insertUser or deleteAllUsers.
        return CoroutinesRoom.createFlow(db, false, tables, callable);
    }
}
