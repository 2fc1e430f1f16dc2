// Part of the stand-in server (see StubServer): home tab and general paths (J10–J18).
package stubserver;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(StubServer s) {
    }
}
