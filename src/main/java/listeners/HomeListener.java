package listeners;

import java.util.ArrayList;

import model.HomeSection;

/** Receives the home screen's sections (app.fetch.HomeTask). */
public interface HomeListener {
    void onStart();

    void onHomeLoaded(String result, String message, ArrayList<HomeSection> sections);
}
