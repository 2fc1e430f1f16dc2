// Part of the stand-in server (see StubServer): community activity paths (J54–J59).
package stubserver;

final class ActivityRoutes {
    private ActivityRoutes() {
    }

    static void register(StubServer s) {
    }
}
