// Stand-in for Play Billing's purchases query result: its purchase list.
package purchase;

import com.google.android.gms.internal.play_billing.zzco;

public class PurchaseQuery {
    public final zzco<?> items;

    public PurchaseQuery(zzco<?> items) {
        this.items = items;
    }
}
