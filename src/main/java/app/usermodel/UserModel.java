package app.usermodel;

import c2.o_2;

import sa.j_2;

public final class UserModel {
    public final Integer id;

    public final String userphone;

    public final String token;

    public final String inventory;

    public UserModel() {
        this(null, "", "", "");
    }

    public UserModel(Integer id, String userphone, String token, String inventory) {
        this.id = id;
        this.userphone = userphone;
        this.token = token;
        this.inventory = inventory;
    }

    @Override
    public int hashCode() {
        int result = (id == null ? 0 : id.hashCode()) * 31;
        result = o_2.a(userphone, result, 31);
        result = o_2.a(token, result, 31);
        return inventory.hashCode() + result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserModel)) {
            return false;
        }
        UserModel other = (UserModel) o;
        if (!j_2.a(id, other.id)) {
            return false;
        }
        if (!j_2.a(userphone, other.userphone)) {
            return false;
        }
        if (!j_2.a(token, other.token)) {
            return false;
        }
        if (!j_2.a(inventory, other.inventory)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "UserModel(id=" + id + ", userphone=" + userphone + ", token=" + token + ", inventory=" + inventory + ")";
    }
}
