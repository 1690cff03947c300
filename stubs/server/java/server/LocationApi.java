package server;

/** The backend stand-in's endpoints of one area (see StubServer). */
class LocationApi {
    static void register(StubServer s) {
    }
}
