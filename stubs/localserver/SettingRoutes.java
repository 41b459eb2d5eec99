// Part of the local API server (LocalApiServer), the stand-in for the app's backend: the routes of
// settings, update, account security, FAQ, teenagers mode (jobs 86-98).
package localserver;

final class SettingRoutes {
    private SettingRoutes() {
    }

    static void add(LocalApiServer s) {
    }
}
