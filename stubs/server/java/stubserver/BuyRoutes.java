// Part of the stand-in server (see StubServer): cart, checkout, payment and address paths (J67–J72).
package stubserver;

final class BuyRoutes {
    private BuyRoutes() {
    }

    static void register(StubServer s) {
    }
}
