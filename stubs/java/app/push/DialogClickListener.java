// Stand-in for the SDK dialog listener whose primary and secondary handlers a SupplierFactory supplies.
package app.push;

public class DialogClickListener {
}
