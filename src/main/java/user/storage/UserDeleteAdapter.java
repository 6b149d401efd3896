package user.storage;

import f2.q_2;
import f2.u_2;

public final class UserDeleteAdapter extends u_2 {
    public UserDeleteAdapter(q_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // There is no WHERE clause, so every row in usersTable is removed.
        return "DELETE FROM usersTable";
    }
}
