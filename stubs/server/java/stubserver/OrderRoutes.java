// Part of the stand-in server (see StubServer): order, refund and review paths (J76–J79).
package stubserver;

final class OrderRoutes {
    private OrderRoutes() {
    }

    static void register(StubServer s) {
    }
}
