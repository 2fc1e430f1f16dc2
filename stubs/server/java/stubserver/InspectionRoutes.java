// Part of the stand-in server (see StubServer): house inspection paths (J36–J40).
package stubserver;

final class InspectionRoutes {
    private InspectionRoutes() {
    }

    static void register(StubServer s) {
    }
}
