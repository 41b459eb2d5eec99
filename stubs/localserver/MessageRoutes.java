// Part of the local API server (LocalApiServer), the stand-in for the app's backend: the routes of
// messages (jobs 53-58).
package localserver;

final class MessageRoutes {
    private MessageRoutes() {
    }

    static void add(LocalApiServer s) {
    }
}
