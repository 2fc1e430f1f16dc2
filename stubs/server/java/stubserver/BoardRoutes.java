// Part of the stand-in server (see StubServer): neighbourhood board paths (J46–J53).
package stubserver;

final class BoardRoutes {
    private BoardRoutes() {
    }

    static void register(StubServer s) {
    }
}
