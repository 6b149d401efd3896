package user.storage;

import app.usermodel.UserModel;

import f2.f_2;
import f2.q_2;

public final class UserInsertAdapter extends f_2<UserModel> {
    public UserInsertAdapter(q_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // INSERT OR REPLACE means writing a user whose id already exists replaces that row instead
        // of failing.
        return "INSERT OR REPLACE INTO `usersTable` (`id`,`userphone`,`session`,`inventory`) VALUES (?,?,?,?)";
    }
}
