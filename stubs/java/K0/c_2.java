// Stand-in for media3's internal state type.
package K0;

public class c_2 {
}
