// Part of the local API server (LocalApiServer), the stand-in for the app's backend: the routes of
// my page, profile, decorations, privacy, anchor centre (jobs 59-72).
package localserver;

final class MineRoutes {
    private MineRoutes() {
    }

    static void add(LocalApiServer s) {
    }
}
