// Part of the stand-in server (see StubServer): shop browsing paths (J60–J66, J73–J75).
package stubserver;

final class ShopRoutes {
    private ShopRoutes() {
    }

    static void register(StubServer s) {
    }
}
