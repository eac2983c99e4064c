// Stand-in for a Yandex Mobile Ads internal callback (the receiver of h50's delayed step); no Yandex ad runs here.
package app.actions;

public interface ActionCallback {
}
