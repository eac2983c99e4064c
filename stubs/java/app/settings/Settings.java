// Stand-in for the settings object that a copied library's context holder (app.storage.ContextHolder) keeps beside its context; nothing reads it.
package app.settings;

public class Settings {
}
