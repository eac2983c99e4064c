/*
 * Callback that receives a set of names; EventNameFilter implements it.
 */
package app.analytics;

import java.util.HashSet;

public interface NameSetCallback
{
    void accept(HashSet names);
}
