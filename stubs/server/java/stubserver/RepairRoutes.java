// Part of the stand-in server (see StubServer): repair, suggestion and complaint paths (J41–J45).
package stubserver;

final class RepairRoutes {
    private RepairRoutes() {
    }

    static void register(StubServer s) {
    }
}
