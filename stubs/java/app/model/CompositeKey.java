// Stand-in for a library's three-part key (prefix, optional tag, suffix).
package app.model;

public class CompositeKey {
    public String prefix;
    public String tag = "";
    public String suffix;
}
