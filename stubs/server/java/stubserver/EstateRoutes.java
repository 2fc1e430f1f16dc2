// Part of the stand-in server (see StubServer): new-home project paths and the app's web pages (J89, J90).
package stubserver;

final class EstateRoutes {
    private EstateRoutes() {
    }

    static void register(StubServer s) {
    }
}
