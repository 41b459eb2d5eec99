// Part of the local API server (LocalApiServer), the stand-in for the app's backend: the routes of
// wallet and guild (jobs 73-85).
package localserver;

final class WalletRoutes {
    private WalletRoutes() {
    }

    static void add(LocalApiServer s) {
    }
}
