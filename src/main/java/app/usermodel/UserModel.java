/*
 * An immutable user record holding an id, phone, token and inventory, with value-based equality,
 * hashing and text form.
 */
package app.usermodel;

import kotlin.jvm.internal.Intrinsics;

public final class UserModel {
    public final Integer id;

    public final String userphone;

    public final String token;

    public final String inventory;

    public UserModel() {
        // The id defaults to null and each string to empty, so hashCode works on a default
        // instance.
        this(null, "", "", "");
    }

    public UserModel(Integer id, String userphone, String token, String inventory) {
        this.id = id;
        this.userphone = userphone;
        this.token = token;
        this.inventory = inventory;
    }

    /**
     * Returns a new instance holding the same field references.
     */
    public UserModel copy() {
        return new UserModel(id, userphone, token, inventory);
    }

    @Override
    public int hashCode() {
        // Fields are combined with multiplier 31, and a null id contributes 0. The three strings
        // are dereferenced directly, so they must be non-null here, even though equals tolerates
        // nulls.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        result = (userphone.hashCode() + result) * 31;
        result = (token.hashCode() + result) * 31;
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
        // Intrinsics.areEqual compares with null safety, so two null ids count as equal.
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(userphone, other.userphone)) {
            return false;
        }
        if (!Intrinsics.areEqual(token, other.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(inventory, other.inventory)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "UserModel(id=" + id + ", userphone=" + userphone + ", token=" + token + ", inventory=" + inventory + ")";
    }
}
