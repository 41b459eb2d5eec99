// Part of the local API server (LocalApiServer), the stand-in for the app's backend: the routes of
// dynamics and short videos (jobs 42-52).
package localserver;

final class DynamicRoutes {
    private DynamicRoutes() {
    }

    static void add(LocalApiServer s) {
    }
}
