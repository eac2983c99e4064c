// Stand-in for OneSignal's preferences service that a model store persists through.
package app.preferences;

public interface PreferencesService {
}
