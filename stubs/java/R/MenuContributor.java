// Stand-in for androidx.core's MenuProvider (core 1.7+, newer than the core kept here): a contributor of menu items.
package R;

public interface MenuContributor {
}
