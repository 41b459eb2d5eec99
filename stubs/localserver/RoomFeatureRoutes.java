// Part of the local API server (LocalApiServer), the stand-in for the app's backend: the routes of
// the live room's ranks, red packets, PK, co-host, more menu, games, guards (jobs 31-41).
package localserver;

final class RoomFeatureRoutes {
    private RoomFeatureRoutes() {
    }

    static void add(LocalApiServer s) {
    }
}
