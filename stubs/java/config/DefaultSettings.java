// Stand-in for a UI library's internal shared default settings.
package config;

public final class DefaultSettings {
    public static final DefaultSettings INSTANCE = new DefaultSettings();
}
