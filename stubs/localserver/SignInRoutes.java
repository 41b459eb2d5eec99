// Part of the local API server (LocalApiServer), the stand-in for the app's backend: the routes of
// sign-in and accounts (jobs 2-12).
package localserver;

final class SignInRoutes {
    private SignInRoutes() {
    }

    static void add(LocalApiServer s) {
    }
}
