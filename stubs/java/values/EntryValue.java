// Stand-in for a library's entry value (only passed through here).
package values;

public class EntryValue {
}
