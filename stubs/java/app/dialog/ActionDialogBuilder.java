// Stand-in for Room's auto-closing open helper as a library lambda sees it: its database access.
package app.dialog;

public class ActionDialogBuilder {
    public Object databaseAccess;
}
