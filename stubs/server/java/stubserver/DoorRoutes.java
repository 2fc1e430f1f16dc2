// Part of the stand-in server (see StubServer): door and visitor paths (J19–J23).
package stubserver;

final class DoorRoutes {
    private DoorRoutes() {
    }

    static void register(StubServer s) {
    }
}
