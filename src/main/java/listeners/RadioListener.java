package listeners;

import java.util.ArrayList;

/** Receives one page of a list request (app.fetch.ListFetchTask): the result, the server's status and message, the items. */
public interface RadioListener {
    void onStart();

    void onListLoaded(String result, String success, String message, ArrayList items);
}
