package app.enums;

import java.util.AbstractList;

/** The constants of an enum, in declaration order, as a read-only list. */
public class ProfileList extends AbstractList {
    public final Object[] constants;

    public ProfileList(Object[] constants) {
        this.constants = constants;
    }

    @Override
    public Object get(int index) {
        return this.constants[index];
    }

    @Override
    public int size() {
        return this.constants.length;
    }
}
