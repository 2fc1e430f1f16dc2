// Part of the stand-in server (see StubServer): settings and profile paths (J80–J88).
package stubserver;

final class SettingsRoutes {
    private SettingsRoutes() {
    }

    static void register(StubServer s) {
    }
}
