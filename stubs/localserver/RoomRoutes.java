// Part of the local API server (LocalApiServer), the stand-in for the app's backend: the routes of
// the live room: watching, going live, chat, gifts, follows, user cards, admin, audience (jobs 21-30).
package localserver;

final class RoomRoutes {
    private RoomRoutes() {
    }

    static void add(LocalApiServer s) {
    }
}
