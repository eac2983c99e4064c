// Stand-in for a library's internal holder of a client.
package c9;

public class ClientHolder {
    public Object client;
}
