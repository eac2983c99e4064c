// Stand-in for a UI library's internal base of the elements of a data tree.
package model;

public abstract class DivBase {
}
