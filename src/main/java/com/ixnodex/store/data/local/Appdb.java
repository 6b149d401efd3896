package com.ixnodex.store.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.usermodel.UserModel;

import user.storage.UserDao;

/**
 * The app's database (file "ozvBegirEitaa"): one table, usersTable, holding the signed-in user.
 * Room finds Appdb_Impl by name.
 */
@Database(entities = {UserModel.class}, version = 1)
public abstract class Appdb extends RoomDatabase {
    public abstract UserDao userDao();
}
