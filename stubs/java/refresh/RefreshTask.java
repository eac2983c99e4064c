// Stand-in for a sign-in library's internal token refresh task: holds the refresher it reports to.
package refresh;

public final class RefreshTask {
    public final TokenRefresher refresher;

    public RefreshTask(TokenRefresher refresher) {
        this.refresher = refresher;
    }
}
