// Stand-in for the nemosofts UI library's Switcher listener: told the new state whenever a Switcher changes.
package androidx.nemosofts.material;

public interface n_2 {

    void b(boolean isChecked);
}
