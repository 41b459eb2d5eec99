// Part of the local API server (LocalApiServer), the stand-in for the app's backend: the routes of
// home and live lists (jobs 13-20).
package localserver;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void add(LocalApiServer s) {
    }
}
