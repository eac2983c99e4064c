// Stand-in for media3's internal event dispatcher type.
package K0;

public class e_2 {
}
