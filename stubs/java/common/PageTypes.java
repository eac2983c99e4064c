// Stand-in for a library's R8-outlined helper (package common): starts a StringBuilder with the text.
package common;

public class PageTypes {
    public static StringBuilder resolve(String text) {
        return new StringBuilder().append(text);
    }
}
