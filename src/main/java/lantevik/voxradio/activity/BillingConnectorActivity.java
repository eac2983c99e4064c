package lantevik.voxradio.activity;

import android.os.Bundle;
import android.view.View;

import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.actions.ActivityRef;
import app.ads.adapter.RadioOptionAdapter;
import app.misc.ImageLoader;
import app.tasks2.DelayedRunnable;
import app.ui.callbacks.BillingClickListener;
import billing.BillingConnector;
import item.Plan;
import lantevik.voxradio.R;
import listener.SelectListener;

/**
 * The subscription screen: the plans to pick from and a purchase button. The purchase goes through
 * the billing connector; a plan the billing flow buys is saved and sent to the server (DelayedRunnable 27),
 * a plan already owned (reported by the store's purchase query) shows as bought, and errors show as
 * toasts (ActivityRef's onBillingError).
 */
public class BillingConnectorActivity extends AppCompatActivity implements SelectListener {

    public BillingConnector connector;
    public RadioOptionAdapter adapter;
    public final List<Plan> plans = new ArrayList<>();
    public View purchaseView;
    public boolean isPurchased;
    public String productId = "", planId = "", planName = "", planDuration = "", planPrice = "", planCurrency = "";

    @Override
    public final int j() {
        return R.layout.activity_billing;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] ids = getResources().getStringArray(R.array.plan_ids);
        String[] names = getResources().getStringArray(R.array.plan_names);
        String[] descriptions = getResources().getStringArray(R.array.plan_descriptions);
        String[] durations = getResources().getStringArray(R.array.plan_durations);
        String[] prices = getResources().getStringArray(R.array.plan_prices);
        String[] currencies = getResources().getStringArray(R.array.plan_currencies);
        for (int i = 0; i < ids.length; i++) {
            plans.add(new Plan(ids[i], names[i], descriptions[i], durations[i], prices[i], currencies[i]));
        }

        RecyclerView recyclerView = findViewById(R.id.rv_plans);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RadioOptionAdapter(this, plans);
        adapter.selectionListener = this;
        recyclerView.setAdapter(adapter);

        purchaseView = findViewById(R.id.btn_purchase);
        findViewById(R.id.iv_close).setOnClickListener(new BillingClickListener(this, 0));
        purchaseView.setOnClickListener(new BillingClickListener(this, 1));
        findViewById(R.id.tv_terms).setOnClickListener(new BillingClickListener(this, 2));

        isPurchased = new ImageLoader((android.content.Context) this).isSubscribed();
        if (isPurchased) {
            purchaseView.setVisibility(View.INVISIBLE);
        }
        if (!plans.isEmpty()) {
            onSelect(0);
        }

        connector = new BillingConnector(this, new ArrayList<>(Arrays.asList(ids)));
        connector.callback = new ActivityRef(this, 25);
        connector.purchasedListener = purchase -> new DelayedRunnable(27, connector, purchase).run();
        connector.ownedListener = purchase -> {
            isPurchased = true;
            purchaseView.setVisibility(View.INVISIBLE);
        };
        connector.connect();
    }

    @Override
    public void onSelect(int position) {
        Plan plan = plans.get(position);
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        productId = plan.id;
        planId = plan.id;
        planName = plan.name;
        planDuration = plan.duration;
        planPrice = plan.price;
        planCurrency = plan.currency;
    }

    @Override
    public void onDestroy() {
        if (connector != null) {
            connector.release();
        }
        super.onDestroy();
    }
}
