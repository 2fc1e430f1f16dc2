// Part of the stand-in server (see StubServer): property and house paths (J27–J35).
package stubserver;

final class PropertyRoutes {
    private PropertyRoutes() {
    }

    static void register(StubServer s) {
    }
}
