package app.fragments;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.callbacks.ClickListener;
import app.ui.callbacks.CollectionScrollListener;
import lantevik.voxradio.R;
import okhttp3.MultipartBody;

/**
 * Saved: the user's favourite stations ("get_favourite", type radio), paged on scroll, with a
 * button back to the top.
 */
public class FavouritesFragment extends HistoryFragment {

    public FavouritesFragment() {
        region = "saved";
    }

    @Override
    public void setupList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new CollectionScrollListener(this, layoutManager, 11));
        fab.setVisibility(View.VISIBLE);
        fab.setOnClickListener(new ClickListener(this, 17));
    }

    // Signed out, the list asks the user to sign in, as RadioByActivity's favourites do.
    @Override
    public void loadData() {
        if (!sharedPref.isLogged()) {
            errorMessage = getString(R.string.please_login_first) + "\n" + getString(R.string.please_login_first_msg);
            showEmpty();
            return;
        }
        super.loadData();
    }

    @Override
    public MultipartBody buildRequest() {
        return api.buildRequestBody("get_favourite", page, "", "", "", "",
                sharedPref.getUserId(), "", "", "", "", "", "", "radio", null);
    }

    @Override
    public int retryCode() {
        return 24;
    }
}
