// Stand-in for DivKit's DivPivot: a pivot either in dp (fixed) or as a percentage of the view's size.
package model;

public class Pivot {
    public boolean isPercentage;
    public double value;
}
