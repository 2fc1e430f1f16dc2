// Part of the stand-in server (see StubServer): points and daily check-in paths (J24–J26).
package stubserver;

final class PointsRoutes {
    private PointsRoutes() {
    }

    static void register(StubServer s) {
    }
}
