package server;

/** The backend stand-in's endpoints of one area (see StubServer). */
class ServiceApi {
    static void register(StubServer s) {
    }
}
