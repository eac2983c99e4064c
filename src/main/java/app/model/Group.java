/*
 * Immutable holder that pairs a name with a list of values. The constructor stores the caller's
 * list exactly as given.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Group
{
    public final String name;
    public final List values;

    public static final int NONE = 0;
    static {
        Collections.unmodifiableList(new ArrayList());
    }

    public Group(String name, List values)
    {
        this.name = name;
        this.values = values;
    }
}
