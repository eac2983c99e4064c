// Stand-in for DivKit's DivTransform: the pivot on each axis.
package model;

public class Transform {
    public Pivot pivotX;
    public Pivot pivotY;
}
