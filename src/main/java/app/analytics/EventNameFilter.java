/*
 * Rebuilds the allowed-name set that EventForwarder consults, keeping at most 50 incoming names
 * that start with a letter and contain only letters, digits and '_'. A name that passes is
 * replaced by the result of zzji.zzb when that result is non-null.
 */
package app.analytics;

import app.bridge.EventRelay;
import app.collect.FixedArrayList;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzji;

import java.util.HashSet;

public final class EventNameFilter implements NameSetCallback
{
    public EventRelay listener;
    public HashSet allowedNames;

    @Override
    public final void accept(HashSet names)
    {
        HashSet allowed = this.allowedNames;
        // allowedNames must be non-null. It is cleared first and refilled only at the end, so
        // empty or fully rejected input leaves no name allowed.
        allowed.clear();
        HashSet s = new HashSet();
        nextName:
        for(String name : (HashSet<String>)names)
        {
            // HashSet iteration order is unspecified, so which 50 names survive a larger input is
            // not fixed.
            if(s.size() >= 50)
                break;
            FixedArrayList rules = EventNameRules.NAMES;
            // first check: starts with a letter or '_', then only letters, digits and '_'
            if(name == null || name.length() == 0)
                continue;
            int j = name.codePointAt(0);
            if(!Character.isLetter(j) && j != 95)
                continue;
            int length = name.length();
            int k;
            for(int index = Character.charCount(j); index < length; index += Character.charCount(k))
            {
                k = name.codePointAt(index);
                if(k != 95 && !Character.isLetterOrDigit(k))
                    continue nextName;
            }
            // second check: starts with a letter, then only letters, digits and '_'
            if(name.length() == 0)
                continue;
            // Example: '_id' passes the first check but fails this one, 'a-b' fails the first
            // check, and 'item_2' passes both.
            int first = name.codePointAt(0);
            if(!Character.isLetter(first))
                continue;
            int length1 = name.length();
            int next;
            for(int index = Character.charCount(first); index < length1; index += Character.charCount(next))
            {
                next = name.codePointAt(index);
                if(next != 95 && !Character.isLetterOrDigit(next))
                    continue nextName;
            }
            String s1 = zzji.zzb(name);
            if(s1 != null)
                name = s1;
            Preconditions.checkNotNull(name);
            s.add(name);
        }
        allowed.addAll(s);
    }
}
