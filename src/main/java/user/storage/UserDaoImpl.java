package user.storage;

import app.usermodel.UserModel;

import f2.q_2;

import j2.f_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.s_2;

/**
 * Each write runs inside its own transaction, and L() is called only after the statement returns
 * without throwing.
 */
public final class UserDaoImpl implements UserDao {
    public final q_2 database;

    public final UserInsertAdapter insertAdapter;

    public final UserDeleteAdapter deleteAdapter;

    public UserDaoImpl(q_2 database) {
        this.database = database;
        this.insertAdapter = new UserInsertAdapter(database);
        this.deleteAdapter = new UserDeleteAdapter(database);
    }

    /**
     * The insert and the L() call share one transaction; db.g() in the finally block runs whether
     * or not the insert throws.
     */
    @Override
    public final Object insertUser(UserModel user, Continuation<? super Unit> $completion) {
        return com.google.gson.internal.b_2.b(
                database, new Callable<>() {
                    @Override
                    public Unit call() throws Exception {
                        final q_2 db = database;
                        db.a();
                        db.a();
                        // Open a transaction on the writable database before inserting
                        final j2.b_2 writable = db.d.X();
                        db.e.e(writable);
                        if (writable.H()) {
                            writable.N();
                        } else {
                            writable.h();
                        }
                        try {
                            // If c throws, the next line is skipped, so L() is never reached for a
                            // failed insert.
                            insertAdapter.c(user);
                            db.d.X().L();
                            return Unit.INSTANCE;
                        } finally {
                            // Pairs with the begin above and runs on every path, including the
                            // early return and exceptions.
                            db.g();
                        }
                    }
                }, $completion);
    }

    @Override
    public final Object deleteAllUsers(Continuation<? super Unit> $completion) {
        return com.google.gson.internal.b_2.b(
                database, new Callable<>() {
                    @Override
                    public Unit call() throws Exception {
                        // The statement is taken before the transaction starts, so the finally
                        // block always has it to hand back.
                        final f_2 _stmt = deleteAdapter.a();
                        final q_2 db = database;
                        db.a();
                        db.a();
                        // Open a transaction on the writable database before deleting
                        final j2.b_2 writable = db.d.X();
                        db.e.e(writable);
                        if (writable.H()) {
                            writable.N();
                        } else {
                            writable.h();
                        }
                        try {
                            _stmt.t();
                            db.d.X().L();
                            return Unit.INSTANCE;
                        } finally {
                            db.g();
                            // Give the shared statement back
                            if (_stmt == deleteAdapter.c) {
                                deleteAdapter.a.set(false);
                            }
                        }
                    }
                }, $completion);
    }

    @Override
    public final s_2 observeUser() {
        // Take a pooled query object if one is free, else create a new one
        final TreeMap<Integer, f2.s_2> queryPool = f2.s_2.q;
        f2.s_2 _statement = null;
        // The pool is shared across threads, so lookup and removal happen under its lock.
        // ceilingEntry(0) takes the smallest key that is zero or more.
        synchronized (queryPool) {
            final Map.Entry<Integer, f2.s_2> entry = queryPool.ceilingEntry(0);
            if (entry != null) {
                queryPool.remove(entry.getKey());
                _statement = entry.getValue();
                // A reused object keeps its old state, so the SQL and p are reset here, the same
                // as on the new-object path below.
                _statement.i = "SELECT * FROM usersTable";
                _statement.p = 0;
            }
        }
        if (_statement == null) {
            _statement = new f2.s_2();
            _statement.i = "SELECT * FROM usersTable";
            _statement.p = 0;
        }
        final q_2 db = database;
        final String[] tables = {"usersTable"};
        // The callable takes ownership of _statement and puts it back into the pool when it is
        // finalized.
        Callable<UserModel> callable = new UserQueryCallable(this, _statement);
        Intrinsics.checkNotNullParameter(db, "db");
        return new s_2<>(new f2.b_2(false, db, tables, callable, null));
    }
}
