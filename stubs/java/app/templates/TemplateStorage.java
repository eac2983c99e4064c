// Stand-in for DivKit's template storage as a library lambda sees it: its parsing-error logger.
package app.templates;

public class TemplateStorage {
    public ErrorLogger errorLogger;

    public interface ErrorLogger {
        void logError(Exception e);
    }
}
